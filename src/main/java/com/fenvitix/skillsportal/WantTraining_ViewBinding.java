/*
 * Wires WantTraining's views to its fields and its submit click to onViewClicked, in ButterKnife's
 * generated binding form. The constructor looks up each view by id under the given root, casts it
 * and stores it on the target. unbind reverses this and can succeed only once.
 */
package com.fenvitix.skillsportal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WantTraining_ViewBinding implements Unbinder {
  private WantTraining target;

  private View submitBTView;

  public WantTraining_ViewBinding(WantTraining target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WantTraining_ViewBinding(final WantTraining target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch surfaces at bind time rather than on first use.
    target.trainingSearchTypeET = Utils.findRequiredViewAsType(source, R.id.trainingSearchTypeET, "field 'trainingSearchTypeET'", EditText.class);
    target.trainingSearchSectorSP = Utils.findRequiredViewAsType(source, R.id.trainingSearchSectorSP, "field 'trainingSearchSectorSP'", Spinner.class);
    target.trainingSearchTradeSP = Utils.findRequiredViewAsType(source, R.id.trainingSearchTradeSP, "field 'trainingSearchTradeSP'", Spinner.class);
    target.trainingLikeET = Utils.findRequiredViewAsType(source, R.id.trainingLikeET, "field 'trainingLikeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    // The raw view is kept so that unbind can detach the click listener later.
    submitBTView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    WantTraining target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingSearchTypeET = null;
    target.trainingSearchSectorSP = null;
    target.trainingSearchTradeSP = null;
    target.trainingLikeET = null;
    target.submitBT = null;
    target.cardView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    submitBTView.setOnClickListener(null);
    submitBTView = null;
  }
}
