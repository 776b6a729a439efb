/*
 * Polls a frame source on the main thread through a Handler. onResume starts the loop, and each
 * scanFrame either decodes a code and finishes the activity or re-posts itself. onPause removes
 * any pending run, so no frame is read while the screen is paused. A single MultiFormatReader is
 * configured once in onCreate with format, charset and try-harder hints, then reused for every
 * frame and reset after each attempt. The result intent is set before finish so the caller
 * receives it.
 */
package com.zendebex.health.util.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import device.camera.CameraFrameSource;

/**
 * 扫一扫: reads the camera's frames until one holds a QR code (or bar code), then returns its
 * text to the caller as RESULT_OK with the extra "codedContent". Back or 取消 returns
 * RESULT_CANCELED. The views are built in code.
 */
public class CaptureActivity extends Activity {
    /** Extra key of the decoded text in the result intent. */
    private static final String CODED_CONTENT = "codedContent";

    // A frame without a readable code is dropped and the next one read after this delay.
    private static final long FRAME_INTERVAL_MS = 200L;

    /**
     * Bound to the main looper, so each frame read, and the finish it may trigger, runs on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * decodeWithState uses the hints stored by setHints in onCreate instead of taking them per
     * call. That is why setHints must run before the first frame is posted.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * A single Runnable instance, so the removeCallbacks call in onPause can find and cancel it.
     */
    private final Runnable readFrame = new Runnable() {
        @Override
        public void run() {
            scanFrame();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // Limits decoding to these six formats; other symbologies are not tried.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);

        setContentView(buildViews());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the loop each time the screen returns. Because onPause removes the runnable, at
        // most one chain of reads is pending.
        handler.post(readFrame);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause so a queued read cannot fire while the activity is paused.
        handler.removeCallbacks(readFrame);
        super.onPause();
    }

    private void scanFrame() {
        // A null frame skips decoding and only reschedules the next read.
        LuminanceSource frame = CameraFrameSource.currentFrame();
        if (frame != null) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(frame)));
                handleDecode(result);
                // Returning here ends the loop, because nothing is re-posted after a successful
                // decode.
                return;
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                // Runs on both paths, clearing the reader's per-image state so the next frame
                // starts fresh.
                reader.reset();
            }
        }
        // At 200 ms, an empty view is retried about five times a second, plus the time each decode
        // takes.
        handler.postDelayed(readFrame, FRAME_INTERVAL_MS);
    }

    private void handleDecode(Result result) {
        Intent data = new Intent();
        data.putExtra(CODED_CONTENT, result.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    private View buildViews() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        // 取景框
        int frameSize = dp(240);
        View finder = new View(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(2), Color.GREEN);
        finder.setBackground(border);
        root.addView(finder, new FrameLayout.LayoutParams(frameSize, frameSize, Gravity.CENTER));

        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Both views are centred, so this pushes the hint below the finder: half the frame (120
        // dp) plus 40 dp, which is 160 dp below the centre.
        hintParams.topMargin = frameSize / 2 + dp(40);
        root.addView(hint, hintParams);

        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setTextColor(Color.WHITE);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(dp(16), dp(16), dp(16), dp(16));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same code as a plain back press, so callers can handle both alike.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        return root;
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 2 dp at density
        // 1.75 is 3.5, plus 0.5 gives 4.0, so 4 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
