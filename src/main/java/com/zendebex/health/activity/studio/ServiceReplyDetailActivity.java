/*
 * Shows the service detail entries for one sold service in a pull-to-refresh list. The screen is
 * opened through start with a ServiceReplyBean, the current UserInfoBean and a group ID, and
 * initData loads the list through StudioPresenter. Results come back through the DoctorServiceView
 * callbacks; only the detail list, accept-order, like-order and loading callbacks act here. Item
 * actions go through ServiceDetailClickListener, which reads and writes this activity's
 * package-visible fields. Returning from a chat with RESULT_OK, or accepting or liking an order
 * successfully, reloads the same list.
 */
package com.zendebex.health.activity.studio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.fragment.adapter.ServiceDetailAdapter;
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

public class ServiceReplyDetailActivity extends BaseMVPActivity<StudioPresenter>
        implements DoctorServiceView {
    /**
     * Package-visible so ServiceDetailClickListener can replace it; it holds only the most
     * recently created confirm dialog.
     */
    ConfirmDialog confirmDialog;
    LinearLayout llNoneData;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvReplyDetail;
    String mGroupID;
    ServiceReplyBean mServiceReplyBean;
    UserInfoBean mUserInfoBean;
    /**
     * Set only for non-doctor users. For doctors it stays null, so their list requests pass null
     * as the user ID.
     */
    private String mUserId = null;
    private ServiceDetailAdapter mServiceReplyDetailAdapter;
    /**
     * The adapter is handed this list, and each load clears and refills it rather than assigning a
     * new one.
     */
    private List<ServiceDetailBean> mServiceDetailList;

    /**
     * initData reads these extras back under the same three keys, so the keys must match there.
     */
    public static void start(Context context, ServiceReplyBean serviceReplyBean,
                             UserInfoBean userInfoBean, String groupID) {
        Intent starter = new Intent(context, ServiceReplyDetailActivity.class);
        starter.putExtra("serviceReply", serviceReplyBean);
        starter.putExtra("userInfo", userInfoBean);
        starter.putExtra("groupID", groupID);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_reply_detail;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    @Override
    protected void initData() {
        // Any extra may be missing, and the null checks below then skip the user ID, the title or
        // the first load.
        mServiceReplyBean = (ServiceReplyBean) getIntent().getSerializableExtra("serviceReply");
        mUserInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        mGroupID = getIntent().getStringExtra("groupID");
        if (null != mUserInfoBean) {
            if (0 == mUserInfoBean.isDoctor()) {
                mUserId = mUserInfoBean.getUserID();
            }
        }
        if (null != mServiceReplyBean) {
            titleBar.setTitleBarCenterView(mServiceReplyBean.getServiceName());
            // This first request is issued before mServiceDetailList and the adapter are created
            // below. getServiceDetailListSuccess uses both, so it must not run before initData
            // finishes.
            mPresenter.getServiceDetailList(mServiceReplyBean.getSaleID(), mUserId, mGroupID);
        }

        mServiceDetailList = new ArrayList<>();
        mServiceReplyDetailAdapter = new ServiceDetailAdapter();
        mServiceReplyDetailAdapter.setCurrentUser(mUserInfoBean);
        mServiceReplyDetailAdapter.setOnItemClickListener(new ServiceDetailClickListener(this));
        rvReplyDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvReplyDetail.setAdapter(mServiceReplyDetailAdapter);

        // The header stays fixed behind the content while pulling. Load-more is switched off, so
        // only pull-down refresh is active.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new ServiceReplyRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * The DoctorServiceView callbacks with empty bodies are ones this screen does not act on.
     */
    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> beans, String message) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> techBeans, String message) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String message) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> serviceBeans, String message) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> serviceListBeans, String message) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean workGroupBean, String message) {

    }

    @Override
    public void postWorkGroupApplySuccess(String joinResult, String message) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String acceptResult, String message) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans, String message) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> workGroupBeans, String message) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> workGroupHistories,
                                                String message) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String removeResult, String message) {

    }

    @Override
    public void postLikeOrderSuccess(String likeResult, String message) {

    }

    @Override
    public void postDeleteOrderSuccess(String deleteResult, String message) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String updateResult, String message) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String businessResult, String message) {

    }

    public void postBusinessServiceUpdateSuccess(String update, String message) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String resultCode, String message) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String data, String message) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String data, String message) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean, String message) {

    }

    public void getWorkGroupDeleteSuccess(String deleted, String message) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailBeans, String message) {
        // A non-empty result replaces the list and shows it. A null or empty result clears the
        // adapter, shows message as a failure tip, and swaps the list for the empty-state view.
        if (null != serviceDetailBeans && !serviceDetailBeans.isEmpty()) {
            // Clearing before addAll keeps a reload from appending a second copy of the same
            // entries.
            mServiceDetailList.clear();
            mServiceDetailList.addAll(serviceDetailBeans);
            mServiceReplyDetailAdapter.setItems(mServiceDetailList);
            refreshLayout.setVisibility(View.VISIBLE);
            llNoneData.setVisibility(View.GONE);
        } else {
            mServiceDetailList.clear();
            mServiceReplyDetailAdapter.setItems(mServiceDetailList);
            ToastUtils.showFailTip(mContext, message);
            llNoneData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void postCommonUploadSuccess(String avatarUrl, String resultCode) {

    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean serviceDetailBean, String resultCode) {

    }

    public void postMedicalGoldPaySuccess(String renewConsult, String data) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String prohibitPrescription, String resultCode) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> payway, String resultCode) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailList,
                                               String resultCode) {

    }

    @Override
    public void postServiceInstructionSuccess(String insturction, String resultCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 888 matches the chat started by ServiceDetailClickListener. Only RESULT_OK triggers
        // a reload, using the stored user ID and group ID.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            if (null != mServiceReplyBean) {
                mPresenter.getServiceDetailList(mServiceReplyBean.getSaleID(), mUserId, mGroupID);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A confirm dialog still on screen is dismissed so it does not outlive the activity.
        if (null != confirmDialog) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        }
    }

    @Override
    public void postAcceptOrderSuccess(String acceptStatus, String uuid) {
        // A non-empty status counts as success: the list is reloaded and the status shown as a
        // success tip. Otherwise the second argument is shown as the failure text.
        if (!TextUtils.isEmpty(acceptStatus)) {
            if (null != mServiceReplyBean) {
                mPresenter.getServiceDetailList(mServiceReplyBean.getSaleID(), mUserId, mGroupID);
            }
            ToastUtils.showSuccessTip(mContext, acceptStatus);
        } else {
            ToastUtils.showFailTip(mContext, uuid);
        }
    }

    @Override
    public void postApplyLikeOrderSuccess(String likeStatus, String uuid) {
        // Uses the same rule as postAcceptOrderSuccess: a non-empty status reloads the list and
        // shows a success tip, and an empty one shows uuid as the failure text.
        if (!TextUtils.isEmpty(likeStatus)) {
            if (null != mServiceReplyBean) {
                mPresenter.getServiceDetailList(mServiceReplyBean.getSaleID(), mUserId, mGroupID);
            }
            ToastUtils.showSuccessTip(mContext, likeStatus);
        } else {
            ToastUtils.showFailTip(mContext, uuid);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
        // finishRefresh runs on both show and hide, so any pull-to-refresh animation ends when the
        // loading state changes. The null check covers calls made while refreshLayout is unbound.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
    }
}
