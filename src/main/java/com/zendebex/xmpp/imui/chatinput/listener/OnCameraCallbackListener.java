/*
 * Reports a taken picture's path, and a video recording's start, then either its file path or its
 * cancellation.
 */
package com.zendebex.xmpp.imui.chatinput.listener;

/**
 * The camera menu's results.
 */
public interface OnCameraCallbackListener {

    void onTakePictureCompleted(String photoPath);

    void onStartVideoRecord();

    void onFinishVideoRecord(String videoPath);

    void onCancelVideoRecord();
}
