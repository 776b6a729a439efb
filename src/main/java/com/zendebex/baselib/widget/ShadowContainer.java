/*
 * Wraps exactly one child and paints a shadowed rounded rectangle beneath it. onMeasure insets the
 * child on each side by the larger of its margin and the shadow length, onLayout centres the child
 * in the measured box, and dispatchDraw fills the child's bounds with a paint carrying a shadow
 * layer before the child draws over it, so only the blurred edge shows. Styled attributes fix
 * color, blur, offsets, corner radius and shadow length at construction; only the on/off flag
 * changes later, through setDrawShadow.
 */
package com.zendebex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.resources.StyleableResources;

/**
 * 带有阴影的容器包裹子控件View，通过画笔的阴影层绘制阴影
 */
public class ShadowContainer extends ViewGroup {

    /**
     * 绘制圆角阴影使用的画笔
     */
    private final Paint shadowPaint;

    /**
     * 圆角大小
     */
    private final float cornerRadius;

    /**
     * 阴影的长度
     */
    private final float deltaLength;

    /**
     * 是否绘制阴影
     */
    private boolean drawShadow;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ShadowContainer(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Defaults when an attribute is absent: red color, zero for every dimension, shadow on.
        // One color fills the rectangle and tints its shadow; radius is the blur and deltaX/deltaY
        // the offset. The TypedArray is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                StyleableResources.ShadowContainer);

        int color = typedArray.getColor(StyleableResources.ShadowContainer_containerShadowColor, Color.RED);
        float radius = typedArray.getDimension(StyleableResources.ShadowContainer_containerShadowRadius, 0);
        deltaLength = typedArray.getDimension(StyleableResources.ShadowContainer_containerDeltaLength, 0);
        cornerRadius = typedArray.getDimension(StyleableResources.ShadowContainer_containerCornerRadius, 0);
        float deltaX = typedArray.getDimension(StyleableResources.ShadowContainer_deltaX, 0);
        float deltaY = typedArray.getDimension(StyleableResources.ShadowContainer_deltaY, 0);
        drawShadow = typedArray.getBoolean(StyleableResources.ShadowContainer_enable, true);
        typedArray.recycle();

        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(color);
        shadowPaint.setShadowLayer(radius, deltaX, deltaY, color);
    }

