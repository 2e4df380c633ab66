/*
 * Binds the survey activity's nineteen widgets to its fields and sends submit clicks to
 * onViewClicked. Lookups search the decor view by default, so the layout must already be set. A
 * missing id or a view of the wrong type throws an exception that names the field. The submit
 * button's view is kept separately, so unbind() can remove its click listener as well as nulling
 * every field. unbind() may run only once.
 */
package com.fenvitix.skillsportal.Volunteer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

public class VolunteerTraineeSurvey_ViewBinding implements Unbinder {
  private VolunteerTraineeSurvey target;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View submitBTView;

  @UiThread
  public VolunteerTraineeSurvey_ViewBinding(VolunteerTraineeSurvey target) {
    // The window's decor view is the search root, covering the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerTraineeSurvey_ViewBinding(final VolunteerTraineeSurvey target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type check, unlike the other fields.
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.traineeSurveyNameET = Utils.findRequiredViewAsType(source, R.id.traineeSurveyNameET, "field 'traineeSurveyNameET'", EditText.class);
    target.traineeMaleRB = Utils.findRequiredViewAsType(source, R.id.traineeMaleRB, "field 'traineeMaleRB'", RadioButton.class);
    target.traineeFemaleRB = Utils.findRequiredViewAsType(source, R.id.traineeFemaleRB, "field 'traineeFemaleRB'", RadioButton.class);
    target.traineeOtherRB = Utils.findRequiredViewAsType(source, R.id.traineeOtherRB, "field 'traineeOtherRB'", RadioButton.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.traineeSurveyAgeET = Utils.findRequiredViewAsType(source, R.id.traineeSurveyAgeET, "field 'traineeSurveyAgeET'", EditText.class);
    target.traineeSurveyMobileET = Utils.findRequiredViewAsType(source, R.id.traineeSurveyMobileET, "field 'traineeSurveyMobileET'", EditText.class);
    target.instituteSP = Utils.findRequiredViewAsType(source, R.id.instituteSP, "field 'instituteSP'", Spinner.class);
    target.traineeSurveyOpportunityET = Utils.findRequiredViewAsType(source, R.id.traineeSurveyOpportunityET, "field 'traineeSurveyOpportunityET'", EditText.class);
    target.traineeSurveyOpportunity1ET = Utils.findRequiredViewAsType(source, R.id.traineeSurveyOpportunity1ET, "field 'traineeSurveyOpportunity1ET'", EditText.class);
    target.traineeHighRB = Utils.findRequiredViewAsType(source, R.id.traineeHighRB, "field 'traineeHighRB'", RadioButton.class);
    target.traineeMediunRB = Utils.findRequiredViewAsType(source, R.id.traineeMediunRB, "field 'traineeMediunRB'", RadioButton.class);
    target.traineeLowRB = Utils.findRequiredViewAsType(source, R.id.traineeLowRB, "field 'traineeLowRB'", RadioButton.class);
    target.traineeSurveyRemarkET = Utils.findRequiredViewAsType(source, R.id.traineeSurveyRemarkET, "field 'traineeSurveyRemarkET'", EditText.class);
    target.traineeYesRB = Utils.findRequiredViewAsType(source, R.id.traineeYesRB, "field 'traineeYesRB'", RadioButton.class);
    target.traineeNoRB = Utils.findRequiredViewAsType(source, R.id.traineeNoRB, "field 'traineeNoRB'", RadioButton.class);
    // Looked up once and used for both the field and the click listener; the message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    submitBTView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has run
    // again after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity is captured here, which is why unbind must remove this listener.
        target.onViewClicked();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerTraineeSurvey target = this.target;
    // A second call fails here because the first call has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer refers to its widgets once unbinding is done.
    target.view7 = null;
    target.traineeSurveyNameET = null;
    target.traineeMaleRB = null;
    target.traineeFemaleRB = null;
    target.traineeOtherRB = null;
    target.radio = null;
    target.traineeSurveyAgeET = null;
    target.traineeSurveyMobileET = null;
    target.instituteSP = null;
    target.traineeSurveyOpportunityET = null;
    target.traineeSurveyOpportunity1ET = null;
    target.traineeHighRB = null;
    target.traineeMediunRB = null;
    target.traineeLowRB = null;
    target.traineeSurveyRemarkET = null;
    target.traineeYesRB = null;
    target.traineeNoRB = null;
    target.submitBT = null;
    target.cardView = null;

    // Removing the listener also releases the anonymous listener's reference to the activity.
    submitBTView.setOnClickListener(null);
    submitBTView = null;
  }
}
