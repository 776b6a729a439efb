/*
 * Handles the group chat input bar's send and mode-switch buttons for ChatWithGroupActivity. Text
 * is forwarded to sendGroupMessage. Each mode switch first scrolls the message list to the bottom,
 * then prepares its panel and returns true.
 */
package com.zendebex.health.activity.chat;

import android.Manifest;

import com.zendebex.xmpp.imui.chatinput.listener.OnMenuClickListener;
import com.zendebex.xmpp.imui.chatinput.model.FileItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class GroupMenuClickListener implements OnMenuClickListener {
    final ChatWithGroupActivity activity;

    GroupMenuClickListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    public boolean onSendTextMessage(CharSequence charSequence) {
        // Empty input returns false and sends nothing; the text is sent as typed, without
        // trimming.
        if (charSequence.length() == 0) {
            return false;
        }
        activity.sendGroupMessage(charSequence.toString());
        return true;
    }

    public void onSendFiles(List<FileItem> list) {
        if (list != null && list.isEmpty()) {
        }
    }

    public boolean switchToMicrophoneMode() {
        activity.scrollToBottom();

        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return true;
    }

    public boolean switchToGalleryMode() {
        activity.scrollToBottom();
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};

        // Gallery mode refreshes the photo picker's data every time it opens.
        activity.mChatView.getChatInputView().getSelectPhotoView().updateData();

        return true;
    }

    public boolean switchToCameraMode() {
        activity.scrollToBottom();

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        // Captured photos go to a photo folder under the app's private files directory.
        String dir = activity.getFilesDir().getAbsolutePath() + "/photo";

        // HH is the 24-hour clock, so a capture at 14:05:09 gets the time part 140509.
        String photoName = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault()).format(new Date());
        // The directory and the timestamped name are passed separately to the chat view for the
        // next capture.
        activity.mChatView.setCameraCaptureFile(dir, photoName);
        return true;
    }

    public boolean switchToEmojiMode() {
        activity.scrollToBottom();
        return true;
    }
}
