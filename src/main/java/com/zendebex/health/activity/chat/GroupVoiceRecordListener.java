/*
 * Gives the group chat view a file location for each voice recording as it starts. The finish,
 * cancel and preview callbacks leave state unchanged.
 */
package com.zendebex.health.activity.chat;

import android.os.Environment;
import android.text.format.DateFormat;

import com.zendebex.xmpp.imui.chatinput.listener.RecordVoiceListener;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

class GroupVoiceRecordListener implements RecordVoiceListener {

    final ChatWithGroupActivity activity;

    GroupVoiceRecordListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public void onStartRecord() {
        // HH is the 24-hour clock, so a recording started at 14:05:09 gets the time part 140509.
        String file_name = DateFormat.format("yyyy-MM-dd-HHmmss", Calendar.getInstance(Locale.CHINA)).toString();
        // Recordings go to a voice folder at the external storage root. mkdirs creates it, and any
        // missing parents, on first use.
        String file_path = Environment.getExternalStorageDirectory().getPath() + "/voice";
        File file = new File(file_path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The folder path and the timestamp name are passed separately to the chat view.
        this.activity.mChatView.setRecordVoiceFile(file.getPath(), file_name);
    }

    @Override
    public void onFinishRecord(File file, int duration) {

    }

    @Override
    public void onCancelRecord() {

    }

    @Override
    public void onPreviewSend() {

    }

    @Override
    public void onPreviewCancel() {

    }
}
