/*
 * Opens the device user edit screen for a tapped row of the monitor's user search results; long
 * presses do nothing.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class EquipmentMonitorItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {

    final EquipmentMonitorFragment fragment;

    EquipmentMonitorItemClickListener(EquipmentMonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Only a non-empty list is read. The element is cast to CompanyUserFindBean and passed
        // with the flag true. The position is used as given, so it must fall inside the list.
        if (fragment.userFindList != null && !fragment.userFindList.isEmpty()) {
            CompanyUserFindBean findBean = (CompanyUserFindBean) fragment.userFindList.get(position);
            DeviceUserEditActivity.start(fragment.context, true, findBean);
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
