/*
 * ButterKnife binding for ChatWithStudioActivity: the constructor finds the root layout and the
 * chat view by ID inside the given view and assigns them to the activity's fields, failing if
 * either is missing, and unbind clears them.
 */
package com.zendebex.health.activity.chat;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zendebex.health.R;
import com.zendebex.xmpp.view.ChatView;

public class ChatWithStudioActivity_ViewBinding implements Unbinder {
    private ChatWithStudioActivity activity;

    public ChatWithStudioActivity_ViewBinding(ChatWithStudioActivity activity, View view) {
        this.activity = activity;
        activity.llRoot = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        activity.mChatView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.mChatView, "field 'mChatView'", ChatView.class);
    }

    @Override
    public void unbind() {
        ChatWithStudioActivity target = activity;
        // A second unbind throws, because the first call clears the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.llRoot = null;
        target.mChatView = null;
    }
}
