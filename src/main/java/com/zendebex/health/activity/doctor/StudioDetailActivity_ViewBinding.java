/*
 * Binds the tab segment and the ViewPager of StudioDetailActivity to their views, and unbind nulls
 * both fields again.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

public class StudioDetailActivity_ViewBinding implements Unbinder {
  private StudioDetailActivity target;

  public StudioDetailActivity_ViewBinding(StudioDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type.
    target.tabSegment = Utils.findRequiredViewAsType(source, 2131297404, "field 'tabSegment'", QMUITabSegment.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudioDetailActivity target = this.target;
    // A second unbind throws, and the target reference is dropped first so that the bindings count
    // as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
    target.contentViewPager = null;
  }
}
