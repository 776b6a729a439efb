/*
 * Routes a debounced click on the DiyaAlt view to SecurityAndPrivacyActivity.onViewClicked, like
 * the other security-and-privacy listeners.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityPrivacyDiyaAltClickListener extends DebouncingOnClickListener {
  final SecurityAndPrivacyActivity_ViewBinding binding;

  final SecurityAndPrivacyActivity activity;

  SecurityPrivacyDiyaAltClickListener(SecurityAndPrivacyActivity_ViewBinding binding,
      SecurityAndPrivacyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
