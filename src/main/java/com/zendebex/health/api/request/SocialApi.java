/*
 * Sends the account, friend, friend-group, message, push-registration, region, settings and doctor
 * requests of HealthApi for one lifecycle owner. Most methods forward their arguments by position
 * with no checks. getRoleInfo builds a parameter map, and uploadUserHeadImage URL-encodes its
 * input before sending it. getUsersByGroupList sends one request per friend group and merges the
 * replies. addFriendsToGroup turns the selected friends into a stream of add calls. The lifecycle
 * provider from the constructor is the only state the methods share, and no reply is cached or
 * kept between calls.
 */
package com.zendebex.health.api.request;

import android.text.TextUtils;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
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
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request method follows one pattern: create the HealthApi service from the RetrofitClient
 * singleton, chain the call through RxUtils.bindLifecycleFlowable(eventSubject), then hand it the
 * caller's observer. Results reach the caller only through that observer. getUsersByGroupList and
 * addFriendsToGroup are the only methods that also return a value.
 */
public class SocialApi implements LogApi {
    /**
     * Assigned only in the constructor; every chain in this class is bound to this same provider.
     */
    private LifecycleProvider<CommonViewEvent> eventSubject;

    /**
     * Keeps the provider as given, with no null check.
     */
    public SocialApi(LifecycleProvider<CommonViewEvent> eventSubject) {
        this.eventSubject = eventSubject;
    }

