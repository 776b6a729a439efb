/*
 * Places the fragment's marker on the map once the avatar bitmap arrives: it sets the bitmap on
 * the holder's image view, renders the holder's view into the marker icon, reads the position from
 * the bean's location string, then replaces any old marker and moves the camera. All map state
 * lives on the fragment reached through the holder.
 */
package com.zendebex.health.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.imageloader.ImageLoader;

class SmartWatchSecurityMarkerListener implements ImageLoader.BitmapCallback {
  final SmartWatchSecurityImageCallback holder;

  SmartWatchSecurityMarkerListener(SmartWatchSecurityImageCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onBitmapReady( Bitmap bitmap) {
    holder.imageView.setImageBitmap(bitmap);
    // The icon is built from the view after the bitmap is set, so the marker shows the loaded
    // image.
    holder.fragment.markerIcon = BitmapDescriptorFactory.fromView(holder.view);
    String location = holder.bean.getLocation();
    if (!TextUtils.isEmpty(location)) {
      String[] split = location.split(",");
      // A two-part string is latitude,longitude, e.g. "22.5,114.0" gives LatLng(22.5, 114.0); if
      // either part is "0", no position is set and location permission is requested instead.
      if (split.length == 2) {
        if (!TextUtils.equals(split[0], "0") && !TextUtils.equals(split[1], "0")) {
          double latitude = Double.parseDouble(split[0]);
          double longitude = Double.parseDouble(split[1]);
          holder.fragment.employeeLatLng = new LatLng(latitude, longitude);
        } else {
          holder.fragment.requestLocationPermission();
        }
      } else if (split.length == 4) {
        double latitude = Double.parseDouble(split[1]);
        double longitude = Double.parseDouble(split[3]);
        holder.fragment.employeeLatLng = new LatLng(latitude, longitude);
      }
    }
    // The bounds and marker use employeeLatLng whichever branch ran, so an unparsed location keeps
    // the fragment's earlier value.
    holder.fragment.bounds = new LatLngBounds.Builder().include(holder.fragment.employeeLatLng).build();
    // The old marker is removed first, so one info marker stays on the map.
    if (holder.fragment.infoMarker != null) {
      holder.fragment.infoMarker.remove();
    }
    holder.fragment.infoMarker = holder.fragment.aMap.addMarker(new MarkerOptions().position(holder.fragment.employeeLatLng).icon(holder.fragment.markerIcon).draggable(true));
    holder.fragment.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(holder.fragment.bounds, 14));
    LogUtil.debug("onLoadingComplete");
  }
}
