package com.zendebex.health.fragment.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reports the phone typed into a new org row, with the row's name text, to the adapter's listener
 * as (name, phone).
 */
class OrgPhoneTextWatcher implements TextWatcher {
    final CompanyOrgAdapter2 adapter;
    final EditText nameView;

    OrgPhoneTextWatcher(CompanyOrgAdapter2 adapter, EditText nameView) {
        this.adapter = adapter;
        this.nameView = nameView;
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
            adapter.listener12.onSearchChanged(nameView.getText().toString(), s.toString());
        }
    }
}
