/*
 * Forwards each click that Butter Knife's debouncing base accepts to
 * AboutZendeBexActivity.onViewClicked, with the clicked view deciding what that method does.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutJianjieClickListener extends DebouncingOnClickListener {
  final AboutZendeBexActivity_ViewBinding binding;

  final AboutZendeBexActivity target;

  AboutJianjieClickListener(AboutZendeBexActivity_ViewBinding binding, AboutZendeBexActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
