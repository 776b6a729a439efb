package com.zendebex.health.activity.enterprise;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zendebex.health.fragment.adapter.EmployeeAdapter;

/**
 * A cleared search field drops the member found before, so a tap can only pull in a member of
 * the search on screen. Searching itself waits for the keyboard's search action.
 */
class CompanySearchTextWatcher implements TextWatcher {
    final CompanySearchContactActivity activity;

    CompanySearchTextWatcher(CompanySearchContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            activity.searchKey = "";
            activity.mUserFindFriendList.clear();
            ((EmployeeAdapter) activity.rvSearch.getAdapter()).clear();
        }
    }
}
