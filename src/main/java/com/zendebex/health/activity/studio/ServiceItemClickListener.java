/*
 * Handles taps in DoctorServicesFragment's grid. When a doctor is set and is not the group's
 * owner, a tip dialog is shown and a two-second timer closes it. When no doctor is set, the tapped
 * service's order page opens. Long presses do nothing.
 */
package com.zendebex.health.activity.studio;

import android.text.TextUtils;

import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.view.dialog.ConfirmDialog;

class ServiceItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
  final DoctorServicesFragment fragment;

  ServiceItemClickListener(DoctorServicesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    // If the doctor's user id equals the group's user id, a tap does nothing at all.
    if (fragment.doctor != null) {
      // Show the tip dialog and close it again after two seconds
      if (fragment.workGroup != null && !TextUtils.equals(fragment.doctor.getUserID(),
          fragment.workGroup.getUserID())) {
        // Any dialog still showing from an earlier tap is closed first, so only one tip is on
        // screen.
        if (fragment.confirmDialog != null && fragment.confirmDialog.isShowing()) {
          fragment.confirmDialog.dismiss();
          fragment.confirmDialog = null;
        }
        fragment.confirmDialog =
            new ConfirmDialog.Builder(fragment.mContext, R.layout.dialog_apply_success_tip).create();
        fragment.confirmDialog.show();

        // The timer gets this listener, not the dialog, so it closes whatever dialog the fragment
        // holds when it fires.
        TimerUtils.scheduleDelayed(2 * 1000, new DismissDialogTimeoutListener(this));
      }
    } else {
      // Open the order page for the clicked service
      if (fragment.services != null && !fragment.services.isEmpty()) {
        // Only emptiness is checked before indexing, so the position is trusted to come from the
        // current list.
        DoctorServiceBean service = fragment.services.get(position);
        if (service != null) {
          if (fragment.workGroup != null) {
            ConsultantOrderActivity.start(fragment.mContext, service,
                fragment.workGroup.getWorkGroupID(), service.getTypeID());
          }
        }
      }
    }
  }

  @Override
  public void onItemLongClick(int position) {

  }
}
