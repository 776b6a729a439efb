/*
 * Camera callback for the studio chat that holds ChatWithStudioActivity but does nothing on photo
 * completion or on any video recording start, finish or cancel.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.chatinput.listener.OnCameraCallbackListener;

class StudioCameraCallbackListener implements OnCameraCallbackListener {
  final ChatWithStudioActivity activity;

  StudioCameraCallbackListener(ChatWithStudioActivity activity) {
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
