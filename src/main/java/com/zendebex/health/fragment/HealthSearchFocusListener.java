package com.zendebex.health.fragment;

import android.view.View;

/**
 * Focus on the health tab's search field; as on the home and community tabs, the search runs
 * from the keyboard's search key, so focus changes start nothing.
 */
class HealthSearchFocusListener implements View.OnFocusChangeListener {
    final HealthFragment fragment;

    HealthSearchFocusListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
