/*
 * Shows the signed-in user's system messages as a paged list, with pull-to-refresh, load-more, a
 * per-message menu to mark read or delete, and a title-bar action to mark everything read. Pages
 * of ten are requested through the main UserInfoPresenter; each result is appended to one list
 * that is handed whole to the adapter. Every successful state change or accept result clears the
 * list, reloads from page 1, and posts a MessageEvent on the default EventBus. Four more
 * presenters are created and registered alongside the main one, so the class implements all five
 * view interfaces, and most of their callbacks are left empty. initData calls mPresenter, so
 * createPresenter must already have run.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.event.MessageEvent;
import com.zendebex.health.fragment.adapter.MessageAdapter;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * Acts as the view for five contracts at once. Only the message-list, state-setting and accept
 * callbacks change the screen; the rest are empty.
 */
public class MessagesListActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView, DeviceView, ClubView, CompanyView, DoctorServiceView {
    @BindView(R.id.rv_messages)
    RecyclerView rvMessages;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;

    /**
     * Receives the full accumulated message list on every successful page load, not just the
     * newest page.
     */
    MessageAdapter adapter;
    /**
     * Number of the last requested page, counting from 1. It is 0 only between a reset and the
     * increment that follows it. Empty or failed results step it back so the same page is asked
     * for again.
     */
    int page;
    /**
     * Page size sent with every message request.
     */
    int requestSize = 10;
    /**
     * Every message loaded since the last reset, in arrival order. It is cleared together with the
     * adapter before each reload from page 1.
     */
    List<UserMessagesBean> mUserMessagesList;
    /**
     * These presenters are only created and registered in createPresenter; the message requests
     * all go through mPresenter.
     */
    DevicePresenter mDevicePresenter;
    ClubPresenter mClubPresenter;
    CompanyPresenter mCompanyPresenter;
    StudioPresenter mStudioPresenter;

    @Override
    protected int getLayoutId() {
        return 2131492964;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }


