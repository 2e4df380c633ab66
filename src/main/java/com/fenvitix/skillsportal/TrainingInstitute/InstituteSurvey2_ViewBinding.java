/*
 * Finds each of the activity's annotated views by id, stores it in the matching field and routes
 * submit-button clicks to onViewClicked. unbind reverses this by clearing the fields and the
 * listener. A binding can be cleared only once. After that, the activity's view fields are null.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

/**
 * Keeps the target activity only until unbind, which is how it detects a second unbind.
 */
public class InstituteSurvey2_ViewBinding implements Unbinder {
  private InstituteSurvey2 target;

  private View submitBTView;

  public InstituteSurvey2_ViewBinding(InstituteSurvey2 target) {
    // Searches from the window's decor view, so it must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public InstituteSurvey2_ViewBinding(final InstituteSurvey2 target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the layout lacks that id or
    // the view has another type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.batchNameET = Utils.findRequiredViewAsType(source, R.id.batchNameET, "field 'batchNameET'", EditText.class);
    target.numberOfTraineeET = Utils.findRequiredViewAsType(source, R.id.numberOfTraineeET, "field 'numberOfTraineeET'", EditText.class);
    target.availableSeatET = Utils.findRequiredViewAsType(source, R.id.availableSeatET, "field 'availableSeatET'", EditText.class);
    target.applyCourseET = Utils.findRequiredViewAsType(source, R.id.applyCourseET, "field 'applyCourseET'", EditText.class);
    target.studentPreviousBatchET = Utils.findRequiredViewAsType(source, R.id.studentPreviousBatchET, "field 'studentPreviousBatchET'", EditText.class);
    target.employmentPreviousBatchET = Utils.findRequiredViewAsType(source, R.id.employmentPreviousBatchET, "field 'employmentPreviousBatchET'", EditText.class);
    target.menET = Utils.findRequiredViewAsType(source, R.id.menET, "field 'menET'", EditText.class);
    target.womenET = Utils.findRequiredViewAsType(source, R.id.womenET, "field 'womenET'", EditText.class);
    target.budgetET = Utils.findRequiredViewAsType(source, R.id.budgetET, "field 'budgetET'", EditText.class);
    target.loanMenET = Utils.findRequiredViewAsType(source, R.id.loanMenET, "field 'loanMenET'", EditText.class);
    target.loanWomenET = Utils.findRequiredViewAsType(source, R.id.loanWomenET, "field 'loanWomenET'", EditText.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.commentET, "field 'commentET'", EditText.class);
    target.connectedMenET = Utils.findRequiredViewAsType(source, R.id.connectedMenET, "field 'connectedMenET'", EditText.class);
    target.connectedWomenET = Utils.findRequiredViewAsType(source, R.id.connectedWomenET, "field 'connectedWomenET'", EditText.class);
    // The button is kept as a plain View so that the same reference can carry the click listener
    // and be cleared in unbind; castView then checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    submitBTView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap starts one validation and one post, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstituteSurvey2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.batchNameET = null;
    target.numberOfTraineeET = null;
    target.availableSeatET = null;
    target.applyCourseET = null;
    target.studentPreviousBatchET = null;
    target.employmentPreviousBatchET = null;
    target.menET = null;
    target.womenET = null;
    target.budgetET = null;
    target.loanMenET = null;
    target.loanWomenET = null;
    target.commentET = null;
    target.connectedMenET = null;
    target.connectedWomenET = null;
    target.submitBT = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    submitBTView.setOnClickListener(null);
    submitBTView = null;
  }
}
