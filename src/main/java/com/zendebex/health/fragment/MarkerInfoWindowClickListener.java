/*
 * Click handler for a map marker's info window: it closes the fragment's info window and starts
 * navigation toward the marker.
 */
package com.zendebex.health.fragment;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.zendebex.health.util.MapNavigator;

class MarkerInfoWindowClickListener implements View.OnClickListener {
  final Marker marker;

  final SmartWatchSecurityHolder holder;

  MarkerInfoWindowClickListener(SmartWatchSecurityHolder holder, Marker marker) {
    this.holder = holder;
    this.marker = marker;
  }

  @Override
  public void onClick(View view) {
    // The destination position and title come from the captured marker, not from infoMarker, whose
    // window is only hidden here.
    holder.fragment.infoMarker.hideInfoWindow();
    MapNavigator.navigate(holder.fragment.context, marker.getPosition(), marker.getTitle());
  }
}
