/*
 * Implements the camera listener that the group chat input calls when a photo is taken and when
 * video recording starts, finishes or is cancelled; it holds ChatWithGroupActivity for those
 * handlers.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.chatinput.listener.OnCameraCallbackListener;

class GroupCameraCallbackListener implements OnCameraCallbackListener {

    final ChatWithGroupActivity activity;

    GroupCameraCallbackListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public void onTakePictureCompleted(String str) {
    }

    @Override
    public void onStartVideoRecord() {

    }

    @Override
    public void onFinishVideoRecord(String str) {

    }

    @Override
    public void onCancelVideoRecord() {

    }
}
