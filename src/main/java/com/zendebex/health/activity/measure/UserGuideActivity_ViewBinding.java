/*
 * Binds UserGuideActivity's bannerGuide to the SimpleBanner with id banner_guide and clears it on
 * unbind. findRequiredViewAsType throws, naming the field, if the view is missing or of another
 * type.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;

public class UserGuideActivity_ViewBinding implements Unbinder {
  private UserGuideActivity target;

  public UserGuideActivity_ViewBinding(UserGuideActivity target, View source) {
    this.target = target;

    target.bannerGuide = Utils.findRequiredViewAsType(source, R.id.banner_guide, "field 'bannerGuide'", SimpleBanner.class);
  }

  @Override
  public void unbind() {
    UserGuideActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuide = null;
  }
}
