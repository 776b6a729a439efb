/*
 * Shows one contact's profile, where the contact comes in as one of four serialized intent extras:
 * a friend-list entry, a friend-group member, a club employee or a family user. initData fills the
 * avatar, names, masked phone and health number from that extra, then asks the presenter for the
 * contact's full details and the current user's own info. When the details arrive,
 * postFriendUserInfoSuccess overwrites the fields with server values, fills the horizontal
 * device-data list and requests the contact's role info; the role info gates the health-trend
 * button. The bottom rows open contact settings, the phone dialer, a chat, or a warning dialog
 * that closes itself after a timeout.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.fragment.adapter.LastDataAdapter;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.MeasurePresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.FriendListBean;
import com.zendebex.xmpp.model.LastDeviceData;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 联系人详情
 */
public class ContactDetailActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView, MeasureView {

    /**
     * Avatar view. initData loads the image from the intent bean, and postFriendUserInfoSuccess
     * reloads it from the server details, falling back to a default image URL.
     */
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    /**
     * The remark can be set up to three times: from a friend-list remark, then from the details'
     * remark, then from the role info's remark. Each write happens only for a non-empty value, so
     * the last non-empty one wins.
     */
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Always shows a masked number. The unmasked number is read from mFriendUserInfoBean only when
     * dialing.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Filled from the friend-list public ID, blanked for family users, and finally overwritten by
     * the details' public user ID.
     */
    @BindView(R.id.tv_health_num)
    TextView tvHealthNum;
    @BindView(R.id.rl_contact_setting)
    RelativeLayout rlContactSetting;
    @BindView(R.id.rl_device_data)
    RelativeLayout rlDeviceData;
    @BindView(R.id.rv_device_data)
    RecyclerView rvDeviceData;
    @BindView(R.id.rl_phone_call)
    RelativeLayout rlPhoneCall;
    @BindView(R.id.rl_send_message)
    RelativeLayout rlSendMessage;


    /**
     * Created and registered with addPresenter inside createPresenter. The activity implements
     * MeasureView so that this presenter's callbacks land here.
     */
    private MeasurePresenter measurePresenter;

    /**
     * Only one of these four is expected to be non-null, because each start overload puts exactly
     * one extra. initData and postFriendUserInfoSuccess test them in the order userFriend,
     * friendGroupUserBean, clubEmployeeBean, mFamilyUserBean. gotoSendMessage tests
     * clubEmployeeBean before friendGroupUserBean.
     */
    private UserFriendListBean userFriend;
    private FriendGroupUserBean friendGroupUserBean;
    private ClubEmployeeBean clubEmployeeBean;
    private FamilyUserBean mFamilyUserBean;


    /**
     * 设备数据列表
     */
    private List<LastDeviceData> measureDataList;
    /**
     * Shares measureDataList: postFriendUserInfoSuccess appends to that list and then passes the
     * same list to setItems.
     */
    private LastDataAdapter deviceDataAdapter;

    /**
     * The signed-in user's own info, set by getUserInfoSuccess. It stays null until that response
     * arrives, and gotoSendMessage does nothing while it is null.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * The contact's details from postFriendUserInfo. They stay null until success, and the
     * settings, dial and trend actions all read them.
     */
    private UserInfoBean mFriendUserInfoBean;

    /**
     * The trend button opens HealthTrendsActivity only when this is non-null and
     * getAllowHealthData() returns exactly 1. Any other value, or a missing response, shows the
     * warning dialog.
     */
    private RoleInfoBean mRoleInfoBean;

