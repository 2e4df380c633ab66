/*
 * Binds WantJob's views by looking each id up under a root view and storing the result in the
 * activity's matching field, and routes submit clicks to onViewClicked. unbind reverses all of
 * this, and may run only once.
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

public class WantJob_ViewBinding implements Unbinder {
  private WantJob target;

  private View submitBTView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public WantJob_ViewBinding(WantJob target) {
    this(target, target.getWindow().getDecorView());
  }

  public WantJob_ViewBinding(final WantJob target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the expected type.
    target.lastEduCertificateSP = Utils.findRequiredViewAsType(source, R.id.lastEduCertificateSP, "field 'lastEduCertificateSP'", Spinner.class);
    target.jobSearchTypeET = Utils.findRequiredViewAsType(source, R.id.jobSearchTypeET, "field 'jobSearchTypeET'", EditText.class);
    target.jobSearchSectorSP = Utils.findRequiredViewAsType(source, R.id.jobSearchSectorSP, "field 'jobSearchSectorSP'", Spinner.class);
    target.jobSearchTradeSP = Utils.findRequiredViewAsType(source, R.id.jobSearchTradeSP, "field 'jobSearchTradeSP'", Spinner.class);
    target.jobLikeET = Utils.findRequiredViewAsType(source, R.id.jobLikeET, "field 'jobLikeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    submitBTView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // finishes dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    WantJob target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastEduCertificateSP = null;
    target.jobSearchTypeET = null;
    target.jobSearchSectorSP = null;
    target.jobSearchTradeSP = null;
    target.jobLikeET = null;
    target.submitBT = null;
    target.cardView = null;

    // Removing the listener drops the button's reference to the click handler that holds the
    // activity.
    submitBTView.setOnClickListener(null);
    submitBTView = null;
  }
}
