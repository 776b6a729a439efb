/*
 * Draws a white arc, 3dp wide, that spans 270 degrees and turns once a second. A ValueAnimator
 * moves the arc's start angle from 0 to 360 and asks for a redraw on each step. The animator
 * exists only while the view is attached and visible. Attaching, or becoming visible while
 * attached, starts it. Detaching, or any other visibility, cancels it and drops it.
 */
package com.zendebex.baselib.widget.ad;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载进度圈
 * <p>
 * A turning arc shown while a picture loads; it turns from the time it is attached until it is
 * hidden or detached.
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is in pixels taken from 3dp, for example 9px at density 3.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for 40dp square, for example 120px at density 3. resolveSize lets an exact
        // spec, or a smaller at-most spec, win over that size.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility can change before the view is in a window, so the animator starts here only
        // once the view is attached. Otherwise onAttachedToWindow starts it.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }

    private void start() {
        // When the animator is already set, this returns early. Attach and visibility can both
        // call start, and this keeps a second animator from running alongside the first.
        if (animator != null || getVisibility() != VISIBLE) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets the next start build a fresh animator.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge. Insetting the oval by the stroke width keeps
        // the whole stroke and its round caps inside the view.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The start angle is the animated value and the sweep is fixed, so a quarter-circle gap
        // travels round the ring. Passing false draws an open arc rather than a wedge to the
        // centre.
        canvas.drawArc(oval, angle, 270f, false, paint);
    }
}