    /**
     * Builds the two chat descriptors and starts ChatWithFriendActivity. The contact side
     * (FriendItemBean) comes from whichever source bean is present. The own side (FriendListBean)
     * comes from mUserInfoBean. It returns without starting a chat if the own info has not arrived
     * or no source bean exists.
     */
    private void gotoSendMessage() {
        if (mUserInfoBean == null) {
            return;
        }
        FriendItemBean friendItemBean = null;
        if (userFriend != null) {

            // Display-name fallback: remark first, then nickname, then true name. If all three are
            // empty the name stays null and is still passed to the chat.
            String name = null;
            if (!TextUtils.isEmpty(userFriend.getFriendRemark())) {
                name = userFriend.getFriendRemark();
            } else if (!TextUtils.isEmpty(userFriend.getFriendNickName())) {
                name = userFriend.getFriendNickName();
            } else if (!TextUtils.isEmpty(userFriend.getFriendTrueName())) {
                name = userFriend.getFriendTrueName();
            }

            // For friend-list entries, getFiendID is used as-is for both the chat address and the
            // id. The address is the id followed by the fixed resource suffix.
            friendItemBean = new FriendItemBean(name, userFriend.getFiendID() +
                    "@im.example/ChatResource", userFriend.getFiendID(), userFriend.getFriendHeadImage());
        } else if (clubEmployeeBean != null) {
            String name = null;
            if (!TextUtils.isEmpty(clubEmployeeBean.getShowNick())) {
                name = clubEmployeeBean.getShowNick();
            } else if (!TextUtils.isEmpty(clubEmployeeBean.getNickName())) {
                name = clubEmployeeBean.getNickName();
            }
            // The other sources hash their numeric user id instead. Prepending "" turns the id
            // into its decimal string first, so an id of 42 is hashed as md5("42"). The hash then
            // serves as both the id and the prefix of the chat address.
            String userId = Md5Utils.md5("" + clubEmployeeBean.getUserID());
            friendItemBean = new FriendItemBean(name, userId +
                    "@im.example/ChatResource", userId, clubEmployeeBean.getHeadImage());
        } else if (friendGroupUserBean != null) {
            String name = null;
            if (!TextUtils.isEmpty(friendGroupUserBean.getFriendNickName())) {
                name = friendGroupUserBean.getFriendNickName();
            }
            String userId = Md5Utils.md5("" + friendGroupUserBean.getFriendUserID());
            friendItemBean = new FriendItemBean(name, userId +
                    "@im.example/ChatResource", userId, friendGroupUserBean.getFriendHeadImage());
        } else if (mFamilyUserBean != null) {
            // The family user's id is hashed directly, without the "" concatenation used for the
            // numeric ids above.
            String userId = Md5Utils.md5(mFamilyUserBean.getFriendUserID());
            friendItemBean = new FriendItemBean(mFamilyUserBean.getFriendNickName(), userId +
                    "@im.example/ChatResource", userId, mFamilyUserBean.getFriendHeadImage());
        }
        // Reached when none of the four source beans came in the intent.
        if (friendItemBean == null) {
            return;
        }

        // This bean describes the signed-in user, not the contact: the avatar and nickname shown
        // for the user's own side of the chat.
        FriendListBean friendListBean = new FriendListBean();
        friendListBean.setHeadUrl(mUserInfoBean.getHeadImage());

        String userNick = null;

        // Same remark, nickname, true-name fallback as for the contact, but applied to the current
        // user's info.
        if (!TextUtils.isEmpty(mUserInfoBean.getFriendRemark())) {
            userNick = mUserInfoBean.getFriendRemark();
        } else if (!TextUtils.isEmpty(mUserInfoBean.getNickName())) {
            userNick = mUserInfoBean.getNickName();
        } else if (!TextUtils.isEmpty(mUserInfoBean.getTrueName())) {
            userNick = mUserInfoBean.getTrueName();
        }


        friendListBean.setUserNick(userNick);

        ChatWithFriendActivity.start(this, friendItemBean, friendListBean, mUserInfoBean);

    }


