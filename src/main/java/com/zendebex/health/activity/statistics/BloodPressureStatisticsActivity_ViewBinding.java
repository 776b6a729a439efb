/*
 * Fills BloodPressureStatisticsActivity's tabSegment and contentViewPager from a root view, and
 * sets both to null on unbind.
 */
package com.zendebex.health.activity.statistics;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

public class BloodPressureStatisticsActivity_ViewBinding implements Unbinder {
  private BloodPressureStatisticsActivity target;

  public BloodPressureStatisticsActivity_ViewBinding(BloodPressureStatisticsActivity target,
      View source) {
    this.target = target;

    // Fails with an exception if the id is missing from the layout or the view is not a
    // QMUITabSegment.
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BloodPressureStatisticsActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
    target.contentViewPager = null;
  }
}
