/*
 * Builds and sends the club requests of HealthApi: creating, editing, searching, dismissing,
 * membership changes and category lookups. Each method either forwards its arguments unchanged or
 * first packs them into a HashMap of named fields. It then binds the Retrofit call to eventSubject
 * through RxUtils.bindLifecycleFlowable and subscribes the caller's MaybeObserver. createClub and
 * updateClub fill the map the same way: optional text only when non-empty, the two boolean flags
 * always. updateClubUsers builds a smaller map of its own. The only state the methods share is the
 * lifecycle provider from the constructor.
 */
package com.zendebex.health.api.request;

import android.text.TextUtils;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.StringUtil;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康空间接口
 */
public class ClubApi implements UserProfileApi {
    /**
     * Assigned only in the constructor; every request below is tied to this one provider.
     */
    private LifecycleProvider<CommonViewEvent> eventSubject;

    /**
     * Keeps the provider as passed, without a null check.
     */
    public ClubApi(LifecycleProvider<CommonViewEvent> eventSubject) {
        this.eventSubject = eventSubject;
    }

    /**
     * Collects the club fields into a map for HealthApi.createClub. It skips empty text and always
     * sends the two flags.
     */
    public void createClub(String clubCode,
                  String clubName,
                  String clubNotice,
                  String categoryID,
                  String myNickInClub,
                  boolean isPublic,
                  boolean allowInvite,
                  io.reactivex.MaybeObserver<ApiResponse<CreateClubBean>> observer) {
        // A key is added only for non-empty text, so a blank field is left out of the request
        // instead of being sent as "". Example: clubName "Run", all other text empty, isPublic
        // true and allowInvite false give {Name=Run, IsTop=true, IsInvitation=false}.
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(clubCode)) {
            // clubCode is stored under the key "Users". The server reads keys as exact strings, so
            // the key must stay as written.
            param.put("Users", StringUtil.nullToEmpty(clubCode));
        }

        if (!TextUtils.isEmpty(clubName)) {
            param.put("Name", StringUtil.nullToEmpty(clubName));
        }

        if (!TextUtils.isEmpty(clubNotice)) {
            param.put("Notice", StringUtil.nullToEmpty(clubNotice));
        }

        if (!TextUtils.isEmpty(categoryID)) {
            // Here categoryID is a String and is put as given. In updateClub it is a long and is
            // filtered by > 0 instead.
            param.put("CategoryID", categoryID);
        }

        if (!TextUtils.isEmpty(myNickInClub)) {
            param.put("Nick", StringUtil.nullToEmpty(myNickInClub));
        }


        // isPublic maps to "IsTop" and allowInvite to "IsInvitation". Both flags are sent on every
        // call, even when all text fields are empty.
        param.put("IsTop", isPublic);
        param.put("IsInvitation", allowInvite);

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .createClub(param)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * Takes no arguments; ClubHomeInfo arrives through the observer.
     */
    public void getClubHomeInfo(io.reactivex.MaybeObserver<ApiResponse<ClubHomeInfo>> observer) {
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getClubHome()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }


