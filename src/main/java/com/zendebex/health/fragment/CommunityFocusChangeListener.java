/*
 * Focus listener holding a CommunityFragment reference; its onFocusChange body is empty, so focus
 * changes on its view trigger nothing.
 */
package com.zendebex.health.fragment;

import android.view.View;

class CommunityFocusChangeListener implements View.OnFocusChangeListener {
    final CommunityFragment fragment;

    CommunityFocusChangeListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
