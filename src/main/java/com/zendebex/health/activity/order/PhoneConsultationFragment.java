/*
 * Lists the user's service orders in a pull-to-refresh RecyclerView and shows an empty panel when
 * nothing comes back. initData configures the refresh header, footer and listener. lazyLoad
 * creates the backing list, the adapter and the PhoneItemListener click handler, then calls
 * autoRefresh, whose refresh goes to the listener set in initData. StudioPresenter answers through
 * the DoctorServiceView callbacks, and only postMyServiceDetailListSuccess affects the display.
 * showLoading drives both the loading dialog and the refresh spinner.
 */
package com.zendebex.health.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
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

public class PhoneConsultationFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {
    /**
     * PhoneConsultationFragment_ViewBinding sets these fields and nulls them again on unbind,
     * which is why showLoading guards refreshLayout against null.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView rvReplys;
    LinearLayout llNoneData;

    /**
     * This list stays null until lazyLoad runs. After that the same instance is cleared and
     * refilled on every successful load and passed to the adapter.
     */
    private List<ServiceDetailBean> serviceDetails;
    private ServiceOrderAdapter adapter;

    public static PhoneConsultationFragment newInstance() {
        Bundle args = new Bundle();
        PhoneConsultationFragment fragment = new PhoneConsultationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        serviceDetails = new ArrayList<>();

        adapter = new ServiceOrderAdapter();
        // Clicks on list items are handled by PhoneItemListener, which is given this fragment.
        adapter.setOnItemClickListener(new PhoneItemListener(this));
        rvReplys.setLayoutManager(new LinearLayoutManager(context));
        rvReplys.setAdapter(adapter);
        // Triggers the refresh listener as if the user had pulled down, so data loads as soon as
        // lazyLoad runs.
        refreshLayout.autoRefresh();
    }

    /**
     * This and the other empty overrides here are required by DoctorServiceView; the callback has
     * no effect on this screen.
     */
    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String msg) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> replys, String msg) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> result, String msg) {
        // Null and empty results take the same path: msg is shown as a fail tip and the list is
        // swapped for the empty panel. Items from a previous load are kept in serviceDetails and
        // the adapter but hidden.
        if (result == null || result.isEmpty()) {
            ToastUtils.showFailTip(context, msg);
            llNoneData.setVisibility(View.VISIBLE);
            rvReplys.setVisibility(View.GONE);
        } else {
            llNoneData.setVisibility(View.GONE);
            rvReplys.setVisibility(View.VISIBLE);
            // Clearing before adding stops rows from piling up. For example, two orders fetched
            // twice still show as two rows.
            serviceDetails.clear();
            serviceDetails.addAll(result);

            adapter.setItems(serviceDetails);
        }
    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> serviceDetails, String msg) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> doctors, String msg) {

    }

    @Override
    public void postServiceInstructionSuccess(String data, String msg) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> service, String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userBean, String msg) {
    }

    @Override
    public void postAcceptOrderSuccess(String result, String msg) {
    }

    @Override
    public void postDeleteOrderSuccess(String result, String msg) {
    }

    @Override
    public void postOrderPayStateUpdateSuccess(String result, String msg) {
    }

    @Override
    public void postApplyLikeOrderSuccess(String result, String msg) {
    }

    @Override
    public void postLikeOrderSuccess(String result, String msg) {
    }

    @Override
    public void postWorkGroupAcceptSuccess(String result, String msg) {
    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> result, String msg) {
    }

    @Override
    public void postCommonUploadSuccess(String result, String msg) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String result, String msg) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String result, String msg) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String result, String msg) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String result, String msg) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean workgroup, String msg) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> result, String msg) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> doctors, String msg) {
    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> studios, String msg) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String result, String msg) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String result, String msg) {

    }

    @Override
    public void postWorkGroupApplySuccess(String result, String msg) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> result, String msg) {

    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean serviceDetail, String msg) {

    }

    @Override
    public void showLoading(boolean showLoading) {
        if (showLoading) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }

        // The spinner is finished whether loading starts or stops. The null check covers calls
        // that arrive after the binding has been cleared.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The FixedBehind style keeps the refresh header behind the content as the list is pulled
        // down.
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        // PhoneRefreshListener receives every refresh, including the one started by autoRefresh in
        // lazyLoad.
        refreshLayout.setOnRefreshListener(new PhoneRefreshListener(this));

        // Only pull-down refresh is active; with load-more off, the footer never triggers.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected StudioPresenter createPresenter() {
        // Passing this fragment as the view makes the presenter's results arrive through the
        // callbacks above.
        return new StudioPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout has to provide refresh_layout, rv_replys and ll_none_data for the view
        // binding to succeed.
        return R.layout.fragment_phone_consultation;
    }

    @Override
    protected void onInvisible() {

    }
}