    /**
     * XML child params become this class's MarginLayoutParams subclass, so margins are read and
     * onMeasure's cast to ShadowContainer.LayoutParams holds; the other two generate methods
     * return the same type.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new LayoutParams(getContext(), attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    protected void dispatchDraw(Canvas canvas) {
        if (drawShadow) {
            // Moves the whole container to a software layer, since Paint shadow layers on shapes
            // are not drawn under hardware acceleration on many platform versions; the layer stays
            // software after shadows are turned off.
            if (getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            // Relies on onMeasure's one-child rule; the rectangle matches the child's laid-out
            // bounds.
            View contentView = getChildAt(0);
            int left = contentView.getLeft();
            int top = contentView.getTop();
            int right = contentView.getRight();
            int bottom = contentView.getBottom();
            // The float-coordinate drawRoundRect overload arrived in API 21, so older devices
            // build the same shape from a Path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, shadowPaint);
            } else {
                // The path starts just right of the top-left corner and runs counter-clockwise:
                // each arcTo sweeps -90 degrees through one corner's 2*cornerRadius box, joined by
                // straight edges, and close() returns to the start.
                Path path = new Path();
                path.moveTo(left + cornerRadius, top);
                path.arcTo(new RectF(left, top, left + cornerRadius * 2, top + cornerRadius * 2), -90, -90, false);
                path.lineTo(left, bottom - cornerRadius);
                path.arcTo(new RectF(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom), 180, -90, false);
                path.lineTo(right - cornerRadius, bottom);
                path.arcTo(new RectF(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom), 90, -90, false);
                path.lineTo(right, top + cornerRadius);
                path.arcTo(new RectF(right - cornerRadius * 2, top, right, top + cornerRadius * 2), 0, -90, false);
                path.close();

                canvas.drawPath(path, shadowPaint);
            }
        }

        // Children draw after the shape and cover it, leaving only the shadow around them visible.
        super.dispatchDraw(canvas);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Centres the child, ignoring the bounds passed in. Example: a 200x100 container and a
        // 180x80 child give left 10, top 10, right 190, bottom 90; odd differences are truncated
        // by integer division.
        View child = getChildAt(0);
        int containerWidth = getMeasuredWidth();
        int containerHeight = getMeasuredHeight();
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();

        left = (containerWidth - childWidth) / 2;
        top = (containerHeight - childHeight) / 2;
        right = (containerWidth + childWidth) / 2;
        bottom = (containerHeight + childHeight) / 2;
        child.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the container to the spec size for EXACTLY and AT_MOST and to the
        // suggested minimum for UNSPECIFIED; width and height below start from those values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Exactly one child is required; layout and drawing read getChildAt(0) without checking.
        if (getChildCount() != 1) {
            throw new IllegalStateException("子View只能有一个");
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        View child = getChildAt(0);
        ShadowContainer.LayoutParams childLayoutParams = (ShadowContainer.LayoutParams) child.getLayoutParams();

        // 计算内部child的尺寸
        int paddingBottom = (int) (Math.max(deltaLength, childLayoutParams.bottomMargin) + 1);
        // Each side's inset is the larger of deltaLength and that margin, plus one, truncated:
        // deltaLength 8.5 with leftMargin 4 gives (int) 9.5 = 9.
        int paddingLeft = (int) (Math.max(deltaLength, childLayoutParams.leftMargin) + 1);
        int paddingRight = (int) (Math.max(deltaLength, childLayoutParams.rightMargin) + 1);
        int paddingTop = (int) (Math.max(deltaLength, childLayoutParams.topMargin) + 1);

        int sizeX, sizeY, childModeX, childModeY;
        // An UNSPECIFIED parent spec passes through unchanged; otherwise MATCH_PARENT (-1) gets
        // exactly the inset space, WRAP_CONTENT at most that space, and a fixed size exactly that
        // size without subtracting the insets.
        if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
            sizeX = MeasureSpec.getSize(widthMeasureSpec);
            childModeX = MeasureSpec.UNSPECIFIED;
        } else {
            if (childLayoutParams.width == -1) {
                sizeX = width - paddingLeft - paddingRight;
                childModeX = MeasureSpec.EXACTLY;
            } else if (ViewGroup.LayoutParams.WRAP_CONTENT == childLayoutParams.width) {
                sizeX = width - paddingLeft - paddingRight;
                childModeX = MeasureSpec.AT_MOST;
            } else {
                sizeX = childLayoutParams.width;
                childModeX = MeasureSpec.EXACTLY;
            }
        }
        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
            sizeY = MeasureSpec.getSize(heightMeasureSpec);
            childModeY = MeasureSpec.UNSPECIFIED;
        } else {
            if (childLayoutParams.height == -1) {
                sizeY = height - paddingBottom - paddingTop;
                childModeY = MeasureSpec.EXACTLY;
            } else if (ViewGroup.LayoutParams.WRAP_CONTENT == childLayoutParams.height) {
                sizeY = height - paddingBottom - paddingTop;
                childModeY = MeasureSpec.AT_MOST;
            } else {
                sizeY = childLayoutParams.height;
                childModeY = MeasureSpec.EXACTLY;
            }
        }
        measureChild(child, MeasureSpec.makeMeasureSpec(sizeX, childModeX),
                MeasureSpec.makeMeasureSpec(sizeY, childModeY));

        // 计算ShadowContainer应该被设置的大小
        widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int desiredHeight = child.getMeasuredHeight();
        int desiredWidth = child.getMeasuredWidth();
        int measuredHeight;
        int measuredWidth;
        // AT_MOST wraps the child plus both insets; EXACTLY and UNSPECIFIED keep the size from
        // super.onMeasure.
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            measuredHeight = paddingTop + desiredHeight + paddingBottom;
        } else {
            measuredHeight = height;
        }
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            measuredWidth = paddingRight + desiredWidth + paddingLeft;
        } else {
            measuredWidth = width;
        }

        // Each side must still fit the child plus twice deltaLength: a 100px-wide child with
        // deltaLength 10 needs at least 120px, which can raise even an EXACTLY size.
        if (measuredWidth < desiredWidth + 2 * deltaLength) {
            measuredWidth = (int) (desiredWidth + 2 * deltaLength);
        }
        if (measuredHeight < desiredHeight + 2 * deltaLength) {
            measuredHeight = (int) (desiredHeight + 2 * deltaLength);
        }

        if (measuredHeight != height || measuredWidth != width) {
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    /**
     * Unchanged values are skipped; postInvalidate queues a redraw and may be called off the UI
     * thread.
     */
    public void setDrawShadow(boolean shadow) {
        if (drawShadow == shadow) {
            return;
        }
        this.drawShadow = shadow;
        postInvalidate();
    }

    /**
     * Margins declared on the child feed the insets computed in onMeasure.
     */
    static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams params) {
            super(params);
        }
    }
}
