/*
 * Draws the decoration for a picker's selected slot: an optional drawable filling the slot, then
 * two parallel lines at its edges, top and bottom for vertical pickers or left and right for
 * horizontal ones. Each new instance copies the static defaults through the same chaining setters
 * callers use afterwards. drawCenter reads the paint, drawable and padding again on every call, so
 * later setter changes show on the next draw.
 */
package com.zendebex.health.view.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.zendebex.health.view.picker.util.PickerUtils;

/**
 * 带图形的选中时分割线的实现类
 */
public class DividerDecoration implements BasePickerView.CenterDecoration {
    /**
     * These static defaults are read only in the constructor, so changing them affects only
     * instances created afterwards.
     */
    public static int defaultColor = Color.BLUE;// 默认颜色
    public static float defaultStrokeWidth = 1.0f;// 默认的线宽
    public static Drawable defaultDrawable;// 默认的drawable
    public static Rect defaultPadding;// 默认图形的绘制边距

    private Context context;
    private Paint paint;
    private Rect bounds = new Rect();// 图形的绘制区域
    private Drawable drawable;
    /**
     * Null is allowed here; drawCenter replaces it with a new empty Rect the first time it runs.
     */
    private Rect padding;// 绘制图形的边距

    public DividerDecoration(Context context) {
        this.context = context;
        this.paint = new Paint(1);// 抗锯齿
        this.paint.setStyle(Paint.Style.FILL);// 画笔的实体样式(FILL 填充)
        setStrokeWidth(defaultStrokeWidth);// 线宽，默认为 1.0f
        setColor(defaultColor);// 颜色，默认为 蓝色
        setDrawable(defaultDrawable);// 素图，无默认值
        setPadding(defaultPadding);// 边距，无默认值
    }

    /**
     * A color of 0 makes drawCenter skip both lines while it still draws the drawable.
     */
    public DividerDecoration setColor(int i) {
        this.paint.setColor(i);
        return this;
    }

    public DividerDecoration setStrokeWidth(float strokeWidth) {
        // 将 dp 转换为 px，并设置线宽
        this.paint.setStrokeWidth((float) PickerUtils.dp2px(this.context, strokeWidth));
        return this;
    }

    public DividerDecoration setDrawable(Drawable drawable2) {
        this.drawable = drawable2;
        return this;
    }

    public DividerDecoration setPadding(Rect rect) {
        this.padding = rect;
        return this;
    }

    @Override
    public void drawCenter(BasePickerView pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        if (this.padding == null) {
            this.padding = new Rect();
        }
        boolean isHorizontal = pickerView.isHorizontal();// 是否水平选择
        if (this.drawable != null) {
            // The drawable is shrunk by the padding plus half the stroke width, truncated to int,
            // at the two line edges. Example: slot 0,100,200,160, padding 10,4,10,4 and a 2 px
            // stroke give bounds 10,105,190,155, with the lines at y 104 and 156.
            if (!isHorizontal) {
                this.bounds.set(left + this.padding.left, top + this.padding.top + ((int) (this.paint.getStrokeWidth() / 2.0f)), right - this.padding.right, (bottom - this.padding.bottom) - ((int) (this.paint.getStrokeWidth() / 2.0f)));
            } else {
                // Horizontal pickers rotate the padding: top insets the left edge, right insets
                // the top, bottom insets the right edge and left insets the bottom.
                this.bounds.set(left + this.padding.top + ((int) (this.paint.getStrokeWidth() / 2.0f)), top + this.padding.right, (right - this.padding.bottom) - ((int) (this.paint.getStrokeWidth() / 2.0f)), bottom - this.padding.left);
            }
            this.drawable.setBounds(this.bounds);
            this.drawable.draw(canvas);
        }
        if (this.paint.getColor() != 0) {
            // 上下线
            if (!isHorizontal) {
                canvas.drawLine((float) (this.padding.left + left), (float) (this.padding.top + top), (float) (right - this.padding.right), (float) (this.padding.top + top), this.paint);
                canvas.drawLine((float) (this.padding.left + left), (float) ((bottom - this.padding.bottom) - 0), (float) (right - this.padding.right), (float) ((bottom - this.padding.bottom) - 0), this.paint);
            } else {
                // 左右线
                canvas.drawLine((float) (this.padding.top + left), (float) (this.padding.right + top), (float) (this.padding.top + left), (float) (bottom - this.padding.left), this.paint);
                canvas.drawLine((float) ((right - this.padding.bottom) - 0), (float) (this.padding.right + top), (float) ((right - this.padding.bottom) - 0), (float) (bottom - this.padding.left), this.paint);
            }
        }
    }
}
