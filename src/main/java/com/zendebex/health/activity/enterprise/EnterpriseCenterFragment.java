package com.zendebex.health.activity.enterprise;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.mob.pushsdk.MobPush;
import com.tencent.mmkv.MMKV;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.imagepicker.bean.ImageItem;
import com.zendebex.health.R;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.activity.doctor.SearchHealthConsultantActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.PersonalEditActivity;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.CommunityEvent;
import com.zendebex.health.event.CommunityUpdateEvent;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.event.MessageEvent;
import com.zendebex.health.mvp.model.bean.AppSetting;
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
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseCenterFragment extends BaseMVPFragment<CompanyPresenter> implements CompanyView, MemberView, ClubView {
    ImageView imgCover;
    CardView cdHomeBack;
    RelativeLayout rlClientInfo;
    RelativeLayout rlEnterprise;
    RelativeLayout rlHomeBack;
    RelativeLayout rlExit;
    TextView tvName;
    TextView tvJob;
    TextView tvMessageCount;
    TextView tvClubCount;
    TextView tvTitle;
    TextView tvCompany;
    private boolean joinedClub=false;
    private String clubId;
    private CompanyInfoBean companyInfo;
    private UserInfoBean userInfo;
    private UserInfoPresenter userInfoPresenter;
    private ClubPresenter clubPresenter;
    private io.realm.RealmResults<GroupMessageInfo> messageResults;
    private io.realm.Realm realm;
    private String imagePath;

    public static EnterpriseCenterFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseCenterFragment fragment = new EnterpriseCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_center;
    }

    @Override
    protected void lazyLoad() {
        presenter.requestUserInfo();
        userInfoPresenter.postUserMessages(1, 10);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("企业中心");
    }

    @Override
    protected CompanyPresenter createPresenter() {
        userInfoPresenter= new UserInfoPresenter(this);
        clubPresenter = new ClubPresenter(this);
        addPresenter(clubPresenter);
        addPresenter(userInfoPresenter);
        return new CompanyPresenter(this);
    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            refreshGroupMessages();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo, String errorMessage) {
        this.userInfo = userInfo;
        if (this.userInfo != null) {
            String showName = "";
            if (!TextUtils.isEmpty(this.userInfo.getNickName())) {
                showName = this.userInfo.getNickName();
            } else if (!TextUtils.isEmpty(this.userInfo.getTrueName())) {
                showName = this.userInfo.getTrueName();
            }
            tvName.setText(showName);
            if (this.userInfo.getUserType() == 40) {
                tvJob.setText("企业管理员");
            } else if (this.userInfo.getUserType() == 42) {
                tvJob.setText("企业主管理员");
            }
            //头像
            if (!TextUtils.isEmpty(this.userInfo.getHeadImage())) {
                imgCover.setVisibility(View.VISIBLE);
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, this.userInfo.getHeadImage(), imgCover, R.mipmap.heads);
            } else {
                imgCover.setVisibility(View.INVISIBLE);
            }
            if(this.userInfo.getUserType() == 40 || this.userInfo.getUserType() == 42) {
                rlHomeBack.setVisibility(View.VISIBLE);
                cdHomeBack.setVisibility(View.VISIBLE);
                rlExit.setVisibility(View.GONE);
            } else if (this.userInfo.getUserType() == 52 || this.userInfo.getUserType() == 50) {
                rlExit.setVisibility(View.VISIBLE);
                rlHomeBack.setVisibility(View.GONE);
                cdHomeBack.setVisibility(View.GONE);
            } else {
                rlHomeBack.setVisibility(View.GONE);
                cdHomeBack.setVisibility(View.GONE);
            }
            presenter.requestCompanyInfo();
        } else {
            ToastUtils.showFailTip(context, errorMessage);
            LoginActivity.start(context, true, null, true);
            activity.finish();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo) {
    }

    @Override
    public void getUserInfoFailed(String message) {
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void postUserHeadImageSuccess(String headImage, String errorMessage) {
        if (!TextUtils.isEmpty(headImage)) {
            ToastUtils.showSuccessTip(context, headImage);
        } else {
            ToastUtils.showFailTip(context, errorMessage);
        }
    }

    @Override
    public void postUserHeadImageSuccess(String headImage) {
    }

    @Override
    public void postUserHeadImageFailed(String message) {
    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfo, String errorMessage) {
        if (companyInfo != null) {
            this.companyInfo = companyInfo;
            clubId = this.companyInfo.getClubID();
            refreshGroupMessages();
            if (!TextUtils.isEmpty(clubId)) {
                clubPresenter.requestClubEmployeeList(clubId);
            }
            if (userInfo.getUserType() == 50 || userInfo.getUserType() == 52) {
                tvCompany.setText(companyInfo.getContactAddress());
            }
        } else {
            ToastUtils.showFailTip(context, errorMessage);
        }
    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {
        if (list != null && !list.isEmpty()) {
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                UserMessagesBean msg = list.get(i);
                if (msg != null && msg.getReaded() == 0) {
                    count++;
                }
            }
            if (count > 0) {
                tvMessageCount.setText(Math.min(count, 10) + "");
                tvMessageCount.setVisibility(View.VISIBLE);
            } else {
                tvMessageCount.setVisibility(View.INVISIBLE);
            }
        } else {
            tvMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void postUserMessagesFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void postClubListFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                ClubEmployeeBean clubEmployeeBean = list.get(i);
                if (clubEmployeeBean != null && userInfo != null && TextUtils.equals(clubEmployeeBean.getUserID(), userInfo.getUserID())) {
                    joinedClub = true;
                }
            }
        }
    }

    @Override
    public void postClubEmployeeListFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home_back://返回
                activity.finish();
                break;
            case R.id.rl_exit://退出登录
                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setLogout(true);
                if (!TextUtils.isEmpty(clubId)) {
                    loginEvent.setClubId(clubId);
                }
                EventBus.getDefault().post(loginEvent);
                MobPush.deleteAlias();
                /*清空本地保存的数据*/
                SpUtils.put(context, "EnterpriseAccount", false);
                SpUtils.put(context, "token", "");
                SpUtils.put(context, "TokenInfo", "");
                SpUtils.put(context, "TokenInfoTime", -1);
                LoginActivity.start(context, true, null, true);
                activity.finish();
                break;
            case 2131297238://消息
                MessagesListActivity.start(context);
                break;
            case 2131297214://讨论组
                if (!joinedClub) {
                    ToastUtils.showFailTip(context, "未加入该俱乐部！");
                    return;
                }
                if (!TextUtils.isEmpty(clubId)) {
                    if (userInfo != null) {
                        ChatWithGroupActivity.start(context, clubId, userInfo.getUserID(), true, true);
                    }
                }
                break;
            case R.id.rl_client_info://健康顾问信息
                SearchHealthConsultantActivity.start(context);
                break;
            case R.id.img_cover://头像
                if(userInfo == null)return;
                if (userInfo.getUserType() == 52 || userInfo.getUserType() == 50) {
                    requestStoragePermission();
                } else if (userInfo.getUserType() == 42 || userInfo.getUserType() == 40) {
                    PersonalEditActivity.start(context);
                }
                break;
            case R.id.rl_enterprise://企业信息
                CompanyInfoActivity.start(context);
                break;
            case 2131297236:
                EventBus.getDefault().post(new CommunityEvent(6));
                break;
            case 2131297263:
                EventBus.getDefault().post(new CommunityUpdateEvent(null));
                break;
            default:
                break;
        }
    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regions) {
    }

    @Override
    public void getRegionListFailed(String error) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting setting, String errorMessage) {
    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {
    }

    @Override
    public void getWalletSummaryFailed(String message) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> categotys, int page) {
    }

    @Override
    public void getCategoryListFailed(String message) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String errorMessage) {
    }

    @Override
    public void postMessageStateSettingSuccess(String message) {

    }

    @Override
    public void postMessageStateSettingFailed(String message) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean info) {

    }

    @Override
    public void postUserRoleInfoFailed(String message) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean info) {

    }

    @Override
    public void postUserSignInfoFailed(String message) {

    }

    @Override
    public void postUserSignSubmitSuccess(String message) {

    }

    @Override
    public void postUserSignSubmitFailed(String message) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUsers) {

    }

    @Override
    public void postFamilyUsersListFailed(String message) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String message) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> list, String message) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> instructBeans, String message) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> logBeans, String message) {

    }

    @Override
    public void postInstructSendSuccess(String message, String error, int instructId) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String message, String error, int instructId, int position) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean employeeBean, String message) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean findBeans, String message) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean employeeBean, String message) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> employeeBeans, String message) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String message, String error) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String message, String error) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String message, String error) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String message, String error) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> organizationBeans, String message) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String message, String error) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String message, String error) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String message, String error) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String message, String error) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String message, String error) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String message, String error) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String message, String error) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean organizationBean, List<MonentEmployeeBean> employeeBeans, String message) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String message) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> groups) {

    }

    @Override
    public void postUserFriendGroupListFailed(String error) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendGroupUserBeans) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String error) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String error) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String message) {

    }

    @Override
    public void postUserFriendAcceptFailed(String message) {

    }

    @Override
    public void postUserDelFriendSuccess(String msg) {

    }

    @Override
    public void postUserDelFriendFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String message) {

    }

    @Override
    public void postFriendRemarkFailed(String message) {

    }

    @Override
    public void postFriendRemarkSuccess(String message) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> friendLists) {

    }

    @Override
    public void postUserFriendListFailed(String message) {
    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfo) {

    }

    @Override
    public void postFriendUserInfoFailed(String message) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfo) {

    }

    @Override
    public void postUserEWMInfoFailed(String message) {

    }

    @Override
    public void postEmployeeInviteSuccess(String message, String error) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String message, String error) {

    }

    @Override
    public void postUserAddFriendSuccess(String msg) {

    }

    @Override
    public void postUserAddFriendFailed(String message) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> findFriend) {

    }

    @Override
    public void postUserFindFriendFailed(String message) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNotices, String message) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postUpdateUserInfoFailed(String message) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String message) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String message) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registration, String message) {

    }

    @Override
    public void postMobPushDelSuccess(String msg, String error) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans, String message) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> companyServices, String message) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean createClub, String msg) {

    }

    @Override
    public void postClubCreateFailed(String error) {

    }

    @Override
    public void postClubAcceptSuccess(String clubID, String groupID, String msg) {

    }

    @Override
    public void postClubAcceptFailed(String error) {

    }

    @Override
    public void postClubLeaveSuccess(String msg) {

    }

    @Override
    public void postClubLeaveFailed(String error) {

    }

    @Override
    public void postClubPullinSuccess(String msg) {

    }

    @Override
    public void postClubPullinFailed(String error) {

    }

    @Override
    public void postClubDismissSuccess(String msg) {

    }

    @Override
    public void postClubDismissFailed(String error) {

    }

    @Override
    public void postClubApplySuccess(String msg) {

    }

    @Override
    public void postClubApplyFailed(String error) {

    }

    @Override
    public void postClubClubRemovesSuccess(String msg) {

    }

    @Override
    public void postClubClubRemoveFailed(String error) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo clubHomeInfo) {

    }

    @Override
    public void postClubHomeFailed(String error) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> createdClubInfos) {

    }

    @Override
    public void postClubMineFailed(String error) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetail) {

    }

    @Override
    public void postClubDetailFailed(String error) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> clubInfos) {

    }

    @Override
    public void postClubSetupSuccess(String message) {

    }

    @Override
    public void postClubSetupFailed(String error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images == null || images.isEmpty()) {
                    return;
                }
                imagePath = images.get(0).path;
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, imagePath, imgCover, R.mipmap.logo);
                addDisposable(new id.zelory.compressor.Compressor(context)
                        .compressToFileAsFlowable(new File(imagePath))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new EnterpriseAvatarUploadConsumer(this),
                                new EnterpriseErrorConsumer(this)));
            } else {
                Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1001) {
            presenter.requestUserInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (messageResults != null)
            messageResults.removeAllChangeListeners();
        messageResults = null;
        if (realm != null && !realm.isClosed())
            realm.close();
        realm = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        userInfoPresenter.postUserMessages(1, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshGroupMessages();
    }

    /*监听俱乐部群消息；有进入时间时只查询该时间之后的消息*/
    private void refreshGroupMessages() {
        if (TextUtils.isEmpty(clubId))
            return;
        String time = MMKV.defaultMMKV().decodeString("enterTime");
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            Date date = null;
            try {
                date = formatter.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                Log.d("enterTime", time);
                if (realm == null || realm.isClosed())
                    realm = io.realm.Realm.getDefaultInstance();
                if (!TextUtils.isEmpty(clubId)) {
                    RealmQuery query = realm.where(GroupMessageInfo.class);
                    query.equalTo("clubID", clubId);
                    query.sort("id", Sort.DESCENDING);
                    query.greaterThan("createdAt", date);
                    if (messageResults != null)
                        messageResults.removeAllChangeListeners();
                    messageResults = query.findAllAsync();
                    messageResults.addChangeListener(new EnterpriseClubCountListener(this));
                }
            }
        } else {
            if (realm == null || realm.isClosed())
                realm = io.realm.Realm.getDefaultInstance();
            if (!TextUtils.isEmpty(clubId)) {
                RealmQuery query = realm.where(GroupMessageInfo.class);
                query.equalTo("clubID", clubId);
                query.sort("id", Sort.DESCENDING);
                if (messageResults != null)
                    messageResults.removeAllChangeListeners();
                messageResults = query.findAllAsync();
                messageResults.addChangeListener(new EnterpriseClubCountListener2(this));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        /*内存存储权限*/
        PermissionRequest.onRequestPermissionsResult(activity, requestCode, permissions, grantResults,
                new EnterpriseStoragePermissionListener(this));
    }

    /*申请存储权限*/
    private void requestStoragePermission() {
        PermissionRequest mRequest = PermissionRequest.fromFragment(this);
        mRequest.setRequestCode(3000);
        mRequest.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        mRequest.setCallbackAndRationale(new EnterprisePhotoPickListener(this), getString(R.string.add_remark));
        mRequest.request();
    }
}
