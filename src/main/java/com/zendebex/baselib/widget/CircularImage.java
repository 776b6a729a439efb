/*
 * Supplies an oval mask for the MaskedImage base class: createMask draws a black, anti-aliased
 * oval filling the view's current width and height on a new transparent ARGB bitmap, and the
 * constructors only pass through to the base class.
 */
package com.zendebex.baselib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {

    @Override
    public Bitmap createMask() {
        // Needs a laid-out view, since Bitmap.createBitmap throws IllegalArgumentException when
        // getWidth() or getHeight() is zero.
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawOval(new RectF(0, 0, getWidth(), getHeight()), paint);

        return mask;
    }

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CircularImage(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);

    }
}
