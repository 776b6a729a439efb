package com.zendebex.health.activity.enterprise;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the fence form cached while its name is typed, as the time pickers do after a pick, so
 * saveFence reads the name last entered.
 */
class FenceNameTextWatcher implements TextWatcher {
    final ElectronicMapFragment fragment;

    FenceNameTextWatcher(ElectronicMapFragment fragment) {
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
        fragment.cacheFormState(false);
    }
}
