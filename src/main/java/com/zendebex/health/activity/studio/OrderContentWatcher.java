/*
 * Updates the order screen's character counter, showing edContent's current length over 300,
 * whenever the text changes.
 */
package com.zendebex.health.activity.studio;

import android.text.Editable;
import android.text.TextWatcher;

class OrderContentWatcher implements TextWatcher {
    final ConsultantOrderActivity activity;

    OrderContentWatcher(ConsultantOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length comes from edContent, not from s; for example, 12 characters show as
        // "12/300".
        activity.tvNum.setText(activity.edContent.getText().length() + "/300");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
