/*
 * Handles the studio chat input bar's actions: sending typed text and switching among the
 * microphone, gallery, camera and emoji panels. Each mode switch scrolls the message list to the
 * bottom before returning true.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.chatinput.listener.OnMenuClickListener;
import com.zendebex.xmpp.imui.chatinput.model.FileItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class StudioMenuClickListener implements OnMenuClickListener {
  final ChatWithStudioActivity activity;

  StudioMenuClickListener(ChatWithStudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onSendTextMessage(CharSequence input) {
    // A zero-length input returns false and sends nothing; other text, even whitespace only, goes
    // to sendSingleMessage.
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
    // Refreshes the photo picker's list every time the gallery panel opens.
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
    // Captured photos are stored in a photo folder inside the app's private files directory, named
    // by the current time in year-month-day-hourminutesecond form.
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
