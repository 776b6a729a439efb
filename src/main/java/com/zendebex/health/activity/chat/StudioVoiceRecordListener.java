/*
 * Voice-record callback for the studio chat: when recording starts it prepares a voice folder on
 * external storage and hands the chat view a time-stamped file name; the cancel, finish and
 * preview callbacks do nothing.
 */
package com.zendebex.health.activity.chat;

import android.os.Environment;
import android.text.format.DateFormat;

import com.zendebex.xmpp.imui.chatinput.listener.RecordVoiceListener;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

class StudioVoiceRecordListener implements RecordVoiceListener {
  final ChatWithStudioActivity activity;

  StudioVoiceRecordListener(ChatWithStudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStartRecord() {
    String path = Environment.getExternalStorageDirectory().getPath() + "/voice";
    File file = new File(path);
    // Creates the folder and any missing parent folders before its path is passed to the chat
    // view.
    if (!file.exists()) {
      file.mkdirs();
    }
    // The name uses year-month-day-hourminutesecond from a calendar in the China locale; the
    // empty-string prefix turns the CharSequence into a String.
    String fileName = "" + DateFormat.format("yyyy-MM-dd-HHmmss", Calendar.getInstance(Locale.CHINA));
    activity.mChatView.setRecordVoiceFile(file.getPath(), fileName);
  }

  @Override
  public void onCancelRecord() {

  }

  @Override
  public void onFinishRecord(File voiceFile, int duration) {

  }

  @Override
  public void onPreviewSend() {

  }

  @Override
  public void onPreviewCancel() {

  }
}
