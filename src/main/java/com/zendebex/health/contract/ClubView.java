/*
 * Declares the callbacks a club presenter uses to report results to its view. They cover club
 * listing, detail and home info, creation, the user's own clubs, and categories. They also cover
 * membership actions (pull in, apply, accept, leave, remove), setup, dismissal, employee lists and
 * user info. Results come in Success/Failed pairs, and each failure carries a message string.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

public interface ClubView extends BaseView {
    void postClubListSuccess(List<ClubInfoBean> data);
    void postClubListFailed(String message);
    void postClubDetailSuccess(ClubDetailBean data);
    void postClubDetailFailed(String message);
    void postClubCreateSuccess(CreateClubBean data, String friendUserInfo);
    void postClubCreateFailed(String message);
    void postClubMineSuccess(List<CreatedClubInfo> data);
    void postClubMineFailed(String message);
    /**
     * This has the same signature as getCategoryListSuccess in DoctorDynamicsView. A class that
     * implements both interfaces meets both with one method.
     */
    void getCategoryListSuccess(List<CategoryBean> data, int type);
    void getCategoryListFailed(String message);
    void postClubPullinSuccess(String message);
    void postClubPullinFailed(String message);
    void postClubSetupSuccess(String message);
    void postClubSetupFailed(String message);
    void postClubApplySuccess(String message);
    void postClubApplyFailed(String message);
    /**
     * Accept success passes three Strings in the order message, status, userAddType. All three
     * share a type, so swapping them would still compile. Implementations must read them by
     * position.
     */
    void postClubAcceptSuccess(String message, String status, String userAddType);
    void postClubAcceptFailed(String message);
    void postClubDismissSuccess(String message);
    void postClubDismissFailed(String message);
    void postClubLeaveSuccess(String message);
    void postClubLeaveFailed(String message);
    void postClubEmployeeListSuccess(List<ClubEmployeeBean> data);
    void postClubEmployeeListFailed(String message);
    void postClubClubRemovesSuccess(String message);
    void postClubClubRemoveFailed(String message);
    void getUserInfoSuccess(UserInfoBean data);
    void getUserInfoFailed(String message);
    void postClubHomeSuccess(ClubHomeInfo data);
    void postClubHomeFailed(String message);
}
