/*
 * Receives camera events from the friend chat input: a photo taken, or a video recording started,
 * finished or cancelled. Every handler body is empty, so none of these events changes the chat.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.chatinput.listener.OnCameraCallbackListener;

class FriendCameraCallbackListener implements OnCameraCallbackListener {
    final ChatWithFriendActivity activity;

    FriendCameraCallbackListener(ChatWithFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePictureCompleted(String photoPath) {

    }

    @Override
    public void onStartVideoRecord() {

    }

    @Override
    public void onFinishVideoRecord(String videoPath) {

    }

    @Override
    public void onCancelVideoRecord() {
    }
}
