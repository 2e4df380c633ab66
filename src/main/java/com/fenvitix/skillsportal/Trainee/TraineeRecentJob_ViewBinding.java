/*
 * Binds TraineeRecentJob's single RecyclerView by id, taken from the activity's decor view or a
 * given view. It clears the field on unbind.
 */
package com.fenvitix.skillsportal.Trainee;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

public class TraineeRecentJob_ViewBinding implements Unbinder {
  private TraineeRecentJob target;

  public TraineeRecentJob_ViewBinding(TraineeRecentJob target) {
    this(target, target.getWindow().getDecorView());
  }

  public TraineeRecentJob_ViewBinding(TraineeRecentJob target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TraineeRecentJob target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
