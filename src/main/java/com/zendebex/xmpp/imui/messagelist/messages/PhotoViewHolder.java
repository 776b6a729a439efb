/*
 * Shows a picture message: the shared parts through bindCommon, with the picture view as the tap
 * and long-press target, then the picture through the adapter's image loader.
 */
package com.zendebex.xmpp.imui.messagelist.messages;

import android.view.View;
import android.widget.ImageView;

import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;

/**
 * A picture message; the image loader loads the picture from the message's media path.
 */
public class PhotoViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

    private final ImageView mPhotoIv;

    public PhotoViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mPhotoIv = itemView.findViewById(R.id.msg_photo);
    }

    @Override
    public void onBind(MESSAGE message) {
        if (message == null) {
            return;
        }
        bindCommon(message, mPhotoIv);
        // Skipped when the layout lacks the picture view or no loader was handed in.
        if (mPhotoIv != null && mImageLoader != null) {
            mImageLoader.loadImage(mPhotoIv, message.getMediaFilePath());
        }
    }
}
