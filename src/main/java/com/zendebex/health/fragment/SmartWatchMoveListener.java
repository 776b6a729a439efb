package com.zendebex.health.fragment;

import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.zendebex.baselib.util.LogUtil;

/**
 * Follows the playback of the wearer's track; the marker moves by itself, so only the distance
 * left is logged.
 */
class SmartWatchMoveListener implements MovingPointOverlay.MoveListener {
    final SmartWatchSecurityFragment fragment;

    SmartWatchMoveListener(SmartWatchSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void move(double distance) {
        LogUtil.debug("track distance left: " + distance);
    }
}
