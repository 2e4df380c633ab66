/*
 * Binds the InstituteSurvey1 screen's card, next-step button, three text fields and eight spinners
 * to views found by ID, and sends taps on the button to the screen's no-argument onViewClicked.
 * The button view is also kept here so that unbind can detach its listener after clearing every
 * bound field. unbind may run only once.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

public class InstituteSurvey1_ViewBinding implements Unbinder {
  private InstituteSurvey1 target;

  /**
   * Kept only so that unbind can remove the button's click listener.
   */
  private View nextStepBTView;

  public InstituteSurvey1_ViewBinding(InstituteSurvey1 target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InstituteSurvey1_ViewBinding(final InstituteSurvey1 target, View source) {
    this.target = target;

    View view;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Found as a plain View first, so that the same reference can be cast into the typed field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.nextStepBT, "field 'nextStepBT' and method 'onViewClicked'");
    target.nextStepBT = Utils.castView(view, R.id.nextStepBT, "field 'nextStepBT'", Button.class);
    nextStepBTView = view;
    // Only this one view reaches the handler, so it takes no argument. The debouncing listener
    // drops rapid repeated taps, so a double tap advances once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup throws if its ID is missing or its view has the wrong type.
    target.trainingNameET = Utils.findRequiredViewAsType(source, R.id.trainingNameET, "field 'trainingNameET'", EditText.class);
    target.departmentNameET = Utils.findRequiredViewAsType(source, R.id.departmentNameET, "field 'departmentNameET'", EditText.class);
    target.divisionSP = Utils.findRequiredViewAsType(source, R.id.divisionSP, "field 'divisionSP'", Spinner.class);
    target.districtSP = Utils.findRequiredViewAsType(source, R.id.districtSP, "field 'districtSP'", Spinner.class);
    target.upazilaSP = Utils.findRequiredViewAsType(source, R.id.upazilaSP, "field 'upazilaSP'", Spinner.class);
    target.unionSP = Utils.findRequiredViewAsType(source, R.id.unionSP, "field 'unionSP'", Spinner.class);
    target.sectorSP = Utils.findRequiredViewAsType(source, R.id.sectorSP, "field 'sectorSP'", Spinner.class);
    target.tradeSP = Utils.findRequiredViewAsType(source, R.id.tradeSP, "field 'tradeSP'", Spinner.class);
    target.courseSP = Utils.findRequiredViewAsType(source, R.id.courseSP, "field 'courseSP'", Spinner.class);
    target.instituteSP = Utils.findRequiredViewAsType(source, R.id.instituteSP, "field 'instituteSP'", Spinner.class);
    target.durationET = Utils.findRequiredViewAsType(source, R.id.durationET, "field 'durationET'", EditText.class);
  }

  @Override
  public void unbind() {
    InstituteSurvey1 target = this.target;
    // Calling unbind a second time throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.nextStepBT = null;
    target.trainingNameET = null;
    target.departmentNameET = null;
    target.divisionSP = null;
    target.districtSP = null;
    target.upazilaSP = null;
    target.unionSP = null;
    target.sectorSP = null;
    target.tradeSP = null;
    target.courseSP = null;
    target.instituteSP = null;
    target.durationET = null;

    // Removing the listener drops the button's reference back to the screen through the anonymous
    // listener.
    nextStepBTView.setOnClickListener(null);
    nextStepBTView = null;
  }
}
