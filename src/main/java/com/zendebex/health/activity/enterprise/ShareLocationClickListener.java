/*
 * Location button handler in a marker's info window. It hides the info window of the fragment's
 * clickedMarker, then passes the position and title of the marker it was built for to
 * MapNavigator.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.zendebex.health.util.MapNavigator;

// 信息窗中位置按钮的点击：关闭信息窗并打开该 marker 的位置
class ShareLocationClickListener implements View.OnClickListener {
    final MarkerInfoWindowAdapter adapter;
    final Marker marker;

    ShareLocationClickListener(MarkerInfoWindowAdapter adapter, Marker marker) {
        this.adapter = adapter;
        this.marker = marker;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.clickedMarker.hideInfoWindow();
        MapNavigator.navigate(adapter.fragment.context, marker.getPosition(), marker.getTitle());
    }
}
