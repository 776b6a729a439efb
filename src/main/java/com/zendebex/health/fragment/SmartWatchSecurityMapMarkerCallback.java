/*
 * Turns a loaded avatar bitmap into the employee's map marker. It draws the bitmap into the
 * parent's image view, snapshots the parent's view as the marker icon and reads the employee
 * location, then replaces the fragment's marker and moves the camera to it.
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
import com.zendebex.baselib.util.imageloader.ImageLoadCallbacks;

class SmartWatchSecurityMapMarkerCallback implements ImageLoadCallbacks.BitmapCallback {

  final SmartWatchSecurityImageCallback2 parent;

  SmartWatchSecurityMapMarkerCallback(SmartWatchSecurityImageCallback2 parent) {
    this.parent = parent;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap) {
    parent.imageView.setImageBitmap(bitmap);
    // The bitmap is set first so that the fromView snapshot includes it.
    parent.fragment.markerIcon = BitmapDescriptorFactory.fromView(parent.view);
    String location = parent.bean.getLocation();
    if (!TextUtils.isEmpty(location)) {
      String[] split = location.split(",");
      // "lat,lng", or a four-part form with latitude at index 1 and longitude at index 3
      if (split.length == 2) {
        // Only the exact text "0" matches here, so "0.0" is parsed as a coordinate. In the "0"
        // case employeeLatLng keeps its earlier value.
        if (TextUtils.equals(split[0], "0") || TextUtils.equals(split[1], "0")) {
          parent.fragment.requestLocationPermission();
        } else {
          // For example, "30.5,114.3" gives LatLng(30.5, 114.3).
          double employeeLatitude = Double.parseDouble(split[0]);
          double employeeLongitude = Double.parseDouble(split[1]);
          parent.fragment.employeeLatLng = new LatLng(employeeLatitude, employeeLongitude);
        }
      } else if (split.length == 4) {
        String latitude = split[1];
        String longitude = split[3];
        // For "a,30.5,b,114.3", indexes 1 and 3 give LatLng(30.5, 114.3); any other part count
        // leaves employeeLatLng unchanged.
        double employeeLatitude = Double.parseDouble(latitude);
        double employeeLongitude = Double.parseDouble(longitude);
        parent.fragment.employeeLatLng = new LatLng(employeeLatitude, employeeLongitude);
      }
    }
    // The bounds contain the single point that employeeLatLng holds at this moment.
    parent.fragment.bounds = new LatLngBounds.Builder().include(parent.fragment.employeeLatLng).build();
    if (parent.fragment.infoMarker != null) {
      // Removing the old marker first keeps only one employee marker on the map.
      parent.fragment.infoMarker.remove();
    }
    parent.fragment.infoMarker = parent.fragment.aMap.addMarker(new MarkerOptions().position(parent.fragment.employeeLatLng)
        .icon(parent.fragment.markerIcon)
        .draggable(true));
    // The 14 is the padding, in pixels, kept around the bounds.
    parent.fragment.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(parent.fragment.bounds, 14));
    LogUtil.debug("onLoadingComplete");
  }
}
