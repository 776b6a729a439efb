/*
 * Covers doctor detail, family users, message state, push registration, role focus, user role and
 * work group results; only family users, message state and user role have a failed callback, and
 * several callbacks also pass friendUserInfo.
 */
package com.zendebex.health.contract.view;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

import java.util.List;

/**
 * User results as UserInfoPresenter's observers deliver them; the same methods as the screens'
 * MemberView.
 */
public interface UserInfoView extends BaseView {

    void getDoctorDetailSuccess(DoctorBean data, String friendUserInfo);

    void postFamilyUsersListSuccess(List<FamilyUserBean> data);

    void postFamilyUsersListFailed(String message);

    /**
     * Message state and user role settings report a plain message on both success and failure.
     */
    void postMessageStateSettingSuccess(String message);

    void postMessageStateSettingFailed(String message);

    /**
     * Saving the push registration returns a RegistrationIDInfoBean, while deleting it returns
     * only a message.
     */
    void postMobPushSaveSuccess(RegistrationIDInfoBean data, String friendUserInfo);

    void postMobPushDelSuccess(String message, String friendUserInfo);

    void postRoleFocusAcceptSuccess(String message, String friendUserInfo);

    void postUserUserRoleSettingSuccess(String message);

    void postUserUserRoleSettingFailed(String message);

    void postWorkGroupListSuccess(List<WorkGroupBean> data, String friendUserInfo);
}
