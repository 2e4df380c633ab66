/*
 * Connects a Form activity to its layout: the constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it in the matching Form field, and hooks the
 * submit button's click to Form.onViewClicked. Each lookup is required, so a layout lacking one of
 * these ids, or holding a view of another type, fails at bind time instead of leaving a null
 * field. unbind reverses every assignment and removes the click listener, and may be called only
 * once.
 */
package com.fenvitix.skillsportal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.angmarch.views.NiceSpinner;

public class Form_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private Form target;

  /**
   * Keeps the submit button so unbind can remove the click listener that points back at the Form.
   */
  private View view2131296520;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window; the
   * content view must already be set.
   */
  public Form_ViewBinding(Form target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public Form_ViewBinding(final Form target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View so the same reference serves the cast field, the stored holder
    // and the listener.
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    view2131296520 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a rapid double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining field is found and cast in one step.
    target.divisionSP = Utils.findRequiredViewAsType(source, R.id.divisionSP, "field 'divisionSP'", NiceSpinner.class);
    target.districtSP = Utils.findRequiredViewAsType(source, R.id.districtSP, "field 'districtSP'", NiceSpinner.class);
    target.upazilaSP = Utils.findRequiredViewAsType(source, R.id.upazilaSP, "field 'upazilaSP'", NiceSpinner.class);
    target.unionSP = Utils.findRequiredViewAsType(source, R.id.unionSP, "field 'unionSP'", NiceSpinner.class);
    target.tradeNameSP = Utils.findRequiredViewAsType(source, R.id.tradeNameSP, "field 'tradeNameSP'", NiceSpinner.class);
    target.courseNameSP = Utils.findRequiredViewAsType(source, R.id.courseNameSP, "field 'courseNameSP'", NiceSpinner.class);
    target.durationSP = Utils.findRequiredViewAsType(source, R.id.durationSP, "field 'durationSP'", NiceSpinner.class);
    target.sectorNameSP = Utils.findRequiredViewAsType(source, R.id.sectorNameSP, "field 'sectorNameSP'", NiceSpinner.class);
    target.techPartner = Utils.findRequiredViewAsType(source, R.id.tech_partner, "field 'techPartner'", ImageView.class);
    target.footerLL = Utils.findRequiredViewAsType(source, R.id.footerLL, "field 'footerLL'", LinearLayout.class);
    target.footerImage = Utils.findRequiredViewAsType(source, R.id.footerImage, "field 'footerImage'", ImageView.class);
    target.footerRL = Utils.findRequiredViewAsType(source, R.id.footerRL, "field 'footerRL'", RelativeLayout.class);
    target.batchNoET = Utils.findRequiredViewAsType(source, R.id.batchNoET, "field 'batchNoET'", EditText.class);
    target.noOfTraineeET = Utils.findRequiredViewAsType(source, R.id.noOfTraineeET, "field 'noOfTraineeET'", EditText.class);
    target.noOfAvailableSeatET = Utils.findRequiredViewAsType(source, R.id.noOfAvailableSeatET, "field 'noOfAvailableSeatET'", EditText.class);
    target.noOfApplicantET = Utils.findRequiredViewAsType(source, R.id.noOfApplicantET, "field 'noOfApplicantET'", EditText.class);
    target.noOfStudentET = Utils.findRequiredViewAsType(source, R.id.noOfStudentET, "field 'noOfStudentET'", EditText.class);
    target.noOfEmploymentET = Utils.findRequiredViewAsType(source, R.id.noOfEmploymentET, "field 'noOfEmploymentET'", EditText.class);
    target.targetedWomenET = Utils.findRequiredViewAsType(source, R.id.targetedWomenET, "field 'targetedWomenET'", EditText.class);
    target.targetedMenET = Utils.findRequiredViewAsType(source, R.id.targetedMenET, "field 'targetedMenET'", EditText.class);
    target.percentageET = Utils.findRequiredViewAsType(source, R.id.percentageET, "field 'percentageET'", EditText.class);
    target.financialAssistanceWomenET = Utils.findRequiredViewAsType(source, R.id.financialAssistanceWomenET, "field 'financialAssistanceWomenET'", EditText.class);
    target.financialAssistanceMenET = Utils.findRequiredViewAsType(source, R.id.financialAssistanceMenET, "field 'financialAssistanceMenET'", EditText.class);
    target.connectedWomenET = Utils.findRequiredViewAsType(source, R.id.connectedWomenET, "field 'connectedWomenET'", EditText.class);
    target.connectedMenET = Utils.findRequiredViewAsType(source, R.id.connectedMenET, "field 'connectedMenET'", EditText.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.commentET, "field 'commentET'", EditText.class);
    target.departmentSP = Utils.findRequiredViewAsType(source, R.id.departmentSP, "field 'departmentSP'", EditText.class);
  }

  @Override
  public void unbind() {
    Form target = this.target;
    // A second call finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBT = null;
    target.divisionSP = null;
    target.districtSP = null;
    target.upazilaSP = null;
    target.unionSP = null;
    target.tradeNameSP = null;
    target.courseNameSP = null;
    target.durationSP = null;
    target.sectorNameSP = null;
    target.techPartner = null;
    target.footerLL = null;
    target.footerImage = null;
    target.footerRL = null;
    target.batchNoET = null;
    target.noOfTraineeET = null;
    target.noOfAvailableSeatET = null;
    target.noOfApplicantET = null;
    target.noOfStudentET = null;
    target.noOfEmploymentET = null;
    target.targetedWomenET = null;
    target.targetedMenET = null;
    target.percentageET = null;
    target.financialAssistanceWomenET = null;
    target.financialAssistanceMenET = null;
    target.connectedWomenET = null;
    target.connectedMenET = null;
    target.commentET = null;
    target.departmentSP = null;

    // Removing the listener drops the anonymous class's reference to the released Form.
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
