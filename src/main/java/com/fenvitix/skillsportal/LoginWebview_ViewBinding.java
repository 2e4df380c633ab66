/*
 * Sets the web view field of a LoginWebview to the view with id webview, and clears that field
 * again on unbind.
 */
package com.fenvitix.skillsportal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class LoginWebview_ViewBinding implements Unbinder {
  private LoginWebview target;

  public LoginWebview_ViewBinding(LoginWebview target) {
    // With only the activity given, the search for views starts at its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginWebview_ViewBinding(LoginWebview target, View source) {
    this.target = target;

    // If the view is missing or has the wrong type, this throws an exception that names the field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    LoginWebview target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
