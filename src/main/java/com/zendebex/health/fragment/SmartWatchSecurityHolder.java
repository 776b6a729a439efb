package com.zendebex.health.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.health.R;

/**
 * The info window of the watch wearer's marker: its title (the address found for the position),
 * a button that navigates to the marker and a close button that asks about closing the fence. A
 * marker without a title shows no window.
 */
class SmartWatchSecurityHolder implements AMap.InfoWindowAdapter {
    final SmartWatchSecurityFragment fragment;

    SmartWatchSecurityHolder(SmartWatchSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (TextUtils.isEmpty(marker.getTitle())) {
            return null;
        }
        View infoWindow = LayoutInflater.from(fragment.context).inflate(R.layout.layout_marker_info_window, null, false);
        LinearLayout container = (LinearLayout) infoWindow.findViewById(R.id.ll_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(280.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);

        TextView tvTitle = (TextView) infoWindow.findViewById(R.id.tv_title);
        tvTitle.setLayoutParams(params);
        tvTitle.setText(marker.getTitle());
        // A long address scrolls as a marquee.
        tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvTitle.setSingleLine();
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocus();
        tvTitle.setSelected(true);

        infoWindow.findViewById(R.id.tv_location_share).setOnClickListener(new MarkerInfoWindowClickListener(this, marker));
        infoWindow.findViewById(R.id.tv_close).setOnClickListener(new SmartWatchSecurityClickListener6(this));
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
