/*
 * Shows one club's details and lets the current user apply to join, leave, dismiss or edit its
 * settings. Every server call goes through ClubPresenter, and the results come back through the
 * ClubView callbacks. initData fills the name, notice and switches from the "clubInfo" extra and
 * asks for user info. Only once that user info arrives does getUserInfoSuccess request the club
 * detail, because the member scan needs the user ID. postClubDetailSuccess then sets the joined
 * and groupOwner flags, switches the layout between the joined and not-joined forms and appends
 * add/minus cells to the member grid. Apply, leave and dismiss successes post a ClubIMEvent on
 * EventBus, and leave and dismiss close the screen.
 */
package com.zendebex.health.activity.club;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.fragment.adapter.ClubEmployeeAdapter;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ClubInfoActivity extends BaseMVPActivity<ClubPresenter> implements ClubView {

    TextView tvJoin;
    TextView tvExit;
    RecyclerView rvUsers;
    EditText edReason;

    ImageView imgClubFirst;
    ImageView imgClubSecond;
    ImageView imgClubThird;
    ImageView imgClubAdd;
    ImageView imgMinus;
    EditText edClubName;
    EditText edMyNickname;
    EditText edNotice;
    Switch switchClubTop;
    Switch switchInvitationConfirmation;
    EditText edComplaint;
    RelativeLayout llNickname;
    RelativeLayout llTop;
    RelativeLayout llReason;
    RelativeLayout llComplaint;
    RelativeLayout llInvitationConfirmation;
    @Nullable
    private ClubEmployeeAdapter clubUsersAdapter;
    /**
     * Backing list for clubUsersAdapter. It is created in initData only when a club bean was
     * passed, then cleared and refilled by the detail and employee-list callbacks.
     */
    List<ClubEmployeeBean> mClubEmployeeList;
    ClubInfoBean mClubInfoBean;
    UserInfoBean mUserInfoBean;
    @Nullable
    private ClubDetailBean mClubDetailBean;
    /**
     * Set true by either member scan when a match is found; nothing in this class sets it back to
     * false.
     */
    boolean joined = false;
    /**
     * True when the matched member has org role 2. It picks dismiss over leave in onViewClicked
     * and enables owner-only editing in showJoinedView.
     */
    boolean groupOwner = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_info;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    public void getUserInfoFailed(String errMsg) {
        ToastUtils.showFailTip(this, errMsg);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // Second step of the load chain started in initData: the user ID must be stored before the
        // detail request so that postClubDetailSuccess can find the current user among the
        // members.
        mUserInfoBean = userInfoBean;
        if (mClubInfoBean != null) {
            //获取俱乐部详情
            mPresenter.postClubDetail(mClubInfoBean.getClubID());
        }
    }

    @Override
    protected ClubPresenter createPresenter() {
        return new ClubPresenter(this);
    }

    @Override
    protected void initData() {
        //从上一个页面获取到俱乐部的基本信息
        mClubInfoBean = (ClubInfoBean) getIntent().getSerializableExtra("clubInfo");
        // With no extra, nothing is filled or loaded, and the member list and adapter stay null.
        if (mClubInfoBean != null) {
            //填充基本信息
            String clubName = mClubInfoBean.getClubName();
            if (!TextUtils.isEmpty(clubName)) {
                edClubName.setText(clubName);
            }
            String notice = mClubInfoBean.getClubNotice();
            if (!TextUtils.isEmpty(notice)) {
                edNotice.setText(notice);
            }

            // The listener is attached before setChecked here, so a true value from the bean
            // passes through it; the invitation switch below sets its value first and attaches its
            // listener after, so its initial value does not.
            switchClubTop.setOnCheckedChangeListener(new ClubInfoTopSwitchListener(this));
            switchClubTop.setChecked(mClubInfoBean.isTop());
            switchInvitationConfirmation.setChecked(mClubInfoBean.isInvitation());
            switchInvitationConfirmation.setOnCheckedChangeListener(new ClubInfoInvitationSwitchListener(this));

            mClubEmployeeList = new ArrayList<>();
            clubUsersAdapter = new ClubEmployeeAdapter();
            rvUsers.setAdapter(clubUsersAdapter);
            // Five member cells per row, scrolling vertically.
            rvUsers.setLayoutManager(new GridLayoutManager(ClubInfoActivity.this, 5, GridLayoutManager.VERTICAL, false));
            // The adapter is handed the list while it is still empty; the detail and employee-list
            // callbacks hand it in again after refilling it.
            clubUsersAdapter.setItems(mClubEmployeeList);
            clubUsersAdapter.setOnItemClickListener(new ClubInfoEmployeeListener(this));

            // Starts the chain getUserInfo, then getUserInfoSuccess, then postClubDetail, then
            // postClubDetailSuccess.
            mPresenter.getUserInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result for request code 99 reloads the detail, which rebuilds the member
        // grid and re-applies the layout.
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                if (mClubInfoBean != null) {
                    //获取俱乐部详情
                    mPresenter.postClubDetail(mClubInfoBean.getClubID());
                }
            }
        }
    }

    /**
     * Handles taps on tv_join and tv_exit, the two views that ClubInfoActivity_ViewBinding gives
     * click listeners.
     */
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tv_join: {
                //申请加入俱乐部
                String clubID = mClubInfoBean.getClubID();
                // An empty club ID shows an error toast instead of sending the request. The reason
                // text is sent even when empty.
                if (!TextUtils.isEmpty(clubID)) {
                    String reason = edReason.getText().toString();
                    mPresenter.postClubApply(clubID, reason);
                } else {
                    ToastUtils.showFailTip(this, "俱乐部ID错误！");
                }
                break;
            }
            case R.id.tv_exit: {
                if (mClubInfoBean != null) {
                    // The owner dismisses the whole club; any other member only leaves it.
                    if (groupOwner) {
                        //解散俱乐部
                        mPresenter.postClubDismiss(mClubInfoBean.getClubID());
                    } else {
                        //退出俱乐部
                        mPresenter.postClubLeave(mClubInfoBean.getClubID());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("俱乐部信息");
        // Both fields get text watchers once the views exist, after the title is set.
        edClubName.addTextChangedListener(new ClubNameWatcher(this));
        edMyNickname.addTextChangedListener(new NicknameWatcher(this));
    }

    @Override
    public void showLoading(boolean loading) {

    }

    /**
     * 俱乐部数据相关
     */

    @Override
    public void getCategoryListFailed(String errorMsg) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> mCategoryList, int welfareClubSecondMenuID) {

    }

    @Override
    public void postClubCreateFailed(String errorMsg) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean createClubBean, String clubName) {

    }

    @Override
    public void postClubApplyFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubApplySuccess(String message) {
        ToastUtils.showSuccessTip(this, message);
        // The success toast always shows, but event code 0 with the club and user IDs is posted
        // only when both beans are present.
        if (mClubInfoBean != null && mUserInfoBean != null) {
            EventBus.getDefault().post(new ClubIMEvent(0, mClubInfoBean.getClubID(), mUserInfoBean.getUserID()));
        }
    }

    @Override
    public void postClubDismissFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubDismissSuccess(String message) {
        // Event code 2 carries only the club ID and is posted before the toast and finish.
        EventBus.getDefault().post(new ClubIMEvent(2, mClubInfoBean.getClubID()));
        ToastUtils.showSuccessTip(this, message);
        finish();
    }

    @Override
    public void postClubAcceptFailed(String errorMsg) {

    }

    @Override
    public void postClubAcceptSuccess(String joinClubId, String mUserID, String type) {

    }

    @Override
    public void postClubPullinFailed(String errorMsg) {

    }

    @Override
    public void postClubPullinSuccess(String message) {

    }

    public void postClubMemberNickFailed(String errorMsg) {

    }

    public void postClubMemberNickSuccess(String message) {

    }

    public void postClubHotFailed(String errorMsg) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> hotClubList) {

    }

    @Override
    public void postClubListFailed(String errorMsg) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> clubList) {

    }

    @Override
    public void postClubMineFailed(String errorMsg) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> createdClubList) {

    }

    @Override
    public void postClubHomeFailed(String errorMsg) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo clubHomeInfo) {

    }

    @Override
    public void postClubDetailFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetailBean) {
        mClubDetailBean = clubDetailBean;
        if (mClubDetailBean != null) {
            //填充俱乐部信息
            String currentUserNickname = mClubDetailBean.getCurrentUserNickname();
            if (!TextUtils.isEmpty(currentUserNickname)) {
                edMyNickname.setText(mClubDetailBean.getCurrentUserNickname());
            }
            List<ClubEmployeeBean> clubEmployeeList = mClubDetailBean.getClubEmployeeList();
            // A null or empty member list leaves the grid, the flags and the layout as they were,
            // so neither the joined nor the not-joined form is applied.
            if (clubEmployeeList != null && !clubEmployeeList.isEmpty()) {
                mClubEmployeeList.clear();
                mClubEmployeeList.addAll(clubEmployeeList);
                for (int i = 0; i < mClubEmployeeList.size(); i++) {
                    ClubEmployeeBean clubEmployeeBean = mClubEmployeeList.get(i);
                    if (clubEmployeeBean != null) {
                        if (mClubDetailBean != null && mUserInfoBean != null) {
                            //若当前用户加入俱乐部，不显示申请按钮，显示退出按钮。
                            if (mClubDetailBean.isCurrentUserJoin() && TextUtils.equals(clubEmployeeBean.getUserID(), mUserInfoBean.getUserID())) {
                                joined = true;
                                if (clubEmployeeBean.getOrgRole() == 2) {
                                    groupOwner = true;//如果当前用户是群主
                                }
                                break;
                            }
                        }
                    }
                }

                // showJoinedView runs after the flags are set because it reads groupOwner. The
                // list then gains an add cell and, for the owner, a minus cell: three members for
                // an owner become five grid items.
                if (joined) {
                    showJoinedView();
                    //列表末尾添加"+"项
                    ClubEmployeeBean clubEmployeeBean = new ClubEmployeeBean();
                    clubEmployeeBean.setAdd(true);
                    mClubEmployeeList.add(clubEmployeeBean);
                    if (groupOwner) {
                        //加入俱乐部，并且自己是群主
                        ClubEmployeeBean clubEmployeeBeanMinus = new ClubEmployeeBean();
                        clubEmployeeBeanMinus.setMinus(true);
                        mClubEmployeeList.add(clubEmployeeBeanMinus);
                    }
                } else {
                    showNotJoinedView();
                }
                // The adapter is refreshed only inside the non-empty branch.
                clubUsersAdapter.setItems(mClubEmployeeList);
            }
        }
    }

    @Override
    public void postClubEmployeeListFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> clubEmployeeBeans) {
        // Same rebuild as postClubDetailSuccess, but here the match compares each member with the
        // detail's creator ID, and nothing matches until a detail has been stored.
        if (clubEmployeeBeans != null && !clubEmployeeBeans.isEmpty()) {
            mClubEmployeeList.clear();
            mClubEmployeeList.addAll(clubEmployeeBeans);
            for (int i = 0; i < mClubEmployeeList.size(); i++) {
                ClubEmployeeBean clubEmployeeBean = mClubEmployeeList.get(i);
                if (clubEmployeeBean != null && mClubDetailBean != null) {
                    if (TextUtils.equals(clubEmployeeBean.getUserID(), mClubDetailBean.getCreateUserID())) {
                        joined = true;
                        if (clubEmployeeBean.getOrgRole() == 2) {
                            groupOwner = true;//如果当前用户是群主
                        }
                        break;
                    }
                }
            }

            if (joined) {
                showJoinedView();
                //列表末尾添加"+"项
                ClubEmployeeBean bean = new ClubEmployeeBean();
                bean.setAdd(true);
                mClubEmployeeList.add(bean);
                if (groupOwner) {
                    //加入俱乐部，并且自己是群主
                    ClubEmployeeBean beanMinus = new ClubEmployeeBean();
                    beanMinus.setMinus(true);
                    mClubEmployeeList.add(beanMinus);
                }
            } else {
                showNotJoinedView();
            }
            clubUsersAdapter.setItems(mClubEmployeeList);
        }
    }

    @Override
    public void postClubLeaveFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubLeaveSuccess(String message) {
        // Event code 1 takes the club ID from the detail rather than the info bean, so it is
        // posted only after a detail has loaded and user info is known.
        if (mClubDetailBean != null && mUserInfoBean != null) {
            EventBus.getDefault().post(new ClubIMEvent(1, mClubDetailBean.getClubID(), mUserInfoBean.getUserID()));
        }
        ToastUtils.showSuccessTip(this, message);
        finish();
    }

    public void postClubMyFailed(String errorMsg) {

    }

    public void postClubMySuccess(List<ClubMyBean> clubMyBeans) {

    }

    @Override
    public void postClubClubRemoveFailed(String errorMsg) {

    }

    @Override
    public void postClubClubRemovesSuccess(String message) {

    }

    @Override
    public void postClubSetupFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubSetupSuccess(String message) {
        ToastUtils.showSuccessTip(this, message);
    }


    //未加入俱乐部显示
    private void showNotJoinedView() {
        llReason.setVisibility(View.VISIBLE);
        llNickname.setVisibility(View.GONE);
        llTop.setVisibility(View.GONE);
        llComplaint.setVisibility(View.GONE);
        tvJoin.setVisibility(View.VISIBLE);
        tvExit.setVisibility(View.GONE);
        titleBar.setTitleBarRightView("");
        edNotice.setBackground(null);
        edNotice.setEnabled(false);
        edClubName.setEnabled(false);
    }

    //加入俱乐部显示
    private void showJoinedView() {
        llReason.setVisibility(View.GONE);
        llNickname.setVisibility(View.VISIBLE);
        llTop.setVisibility(View.VISIBLE);
        tvJoin.setVisibility(View.GONE);
        tvExit.setVisibility(View.VISIBLE);
        titleBar.setTitleBarRightView("保存");

        //群主可编辑俱乐部名称和公告
        if (groupOwner) {
            llInvitationConfirmation.setVisibility(View.VISIBLE);
            tvExit.setText("解散俱乐部");
            edClubName.setEnabled(true);
            edNotice.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_e6e6e7_4dp));
            // 20 dp of padding on every side, converted to pixels. It is applied after
            // setBackground so the drawable's own padding does not replace it.
            edNotice.setPadding(DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F));
            edNotice.setEnabled(true);
        } else {
            llInvitationConfirmation.setVisibility(View.GONE);
            tvExit.setText("退出俱乐部");
            edClubName.setEnabled(false);
            edNotice.setBackground(null);
            edNotice.setEnabled(false);
        }
    }

    @Override
    public void titleBarRightViewOnClick() {
        //保存
        if (mClubInfoBean != null) {
            // Save sends the club ID and the bean's category ID together with the current name,
            // notice, nickname and both switch states, whichever of them were edited.
            mPresenter.postClubSetup(mClubInfoBean.getClubID(), edClubName.getText().toString(),
                    edNotice.getText().toString(), mClubInfoBean.getCategoryID(), edMyNickname.getText().toString(),
                    switchClubTop.isChecked(), switchInvitationConfirmation.isChecked());
        }
    }

    /**
     * Puts the bean under the "clubInfo" key that initData reads back as a Serializable.
     */
    public static void start(@NonNull Context context, ClubInfoBean clubInfoBean) {
        Intent intent = new Intent(context, ClubInfoActivity.class);
        intent.putExtra("clubInfo", clubInfoBean);
        context.startActivity(intent);
    }
}
