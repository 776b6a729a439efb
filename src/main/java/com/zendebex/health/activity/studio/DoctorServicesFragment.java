/*
 * Shows a work group's services in a two-column grid with pull-to-refresh. It loads them on first
 * visibility and again on refresh. Taps go to ServiceItemClickListener: depending on who is
 * viewing, it shows a timed tip dialog or opens the order page. While started, the fragment
 * listens on EventBus for type 1 WorkGroupEvents, such as those posted after an edit. Those events
 * trigger a group search, and postWorkGroupListSuccess adopts the first group returned and reloads
 * its services. confirmDialog is shared with the click listener and its timer, and it is dismissed
 * when the view is destroyed.
 */
package com.zendebex.health.activity.studio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.swiperecyclerview.widget.ColorItemDecoration;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.event.WorkGroupEvent;
import com.zendebex.health.fragment.adapter.DoctorServiceAdapter;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorServicesFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {

    private DoctorServiceAdapter servicesAdapter;
    RecyclerView rvServices;
    SmartRefreshLayout refreshLayout;
    /**
     * Backs the adapter and is read by ServiceItemClickListener to resolve a tapped position.
     */
    List<DoctorServiceBean> services;
    /**
     * When set, taps show a tip instead of opening an order. ServiceItemClickListener reads it
     * directly.
     */
    DoctorBean doctor;
    /**
     * Replaced by the first group of any non-empty postWorkGroupListSuccess result, so later loads
     * and refreshes use the new id.
     */
    WorkGroupBean workGroup;
    /**
     * Written by ServiceItemClickListener and cleared by DismissDialogTimeoutListener or
     * onDestroyView.
     */
    ConfirmDialog confirmDialog;

    /**
     * Skips loading when there is no group or its id is empty; the grid then stays empty.
     */
    @Override
    protected void lazyLoad() {
        if(workGroup!=null && !TextUtils.isEmpty(workGroup.getWorkGroupID())){
            mPresenter.getStudioServiceList(workGroup.getWorkGroupID());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_services;
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    /**
     * Either argument may be null. A null doctor switches taps to the order page, and a null group
     * disables loading.
     */
    public static DoctorServicesFragment newInstance(DoctorBean doctor,WorkGroupBean workGroup) {
        Bundle args = new Bundle();
        args.putSerializable("doctor", doctor);
        args.putSerializable("workGroup",workGroup);
        DoctorServicesFragment fragment = new DoctorServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            doctor = (DoctorBean) getArguments().getSerializable("doctor");
            workGroup = (WorkGroupBean) getArguments().getSerializable("workGroup");
        }
        services = new ArrayList<>();
        servicesAdapter = new DoctorServiceAdapter();
        servicesAdapter.setOnItemClickListener(new ServiceItemClickListener(this));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvServices.setLayoutManager(layoutManager);
        rvServices.addItemDecoration(new ColorItemDecoration(Color.parseColor("#d9d9d9")));
        rvServices.setAdapter(servicesAdapter);

        // The header stays fixed behind the content while it is pulled. Load-more is disabled
        // below, so the footer is not used for paging.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new ServiceRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> workGroupBeen, String s) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean workGroupBean, String s) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupApplySuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String s, String s1) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String s, String s1) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String s, String s1) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String s) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> doctorServices, String s) {
        // Unlike the edit screen, an empty result is handled as a failure. The old items stay, and
        // s is shown.
        if (doctorServices != null && !doctorServices.isEmpty()) {
            services.clear();
            services.addAll(doctorServices);
            servicesAdapter.setItems(services);
        } else {
            ToastUtils.showFailTip(mContext, s);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean, String s) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> serviceReplyList, String s) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> serviceList, String s) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailList, String s) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> technicians, String s) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeen, String s) {
        // Only the first group is used; any others in the list are ignored.
        if(workGroupBeen!=null && !workGroupBeen.isEmpty()){
            workGroup = workGroupBeen.get(0);
            if(workGroup!=null && !TextUtils.isEmpty(workGroup.getWorkGroupID())){
                mPresenter.getStudioServiceList(workGroup.getWorkGroupID());
            }
        }else{
            ToastUtils.showFailTip(mContext,s);
        }
    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> medicalPaywayList, String s) {

    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(mActivity);
    }

    /**
     * Both showing and hiding loading end a running pull-to-refresh, so the spinner stops once a
     * request starts or finishes.
     */
    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean data, String s) {

    }

    @Override
    public void postDeleteOrderSuccess(String s, String s1) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String s, String s1) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String s, String s1) {

    }

    @Override
    public void postLikeOrderSuccess(String s, String s1) {

    }

    @Override
    public void postAcceptOrderSuccess(String s, String s1) {

    }

    @Override
    public void postCommonUploadSuccess(String s, String s1) {

    }

    @Override
    public void postServiceInstructionSuccess(String s, String s1) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailList, String s) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> workGroupHistoryList, String s) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String s, String s1) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String s, String s1) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, and the check prevents registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Delivered on the main thread. Type 1 calls searchWorkGroups with the group's id, name and
     * user id. A null group and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkGroupChangeEvent(WorkGroupEvent event) {
        switch (event.getType()) {
            case 0:
                break;
            case 1:
                WorkGroupBean workGroupBean = event.getWorkGroup();
                if(workGroupBean!=null){
                    mPresenter.searchWorkGroups(workGroupBean.getWorkGroupID(),workGroupBean.getWorkGroupName(),
                            workGroupBean.getUserID(),null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
        // Unregistering happens before the base teardown, so no event is delivered to a fragment
        // mid-destroy.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps a dialog opened by a tap from outliving the view. Clearing the
        // field also turns a pending timer into a no-op.
        if(confirmDialog != null && confirmDialog.isShowing()){
            confirmDialog.dismiss();
            confirmDialog =null;
        }
    }
}
