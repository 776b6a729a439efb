package com.zendebex.health.activity.chat;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.request.e_2;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.xmpp.imui.messagelist.commons.ImageLoader;

/**
 * Image loader for the friend chat; the four bounds are read by ImageSizingTarget when sizing chat
 * pictures.
 */
class ChatImageLoader implements ImageLoader {
    final ChatWithFriendActivity activity;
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
        // An empty or null avatar falls through to the fixed default image URL.
        if (!TextUtils.isEmpty(avatar)) {
            // Values like "R.drawable.name" are resolved by the part after the prefix, as a
            // drawable in this app's package.
            if (avatar.contains("R.drawable")) {
                ivAvatar.setImageResource(
                        Integer.valueOf(
                                activity.getResources().getIdentifier(avatar.replace("R.drawable.", ""), "drawable", activity.getPackageName())
                        )
                );
            } else {
                ImageLoaderSingleton.getInstance().load(activity, avatar, ivAvatar, 2131624134);
            }
        } else {
            ImageLoaderSingleton.getInstance().load(activity, System.getProperty("health.api.url", "http://static.health.example/") + "/images//head//default.jpg", ivAvatar, 2131624134);
        }
    }

    @Override
    public void loadImage(final ImageView imageView, String imageUrl) {
        c_2.b(activity.getApplicationContext()).b().a(imageUrl)
                .a(((e_2) new e_2()
                        .c())
                        .b(2131230827))
                .a(new ImageSizingTarget(this, imageView));
    }

    @Override
    public void loadVideo(ImageView imageCover, String uri) {
        c_2.a(activity)
                .b().a(uri)
                .a(((e_2) new e_2()
                        .a(5000000L))
                        .a(200, 400)).a(imageCover);
    }
}
