/*
 * Looks up MainActivity's views by id, casts each to its field type and stores it in the activity.
 * Eight of them also get a click listener that forwards to onViewClicked. Those clickable views
 * are recorded in clickViews, so unbind() can null the fields and detach every listener; unbind()
 * may run only once.
 */
package com.fenvitix.skillsportal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds MainActivity's views and routes clicks on its eight buttons to onViewClicked; unbind()
 * undoes both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Filled by clickView in constructor order and emptied by unbind.
   */
  private final List<View> clickViews = new ArrayList<>();

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.registrationBT = Utils.castView(clickView(source, R.id.registrationBT, "registrationBT"), R.id.registrationBT, "field 'registrationBT'", ImageButton.class);
    target.loginBT = Utils.castView(clickView(source, R.id.loginBT, "loginBT"), R.id.loginBT, "field 'loginBT'", TextView.class);
    target.partnerRightIB = Utils.castView(clickView(source, R.id.partnerRightIB, "partnerRightIB"), R.id.partnerRightIB, "field 'partnerRightIB'", ImageButton.class);
    target.partnerBackIB = Utils.castView(clickView(source, R.id.partnerBackIB, "partnerBackIB"), R.id.partnerBackIB, "field 'partnerBackIB'", ImageButton.class);
    // Not clickable, so it is only looked up and cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.wantJobBT = Utils.castView(clickView(source, R.id.wantJobBT, "wantJobBT"), R.id.wantJobBT, "field 'wantJobBT'", TextView.class);
    target.wantTrainingBT = Utils.castView(clickView(source, R.id.wantTrainingBT, "wantTrainingBT"), R.id.wantTrainingBT, "field 'wantTrainingBT'", TextView.class);
    target.jobBT = Utils.castView(clickView(source, R.id.jobBT, "jobBT"), R.id.jobBT, "field 'jobBT'", Button.class);
    target.trainingBT = Utils.castView(clickView(source, R.id.trainingBT, "trainingBT"), R.id.trainingBT, "field 'trainingBT'", Button.class);
    target.jobRV = Utils.findRequiredViewAsType(source, R.id.jobRV, "field 'jobRV'", RecyclerView.class);
  }

  /**
   * Throws an exception naming the field and method if the id is missing from source; name is used
   * only in that message.
   */
  private View clickView(View source, int id, String name) {
    View view = Utils.findRequiredView(source, id, "field '" + name + "' and method 'onViewClicked'");
    clickViews.add(view);
    // The debouncing listener drops a click that comes too soon after the last one; otherwise it
    // calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.registrationBT = null;
    target.loginBT = null;
    target.partnerRightIB = null;
    target.partnerBackIB = null;
    target.recyclerView = null;
    target.wantJobBT = null;
    target.wantTrainingBT = null;
    target.jobBT = null;
    target.trainingBT = null;
    target.jobRV = null;

    for (View view : clickViews) {
      // Detaches the listeners, so the views no longer call the released activity.
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
