/*
 * Binding for test: the constructor finds currentTrainingBT, recentCircularBT and recyclerView
 * under the given root, casts each to its declared type and stores it on the activity. No
 * listeners are attached, so unbind only has to null the three fields, and it refuses to run a
 * second time.
 */
package com.fenvitix.skillsportal;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class test_ViewBinding implements Unbinder {
  private test target;

  public test_ViewBinding(test target) {
    // Searches from the window's decor view, so the content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public test_ViewBinding(test target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has a different view type.
    target.currentTrainingBT = Utils.findRequiredViewAsType(source, R.id.currentTrainingBT, "field 'currentTrainingBT'", Button.class);
    target.recentCircularBT = Utils.findRequiredViewAsType(source, R.id.recentCircularBT, "field 'recentCircularBT'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    test target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentTrainingBT = null;
    target.recentCircularBT = null;
    target.recyclerView = null;
  }
}
