/*
 * Restarts the list on pull to refresh: it resets the page counter, empties the adapter, then
 * requests page 1 with the current type, page size and keyword.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh empties the list and loads page 1 again.
 */
class MedicineListRefreshListener implements OnRefreshListener {
    final MedicineListFragment fragment;

    MedicineListRefreshListener(MedicineListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        // Cleared before the request, so the rows of the new page 1 do not land after the old
        // ones.
        fragment.medicineAdapter.clear();
        fragment.presenter.addMedicine(fragment.type, fragment.page, fragment.pageSize, fragment.keyword);
    }
}
