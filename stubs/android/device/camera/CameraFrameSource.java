package device.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * Stand-in for the device camera that the QR scanner reads: the picture in front of the lens.
 * A test sets it with setFrame; a run points the system property "camera.frame" at an image
 * file. With neither, the camera sees nothing and currentFrame answers null.
 */
public final class CameraFrameSource {
    private static final String FRAME_PROPERTY = "camera.frame";

    private static LuminanceSource frame;
    private static String loadedPath;

    private CameraFrameSource() {
    }

    /** The picture in front of the camera; null: nothing. */
    public static synchronized void setFrame(Bitmap bitmap) {
        if (bitmap == null) {
            frame = null;
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        setFrame(width, height, pixels);
    }

    /** The picture in front of the camera as ARGB pixels, row by row. */
    public static synchronized void setFrame(int width, int height, int[] argbPixels) {
        frame = new RGBLuminanceSource(width, height, argbPixels);
        loadedPath = null;
    }

    /** The frame the camera sees now, or null when it sees nothing. */
    public static synchronized LuminanceSource currentFrame() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path != null && !path.isEmpty() && !path.equals(loadedPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                setFrame(bitmap);
                loadedPath = path;
            }
        }
        return frame;
    }
}
