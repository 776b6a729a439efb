package com.zendebex.xmpp.imui.chatinput.listener;

import java.io.File;

/**
 * The voice menu's recording. onStartRecord is where the listener names the file
 * (ChatView.setRecordVoiceFile).
 */
public interface RecordVoiceListener {

    void onStartRecord();

    /**
     * @param duration seconds
     */
    void onFinishRecord(File voiceFile, int duration);

    void onCancelRecord();

    void onPreviewCancel();

    void onPreviewSend();
}
