package com.amap.api.maps.model;

/**
 * Stand-in for AMap's CircleOptions: centre, radius in metres and colours of a circle.
 */
public final class CircleOptions {

    /**
     * Has no getters, unlike AMap's; Circle reads these fields directly.
     */
    LatLng center;
    double radius;
    int strokeColor = 0xFF000000;
    float strokeWidth = 10f;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
