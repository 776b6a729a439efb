/*
 * Supplies image loading for the chat message list. Avatars come from a drawable named in the
 * string or through the shared image loader with a placeholder. Message pictures are fetched by
 * Glide as bitmaps and handed to ImageSizingTarget, which sizes the view using the four bounds
 * stored here. Video covers are decoded as one frame.
 */
package com.zendebex.health.activity.chat;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.xmpp.imui.messagelist.commons.ImageLoader;

class ChatImageLoader implements ImageLoader {
    final ChatWithFriendActivity activity;
    /**
     * The constructor checks no order between the min and max bounds; ImageSizingTarget reads them
     * as given.
     */
    final float minWidth;
    final float minHeight;
    final float maxWidth;
    final float maxHeight;

    ChatImageLoader(ChatWithFriendActivity activity, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.activity = activity;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void loadAvatarImage(ImageView ivAvatar, String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            // A value such as R.drawable.foo is resolved by name: the prefix is stripped and the
            // rest is looked up as a drawable in the app package.
            if (avatar.contains("R.drawable")) {
                ivAvatar.setImageResource(
                        Integer.valueOf(
                                activity.getResources().getIdentifier(avatar.replace("R.drawable.", ""), "drawable", activity.getPackageName())
                        )
                );
            } else {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(activity, avatar, ivAvatar, 2131624134);
            }
        } else {
            // An empty or null avatar falls back to a default image under the health.api.url
            // system property, or under the built-in host when that property is unset.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(activity, System.getProperty("health.api.url", "http://static.health.example/") + "/images//head//default.jpg", ivAvatar, 2131624134);
        }
    }

    @Override
    public void loadImage(final ImageView imageView, String imageUrl) {
        // Glide does not set the bitmap itself here; ImageSizingTarget gets it and resizes the
        // view first.
        Glide.with(activity.getApplicationContext()).asBitmap().load(imageUrl)
                .apply(((RequestOptions) new RequestOptions()
                        .centerCrop())
                        .placeholder(2131230827))
                .into(new ImageSizingTarget(this, imageView));
    }

    @Override
    public void loadVideo(ImageView imageCover, String uri) {
        // frame takes microseconds, so 5000000 picks the frame at five seconds; override decodes
        // at most 200 by 400 pixels.
        Glide.with(activity)
                .asBitmap().load(uri)
                .apply(((RequestOptions) new RequestOptions()
                        .frame(5000000L))
                        .override(200, 400)).into(imageCover);
    }
}
