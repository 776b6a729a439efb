/*
 * Binds the single WebView of DoctorDynamicsDetailActivity in the constructor and clears it in
 * unbind, which throws on a second call.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;
import android.webkit.WebView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoctorDynamicsDetailActivity_ViewBinding implements Unbinder {
  private DoctorDynamicsDetailActivity target;

  public DoctorDynamicsDetailActivity_ViewBinding(DoctorDynamicsDetailActivity target,
      View source) {
    this.target = target;

    // Fails if the layout has no web_view or if that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DoctorDynamicsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
