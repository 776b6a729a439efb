/*
 * Binds the tab bar and pager views of TemperatureStatisticsActivity from a root view by ID, and
 * unbind sets those two fields back to null.
 */
package com.zendebex.health.activity.statistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

import butterknife.internal.Utils;

public class TemperatureStatisticsActivity_ViewBinding implements Unbinder {
  private TemperatureStatisticsActivity target;

  @UiThread
  public TemperatureStatisticsActivity_ViewBinding(TemperatureStatisticsActivity target,
      View source) {
    this.target = target;

    // Fails with a message naming the field when either view is missing from the layout or has
    // another type.
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureStatisticsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
    target.contentViewPager = null;
  }
}
