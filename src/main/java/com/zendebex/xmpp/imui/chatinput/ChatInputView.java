/*
 * Builds a chat input bar entirely in code and routes the user's actions to listeners set from
 * outside. The constructor lays out a text row, a menu row and a fixed-height container with four
 * menu panels, of which at most one is shown at a time. Voice recording runs while the record
 * button is held and reports to RecordVoiceListener. Camera capture goes through the system camera
 * app, is finished when the window regains focus, and reports to OnCameraCallbackListener.
 * setRecordVoiceFile and setCameraCaptureFile must be called first, or no file is recorded or
 * captured.
 */
package com.zendebex.xmpp.imui.chatinput;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendebex.xmpp.imui.chatinput.listener.OnCameraCallbackListener;
import com.zendebex.xmpp.imui.chatinput.listener.OnMenuClickListener;
import com.zendebex.xmpp.imui.chatinput.listener.RecordVoiceListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The input of a chat screen, built in code: a text field with a send button, a row of menu
 * buttons (voice, gallery, camera, emoji) and the menu they open below it. The send button hands
 * the text to OnMenuClickListener.onSendTextMessage and clears the field when the text was taken.
 * A menu opens only when the listener's switchTo* answer is true.
 */
public class ChatInputView extends LinearLayout {

    /**
     * The sixteen entries fill two rows of eight in the emoji panel.
     */
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F",
            "\uD83D\uDE4F", "\uD83C\uDF39", "\u2764\uFE0F", "\uD83C\uDF89"
    };

    private final EditText mInputView;
    private final FrameLayout mMenuContainer;
    private final LinearLayout mVoiceMenu;
    private final Button mRecordButton;
    private final LinearLayout mVoicePreview;
    private final LinearLayout mGalleryMenu;
    private final SelectPhotoView mSelectPhotoView;
    private final LinearLayout mCameraMenu;
    private final LinearLayout mEmojiMenu;

    private OnMenuClickListener mMenuClickListener;
    private RecordVoiceListener mRecordVoiceListener;
    private OnCameraCallbackListener mCameraListener;

    private String mVoicePath;
    private String mVoiceFileName;
    /**
     * Non-null only between a successful start and the next stop or failure. mVoiceFile stays set
     * after that so the preview can delete it.
     */
    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private long mRecordStart;

    private String mCameraPath;
    private String mCameraFileName;
    /** The picture or video the camera app is writing, until the screen is back. */
    private Uri mPendingCapture;
    private File mPendingFile;
    /**
     * Decides whether finishCapture reports the result as a video or a picture.
     */
    private boolean mPendingVideo;

    public ChatInputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        // dp scales by screen density; at density 2, dp(6) gives 12 px of padding.
        int pad = dp(6);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(pad, pad, pad, pad);
        mInputView = new EditText(context);
        mInputView.setMaxLines(4);
        // Width 0 with weight 1 lets the text field take all the row width the send button leaves.
        inputRow.addView(mInputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendText());
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout menuRow = new LinearLayout(context);
        menuRow.setOrientation(HORIZONTAL);
        addView(menuRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMenuContainer = new FrameLayout(context);
        // The container starts hidden; a menu button shows it with exactly one panel visible.
        mMenuContainer.setVisibility(GONE);
        // All four panels share this fixed height of 200 dp.
        addView(mMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));

        // voice: hold the button to record, then send or cancel
        mVoiceMenu = new LinearLayout(context);
        mVoiceMenu.setOrientation(VERTICAL);
        mVoiceMenu.setGravity(Gravity.CENTER);
        mRecordButton = new Button(context);
        mRecordButton.setText("按住 说话");
        mRecordButton.setOnTouchListener(this::onRecordTouch);
        mVoiceMenu.addView(mRecordButton);
        mVoicePreview = new LinearLayout(context);
        mVoicePreview.setOrientation(HORIZONTAL);
        // The preview row appears only after a recording has been kept.
        mVoicePreview.setVisibility(GONE);
        mVoicePreview.addView(button(context, "取消", v -> previewCancel()));
        mVoicePreview.addView(button(context, "发送", v -> previewSend()));
        mVoiceMenu.addView(mVoicePreview);
        mMenuContainer.addView(mVoiceMenu);

        // gallery: the newest pictures and a send button
        mGalleryMenu = new LinearLayout(context);
        mGalleryMenu.setOrientation(VERTICAL);
        mSelectPhotoView = new SelectPhotoView(context);
        // Height 0 with weight 1 lets the photo grid fill the panel above the send button.
        mGalleryMenu.addView(mSelectPhotoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mGalleryMenu.addView(button(context, "发送图片", v -> sendFiles()));
        mMenuContainer.addView(mGalleryMenu);

        // camera: the phone's camera app takes the picture or the video
        mCameraMenu = new LinearLayout(context);
        mCameraMenu.setOrientation(HORIZONTAL);
        mCameraMenu.setGravity(Gravity.CENTER);
        mCameraMenu.addView(button(context, "拍照", v -> capture(false)));
        mCameraMenu.addView(button(context, "录像", v -> capture(true)));
        mMenuContainer.addView(mCameraMenu);

        // emoji: a tap puts the emoji at the cursor
        mEmojiMenu = new LinearLayout(context);
        mEmojiMenu.setOrientation(VERTICAL);
        // emojiRow is null only before the first pass, and i % 8 == 0 at i = 0 creates it, so
        // addView always has a row.
        LinearLayout emojiRow = null;
        for (int i = 0; i < EMOJI.length; i++) {
            if (i % 8 == 0) {
                emojiRow = new LinearLayout(context);
                emojiRow.setOrientation(HORIZONTAL);
                mEmojiMenu.addView(emojiRow);
            }
            // Copying into a final local gives each click listener its own emoji instead of the
            // changing index.
            final String emoji = EMOJI[i];
            TextView emojiView = new TextView(context);
            emojiView.setText(emoji);
            emojiView.setTextSize(24);
            emojiView.setGravity(Gravity.CENTER);
            emojiView.setOnClickListener(v -> insertText(emoji));
            // Width 0 with weight 1 spreads the eight cells of a row evenly.
            emojiRow.addView(emojiView, new LayoutParams(0, dp(48), 1));
        }
        mMenuContainer.addView(mEmojiMenu);

        // Each lambda reads mMenuClickListener only on a click, after menuButton has checked it
        // for null.
        menuRow.addView(menuButton(context, "语音", () -> mMenuClickListener.switchToMicrophoneMode(), mVoiceMenu));
        menuRow.addView(menuButton(context, "图片", () -> mMenuClickListener.switchToGalleryMode(), mGalleryMenu));
        menuRow.addView(menuButton(context, "拍照", () -> mMenuClickListener.switchToCameraMode(), mCameraMenu));
        menuRow.addView(menuButton(context, "表情", () -> mMenuClickListener.switchToEmojiMode(), mEmojiMenu));
    }

    public EditText getInputView() {
        return mInputView;
    }

    public SelectPhotoView getSelectPhotoView() {
        return mSelectPhotoView;
    }

    /**
     * VISIBLE while a menu is open, else GONE.
     */
    public int getMenuState() {
        return mMenuContainer.getVisibility();
    }

    public void dismissMenuLayout() {
        // Only the container is hidden and the last panel stays VISIBLE, so the next tap on any
        // menu button asks the listener again before reopening.
        mMenuContainer.setVisibility(GONE);
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        mMenuClickListener = listener;
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        mRecordVoiceListener = listener;
    }

    public void setOnCameraCallbackListener(OnCameraCallbackListener listener) {
        mCameraListener = listener;
    }

    /**
     * Where the next recording goes: path/fileName.
     */
    public void setRecordVoiceFile(String path, String fileName) {
        // Only stored here; startRecord builds the file from these values, and an empty one makes
        // it record nothing.
        mVoicePath = path;
        mVoiceFileName = fileName;
    }

    /**
     * Where the next picture or video goes: path/fileName.jpg or .mp4.
     */
    public void setCameraCaptureFile(String path, String fileName) {
        mCameraPath = path;
        mCameraFileName = fileName;
    }

    private void sendText() {
        Editable text = mInputView.getText();
        // The field is cleared only when the listener returns true; with no listener, or with
        // false, the text stays for another try.
        if (mMenuClickListener != null && mMenuClickListener.onSendTextMessage(text)) {
            mInputView.setText("");
        }
    }

    private void sendFiles() {
        if (mMenuClickListener != null) {
            mMenuClickListener.onSendFiles(mSelectPhotoView.getSelectFiles());
        }
        // The selection is cleared even when no listener took the files.
        mSelectPhotoView.clearSelection();
    }

    private void insertText(String text) {
        // A missing cursor gives -1, which is clamped to 0 so the emoji goes at the start.
        int start = Math.max(mInputView.getSelectionStart(), 0);
        int end = Math.max(mInputView.getSelectionEnd(), 0);
        // Min and max handle a selection made backwards; for example, start 5 and end 2 replace
        // characters 2 to 5.
        mInputView.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    private boolean onRecordTouch(View v, MotionEvent event) {
        // Returning true for every action keeps the gesture on this button, so the matching up or
        // cancel event arrives here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                // letting go above the button cancels
                stopRecord(event.getY() >= 0);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken over by the system drops the recording.
                stopRecord(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        // Hides the preview of an earlier recording, because the new one takes its place.
        mVoicePreview.setVisibility(GONE);
        // onStartRecord fires even when no target file is set and nothing will be recorded.
        if (mRecordVoiceListener != null) {
            mRecordVoiceListener.onStartRecord();
        }
        if (TextUtils.isEmpty(mVoicePath) || TextUtils.isEmpty(mVoiceFileName)) {
            return;
        }
        mVoiceFile = new File(mVoicePath, mVoiceFileName + ".m4a");
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order (source, format, encoder, file, prepare, start) or it
            // throws IllegalStateException, which the catch also handles.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mVoiceFile.getPath());
            mRecorder.prepare();
            mRecorder.start();
            // The start time stopRecord uses to work out the duration.
            mRecordStart = System.currentTimeMillis();
            mRecordButton.setText("松开 结束");
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // The recorder is nulled, so the touch-up that follows finds none and stopRecord
            // returns at once.
            releaseRecorder();
            if (mRecordVoiceListener != null) {
                mRecordVoiceListener.onCancelRecord();
            }
        }
    }

    private void stopRecord(boolean keep) {
        // Null when startRecord returned early or failed, so there is nothing to stop.
        if (mRecorder == null) {
            return;
        }
        mRecordButton.setText("按住 说话");
        // Whole seconds, rounded down: 1900 ms gives 1 and 900 ms gives 0, which the check below
        // drops.
        int duration = (int) ((System.currentTimeMillis() - mRecordStart) / 1000);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was taken
            keep = false;
        }
        releaseRecorder();
        // Kept only if the finger was lifted on or below the button's top and at least one full
        // second passed.
        if (keep && duration >= 1) {
            if (mRecordVoiceListener != null) {
                mRecordVoiceListener.onFinishRecord(mVoiceFile, duration);
            }
            mVoicePreview.setVisibility(VISIBLE);
        } else {
            // The discarded file is deleted, but mVoiceFile still points at it.
            mVoiceFile.delete();
            if (mRecordVoiceListener != null) {
                mRecordVoiceListener.onCancelRecord();
            }
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            // Nulling marks that no recording is in progress for later stopRecord calls.
            mRecorder = null;
        }
    }

    private void previewSend() {
        // The file is left in place for the listener to send.
        mVoicePreview.setVisibility(GONE);
        if (mRecordVoiceListener != null) {
            mRecordVoiceListener.onPreviewSend();
        }
    }

    private void previewCancel() {
        mVoicePreview.setVisibility(GONE);
        if (mVoiceFile != null) {
            mVoiceFile.delete();
        }
        if (mRecordVoiceListener != null) {
            mRecordVoiceListener.onPreviewCancel();
        }
    }

    /**
     * Asks the camera app for a picture or a video. It writes into a new media store entry, which
     * is copied to the capture file when the screen is back (onWindowFocusChanged).
     */
    private void capture(boolean video) {
        if (TextUtils.isEmpty(mCameraPath) || TextUtils.isEmpty(mCameraFileName)) {
            return;
        }
        File dir = new File(mCameraPath);
        if (!dir.exists()) {
            // Creates the target directory before the camera app returns, so the copy in
            // finishCapture can open the file.
            dir.mkdirs();
        }
        ContentResolver resolver = getContext().getContentResolver();
        Uri target = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            // Empty ContentValues create a blank media store row; its uri is where the camera app
            // writes.
            Uri uri = resolver.insert(target, new ContentValues());
            if (uri == null) {
                return;
            }
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Grants the camera app write access to that uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The pending fields are set before startActivity, so the focus callback finds them
            // when the screen comes back.
            mPendingCapture = uri;
            mPendingFile = new File(dir, mCameraFileName + (video ? ".mp4" : ".jpg"));
            mPendingVideo = video;
            if (video && mCameraListener != null) {
                mCameraListener.onStartVideoRecord();
            }
            getContext().startActivity(intent);
        } catch (RuntimeException e) {
            // no camera app, or no right to write the media store
            e.printStackTrace();
            // If startActivity failed, the pending entry is set, so finishCapture deletes it and,
            // for a video, reports a cancel; if insert failed, nothing is pending and it returns.
            finishCapture();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Any focus gain while a capture is pending finishes it, also when the user returns
        // without taking anything; the entry is then empty and counts as cancelled.
        if (hasWindowFocus && mPendingCapture != null) {
            finishCapture();
        }
    }

    private void finishCapture() {
        Uri uri = mPendingCapture;
        File file = mPendingFile;
        boolean video = mPendingVideo;
        // The pending fields are cleared first, so a second focus event cannot handle the same
        // capture twice.
        mPendingCapture = null;
        mPendingFile = null;
        if (uri == null || file == null) {
            return;
        }
        ContentResolver resolver = getContext().getContentResolver();
        long size = 0;
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // openInputStream may give null; the loop then copies nothing and size stays 0, which
            // counts as no capture.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                size += n;
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A copy that failed partway counts as nothing taken.
            size = 0;
        }
        try {
            // The temporary media store entry is removed whether or not the copy succeeded.
            resolver.delete(uri, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A zero-byte result deletes the target file; only a video gets a cancel callback, since a
        // picture has no start callback to pair with.
        if (size == 0) {
            file.delete();
            if (video && mCameraListener != null) {
                mCameraListener.onCancelVideoRecord();
            }
        } else if (mCameraListener != null) {
            if (video) {
                mCameraListener.onFinishVideoRecord(file.getPath());
            } else {
                mCameraListener.onTakePictureCompleted(file.getPath());
            }
        }
    }

    /**
     * Lets each menu button call a different switchTo method of the listener.
     */
    private interface MenuSwitch {
        boolean switchTo();
    }

    /**
     * A menu button: asks the listener, then opens its menu, or closes it when it is open.
     */
    private TextView menuButton(Context context, String text, final MenuSwitch menuSwitch, final View menu) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(8), 0, dp(8));
        button.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(v -> {
            // Tapping the button of the panel that is open closes the menu.
            if (mMenuContainer.getVisibility() == VISIBLE && menu.getVisibility() == VISIBLE) {
                dismissMenuLayout();
                return;
            }
            // With no listener, or when it answers false, nothing changes, and any other open
            // panel stays shown.
            if (mMenuClickListener == null || !menuSwitch.switchTo()) {
                return;
            }
            // Shows only the chosen panel and hides the other three.
            for (int i = 0; i < mMenuContainer.getChildCount(); i++) {
                View child = mMenuContainer.getChildAt(i);
                child.setVisibility(child == menu ? VISIBLE : GONE);
            }
            mMenuContainer.setVisibility(VISIBLE);
        });
        return button;
    }

    private static Button button(Context context, String text, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private int dp(int value) {
        // Truncates toward zero: 6 dp at density 2.75 is 16.5, which becomes 16 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
