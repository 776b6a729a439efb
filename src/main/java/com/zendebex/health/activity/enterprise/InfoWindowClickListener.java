/*
 * Hides a marker's info window when the window itself is tapped; this handler does not use the
 * held fragment.
 */
package com.zendebex.health.activity.enterprise;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

// 点击信息窗时将其隐藏
class InfoWindowClickListener implements AMap.OnInfoWindowClickListener {
    final ElectronicMapFragment fragment;

    InfoWindowClickListener(ElectronicMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        marker.hideInfoWindow();
    }
}
