package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: the caption of a chart, its text and where it is
 * placed (pixels on the chart view). Kept, not drawn.
 */
public class Description extends ComponentBase {

    private String text = "Description Label";
    private float x = Float.NaN;
    private float y = Float.NaN;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
