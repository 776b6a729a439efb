/*
 * Watches the search field and puts the screen back into its default, non-search state once the
 * text is cleared.
 */
package com.zendebex.health.activity.doctor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchHealthConsultantActivity activity;

    SearchTextWatcher(SearchHealthConsultantActivity activity) {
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
        // Non-empty text only switches the field's gravity to 3. The else branch re-reads the
        // field itself and acts only when that is empty too.
        if (!TextUtils.isEmpty(s.toString())) {
            activity.edSearch.setGravity(3);
        } else if (TextUtils.isEmpty(activity.edSearch.getText().toString())) {
            // Reset steps: searchKey is cleared, gravity goes to 5 and the hint is restored. The
            // search adapter falls back to mHotDoctorList and is no longer selectable.
            // mFocusDoctorAdapter is reloaded from doctorMineList, the no-data view is hidden and
            // the result list is shown again.
            activity.searchKey = null;
            activity.edSearch.setGravity(5);
            activity.edSearch.setHint("请输入工作室名称");
            activity.searchAdapter.clearItems();
            activity.searchAdapter.setSelectable(false);
            activity.searchAdapter.setItems(activity.mHotDoctorList);
            activity.mFocusDoctorAdapter.setItems(activity.doctorMineList);
            activity.llNoneData.setVisibility(View.GONE);
            activity.rvSearch.setVisibility(View.VISIBLE);
        }
    }
}
