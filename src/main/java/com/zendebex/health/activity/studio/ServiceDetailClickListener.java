/*
 * Handles the three actions offered on a service detail item: opening a chat about it, completing
 * the service, and taking the order. A chat needs both an assigned doctor and known user info. The
 * chat partner is the other side of the order, identified by an MD5 hash of their ID. Completing
 * shows a fresh confirm dialog stored on the activity, and taking an order goes straight to the
 * presenter.
 */
package com.zendebex.health.activity.studio;

import android.content.Intent;
import android.text.TextUtils;

import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.chat.ChatWithStudioActivity;
import com.zendebex.health.fragment.adapter.ServiceDetailAdapter;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.FriendItemBean;

class ServiceDetailClickListener implements ServiceDetailAdapter.ServiceDetailActionListener {
    final ServiceReplyDetailActivity activity;

    ServiceDetailClickListener(ServiceReplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetailClick(ServiceDetailBean bean) {
        // With no doctor assigned there is no one to chat with. A doctor is told to accept the
        // order first; anyone else, including the case of missing user info, is told to wait for a
        // doctor.
        if (TextUtils.isEmpty(bean.getDoctorID())) {
            if (null != activity.mUserInfoBean && activity.mUserInfoBean.isDoctor() == 1) {
                ToastUtils.showFailTip(activity, "请先接取订单！");
            } else {
                ToastUtils.showFailTip(activity, "请等待医师接单！");
            }
            return;
        }
        if (null == activity.mUserInfoBean) {
            return;
        }
        String friendId;
        // A doctor chats with the order's user, and anyone else chats with its doctor. The hashed
        // ID is both the friend ID and the local part of the chat address built below.
        if (activity.mUserInfoBean.isDoctor() == 1) {
            friendId = Md5Utils.md5(bean.getUserID());
        } else {
            friendId = Md5Utils.md5(bean.getDoctorID());
        }
        FriendItemBean friendItemBean =
                new FriendItemBean(bean.getDoctorName(),
                        friendId + "@chat.example/ChatResource", friendId,
                        bean.getDoctorHeadImage());

        Intent intent = new Intent(activity, ChatWithStudioActivity.class);
        intent.putExtra("serviceDetail", bean);
        intent.putExtra("friend", friendItemBean);
        intent.putExtra("userInfo", activity.mUserInfoBean);
        // Request code 888 lets ServiceReplyDetailActivity reload its detail list when the chat
        // returns RESULT_OK.
        activity.startActivityForResult(intent, 888);
    }

    @Override
    public void onCompleteService(ServiceDetailBean bean) {
        // An earlier dialog is dismissed and dropped only if it is still showing, before a new one
        // replaces it in activity.confirmDialog.
        if (null != activity.confirmDialog) {
            if (activity.confirmDialog.isShowing()) {
                activity.confirmDialog.dismiss();
                activity.confirmDialog = null;
            }
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity,
                2131493173);
        // OrderConfirmCallback gets this listener and the bean, so the confirm action can act on
        // this item.
        builder.setListener(new OrderConfirmCallback(this, bean));
        activity.confirmDialog = builder.create();
        activity.confirmDialog.show();
    }

    @Override
    public void onTakeOrder(ServiceDetailBean bean) {
        ((StudioPresenter) activity.mPresenter).postAcceptOrder(bean.getOrderID());
    }
}
