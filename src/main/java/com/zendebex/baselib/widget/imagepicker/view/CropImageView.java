package com.zendebex.baselib.widget.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 裁剪图片控件
 * <p>
 * Shows a picture under a crop frame (round or square-cornered) in the middle, the rest dimmed.
 * The picture always covers the frame and can be dragged under it; {@link #getCropBitmap} gives
 * what lies inside the frame.
 */
public class CropImageView extends ImageView {

    /**
     * Shape of the crop frame.
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Path maskPath = new Path();
    private Style focusStyle = Style.RECTANGLE;
    private int focusWidth = 250;
    private int focusHeight = 250;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setFocusStyle(Style style) {
        focusStyle = style;
        placeImage();
        invalidate();
    }

    /**
     * Frame size in pixels; a round frame takes the smaller side.
     */
    public void setFocusSize(int width, int height) {
        focusWidth = width;
        focusHeight = height;
        placeImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        placeImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeImage();
    }

    /**
     * Centres the frame (kept inside the view) and scales the picture to just cover it.
     */
    private void placeImage() {
        int width = getWidth();
        int height = getHeight();
        Drawable drawable = getDrawable();
        if (width == 0 || height == 0 || drawable == null) {
            return;
        }
        float fw = Math.min(focusWidth, width);
        float fh = Math.min(focusHeight, height);
        if (focusStyle == Style.CIRCLE) {
            fw = fh = Math.min(fw, fh);
        }
        focusRect.set((width - fw) / 2f, (height - fh) / 2f, (width + fw) / 2f, (height + fh) / 2f);
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float scale = Math.max(fw / dw, fh / dh);
        matrix.setScale(scale, scale);
        matrix.postTranslate(focusRect.centerX() - dw * scale / 2f, focusRect.centerY() - dh * scale / 2f);
        setImageMatrix(matrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                matrix.mapRect(bounds);
                // The picture may move only as far as it still covers the frame.
                float dx = Math.max(focusRect.right - bounds.right, Math.min(focusRect.left - bounds.left, event.getX() - lastX));
                float dy = Math.max(focusRect.bottom - bounds.bottom, Math.min(focusRect.top - bounds.top, event.getY() - lastY));
                matrix.postTranslate(dx, dy);
                setImageMatrix(matrix);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusRect.isEmpty()) {
            return;
        }
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusStyle == Style.CIRCLE) {
            maskPath.addCircle(focusRect.centerX(), focusRect.centerY(), focusRect.width() / 2f, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), focusRect.width() / 2f, borderPaint);
        } else {
            maskPath.addRect(focusRect, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawRect(focusRect, borderPaint);
        }
    }

    /**
     * What lies inside the frame, scaled to outWidth x outHeight. A round frame gives a round
     * picture on a clear ground unless {@code saveRectangle} asks for the whole square.
     */
    public Bitmap getCropBitmap(int outWidth, int outHeight, boolean saveRectangle) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || focusRect.isEmpty()) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (focusStyle == Style.CIRCLE && !saveRectangle) {
            canvas.drawOval(new RectF(0, 0, outWidth, outHeight), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        // The screen matrix, moved so the frame's corner is at 0,0 and scaled to the output size.
        Matrix toOut = new Matrix(matrix);
        toOut.postTranslate(-focusRect.left, -focusRect.top);
        toOut.postScale(outWidth / focusRect.width(), outHeight / focusRect.height());
        canvas.drawBitmap(source, toOut, paint);
        return out;
    }
}
