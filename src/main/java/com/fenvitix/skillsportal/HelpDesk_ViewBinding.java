/*
 * Binds the HelpDesk screen's web view, found by the webview id under a root view, into mWebView;
 * unbind clears it and throws if called twice.
 */
package com.fenvitix.skillsportal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class HelpDesk_ViewBinding implements Unbinder {
  private HelpDesk target;

  /**
   * Uses the window's decor view as the root, so the id is searched across the whole window.
   */
  public HelpDesk_ViewBinding(HelpDesk target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpDesk_ViewBinding(HelpDesk target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    HelpDesk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
