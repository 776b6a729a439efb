/*
 * Shows or hides the title bar's right-hand button on the smart watch statistics screen as the
 * user changes pages; scroll events are ignored.
 */
package com.zendebex.health.activity.statistics;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class SmartWatchStatisticsPageChangeListener implements ViewPager.OnPageChangeListener {

    final SmartWatchStatisticsActivity activity;

    SmartWatchStatisticsPageChangeListener(SmartWatchStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Only the fourth page (index 3) gets the button, whose label is set to "刷新" before it is
        // made visible.
        if (position == 3) {
            activity.titleBar.setTitleBarRightView("刷新");
            activity.titleBar.getTitleBarRightView().setVisibility(View.VISIBLE);
        } else {
            // Every other page hides the button with GONE; its label is left unchanged until index
            // 3 sets it again.
            activity.titleBar.getTitleBarRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
