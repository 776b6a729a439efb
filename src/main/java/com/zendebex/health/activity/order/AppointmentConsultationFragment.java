/*
 * Shows the user's service orders in a pull-to-refresh list, with a panel that appears when there
 * is no data. initData installs the refresh header, footer and listener. lazyLoad then builds the
 * backing list, the adapter and the item-click handler, and calls autoRefresh, which is handled by
 * the listener from initData. StudioPresenter reports results through the DoctorServiceView
 * callbacks, and only postMyServiceDetailListSuccess changes the screen. showLoading ties the
 * presenter's progress to both the dialog and the refresh spinner.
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

public class AppointmentConsultationFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {
    /**
     * AppointmentConsultationFragment_ViewBinding assigns these fields and sets them to null on
     * unbind. That is why they are package-private and why showLoading checks refreshLayout for
     * null.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView rvReplys;
    LinearLayout llNoneData;

    /**
     * This list is null until lazyLoad creates it. After that, each successful load empties and
     * refills this same instance before giving it to the adapter.
     */
    private List<ServiceDetailBean> serviceDetails;
    private ServiceOrderAdapter adapter;

    public static AppointmentConsultationFragment newInstance() {
        Bundle args = new Bundle();
        AppointmentConsultationFragment fragment = new AppointmentConsultationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        serviceDetails = new ArrayList<>();

        adapter = new ServiceOrderAdapter();
        // Item clicks go to AppointmentItemListener, which receives this fragment.
        adapter.setOnItemClickListener(new AppointmentItemListener(this));
        rvReplys.setLayoutManager(new LinearLayoutManager(context));
        rvReplys.setAdapter(adapter);

        // Shows the header and fires the refresh listener as if the user had pulled down, so the
        // first load starts without any gesture.
        refreshLayout.autoRefresh();
    }

    /**
     * Like the other empty overrides in this class, this exists only because DoctorServiceView
     * declares it; this screen ignores the callback.
     */
    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String msg) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> replys, String msg) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> result, String msg) {
        // A null result is handled like an empty one: the presenter's msg is shown as a fail tip
        // and the empty panel replaces the list. Rows from an earlier load stay in serviceDetails
        // and the adapter, only hidden.
        if (result == null || result.isEmpty()) {
            ToastUtils.showFailTip(context, msg);
            llNoneData.setVisibility(View.VISIBLE);
            rvReplys.setVisibility(View.GONE);
        } else {
            llNoneData.setVisibility(View.GONE);
            rvReplys.setVisibility(View.VISIBLE);
            // Clearing first stops the list from growing on every refresh. For example, three
            // orders reloaded still give three rows, not six.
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

        // finishRefresh runs for both true and false, so the header collapses whenever loading is
        // reported. The null check covers calls that arrive after unbind has cleared the view.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The header uses the FixedBehind spinner style, so it stays behind the content while the
        // list is pulled down.
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        // Every refresh, including the one autoRefresh triggers, goes to
        // AppointmentRefreshListener, which is given this fragment.
        refreshLayout.setOnRefreshListener(new AppointmentRefreshListener(this));

        // Load-more is off even though a footer is set, so pulling up does nothing.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected StudioPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callbacks above.
        return new StudioPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain refresh_layout, rv_replys and ll_none_data, because the view
        // binding requires all three.
        return R.layout.fragment_appointment_consultation;
    }

    @Override
    protected void onInvisible() {

    }
}
