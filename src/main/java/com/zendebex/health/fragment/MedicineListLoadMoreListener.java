/*
 * Handles the load-more gesture: it raises the fragment's page counter, then asks the presenter
 * for that page with the current type, page size and keyword.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Loading more asks for the next page, which the list appends.
 */
class MedicineListLoadMoreListener implements OnLoadMoreListener {
    final MedicineListFragment fragment;

    MedicineListLoadMoreListener(MedicineListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the call, so with page at 2 the presenter is asked for page 3.
        fragment.page++;
        fragment.presenter.addMedicine(fragment.type, fragment.page, fragment.pageSize, fragment.keyword);
    }
}
