/*
 * Binds the twelve profile widgets of a VolunteerProfile to its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * layout has been set; the two-argument form searches any given root view. Each lookup throws if
 * the id is missing or the view has a different type, and the error message names the field.
 * unbind() nulls the same twelve fields and may be called only once.
 */
package com.fenvitix.skillsportal.Volunteer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VolunteerProfile_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, and that is how a second unbind call is
   * detected.
   */
  private VolunteerProfile target;

  @UiThread
  public VolunteerProfile_ViewBinding(VolunteerProfile target) {
    // The whole decor view is the search root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerProfile_ViewBinding(VolunteerProfile target, View source) {
    this.target = target;

    // The quoted string is used only in the error message when the id is absent or the view has
    // another type.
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
    target.profilePostalTV = Utils.findRequiredViewAsType(source, R.id.profilePostalTV, "field 'profilePostalTV'", TextView.class);
    target.profileAddressTV = Utils.findRequiredViewAsType(source, R.id.profileAddressTV, "field 'profileAddressTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerProfile target = this.target;
    // Copying to a local and then nulling the field makes a repeated call fail here instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference leaves the activity holding none of the bound widgets after
    // unbinding.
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
    target.profilePostalTV = null;
    target.profileAddressTV = null;
  }
}
