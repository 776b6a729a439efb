/*
 * Wraps an AMap location client. Construction creates the client in high-accuracy mode and
 * attaches a listener; start() begins updates and destroy() detaches the listener and stops them.
 * Each successful fix is stored as strings in two AppConfig fields and then passed to the caller's
 * callback. A null location or any error code reports an error instead.
 */
package com.zendebex.health.util.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zendebex.health.config.AppConfig;

/**
 * 使用高德地图进行定位
 */
public class LocationHelper {

    private AMapLocationClient client;
    private LocationListener listener;

    public interface LocationCallback {
        void onLocationOK(String locLongitude, String locLatitude);

        void onLocationError();
    }

    public static LocationHelper create(Context context, LocationCallback callback) {
        return new LocationHelper(context,callback);
    }

    public LocationHelper(Context context, LocationCallback callback) {
        init(context,callback);
    }

    public class LocationListener implements AMapLocationListener {

        private LocationCallback callback;

        public LocationListener(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A fix counts only when the location is non-null and its error code equals
            // LOCATION_SUCCESS; the callback is used without a null check and receives longitude
            // before latitude.
            if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // 保存经纬度，获取设备ID（Common/Start）时上报
                AppConfig.stringValueC = String.valueOf(amapLocation.getLongitude());
                AppConfig.stringValueD = String.valueOf(amapLocation.getLatitude());
                callback.onLocationOK(AppConfig.stringValueC, AppConfig.stringValueD);
            } else {
                callback.onLocationError();
            }
        }
    }

    /**
     * 初始化
     */
    private void init(Context context, LocationCallback callback) {
        // Construction only configures the client; no fixes arrive until start() is called.
        client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        listener = new LocationListener(callback);
        client.setLocationListener(listener);

        // 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(option);
    }

    /**
     * Unregisters the listener first, then stops updates; the client reference is kept, so
     * isStarted still queries it afterward.
     */
    public void destroy() {
        if (client != null) {
            if (listener != null) {
                client.unRegisterLocationListener(listener);
            }
            client.stopLocation();
        }
    }

    public void start() {
        if (client == null) {
            return;
        }
        // The already-started check means repeated start() calls do not restart the client.
        if (!isStarted()) {
            client.startLocation();
        }
    }

    public boolean isStarted() {
        return client != null && client.isStarted();
    }
}
