/*
 * Shows an order list with pull-to-refresh, built like the text tab but with no user lookup and an
 * item listener whose callbacks are all empty. initData installs the refresh header, footer and
 * VoiveRefreshListener; lazyLoad creates the adapter and sends the first list request. Of the
 * DoctorServiceView success callbacks, only postMyServiceDetailListSuccess has a body. Within this
 * class the list is requested only from lazyLoad, and VoiveRefreshListener requests it on a pull.
 */
package com.zendebex.health.activity.order;

import android.os.Bundle;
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
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VoiveConsultationFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {

    /**
     * Filled by VoiveConsultationFragment_ViewBinding and nulled by its unbind.
     */
    RecyclerView rvReplys;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoneData;

    private ServiceOrderAdapter adapter;
    /**
     * Null until lazyLoad; each non-empty list reply replaces its contents before it is passed to
     * the adapter.
     */
    private List<ServiceDetailBean> serviceDetails;

    /**
     * Attaches an empty arguments bundle; no per-instance values are passed in.
     */
    public static VoiveConsultationFragment newInstance() {
        Bundle bundle = new Bundle();
        VoiveConsultationFragment instance = new VoiveConsultationFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return 2131493062;
    }

    @Override
    protected void lazyLoad() {
        // As on the text tab, the list is requested here, once serviceDetails and adapter exist.
        serviceDetails = new ArrayList<>();
        adapter = new ServiceOrderAdapter();
        // VoiveItemListener ignores every tap, so rows here only display.
        adapter.setOnItemClickListener(new VoiveItemListener(this));
        rvReplys.setLayoutManager(new LinearLayoutManager(context));
        rvReplys.setAdapter(adapter);
        // Unlike the text tab, no getUserInfo request is made, so this class never gives the
        // adapter a current user.
        presenter.postMyServiceDetailList("20050000");
    }

    @Override
    protected void initData(Bundle bundle) {
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        // FixedBehind keeps the header in place behind the list while it is pulled down.
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // A pull reissues the lazyLoad request; a reply before lazyLoad has run would find
        // serviceDetails and adapter still null.
        refreshLayout.setOnRefreshListener(new VoiveRefreshListener(this));
        // Load-more is disabled, so every refresh refetches the full list instead of paging.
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
        // Called for both true and false so a pull's spinner stops whenever the loading state
        // changes; the null check covers calls after unbind.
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
        // A null or empty reply shows llNoneData and a fail tip with msg but does not call
        // setItems, so earlier rows are hidden, not cleared.
        if (beans == null || beans.isEmpty()) {
            ToastUtils.showFailTip(context, msg);
            llNoneData.setVisibility(View.VISIBLE);
            rvReplys.setVisibility(View.GONE);
        } else {
            llNoneData.setVisibility(View.GONE);
            rvReplys.setVisibility(View.VISIBLE);
            // Clearing first makes the reply replace the list, e.g. 5 rows then a 2-row reply
            // shows 2.
            serviceDetails.clear();
            serviceDetails.addAll(beans);
            adapter.setItems(serviceDetails);
        }
    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean bean, String msg) {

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

    /**
     * Empty here, and this tab never requests user info.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean infoBean, String msg) {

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
    public void postApplyLikeOrderSuccess(String s, String s1) {

    }

    @Override
    public void postLikeOrderSuccess(String s, String s1) {

    }

    @Override
    public void postDeleteOrderSuccess(String s, String s1) {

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
    public void getDoctorMineSuccess(List<WorkGroupBean> workGroupList, String msg) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> techList, String msg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String msg) {

    }
}
