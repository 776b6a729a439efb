/*
 * Stores the ConvenientBanner with id banner into SplashActivity's banner field and clears it on
 * unbind. A missing or wrongly typed view throws, and calling unbind twice throws
 * IllegalStateException.
 */
package com.zendebex.health.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.baselib.widget.convenientbanner.ConvenientBanner;
import com.zendebex.health.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
