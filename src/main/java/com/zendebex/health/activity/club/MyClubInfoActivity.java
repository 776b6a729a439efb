/*
 * Runs in one of two modes, chosen in initData by whether the "clubInfo" extra is present. In
 * create mode the picked friends become the member grid, and 创建 sends them with the entered texts
 * and switch states. In edit mode the fields are filled from the extra, and the club details are
 * fetched only after getUserInfoSuccess, because postClubDetailSuccess needs the current user to
 * set groupOwner. groupOwner then decides the exit button's text and request, which fields stay
 * editable, and whether the grid gets a "-" tile. Successful create, dismiss and leave post
 * ClubIMEvents on EventBus and close the screen.
 */
package com.zendebex.health.activity.club;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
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
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.CustomizeQMUIBottomSheet;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的俱乐部：俱乐部创建者的页面。
 * Two ways in: with the friends picked in CreateClubActivity it creates a club (name, category,
 * notice, my nickname, pinned, invitation check; api/User/ClubCreate); with a club (from MyClubs
 * or the club chat) it shows and edits that club: members with "+"/"-", the two switches (saved
 * as soon as they are tapped), "保存" for the texts and category, and dismissing (or, for a member
 * who is not the owner, leaving) the club.
 */
public class MyClubInfoActivity extends BaseMVPActivity<ClubPresenter> implements ClubView {

    /**
     * Type of api/Common/CategoryList whose entries are the club categories.
     */
    private static final int CLUB_CATEGORY_TYPE = 30;

    RecyclerView rvUsers;
    EditText edClubName;
    RelativeLayout rlClubCategory;
    TextView tvClubCategory;
    EditText edNotice;
    EditText edMyNickname;
    Switch switchClubTop;
    Switch switchInvitationConfirmation;
    TextView tvCreate;
    TextView tvExit;

    private ClubEmployeeAdapter clubUsersAdapter;
    /**
     * Source for the grid. In create mode it holds only the picked friends; after a detail load it
     * holds the real members, then a "+" tile and, for the owner, a "-" tile.
     */
    List<ClubEmployeeBean> mClubEmployeeList;
    /**
     * The club shown; null while a new club is being created.
     */
    ClubInfoBean myClubInfoBean;
    private List<UserFriendListBean> mSelectedFriends;
    List<CategoryBean> mCategoryList;
    /**
     * The category the user picked, or the one matching the club's stored category once the list
     * loads; null until then.
     */
    CategoryBean mSelectedCategoryBean;
    /**
     * The current user, set by getUserInfoSuccess and null until then; it is needed to recognise
     * the owner and to give the leaving member's id.
     */
    UserInfoBean mUserInfoBean;
    /**
     * From the "companyClub" extra; false when it is missing.
     */
    boolean mCompanyClub;
    /**
     * Always true in create mode; in edit mode it is set only by postClubDetailSuccess.
     */
    boolean groupOwner;
    /**
     * Initial switch states: the club's own in edit mode, false in create mode; createClub sends
     * these fields.
     */
    boolean top;
    boolean invitation;

    /**
     * Opens an existing club; companyClub makes "+" search the company's staff instead of friends.
     */
    public static void start(@NonNull Context context, ClubInfoBean clubInfoBean, boolean companyClub) {
        // Edit mode: the club and the companyClub flag go in as extras.
        Intent intent = new Intent(context, MyClubInfoActivity.class);
        intent.putExtra("clubInfo", clubInfoBean);
        intent.putExtra("companyClub", companyClub);
        context.startActivity(intent);
    }

    /**
     * Creates a club with these friends as its members.
     */
    public static void start(@NonNull Context context, List<UserFriendListBean> selectedFriends) {
        Intent intent = new Intent(context, MyClubInfoActivity.class);
        // Create mode: the list is passed as a Serializable extra, so at runtime it must be a
        // serializable List such as ArrayList.
        intent.putExtra("selectedFriends", (Serializable) selectedFriends);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_club_info;
    }

