/*
 * Binds the InstituteProfile screen's thirteen annotated view fields to views found by ID under a
 * root view, and unbind sets all thirteen back to null. No click listeners are attached, so unbind
 * has only fields to clear and keeps no view references of its own.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InstituteProfile_ViewBinding implements Unbinder {
  private InstituteProfile target;

  public InstituteProfile_ViewBinding(InstituteProfile target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InstituteProfile_ViewBinding(InstituteProfile target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has the wrong type, and the message
    // names the field. A layout change therefore fails at bind time instead of surfacing later as
    // a null field.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.profileNameTV = Utils.findRequiredViewAsType(source, R.id.profileNameTV, "field 'profileNameTV'", TextView.class);
    target.designationTV = Utils.findRequiredViewAsType(source, R.id.designationTV, "field 'designationTV'", TextView.class);
    target.profileUserNameTV = Utils.findRequiredViewAsType(source, R.id.profileUserNameTV, "field 'profileUserNameTV'", TextView.class);
    target.profileOfficePhoneTV = Utils.findRequiredViewAsType(source, R.id.profileOfficePhoneTV, "field 'profileOfficePhoneTV'", TextView.class);
    target.profileEmailTV = Utils.findRequiredViewAsType(source, R.id.profileEmailTV, "field 'profileEmailTV'", TextView.class);
    target.profileInstTV = Utils.findRequiredViewAsType(source, R.id.profileInstTV, "field 'profileInstTV'", TextView.class);
    target.profileDivisionTV = Utils.findRequiredViewAsType(source, R.id.profileDivisionTV, "field 'profileDivisionTV'", TextView.class);
    target.profileDistrictTV = Utils.findRequiredViewAsType(source, R.id.profileDistrictTV, "field 'profileDistrictTV'", TextView.class);
    target.profileUpazilaTV = Utils.findRequiredViewAsType(source, R.id.profileUpazilaTV, "field 'profileUpazilaTV'", TextView.class);
    target.profileUnionTV = Utils.findRequiredViewAsType(source, R.id.profileUnionTV, "field 'profileUnionTV'", TextView.class);
    target.profilePostalTV = Utils.findRequiredViewAsType(source, R.id.profilePostalTV, "field 'profilePostalTV'", TextView.class);
    target.profileAddressTV = Utils.findRequiredViewAsType(source, R.id.profileAddressTV, "field 'profileAddressTV'", TextView.class);
  }

  @Override
  public void unbind() {
    InstituteProfile target = this.target;
    // Calling unbind a second time throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the screen's view fields are null, so code that runs after unbinding must not use
    // them.
    target.profileImage = null;
    target.profileNameTV = null;
    target.designationTV = null;
    target.profileUserNameTV = null;
    target.profileOfficePhoneTV = null;
    target.profileEmailTV = null;
    target.profileInstTV = null;
    target.profileDivisionTV = null;
    target.profileDistrictTV = null;
    target.profileUpazilaTV = null;
    target.profileUnionTV = null;
    target.profilePostalTV = null;
    target.profileAddressTV = null;
  }
}
