/*
 * Focus listener tied to the contact search activity; onFocusChange takes no action on either the
 * view or the focus flag.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

class CompanySearchFocusListener implements View.OnFocusChangeListener {
    final CompanySearchContactActivity activity;
    CompanySearchFocusListener(CompanySearchContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
