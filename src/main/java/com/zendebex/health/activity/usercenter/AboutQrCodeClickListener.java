/*
 * Sends debounced clicks on the QR code control to AboutActivity.onViewClicked with the view,
 * leaving the action itself to the activity.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutQrCodeClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity activity;

  AboutQrCodeClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
