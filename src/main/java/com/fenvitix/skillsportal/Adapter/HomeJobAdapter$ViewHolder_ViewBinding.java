/*
 * Links a HomeJobAdapter.ViewHolder to the four views of its row and releases them again. The
 * constructor assigns the heading, count, date and cover fields from the row. unbind nulls those
 * fields along with the stored target.
 */
package com.fenvitix.skillsportal.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

public class HomeJobAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeJobAdapter.ViewHolder target;

  @UiThread
  public HomeJobAdapter$ViewHolder_ViewBinding(HomeJobAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an IllegalStateException naming the field, at the
    // moment the holder is built.
    target.rowHeadingTV = Utils.findRequiredViewAsType(source, R.id.rowHeadingTV, "field 'rowHeadingTV'", TextView.class);
    target.rowPersonNumTV = Utils.findRequiredViewAsType(source, R.id.rowPersonNumTV, "field 'rowPersonNumTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.coverImage, "field 'coverImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJobAdapter.ViewHolder target = this.target;
    // The first unbind cleared target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowHeadingTV = null;
    target.rowPersonNumTV = null;
    target.dateTV = null;
    target.coverImage = null;
  }
}
