package com.zendebex.health.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * A tap on the info window itself hides it; its buttons have their own listeners.
 */
class SmartWatchInfoWindowClickListener implements AMap.OnInfoWindowClickListener {
    final SmartWatchSecurityFragment fragment;

    SmartWatchInfoWindowClickListener(SmartWatchSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();
    }
}
