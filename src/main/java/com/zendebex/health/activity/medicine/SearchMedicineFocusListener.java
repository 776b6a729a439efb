/*
 * Focus-change listener for the search screen whose handler is empty, so gaining or losing focus
 * changes nothing.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;

class SearchMedicineFocusListener implements View.OnFocusChangeListener {
    final SearchMedicineActivity activity;

    SearchMedicineFocusListener(SearchMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
