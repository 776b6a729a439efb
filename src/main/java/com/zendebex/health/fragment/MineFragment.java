/*
 * Drives the personal-centre screen: an AppSetting argument decides whether doctor-related entries
 * are shown, and each lazy load asks UserInfoPresenter for the user profile, sign-in state,
 * message count and wallet totals. The presenter answers through the MemberView callbacks, which
 * fill the views and cache results in fields. onViewClicked later reads those cached fields
 * (signInfo, userInfo, workGroup, doctor, appSetting) to choose which activity to open or whether
 * to submit a sign-in. A Realm query for the user's newest local message stays open from lazyLoad
 * until onDestroy, and EventBus events for messages, login and work groups trigger fresh requests.
 * Most other MemberView callbacks leave the screen untouched.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.activity.device.BindedDevicesActivity;
import com.zendebex.health.activity.doctor.DoctorCertificationActivity;
import com.zendebex.health.activity.doctor.SearchHealthConsultantActivity;
import com.zendebex.health.activity.doctor.StudioDetailActivity;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.medicine.MedicationRecordActivity;
import com.zendebex.health.activity.order.MyOrderActivity;
import com.zendebex.health.activity.report.QuestionnaireListActivity;
import com.zendebex.health.activity.studio.CreateStudioActivity;
import com.zendebex.health.activity.usercenter.AboutZendeBexActivity;
import com.zendebex.health.activity.usercenter.BankCardActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.activity.usercenter.HealthyFamilyActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.MyQRCodeActivity;
import com.zendebex.health.activity.usercenter.PersonalEditActivity;
import com.zendebex.health.activity.usercenter.SecurityAndPrivacyActivity;
import com.zendebex.health.activity.web.PrivateActivity;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.event.MessageEvent;
import com.zendebex.health.event.WorkGroupEvent;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.StringUtil;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.SingleMessageInfo;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMVPFragment<UserInfoPresenter> implements MemberView {

    /**
     * The view fields below are only read in this class, never assigned, so they must already be
     * bound when initData and the presenter callbacks run, or those calls dereference null.
     */
    RelativeLayout rlAboutZendebex;
    TextView tvMessageCount;
    ImageView imgLastCover;
    ImageView imgUserCover;
    TextView tvNickname;
    TextView tvContactMobile;
    /**
     * Starts with whatever visibility the layout gives it; getUserInfoSuccess only ever makes it
     * visible, for user types 40 and 42, and nothing here hides it again.
     */
    LinearLayout llQiye;
    TextView tvMoneyTotal;
    TextView tvPointTotal;
    TextView tvCouponTotal;
    TextView tvCardTotal;
    LinearLayout llMedicationRecord;
    LinearLayout llDoctorCertification;
    LinearLayout llWorkGroup;
    CardView cdServiceOrder;
    /**
     * Shows the sign-in label; it is rewritten by the sign-info and sign-submit callbacks.
     */
    TextView tvQiandao;
    /**
     * Taken from the fragment arguments in initData and forwarded unchanged to
     * AboutZendeBexActivity on click.
     */
    private AppSetting appSetting;
    /**
     * Last user profile received; it is null until the first successful getUserInfo, and click
     * handlers pass it on even while it is still null.
     */
    private UserInfoBean userInfo;
    /**
     * Last sign-in state; the sign-in click only submits when this is non-null and its signToday
     * is 0.
     */
    private SignInfoBean signInfo;
    /**
     * First work group returned for a doctor user, or null when the user has no positive work
     * group id or the list came back empty.
     */
    private WorkGroupBean workGroup;
    /**
     * Doctor detail fetched by contact mobile; it is only requested when the user is a doctor with
     * a work group.
     */
    private DoctorBean doctor;
    /**
     * Realm instance owned by this fragment, opened in lazyLoad and closed in lazyLoad (before
     * reopening) and in onDestroy.
     */
    private Realm realm;
    /**
     * Live result set of at most one message, kept in a field so its change listener stays
     * attached until it is removed.
     */
    private RealmResults<SingleMessageInfo> messageResults;

    @Override
    protected int getLayoutId() {
        return 2131493054;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // Passing this as the view is what routes every presenter result back into the callbacks
        // below.
        return new UserInfoPresenter(this);
    }

    /**
     * Stores the setting as a Serializable in the arguments, so it is restored together with the
     * fragment and read back in initData.
     */
    public static MineFragment newInstance(AppSetting appSetting) {
        Bundle args = new Bundle();
        args.putSerializable("appSetting", appSetting);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle arguments) {
        // Reads getArguments() rather than the arguments parameter; a fragment built without
        // newInstance leaves appSetting null.
        if (getArguments() != null) {
            appSetting = (AppSetting) getArguments().getSerializable("appSetting");
        }
        // With a null setting nothing is toggled and the four entries keep their layout
        // visibility; getShow() == 1 shows them, and any other value such as 0 or 2 hides them.
        if (appSetting != null) {
            if (appSetting.getShow() == 1) {
                llMedicationRecord.setVisibility(View.VISIBLE);
                llDoctorCertification.setVisibility(View.VISIBLE);
                llWorkGroup.setVisibility(View.VISIBLE);
                cdServiceOrder.setVisibility(View.VISIBLE);
            } else {
                llMedicationRecord.setVisibility(View.GONE);
                llDoctorCertification.setVisibility(View.GONE);
                llWorkGroup.setVisibility(View.GONE);
                cdServiceOrder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // These four requests run in parallel, and each one updates its own views through a
        // separate callback, so no order among them is needed.
        presenter.getUserInfo();
        presenter.postUserSignInfo();
        presenter.loadMessageCount();
        presenter.getWalletSummary();
        // lazyLoad also runs on every LoginEvent, so the old listener and Realm are torn down
        // first; without this, listeners would pile up and each earlier Realm would stay open.
        if (messageResults != null) {
            messageResults.removeAllChangeListeners();
            messageResults = null;
        }
        if (realm != null) {
            realm.close();
        }
        // A fresh default instance is opened even when no userID is stored, so onDestroy always
        // has a Realm to close once lazyLoad has run.
        realm = Realm.getDefaultInstance();
        // With an empty userID no query is made and messageResults stays null.
        String userID = (String) SpUtils.get(context, "userID", "");
        if (!TextUtils.isEmpty(userID)) {
            RealmQuery<SingleMessageInfo> singerMessageQuery = realm.where(SingleMessageInfo.class);
            // Local messages are keyed by the MD5 of the user id, so the stored id is hashed the
            // same way before matching.
            singerMessageQuery.equalTo("userId", Md5Utils.md5(userID));
            // Sorting by id descending and limiting to 1 keeps only the newest message for this
            // user.
            singerMessageQuery.sort("id", Sort.DESCENDING);
            singerMessageQuery.limit(1);

            messageResults = singerMessageQuery.findAll();
            // findAll gives a live result, and the listener fires whenever that newest message
            // changes, for as long as the result and the Realm stay open.
            messageResults.addChangeListener(new MineMessageChangeListener(this));
        }
    }

    @Override
    protected void onInvisible() {
        // Runs each time the fragment becomes hidden, so an expired session is handled on leaving
        // this screen.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionList) {

    }

    @Override
    public void getRegionListFailed(String errorMessage) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String errorMessage) {

    }

    @Override
    public void getUserInfoFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean result) {
        // A null result changes nothing, and the views keep what they showed before.
        if (result != null) {
            userInfo = result;
            if (userInfo.getUserType() == 40 || userInfo.getUserType() == 42) {
                llQiye.setVisibility(View.VISIBLE);
            }
            String workGroupID = userInfo.getWorkGroupID();
            // The conditions short-circuit, so parseInt only runs for a non-blank id of a doctor
            // user; an id such as "0" or "-3" falls through to clearing workGroup.
            if (!StringUtil.isBlank(workGroupID) && userInfo.isDoctor() == 1 && Integer.parseInt(workGroupID) > 0) {
                // The user id is sent as the master argument only when isWorkGroupMaster is 1;
                // otherwise an empty string goes instead. The results land in
                // postWorkGroupListSuccess and getDoctorDetailSuccess.
                presenter.postWorkGroupList(userInfo.getWorkGroupID(), userInfo.getWorkGroupName(), userInfo.getIsWorkGroupMaster() == 1 ? userInfo.getUserID() : "", null);
                presenter.getDoctorDetail(result.getContactMobile());
            } else {
                // Clearing this is what makes the signing-service click open CreateStudioActivity
                // for a doctor without a work group.
                workGroup = null;
            }

            String nickName = userInfo.getNickName();
            // An empty nickname leaves the previous text in place rather than blanking it.
            if (!TextUtils.isEmpty(nickName)) {
                tvNickname.setText(nickName);
            }

            String contactMobile = userInfo.getContactMobile();
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift.
            if (TextUtils.isEmpty(contactMobile)) {
                tvContactMobile.setVisibility(View.INVISIBLE);
            } else {
                // Masks the middle four of eleven digits, e.g. "13812345678" becomes
                // "138****5678"; a number with fewer than eleven consecutive digits does not match
                // and is shown unchanged.
                contactMobile = contactMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                tvContactMobile.setText(contactMobile);
                tvContactMobile.setVisibility(View.VISIBLE);
            }
            String imgPath = userInfo.getHeadImage();
            // Without a head image path the current cover is left as it is; otherwise the
            // placeholder resource shows until loading finishes.
            if (!TextUtils.isEmpty(imgPath)) {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, imgPath, imgUserCover, 2131624099);
            }
        }
    }

    @Override
    public void postUpdateUserInfoSuccess(String errorMessage) {

    }

    @Override
    public void postUpdateUserInfoFailed(String errorMessage) {

    }

    @Override
    public void postUserHeadImageSuccess(String errorMessage) {

    }

    @Override
    public void postUserHeadImageFailed(String errorMessage) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String result, String errorMessage) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean result) {

    }

    @Override
    public void postUserRoleInfoFailed(String errorMessage) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String errorMessage) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String errorMessage) {

    }

    @Override
    public void postFriendRemarkSuccess(String errorMessage) {

    }

    @Override
    public void postFriendRemarkFailed(String errorMessage) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean result) {

    }

    @Override
    public void postFriendUserInfoFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupListBeans) {

    }

    @Override
    public void postUserFriendGroupListFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendGroupUserBeans) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendListBeans) {

    }

    @Override
    public void postUserFriendListFailed(String errorMessage) {

    }

    @Override
    public void postUserAddFriendSuccess(String errorMessage) {

    }

    @Override
    public void postUserAddFriendFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String errorMessage) {

    }

    @Override
    public void postUserFriendAcceptFailed(String errorMessage) {

    }

    @Override
    public void postUserDelFriendSuccess(String errorMessage) {

    }

    @Override
    public void postUserDelFriendFailed(String errorMessage) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userBeans) {

    }

    @Override
    public void postUserFindFriendFailed(String errorMessage) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> userBeans) {

    }

    @Override
    public void postFamilyUsersListFailed(String errorMessage) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeans) {
        // Counts entries whose readed flag is 0; null entries are skipped.
        if (userMessagesBeans != null && !userMessagesBeans.isEmpty()) {
            int messageCount = 0;
            for (int i = 0; i < userMessagesBeans.size(); i++) {
                UserMessagesBean messagesBean = userMessagesBeans.get(i);
                if (messagesBean != null && messagesBean.getReaded() == 0) {
                    messageCount += 1;
                }
            }
            if (messageCount > 0) {
                // The badge is capped at 10, e.g. 12 unread messages show "10", while 0 unread
                // hides the badge.
                tvMessageCount.setText("" + Math.min(messageCount, 10));
                tvMessageCount.setVisibility(View.VISIBLE);
            } else {
                tvMessageCount.setVisibility(View.INVISIBLE);
            }
        } else {
            tvMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void postUserMessagesFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
    }

    /**
     * The result is cached even when null, so a later sign-in click shows the error toast instead
     * of submitting.
     */
    @Override
    public void postUserSignInfoSuccess(SignInfoBean result) {
        signInfo = result;
        if (signInfo != null) {
            // Only signToday == 1 shows the signed label; 0, any other value, or a null result
            // shows the plain sign-in label.
            if (signInfo.getSignToday() == 1) {
                tvQiandao.setText("已签到");
            } else {
                tvQiandao.setText("签到");
            }
        } else {
            tvQiandao.setText("签到");
        }
    }

    @Override
    public void postUserSignInfoFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
    }

    @Override
    public void postUserSignSubmitSuccess(String errorMessage) {
        // Only the label changes here; signInfo is not touched.
        tvQiandao.setText("已签到");
        ToastUtils.showSuccessTip(context, errorMessage);
    }

    @Override
    public void postUserSignSubmitFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean result) {

    }

    @Override
    public void postUserEWMInfoFailed(String errorMessage) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean result, String errorMessage) {

    }

    @Override
    public void postMobPushDelSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String result, String errorMessage) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans, String errorMessage) {
        // Only the first work group in the list is kept; an empty or null list clears it and shows
        // the server message.
        if (workGroupBeans != null && !workGroupBeans.isEmpty()) {
            workGroup = workGroupBeans.get(0);
        } else {
            workGroup = null;
            ToastUtils.showFailTip(context, errorMessage);
        }
    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCounts, String errorMessage) {
        // This callback writes the same badge as postUserMessagesSuccess but sums getTotalCount
        // across entries without a cap, e.g. counts 3 and 9 show "12".
        if (messageNoticeCounts != null) {
            int messageCount = 0;
            if (!messageNoticeCounts.isEmpty()) {
                for (int i = 0; i < messageNoticeCounts.size(); i++) {
                    MessageNoticeCount noticeCount = messageNoticeCounts.get(i);
                    if (noticeCount != null) {
                        // Null entries add nothing to the total.
                        messageCount += noticeCount.getTotalCount();
                    }
                }
            }
            if (messageCount > 0) {
                tvMessageCount.setText(String.valueOf(messageCount));
                tvMessageCount.setVisibility(View.VISIBLE);
            } else {
                tvMessageCount.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null list is treated as failure: the server message is shown and the badge is
            // hidden.
            ToastUtils.showFailTip(context, errorMessage);
            tvMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void postMessageStateSettingSuccess(String errorMessage) {

    }

    @Override
    public void postMessageStateSettingFailed(String errorMessage) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean result, String errorMessage) {
        // On a null result the previous doctor value is kept, and only a toast is shown.
        if (result != null) {
            doctor = result;
        } else {
            ToastUtils.showFailTip(context, errorMessage);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        // tipDialog comes from the base fragment, and the presenter toggles it around its
        // requests.
        if (isLoading) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {
        // A null summary leaves all four totals unchanged.
        if (walletSummary != null) {
            int moneyTotal = walletSummary.getMoneyTotal();
            // Zero or negative totals are shown as "0", e.g. a pointTotal of -5 shows "0".
            if (moneyTotal > 0) {
                tvMoneyTotal.setText("" + moneyTotal);
            } else {
                tvMoneyTotal.setText("0");
            }

            int pointTotal = walletSummary.getPointTotal();
            if (pointTotal > 0) {
                tvPointTotal.setText("" + pointTotal);
            } else {
                tvPointTotal.setText("0");
            }

            int couponTotal = walletSummary.getCouponTotal();
            if (couponTotal > 0) {
                tvCouponTotal.setText("" + couponTotal);
            } else {
                tvCouponTotal.setText("0");
            }

            int cardTotal = walletSummary.getCardTotal();
            if (cardTotal > 0) {
                tvCardTotal.setText("" + cardTotal);
            } else {
                tvCardTotal.setText("0");
            }
        }
    }

    @Override
    public void getWalletSummaryFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
    }

    public void onViewClicked(View view) {
        // Cases are the raw view ids of the layout's clickable items
        switch (view.getId()) {
            case 2131296479:
                // signToday 0 submits a sign-in and 1 shows an already-signed toast; any other
                // value does nothing, and a null signInfo (nothing loaded yet, or a null result)
                // shows a failure toast.
                if (signInfo != null) {
                    if (signInfo.getSignToday() == 0) {
                        presenter.submitSign();
                    } else if (signInfo.getSignToday() == 1) {
                        ToastUtils.showSuccessTip(context, "您已签到!");
                    }
                } else {
                    ToastUtils.showFailTip(context, "An error has occurred!");
                }
                break;
            // Two view ids share each of the grouped branches, so either view opens the same
            // screen.
            case 2131296870:// 个人信息
            case 2131297021:
                PersonalEditActivity.start(context);
                break;
            case 2131296923:
                // Each of these web entries passes a different AppConfig code to the shared web
                // view activity.
                CommonWebViewActivity.start(context, AppConfig.code24);
                break;
            case 2131296926:// 测量设备
            case 2131296954:
                BindedDevicesActivity.start(context, userInfo);
                break;
            case 2131296933:
                BankCardActivity.start(context);
                break;
            case 2131296947:
                CommonWebViewActivity.start(context, AppConfig.code23);
                break;
            // All four ids share one branch that only shows a notice toast and opens nothing.
            case 2131296955:
            case 2131296997:
            case 2131297069:
            case 2131297070:
                ToastUtils.showToast(context, "暂未对公众开放");
                break;
            case 2131296962:// 医生认证
                DoctorCertificationActivity.start(context);
                break;
            case 2131296978:
                HealthTrendsActivity.start(context, null, null);
                break;
            case 2131296980:
                CommonWebViewActivity.start(context, AppConfig.code21);
                break;
            case 2131296989:
                CommonWebViewActivity.start(context, AppConfig.code22);
                break;
            case 2131297000:// 用药记录
                MedicationRecordActivity.start(context, 1, null);
                break;
            case 2131297008:// 个人二维码
                MyQRCodeActivity.start(context);
                break;
            case 2131297017:
                CommonWebViewActivity.start(context, AppConfig.code26);
                break;
            case 2131297018:
                CommonWebViewActivity.start(context, AppConfig.code28);
                break;
            case 2131297019:
                CommonWebViewActivity.start(context, AppConfig.code25);
                break;
            case 2131297020:
                CommonWebViewActivity.start(context, AppConfig.code27);
                break;
            case 2131297028:
                EnterprisePortalActivity.start(context, null, null);
                break;
            case 2131297033:
                CommonWebViewActivity.start(context, AppConfig.code29);
                break;
            case 2131297040:// 账号安全与隐私
                SecurityAndPrivacyActivity.start(context);
                break;
            case 2131297063:
                QuestionnaireListActivity.start(context);
                break;
            case 2131297064:// 我的订单
            case 2131297254:
                MyOrderActivity.start(context, 3);
                break;
            case 2131297065:// 签约服务
                // Decision order: a doctor user with no work group goes to studio creation.
                // Otherwise a loaded doctor opens the studio detail, even if workGroup is null,
                // and without a doctor it falls back to consultant search. For example, a
                // non-doctor user always ends in search, because doctor is only fetched for
                // doctors.
                if (workGroup == null && userInfo != null && userInfo.isDoctor() == 1) {
                    CreateStudioActivity.start(context, null);
                } else {
                    if (doctor != null) {
                        // doctor and workGroup come from the requests started in
                        // getUserInfoSuccess, so before those return this falls through to search.
                        StudioDetailActivity.start(context, doctor, workGroup);
                    } else {
                        SearchHealthConsultantActivity.start(context);
                    }
                }
                break;
            case 2131297203:
                // The "about" key and the cached appSetting, which may be null, are handed on as
                // they are.
                AboutZendeBexActivity.start(context, "about", appSetting);
                break;
            case 2131297216:// 家庭健康管理
                HealthyFamilyActivity.start(context);
                break;
            case 2131297220:// 我的通讯录
                ContactsActivity.start(context);
                break;
            case 2131297238:// 消息列表
                MessagesListActivity.start(context);
                break;
            case 2131297244:
                PrivateActivity.start(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while registration lasts until onDestroy,
        // and EventBus rejects a second register of the same subscriber, so this check is
        // required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the Realm is closed, so no listener stays attached to a
        // closed Realm.
        if (messageResults != null) {
            messageResults.removeAllChangeListeners();
        }
        messageResults = null;
        if (realm != null) {
            realm.close();
        }
        // This matches the single registration made in onStart; it runs before super.onDestroy, so
        // no event reaches the fragment after teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Every message event refreshes the badge; type 15 additionally reloads the profile, and
        // with it the work group and doctor.
        presenter.loadMessageCount();
        if (messageEvent != null && messageEvent.getType() == 15) {
            presenter.getUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Login reruns the full load, including rebuilding the Realm query for the user id that is
        // stored now.
        lazyLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkGroupEvent(WorkGroupEvent workGroupEvent) {
        // Reloading user info is enough, because getUserInfoSuccess re-requests the work group
        // list and doctor detail when they apply.
        presenter.getUserInfo();
    }
}
