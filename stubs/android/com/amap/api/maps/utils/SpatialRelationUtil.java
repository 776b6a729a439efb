package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for AMap's SpatialRelationUtil: geometry on lists of points.
 */
public final class SpatialRelationUtil {

    private SpatialRelationUtil() {
    }

    /**
     * The point of the list nearest to the given point (great-circle distance), with its index;
     * null for an empty list.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            double distance = Circle.distanceMeters(points.get(i), point);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return new Pair<>(best, points.get(best));
    }
}
