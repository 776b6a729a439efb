/*
 * Binds a video message: bindCommon on the cover view, the cover loaded from the media path by the
 * image loader when both exist, and the length as minutes and seconds.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;

import java.util.Locale;

/**
 * A video message: a frame of the video as its cover and the length as mm:ss.
 */
public class VideoViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

    private final ImageView mCoverIv;
    private final TextView mLengthTv;

    public VideoViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mCoverIv = itemView.findViewById(R.id.msg_video_cover);
        mLengthTv = itemView.findViewById(R.id.msg_video_duration);
    }

    @Override
    public void onBind(MESSAGE message) {
        if (message == null) {
            return;
        }
        bindCommon(message, mCoverIv);
        if (mCoverIv != null && mImageLoader != null) {
            mImageLoader.loadVideo(mCoverIv, message.getMediaFilePath());
        }
        if (mLengthTv != null) {
            long seconds = message.getDuration();
            // The duration is read as seconds: 75 gives 75/60 = 1 and 75%60 = 15, shown as
            // "01:15". Locale.US keeps ASCII digits, and past 99 minutes the minutes field widens,
            // e.g. 6000 gives "100:00".
            mLengthTv.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