    @Override
    protected void initData() {
        // The header is created with the fixed-behind spinner style, and the footer uses the
        // library's default style.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // A pull-down discards everything loaded so far and starts again from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Setting page to 0 and then incrementing it yields 1, the first page. The same
                // pair of steps appears in every reload below.
                page = 0;
                // The backing list and the adapter are cleared before the request goes out, so the
                // page 1 result is not added after stale rows.
                mUserMessagesList.clear();
                adapter.clear();
                page++;
                mPresenter.postUserMessages(page, requestSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the page after the last one requested. For example, with
                // pages 1 and 2 shown, page becomes 3 before the call.
                page++;
                mPresenter.postUserMessages(page, requestSize);
            }
        });
        // The list is created after the listeners are attached but before the first request below,
        // which is the first thing that can append to it.
        mUserMessagesList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new MessageAdapter();
        // Item taps go to a separate listener built on this activity. The package-private dialog
        // methods further down are reachable from classes in this package.
        adapter.setOnItemClickListener(new MessagesListItemActionListener(this));
        rvMessages.setLayoutManager(manager);
        rvMessages.setAdapter(adapter);
        // All item animation durations are zero and change animations are off. Because each page
        // load replaces the adapter's items with the whole list, rows update without animating.
        // The cast assumes the RecyclerView still has its default animator, which is a
        // SimpleItemAnimator.
        rvMessages.getItemAnimator().setAddDuration(0);
        rvMessages.getItemAnimator().setChangeDuration(0);
        rvMessages.getItemAnimator().setMoveDuration(0);
        rvMessages.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rvMessages.getItemAnimator()).setSupportsChangeAnimations(false);
        // page starts at 0, so the first request asks for page 1.
        page++;
        mPresenter.postUserMessages(page, requestSize);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The right-hand title text offers "mark all read". Taps on it are answered by
        // titleBarRightViewOnClick below.
        this.titleBar.setTitleBarCenterView("系统消息");
        this.titleBar.setTitleBarRightView("全部已读");
    }

    @Override
    public void titleBarRightViewOnClick() {
        //全部已读的操作
        showMessagePositiveDialog();
    }

    /**
     * 消息状态设置成功
     *
     * @param message 返回信息
     */
    @Override
    public void postMessageStateSettingSuccess(String message) {
        // Runs after mark-read, delete, or the mark-all confirmation succeeds. The event is posted
        // first; then the list is rebuilt from page 1, so changed or deleted rows come back with
        // their new state.
        ToastUtils.showSuccessTip(this, message);
        MessageEvent event = new MessageEvent();
        EventBus.getDefault().post(event);
        // Resets to page 1 before the clear and the request, in the same order as the
        // pull-to-refresh handler.
        page = 0;
        page++;
        mUserMessagesList.clear();
        adapter.clear();
        mPresenter.postUserMessages(page, requestSize);
    }

    /**
     * 消息状态设置失败
     *
     * @param message 返回信息
     */
    @Override
    public void postMessageStateSettingFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> getInfos) {
        // A null or empty page counts as "no more data". Rows already shown stay on screen.
        if (getInfos == null || getInfos.isEmpty()) {
            // The empty placeholder is shown only when the first page itself is empty. An empty
            // later page just ends the list.
            if (this.page == 1) {
                llNoneData.setVisibility(View.VISIBLE);
                rvMessages.setVisibility(View.GONE);
            }
            // Undoes the increment made for this request. For example, if page 3 comes back empty,
            // page returns to 2 and the next load-more asks for 3 again.
            page--;
            return;
        }
        // Pages are appended in arrival order. The adapter then receives the whole list, not only
        // the new rows.
        mUserMessagesList.addAll(getInfos);
        // Any data at all hides the placeholder, including after an earlier empty first page.
        adapter.setItems(mUserMessagesList);
        llNoneData.setVisibility(View.GONE);
        rvMessages.setVisibility(View.VISIBLE);
    }

    @Override
    public void postUserMessagesFailed(String message) {
        // Any failure hides the list and shows the placeholder, whether it was the first page or a
        // later one.
        llNoneData.setVisibility(View.VISIBLE);
        rvMessages.setVisibility(View.GONE);
        // The page that failed is requested again by the next load-more.
        page--;
        ToastUtils.showFailTip(this, message);
    }

    /**
     * A successful friend accept rebuilds the list from page 1, so the handled request row shows
     * its new state. Only then is the MessageEvent posted.
     */
    @Override
    public void postUserFriendAcceptSuccess(String message) {
        ToastUtils.showSuccessTip(this, message);
        page = 0;
        page++;
        mUserMessagesList.clear();
        adapter.clear();
        mPresenter.postUserMessages(page, requestSize);
        MessageEvent event1 = new MessageEvent();
        EventBus.getDefault().post(event1);
    }

    @Override
    public void postUserFriendAcceptFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }

    /**
     * Only str is shown. The second argument is not used on this screen.
     */
    @Override
    public void postCompanyServiceConfirmSuccess(String str, String str1) {

        // Same reload-and-notify sequence as the friend accept above.
        ToastUtils.showSuccessTip(this, str);
        page = 0;
        page++;
        mUserMessagesList.clear();
        adapter.clear();
        mPresenter.postUserMessages(page, requestSize);
        MessageEvent event1 = new MessageEvent();
        EventBus.getDefault().post(event1);
    }

    /**
     * Left empty: this screen does not change when a user is added to a friend group.
     */
    @Override
    public void postUserFriendGroupAddUserSuccess(String member) {

    }

    /**
     * The argument is the success text shown in the toast. The list is then rebuilt from page 1.
     */
    @Override
    public void postDeviceBindAcceptedSuccess(String member) {
        ToastUtils.showSuccessTip(this, member);
        page = 0;
        page++;
        mUserMessagesList.clear();
        adapter.clear();
        mPresenter.postUserMessages(page, requestSize);
        MessageEvent event1 = new MessageEvent();
        EventBus.getDefault().post(event1);
    }

    @Override
    public void postDeviceBindAcceptedFailed(String member) {
        ToastUtils.showFailTip(this, member);
    }


    /**
     * Success is decided by msg, not by which callback ran. A non-empty msg reloads the list and
     * posts an event; an empty one shows errorMsg and keeps the current rows.
     */
    @Override
    public void postWorkGroupAcceptSuccess(String msg, String errorMsg) {

        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(this, msg);
            page = 0;
            page++;
            mUserMessagesList.clear();
            adapter.clear();
            mPresenter.postUserMessages(page, requestSize);
            MessageEvent event1 = new MessageEvent();
            // This event carries type 15, unlike the untyped MessageEvent posted by the other
            // accept handlers.
            event1.setType(15);
            EventBus.getDefault().post(event1);
        } else {
            ToastUtils.showFailTip(this, errorMsg);
        }
    }

    /**
     * str is the success text and str1 the error text. An empty str means failure, and then
     * nothing is reloaded.
     */
    @Override
    public void postEmployeeAcceptSuccess(String str, String str1) {
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.showSuccessTip(this, str);
            page = 0;
            page++;
            mUserMessagesList.clear();
            adapter.clear();
            mPresenter.postUserMessages(page, requestSize);
            MessageEvent event1 = new MessageEvent();
            EventBus.getDefault().post(event1);
        } else {
            ToastUtils.showFailTip(this, str1);
        }
    }

    /**
     * After the usual reload and MessageEvent, a ClubIMEvent is also posted with the str and id
     * values received here.
     */
    @Override
    public void postClubAcceptSuccess(String member, String str, String id) {
        ToastUtils.showSuccessTip(this, member);
        page = 0;
        page++;
        mUserMessagesList.clear();
        adapter.clear();
        mPresenter.postUserMessages(page, requestSize);
        MessageEvent event1 = new MessageEvent();
        EventBus.getDefault().post(event1);
        // Posted after the MessageEvent. The constructor's first argument is fixed at 0 and the
        // other two pass through unchanged.
        ClubIMEvent event = new ClubIMEvent(0, str, id);
        EventBus.getDefault().post(event);
    }

    @Override
    public void postClubAcceptFailed(String failed) {
        ToastUtils.showFailTip(this, failed);
    }

    @Override
    public void postRoleFocusAcceptSuccess(String msg, String errorMsg) {
        // An empty msg means failure. errorMsg is then shown, and nothing is reloaded.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(this, msg);
            page = 0;
            page++;
            mUserMessagesList.clear();
            adapter.clear();
            mPresenter.postUserMessages(page, requestSize);
            MessageEvent event1 = new MessageEvent();
            EventBus.getDefault().post(event1);
        } else {
            ToastUtils.showFailTip(this, errorMsg);
        }
    }

    /**
     * Toggles the shared tip dialog and also ends both refresh and load-more animations. The
     * presenters report through this method, so a finished request stops the spinner whichever
     * gesture started it.
     */
    @Override
    public void showLoading(boolean active) {
        if (active) {
            // The isShowing check keeps overlapping requests from showing the dialog a second
            // time.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
        // The null check covers calls that arrive while refreshLayout is not bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * 标记所有已读
     */
    private void showMessagePositiveDialog() {
        // Two-button confirmation. Cancel only dismisses the dialog.
        new QMUIDialog.MessageDialogBuilder(this).setTitle("消息")
                .setMessage("标记消息全部已读？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Confirm passes the dialog and the button index to a
                        // MessagesDeleteConfirmListener built on this activity. That listener
                        // decides what follows; a success arrives through
                        // postMessageStateSettingSuccess.
                        new MessagesDeleteConfirmListener(MessagesListActivity.this).onClick(dialog, index);
                    }
                })
                .create(2131886407).show();
    }

    /**
     * 消息操作菜单
     */
    final void showMessageOperationDialog(String id) {
        // A null or empty id shows no menu, so neither action can be sent without a message id.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The positions here match the switch cases: 0 marks the message read and 1 opens the
        // delete confirmation.
        String[] items = new String[]{"标记已读", "删除消息"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Marking read sends the request at once, with no confirmation,
                            // passing state 1 with this message's id.
                            case 0:
                                //标记已读
                                MessagesListActivity.this.mPresenter.postMessageStateSetting(id, 1);
                                break;
                            // Deleting goes through one more confirmation dialog before any
                            // request is made.
                            case 1:
                                //删除消息
                                showMessageDeleteDialog(id);
                                break;
                        }
                    }
                })
                .create(2131886407).show();
    }

    /**
     * 删除消息
     */
    final void showMessageDeleteDialog(String id) {
        // Only the confirm button sends a request. Cancel leaves the message untouched.
        new QMUIDialog.MessageDialogBuilder(this).setTitle("消息")
                .setMessage("确定要删除该消息？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        //消息删除
                        dialog.dismiss();
                        // The same state-setting call as mark-read, but with state 3. Its result
                        // also ends in postMessageStateSettingSuccess, which reloads the list.
                        mPresenter.postMessageStateSetting(id, 3);
                    }
                })
                .create(2131886407).show();
    }

    /**
     * Static launcher that takes any Context and adds no intent flags or extras; the screen loads
     * its own data in initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MessagesListActivity.class);
        context.startActivity(starter);
    }

    /**
     * Each extra presenter is built with this activity as its view and registered through
     * addPresenter. The returned UserInfoPresenter becomes mPresenter, which every message request
     * in this class uses.
     */
    @Override
    protected UserInfoPresenter createPresenter() {
        mDevicePresenter = new DevicePresenter(this);
        mClubPresenter = new ClubPresenter(this);
        mCompanyPresenter = new CompanyPresenter(this);
        mStudioPresenter = new StudioPresenter(this);
        // The extra presenters are registered in the same order they are created, before the main
        // presenter is returned.
        addPresenter(mDevicePresenter);
        addPresenter(mClubPresenter);
        addPresenter(mCompanyPresenter);
        addPresenter(mStudioPresenter);
        return new UserInfoPresenter(this);
    }


    /**
     * From here on the callbacks are required by the implemented view interfaces and are left
     * empty, so these results have no effect on this screen.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userObj) {

    }

    @Override
    public void getUserInfoFailed(String str) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userObj, String str) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String str) {

    }

    @Override
    public void postUpdateUserInfoFailed(String str) {

    }

    @Override
    public void postUserHeadImageSuccess(String str, String str1) {

    }

    @Override
    public void postUserHeadImageSuccess(String url) {

    }

    @Override
    public void postUserHeadImageFailed(String str) {

    }

    public void postUserFocusAddSuccess(String str) {

    }

    public void postUserFocusAddFailed(String str) {

    }

    public void postUserFocusCancelSuccess(String str) {

    }

    public void postUserFocusCancelFailed(String str) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean groupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String str) {

    }

    public void postUserFriendGroupAddUserFailed(String str) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> groupUserBeans) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String str) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> groupListBeans) {

    }

    @Override
    public void postUserFriendGroupListFailed(String str) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String str) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String str) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String str) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String str) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String str) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String str) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> friendListBeans) {

    }

    @Override
    public void postUserFriendListFailed(String str) {

    }

    @Override
    public void postUserAddFriendSuccess(String str) {

    }

    @Override
    public void postUserAddFriendFailed(String str) {

    }

    @Override
    public void postUserDelFriendSuccess(String str) {

    }

    @Override
    public void postUserDelFriendFailed(String str) {

    }

    @Override
    public void postFriendRemarkSuccess(String result) {

    }

    @Override
    public void postFriendRemarkFailed(String str) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userObj) {

    }

    @Override
    public void postFriendUserInfoFailed(String str) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userLists) {

    }

    @Override
    public void postUserFindFriendFailed(String str) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> userFociusBeans) {

    }

    public void postUserFocusListFailed(String str) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean eWMInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String str) {

    }

    @Override
    public void postUserSignSubmitSuccess(String str) {

    }

    @Override
    public void postUserSignSubmitFailed(String str) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String str) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String str) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String str) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String str) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String tag) {

    }


    public void getWorkGroupDeleteSuccess(String str, String str1) {

    }

    /**
     * The device-related callbacks below are empty. Device binding only affects this screen
     * through postDeviceBindAcceptedSuccess above.
     */
    @Override
    public void postDeviceUsersListSuccess(List<DeviceUserBean> deviceUserBeans) {

    }

    @Override
    public void postDeviceUsersListFailed(String str) {

    }

    @Override
    public void postDeviceUnBindingSuccess(String str) {

    }

    @Override
    public void postDeviceUnBindingFailed(String str) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> deviceInstructBeans, String str) {

    }

    @Override
    public void getDeviceListSuccess(List<DeviceInfoBean> deviceInfoBeans) {

    }

    @Override
    public void getDeviceListFailed(String str) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> categoryBeans, int continueShowDialog) {

    }

    @Override
    public void getCategoryListFailed(String str) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {

    }

    @Override
    public void getRegionListFailed(String str) {

    }


    public void postDeviceBindQRSuccess(DeviceBindScanBean scanBean) {

    }

    public void postDeviceBindQRFailed(String str) {

    }

    @Override
    public void postDeviceBindTextSuccess(DeviceBindScanBean scanBean) {

    }

    @Override
    public void postDeviceBindTextFailed(String str) {

    }

    @Override
    public void postDeviceBindAddSuccess(String str) {

    }

    @Override
    public void postDeviceBindAddFailed(String str) {

    }

    @Override
    public void postDeviceTransferUserSuccess(String str) {

    }

    @Override
    public void postDeviceTransferUserFailed(String str) {

    }

    @Override
    public void postDeviceUnBindingUserSuccess(String str) {

    }

    @Override
    public void postDeviceUnBindingUserFailed(String str) {

    }

    @Override
    public void postCommonUploadSuccess(String medicalAskId, String mMedicalImages) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailBeans, String str) {

    }

    @Override
    public void getUserDeviceListSuccess(List<UserDeviceInfoBean> userDeviceInfoBeans) {

    }

    @Override
    public void getUserDeviceListFailed(String str) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> createClubBeans) {

    }

    @Override
    public void postClubListFailed(String ms) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> clubBeans) {

    }

    @Override
    public void postClubMineFailed(String str) {

    }

    @Override
    public void postClubApplySuccess(String str) {

    }

    @Override
    public void postClubApplyFailed(String str) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo clubHomeInfo) {

    }

    @Override
    public void postClubHomeFailed(String str) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetailBean) {

    }

    @Override
    public void postClubDetailFailed(String str) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> employeeBeans) {

    }

    @Override
    public void postClubEmployeeListFailed(String str) {

    }

    @Override
    public void postClubDismissSuccess(String ms) {

    }

    @Override
    public void postClubDismissFailed(String str) {

    }

    @Override
    public void postClubSetupSuccess(String ms) {

    }

    @Override
    public void postClubSetupFailed(String str) {

    }

    @Override
    public void postClubClubRemovesSuccess(String str) {

    }

    @Override
    public void postClubClubRemoveFailed(String str) {

    }

    @Override
    public void postClubLeaveSuccess(String str) {

    }

    @Override
    public void postClubLeaveFailed(String str) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> doctorServiceBeans, String str) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorObj, String str) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> doctorTechBeans, String str) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> groupBeans, String str) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> serviceListBeans, String str) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> replyBeans, String mToken) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String str, String pcod) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String str, String pcod) {

    }

    public void postBusinessServiceUpdateSuccess(String str, String pcod) {

    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean detailBean, String pcod) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String str, String pcod) {

    }

    @Override
    public void postLikeOrderSuccess(String str, String article) {

    }

    @Override
    public void postDeleteOrderSuccess(String str, String pcod) {

    }

    @Override
    public void postAcceptOrderSuccess(String str, String str1) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> maps, String str) {

    }

    public void postMedicalGoldPaySuccess(String paywayCode, String medicalImages) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String paywayCode, String medicalImages) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String str, String str1) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String str, String str1) {

    }

    public void getBankListSuccess(List<BankBean> bankBeans) {

    }

    public void getBankListFailed(String str) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary wallet) {

    }

    @Override
    public void getWalletSummaryFailed(String str) {

    }

    @Override
    public void postClubPullinSuccess(String str) {

    }

    @Override
    public void postClubPullinFailed(String str) {

    }

    @Override
    public void postClubCreateFailed(String str) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean createClubBean, String mToken) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyObj, String str) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String msgInfo, String str) {

    }

    @Override
    public void postEmployeeInviteSuccess(String msgInfo, String str) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String msgInfo, String str) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> orgBeans, String msgInfo) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String str) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String msgInfo, String str) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String msgInfo, String str1) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String msgInfo, String str1) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean orgBean, List<MonentEmployeeBean> monentEmployeeBeans, String str) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String msgInfo, String str) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> serviceListBeans, String str) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean employeeBean, String str) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean employeeBean, String str) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> employeeBeans, String str) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean userFindBean, String str) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String msgInfo, String str) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String msgInfo, String str) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> serviceDetailBeans, String str) {

    }

    @Override
    public void postServiceInstructionSuccess(String str, String str1) {

    }

    public void postCompanyInstructContactUpdateSuccess(String str, String str1){

    }

    public void postCompanyInstructAlarmUpdateSuccess(String str, String str1){

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String str, String str1, int i, int instFarceRemove) {

    }

    public void postInstructLocationRemoveSuccess(String str, String str1){

    }

    /**
     * Left empty: this screen tracks no notice count of its own. It only posts MessageEvent after
     * a successful change.
     */
    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> noticeCount, String str) {

    }

    @Override
    public void postInstructSendSuccess(String instCode, String str1, int type) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String str, String str1) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> logs, String str1) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> employeeBeans, String str) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {

    }

    @Override
    public void postFamilyUsersListFailed(String str) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean info, String code) {

    }

    @Override
    public void postMobPushDelSuccess(String str, String str1){

    }

    public void postClubMyFailed(String msg) {

    }

    public void postClubMySuccess(List<ClubMyBean> members) {

    }

    public void postClubMemberNickFailed(String msg) {

    }

    public void postClubMemberNickSuccess(String member) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> infos) {

    }

    public void postClubHotFailed(String msg) {

    }

    public void postCompanyAutoBPHSettingSuccess(String str, String str1) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> groupBeans, String str) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean groupBean, String str) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String str, String str1) {

    }

    @Override
    public void postWorkGroupApplySuccess(String str, String str1) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String str, String str1) {

    }

    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> deviceBeans, String str){


    }


    /**
     * Empty. Work-group results reach this screen only through postWorkGroupAcceptSuccess, which
     * reloads the list and posts the type 15 event.
     */
    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> workGroupHistoryList, String str) {

    }


}
