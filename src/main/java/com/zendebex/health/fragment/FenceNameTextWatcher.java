package com.zendebex.health.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The fence name travels in a "|"-separated instruction (name|range|position|address|start|end|),
 * so a "|" typed into the name is removed at once.
 */
class FenceNameTextWatcher implements TextWatcher {
    final SmartWatchSecurityFragment fragment;

    FenceNameTextWatcher(SmartWatchSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int index = s.toString().indexOf('|');
        while (index >= 0) {
            s.delete(index, index + 1);
            index = s.toString().indexOf('|');
        }
    }
}
