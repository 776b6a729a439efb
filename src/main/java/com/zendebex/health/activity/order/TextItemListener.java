/*
 * Handles taps on text-consultation rows, reading and writing TextConsultationFragment's userInfo,
 * confirmDialog and context directly. A detail tap on an order with a doctor ID opens
 * ChatWithStudioActivity with request code 888, which the fragment answers by reloading the list;
 * a complete tap opens a confirm dialog backed by OrderDeleteConfirmListener.
 */
package com.zendebex.health.activity.order;

import android.content.Intent;
import android.text.TextUtils;

import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.chat.ChatWithStudioActivity;
import com.zendebex.health.fragment.adapter.ServiceOrderAdapter;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.FriendItemBean;

class TextItemListener implements ServiceOrderAdapter.ServiceOrderListener {

    final TextConsultationFragment fragment;

    TextItemListener(TextConsultationFragment ref) {
        fragment = ref;
    }

    @Override
    public void onDetailClick(ServiceDetailBean bean) {
        // With no doctor ID no chat opens; a fail tip is shown whose text depends on whether the
        // user is a doctor.
        if (!TextUtils.isEmpty(bean.getDoctorID())) {
            // Until getUserInfoSuccess has set userInfo, the tap does nothing.
            if (fragment.userInfo != null) {
                String userID;
                // isDoctor() == 1 picks the other party: a doctor chats with the row's user,
                // anyone else with the row's doctor; that ID goes through Md5Utils.md5 to form the
                // chat user ID.
                if (fragment.userInfo.isDoctor() == 1) {
                    userID = Md5Utils.md5(bean.getUserID());
                } else {
                    userID = Md5Utils.md5(bean.getDoctorID());
                }
                // The friend carries the doctor's name and head image whichever ID was hashed; the
                // hashed ID with a fixed suffix is the second argument.
                FriendItemBean friend = new FriendItemBean(bean.getDoctorName(), userID + "@chat.example/ChatResource", userID, bean.getDoctorHeadImage());
                Intent intent = new Intent(fragment.context, ChatWithStudioActivity.class);
                intent.putExtra("serviceDetail", bean);
                intent.putExtra("friend", friend);
                intent.putExtra("userInfo", fragment.userInfo);
                fragment.startActivityForResult(intent, 888);
            }
        } else {
            if (fragment.userInfo != null && fragment.userInfo.isDoctor() == 1) {
                ToastUtils.showFailTip(fragment.context, "请先接取订单！");
            } else {
                ToastUtils.showFailTip(fragment.context, "请等待医师接单！");
            }
        }
    }

    @Override
    public void onCompleteClick(ServiceDetailBean bean) {
        // Any dialog still showing is dismissed first, so confirmDialog tracks the single open
        // dialog.
        if (fragment.confirmDialog != null && fragment.confirmDialog.isShowing()) {
            fragment.confirmDialog.dismiss();
            fragment.confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(fragment.context, 2131493173);
        builder.setListener(new OrderDeleteConfirmListener(this, bean));
        fragment.confirmDialog = builder.create();
        fragment.confirmDialog.show();
    }

    @Override
    public void onAcceptClick(ServiceDetailBean bean) {

    }
}
