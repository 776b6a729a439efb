/*
 * Shows consultant search results and followed consultants in a single RecyclerView, with a
 * vlayout DelegateAdapter stacking the two adapters: search or hot results on top, followed
 * consultants below. initData creates the backing lists and sends two StudioPresenter requests, a
 * work-group search with no filters and getDoctorMine, whose replies arrive in
 * postWorkGroupListSuccess and getDoctorMineSuccess. searchKey decides which list a search reply
 * fills. While it holds text, the back key and the title-bar back button clear the search box
 * instead of leaving the screen. Most other DoctorServiceView callbacks are left empty.
 */
package com.zendebex.health.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.fragment.adapter.WorkGroupAdapter;
import com.zendebex.health.fragment.adapter.WorkGroupAdapter2;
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

public class SearchHealthConsultantActivity extends BaseMVPActivity<StudioPresenter> implements DoctorServiceView {

    EditText edSearch;
    RecyclerView rvSearch;
    LinearLayout llNoneData;
    SmartRefreshLayout refreshLayout;

    /**
     * Starts as an empty string, so until something sets it every search reply is stored as the
     * hot list and both back handlers fall through to normal navigation.
     */
    String searchKey = "";

    /**
     * Shared by search results and the hot list, so it shows whichever of the two was set last.
     */
    WorkGroupAdapter2 searchAdapter;

    List<WorkGroupBean> mSearchDoctorList;

    // 热门专家
    List<WorkGroupBean> mHotDoctorList;

    // 关注过的专家
    WorkGroupAdapter mFocusDoctorAdapter;
    List<WorkGroupBean> doctorMineList;

    private DelegateAdapter mDelegateAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchHealthConsultantActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_health_consultant;
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("健康咨询");
        edSearch.addTextChangedListener(new SearchTextWatcher(this));
        edSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        // Pull-to-refresh goes to SearchRefreshListener; load-more is turned off, so only the
        // header is ever used.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);
        searchAdapter = new WorkGroupAdapter2(this);
        // Search rows are shown without selection, and taps go to SearchWorkGroupClickCallback.
        searchAdapter.setSelectable(false);
        searchAdapter.setListener(new SearchWorkGroupClickCallback(this));
        mFocusDoctorAdapter = new WorkGroupAdapter(this);
        mFocusDoctorAdapter.setListener(new SearchWorkGroupItemCallback(this));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        rvSearch.setLayoutManager(layoutManager);
        // true makes the delegate keep each sub-adapter's own view types, and stable ids let the
        // RecyclerView match items across updates.
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mDelegateAdapter.setHasStableIds(true);
        // The order of adding sets the display order: search or hot results first, followed
        // consultants after them.
        mDelegateAdapter.addAdapter(searchAdapter);
        mDelegateAdapter.addAdapter(mFocusDoctorAdapter);
        rvSearch.setAdapter(mDelegateAdapter);
    }

    @Override
    protected void initData() {
        // The lists are created before the requests go out, because the reply callbacks clear and
        // refill them.
        mSearchDoctorList = new ArrayList<>();
        doctorMineList = new ArrayList<>();
        mHotDoctorList = new ArrayList<>();
        // Sent while searchKey is still empty, so its reply fills the hot list.
        mPresenter.searchWorkGroups(null, null, null, "1");
        mPresenter.getDoctorMine();
    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean detail, String msg) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String msg, String tipObject) {

    }

    public void getWorkGroupDeleteSuccess(String msg, String tipObject) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> list, String msg) {
        // A missing followed list shows the server message and leaves the adapter with whatever it
        // held before.
        if (list == null) {
            ToastUtils.showFailTip(this, msg);
            return;
        }
        // The same list object is refilled and handed back to the adapter instead of being
        // replaced.
        doctorMineList.clear();
        doctorMineList.addAll(list);
        mFocusDoctorAdapter.setItems(doctorMineList);
    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String msg) {
        // An empty reply shows the server message and hides the whole RecyclerView, the followed
        // section included, behind the no-data view.
        if (list == null || list.isEmpty()) {
            ToastUtils.showFailTip(mContext, msg);
            llNoneData.setVisibility(View.VISIBLE);
            rvSearch.setVisibility(View.GONE);
            return;
        }
        // Example: with searchKey "" the reply goes to mHotDoctorList, and with a typed keyword it
        // goes to mSearchDoctorList. Keeping the two apart leaves the hot list intact while a
        // search result is shown.
        if (!TextUtils.isEmpty(searchKey)) {
            mSearchDoctorList.clear();
            mSearchDoctorList.addAll(list);
            searchAdapter.setItems(mSearchDoctorList);
        } else {
            mHotDoctorList.clear();
            mHotDoctorList.addAll(list);
            searchAdapter.setItems(mHotDoctorList);
        }
        // A non-empty reply restores the list and hides the no-data view, undoing an earlier empty
        // result.
        llNoneData.setVisibility(View.GONE);
        rvSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean workGroup, String msg) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String msg, String tipObject) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String msg, String tipObject) {

    }

    @Override
    public void postWorkGroupApplySuccess(String msg, String tipObject) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String serviceID, String msg) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String s, String msg) {

    }

    public void postBusinessServiceUpdateSuccess(String s, String msg) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String s, String msg) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String s, String msg) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String s, String msg) {

    }

    @Override
    public void postAcceptOrderSuccess(String s, String msg) {

    }

    @Override
    public void postDeleteOrderSuccess(String s, String msg) {

    }

    @Override
    public void postServiceInstructionSuccess(String s, String msg) {

    }

    @Override
    public void postLikeOrderSuccess(String s, String msg) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String s, String msg) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> list, String msg) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> list, String msg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo, String msg) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> list, String msg) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> list, String msg) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> list, String msg) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> serviceLists, String response) {

    }

    @Override
    public void postCommonUploadSuccess(String response, String msg) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> list, String msg) {

    }

    public void postMedicalGoldPaySuccess(String response, String msg) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> list, String msg) {

    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            // Stops the dialog from being shown twice when several requests start loading.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            // Hiding the loader also ends any running refresh or load-more animation, so a pull
            // ends when its request finishes; the null check covers calls made after the bound
            // views are cleared.
            tipDialog.dismiss();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a keyword is present, back clears the search box through its text watcher, shows
        // the list again and returns true so the activity stays open. With no keyword, the default
        // handling runs.
        if ((KeyEvent.KEYCODE_BACK == event.getKeyCode()) &&
                (!TextUtils.isEmpty(searchKey))) {
            edSearch.setText("");
            llNoneData.setVisibility(View.GONE);
            rvSearch.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void titleBarLeftViewOnClick() {
        // Gives the title bar's left button the same rule as the back key.
        if (!TextUtils.isEmpty(searchKey)) {
            edSearch.setText("");
            llNoneData.setVisibility(View.GONE);
            rvSearch.setVisibility(View.VISIBLE);
        } else {
            super.titleBarLeftViewOnClick();
        }
    }
}
