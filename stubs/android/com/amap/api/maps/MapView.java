package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AMap's MapView: the map's view. It draws no tiles; its AMap keeps the markers,
 * circles, lines and camera the screen sets, and a shown info window is added to this view as a
 * child, so it can be seen and clicked.
 */
public class MapView extends FrameLayout {

    private AMap map;
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Creates the map; a camera saved by onSaveInstanceState is restored. */
    public void onCreate(Bundle savedInstanceState) {
        AMap created = getMap();
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.camera.zoom")) {
            created.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new com.amap.api.maps.model.LatLng(savedInstanceState.getDouble("amap.camera.latitude"),
                            savedInstanceState.getDouble("amap.camera.longitude")),
                    savedInstanceState.getFloat("amap.camera.zoom")));
        }
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /** Releases the map: its markers, overlays and views go. */
    public void onDestroy() {
        resumed = false;
        map = null;
        removeAllViews();
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null && outState != null && map.getCameraPosition().target != null) {
            outState.putDouble("amap.camera.latitude", map.getCameraPosition().target.latitude);
            outState.putDouble("amap.camera.longitude", map.getCameraPosition().target.longitude);
            outState.putFloat("amap.camera.zoom", map.getCameraPosition().zoom);
        }
    }

    void showInfoWindowView(View view) {
        removeInfoWindowView(view);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void removeInfoWindowView(View view) {
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
    }
}
