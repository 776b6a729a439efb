/*
 * Shows a club's members as a checkable contact list, and sends a removal request for each entry
 * in mClubMemberRemoveList when the title bar's right button is pressed. initData picks one of two
 * sources for the rows. By default it converts the employee beans passed in the intent. When the
 * addUser extra is true, it fetches the user's friend list through UserInfoPresenter, and
 * postUserFriendListSuccess keeps only friends whose ID matches an employee. Rows start selected,
 * and searchContact narrows the shown rows by true name without changing mUserFriendList. Removal
 * goes through the separate ClubPresenter made in createPresenter; its success callback sets
 * RESULT_OK and closes the screen.
 */
package com.zendebex.health.activity.club;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.usercenter.SearchContactActivity;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.health.view.contacts.LetterView;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implementing both MemberView and ClubView lets one object receive the callbacks of both
 * presenters made in createPresenter; most of those callbacks have empty bodies here.
 */
public class ClubMemberDelActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView, ClubView {

    @BindView(R.id.recycler_view)
    RecyclerView contactList;
    @BindView(R.id.letterView)
    LetterView letterView;
    @BindView(R.id.ed_search_contact)
    EditText edSearchContact;

    /**
     * Shared by initData, searchContact and postUserFriendListSuccess; whichever list was last
     * passed to setFriendList is what the screen shows.
     */
    ContactAdapter adapter;
    /**
     * Holds the full member list for the current mode. postUserFriendListSuccess clears and
     * refills this same object rather than replacing it, so anyone holding the reference sees the
     * new contents.
     */
    List<UserFriendListBean> mUserFriendList;
    /**
     * Reused result buffer for searchContact; each non-empty search clears it, so earlier results
     * are lost.
     */
    private List<UserFriendListBean> mSearchUserFriendList;
    private ClubInfoBean mClubInfoBean;
    /**
     * Members queued for removal; titleBarRightViewOnClick sends one request per non-null entry.
     * Being package-private, it can be reached by other classes in this package, such as the
     * listeners that receive this activity.
     */
    List<UserFriendListBean> mClubMemberRemoveList;
    private ClubPresenter mClubPresenter;
    /**
     * Read from the "addUser" extra in initData; start never puts that extra, so screens opened
     * through start take the employee-list path.
     */
    private boolean addUser;
    String searchKey = "";
    /**
     * Employee list from the intent; it is null when the extra is absent, and both list builders
     * check for that before looping.
     */
    private List<ClubEmployeeBean> mClubEmployees;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_member_del;
    }

    /**
     * 按真实姓名过滤联系人列表（不区分大小写）
     */
    final void searchContact(String searchKey) {
        boolean isEmpty = TextUtils.isEmpty(searchKey);
        if (!isEmpty) {

            mSearchUserFriendList.clear();
            Pattern pattern = Pattern.compile(Pattern.quote(searchKey), Pattern.CASE_INSENSITIVE);


            // An empty or null full list gives an empty result and no error.
            if (mUserFriendList != null && !mUserFriendList.isEmpty()) {
                int size = mUserFriendList.size();
                for (int i = 0; i < size; i++) {
                    boolean find = pattern.matcher(mUserFriendList.get(i).getFriendTrueName()).find();
                    if (find) {
                        mSearchUserFriendList.add(mUserFriendList.get(i));
                    }
                }
            }

            // The adapter gets the search buffer, not mUserFriendList, so the full list survives
            // for later searches; with no matches the adapter receives an empty list.
            adapter.setFriendList(mSearchUserFriendList);
        } else {
            ToastUtils.showFailTip(ClubMemberDelActivity.this, "请输入联系人名称！");
        }
    }

    /**
     * Puts the employee list and club info into the intent under the keys initData reads back with
     * getSerializableExtra. The cast throws ClassCastException if the runtime list type does not
     * implement Serializable; ArrayList does.
     */
    public static void start(Context context, List<ClubEmployeeBean> employeeBeanList, ClubInfoBean clubInfoBean) {
        Intent intent = new Intent(context, ClubMemberDelActivity.class);
        intent.putExtra("clubEmployees", (Serializable) employeeBeanList);
        intent.putExtra("clubInfo", clubInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }


    @Override
    protected void initData() {
        // Unchecked cast; yields null when the extra was not supplied.
        mClubEmployees = (List<ClubEmployeeBean>) getIntent().getSerializableExtra("clubEmployees");


        mClubInfoBean = (ClubInfoBean) getIntent().getSerializableExtra("clubInfo");

        addUser = getIntent().getBooleanExtra("addUser", false);

        // The lists are created before the friend-list request below is sent, so its callback can
        // clear and fill them.
        mUserFriendList = new ArrayList<>();
        mSearchUserFriendList = new ArrayList<>();
        mClubMemberRemoveList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new ContactAdapter(this);
        // Check boxes are shown, and a listener holding this activity receives selection changes;
        // the letter index listener is given the same layout manager the list uses.
        adapter.setShowCheckBox(true);
        adapter.setSelectionListener(new ClubMemberDelContactListener(this));
        contactList.setLayoutManager(layoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contactList.setAdapter(adapter);
        letterView.setCharacterListener(new ClubMemberDelLetterListener(this, layoutManager));

        // When addUser is true, the rows arrive later through postUserFriendListSuccess; otherwise
        // they are built right here from the intent's employees.
        if (addUser) {
            mPresenter.postUserFriendList();
        } else {

            if (mClubEmployees != null) {
                int size = mClubEmployees.size();
                for (int i = 0; i < size; i++) {
                    ClubEmployeeBean clubEmployeeBean = mClubEmployees.get(i);
                    // Skips null beans, beans flagged add or minus, and beans with orgRole 2. For
                    // example, of three employees where one has orgRole 2 and one isMinus, only
                    // one row is shown.
                    if (clubEmployeeBean != null && !clubEmployeeBean.isAdd() && !clubEmployeeBean.isMinus() && clubEmployeeBean.getOrgRole() != 2) {
                        UserFriendListBean bean = new UserFriendListBean();
                        bean.setFriendHeadImage(clubEmployeeBean.getHeadImage());
                        bean.setFriendNickName(clubEmployeeBean.getNickName());
                        // The true name is filled from the nickname, so searchContact matches
                        // nicknames on this path.
                        bean.setFriendTrueName(clubEmployeeBean.getNickName());
                        bean.setFriendUserID(clubEmployeeBean.getUserID());

                        bean.setSelected(true);
                        if (mUserFriendList != null) {
                            mUserFriendList.add(bean);
                        }
                    }

                }
            }
            // Also runs when mClubEmployees is null, in which case the adapter gets an empty list.
            adapter.setFriendList(mUserFriendList);
        }
    }


    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Opens a separate search screen; the inline edit text has its own listeners, set
                // in onViewCreated.
                SearchContactActivity.start(this);
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The right-side text set next is the button handled by titleBarRightViewOnClick.
        titleBar.setTitleBarCenterView("成员列表");
        titleBar.setTitleBarRightView("保存");
        // The focus, text-change and editor-action listeners each receive this activity.
        edSearchContact.setOnFocusChangeListener(new ClubMemberDelFocusListener(this));
        edSearchContact.addTextChangedListener(new ClubMemberDelSearchWatcher(this));
        edSearchContact.setOnEditorActionListener(new ClubMemberDelSearchListener(this));


    }


    @Override
    protected UserInfoPresenter createPresenter() {
        // ClubPresenter is registered through addPresenter as a second presenter, while
        // UserInfoPresenter becomes mPresenter. mClubPresenter is kept so titleBarRightViewOnClick
        // can call removeClubMember on it.
        mClubPresenter = new ClubPresenter(this);
        addPresenter(mClubPresenter);
        return new UserInfoPresenter(this);
    }


    /**
     * Empty-bodied callbacks like this one satisfy MemberView or ClubView and do nothing on this
     * screen.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String msg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorData, String msg) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postFriendRemarkSuccess(String msg) {

    }

    @Override
    public void postFriendRemarkFailed(String msg) {

    }





    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }


    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void postFriendUserInfoFailed(String msg) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> categoryBean, int categoryID) {

    }

    @Override
    public void getCategoryListFailed(String msg) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfo, String msg) {

    }

    @Override
    public void postMobPushDelSuccess(String userId, String registrationID) {

    }

    /**
     * Keeps friends whose ID equals some employee's ID, in employee order, and marks them
     * selected. A null or empty response returns without touching the rows. The check compares
     * every employee with every friend, so 20 employees and 100 friends make 2,000 comparisons. A
     * friend matching two employee entries with the same ID is added twice, and TextUtils.equals
     * also pairs two null IDs. Unlike initData, this path does not filter out employees flagged
     * add, minus or orgRole 2.
     */
    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendListBeans) {

        if (userFriendListBeans != null && !userFriendListBeans.isEmpty()) {
            mUserFriendList.clear();
            if (mClubEmployees != null) {
                int size = mClubEmployees.size();
                for (int i = 0; i < size; i++) {
                    ClubEmployeeBean clubEmployeeBean = mClubEmployees.get(i);
                    if (clubEmployeeBean != null) {

                        int size2 = userFriendListBeans.size();
                        for (int j = 0; j < size2; j++) {
                            UserFriendListBean bean = userFriendListBeans.get(j);
                            if (bean != null) {
                                boolean ordAccountID = TextUtils.equals(bean.getFriendUserID(), clubEmployeeBean.getUserID());
                                if (ordAccountID) {

                                    // Marks the fetched bean itself, so the objects in the
                                    // presenter's response list are changed.
                                    bean.setSelected(true);

                                    if (mUserFriendList != null) {
                                        mUserFriendList.add(bean);
                                    }
                                }
                            }

                        }
                    }

                }
            }
            adapter.setFriendList(mUserFriendList);
        }
    }

    @Override
    public void postUserFriendListFailed(String msg) {
        // Shows the message from the failed request as given.
        ToastUtils.showFailTip(ClubMemberDelActivity.this, msg);
    }



    @Override
    public void postUserFriendAcceptSuccess(String msg) {

    }

    @Override
    public void postUserFriendAcceptFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> userFriendGroupListBeans) {

    }

    @Override
    public void postUserFriendGroupListFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> userFriendGroupUserBeans) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean registrationIDInfo) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String msg) {
        // The group-user add and remove results only show their message; the row list is not
        // changed.
        ToastUtils.showSuccessTip(ClubMemberDelActivity.this, msg);
    }

    public void postUserFriendGroupAddUserFailed(String msg) {
        ToastUtils.showFailTip(ClubMemberDelActivity.this, msg);
    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String msg) {
        ToastUtils.showSuccessTip(ClubMemberDelActivity.this, msg);
    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String msg) {
        ToastUtils.showFailTip(ClubMemberDelActivity.this, msg);
    }

    public void postClubHotSuccess(List<RecommendClubInfo> clubInfoBeans) {

    }

    public void postClubHotFailed(String msg) {

    }



    @Override
    public void postUserAddFriendSuccess(String msg) {

    }

    @Override
    public void postUserAddFriendFailed(String msg) {

    }



    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String msg) {

    }

    @Override
    public void postUserSignSubmitSuccess(String msg) {

    }

    @Override
    public void postUserSignSubmitFailed(String msg) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String msg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String msg) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String msg) {

    }



    @Override
    public void postUserHeadImageSuccess(String msg) {

    }

    @Override
    public void postUserHeadImageFailed(String msg) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeans) {

    }

    @Override
    public void postUserMessagesFailed(String msg) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeans) {

    }

    public void postUserFocusListFailed(String msg) {

    }



    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCountList, String msg) {

    }


    public void postUserFocusAddSuccess(String msg) {

    }

    public void postUserFocusAddFailed(String msg) {

    }

    public void postUserFocusCancelSuccess(String msg) {

    }

    public void postUserFocusCancelFailed(String msg) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String msg) {

    }

    @Override
    public void postUserDelFriendSuccess(String msg) {

    }

    @Override
    public void postUserDelFriendFailed(String msg) {

    }

    @Override
    public void postClubAcceptSuccess(String clubID, String status, String refuse) {

    }

    @Override
    public void postClubAcceptFailed(String msg) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String clubID, String status) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String msg, String isFriend) {

    }

    @Override
    public void postMessageStateSettingSuccess(String data) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting data, String msg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userFindFriendBeans) {

    }

    @Override
    public void postUserFindFriendFailed(String msg) {

    }


    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {

    }

    @Override
    public void getRegionListFailed(String msg) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }

    public void getBankListSuccess(List<BankBean> bankBeans) {

    }

    public void getBankListFailed(String msg) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean clubBean, String msg) {

    }

    @Override
    public void postClubCreateFailed(String msg) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> clubInfoBeans) {

    }

    @Override
    public void postClubListFailed(String msg) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> clubInfoBeans) {

    }

    @Override
    public void postClubMineFailed(String msg) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> clubEmployeeBeans) {

    }

    @Override
    public void postClubEmployeeListFailed(String msg) {

    }

    public void postClubMemberNickSuccess(String msg) {

    }

    @Override
    public void postClubApplySuccess(String msg) {

    }

    @Override
    public void postClubApplyFailed(String msg) {

    }

    @Override
    public void postClubPullinSuccess(String msg) {

    }

    @Override
    public void postClubPullinFailed(String msg) {

    }

    public void postClubMemberNickFailed(String msg) {

    }

    @Override
    public void postClubDismissSuccess(String msg) {

    }

    public void postClubMySuccess(List<ClubMyBean> clubMyBeans) {

    }

    public void postClubMyFailed(String msg) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans, String workGroupName) {

    }

    @Override
    public void postClubSetupSuccess(String msg) {

    }

    @Override
    public void postClubSetupFailed(String msg) {

    }

    @Override
    public void postClubLeaveSuccess(String msg) {

    }

    @Override
    public void postClubLeaveFailed(String msg) {

    }

    @Override
    public void postClubDismissFailed(String msg) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetailBean) {

    }

    @Override
    public void postClubDetailFailed(String msg) {

    }

    @Override
    public void postClubClubRemovesSuccess(String msg) {
        // setResult runs before finish so the launching screen receives RESULT_OK. Since one
        // request is sent per queued member, this callback can run once for each successful
        // removal.
        setResult(RESULT_OK);
        finish();
        ToastUtils.showSuccessTip(ClubMemberDelActivity.this, msg);
    }

    @Override
    public void postClubClubRemoveFailed(String msg) {
        // The screen stays open, and the queue is left as it is.
        ToastUtils.showFailTip(ClubMemberDelActivity.this, msg);
    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo clubHomeInfo) {

    }

    @Override
    public void postClubHomeFailed(String msg) {

    }

    @Override
    public void showLoading(boolean show) {
        // tipDialog is inherited; the isShowing check keeps a repeated show call from showing it
        // again, while hiding always calls dismiss.
        if (show) {
            if (!tipDialog.isShowing())
                tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void titleBarRightViewOnClick() {
        // For each non-null queued member, posts a ClubIMEvent with code 1, the club ID and the
        // user ID on the default EventBus, then asks ClubPresenter to remove that member. The
        // event is posted before the request, so it goes out whether or not the removal later
        // succeeds. When mClubInfoBean is null, nothing is sent and no message appears.
        if (mClubMemberRemoveList != null && !mClubMemberRemoveList.isEmpty()) {
            int size = mClubMemberRemoveList.size();
            for (int i = 0; i < size; i++) {
                UserFriendListBean bean = mClubMemberRemoveList.get(i);
                if (bean != null) {
                    if (mClubInfoBean != null) {
                        EventBus.getDefault()
                                .post(new ClubIMEvent(1, mClubInfoBean.getClubID(), bean.getFriendUserID()));
                        mClubPresenter.removeClubMember(mClubInfoBean.getClubID(), bean.getFriendUserID());

                    }
                }
            }
        } else {
            // With an empty queue, the toast tells the user to uncheck members in order to delete
            // them.
            ToastUtils.showFailTip(ClubMemberDelActivity.this, "取消打钩可删除成员！");
        }
    }
}
