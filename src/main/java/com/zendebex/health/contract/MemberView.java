/*
 * Declares the callbacks a member presenter uses to report results to its view. They cover user
 * and friend info, doctor detail and app settings. They also cover friend groups and their
 * members, family users, and friend search, add, delete, accept and remarks. Further callbacks
 * handle regions, wallet summary, push registration, role settings and info, head image, messages
 * and notice counts. The rest cover sign info, EWM info and work groups. Most operations come as
 * Success/Failed pairs with a message string on failure. Every method taking friendUserInfo has
 * only a success form. The interface extends UserInfoView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.contract.view.UserInfoView;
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
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

public interface MemberView extends UserInfoView {

    /**
     * This has the same signature as DoctorServiceView's getDoctorDetailSuccess. Only the
     * parameter name differs, and Java ignores names when matching methods.
     */
    void getDoctorDetailSuccess(DoctorBean data, String friendUserInfo);
    /**
     * This is the one-argument getUserInfoSuccess. CompanyView and DoctorServiceView declare a
     * two-argument version, so an implementer of both needs both overloads.
     */
    void getUserInfoSuccess(UserInfoBean data);
    void getUserInfoFailed(String message);
    void postUpdateUserInfoSuccess(String data);
    void postUpdateUserInfoFailed(String message);
    void getAppSettingSuccess(AppSetting data, String friendUserInfo);
    void postCompanyServiceConfirmSuccess(String message, String friendUserInfo);
    void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> data);
    void postUserFriendGroupUserListFailed(String message);
    /**
     * Adding a friend group returns the created FriendGroupBean. The update and remove callbacks
     * below pass only a message string.
     */
    void postUserFriendGroupAddSuccess(FriendGroupBean data);
    void postUserFriendGroupAddFailed(String message);
    void postUserFriendGroupUpdateSuccess(String message);
    /**
     * Adding users to a group has a success callback, but this interface declares no matching
     * failure callback.
     */
    void postUserFriendGroupAddUserSuccess(String message);
    void postUserFriendGroupUpdateFailed(String message);
    void postUserFriendGroupRemoveSuccess(String message);
    void postUserFriendGroupRemoveFailed(String message);
    void postUserFriendGroupRemoveUserSuccess(String message);
    void postUserFriendGroupRemoveUserFailed(String message);

    void postFamilyUsersListSuccess(List<FamilyUserBean> data);
    void postFamilyUsersListFailed(String message);

    void postUserFindFriendSuccess(List<UserFindFriendBean> data);

    void postUserFindFriendFailed(String message);

    void postUserAddFriendSuccess(String message);

    void postUserAddFriendFailed(String message);

    void postUserDelFriendSuccess(String message);

    void postUserDelFriendFailed(String message);

    void postUserFriendAcceptSuccess(String message);

    void postUserFriendAcceptFailed(String message);

    void postFriendRemarkSuccess(String message);

    void postFriendRemarkFailed(String message);

    void postUserFriendListSuccess(List<UserFriendListBean> data);

    void postUserFriendListFailed(String message);

    void postUserFriendGroupListSuccess(List<FriendGroupListBean> data);

    void postUserFriendGroupListFailed(String message);
    void getRegionListSuccess(List<RegionBean> data);
    void getRegionListFailed(String message);
    void getWalletSummarySuccess(WalletSummary data);
    void getWalletSummaryFailed(String message);
    /**
     * Saving push registration returns a RegistrationIDInfoBean along with friendUserInfo.
     * Deletion returns just a message.
     */
    void postMobPushSaveSuccess(RegistrationIDInfoBean data, String friendUserInfo);
    void postMobPushDelSuccess(String message, String friendUserInfo);
    void postUserUserRoleSettingSuccess(String message);
    void postUserUserRoleSettingFailed(String message);
    /**
     * This shares its name with CompanyView's postUserHeadImageSuccess but takes one parameter
     * instead of two. The two are therefore distinct overloads.
     */
    void postUserHeadImageSuccess(String message);
    void postUserHeadImageFailed(String message);
    void postFriendUserInfoSuccess(UserInfoBean data);
    void postFriendUserInfoFailed(String message);
    void postUserMessagesSuccess(List<UserMessagesBean> data);
    void postUserMessagesFailed(String message);

    void postUserSignInfoSuccess(SignInfoBean data);
    void postUserSignInfoFailed(String message);
    void postUserSignSubmitSuccess(String message);
    void postUserSignSubmitFailed(String message);
    void postMessageStateSettingSuccess(String message);
    void postMessageStateSettingFailed(String message);



    void postUserEWMInfoSuccess(EWMInfoBean data);
    void postUserEWMInfoFailed(String message);
    void postUserRoleInfoSuccess(RoleInfoBean data);
    void postUserRoleInfoFailed(String message);
    void postRoleFocusAcceptSuccess(String message, String friendUserInfo);

    void postMessageNoticeCountSuccess(List<MessageNoticeCount> body, String friendUserInfo);

    /**
     * This matches DoctorServiceView's postWorkGroupListSuccess signature, so one method serves
     * both when a class implements the two.
     */
    void postWorkGroupListSuccess(List<WorkGroupBean> data, String friendUserInfo);

}
