/*
 * Handles the friend chat input bar's actions: sending typed text and switching among the
 * microphone, gallery, camera and emoji panels. Each mode switch first scrolls the message list to
 * the bottom and then returns true.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.chatinput.listener.OnMenuClickListener;
import com.zendebex.xmpp.imui.chatinput.model.FileItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class FriendMenuClickListener implements OnMenuClickListener {
  final ChatWithFriendActivity activity;

  FriendMenuClickListener(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onSendTextMessage(CharSequence input) {
    // Empty input returns false and nothing is sent; any other text, even whitespace alone, is
    // passed to sendSingleMessage as a String.
    if (input.length() == 0) {
      return false;
    }
    activity.sendSingleMessage(input.toString());
    return true;
  }

  @Override
  public boolean switchToMicrophoneMode() {
    activity.scrollToBottom();
    String[] STH =
        { "android.permission.RECORD_AUDIO",
          "android.permission.WRITE_EXTERNAL_STORAGE" };
    return true;
  }

  @Override
  public boolean switchToGalleryMode() {
    activity.scrollToBottom();
    String[] STH =
        { "android.permission.READ_EXTERNAL_STORAGE"
        };
    // Reloads the photo picker's contents each time the gallery panel is opened.
    activity.mChatView.getChatInputView().getSelectPhotoView().updateData();
    return true;
  }

  @Override
  public boolean switchToCameraMode() {
    activity.scrollToBottom();
    String[] STH =
        { "android.permission.WRITE_EXTERNAL_STORAGE",
          "android.permission.CAMERA",
          "android.permission.RECORD_AUDIO",
        };
    // Camera captures go to a photo folder under the app's private files directory, with a file
    // name made from the current time in year-month-day-hourminutesecond form.
    String path = activity.getFilesDir().getAbsolutePath() + "/photo";
    String fileName = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault()).format(new Date());
    activity.mChatView.setCameraCaptureFile(path, fileName);
    return true;
  }

  @Override
  public boolean switchToEmojiMode() {
    activity.scrollToBottom();
    return true;
  }

  @Override
  public void onSendFiles(List<FileItem> list) {
    if (list != null && list.isEmpty()) {

    }
  }
}
