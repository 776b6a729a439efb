/*
 * Routes a debounced Butter Knife click on a SecurityAndPrivacyActivity row to its onViewClicked,
 * passing the tapped view unchanged.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityPrivacySecondRowClickListener extends DebouncingOnClickListener {
  final SecurityAndPrivacyActivity_ViewBinding binding;

  final SecurityAndPrivacyActivity target;

  SecurityPrivacySecondRowClickListener(SecurityAndPrivacyActivity_ViewBinding binding,
      SecurityAndPrivacyActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
