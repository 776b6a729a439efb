/*
 * Searches clubs and pages through the results. initData requests page 1 with an empty key.
 * onViewCreated wires the search box and the refresh and load-more listeners, each of which gets
 * the activity itself. postClubListSuccess appends each page to mClubInfoList and gives the whole
 * list to the adapter, and an empty page steps page back by one. showLoading(false) ends any
 * refresh or load-more spinner, and the other club view callbacks do nothing here.
 */
package com.zendebex.health.activity.club;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.fragment.adapter.ClubInfoAdapter;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索俱乐部
 */
public class SearchClubActivity extends BaseMVPActivity<ClubPresenter> implements ClubView {

    /**
     * These four views are assigned by SearchClubActivity_ViewBinding and are null before binding
     * and after unbind.
     */
    EditText edSearchContact;
    RecyclerView rvSearch;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoneData;

    /**
     * Starts empty, and initData sends it unchanged with the first request.
     */
    String searchKey = "";// 查询关键字
    /**
     * page holds the last page number requested, starting at 1; an empty reply steps it back.
     * requestSize stays at 10 items per request.
     */
    int page, requestSize = 10;// page 当前页，requestSize 每页条数

    ClubInfoAdapter searchClubAdapter;

    /**
     * Shared accumulator; postClubListSuccess only appends to it, so the adapter always shows
     * every page loaded so far.
     */
    List<ClubInfoBean> mClubInfoList;// 搜索俱乐部列表

    public static void start(Context context){
        context.startActivity(new Intent(context, SearchClubActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_club_layout;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // Resetting to 0 and then incrementing makes the first request ask for page 1.
        page = 0;
        mClubInfoList = new ArrayList<>();
        searchClubAdapter = new ClubInfoAdapter();
        searchClubAdapter.setOnItemClickListener(new SearchClubItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSearch.setLayoutManager(layoutManager);
        rvSearch.setAdapter(searchClubAdapter);
        page ++; // 加载第一页俱乐部
        // Example: page is 1 and requestSize is 10, so the first call asks for items 1 to 10 under
        // the empty key.
        mPresenter.postClubList(searchKey, page, requestSize);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("搜索俱乐部");

        edSearchContact.setOnFocusChangeListener(new SearchClubFocusListener(this));
        edSearchContact.setOnEditorActionListener(new SearchClubEditorActionListener(this));
        // FixedBehind keeps the header fixed behind the content while the content is pulled down.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));//设置 Header 为经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置 Footer 为经典样式
        // Results from refresh and load-more return through postClubListSuccess, and their
        // spinners stop in showLoading.
        refreshLayout.setOnRefreshListener(new SearchClubRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new SearchClubLoadMoreListener(this));
    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> res) {
        // A non-empty page shows the list area and hides the empty-state view.
        if(res != null && !res.isEmpty() ) {
            llNoneData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            mClubInfoList.addAll(res);
            if(mClubInfoList != null && !mClubInfoList.isEmpty()){
                // The adapter gets the whole accumulated list, not just the new page.
                searchClubAdapter.setItems(mClubInfoList);
            }
        } else {
            // Only an empty first page shows the empty state; an empty later page leaves the
            // loaded list visible.
            if(page == 1){ // 第一页，显示暂无数据
                llNoneData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
            // Example: page 3 comes back empty, so page becomes 2, the last page that returned
            // data; an empty page 1 leaves page at 0.
            page --; // 没有数据则不记录页面数值
        }
    }

    @Override
    public void postClubListFailed(String err) {
        // A failure shows the error text and leaves page unchanged.
        ToastUtils.showFailTip(this, err);
    }


    @Override
    public void showLoading(boolean isShow) {
        // Only the hide call does anything. Both finish calls run whichever gesture started the
        // load, and the null check covers a call after unbind has cleared refreshLayout.
        if (!isShow && refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void postClubCreateSuccess(CreateClubBean createClubBean, String err) {

    }

    @Override
    public void postClubCreateFailed(String err) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> datas, int i) {

    }

    @Override
    public void getCategoryListFailed(String err) {

    }

    @Override
    public void postClubSetupSuccess(String msg) {

    }

    @Override
    public void postClubSetupFailed(String err) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetailBean) {

    }

    @Override
    public void postClubDetailFailed(String err) {

    }

    @Override
    public void postClubDismissSuccess(String msg) {

    }

    @Override
    public void postClubDismissFailed(String err) {

    }

    @Override
    public void postClubApplySuccess(String msg) {

    }

    @Override
    public void postClubApplyFailed(String err) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> clubEmployeeList) {

    }

    @Override
    public void postClubEmployeeListFailed(String err) {

    }

    @Override
    public void postClubAcceptSuccess(String strDealType, String strDealMsg, String statType) {

    }

    @Override
    public void postClubAcceptFailed(String err) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo weight) {

    }

    @Override
    public void postClubHomeFailed(String err) {

    }

    @Override
    public void postClubPullinSuccess(String msg) {

    }

    @Override
    public void postClubPullinFailed(String err) {

    }

    @Override
    public void postClubLeaveSuccess(String msg) {

    }

    @Override
    public void postClubLeaveFailed(String err) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> clubDetailBeans) {

    }

    @Override
    public void postClubMineFailed(String err) {

    }

    @Override
    public void postClubClubRemovesSuccess(String msg) {

    }

    @Override
    public void postClubClubRemoveFailed(String err) {

    }

    public void postClubMyFailed(String err) {

    }

    public void postClubMySuccess(List<ClubMyBean> clubMyBeanList) {

    }

    public void postClubHotFailed(String err) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> recommendClubInfoList) {

    }

    public void postClubMemberNickFailed(String err) {

    }

    public void postClubMemberNickSuccess(String msg) {

    }

    @Override
    public void getUserInfoFailed(String err) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    protected ClubPresenter createPresenter() {
        // The presenter is built with this view so its replies reach the callbacks above.
        return new ClubPresenter(this);
    }
}
