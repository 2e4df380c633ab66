/*
 * Sets eight view fields of a Login activity and sends clicks on five of those views to its single
 * onViewClicked(View). The clickable views are also kept in private fields, so unbind can remove
 * their listeners after the target's fields are cleared. Unbind works once; a second call throws.
 */
package com.fenvitix.skillsportal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Login_ViewBinding implements Unbinder {
  private Login target;

  /**
   * These references let unbind remove the click listeners even after the matching target fields
   * have been set to null.
   */
  private View loginBTView;
  private View registrationTVView;
  private View regBTView;
  private View forgotPasswordTVView;
  private View helpDeskTVView;

  public Login_ViewBinding(Login target) {
    this(target, target.getWindow().getDecorView());
  }

  public Login_ViewBinding(final Login target, View source) {
    this.target = target;

    // The one variable is reused for each clickable view. Each view is first looked up untyped,
    // then cast and stored on the target, and then given a listener.
    View view;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.userNameTV, "field 'userNameTV'", EditText.class);
    target.passwordTV = Utils.findRequiredViewAsType(source, R.id.passwordTV, "field 'passwordTV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginBT, "field 'loginBT' and method 'onViewClicked'");
    target.loginBT = Utils.castView(view, R.id.loginBT, "field 'loginBT'", Button.class);
    loginBTView = view;
    // All five listeners pass the clicked view to the same onViewClicked, which has to tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationTV, "field 'registrationTV' and method 'onViewClicked'");
    target.registrationTV = Utils.castView(view, R.id.registrationTV, "field 'registrationTV'", TextView.class);
    registrationTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regBT, "field 'regBT' and method 'onViewClicked'");
    target.regBT = Utils.castView(view, R.id.regBT, "field 'regBT'", Button.class);
    regBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordTV, "field 'forgotPasswordTV' and method 'onViewClicked'");
    target.forgotPasswordTV = Utils.castView(view, R.id.forgotPasswordTV, "field 'forgotPasswordTV'", TextView.class);
    forgotPasswordTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpDeskTV, "field 'helpDeskTV' and method 'onViewClicked'");
    target.helpDeskTV = Utils.castView(view, R.id.helpDeskTV, "field 'helpDeskTV'", TextView.class);
    helpDeskTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login target = this.target;
    // target is set to null before the fields are cleared, so a repeated call fails here instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.userNameTV = null;
    target.passwordTV = null;
    target.loginBT = null;
    target.registrationTV = null;
    target.regBT = null;
    target.forgotPasswordTV = null;
    target.helpDeskTV = null;

    // Listeners are removed through the saved views, because the target's matching fields are
    // already null at this point.
    loginBTView.setOnClickListener(null);
    loginBTView = null;
    registrationTVView.setOnClickListener(null);
    registrationTVView = null;
    regBTView.setOnClickListener(null);
    regBTView = null;
    forgotPasswordTVView.setOnClickListener(null);
    forgotPasswordTVView = null;
    helpDeskTVView.setOnClickListener(null);
    helpDeskTVView = null;
  }
}
