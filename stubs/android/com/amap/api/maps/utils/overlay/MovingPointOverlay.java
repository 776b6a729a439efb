package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's MovingPointOverlay: moves a marker along a track over a total duration (in
 * seconds), on the main looper in steps, telling the listener the distance still to go after each
 * step (0 at the end).
 */
public class MovingPointOverlay {

    private static final long STEP_MILLIS = 100;

    public interface MoveListener {
        void move(double distance);
    }

    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds = 1;
    private MoveListener moveListener;
    private Runnable stepper;

    /** The marker is moved on the map it was added to. */
    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        this.points.addAll(points);
        if (!this.points.isEmpty()) {
            marker.setPosition(this.points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = Math.max(1, seconds);
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void startSmoothMove() {
        stopMove();
        if (points.size() < 2) {
            return;
        }
        final double total = length(points, 0, points.size() - 1);
        final long steps = Math.max(1, totalDurationSeconds * 1000L / STEP_MILLIS);
        stepper = new Runnable() {
            long step;

            @Override
            public void run() {
                step++;
                double travelled = total * step / steps;
                marker.setPosition(pointAt(travelled));
                double remaining = Math.max(0, total - travelled);
                if (moveListener != null) {
                    moveListener.move(remaining);
                }
                if (step < steps) {
                    handler.postDelayed(this, STEP_MILLIS);
                } else {
                    stepper = null;
                }
            }
        };
        handler.postDelayed(stepper, STEP_MILLIS);
    }

    /**
     * Private here, while AMap's MovingPointOverlay offers stopMove publicly; outside code can
     * stop a move only through destroy.
     */
    private void stopMove() {
        if (stepper != null) {
            handler.removeCallbacks(stepper);
            stepper = null;
        }
    }

    /** Stops moving; the marker stays where it is. */
    public void destroy() {
        stopMove();
        moveListener = null;
    }

    /** The point at a distance along the track, interpolated between its two neighbours. */
    private LatLng pointAt(double distance) {
        for (int i = 0; i < points.size() - 1; i++) {
            double segment = Circle.distanceMeters(points.get(i), points.get(i + 1));
            if (distance <= segment) {
                double f = segment == 0 ? 1 : distance / segment;
                LatLng a = points.get(i);
                LatLng b = points.get(i + 1);
                return new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f);
            }
            distance -= segment;
        }
        return points.get(points.size() - 1);
    }

    private static double length(List<LatLng> points, int from, int to) {
        double total = 0;
        for (int i = from; i < to; i++) {
            total += Circle.distanceMeters(points.get(i), points.get(i + 1));
        }
        return total;
    }
}
