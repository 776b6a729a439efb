/*
 * Focus listener for SearchContactActivity whose onFocusChange body is empty, so focus changes
 * have no effect here.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

class SearchContactFocusListener implements View.OnFocusChangeListener {
  final SearchContactActivity activity;

  SearchContactFocusListener(SearchContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {

  }
}
