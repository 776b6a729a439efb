/*
 * Image loader for the studio chat's message list, with one method each for avatars, picture
 * messages and video thumbnails. Picture messages load as bitmaps into an ImageSizeTarget, which
 * reads this object's four size bounds to size the view.
 */
package com.zendebex.health.activity.chat;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.xmpp.imui.messagelist.commons.ImageLoader;

class StudioImageLoader implements ImageLoader {
  final ChatWithStudioActivity activity;
  /**
   * These four bounds are read by ImageSizeTarget when it sizes picture messages.
   */
  final float maxWidth;
  final float minHeight;
  final float minWidth;
  final float maxHeight;

  StudioImageLoader(ChatWithStudioActivity activity, float maxWidth, float minHeight, float minWidth, float maxHeight) {
    this.activity = activity;
    this.maxWidth = maxWidth;
    this.minHeight = minHeight;
    this.minWidth = minWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  public void loadAvatarImage(ImageView avatarImageView, String string) {
    // A value containing R.drawable is resolved by name as a drawable in this package; any other
    // non-empty value is loaded with a placeholder.
    if (!TextUtils.isEmpty(string)) {
      if (string.contains("R.drawable")) {
        // getIdentifier returns 0 when no drawable has that name.
        int defaultId = activity.getResources().getIdentifier(string.replace("R.drawable.", ""),
            "drawable",
            activity.getPackageName());
        avatarImageView.setImageResource(defaultId);
      } else {
        ImageLoaderSingleton.getInstance().loadWithPlaceholder (activity, string, avatarImageView, 2131624134);
      }
    } else {
      // A null or empty value falls back to a default head image under a base address read from a
      // system property, which has a built-in default.
      ImageLoaderSingleton.getInstance().loadWithPlaceholder (activity, System.getProperty("health.api.url", "http://static.health.example/") + "/images//head//default.jpg", avatarImageView, 2131624134);
    }
  }

  @Override
  public void loadImage(ImageView imageView, String string) {
    // The application context is used, so the request is not tied to the activity's lifecycle.
    Glide.with (activity.getApplicationContext())
        .asBitmap()
        .load (string)
        .apply (((RequestOptions) new RequestOptions().centerCrop()).placeholder (2131230827))
        .into (new ImageSizeTarget (this, imageView));
  }

  @Override
  public void loadVideo(ImageView imageView, String uri) {
    // Loads one frame 5,000,000 microseconds (five seconds) into the video, at an override size of
    // 200x400.
    Glide.with (activity)
        .asBitmap()
        .load (uri)
        .apply (((RequestOptions) new RequestOptions()
            .frame (5000000L))
            .override (200, 400))
        .into (imageView);
  }
}
