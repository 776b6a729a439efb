/*
 * Presenter for MemberView covering profile, friends, friend groups, messages, push registration,
 * sign-in and roles; each method passes its arguments unchanged to SocialApi with a new callback
 * built from this presenter. Most callbacks receive the presenter twice, as owner and as base
 * view. The two group-membership methods instead pass a consumer built with the presenter only and
 * return the repository's Disposable. The repository is created in the constructor from the
 * lifecycle provider.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.contract.MemberPresenter;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.api.request.SocialApi;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class UserInfoPresenter extends IBasePresenterImpl<MemberView>
        implements MemberPresenter {

    private SocialApi model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public UserInfoPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        // The stored provider and the one held by the repository are the same object.
        model = new SocialApi(this.eventBus);
    }

    public void updateUserInfo(Map<String, Object> userInfo) {
        model.updateUserProfile(userInfo, new UpdateUserInfoCallback(this, this));
    }

    /**
     * The parameter is a message id, and the result is handled by UserProfileCallback.
     */
    public void postCompanyServiceConfirm(String messageId) {
        model.confirmCompanyService(messageId, new UserProfileCallback(this, this));
    }

    public void postFriendUserInfo(String userId) {
        model.getFriendInfo(userId, new FriendUserInfoCallback(this, this));
    }

    /**
     * Deletes the push registration under this id; postMobPushSave saves one, and each uses its
     * own observer.
     */
    public void postMobPushDel(String registrationId) {
        model.deleteMobPush(registrationId, new MobPushDelObserver(this, this));
    }

    public void postMobPushSave(String registrationId) {
        model.saveMobPush(registrationId, new MobPushSaveObserver(this, this));
    }

    public void getUserInfo() {
        model.getUserInfo(new UserInfoCallback(this, this));
    }

    public void getWalletSummary() {
        model.getWalletSummary(new WalletSummaryCallback(this, this));
    }

    /**
     * The keyword is sent as given; no trimming or empty check happens here.
     */
    public void postUserFindFriend(String keyword) {
        model.searchFriend(keyword, new UserFindFriendCallback(this, this));
    }

    public void loadMessageCount() {
        model.getMessageNoticeCount(new MessageNoticeCountCallback(this, this));
    }

    public void postUserHeadImage(String imageData) {
        model.uploadUserHeadImage(imageData, new UserHeadImageCallback(this, this));
    }

    public void postUserFriendGroupList() {
        model.getFriendGroupList(new UserFriendGroupListObserver(this, this));
    }

    public void postUserFriendList() {
        model.getFriendList(new UserFriendListCallback(this, this));
    }

    public void postUserSignInfo() {
        model.getSignInfo(new SignInfoCallback(this, this));
    }

    public void submitSign() {
        model.signIn(new SignSubmitCallback(this, this));
    }

    /**
     * page and pageSize pass through unchanged; no range check happens here.
     */
    public void postUserMessages(int page, int pageSize) {
        model.getUserMessages(page, pageSize, new UserMessagesCallback(this, this));
    }

    /**
     * Reports through UserCardCallback.
     */
    public void getAppSetting() {
        model.getAppSetting(new UserCardCallback(this, this));
    }

    public void postRoleFocusAccept(String messageId) {
        model.acceptRoleFocus(messageId, new RoleFocusAcceptObserver(this, this));
    }

    public void postUserDelFriend(String friendUserId) {
        model.deleteFriend(friendUserId, new UserDelFriendObserver(this, this));
    }

    public void postFamilyUsersList() {
        model.getFamilyUsers(new FamilyUsersObserver(this, this));
    }

    public void postUserFriendGroupAdd(String groupName) {
        model.addFriendGroup(groupName, new FriendGroupAddCallback(this, this));
    }

    public void postUserEWMInfo() {
        model.getEwmInfo(new EwmInfoCallback(this, this));
    }

    /**
     * Uses getFamousDoctorInfo and DoctorDetailObserver, unlike StudioPresenter's getDoctorDetail,
     * which uses getDoctorInfo and DoctorDetailCallback.
     */
    public void getDoctorDetail(String contactMobile) {
        model.getFamousDoctorInfo(contactMobile, new DoctorDetailObserver(this, this));
    }

    public void postUserAddFriend(long userId, String remark, long groupId) {
        // postUserAddFriend and confirmUserMessage take the same argument types except the first:
        // long here and String there.
        model.addFriend(userId, remark, groupId, new UserAddFriendObserver(this, this));
    }

    /**
     * Goes to acceptFriend with the message id; remark and groupId play the same parts as in
     * postUserAddFriend.
     */
    public void confirmUserMessage(String messageId, String remark, long groupId) {
        model.acceptFriend(messageId, remark, groupId, new UserFriendAcceptObserver(this, this));
    }

    public void renameFriendGroup(long groupId, String groupName) {
        // Goes to updateGroupText with the group id and the new name.
        model.updateGroupText(groupId, groupName, new FriendGroupUpdateCallback(this, this));
    }

    public void postUserFriendGroupRemove(long groupId) {
        model.deleteFriendGroup(groupId, new FriendGroupRemoveCallback(this, this));
    }

    /**
     * The caller receives the repository's Disposable and owns disposing of it; the consumer gets
     * the presenter once rather than twice.
     */
    public Disposable postUserFriendGroupUserList(List<FriendGroupListBean> list) {
        return model.getUsersByGroupList(list, new FriendGroupUserListConsumer(this));
    }

    public Disposable postUserFriendGroupAddUser(long groupId, List<UserFriendListBean> list) {
        // Same pattern as postUserFriendGroupUserList: the Disposable goes back to the caller,
        // and the group id travels with the list.
        return model.addFriendsToGroup(groupId, list, new FriendGroupAddUserConsumer(this));
    }

    /**
     * Both ids are longs, group first and friend second; swapping them still compiles and sends a
     * different pair.
     */
    public void postUserFriendGroupRemoveUser(long groupId, long friendId) {
        model.removeFriendFromGroup(groupId, friendId, new FriendGroupRemoveUserCallback(this, this));
    }

    /**
     * parentId is an int, passed unchanged to getRegion.
     */
    public void getRegionList(int parentId) {
        model.getRegion(parentId, new RegionListCallback(this, this));
    }

    public void postFriendRemark(String friendUserId, String remark) {
        model.updateFriendRemark(friendUserId, remark, new FriendRemarkCallback(this, this));
    }

    /**
     * op and value pass through unchanged; nothing here checks or interprets them.
     */
    public void postUserRoleSetting(String op, String userId, String remark, int value) {
        model.setRole(op, userId, remark, value, new UserRoleSettingObserver(this, this));
    }

    /**
     * type goes with the message id to updateMessageStatus unchanged.
     */
    public void postMessageStateSetting(String messageId, int type) {
        model.updateMessageStatus(messageId, type, new MessageStateObserver(this, this));
    }

    /**
     * Unlike StudioPresenter's method of this name, the fourth string is named role, and all four
     * go to getWorkGroups.
     */
    public void postWorkGroupList(String groupId, String groupName, String userId, String role) {
        model.getWorkGroups(groupId, groupName, userId, role, new WorkGroupListObserver(this, this));
    }

    public void postUserRoleInfo(String userId) {
        model.getRoleInfo(userId, new UserRoleInfoCallback(this, this));
    }

}
