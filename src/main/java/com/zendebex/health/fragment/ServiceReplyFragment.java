/*
 * Builds a reply list with pull to refresh, no load more, and an empty-data view in initData, then
 * fires its requests in lazyLoad. StudioPresenter answers through the DoctorServiceView callbacks.
 * getServiceReplyListSuccess replaces the shown list, and getUserInfoSuccess stores the signed-in
 * user in studioInfo for item taps. Pulling to refresh goes through ServiceReplyRefreshListener,
 * and showLoading and the list callback both end the refresh animation.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.fragment.adapter.ServiceReplyAdapter;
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
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工作室的咨询回复列表（工作室详情的"回复"页）。
 * Lists the studio's replies (api/Order/ServiceReplyList) with pull to refresh; a tapped reply
 * opens ServiceReplyDetailActivity once the signed-in user's info has arrived.
 */
public class ServiceReplyFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {

    RecyclerView rvServiceReply;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoneData;

    private ServiceReplyAdapter adapter;
    private List<ServiceReplyBean> serviceReplies;
    /**
     * Read from the arguments; its work group id is the only input to the reply-list request, and
     * a null value means no list is ever requested.
     */
    WorkGroupBean workGroup;
    /**
     * The signed-in user, handed to the detail screen.
     */
    UserInfoBean studioInfo;

    public static ServiceReplyFragment newInstance(WorkGroupBean workGroup) {
        Bundle args = new Bundle();
        // WorkGroupBean must be Serializable to be stored in the Bundle.
        args.putSerializable("workGroup", workGroup);
        ServiceReplyFragment fragment = new ServiceReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_reply;
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            workGroup = (WorkGroupBean) getArguments().getSerializable("workGroup");
        }
        // Views are looked up by hand from mView, so these ids must exist in
        // fragment_service_reply.
        rvServiceReply = mView.findViewById(R.id.rv_service_reply);
        refreshLayout = mView.findViewById(R.id.refreshLayout);
        llNoneData = mView.findViewById(R.id.ll_none_data);

        // The fragment owns this list and refills it on each result, then passes it to the adapter
        // again.
        serviceReplies = new ArrayList<>();
        adapter = new ServiceReplyAdapter();
        adapter.setOnItemClickListener(new ServiceReplyItemListener(this));
        rvServiceReply.setLayoutManager(new LinearLayoutManager(context));
        rvServiceReply.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new ServiceReplyRefreshListener(this));
        // The presenter is asked only for a work group id, with no page, so the whole list arrives
        // at once and load more is turned off.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void lazyLoad() {
        // The user info is fetched only until a call has stored it; after a failed call studioInfo
        // stays null, and the next lazyLoad tries again.
        if (studioInfo == null) {
            presenter.getUserInfo();
        }
        if (workGroup != null) {
            presenter.getServiceReplyList(workGroup.getWorkGroupID());
        }
    }

    @Override
    protected void onInvisible() {
        // Each time the tab is hidden, SessionUtils checks the session against the host activity.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
        // Stopping the refresh here as well ends the header animation however loading finishes;
        // the null check covers calls that come before initData has found the view.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> replies, String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Null means the request failed; an empty list only shows the empty view.
        if (replies == null) {
            ToastUtils.showFailTip(context, msg);
        }
        // Clear and refill replaces the list rather than appending to it, so a failed call also
        // empties the screen.
        serviceReplies.clear();
        if (replies != null) {
            serviceReplies.addAll(replies);
        }
        adapter.setItems(serviceReplies);
        // With 3 replies the list shows and the empty view hides; with 0, or after a failure, the
        // empty view shows instead.
        llNoneData.setVisibility(serviceReplies.isEmpty() ? View.VISIBLE : View.GONE);
        rvServiceReply.setVisibility(serviceReplies.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo, String msg) {
        // A null user leaves any earlier studioInfo in place and shows the server's message.
        if (userInfo != null) {
            studioInfo = userInfo;
        } else {
            ToastUtils.showFailTip(context, msg);
        }
    }

    /**
     * This fragment requests only the reply list and the user info, so this and the other
     * StudioPresenter callbacks below are left empty.
     */
    @Override
    public void getServiceListSuccess(List<ServiceListBean> serviceList, String msg) {
    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String msg) {
    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean bean, String msg) {
    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> details, String msg) {
    }

    @Override
    public void postDeleteOrderSuccess(String s, String msg) {
    }

    @Override
    public void postOrderPayStateUpdateSuccess(String s, String msg) {
    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> services, String msg) {
    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> details, String msg) {
    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> workGroups, String msg) {
    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> techs, String msg) {
    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> payways, String msg) {
    }

    @Override
    public void postAcceptOrderSuccess(String s, String msg) {
    }

    @Override
    public void postLikeOrderSuccess(String s, String msg) {
    }

    @Override
    public void postApplyLikeOrderSuccess(String s, String msg) {
    }

    @Override
    public void postServiceInstructionSuccess(String s, String msg) {
    }

    @Override
    public void postDoctorFocusAddSuccess(String s, String msg) {
    }

    @Override
    public void postDoctorFocusRemoveSuccess(String s, String msg) {
    }

    @Override
    public void postCommonUploadSuccess(String s, String msg) {
    }

    @Override
    public void postBusinessServiceAddSuccess(String s, String msg) {
    }

    @Override
    public void postBusinessServiceRemoveSuccess(String s, String msg) {
    }

    /**
     * Work-group results are ignored here as well; workGroup keeps the value from the arguments.
     */
    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroups, String msg) {
    }

    @Override
    public void postWorkGroupApplySuccess(String s, String msg) {
    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> histories, String msg) {
    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean workGroup, String msg) {
    }

    @Override
    public void postWorkGroupAcceptSuccess(String s, String msg) {
    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String s, String msg) {
    }

    /**
     * The last of the empty callbacks; none of them changes the list or studioInfo.
     */
    @Override
    public void postWorkGroupUpdateSuccess(String s, String msg) {
    }
}
