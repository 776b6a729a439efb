/*
 * Dialog handler that holds one DoctorServiceBean. Choosing option 0 asks the fragment's
 * StudioPresenter to act on that bean's sale ID, and every choice closes the dialog.
 */
package com.zendebex.health.activity.studio;

import android.content.DialogInterface;

import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class ServiceDeleteDialogListener implements DialogInterface.OnClickListener {
    final DoctorServiceBean bean;
    final DoctorServicesEditFragment fragment;

    ServiceDeleteDialogListener(DoctorServicesEditFragment doctorServicesEditFragment, DoctorServiceBean doctorServiceBean) {
        this.fragment = doctorServicesEditFragment;
        this.bean = doctorServiceBean;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only which == 0 reaches the presenter; any other value, including the negative button
        // constants, just falls through to the dismiss below.
        if (i == 0) {
            dialogInterface.dismiss();
            ((StudioPresenter) this.fragment.presenter).confirmCompanyService(this.bean.getSaleID());
        }
        dialogInterface.dismiss();
    }
}
