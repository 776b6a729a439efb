/*
 * Binds a voice message and plays it. onBind shows the duration, makes the length label the tap
 * target and registers the voice icon with the shared ViewHolderController under this row's
 * position. If this row is playing, play stops the shared player; otherwise it loads and starts
 * the message's file and records this row as playing, so the controller can restore the previous
 * row's icon.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;

import java.io.IOException;

/**
 * A voice message: its length in seconds; a tap plays the recording at the message's media path
 * with the list's one media player (a tap on the playing one stops it), then tells the click
 * listener.
 */
public class VoiceViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

    private static final int ICON_IDLE = android.R.drawable.ic_media_play;
    private static final int ICON_PLAYING = android.R.drawable.ic_media_pause;

    private final ImageView mVoiceIv;
    private final TextView mLengthTv;

    public VoiceViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mVoiceIv = itemView.findViewById(R.id.msg_voice);
        mLengthTv = itemView.findViewById(R.id.msg_voice_length);
    }

    @Override
    public void onBind(final MESSAGE message) {
        if (message == null) {
            return;
        }
        bindCommon(message, mLengthTv);
        if (mLengthTv != null) {
            // Shown as the number followed by two single quotes, e.g. 12 becomes 12''.
            mLengthTv.setText(message.getDuration() + "''");
            mLengthTv.setOnClickListener(v -> {
                play(message);
                if (mMsgClickListener != null) {
                    mMsgClickListener.onMessageClick(message);
                }
            });
        }
        ViewHolderController controller = ViewHolderController.getInstance();
        if (mVoiceIv != null) {
            controller.addView(mPosition, mVoiceIv, ICON_IDLE);
            // The icon follows the controller, so a row that scrolls back into view while its
            // voice plays shows the pause icon again.
            mVoiceIv.setImageResource(controller.getPlayingPosition() == mPosition ? ICON_PLAYING : ICON_IDLE);
        }
    }

    private void play(MESSAGE message) {
        final ViewHolderController controller = ViewHolderController.getInstance();
        if (mMediaPlayer == null || TextUtils.isEmpty(message.getMediaFilePath())) {
            return;
        }
        // If the player is not running, the tap falls through and starts this message again.
        if (controller.getPlayingPosition() == mPosition && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            controller.stopPlaying();
            return;
        }
        try {
            // reset comes first because the shared player may still hold another row's file, in
            // any state.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(message.getMediaFilePath());
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(mp -> controller.stopPlaying());
            mMediaPlayer.start();
            controller.setPlayingPosition(mPosition);
            if (mVoiceIv != null) {
                mVoiceIv.setImageResource(ICON_PLAYING);
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // When a file fails to load, no row stays marked as playing.
            controller.stopPlaying();
        }
    }
}
