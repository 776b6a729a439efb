/*
 * Reacts to a long press on an employee by offering to remove that employee from the fragment's
 * current work group. When the pressed employee's user ID matches the group's own user ID, it
 * shows a failure tip instead; with no work group loaded it does nothing.
 */
package com.zendebex.health.activity.studio;

import android.text.TextUtils;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.fragment.adapter.EmployeeAdapter2;
import com.zendebex.health.mvp.model.bean.EmployeeItem;

class EmployeeDeleteListener implements EmployeeAdapter2.EmployeeLongClickListener {
    final BriefIntroductionEditFragment fragment;

    EmployeeDeleteListener(BriefIntroductionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmployeeLongClick(EmployeeItem employeeItem) {
        if (null != fragment.workGroup) {
            // TextUtils.equals treats two null IDs as equal, so that case also leads to the
            // failure tip rather than the dialog.
            if (!TextUtils.equals(employeeItem.getUserID(),
                    fragment.workGroup.getUserID())) {
                fragment.showRemoveMemberDialog(
                        fragment.workGroup.getWorkGroupID(),
                        employeeItem.getUserID(), employeeItem.getDoctorName());
            } else {
                ToastUtils.showFailTip(fragment.context, "不能删除自己");
            }
        }
    }
}
