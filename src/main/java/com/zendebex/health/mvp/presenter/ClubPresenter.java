package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.ClubApi;
import com.zendebex.health.contract.ClubPresenter2;
import com.zendebex.health.contract.ClubView;

/**
 * Club requests for ClubView. Several screens name the same request differently, so some methods
 * below share one endpoint; each call builds its own callback.
 */
public class ClubPresenter extends IBasePresenterImpl<ClubView> implements ClubPresenter2 {
    private LifecycleProvider<CommonViewEvent> eventBus;
    private ClubApi clubModel;

    public ClubPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        clubModel = new ClubApi(this.eventBus);
    }

    public void getUserInfo() {
        clubModel.getUserInfo(new ClubUserInfoCallback(this, this));
    }

    /**
     * The clubs home: my clubs, joined clubs and recommendations.
     */
    public void postClubHome() {
        clubModel.getClubHomeInfo(new ClubHomeObserver(this, this));
    }

    public void getClubHome() {
        postClubHome();
    }

    /**
     * Creates a club with the given members (user ids joined by commas); the category goes as
     * given, empty texts are left out.
     */
    public void postClubCreate(String users, String name, String notice, String categoryId, String nick,
                               boolean isTop, boolean isInvitation) {
        clubModel.createClub(users, name, notice, categoryId, nick, isTop, isInvitation,
                new ClubCreateCallback(this, this));
    }

    /**
     * The club categories; the type comes back with the list.
     */
    public void getCategoryList(int type) {
        clubModel.getClubCategories(type, new ClubCategoryListCallback(this, this, type));
    }

    public void postClubMine() {
        clubModel.getMyClubs(new ClubMineListCallback(this, this));
    }

    /**
     * Clubs found by keyword, page by page.
     */
    public void postClubList(String key, int page, int size) {
        clubModel.searchClubs(key, page, size, new ClubListCallback(this, this));
    }

    public void searchClubs(String key, int page, int size) {
        postClubList(key, page, size);
    }

    public void getClubList(String key, int page, int size) {
        postClubList(key, page, size);
    }

    public void postClubDetail(String clubId) {
        clubModel.getClubDetail(clubId, new ClubDetailCallback(this, this));
    }

    public void postClubApply(String clubId, String reason) {
        clubModel.setClubEmployees(clubId, reason, new ClubApplyCallback(this, this));
    }

    public void postClubDismiss(String clubId) {
        clubModel.dismissClub(clubId, new ClubDismissCallback(this, this));
    }

    public void postClubLeave(String clubId) {
        clubModel.setClubDefaultRole(clubId, new ClubLeaveCallback(this, this));
    }

    /**
     * Saves the club settings. Null texts and a category of 0 or below leave those fields
     * unchanged; the two switches are always sent.
     */
    public void postClubSetup(String clubId, String name, String notice, long categoryId, String nick,
                              boolean isTop, boolean isInvitation) {
        clubModel.updateClub(clubId, name, notice, categoryId, nick, isTop, isInvitation,
                new ClubSetupCallback(this, this));
    }

    public void updateClubInfo(String clubId, String name, String notice, long categoryId, String nick,
                               boolean isTop, boolean isInvitation) {
        postClubSetup(clubId, name, notice, categoryId, nick, isTop, isInvitation);
    }

    public void requestClubEmployeeList(String clubId) {
        clubModel.getClubEmployees(clubId, new ClubEmployeeListObserver(this, this));
    }

    /**
     * Pulls a user into the club.
     */
    public void addClubMember(String clubId, String userId) {
        clubModel.updateClubUsers(clubId, userId, new ClubPullinCallback(this, this));
    }

    public void removeClubMember(String clubId, String userId) {
        clubModel.setClubOwner(clubId, userId, new ClubRemoveCallback(this, this));
    }

    /**
     * Accepts a club message; the message's object id and applying user go back to the view with
     * the result.
     */
    public void confirmClubMessage(String messageId, String objectId, String applyUserId) {
        clubModel.getRedPacketRecord(messageId, new ClubAcceptCallback(this, this, objectId, applyUserId));
    }
}
