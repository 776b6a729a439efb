/*
 * Last step in building an employee marker. The avatar bitmap is drawn into the marker's view, and
 * that view becomes the icon. A marker carrying the employee bean is placed at the parsed
 * location, and then the camera refits to all points collected so far.
 */
package com.zendebex.health.activity.enterprise;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.imageloader.ImageLoaderCallbacks;

// 头像位图加载完成后生成员工 marker，并调整地图视野
class MarkerBitmapLoadedCallback implements ImageLoaderCallbacks.BitmapCallback {
    final EmployeeMarkerImageListener holder;

    MarkerBitmapLoadedCallback(EmployeeMarkerImageListener holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        holder.imageView.setImageBitmap(bitmap);
        // The bitmap must be set first, because fromView renders the view as it looks at this
        // moment.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(holder.view);

        LatLng point = null;
        String location = holder.bean.getLocation();
        if (!TextUtils.isEmpty(location)) {
            // 两段时为 纬度,经度；四段时取第 2、4 段
            String[] parts = location.split(",");
            // For example, "30.5,114.3" gives (30.5, 114.3). Any other part count leaves point
            // null, so no marker is added, and a non-numeric part throws NumberFormatException.
            if (parts.length == 2) {
                point = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            } else if (parts.length == 4) {
                point = new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[3]));
            }
        }
        if (point != null) {
            holder.fragment.aMap.addMarker(new MarkerOptions().position(point).icon(icon).draggable(true))
                    .setObject(holder.bean);
            holder.fragment.boundsPoints.add(point);
        }
        // Runs even when no marker was added, fitting the bounds of the points gathered so far
        // with padding 14.
        holder.fragment.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                holder.fragment.boundsOf(holder.fragment.boundsPoints), 14));
        LogUtil.debug("onLoadingComplete");
    }
}
