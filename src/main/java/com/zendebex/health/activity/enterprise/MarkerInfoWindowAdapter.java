/*
 * Builds the custom info window for the map fragment's markers: a card 280 dp wide whose title
 * comes from the fragment's clickedMarker. Its location and close buttons are bound to the marker
 * passed in.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.health.R;

// 员工 marker 的自定义信息窗
class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {
    final ElectronicMapFragment fragment;

    MarkerInfoWindowAdapter(ElectronicMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // 没有标题时不显示信息窗
        if (TextUtils.isEmpty(fragment.clickedMarker.getTitle())) {
            return null;
        }

        View infoWindow = LayoutInflater.from(fragment.context).inflate(2131493177, null, false);
        LinearLayout container = (LinearLayout) infoWindow.findViewById(R.id.ll_container);
        // One params object is shared by the container and the title, giving both the fixed width
        // and content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(280.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);

        TextView tvTitle = (TextView) infoWindow.findViewById(R.id.tv_title);
        tvTitle.setLayoutParams(params);
        tvTitle.setText(fragment.clickedMarker.getTitle());
        // 标题过长时跑马灯滚动
        tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvTitle.setSingleLine();
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocus();
        tvTitle.setSelected(true);

        TextView tvLocationShare = (TextView) infoWindow.findViewById(R.id.tv_location_share);
        TextView tvClose = (TextView) infoWindow.findViewById(R.id.tv_close);

        
        // Each listener keeps this adapter to reach the fragment, and keeps the marker for its
        // position, title and bean.
        tvLocationShare.setOnClickListener(new ShareLocationClickListener(this, marker));
        tvClose.setOnClickListener(new MarkerObjectClickListener(this, marker));

        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
