/*
 * Reacts to Realm change notifications on a query of SingleMessageInfo records by showing the head
 * image of the first sender of the first message in the fragment's cover view. Each nested level
 * (results, message, sender list, sender) is checked for null or empty before it is used.
 */
package com.zendebex.health.fragment;

import android.util.Log;
import android.view.View;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.xmpp.model.MessageSender;
import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

class MineMessageChangeListener implements RealmChangeListener<RealmResults<SingleMessageInfo>> {
  final MineFragment fragment;

  MineMessageChangeListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChange(RealmResults<SingleMessageInfo> element) {
    // Logs the whole result set on every change, including empty ones.
    Log.d("userId", element.toString());
    // When the results are empty, nothing is changed, so the cover keeps whatever visibility and
    // image it already had.
    if (!element.isEmpty()) {
      SingleMessageInfo msg = element.first();
      if (msg != null) {
        RealmResults<MessageSender> messageSenderS = msg.getMessageSender();
        if (messageSenderS != null && !messageSenderS.isEmpty()) {
          MessageSender sender = messageSenderS.first();
          if (sender != null) {
            // The view is made visible before loading, so the placeholder appears while the image
            // loads or if it fails.
            fragment.imgLastCover.setVisibility(View.VISIBLE);
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(fragment.context, sender.getHeadUrl(),
                fragment.imgLastCover, R.mipmap.default_song_photo);
          }
        }
      }
    }
  }
}
