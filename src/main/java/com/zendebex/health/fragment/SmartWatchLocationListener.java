/*
 * Handles a location fix for the smartwatch security fragment: on success it centres the map on
 * the fix at zoom 14, on error it shows the error info, and it stops locating afterwards.
 */
package com.zendebex.health.fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.zendebex.baselib.util.ToastUtils;

class SmartWatchLocationListener implements AMapLocationListener {
  final SmartWatchSecurityFragment fragment;

  SmartWatchLocationListener( SmartWatchSecurityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLocationChanged( AMapLocation aMapLocation) {
    if (aMapLocation != null) {
      // AMap reports success with error code 0; any other code comes with a message in
      // getErrorInfo.
      if (aMapLocation.getErrorCode() == 0) {
        fragment.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 14));
      } else {
        ToastUtils.showFailTip(fragment.context, aMapLocation.getErrorInfo());
      }
    }
    // This also runs for a null location.
    fragment.stopLocation();
  }
}
