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

/**
 * Social and friend requests for MemberView. Most methods fire a request and return nothing;
 * results arrive through a callback bound to this presenter.
 */
public class UserInfoPresenter extends IBasePresenterImpl<MemberView>
        implements MemberPresenter {

    private SocialApi model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public UserInfoPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        model = new SocialApi(this.eventBus);
    }

    public void updateUserInfo(Map<String, Object> userInfo) {
        model.updateUserProfile(userInfo, new UpdateUserInfoCallback(this, this));
    }

    public void getUserProfile(String userId) {
        model.processMessage(userId, new UserProfileCallback(this, this));
    }

    public void getUserAvatar(String userId) {
        model.getFriendInfo(userId, new FriendUserInfoCallback(this, this));
    }

    public void getUserTags(String userId) {
        model.removeUserTag(userId, new MobPushDelObserver(this, this));
    }

    public void getUserStatus(String userId) {
        model.addUserTag(userId, new MobPushSaveObserver(this, this));
    }

    public void getFriendGroups() {
        model.getUserInfo(new UserInfoCallback(this, this));
    }

    public void loadUserInfo() {
        model.getWalletSummary(new WalletSummaryCallback(this, this));
    }

    public void getFriendInfo(String userId) {
        model.searchFriend(userId, new UserFindFriendCallback(this, this));
    }

    public void loadMessageCount() {
        model.getMessageNoticeCount(new MessageNoticeCountCallback(this, this));
    }

    public void removeFriend(String userId) {
        model.getUserByMobileOrCode(userId, new UserHeadImageCallback(this, this));
    }

    public void getContactList() {
        model.getFriendGroupList(new UserFriendGroupListObserver(this, this));
    }

    public void getFriendRequests() {
        model.getFriendList(new UserFriendListCallback(this, this));
    }

    public void loadDoctorDetail() {
        model.getSignInfo(new SignInfoCallback(this, this));
    }

    public void submitSign() {
        model.signIn(new SignSubmitCallback(this, this));
    }

    public void setRelationPage(int pageNum, int pageSize) {
        // Both page values are passed on as given, with no range check here.
        model.getUserMessages(pageNum, pageSize, new UserMessagesCallback(this, this));
    }

    public void getUserCard() {
        model.getAppSetting(new UserCardCallback(this, this));
    }

    public void searchUser(String userId) {
        model.addFriendByCode(userId, new RoleFocusAcceptObserver(this, this));
    }

    public void addFriend(String keyword) {
        model.deleteFriend(keyword, new UserDelFriendObserver(this, this));
    }

    public void getRecommendedFriends() {
        model.getFamilyUsers(new FamilyUsersObserver(this, this));
    }

    public void rejectFriend(String keyword) {
        model.getGroupInfo(keyword, new FriendGroupAddCallback(this, this));
    }

    public void getFriendCount() {
        model.getEwmInfo(new EwmInfoCallback(this, this));
    }

    public void loadDoctorsByMobile(String serviceId) {
        model.getFamousDoctorInfo(serviceId, new DoctorDetailObserver(this, this));
    }

    public void setFriendRemark(long userId, String newName, long statisticsName) {
        // setFriendRemark and confirmUserMessage take the same argument types except the first:
        // long here and String there.
        model.updateItem(userId, newName, statisticsName, new UserAddFriendObserver(this, this));
    }

    public void confirmUserMessage(String userId, String remark, long statisticsName) {
        model.updateFriendRemark(userId, remark, statisticsName, new UserFriendAcceptObserver(this, this));
    }

    public void renameFriendGroup(long companyId, String newName) {
        model.updateGroupText(companyId, newName, new FriendGroupUpdateCallback(this, this));
    }

    public void getFriendGroup(long companyId) {
        model.deleteFriendGroup(companyId, new FriendGroupRemoveCallback(this, this));
    }

    public Disposable saveFriendGroups(List<FriendGroupListBean> list) {
        // Unlike the other methods, this returns the repository's Disposable so the caller can
        // cancel it. Its observer takes only the presenter, not a separate base view.
        return model.getUsersByGroupList(list, new FriendGroupUserListConsumer(this));
    }

    public Disposable syncFriendList(long userId, List<UserFriendListBean> list) {
        // Same pattern as saveFriendGroups: the Disposable goes back to the caller, and the user
        // id travels with the list.
        return model.addFriendsToGroup(userId, list, new FriendGroupAddUserConsumer(this));
    }

    public void blockUser(long latitude, long longitude) {
        model.addFriendToGroup(latitude, longitude, new FriendGroupRemoveUserCallback(this, this));
    }

    public void getUserPage(int reminderId) {
        model.getRegion(reminderId, new RegionListCallback(this, this));
    }

    public void changeNickname(String userId, String nickName) {
        model.agreeAddFriend(userId, nickName, new FriendRemarkCallback(this, this));
    }

    public void submitUserProfile(String userId, String chatId, String nickName, int age) {
        model.addFriend(userId, chatId, nickName, age, new UserRoleSettingObserver(this, this));
    }

    public void updateUserSetting(String index, int count) {
        model.updateMessageStatus(index, count, new MessageStateObserver(this, this));
    }

    public void loadWorkGroupDetail(String userId, String phone, String smsCode, String address) {
        model.getWorkGroups(userId, phone, smsCode, address, new WorkGroupListObserver(this, this));
    }

    public void postUserRoleInfo(String pageIndex) {
        model.getRoleInfo(pageIndex, new UserRoleInfoCallback(this, this));
    }

}
