/*
 * Shows the text consultation order list with pull-to-refresh and lets a row open a chat or
 * confirm an order action. initData installs the refresh header, footer and TextRefreshListener,
 * and lazyLoad builds the adapter with a TextItemListener, then asks the StudioPresenter for the
 * order list and the user profile. Of the DoctorServiceView success callbacks it implements, only
 * postMyServiceDetailListSuccess, postApplyLikeOrderSuccess and getUserInfoSuccess have bodies.
 * The same list request is reissued on a pull, after a postApplyLikeOrderSuccess with a non-empty
 * ID, and on the chat result.
 */
package com.zendebex.health.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.fragment.adapter.ServiceOrderAdapter;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TextConsultationFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {

    /**
     * rvReplys, refreshLayout and llNoneData are filled by TextConsultationFragment_ViewBinding
     * and set back to null by its unbind.
     */
    RecyclerView rvReplys;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoneData;

    private ServiceOrderAdapter adapter;
    /**
     * Working copy that each non-empty list reply replaces before it is handed to the adapter;
     * null until lazyLoad runs.
     */
    private List<ServiceDetailBean> serviceDetails;
    /**
     * Set by getUserInfoSuccess; TextItemListener needs it before a detail tap will open a chat.
     */
    UserInfoBean userInfo;
    /**
     * The dialog last opened by TextItemListener.onCompleteClick, kept here so a new tap or
     * onDestroyView can dismiss it.
     */
    ConfirmDialog confirmDialog;

    public static TextConsultationFragment newInstance() {
        Bundle bundle = new Bundle();
        TextConsultationFragment instance = new TextConsultationFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return 2131493061;
    }

    @Override
    protected void lazyLoad() {
        // serviceDetails and adapter are created before the requests below because the list and
        // user-info callbacks write into them.
        serviceDetails = new ArrayList<>();
        adapter = new ServiceOrderAdapter();
        adapter.setOnItemClickListener(new TextItemListener(this));
        rvReplys.setLayoutManager(new LinearLayoutManager(context));
        rvReplys.setAdapter(adapter);
        presenter.postMyServiceDetailList("20050000");
        presenter.getUserInfo();
    }

    @Override
    protected void initData(Bundle bundle) {
        // FixedBehind keeps the header in place behind the list while it is pulled.
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // A pull reissues the lazyLoad list request, so a reply before lazyLoad has run would find
        // serviceDetails and adapter still null.
        refreshLayout.setOnRefreshListener(new TextRefreshListener(this));
        // Load-more is off, so the footer never pages and every refresh refetches the whole list.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void showLoading(boolean state) {
        if (state) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
        // finishRefresh runs on both show and hide so a pull's spinner stops whenever the loading
        // state changes; the null check covers calls after unbind cleared the view.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> beans, String msg) {
        // A null or empty reply shows the placeholder and a fail tip with msg; setItems is not
        // called, so rows from an earlier reply are hidden, not cleared.
        if (beans == null || beans.isEmpty()) {
            ToastUtils.showFailTip(context, msg);
            llNoneData.setVisibility(View.VISIBLE);
            rvReplys.setVisibility(View.GONE);
        } else {
            llNoneData.setVisibility(View.GONE);
            rvReplys.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces rather than appends, e.g. a refresh returning 3 rows
            // after 5 leaves 3.
            serviceDetails.clear();
            serviceDetails.addAll(beans);
            adapter.setItems(serviceDetails);
        }
    }
    @Override
    public void postOrderAddSuccess(ServiceDetailBean bean, String msg) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String orderID, String msg) {
        // A non-empty orderID counts as success: it is shown as the tip text and the list is
        // refetched; an empty or null one shows msg instead.
        if (!TextUtils.isEmpty(orderID)) {
            ToastUtils.showSuccessTip(context, orderID);
            presenter.postMyServiceDetailList("20050000");
        } else {
            ToastUtils.showFailTip(context, msg);
        }
    }

    @Override
    public void postLikeOrderSuccess(String l, String s) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> serviceList, String msg) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> serviceList, String msg) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> bankList, String msg) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailList, String msg) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> replyList, String msg) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String s, String s1) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String s, String s1) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean bean, String msg) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String s, String s1) {

    }

    @Override
    public void postServiceInstructionSuccess(String s, String s1) {

    }

    @Override
    public void postAcceptOrderSuccess(String s, String s1) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String s, String s1) {

    }

    @Override
    public void postCommonUploadSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupApplySuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> serviceList, String msg) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> histories, String msg) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String s, String s1) {

    }

    @Override
    public void postDeleteOrderSuccess(String s, String s1) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a dialog still showing is dismissed and dropped; a closed one stays referenced
        // until onCompleteClick replaces it.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    // Reload the list when the chat screen (request 888) returns RESULT_OK
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888 && resultCode == -1) {
            presenter.postMyServiceDetailList("20050000");
        }
    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String msg) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> workGroupList, String msg) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> techList, String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean infoBean, String msg) {
        // A null reply leaves userInfo unchanged and the adapter without a new current user.
        if (infoBean != null) {
            userInfo = infoBean;
            adapter.setCurrentUser(userInfo);
        } else {
            ToastUtils.showFailTip(context, msg);
        }
    }
}
