/*
 * Shows the user's clubs as one scrolling list with three stacked sections: clubs the user
 * created, clubs joined and recommended clubs, fed by ClubPresenter. initData builds the adapters,
 * stacks them in a DelegateAdapter over a VirtualLayoutManager, then asks for user info and the
 * club home data. postClubHomeSuccess refills the backing lists. The created and joined lists go
 * through showMyClubChat, which runs a Realm transaction in the background before giving the list
 * to its adapter. Club IM events and every onResume repeat this refresh, and the title bar buttons
 * open club search and, for doctors, club creation.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.club.CreateClubActivity;
import com.zendebex.health.activity.club.SearchClubActivity;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.fragment.adapter.ClubInfoAdapter2;
import com.zendebex.health.fragment.adapter.ClubSectionAdapter;
import com.zendebex.health.fragment.adapter.VLayoutClubAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HealthyFamilyActivity extends BaseMVPActivity<ClubPresenter> implements ClubView {


    RecyclerView rvClub;

    private DelegateAdapter mDelegateAdapter;

    private int requestSize = 10;

    private List<SectionEntity> mClubInfoList;
    private List<ClubInfoBean> mRecommendClubList;
    /**
     * The created and joined lists stay the same instances for the activity's life; showMyClubChat
     * passes these instances, not copies, to the Realm transaction and its success callback.
     */
    private List<ClubMyBean> mClubMyList;

    private List<ClubMyBean> mJoinedClubList;

    private ClubSectionAdapter healthyClubAdapter;

    private ClubInfoAdapter2 mHotRecommendClubAdapter;//热门推荐俱乐部adapter
    private VLayoutClubAdapter mHealthClubMyAdapter;
    private VLayoutClubAdapter mHealthClubJoinedAdapter;
    /**
     * Set by getUserInfoSuccess; only its isDoctor value is read, to decide whether the create
     * button appears.
     */
    UserInfoBean mUserInfoBean;


    public static void start(Context context) {
        Intent intent = new Intent(context, HealthyFamilyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ClubPresenter createPresenter() {
        return new ClubPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club;
    }


    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    public void getUserInfoFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        this.mUserInfoBean = userInfoBean;
        // The create button is added only when isDoctor() returns exactly 1. Any other value
        // leaves no way to reach CreateClubActivity from this screen.
        if (mUserInfoBean != null && mUserInfoBean.isDoctor() == 1) {
            titleBar.setTitleBarRightView2("创建");
        }
    }

    @Override
    protected void initData() {
        mClubInfoList = new ArrayList<SectionEntity>();
        mRecommendClubList = new ArrayList<ClubInfoBean>();
        mClubMyList = new ArrayList();

        mJoinedClubList = new ArrayList();

        healthyClubAdapter = new ClubSectionAdapter();
        healthyClubAdapter.setListener(new HealthyFamilyClubClickListener(this));

        mHotRecommendClubAdapter = new ClubInfoAdapter2(this);
        mHotRecommendClubAdapter.setListener(new HealthyFamilyClubInfoClickListener(this));

        mHealthClubMyAdapter = new VLayoutClubAdapter(this);
        // Only the created-club section is made selectable; the joined section keeps the adapter's
        // default.
        mHealthClubMyAdapter.setSelectable(true);
        mHealthClubMyAdapter.setListener(new HealthyFamilyGroupChatOpener(this));

        mHealthClubJoinedAdapter = new VLayoutClubAdapter(this);
        mHealthClubJoinedAdapter.setListener(new HealthyFamilyGroupChatOpener2(this));

        //设置布局管理器
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        rvClub.setLayoutManager(layoutManager);

        // =====创建一个 DelegateAdapter=======
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        // Stable IDs let the RecyclerView keep rows matched across the whole-section refreshes
        // done by setItems.
        mDelegateAdapter.setHasStableIds(true);
        // DelegateAdapter lays out child adapters in the order they are added, so created clubs
        // come first, then joined, then recommended.
        mDelegateAdapter.addAdapter(mHealthClubMyAdapter);       //我创建的俱乐部
        mDelegateAdapter.addAdapter(mHealthClubJoinedAdapter);   //我加入的俱乐部
        mDelegateAdapter.addAdapter(mHotRecommendClubAdapter);   //推荐俱乐部

        rvClub.setAdapter(mDelegateAdapter);

        // The two requests are independent. The create button can appear before or after the club
        // sections fill.
        mPresenter.getUserInfo();

        mPresenter.postClubHome();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onStart. That registration checks isRegistered first,
        // because onStart runs on every return to the screen and EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redoes the Realm pass for both sections on each return to the screen. Before any home
        // data arrives the lists are empty or null and showMyClubChat returns at once.
        showMyClubChat(mClubMyList, mHealthClubMyAdapter);
        showMyClubChat(mJoinedClubList, mHealthClubJoinedAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("我的健康之家");
        titleBar.setTitleBarRightView("添加");
    }

    /**
     * ＠Subscribe注解告诉Eventbus这个方法是订阅者的方法，这里我设置了方法运行在主线程中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processClubIMOperation(ClubIMEvent event) {

        // Event types 1, 2 and 3 reload the whole club home; type 0 and any other value are
        // ignored.
        int eventType = event.getEventType();
        switch (eventType) {
            case 0:
                break;
            case 1:
            case 2:
            case 3: {
                mPresenter.postClubHome();
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            // Checked so that a second show request while the dialog is already visible does
            // nothing.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }

    }

    @Override
    public void titleBarRightViewOnClick() {
        // The "添加" (add) button leads to club search, not to creation.
        SearchClubActivity.start(this);
    }


    @Override
    public void titleBarRightView2OnClick() {
        CreateClubActivity.start(this);
    }

    /**
     * This screen ignores category, club list, membership, setup, employee, detail and create
     * results, success or failure; only home, hot, my-club and user-info results change it.
     */
    @Override
    public void getCategoryListFailed(String msg) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> categoryList, int index) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> items) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> itemList) {

    }

    @Override
    public void postClubApplySuccess(String msg) {

    }

    @Override
    public void postClubPullinSuccess(String msg) {

    }

    @Override
    public void postClubDismissSuccess(String msg) {

    }

    @Override
    public void postClubAcceptSuccess(String is_show_incre, String apply_id, String msg) {

    }

    public void postClubMemberNickSuccess(String msg) {

    }

    @Override
    public void postClubClubRemovesSuccess(String msg) {

    }

    @Override
    public void postClubLeaveSuccess(String msg) {

    }

    @Override
    public void postClubSetupSuccess(String msg) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> itemList) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean resultBean) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean resultBean, String ice_id) {

    }

    @Override
    public void postClubListFailed(String msg) {

    }

    @Override
    public void postClubMineFailed(String msg) {

    }

    @Override
    public void postClubApplyFailed(String msg) {

    }

    @Override
    public void postClubCreateFailed(String msg) {

    }

    @Override
    public void postClubPullinFailed(String msg) {

    }

    @Override
    public void postClubDismissFailed(String msg) {

    }

    @Override
    public void postClubAcceptFailed(String msg) {

    }

    public void postClubMemberNickFailed(String msg) {

    }

    @Override
    public void postClubClubRemoveFailed(String msg) {

    }

    @Override
    public void postClubLeaveFailed(String msg) {

    }

    @Override
    public void postClubSetupFailed(String msg) {

    }

    @Override
    public void postClubEmployeeListFailed(String msg) {

    }

    @Override
    public void postClubDetailFailed(String msg) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo resultBean) {
        // A null result leaves every list and adapter as it was.
        if (resultBean != null) {
            // All three lists are cleared first, so a refresh replaces the old content instead of
            // adding to it.
            mClubMyList.clear();
            mJoinedClubList.clear();
            mRecommendClubList.clear();

            List<ClubMyBean> createdClubInfoList = resultBean.getCreatedClubInfoList();
            if (createdClubInfoList != null && !createdClubInfoList.isEmpty()) {
                mClubMyList.addAll(createdClubInfoList);
                // A non-empty list reaches its adapter only after the async Realm pass succeeds.
                showMyClubChat(mClubMyList, mHealthClubMyAdapter);
            } else {
                // An empty section is cleared directly because showMyClubChat returns early on an
                // empty list and would leave the old rows showing.
                mHealthClubMyAdapter.clear();
            }

            List<ClubMyBean> joinededClubInfoList = resultBean.getJoinededClubInfoList();
            if (joinededClubInfoList != null && !joinededClubInfoList.isEmpty()) {
                mJoinedClubList.addAll(joinededClubInfoList);
                showMyClubChat(mJoinedClubList, mHealthClubJoinedAdapter);
            } else {
                mHealthClubJoinedAdapter.clear();
            }

            List<ClubInfoBean> recommendClubInfoLit = resultBean.getRecommendClubInfoLit();
            if (recommendClubInfoLit != null && !recommendClubInfoLit.isEmpty()) {
                mRecommendClubList.addAll(recommendClubInfoLit);
            }

            // This runs even when the list is empty, so if five clubs were recommended before and
            // the new response has none, the section becomes empty.
            mHotRecommendClubAdapter.setItems(mRecommendClubList);

        }
    }

    @Override
    public void postClubHomeFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    /**
     * Replaces the recommendations only when the new list is non-empty; a null or empty result
     * keeps the current ones.
     */
    public void postClubHotSuccess(List<RecommendClubInfo> items) {
        if (items != null && !items.isEmpty()) {
            mRecommendClubList.clear();
            mRecommendClubList.addAll(items);
            mHotRecommendClubAdapter.setItems(mRecommendClubList);
        }
    }

    public void postClubHotFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    /**
     * Unlike the home refresh, this gives the list straight to the adapter without the Realm pass,
     * and keeps the old list when the result is empty.
     */
    public void postClubMySuccess(List<ClubMyBean> items) {
        if (items != null && !items.isEmpty()) {
            mClubMyList.clear();
            mClubMyList.addAll(items);
            mHealthClubMyAdapter.setItems(mClubMyList);
        }
    }

    public void postClubMyFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }


    /**
     * A null or empty list does nothing. Otherwise HealthyFamilyLastMessageTransaction runs on
     * Realm's background thread with the list, and ShowClubListCallback sets the list on the given
     * adapter after the commit succeeds. No error callback is given, so a failed transaction
     * leaves the adapter as it was.
     */
    private void showMyClubChat(List<ClubMyBean> items, VLayoutClubAdapter clubAdapter) {
        if (items == null || items.isEmpty()) {
            return;
        }

        realm.executeTransactionAsync(new HealthyFamilyLastMessageTransaction(this, items),
                new ShowClubListCallback(this, clubAdapter, items));

    }
}
