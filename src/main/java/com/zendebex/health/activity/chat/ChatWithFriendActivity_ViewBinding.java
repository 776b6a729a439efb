/*
 * Assigns ChatWithFriendActivity's chat view field from the inflated layout and clears it on
 * unbind; the target reference is nulled on the first unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.zendebex.health.activity.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;
import com.zendebex.xmpp.view.ChatView;

public class ChatWithFriendActivity_ViewBinding implements Unbinder {
  private ChatWithFriendActivity target;

  public ChatWithFriendActivity_ViewBinding(ChatWithFriendActivity target, View source) {
    this.target = target;

    target.mChatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'mChatView'", ChatView.class);
  }

  @Override
  public void unbind() {
    ChatWithFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatView = null;
  }
}
