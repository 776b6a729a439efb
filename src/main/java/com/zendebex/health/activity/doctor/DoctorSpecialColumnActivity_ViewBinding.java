/*
 * Binds the tab segment and the ViewPager of DoctorSpecialColumnActivity to their views, and
 * unbind nulls both fields again.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

public class DoctorSpecialColumnActivity_ViewBinding implements Unbinder {
  private DoctorSpecialColumnActivity target;

  public DoctorSpecialColumnActivity_ViewBinding(DoctorSpecialColumnActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws here, so the layout must contain both ids.
    target.tabSegment = Utils.findRequiredViewAsType(source, 2131297404, "field 'tabSegment'", QMUITabSegment.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DoctorSpecialColumnActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
    target.contentViewPager = null;
  }
}