    @OnClick({R.id.rl_contact_setting, R.id.rl_device_data, R.id.rl_phone_call, R.id.rl_send_message})
    public void onViewClicked(View view) {
        // Click dispatch for the four rows bound by @OnClick. Any other id falls through to the
        // empty default.
        switch (view.getId()) {
            case R.id.rl_contact_setting:
                // Passes the server details, which are still null if postFriendUserInfo has not
                // succeeded yet.
                Intent intent = new Intent(this, ContactSettingActivity.class);
                intent.putExtra("userFriend", mFriendUserInfoBean);
                // This request code must match the check in onActivityResult for the close-on-OK
                // chain to work.
                startActivityForResult(intent, 0x328);
                break;
            case R.id.rl_device_data:
                // All three conditions must hold. Before the role or details responses arrive, a
                // tap shows the warning dialog instead.
                if (mRoleInfoBean != null && mRoleInfoBean.getAllowHealthData() == 1 && mFriendUserInfoBean != null) {
                    HealthTrendsActivity.start(mContext, mFriendUserInfoBean.getFriendUserID(), null);
                } else {
                    showCannotLookTrendsDialog();
                }
                break;
            case R.id.rl_phone_call:
                if (mFriendUserInfoBean != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. It uses the unmasked contact mobile from the server details,
                    // so nothing happens before they load.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mFriendUserInfoBean.getContactMobile())));
                }
                break;
            case R.id.rl_send_message:

                gotoSendMessage();

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_detail;
    }

    @Override
    protected void initData() {

        // Reads all four extras. A missing key yields null, which is how initData tells which kind
        // of contact was passed.
        userFriend = (UserFriendListBean) getIntent().getSerializableExtra("userFriend");
        friendGroupUserBean = (FriendGroupUserBean) getIntent().getSerializableExtra("userFriendGroup");
        clubEmployeeBean = (ClubEmployeeBean) getIntent().getSerializableExtra("clubEmployee");
        mFamilyUserBean = (FamilyUserBean) getIntent().getSerializableExtra("familyUser");

        if (userFriend != null) {

            // The placeholder shows until the image loads and stays if loading fails.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, userFriend.getFriendHeadImage(),
                    imgCover, R.mipmap.img_my_head);

            String friendRemark = userFriend.getFriendRemark();
            if (!TextUtils.isEmpty(friendRemark)) {
                tvRemark.setText(friendRemark);
            }


            String friendNickName = userFriend.getFriendNickName();

            if (!TextUtils.isEmpty(friendNickName)) {
                tvNickName.setText(friendNickName);
            } else {
                // Cleared explicitly so an empty nickname leaves a blank view rather than any
                // layout default text.
                tvNickName.setText("");
            }


            tvHealthNum.setText(userFriend.getFriendPublicID());

            String friendContactMobile = userFriend.getFriendContactMobile();
            if (!TextUtils.isEmpty(friendContactMobile)) {
                // Masks the middle four of an 11-digit run. For example, 12345678901 becomes
                // 123****8901. Strings with no run of 11 digits are left unchanged.
                friendContactMobile = friendContactMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                tvPhone.setText(friendContactMobile);
            }

            //获取好友详情
            mPresenter.postFriendUserInfo(userFriend.getFriendUserID());

        } else if (friendGroupUserBean != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, friendGroupUserBean.getFriendHeadImage(),
                    imgCover, R.mipmap.img_my_head);

            String friendNickName = friendGroupUserBean.getFriendNickName();

            if (!TextUtils.isEmpty(friendNickName)) {
                tvNickName.setText(friendNickName);
            } else {
                tvNickName.setText("");
            }

            //获取好友详情
            mPresenter.postFriendUserInfo(friendGroupUserBean.getUserID());

        } else if (clubEmployeeBean != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, clubEmployeeBean.getHeadImage(),
                    imgCover, R.mipmap.img_my_head);

            String showNick = clubEmployeeBean.getShowNick();

            if (!TextUtils.isEmpty(showNick)) {
                tvNickName.setText(showNick);
            } else {
                tvNickName.setText("");
            }

