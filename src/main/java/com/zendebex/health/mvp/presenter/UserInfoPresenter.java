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
        model.a(userInfo, new UpdateUserInfoCallback(this, this));
    }

    public void getUserProfile(String userId) {
        model.b(userId, new UserProfileCallback(this, this));
    }

    public void getUserAvatar(String userId) {
        model.c(userId, new UserAvatarCallback(this, this));
    }

    public void getUserTags(String userId) {
        model.d(userId, new UserTagsCallback(this, this));
    }

    public void getUserStatus(String userId) {
        model.e(userId, new UserStatusCallback(this, this));
    }

    public void getFriendGroups() {
        // Overloads are chosen by argument types alone. Here b takes only a callback, while
        // getUserProfile uses b with a String.
        model.b(new FriendGroupsCallback(this, this));
    }

    public void getFriendList() {
        model.c(new FriendListCallback(this, this));
    }

    public void getFriendInfo(String userId) {
        model.h(userId, new FriendInfoCallback(this, this));
    }

    public void getBlacklist() {
        model.e(new BlacklistCallback(this, this));
    }

    public void removeFriend(String userId) {
        model.j(userId, new RemoveFriendCallback(this, this));
    }

    public void getContactList() {
        model.g(new ContactListCallback(this, this));
    }

    public void getFriendRequests() {
        model.h(new FriendRequestsCallback(this, this));
    }

    public void getNewFriendCount() {
        model.i(new NewFriendCountCallback(this, this));
    }

    public void clearNewFriends() {
        model.j(new ClearNewFriendsCallback(this, this));
    }

    public void setRelationPage(int pageNum, int pageSize) {
        // Both page values are passed on as given, with no range check here.
        model.a(pageNum, pageSize, new RelationPageCallback(this, this));
    }

    public void getUserCard() {
        model.a(new UserCardCallback(this, this));
    }

    public void searchUser(String userId) {
        model.f(userId, new SearchUserCallback(this, this));
    }

    public void addFriend(String keyword) {
        model.g(keyword, new AddFriendCallback(this, this));
    }

    public void getRecommendedFriends() {
        model.d(new RecommendedFriendsCallback(this, this));
    }

    public void rejectFriend(String keyword) {
        model.i(keyword, new RejectFriendCallback(this, this));
    }

    public void getFriendCount() {
        model.f(new FriendCountCallback(this, this));
    }

    public void deleteFriendGroup(String serviceId) {
        model.k(serviceId, new DeleteFriendGroupCallback(this, this));
    }

    public void moveFriendToGroup(long userId, String newName, long statisticsName) {
        // moveFriendToGroup and setFriendRemark reach different overloads of a only because the
        // first argument is long here and String there.
        model.a(userId, newName, statisticsName, new MoveFriendToGroupCallback(this, this));
    }

    public void setFriendRemark(String userId, String remark, long statisticsName) {
        model.a(userId, remark, statisticsName, new FriendRemarkCallback(this, this));
    }

    public void renameFriendGroup(long companyId, String newName) {
        model.a(companyId, newName, new RenameFriendGroupCallback(this, this));
    }

    public void getFriendGroup(long companyId) {
        model.a(companyId, new FriendGroupCallback(this, this));
    }

    public Disposable saveFriendGroups(List<FriendGroupListBean> list) {
        // Unlike the other methods, this returns the repository's Disposable so the caller can
        // cancel it. Its observer takes only the presenter, not a separate base view.
        return model.a(list, new SaveFriendGroupsObserver(this));
    }

    public Disposable syncFriendList(long userId, List<UserFriendListBean> list) {
        // Same pattern as saveFriendGroups: the Disposable goes back to the caller, and the user
        // id travels with the list.
        return model.a(userId, list, new SyncFriendListObserver(this));
    }

    public void blockUser(long latitude, long longitude) {
        // Two longs select an a(long, long) overload. getFriendGroup and renameFriendGroup use the
        // (long) and (long, String) forms.
        model.a(latitude, longitude, new BlockUserCallback(this, this));
    }

    public void getUserPage(int reminderId) {
        // An int selects a(int, ...), which is distinct from the a(long, ...) used by
        // getFriendGroup. Changing reminderId to long would switch to that request.
        model.a(reminderId, new UserPageCallback(this, this));
    }

    public void changeNickname(String userId, String nickName) {
        model.a(userId, nickName, new ChangeNicknameCallback(this, this));
    }

    public void submitUserProfile(String userId, String chatId, String nickName, int age) {
        model.a(userId, chatId, nickName, age, new SubmitUserProfileCallback(this, this));
    }

    public void updateUserSetting(String index, int count) {
        model.a(index, count, new UserSettingCallback(this, this));
    }

    public void bindPhone(String userId, String phone, String smsCode, String address) {
        model.a(userId, phone, smsCode, address, new BindPhoneCallback(this, this));
    }

    public void checkNickname(String pageIndex) {
        model.a(pageIndex, new CheckNicknameCallback(this, this));
    }

}
