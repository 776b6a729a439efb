/*
 * A register click bound to LoginActivity: the clicked view goes to onViewClicked, which must tell
 * views apart by id.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debouncing drops repeat taps before this click reaches LoginActivity.onViewClicked.
 */
class LoginLoginRegisterClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginLoginRegisterClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed as is; the stored binding is not consulted.
    activity.onViewClicked(view);
  }
}
