/*
 * Runnable that simulates a tap on LoginActivity's login view, running whatever click handler that
 * view has.
 */
package com.zendebex.health.activity.usercenter;

class LoginClickRunnable implements Runnable {
  final LoginActivity activity;

  LoginClickRunnable(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.tvLogin.performClick();
  }
}
