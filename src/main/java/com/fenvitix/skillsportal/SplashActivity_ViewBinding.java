/*
 * Binds a SplashActivity to its layout. The constructor looks up nine views by id and stores them
 * in the activity's fields. Three of them get a debounced click listener that forwards to
 * onViewClicked, and unbind reverses all of this. The three listening views are also kept in this
 * object's own fields, so unbind can still reach them after the activity's fields are cleared.
 */
package com.fenvitix.skillsportal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null here means the binding has already
   * been released.
   */
  private SplashActivity target;

  private View softbdViewRef;
  private View softbdTVRef;
  private View softbdIVRef;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so the activity's whole content is in scope; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // A required lookup throws, using the quoted description, if the id is missing from source, so
    // a layout without one of these ids fails at bind time.
    target.view1IV = Utils.findRequiredView(source, R.id.view1IV, "field 'view1IV'");
    target.view1Color = Utils.findRequiredView(source, R.id.view1Color, "field 'view1Color'");
    target.view1TV = Utils.findRequiredViewAsType(source, R.id.view1TV, "field 'view1TV'", TextView.class);
    target.view2IV = Utils.findRequiredView(source, R.id.view2IV, "field 'view2IV'");
    target.view2Color = Utils.findRequiredView(source, R.id.view2Color, "field 'view2Color'");
    target.view2TV = Utils.findRequiredViewAsType(source, R.id.view2TV, "field 'view2TV'", TextView.class);
    View view;
    // A clickable view is fetched once, then stored in the activity, remembered for unbind, and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.softbdView, "field 'softbdView' and method 'onViewClicked'");
    target.softbdView = view;
    softbdViewRef = view;
    // All three views share onViewClicked, which tells them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.softbdTV, "field 'softbdTV' and method 'onViewClicked'");
    target.softbdTV = Utils.castView(view, R.id.softbdTV, "field 'softbdTV'", TextView.class);
    softbdTVRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.softbdIV, "field 'softbdIV' and method 'onViewClicked'");
    target.softbdIV = Utils.castView(view, R.id.softbdIV, "field 'softbdIV'", ImageView.class);
    softbdIVRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1IV = null;
    target.view1Color = null;
    target.view1TV = null;
    target.view2IV = null;
    target.view2Color = null;
    target.view2TV = null;
    target.softbdView = null;
    target.softbdTV = null;
    target.softbdIV = null;

    // Listeners are removed through the saved references because the activity's fields were nulled
    // just above.
    softbdViewRef.setOnClickListener(null);
    softbdViewRef = null;
    softbdTVRef.setOnClickListener(null);
    softbdTVRef = null;
    softbdIVRef.setOnClickListener(null);
    softbdIVRef = null;
  }
}
