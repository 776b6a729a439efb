/*
 * Stores the ViewPager with id vp_photo_view into PhotoViewUI's mViewPager and clears it on
 * unbind. A missing view throws in the constructor, and a second unbind throws
 * IllegalStateException.
 */
package com.zendebex.health.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class PhotoViewUI_ViewBinding implements Unbinder {
  private PhotoViewUI target;

  public PhotoViewUI_ViewBinding(PhotoViewUI target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_photo_view, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
