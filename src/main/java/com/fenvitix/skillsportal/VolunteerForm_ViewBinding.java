/*
 * Wires a VolunteerForm to its layout. The constructor finds twenty-two views by id, assigns them
 * into the activity's fields, and attaches a debounced click listener to submit and the eight
 * radio buttons, each calling onViewClicked. Those nine clickable views are also held in this
 * object's own fields, so unbind can detach their listeners after clearing the activity's
 * references. The three radio groups and the footer views get no listener. Construct this after
 * setContentView, and call unbind at most once.
 */
package com.fenvitix.skillsportal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VolunteerForm_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private VolunteerForm target;

  /**
   * These raw views are kept only so that unbind can remove their listeners; their order matches
   * the binding order below.
   */
  private View submitBTRef;
  private View maleRBRef;
  private View femaleRBRef;
  private View otherRBRef;
  private View highRBRef;
  private View mediumRBRef;
  private View lowRBRef;
  private View yesRBRef;
  private View noRBRef;

  public VolunteerForm_ViewBinding(VolunteerForm target) {
    // Searches from the window's decor view, so the whole content hierarchy is in scope; the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerForm_ViewBinding(final VolunteerForm target, View source) {
    this.target = target;

    // A required lookup throws, using the quoted description, if the id is missing, and the AsType
    // form also throws if the view is not of the given class. A layout mismatch therefore fails
    // here rather than later in the activity.
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.genderRG = Utils.findRequiredViewAsType(source, R.id.genderRG, "field 'genderRG'", RadioGroup.class);
    target.ageET = Utils.findRequiredViewAsType(source, R.id.ageET, "field 'ageET'", EditText.class);
    target.mobileTV = Utils.findRequiredViewAsType(source, R.id.mobileTV, "field 'mobileTV'", EditText.class);
    target.instituteNameET = Utils.findRequiredViewAsType(source, R.id.instituteNameET, "field 'instituteNameET'", EditText.class);
    target.howKnowET = Utils.findRequiredViewAsType(source, R.id.howKnowET, "field 'howKnowET'", EditText.class);
    target.satisfiedLevelRG = Utils.findRequiredViewAsType(source, R.id.satisfiedLevelRG, "field 'satisfiedLevelRG'", RadioGroup.class);
    target.employmentHelpRG = Utils.findRequiredViewAsType(source, R.id.employmentHelpRG, "field 'employmentHelpRG'", RadioGroup.class);
    target.remarksET = Utils.findRequiredViewAsType(source, R.id.remarksET, "field 'remarksET'", EditText.class);
    View view;
    // Clickable views are found untyped first so that the same View can be remembered for unbind,
    // then cast into the typed field.
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    submitBTRef = view;
    // The debouncing listener collapses repeat taps that arrive before it re-enables itself, so
    // they produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name techPartner differs from the id tech_partner; the description string uses the
    // field name, so any error message names the field.
    target.techPartner = Utils.findRequiredViewAsType(source, R.id.tech_partner, "field 'techPartner'", ImageView.class);
    target.footerLL = Utils.findRequiredViewAsType(source, R.id.footerLL, "field 'footerLL'", LinearLayout.class);
    target.footerImage = Utils.findRequiredViewAsType(source, R.id.footerImage, "field 'footerImage'", ImageView.class);
    target.footerRL = Utils.findRequiredViewAsType(source, R.id.footerRL, "field 'footerRL'", RelativeLayout.class);
    // Each radio button forwards its tap so that the activity can record the matching coded value.
    view = Utils.findRequiredView(source, R.id.maleRB, "field 'maleRB' and method 'onViewClicked'");
    target.maleRB = Utils.castView(view, R.id.maleRB, "field 'maleRB'", RadioButton.class);
    maleRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.femaleRB, "field 'femaleRB' and method 'onViewClicked'");
    target.femaleRB = Utils.castView(view, R.id.femaleRB, "field 'femaleRB'", RadioButton.class);
    femaleRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherRB, "field 'otherRB' and method 'onViewClicked'");
    target.otherRB = Utils.castView(view, R.id.otherRB, "field 'otherRB'", RadioButton.class);
    otherRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.highRB, "field 'highRB' and method 'onViewClicked'");
    target.highRB = Utils.castView(view, R.id.highRB, "field 'highRB'", RadioButton.class);
    highRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mediumRB, "field 'mediumRB' and method 'onViewClicked'");
    target.mediumRB = Utils.castView(view, R.id.mediumRB, "field 'mediumRB'", RadioButton.class);
    mediumRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lowRB, "field 'lowRB' and method 'onViewClicked'");
    target.lowRB = Utils.castView(view, R.id.lowRB, "field 'lowRB'", RadioButton.class);
    lowRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesRB, "field 'yesRB' and method 'onViewClicked'");
    target.yesRB = Utils.castView(view, R.id.yesRB, "field 'yesRB'", RadioButton.class);
    yesRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noRB, "field 'noRB' and method 'onViewClicked'");
    target.noRB = Utils.castView(view, R.id.noRB, "field 'noRB'", RadioButton.class);
    noRBRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerForm target = this.target;
    // A second unbind throws rather than touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two activity fields are nulled so the activity no longer refers to the view tree
    // through them.
    target.nameET = null;
    target.genderRG = null;
    target.ageET = null;
    target.mobileTV = null;
    target.instituteNameET = null;
    target.howKnowET = null;
    target.satisfiedLevelRG = null;
    target.employmentHelpRG = null;
    target.remarksET = null;
    target.submitBT = null;
    target.techPartner = null;
    target.footerLL = null;
    target.footerImage = null;
    target.footerRL = null;
    target.maleRB = null;
    target.femaleRB = null;
    target.otherRB = null;
    target.highRB = null;
    target.mediumRB = null;
    target.lowRB = null;
    target.yesRB = null;
    target.noRB = null;

    // Listeners are detached through the saved references, because the activity fields that
    // pointed at the same views are already null.
    submitBTRef.setOnClickListener(null);
    submitBTRef = null;
    maleRBRef.setOnClickListener(null);
    maleRBRef = null;
    femaleRBRef.setOnClickListener(null);
    femaleRBRef = null;
    otherRBRef.setOnClickListener(null);
    otherRBRef = null;
    highRBRef.setOnClickListener(null);
    highRBRef = null;
    mediumRBRef.setOnClickListener(null);
    mediumRBRef = null;
    lowRBRef.setOnClickListener(null);
    lowRBRef = null;
    yesRBRef.setOnClickListener(null);
    yesRBRef = null;
    noRBRef.setOnClickListener(null);
    noRBRef = null;
  }
}
