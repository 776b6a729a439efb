/*
 * Watches the monitor's search field. Once the field is cleared, it restores the normal list: the
 * hint is reset, the refresh layout is shown and the employee list goes back to the organisation
 * adapter.
 */
package com.zendebex.health.activity.enterprise;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class EquipmentMonitorSearchWatcher implements TextWatcher {

    final EquipmentMonitorFragment fragment;

    EquipmentMonitorSearchWatcher(EquipmentMonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The fragment's field is read rather than the Editable passed in, and any non-empty text
        // leaves the views as they are.
        boolean isEmpty = TextUtils.isEmpty(fragment.edSearch.getText().toString());
        if (isEmpty) {
            fragment.edSearch.setHint("输入名称/电话号码进行搜索");
            fragment.refreshLayout.setVisibility(View.VISIBLE);
            fragment.rvEmployeeList.setAdapter(fragment.orgAdapter);
        }
    }
}
