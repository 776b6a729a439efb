/*
 * Shows the user's clubs in a list. initData builds an empty list and adapter, attaches them to
 * rvClubs and asks ClubPresenter for the user's clubs. The presenter answers through
 * postClubMineSuccess, which fills the list and switches between the list and the empty-state
 * view, or through postClubMineFailed, which shows a toast. The other callbacks in the shared club
 * view interface do nothing on this screen. rvClubs and llNoneData are assigned by
 * MyClubsActivity_ViewBinding.
 */
package com.zendebex.health.activity.club;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.fragment.adapter.ClubInfoAdapter3;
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
 * 我的俱乐部
 */
public class MyClubsActivity extends BaseMVPActivity<ClubPresenter> implements ClubView {

    /**
     * Set by MyClubsActivity_ViewBinding; it is null before binding and again after unbind.
     */
    RecyclerView rvClubs;
    LinearLayout llNoneData;

    private ClubInfoAdapter3 myClubAdapter;
    /**
     * Results accumulate here; postClubMineSuccess appends without clearing, so each successful
     * reply adds to what is already there.
     */
    List<ClubInfoBean> myClubInfoList;// 我的俱乐部列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_clubs_layout;
    }

    @Override
    protected void checkToken() {
        // Hands the token check to SessionUtils.logoutIfTokenExpired with this activity.
        SessionUtils.logoutIfTokenExpired(this);
    }

    public static void start(Context context){
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
        context.startActivity(new Intent(context, MyClubsActivity.class));
    }

    @Override
    protected void initData() {
        // The list and adapter must exist before postClubMine, because its success callback
        // appends to myClubInfoList and passes that list to myClubAdapter.
        myClubInfoList = new ArrayList<>();
        myClubAdapter = new ClubInfoAdapter3();
        myClubAdapter.setOnItemClickListener(new MyClubsItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvClubs.setLayoutManager(layoutManager);
        rvClubs.setAdapter(myClubAdapter);
        // The reply comes back through postClubMineSuccess or postClubMineFailed.
        mPresenter.postClubMine();// 查询我的俱乐部
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // titleBar comes from the base activity; only the centre title is set here.
        titleBar.setTitleBarCenterView("俱乐部");
    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> clubInfoList) {

    }

    @Override
    public void postClubListFailed(String err) {

    }

    @Override
    public void showLoading(boolean isShow) {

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
    public void postClubMineSuccess(List<CreatedClubInfo> createdClubInfoList) {
        // A null or empty reply hides the list and shows the empty-state view.
        if(createdClubInfoList != null && !createdClubInfoList.isEmpty()){
            // This compiles only because CreatedClubInfo is assignable to ClubInfoBean, since
            // addAll takes a collection of subtypes; the same list object then goes to the
            // adapter.
            myClubInfoList.addAll(createdClubInfoList);
            myClubAdapter.setItems(myClubInfoList);
            rvClubs.setVisibility(View.VISIBLE);
            llNoneData.setVisibility(View.GONE);
        } else {
            rvClubs.setVisibility(View.GONE);
            llNoneData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void postClubMineFailed(String err) {
        // The presenter's error text is shown as the toast message unchanged.
        ToastUtils.showFailTip(this, err);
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
        // The check has an empty body, so the result is ignored in every case.
        if(clubMyBeanList != null && !clubMyBeanList.isEmpty()){

        }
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
        // The presenter gets this view so it can deliver the callbacks above.
        return new ClubPresenter(this);
    }
}
