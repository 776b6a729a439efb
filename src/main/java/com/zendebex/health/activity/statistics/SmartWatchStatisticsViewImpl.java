/*
 * Carries out the smart watch statistics view calls by writing straight into the activity's fields
 * and changing the title bar's right-hand button.
 */
package com.zendebex.health.activity.statistics;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;

class SmartWatchStatisticsViewImpl implements SmartWatchStatisticsView {

    final SmartWatchStatisticsActivity activity;

    SmartWatchStatisticsViewImpl(SmartWatchStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setLocationInfo(String userID, String name, String address, String range, LatLng latLng, String startTime, String endTime) {
        activity.mUserID = userID;
        activity.mName = name;
        activity.mAddress = address;
        activity.mRange = range;
        activity.mLatLng = latLng;
        activity.mStartTime = startTime;
        activity.mEndTime = endTime;
    }

    @Override
    public void showRefreshButton() {
        // Sets the button label to "刷新" and shows it.
        activity.titleBar.setTitleBarRightView("刷新");
        activity.titleBar.getTitleBarRightView().setVisibility(View.VISIBLE);
    }

    @Override
    public void clearInstructLocationLog() {
        // Shows the "保存" button like showInstructLocationLog, but sets the stored log to null
        // instead of a value.
        activity.titleBar.setTitleBarRightView("保存");
        activity.titleBar.getTitleBarRightView().setVisibility(View.VISIBLE);
        activity.mInstructLocationLog = null;
    }

    @Override
    public void showInstructLocationLog(InstructLocationLog log) {
        // The same label and visibility as clearInstructLocationLog; the difference is that the
        // given log is kept on the activity.
        activity.titleBar.setTitleBarRightView("保存");
        activity.titleBar.getTitleBarRightView().setVisibility(View.VISIBLE);
        activity.mInstructLocationLog = log;
    }

    @Override
    public void hideRightView() {
        // Hides the button without touching its label or the stored log.
        activity.titleBar.getTitleBarRightView().setVisibility(View.GONE);
    }
}