    /**
     * GetMyGroup:获取我的角色是员工的群信息
     */
    public void getMyClubs(io.reactivex.MaybeObserver<ApiResponse<List<CreatedClubInfo>>> observer) {
        // Takes no arguments and passes the CreatedClubInfo list straight to the observer.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMyClubs()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取群员工列表
     *
     * @param clubID
     * @param observer
     */
    public void getClubEmployees(String clubID, io.reactivex.MaybeObserver<ApiResponse<List<ClubEmployeeBean>>> observer) {
        // clubID is forwarded unchanged, with no empty or null check.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getClubEmployees(clubID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 解散群
     *
     * @param clubID
     * @param observer
     */
    public void dismissClub(String clubID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends only clubID; the reply is an untyped Object.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .dismissClub(clubID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 设置群主
     *
     * @param clubID
     * @param userID
     * @param observer
     */
    public void setClubOwner(String clubID, String userID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends clubID and then userID to HealthApi.removeClubMember. Both are Strings, so
        // swapping them still compiles.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .removeClubMember(clubID, userID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 设置群默认角色
     *
     * @param clubId
     * @param observer
     */
    public void setClubDefaultRole(String clubId, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends only clubId, to HealthApi.leaveClub.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .leaveClub(clubId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * GetRedPacketRecord:获取红包收取记录(type>0)
     */
    public void getRedPacketRecord(String redColudID, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Passes redColudID to HealthApi.acceptClubInvite and hands back the body as an untyped
        // Object.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .acceptClubInvite(redColudID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 提交群的用户列表
     *
     * @param redColudID 群ID
     * @param clubIDs    用户列表
     * @param observer
     */
    public void updateClubUsers(String redColudID, String clubIDs, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // The key here is "clubID" with a lowercase c, while updateClub uses "ClubID", so neither
        // should be normalised. If both arguments are empty the map stays empty, and pullInClub is
        // still called.
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(clubIDs)) {
            param.put("Users", StringUtil.nullToEmpty(clubIDs));
        }
        if (!TextUtils.isEmpty(redColudID)) {
            param.put("clubID", StringUtil.nullToEmpty(redColudID));
        }
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .pullInClub(param)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * clubID is forwarded unchanged, and ClubDetailBean comes back through the observer.
     */
    public void getClubDetail(String clubID, io.reactivex.MaybeObserver<ApiResponse<ClubDetailBean>> observer) {
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getClubDetail(clubID)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 设置群员工
     *
     * @param clubID
     * @param usersStr
     * @param observer
     */
    public void setClubEmployees(String clubID, String usersStr, io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // Sends clubID and usersStr unchanged to HealthApi.applyClub. The caller decides how
        // usersStr is formatted.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .applyClub(clubID, usersStr)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 按关键字分页搜索群
     *
     * @param keyword
     * @param page
     * @param pageSize
     * @param observer
     */
    public void searchClubs(String keyword, int page, int pageSize, io.reactivex.MaybeObserver<ApiResponse<List<ClubInfoBean>>> observer) {
        // Only keyword goes through StringUtil.nullToEmpty. page and pageSize are passed as given,
        // with no range check.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getClubList(StringUtil.nullToEmpty(keyword), page, pageSize)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 编辑保存
     */
    public void updateClub(String clubID,
                  String clubName,
                  String clubNotice,
                  long categoryID,
                  String myNickInClub,
                  boolean isPublic,
                  boolean allowInvite,
                  io.reactivex.MaybeObserver<ApiResponse<Object>> observer) {
        // ClubID is put on every call, even when clubID is null, because HashMap accepts null
        // values. The other text fields follow the same skip-if-empty rule as createClub.
        Map<String, Object> param = new HashMap<>();
        param.put("ClubID", clubID);
        if (!TextUtils.isEmpty(clubName)) {
            param.put("Name", StringUtil.nullToEmpty(clubName));
        }

        if (!TextUtils.isEmpty(clubNotice)) {
            param.put("Notice", StringUtil.nullToEmpty(clubNotice));
        }

        // A categoryID of zero or below is left out. For example, 0 omits CategoryID and 12 sends
        // 12 as a Long.
        if (categoryID > 0) {
            param.put("CategoryID", categoryID);
        }

        if (!TextUtils.isEmpty(myNickInClub)) {
            param.put("Nick", StringUtil.nullToEmpty(myNickInClub));
        }
        // As in createClub, both flags are always sent, so an edit always overwrites IsTop and
        // IsInvitation.
        param.put("IsTop", isPublic);
        param.put("IsInvitation", allowInvite);

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .setupClub(param)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取用户信息
     *
     * @param observer
     */
    public void getUserInfo(io.reactivex.MaybeObserver<ApiResponse<UserInfoBean>> observer) {
        // Calls the same HealthApi.getUserInfo endpoint as SocialApi.getUserInfo.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getUserInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * GetWorkGroupCategory：获取群的分类
     *
     * @param clubCategoryType
     * @param observer
     */
    public void getClubCategories(int clubCategoryType, io.reactivex.MaybeObserver<ApiResponse<List<CategoryBean>>> observer) {
        // clubCategoryType goes to getCategoryList unchanged.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getCategoryList(clubCategoryType)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }


}
