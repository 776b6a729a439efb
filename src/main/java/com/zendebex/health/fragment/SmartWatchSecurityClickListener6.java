package com.zendebex.health.fragment;

import android.view.View;

class SmartWatchSecurityClickListener6 implements View.OnClickListener {

  final SmartWatchSecurityHolder holder;

  SmartWatchSecurityClickListener6(SmartWatchSecurityHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // Does nothing until monentEmployee is set, then asks showCloseFenceDialog about that
    // employee.
    if (holder.fragment.monentEmployee != null) {
      holder.fragment.showCloseFenceDialog(holder.fragment.monentEmployee);
    }
  }
}
