/*
 * Butter Knife binding for the order screen: finds the tab bar and the pager by id and assigns
 * them to the activity's fields. unbind sets both to null, and calling it a second time throws
 * IllegalStateException.
 */
package com.zendebex.health.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has a different type.
    target.tabSegment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_segment, "field 'tabSegment'", QMUITabSegment.class);
    target.contentViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content_view_pager, "field 'contentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSegment = null;
    target.contentViewPager = null;
  }
}
