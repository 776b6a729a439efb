package com.zendebex.health.fragment.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reports the name typed into a new or edited org row, with the row's phone text, to the
 * adapter's listener as (name, phone).
 */
class OrgNameTextWatcher implements TextWatcher {
    final CompanyOrgAdapter2 adapter;
    final EditText phoneView;

    OrgNameTextWatcher(CompanyOrgAdapter2 adapter, EditText phoneView) {
        this.adapter = adapter;
        this.phoneView = phoneView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (adapter.listener12 != null) {
            adapter.listener12.onSearchChanged(s.toString(), phoneView.getText().toString());
        }
    }
}