    @Override
    protected ClubPresenter createPresenter() {
        return new ClubPresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // The club extra decides the mode below; selectedFriends is read only when the club extra
        // is absent.
        myClubInfoBean = (ClubInfoBean) getIntent().getSerializableExtra("clubInfo");
        mCompanyClub = getIntent().getBooleanExtra("companyClub", false);
        mSelectedFriends = (List<UserFriendListBean>) getIntent().getSerializableExtra("selectedFriends");

        mCategoryList = new ArrayList<>();
        mClubEmployeeList = new ArrayList<>();
        clubUsersAdapter = new ClubEmployeeAdapter();
        // Members are shown five per row.
        rvUsers.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        rvUsers.setAdapter(clubUsersAdapter);
        clubUsersAdapter.setOnItemClickListener(new ClubMemberActionListener(this));

        if (myClubInfoBean != null) {
            // Edit mode: 保存 appears in the title bar and the create button is hidden.
            titleBar.setTitleBarCenterView("俱乐部信息");
            titleBar.setTitleBarRightView("保存");
            tvCreate.setVisibility(View.GONE);
            edClubName.setText(myClubInfoBean.getClubName());
            edNotice.setText(myClubInfoBean.getClubNotice());
            tvClubCategory.setText(myClubInfoBean.getCategoryName());
            top = myClubInfoBean.isTop();
            invitation = myClubInfoBean.isInvitation();
        } else {
            // Create mode: there is no exit button, and the creator is the owner.
            titleBar.setTitleBarCenterView("创建俱乐部");
            tvExit.setVisibility(View.GONE);
            groupOwner = true;
            if (mSelectedFriends != null) {
                for (UserFriendListBean friend : mSelectedFriends) {
                    ClubEmployeeBean member = new ClubEmployeeBean();
                    member.setUserID(friend.getFriendUserID());
                    // A friend's remark wins over the nickname: remark "Coach" with nickname "abc"
                    // shows "Coach"; an empty remark falls back to the nickname.
                    member.setNickName(!TextUtils.isEmpty(friend.getFriendRemark()) ? friend.getFriendRemark()
                            : friend.getFriendNickName());
                    member.setHeadImage(friend.getFriendHeadImage());
                    mClubEmployeeList.add(member);
                }
            }
            // This mode adds no "+" or "-" tiles, so createClub joins only real ids.
            clubUsersAdapter.setItems(mClubEmployeeList);
        }
        // The stored states are restored before the listeners are attached; the listeners also
        // send only for taps, so neither sends a request here.
        switchClubTop.setChecked(top);
        switchInvitationConfirmation.setChecked(invitation);
        switchClubTop.setOnCheckedChangeListener(new MyClubInfoCheckedListener(this));
        switchInvitationConfirmation.setOnCheckedChangeListener(new ClubCheckedChangeListener(this));

        // Both requests go out together, so the category list may arrive before or after the user.
        mPresenter.getCategoryList(CLUB_CATEGORY_TYPE);
        mPresenter.getUserInfo();
    }

    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            // Click handler for these ids; tv_exit dismisses when groupOwner is true, leaves
            // otherwise, and does nothing when there is no club.
            case R.id.rl_club_category:
                showCategorySheet();
                break;
            case R.id.tv_create:
                createClub();
                break;
            case R.id.tv_exit:
                if (myClubInfoBean != null) {
                    if (groupOwner) {
                        //解散俱乐部
                        mPresenter.postClubDismiss(myClubInfoBean.getClubID());
                    } else {
                        //退出俱乐部
                        mPresenter.postClubLeave(myClubInfoBean.getClubID());
                    }
                }
                break;
        }
    }

    private void showCategorySheet() {
        // With no categories yet, a tip and a fresh request replace an empty sheet; the user taps
        // again once the list has loaded.
        if (mCategoryList.isEmpty()) {
            ToastUtils.showFailTip(this, "暂无俱乐部分类！");
            mPresenter.getCategoryList(CLUB_CATEGORY_TYPE);
            return;
        }
        CustomizeQMUIBottomSheet.ListSheetBuilder builder = new CustomizeQMUIBottomSheet.ListSheetBuilder(this);
        for (CategoryBean category : mCategoryList) {
            // Items are added in list order, so a sheet position equals the index in
            // mCategoryList.
            builder.addItem(category.getCategoryName());
        }
        builder.setOnSheetItemClickListener(new CategorySelectListener(this));
        builder.build().show();
    }

    /**
     * 创建俱乐部: the picked friends' ids go joined with commas.
     */
    private void createClub() {
        // The name is trimmed, so a name made only of spaces is refused.
        String clubName = edClubName.getText().toString().trim();
        if (TextUtils.isEmpty(clubName)) {
            ToastUtils.showFailTip(this, "请输入俱乐部名称！");
            return;
        }
        StringBuilder users = new StringBuilder();
        // Joined with commas and no trailing comma: ids u1 and u2 give "u1,u2"; with no picked
        // friends the string is empty.
        for (ClubEmployeeBean member : mClubEmployeeList) {
            if (users.length() > 0) {
                users.append(",");
            }
            users.append(member.getUserID());
        }
        // With no category picked, null is sent for the category; the notice and nickname are sent
        // untrimmed.
        mPresenter.postClubCreate(users.toString(), clubName, edNotice.getText().toString(),
                mSelectedCategoryBean != null ? String.valueOf(mSelectedCategoryBean.getCategoryID()) : null,
                edMyNickname.getText().toString(), top, invitation);
    }

    /**
     * 保存: name, notice, category and my nickname, with the two switch states.
     */
    @Override
    public void titleBarRightViewOnClick() {
        // Runs only in edit mode. The category falls back to the club's stored id when none was
        // picked or matched, and the switch states are read from the views rather than from the
        // fields.
        if (myClubInfoBean != null) {
            mPresenter.postClubSetup(myClubInfoBean.getClubID(), edClubName.getText().toString(),
                    edNotice.getText().toString(),
                    mSelectedCategoryBean != null ? mSelectedCategoryBean.getCategoryID() : myClubInfoBean.getCategoryID(),
                    edMyNickname.getText().toString(), switchClubTop.isChecked(), switchInvitationConfirmation.isChecked());
        }
    }

    /**
     * Members were added (99, from the member screens) or pulled in from the company's staff (30):
     * the club is loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 reloads only on RESULT_OK; request 30 reloads whatever the result code is.
        if ((requestCode == 99 && resultCode == Activity.RESULT_OK) || requestCode == 30) {
            if (myClubInfoBean != null) {
                mPresenter.postClubDetail(myClubInfoBean.getClubID());
            }
        }
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            // The isShowing check keeps the dialog from being shown twice when requests overlap.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * The club's members are loaded once the user is known, so the owner can be recognised.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // In create mode nothing more is loaded; the user is only kept.
        mUserInfoBean = userInfoBean;
        if (myClubInfoBean != null) {
            mPresenter.postClubDetail(myClubInfoBean.getClubID());
        }
    }

    @Override
    public void getUserInfoFailed(String errMsg) {
        ToastUtils.showFailTip(this, errMsg);
    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> categories, int type) {
        // A null list leaves the previous categories in place.
        if (categories == null) {
            return;
        }
        mCategoryList.clear();
        mCategoryList.addAll(categories);
        // The club's stored category is matched only when nothing is picked yet, so a reload does
        // not undo the user's choice; if several entries share the id, the last one wins.
        if (myClubInfoBean != null && mSelectedCategoryBean == null) {
            for (CategoryBean category : mCategoryList) {
                if (category.getCategoryID() == myClubInfoBean.getCategoryID()) {
                    mSelectedCategoryBean = category;
                    tvClubCategory.setText(category.getCategoryName());
                }
            }
        }
    }

    @Override
    public void getCategoryListFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetailBean) {
        if (clubDetailBean == null) {
            return;
        }
        // An empty nickname leaves whatever the field already holds.
        if (!TextUtils.isEmpty(clubDetailBean.getCurrentUserNickname())) {
            edMyNickname.setText(clubDetailBean.getCurrentUserNickname());
        }
        // The list is rebuilt from scratch, which drops the old "+" and "-" tiles before new ones
        // are added.
        mClubEmployeeList.clear();
        if (clubDetailBean.getClubEmployeeList() != null) {
            mClubEmployeeList.addAll(clubDetailBean.getClubEmployeeList());
        }
        // Reset first so that a reload cannot keep a stale owner flag; without mUserInfoBean the
        // user is never the owner.
        groupOwner = false;
        if (mUserInfoBean != null) {
            // The user is the owner if they created the club or are listed with OrgRole 2.
            if (TextUtils.equals(clubDetailBean.getCreateUserID(), mUserInfoBean.getUserID())) {
                groupOwner = true;
            }
            for (ClubEmployeeBean employee : mClubEmployeeList) {
                if (employee != null && TextUtils.equals(employee.getUserID(), mUserInfoBean.getUserID())
                        && employee.getOrgRole() == 2) {
                    groupOwner = true;//当前用户是群主
                }
            }
        }
        tvExit.setText(groupOwner ? "解散俱乐部" : "退出俱乐部");
        // Non-owners cannot edit the name, notice or category; the nickname field stays editable.
        edClubName.setEnabled(groupOwner);
        edNotice.setEnabled(groupOwner);
        rlClubCategory.setEnabled(groupOwner);
        //列表末尾添加"+"项，群主再加"-"项
        ClubEmployeeBean add = new ClubEmployeeBean();
        add.setAdd(true);
        mClubEmployeeList.add(add);
        if (groupOwner) {
            ClubEmployeeBean minus = new ClubEmployeeBean();
            minus.setMinus(true);
            mClubEmployeeList.add(minus);
        }
        // The "+" tile is always appended, so the grid is never empty after a load.
        clubUsersAdapter.setItems(mClubEmployeeList);
    }

    @Override
    public void postClubDetailFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    /**
     * The new club is announced to the chat service (3), then each member pulled into it (0).
     */
    @Override
    public void postClubCreateSuccess(CreateClubBean createClubBean, String result) {
        // A missing or empty club id skips the events but still reports success and closes the
        // screen.
        String clubID = createClubBean != null ? createClubBean.getClubID() : null;
        if (!TextUtils.isEmpty(clubID)) {
            EventBus.getDefault().post(new ClubIMEvent(3, clubID));
            // Each member gets a type 0 event with the new club's id; here the list holds only the
            // picked friends.
            for (ClubEmployeeBean member : mClubEmployeeList) {
                EventBus.getDefault().post(new ClubIMEvent(0, clubID, member.getUserID()));
            }
        }
        // Falls back to a fixed text when the server sends none.
        ToastUtils.showSuccessTip(this, !TextUtils.isEmpty(result) ? result : "俱乐部创建成功");
        // RESULT_OK is set for a caller that started this screen for a result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void postClubCreateFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubSetupSuccess(String message) {
        // The screen stays open after saving.
        ToastUtils.showSuccessTip(this, message);
    }

    @Override
    public void postClubSetupFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubDismissSuccess(String message) {
        // Type 2 event with the club id; myClubInfoBean is non-null because dismiss is sent only
        // when it is set.
        EventBus.getDefault().post(new ClubIMEvent(2, myClubInfoBean.getClubID()));
        ToastUtils.showSuccessTip(this, message);
        finish();
    }

    @Override
    public void postClubDismissFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void postClubLeaveSuccess(String message) {
        if (mUserInfoBean != null) {
            // Type 1 event with the club and the leaving user; it is skipped when the user was
            // never loaded.
            EventBus.getDefault().post(new ClubIMEvent(1, myClubInfoBean.getClubID(), mUserInfoBean.getUserID()));
        }
        ToastUtils.showSuccessTip(this, message);
        finish();
    }

    @Override
    public void postClubLeaveFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    /**
     * ClubView callbacks this screen does not use.
     */
    @Override
    public void postClubListSuccess(List<ClubInfoBean> clubList) {
    }

    @Override
    public void postClubListFailed(String errorMsg) {
    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> createdClubList) {
    }

    @Override
    public void postClubMineFailed(String errorMsg) {
    }

    @Override
    public void postClubPullinSuccess(String message) {
    }

    @Override
    public void postClubPullinFailed(String errorMsg) {
    }

    @Override
    public void postClubApplySuccess(String message) {
    }

    @Override
    public void postClubApplyFailed(String errorMsg) {
    }

    @Override
    public void postClubAcceptSuccess(String message, String status, String userAddType) {
    }

    @Override
    public void postClubAcceptFailed(String errorMsg) {
    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> clubEmployeeBeans) {
    }

    @Override
    public void postClubEmployeeListFailed(String error) {
    }

    @Override
    public void postClubClubRemovesSuccess(String message) {
    }

    @Override
    public void postClubClubRemoveFailed(String errorMsg) {
    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo clubHomeInfo) {
    }

    @Override
    public void postClubHomeFailed(String errorMsg) {
    }
}
