/*
 * Hands navigation to a station off to an installed map app, given the station's position in AMap
 * coordinates. navigate tries AMap, then Baidu, then Tencent, and stops at the first app whose
 * package is installed. When its app is missing, each launcher shows its own install prompt and
 * returns false. Only the Baidu launcher converts coordinates, through gcjToBd09; the other two
 * take the AMap position unchanged.
 */
package com.zendebex.health.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.zendebex.baselib.util.ToastUtils;

/**
 * description：地图导航工具类
 * 默认会按优先级搜索各个地图导航
 */
public class MapNavigator {

    //把高德LatLng转成百度LatLng
    public static LatLng gcjToBd09(LatLng in) {
        // The point is turned into polar form with longitude as x and latitude as y, the radius
        // and angle get small sine and cosine corrections, and fixed offsets are added back; for
        // lat 0, lng 0 the result is lat 0.006, lng 0.0065.
        double x = in.longitude;
        double y = in.latitude;
        double pi = 3.1415926535897932384626;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * pi);
        double gg_lng = z * Math.cos(theta) + 0.0065;
        double gg_lat = z * Math.sin(theta) + 0.006;
        // LatLng takes latitude first, so the pair is put back from the x, y order used above.
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * 调用百度地图导航
     */
    private static boolean launchBaiduMap(Context context, LatLng latLng, String stationName) {
        if (!AppInstallUtils.isInstalled(context, "com.baidu.BaiduMap")) {
            ToastUtils.showFailTip(context, "请先安装百度地图客户端");
            return false;
        }

        LatLng bdLatLng = gcjToBd09(latLng);
        Intent intent = new Intent();
        // The destination uses the converted coordinates, walking mode is requested, and the app's
        // own package name is sent as the source.
        intent.setData(Uri.parse("baidumap://map/direction?destination="
                        + bdLatLng.latitude + "," + bdLatLng.longitude
                        + "&coord_type=bd09ll" + "|name:" + stationName
                        + "&mode=walking&src=" + context.getPackageName())
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);

        return true;
    }

    /**
     * 调用高德地图导航
     */
    private static boolean launchAmapMap(Context context, LatLng latLng, String stationName) {
        if (!AppInstallUtils.isInstalled(context, "com.autonavi.minimap")) {
            ToastUtils.showFailTip(context, "请先安装高德地图客户端");
            return false;
        }

        StringBuffer stringBuffer
                = new StringBuffer("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName())
                .append("&dlat=").append(latLng.latitude)
                .append("&dlon=").append(latLng.longitude)
                .append("&dev=").append(0)
                .append("&t=").append(2)
                .append("&dname=").append(stationName)
                .append("&style=").append(2);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // Restricting the intent to the AMap package keeps any other app registered for the scheme
        // from taking it.
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);

        return true;
    }

    /**
     * 调用腾讯地图导航
     */
    private static boolean launchTencentMap(Context context, LatLng latLng, String stationName) {
        if (!AppInstallUtils.isInstalled(context, "com.tencent.map")) {
            ToastUtils.showFailTip(context, "请先安装腾讯地图客户端");
            return false;
        }

        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=walk")
                .append("&tocoord=").append(latLng.latitude).append(",").append(latLng.longitude)
                .append("&to=").append(stationName)
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        // No package is set here, so whichever app handles the qqmap scheme receives the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);

        return true;
    }

    /**
     * 唤起地图客户端导航
     * stationPos: 站点的高德经纬度位置
     * stationName: 站点名称
     */
    public static void navigate(Context context, LatLng stationPos, String stationName) {
        // Short-circuit evaluation tries a later app only after every earlier one failed; with
        // none installed, the user sees three app-specific prompts and then this generic one.
        if (!launchAmapMap(context, stationPos, stationName)
                && !launchBaiduMap(context, stationPos, stationName)
                && !launchTencentMap(context, stationPos, stationName)) {
            //唤醒失败
            ToastUtils.showFailTip(context, "请先安装地图软件");
        }
    }
}
