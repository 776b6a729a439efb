/*
 * Forwards a debounced click on the Gaoya view to SecurityAndPrivacyActivity.onViewClicked.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityPrivacyGaoyaClickListener extends DebouncingOnClickListener {
  final SecurityAndPrivacyActivity_ViewBinding binding;

  final SecurityAndPrivacyActivity activity;

  SecurityPrivacyGaoyaClickListener(SecurityAndPrivacyActivity_ViewBinding binding,
      SecurityAndPrivacyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
