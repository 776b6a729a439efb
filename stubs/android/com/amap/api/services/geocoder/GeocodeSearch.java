package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Stand-in for AMap search's GeocodeSearch. Geocoding is a server; this one answers a reverse
 * geocode from the coordinates alone, on the main looper, with code CODE_AMAP_SUCCESS: the
 * formatted address is the whole-degree cell of the point (such as "N31°E121°", nine characters
 * where degrees have up to two and three digits, like the province, city and district that lead
 * a real address) followed by the point's coordinates ("31.230000,121.470000").
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(formatAddress(query.getPoint()))),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static String formatAddress(LatLonPoint point) {
        double lat = point.getLatitude();
        double lng = point.getLongitude();
        return String.format(Locale.US, "%s%02d°%s%03d°%.6f,%.6f",
                lat < 0 ? "S" : "N", (int) Math.abs(lat), lng < 0 ? "W" : "E", (int) Math.abs(lng), lat, lng);
    }
}
