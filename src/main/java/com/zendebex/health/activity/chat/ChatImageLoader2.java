/*
 * Loads avatars, chat images and video thumbnails into ImageViews for ChatWithGroupActivity. An
 * avatar comes from a drawable named in its string, from a URL through ImageLoaderSingleton, or
 * from a default head image when the string is empty. A chat image is decoded by Glide as a bitmap
 * and handed to BitmapResizeTarget, which reads the four bounds stored here.
 */
package com.zendebex.health.activity.chat;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.xmpp.imui.messagelist.commons.ImageLoader;

class ChatImageLoader2 implements ImageLoader {

    final ChatWithGroupActivity activity;
    /**
     * Bounds read by BitmapResizeTarget to clamp the displayed image size; they are fixed at
     * construction.
     */
    final float maxWidth;
    final float minWidth;
    final float maxHeight;
    final float minHeight;

    ChatImageLoader2(ChatWithGroupActivity chatWithGroupActivity, float maxWidth, float minWidth, float maxHeight, float minHeight) {
        this.activity = chatWithGroupActivity;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
    }

    @Override
    public void loadAvatarImage(ImageView imageView, String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("R.drawable")) {
                // A string like "R.drawable.name" loses its prefix, and the rest is looked up by
                // name as a drawable of this package.
                imageView.setImageResource(activity.getResources().getIdentifier(str.replace("R.drawable.", ""),
                        "drawable", activity.getPackageName()));
            } else {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(activity, str, imageView, R.drawable.default_head);
            }
        } else {
            // A null or empty string builds the default image URL from the health.api.url system
            // property, or from the fixed fallback when that property is unset.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(activity, System.getProperty("health.api.url", "http://static.example/") + "/images//head//default.jpg",
                    imageView, R.drawable.default_head);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadImage(ImageView imageView, String str) {
        // The request uses the application context rather than the activity. The placeholder shows
        // until BitmapResizeTarget receives the bitmap and resizes the view.
        com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap().load(str).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.default_face)).into(new BitmapResizeTarget(this, imageView));
    }

    @Override
    public void loadVideo(ImageView imageView, String str) {
        // Glide reads frame() in microseconds, so the thumbnail is taken five seconds into the
        // video, decoded at 200x400.
        com.bumptech.glide.Glide.with(activity).asBitmap().load(str).apply(new com.bumptech.glide.request.RequestOptions().frame(5000000L).override(200, 400)).into(imageView);
    }
}
