/*
 * Draws the image view's picture into an off-screen bitmap the size of the view. It then cuts that
 * picture with the subclass's mask and copies the result onto the real canvas. createMask is
 * called on every draw, so a subclass must be ready to return a mask matching the view's current
 * width and height each time.
 */
package com.zendebex.baselib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture only where the mask of the subclass is opaque.
 */
public abstract class MaskedImage extends AppCompatImageView {
    /**
     * Reused on every draw; its transfer mode is set to DST_IN just before the mask is drawn.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The mask, the size of the view: opaque where the picture shows. */
    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Without a drawable, or before the view has a size, nothing is drawn, since a bitmap with
        // zero width or height cannot be created.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas pictureCanvas = new Canvas(picture);
        // The image view's normal drawing goes into the off-screen picture rather than the screen,
        // so the mask can cut it before it is shown.
        super.onDraw(pictureCanvas);
        // DST_IN scales each picture pixel by the mask's alpha at that spot: an opaque mask keeps
        // the pixel and a transparent one clears it.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        pictureCanvas.drawBitmap(createMask(), 0, 0, maskPaint);
        canvas.drawBitmap(picture, 0, 0, null);
    }
}
