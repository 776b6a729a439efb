/*
 * Declares the calls the smart watch statistics screen accepts: title bar button changes, the
 * location log being shown or cleared, and location details being stored.
 */
package com.zendebex.health.activity.statistics;

import com.amap.api.maps.model.LatLng;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;

public interface SmartWatchStatisticsView {
    void hideRightView();

    void showInstructLocationLog(InstructLocationLog log);

    void clearInstructLocationLog();

    void showRefreshButton();
    void setLocationInfo(String userID, String name, String address, String range, LatLng latLng, String startTime, String endTime);
}
