/*
 * Recycler item listener for the service-editing fragment: a long press on a row opens the removal
 * dialog for the service at that position, and a plain click does nothing.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class DoctorServiceSelectListener implements BaseRecyclerAdapter.OnItemEventListener {
    final DoctorServicesEditFragment fragment;

    DoctorServiceSelectListener(DoctorServicesEditFragment doctorServicesEditFragment) {
        this.fragment = doctorServicesEditFragment;
    }

    @Override
    public void onItemLongClick(int i) {
        // The null and empty checks skip the dialog while the fragment's list is unset or cleared;
        // index i is still assumed to be in range.
        if (this.fragment.studioServices != null && !this.fragment.studioServices.isEmpty()) {
            this.fragment.showRemoveDialog((DoctorServiceBean) this.fragment.studioServices.get(i));
        }
    }

    @Override
    public void onItemClick(int i) {

    }

}
