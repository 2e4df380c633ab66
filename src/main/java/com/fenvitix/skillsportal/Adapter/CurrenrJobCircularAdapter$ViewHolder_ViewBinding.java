/*
 * Connects a CurrenrJobCircularAdapter.ViewHolder to the views inside one inflated row and later
 * detaches them. The constructor looks up ten views by id under the row's root and stores each one
 * in the matching holder field. unbind clears those same fields and the stored target.
 * ButterKnife.bind in the holder's constructor creates this object, so the holder's fields are
 * filled once that constructor returns.
 */
package com.fenvitix.skillsportal.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

public class CurrenrJobCircularAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a second unbind can be detected.
   */
  private CurrenrJobCircularAdapter.ViewHolder target;

  @UiThread
  public CurrenrJobCircularAdapter$ViewHolder_ViewBinding(
      CurrenrJobCircularAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only beneath source. If the id is missing or the view has another type,
    // it throws an IllegalStateException that names the field. A layout lacking any of these ten
    // ids therefore fails when the holder is built, not at bind time.
    target.jobTitleTV = Utils.findRequiredViewAsType(source, R.id.jobTitleTV, "field 'jobTitleTV'", TextView.class);
    target.toggleTextBT = Utils.findRequiredViewAsType(source, R.id.toggleTextBT, "field 'toggleTextBT'", ImageButton.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    target.instituteNameTV = Utils.findRequiredViewAsType(source, R.id.instituteNameTV, "field 'instituteNameTV'", TextView.class);
    target.tradeTV = Utils.findRequiredViewAsType(source, R.id.tradeTV, "field 'tradeTV'", TextView.class);
    target.vacancyAmountTV = Utils.findRequiredViewAsType(source, R.id.vacancyAmountTV, "field 'vacancyAmountTV'", TextView.class);
    target.deadlineTV = Utils.findRequiredViewAsType(source, R.id.deadlineTV, "field 'deadlineTV'", TextView.class);
    target.applyJobBT = Utils.findRequiredViewAsType(source, R.id.applyJobBT, "field 'applyJobBT'", Button.class);
    target.lytExpandText = Utils.findRequiredViewAsType(source, R.id.lyt_expand_text, "field 'lytExpandText'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrenrJobCircularAdapter.ViewHolder target = this.target;
    // Reading and clearing target first makes a repeated unbind fail at once instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTitleTV = null;
    target.toggleTextBT = null;
    target.headerView = null;
    target.instituteNameTV = null;
    target.tradeTV = null;
    target.vacancyAmountTV = null;
    target.deadlineTV = null;
    target.applyJobBT = null;
    target.lytExpandText = null;
    target.nestedScrollView = null;
  }
}