            //获取好友详情
            mPresenter.postFriendUserInfo(clubEmployeeBean.getUserID());

        } else if (mFamilyUserBean != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, mFamilyUserBean.getFriendHeadImage(),
                    imgCover, R.mipmap.img_my_head);

            String friendNickName = mFamilyUserBean.getFriendNickName();

            if (!TextUtils.isEmpty(friendNickName)) {
                tvNickName.setText(friendNickName);
            } else {
                tvNickName.setText("");
            }

            // Family users have no public ID in their bean, so this stays blank until the details
            // arrive.
            tvHealthNum.setText("");

            String friendContactMobile = mFamilyUserBean.getFriendContactMobile();
            if (!TextUtils.isEmpty(friendContactMobile)) {
                friendContactMobile = friendContactMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                tvPhone.setText(friendContactMobile);
            }

            //获取好友详情
            mPresenter.postFriendUserInfo(mFamilyUserBean.getFriendUserID());

        }

        // Requested for every entry path, even when no contact extra was found. Its result feeds
        // only gotoSendMessage.
        mPresenter.getUserInfo();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("联系人详情");

        // This list is filled only by postFriendUserInfoSuccess, which appends to it.
        measureDataList = new ArrayList<>();

        deviceDataAdapter = new LastDataAdapter();
        // The click listener is given this activity.
        deviceDataAdapter.setOnItemClickListener(new DeviceDataItemListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal so that the latest device readings scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvDeviceData.setLayoutManager(layoutManager);
        rvDeviceData.setAdapter(deviceDataAdapter);


    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // The measure presenter is built and registered before the UserInfoPresenter is returned,
        // so both presenters are attached to this activity.
        measurePresenter = new MeasurePresenter(this);

        addPresenter(measurePresenter);
        return new UserInfoPresenter(this);
    }

    /**
     * Each start overload puts its bean under a different key. These keys must match the ones read
     * in initData, or that contact type falls through every branch.
     */
    public static void start(Context context, UserFriendListBean userFriendListBean) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userFriend", userFriendListBean);
        context.startActivity(intent);
    }

    public static void start(Context context, FriendGroupUserBean friendListBean) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userFriendGroup", friendListBean);
        context.startActivity(intent);
    }

    public static void start(Context context, ClubEmployeeBean clubEmployeeBean) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("clubEmployee", clubEmployeeBean);
        context.startActivity(intent);
    }

    public static void start(Context context, FamilyUserBean familyUserBean) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("familyUser", familyUserBean);
        context.startActivity(intent);
    }

    /**
     * Left empty, so this screen shows no loading indicator for any request.
     */
    @Override
    public void showLoading(boolean show) {

    }


    @Override
    protected void checkToken() {
        // Delegates token-expiry handling to SessionUtils with this activity.
        SessionUtils.logoutIfTokenExpired(this);
    }


    /**
     * The empty callbacks from here on belong to the MemberView and MeasureView interfaces. This
     * screen takes no action for any of them.
     */
    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userFindFriendList) {

    }

    @Override
    public void postUserFindFriendFailed(String message) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list) {

    }

    @Override
    public void postUserFriendListFailed(String message) {

    }

    @Override
    public void postFriendRemarkSuccess(String message) {

    }

    @Override
    public void postFriendRemarkFailed(String message) {

    }

    @Override
    public void postUserHeadImageSuccess(String message) {

    }

    @Override
    public void postUserHeadImageFailed(String message) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String message) {

    }

    @Override
    public void postUserFriendAcceptFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendGroupUserBeanList) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {

    }

    public void postUserFriendGroupAddUserFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String message) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String message) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupList) {

    }

    @Override
    public void postUserFriendGroupListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String message) {

    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> measureDataList) {

    }

    /**
     * Only a failure of this kind is surfaced, as a toast with the server message.
     */
    @Override
    public void postMeasureDataListFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings request code is handled. A cancel or any other result leaves this
        // screen open.
        if (requestCode == 0x328) {
            if (resultCode == RESULT_OK) {
                // The result is set before finish so the activity that opened this screen also
                // receives RESULT_OK and can react, for example after the contact is removed.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // Stored without any UI update. It only enables gotoSendMessage.
        mUserInfoBean = userInfoBean;

    }

    @Override
    public void getUserInfoFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }

    /**
     * Fills the screen from the server details, overwriting what initData took from the intent
     * bean. It then chains the role-info request, which is also sent when the details are null.
     */
    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {
        mFriendUserInfoBean = userInfoBean;
        if (mFriendUserInfoBean != null) {
            if (!TextUtils.isEmpty(mFriendUserInfoBean.getHeadImage())) {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, mFriendUserInfoBean.getHeadImage(),
                        imgCover, R.mipmap.img_my_head);
            } else {
                // With no avatar URL, the default image path is appended to the health.api.url
                // system property. If that property is unset, the given fallback base is used.
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(this,
                        System.getProperty("health.api.url", "http://static.health.example/") + "/images//head//default.jpg",
                        imgCover, R.mipmap.img_my_head);
            }

            // This remark overrides one set from the friend-list entry, but only when non-empty.
            String userRemark = mFriendUserInfoBean.getObjectUserRemark();
            if (!TextUtils.isEmpty(userRemark)) {
                tvRemark.setText(userRemark);
            }

            // Friend-list entries keep the nickname set in initData. The other three sources
            // replace it with the server nickname, or blank it.
            if (friendGroupUserBean != null || clubEmployeeBean != null || mFamilyUserBean != null) {
                String nickName = mFriendUserInfoBean.getNickName();
                if (!TextUtils.isEmpty(nickName)) {
                    tvNickName.setText(nickName);
                } else {
                    tvNickName.setText("");
                }
            }

            // Overwritten for every source, including the blank set for family users.
            tvHealthNum.setText(mFriendUserInfoBean.getPublicUserID());

            String contactMobile = mFriendUserInfoBean.getContactMobile();
            if (!TextUtils.isEmpty(contactMobile)) {
                // Same masking as in initData, applied to the server's number.
                contactMobile = contactMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                tvPhone.setText(contactMobile);
            }

            List<LastDeviceData> deviceDataList = mFriendUserInfoBean.getDeviceDataList();
            if (deviceDataList != null && !deviceDataList.isEmpty()) {
                // Appends rather than replaces, then hands the same list to the adapter. An empty
                // or null device list leaves the row as it was.
                measureDataList.addAll(deviceDataList);
                deviceDataAdapter.setItems(measureDataList);
            }
        }

        //获取角色信息
        if (userFriend != null) {
            // Uses the same id per source as the postFriendUserInfo call in initData.
            mPresenter.postUserRoleInfo(userFriend.getFriendUserID());
        } else if (friendGroupUserBean != null) {
            mPresenter.postUserRoleInfo(friendGroupUserBean.getUserID());
        } else if (clubEmployeeBean != null) {
            mPresenter.postUserRoleInfo(clubEmployeeBean.getUserID());
        } else if (mFamilyUserBean != null) {
            mPresenter.postUserRoleInfo(mFamilyUserBean.getFriendUserID());
        }
    }

    /**
     * Shows the error but still requests the role info, so the remark and the trend gate can
     * resolve without the details.
     */
    @Override
    public void postFriendUserInfoFailed(String message) {
        ToastUtils.showFailTip(this, message);

        //获取角色信息
        if (userFriend != null) {
            mPresenter.postUserRoleInfo(userFriend.getFriendUserID());
        } else if (friendGroupUserBean != null) {
            mPresenter.postUserRoleInfo(friendGroupUserBean.getUserID());
        } else if (clubEmployeeBean != null) {
            mPresenter.postUserRoleInfo(clubEmployeeBean.getUserID());
        } else if (mFamilyUserBean != null) {
            mPresenter.postUserRoleInfo(mFamilyUserBean.getFriendUserID());
        }
    }

    @Override
    public void postRoleFocusAcceptSuccess(String userUserRoleID, String tag) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String message) {

    }

    @Override
    public void postUpdateUserInfoFailed(String message) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeanList, String tag) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String message) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String message) {

    }

    /**
     * Stores the role for the trend gate. A non-empty remark here overrides the ones set earlier.
     */
    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {
        mRoleInfoBean = roleInfoBean;
        if (mRoleInfoBean != null) {
            String userRemark = mRoleInfoBean.getObjectUserRemark();
            if (!TextUtils.isEmpty(userRemark)) {
                tvRemark.setText(userRemark);
            }
        }
    }

    @Override
    public void postUserRoleInfoFailed(String message) {
        // On failure mRoleInfoBean stays null, so the trend button keeps showing the warning
        // dialog.
        ToastUtils.showFailTip(this, message);
    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeanList) {

    }

    @Override
    public void getRegionListFailed(String message) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String message) {

    }

    public void getBankListSuccess(List<BankBean> bankBeanList) {

    }

    public void getBankListFailed(String message) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String module) {

    }

    @Override
    public void postUserSignSubmitSuccess(String message) {

    }

    @Override
    public void postUserSignSubmitFailed(String message) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String message) {

    }

    @Override
    public void postUserAddFriendSuccess(String message) {

    }

    @Override
    public void postUserAddFriendFailed(String message) {

    }

    @Override
    public void postUserDelFriendSuccess(String message) {

    }

    @Override
    public void postUserDelFriendFailed(String message) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeanList) {

    }

    @Override
    public void postUserMessagesFailed(String message) {

    }

    @Override
    public void postMobPushDelSuccess(String message, String registrationID) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String message, String tag) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBean, String RegistrationID) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeanList) {

    }

    @Override
    public void postFamilyUsersListFailed(String message) {

    }

    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> devicesDataList, String tag) {

    }

    public void postDevicesDataDistributeSuccess(String message, String measureData) {

    }

    @Override
    public void postWeightAndBodyFatSuccess(String bloodPressure) {

    }

    @Override
    public void postWeightAndBodyFatFailed(String message) {

    }

    @Override
    public void postSphygmomanometerDataSuccess(String bloodPressure) {

    }

    @Override
    public void postSphygmomanometerDataFailed(String message) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeanList) {

    }

    public void postUserFocusListFailed(String message) {

    }

    public void postUserFocusAddSuccess(String message) {

    }

    public void postUserFocusAddFailed(String message) {

    }

    public void postUserFocusCancelSuccess(String message) {

    }

    public void postUserFocusCancelFailed(String message) {

    }

    @Override
    public void postMessageStateSettingSuccess(String message) {

    }

    @Override
    public void postMessageStateSettingFailed(String message) {

    }

    public void postTemperatureSuccess(String temperature) {

    }

    public void postTemperatureFailed(String message) {

    }

    @Override
    public void postOximeterSuccess(String message) {

    }

    @Override
    public void postOximeterFailed(String message) {

    }

    @Override
    public void postBloodGlucoseMeterSuccess(String message) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String message) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean physicalExaminationReportBean) {

    }

    @Override
    public void postPhysicalExaminationFailed(String message) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String tag) {

    }

    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> timeSlotBeans, int month) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String message) {

    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureDataBean, String tag) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCountList, String tag) {

    }

    public void postProjectDataListSuccess(List<ProjectDataBean> projectDataBeanList) {

    }

    public void postProjectDataListFailed(String message) {

    }

    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> projectDataDetailBeanList) {

    }

    public void postProjectDataDetailFailed(String message) {

    }

    public void postPhysicalExaminationReportSaveSuccess(String message) {

    }

    public void postPhysicalExaminationReportSaveFailed(String message) {

    }

    /**
     * Shows the warning that the contact's health trends are not viewable. Any dialog already
     * showing is dismissed first, so only one exists at a time.
     */
    public void showCannotLookTrendsDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // Uses the custom warning layout, and the listener gets this activity.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this, R.layout.dialog_custom_warming_layout);
        // Both buttons close the dialog; the delayed close below skips a dialog no longer showing.
        builder.setListener(new ContactDetailConfirmListener(this));
        // Stored in the field so the next call can find the dialog and dismiss it.
        confirmDialog = builder.create();
        // The timer scheduled next fires after 3 * 1000L = 3000 milliseconds.
        confirmDialog.show();
        //延时关闭
        TimerUtils.scheduleDelayed(3 * 1000L, new DialogTimeoutListener(this));
    }

    /**
     * The warning dialog most recently shown by showCannotLookTrendsDialog. It is set to null
     * there only when a still-showing dialog is dismissed.
     */
    ConfirmDialog confirmDialog;
}
