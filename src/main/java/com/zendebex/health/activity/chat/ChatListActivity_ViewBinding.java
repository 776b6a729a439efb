/*
 * Binds ChatListActivity's views: the constructor finds rv_chat_list in the source view and
 * assigns it to rvChatList, failing if it is missing or has another type.
 */
package com.zendebex.health.activity.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatListActivity_ViewBinding implements Unbinder {
    private ChatListActivity target;

    public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
        this.target = target;

        target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rvChatList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatListActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChatList = null;
    }
}
