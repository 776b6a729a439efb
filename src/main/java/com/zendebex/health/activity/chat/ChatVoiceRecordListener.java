/*
 * Prepares voice recording for the friend chat. When recording starts, it makes sure a voice
 * folder exists under external storage. It then gives the chat view that folder and a timestamp
 * file name. The finish, cancel and preview callbacks have empty bodies.
 */
package com.zendebex.health.activity.chat;

import android.os.Environment;
import android.text.format.DateFormat;

import com.zendebex.xmpp.imui.chatinput.listener.RecordVoiceListener;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

class ChatVoiceRecordListener implements RecordVoiceListener {
    final ChatWithFriendActivity activity;

    ChatVoiceRecordListener(ChatWithFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartRecord() {
        File file = new File(Environment.getExternalStorageDirectory().getPath()
                + "/voice");
        // mkdirs also creates any missing parent folders of the voice directory.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The recording's file name is the current time in the pattern yyyy-MM-dd-HHmmss, from a
        // calendar built with the China locale.
        activity.mChatView.setRecordVoiceFile(file.getPath(), DateFormat.format("yyyy-MM-dd-HHmmss", Calendar.getInstance(Locale.CHINA)) + "");
    }

    @Override
    public void onFinishRecord(File voiceFile, int duration) {
    }

    @Override
    public void onCancelRecord() {

    }

    @Override
    public void onPreviewCancel() {

    }

    @Override
    public void onPreviewSend() {

    }
}
