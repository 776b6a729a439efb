/*
 * Finds the WebView with id webView in the root view and assigns it to
 * HelpWebViewActivity.webView, throwing if it is absent or of another type; unbind nulls it once
 * and throws on a second call.
 */
package com.zendebex.health.activity.device;

import android.view.View;
import android.webkit.WebView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpWebViewActivity_ViewBinding implements Unbinder {
  private HelpWebViewActivity target;

  public HelpWebViewActivity_ViewBinding(HelpWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    HelpWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
