package com.zendebex.xmpp.imui.messagelist.commons;

import android.widget.ImageView;

/**
 * Loads the pictures of the message list; each chat screen supplies one.
 */
public interface ImageLoader {

    /**
     * A head picture: a URL, or "R.drawable.name" for a picture of the app.
     */
    void loadAvatarImage(ImageView avatarImageView, String string);

    void loadImage(ImageView imageView, String string);

    /**
     * A frame of the video as its cover.
     */
    void loadVideo(ImageView imageCover, String uri);
}
