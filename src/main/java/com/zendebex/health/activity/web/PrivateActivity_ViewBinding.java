/*
 * Butter Knife binder for PrivateActivity: the constructor finds the WebView by id in the source
 * view and stores it in the activity's field, and unbind clears that field once.
 */
package com.zendebex.health.activity.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class PrivateActivity_ViewBinding implements Unbinder {
    private  PrivateActivity target;

    @UiThread
    public PrivateActivity_ViewBinding( PrivateActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
         PrivateActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
