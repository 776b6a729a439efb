/*
 * One-shot location handler for the map fragment. A fix with error code 0 centres the map on it at
 * zoom 14, and a null result or any other code shows a failure toast.
 */
package com.zendebex.health.activity.enterprise;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.zendebex.baselib.util.ToastUtils;

// 定位回调：移动地图到当前位置后停止定位
class MapLocationListener implements AMapLocationListener {
    final ElectronicMapFragment fragment;

    MapLocationListener(ElectronicMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            fragment.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 14.0F));
        } else {
            ToastUtils.showFailTip(fragment.context, "定位出错！");
        }
        // Location is stopped after every callback, whether it succeeded or not, so a single
        // result ends the request.
        fragment.stopLocation();
    }
}