    /**
     * 保存修改项
     */
    public void updateUserProfile(Map<String, Object> param, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // The caller's map goes to updateUserInfo as the request fields. This method adds or
        // removes no keys.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .updateUserInfo(param)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * GetUserProfile:获取用户信息
     */
    public void getUserInfo(io.reactivex.MaybeObserver<ApiResponse<UserInfoBean>> observer) {
        // Hits the same HealthApi.getUserInfo endpoint as ClubApi.getUserInfo.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getUserInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * GetUserWallet：获取我的钱包概要
     */
    public void getWalletSummary(io.reactivex.MaybeObserver<ApiResponse<WalletSummary>> observer) {
        // No arguments; WalletSummary comes back through the observer.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getWalletSummary()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * GetMyMember：获取我下面的会员
     */
    public void getFamilyUsers(io.reactivex.MaybeObserver<ApiResponse<List<FamilyUserBean>>> observer) {
        // No arguments; the reply is a list of FamilyUserBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getFamilyUsers()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * GetMessageNoticeCount：获取消息通知数
     */
    public void getMessageNoticeCount(io.reactivex.MaybeObserver<ApiResponse<List<MessageNoticeCount>>> observer) {
        // Returns the counts as a list of MessageNoticeCount rather than a single number.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMessageNoticeCount()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * GetUserEWM：获取我的二维码
     */
    public void getEwmInfo(io.reactivex.MaybeObserver<ApiResponse<EWMInfoBean>> observer) {
        // No arguments; EWMInfoBean comes back through the observer.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getEWMInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取好友分组组列表
     */
    public void getFriendGroupList(io.reactivex.MaybeObserver<ApiResponse<List<FriendGroupListBean>>> observer) {
        // Fetches only the group list. getUsersByGroupList fetches the members of those groups.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getFriendGroupList()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * get contact list
     */
    public void getFriendList(io.reactivex.MaybeObserver<ApiResponse<List<UserFriendListBean>>> observer) {
        // No arguments; the reply is a list of UserFriendListBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getFriendList()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * FriendGroupAdd：创建好友分组
     */
    public void addFriendGroup(String groupName, io.reactivex.MaybeObserver<ApiResponse<FriendGroupBean>> observer) {
        // groupName is sent unchanged. The reply carries the new FriendGroupBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addFriendGroup(groupName)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * UserHeadImage：上传用户头像
     *
     * @param imageData the image as text (Base64)
     * @param observer
     */
    public void uploadUserHeadImage(String imageData, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // imageData must not be null: URLEncoder.encode throws NullPointerException on null, and
        // only UnsupportedEncodingException is caught here.
        try {
            // The image data is URL-encoded as UTF-8 before it reaches HealthApi, so a plus sign or a
            // space survives in the request. For example, "+86 1380" becomes "%2B86+1380".
            RetrofitClient.getInstance()
                    .createService(HealthApi.class)
                    .userHeadImage(URLEncoder.encode(imageData,"UTF-8"))
                    .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice.
            // If it were, the observer would never be subscribed and would get no callback.
            e.printStackTrace();
        }
    }


    /**
     * 获取用户身份
     *
     * @param uuid
     * @param observer
     */
    public void getRoleInfo(String uuid, io.reactivex.MaybeObserver<ApiResponse<RoleInfoBean>> observer) {
        // A null or empty uuid leaves the map empty, so the request goes out without UserID. For
        // example, "" gives {} while "42" gives {UserID=42}.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(uuid)) {
            map.put("UserID", uuid);
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getRoleInfo(map)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取消息通知
     *
     * @param page
     * @param pageSize
     * @param observer
     */
    public void getUserMessages(int page, int pageSize, io.reactivex.MaybeObserver<ApiResponse<List<UserMessagesBean>>> observer) {
        // page and pageSize are passed as given, with no range check.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .getUserMessages(page, pageSize)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * 删除好友
     *
     * @param userID
     * @param observer
     */
    public void deleteFriend(String userID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // userID is forwarded unchanged; the reply is an untyped Object.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .deleteFriend(userID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * 获取好友详情,包括性别，地址等详细信息
     *
     * @param userID
     * @param observer
     */
    public void getFriendInfo(String userID, io.reactivex.MaybeObserver<ApiResponse<UserInfoBean>> observer) {
        // Uses getFriendUserInfo, but the reply has the same UserInfoBean type as getUserInfo.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .getFriendUserInfo(userID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * RoleFocusAccept：同意关注请求
     *
     * @param messageID
     * @param observer
     */
    public void acceptRoleFocus(String messageID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends only messageID; the reply is an untyped Object.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .acceptRoleFocus(messageID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * MobPushSave：保存推送注册ID
     */
    public void saveMobPush(String registrationID, io.reactivex.MaybeObserver<ApiResponse<RegistrationIDInfoBean>> observer) {
        // saveMobPush returns a RegistrationIDInfoBean, while deleteMobPush below returns an
        // untyped Object.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .saveMobPush(registrationID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * MobPushDel：删除推送注册ID
     */
    public void deleteMobPush(String registrationID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // registrationID is passed unchanged.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .deleteMobPush(registrationID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }


    /**
     * Sends messageID to HealthApi.companyServiceConfirm; the reply is an untyped Object.
     */
    public void confirmCompanyService(String messageID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class)
                .companyServiceConfirm(messageID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }


    /**
     * SearchFriend：搜索好友或粉丝
     *
     * @param keyword
     * @param observer
     */
    public void searchFriend(String keyword, io.reactivex.MaybeObserver<ApiResponse<List<UserFindFriendBean>>> observer) {
        // keyword is passed as given, without the StringUtil.nullToEmpty step that
        // ClubApi.searchClubs applies.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .findFriend(keyword)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * GetSignInfo： 获取用户签到信息
     *
     * @param observer
     */
    public void getSignInfo(io.reactivex.MaybeObserver<ApiResponse<SignInfoBean>> observer) {
        // No arguments; SignInfoBean comes back through the observer.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .getSignInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * SignIn：签到
     *
     * @param observer
     */
    public void signIn(io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // No arguments. Each call sends a new submitSign request.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .submitSign()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * AddFriend：添加好友. userID and groupID are both long and passed by position, so swapping
     * them still compiles.
     */
    public void addFriend(long userID, String remark, long groupID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // remark goes to HealthApi.addFriend unchanged and unchecked.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .addFriend(userID, remark, groupID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * FriendAccept：同意添加好友
     *
     * @param messageID
     * @param remark
     * @param groupID
     * @param observer
     */
    public void acceptFriend(String messageID, String remark, long groupID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // messageID and remark are both Strings passed by position, so swapping them still
        // compiles.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .acceptFriend(messageID, remark, groupID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * UpdateGroupText：修改好友分组文本
     *
     * @param groupID
     * @param groupName
     * @param observer
     */
    public void updateGroupText(long groupID, String groupName, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // groupID and groupName go to updateFriendGroup in this order.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .updateFriendGroup(groupID, groupName)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * DeleteFriendOfGroup：删除好友分组
     *
     * @param groupID
     * @param observer
     */
    public void deleteFriendGroup(long groupID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends only groupID to removeFriendGroup.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .removeFriendGroup(groupID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * GetUsersByGroupList：获取好友分组下的用户
     *
     * @param listBeans
     * @param observer
     */
    public io.reactivex.disposables.Disposable getUsersByGroupList(List<FriendGroupListBean> listBeans, io.reactivex.functions.Consumer<ApiResponse<List<FriendGroupUserBean>>> observer) {
        // Builds one request per non-null group. Nothing is sent until the merged stream is
        // subscribed. For example, groups [A, null, B] give two requests, for A's and B's group
        // IDs.
        List<io.reactivex.Maybe<ApiResponse<List<FriendGroupUserBean>>>> requestList = new ArrayList<>();
        // listBeans must be non-null, or listBeans.size() throws NullPointerException.
        for (int i = 0; i < listBeans.size(); i++) {
            FriendGroupListBean bean = listBeans.get(i);
            if (bean != null) {
                io.reactivex.Maybe<ApiResponse<List<FriendGroupUserBean>>> request =
                        RetrofitClient.getInstance().createService(HealthApi.class)
                                .getFriendGroupUsers(bean.getGroupID());
                requestList.add(request);
            }
        }
        // A raw array is used because Java cannot create generic arrays. If no requests were
        // built, mergeArray completes at once and the Consumer is never called.
        io.reactivex.Maybe[] requestArray = new io.reactivex.Maybe[requestList.size()];
        // The array already has the list's size, so toArray fills it in place. Merged replies may
        // reach the Consumer in whatever order the requests finish, not in group order. The
        // subscription has no error callback, so any request error goes to RxJava's global error
        // handler.
        requestList.toArray(requestArray);
        // The combined requests are bound with RxUtils.bindLifecycle (Flowable), not the
        // bindLifecycleFlowable (Maybe) used by the single-request methods.
        return io.reactivex.Maybe.mergeArray(requestArray)
                .compose(RxUtils.bindLifecycle(eventSubject))
                .subscribe(observer);
    }

    /**
     * InitFriendGroup：创建好友分组
     *
     * @param groupID
     * @param allFriendList
     * @param observer
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public io.reactivex.disposables.Disposable addFriendsToGroup(long groupID, List<UserFriendListBean> allFriendList, io.reactivex.functions.Consumer<ApiResponse> observer) {
        // Only friends that SelectedFriendFilter keeps (isSelected()) are mapped by
        // DeviceBindingMapper to addFriendGroupUser calls. Each call carries the same groupID and
        // that friend's user ID. An empty allFriendList produces no addFriendGroupUser request.
        // The raw ApiResponse in the observer type is why unchecked and raw-type warnings are
        // suppressed.
        return io.reactivex.Observable.fromIterable(allFriendList)
                .filter(new SelectedFriendFilter(this))
                .flatMap(new DeviceBindingMapper(this, groupID))
                .compose(RxUtils.bindLifecycleSingle(eventSubject))
                .subscribe(observer);
    }

    /**
     * FriendGroupRemoveUser：把好友从分组里移除
     *
     * @param groupID
     * @param friendID
     * @param observer
     */
    public void removeFriendFromGroup(long groupID, long friendID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Takes one friend out of the group (FriendGroupRemoveUser). groupID and friendID are both
        // long, so swapping them still compiles.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .removeFriendGroupUser(groupID, friendID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * GetRegion：获取地区列表
     *
     * @param parentID
     * @param observer
     */
    public void getRegion(int parentID, io.reactivex.MaybeObserver<ApiResponse<List<RegionBean>>> observer) {
        // parentID is sent unchanged.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .getRegionList(parentID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * FriendRemark：修改好友备注
     *
     * @param friendUserID
     * @param remark
     * @param observer
     */
    public void updateFriendRemark(String friendUserID, String remark, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // friendUserID and remark are both Strings passed by position, so swapping them still
        // compiles.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .updateFriendRemark(friendUserID, remark)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * RoleSetting：设置好友权限
     *
     * @param op
     * @param userID
     * @param remark
     * @param value
     * @param observer
     */
    public void setRole(String op, String userID, String remark, int value, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // op, userID and remark are all Strings passed by position to
        // HealthApi.setRole, so keep this order when editing.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .setRole(op, userID, remark, value)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }

    /**
     * inviteFriendToBeAssistant 查看消息处理结果
     *
     * @param messageID
     * @param status
     * @param observer
     */
    public void updateMessageStatus(String messageID, int status, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // status is sent as the given int.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .updateMessageState(messageID, status)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }


    /**
     * Forwards groupID, groupName and userID, in that order, to HealthApi.getWorkGroups.
     */
    public void getWorkGroups(String groupID, String groupName, String userID, String role, io.reactivex.MaybeObserver<ApiResponse<List<WorkGroupBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class)
                .getWorkGroups(groupID, groupName, userID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }


    /**
     * GetFamousDoctorInfo：获取名医详情
     *
     * @param doctorID
     * @param observer
     */
    public void getFamousDoctorInfo(String doctorID, io.reactivex.MaybeObserver<ApiResponse<DoctorBean>> observer) {
        // doctorID goes to getDoctorDetail unchanged, and DoctorBean comes back through the
        // observer.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .getDoctorDetail(doctorID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }


    /**
     * 获拿APP设置信息
     *
     * @param observer
     */
    public void getAppSetting(io.reactivex.MaybeObserver<ApiResponse<AppSetting>> observer) {
        // No arguments; AppSetting comes back through the observer.
        RetrofitClient.getInstance().createService(HealthApi.class)
                .getAppSetting()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject)).subscribe(observer);
    }


}
