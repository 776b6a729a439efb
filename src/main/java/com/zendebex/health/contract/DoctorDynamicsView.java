/*
 * Declares callbacks a doctor-dynamics presenter calls on its view. They cover the dynamics list
 * and detail, doctor authorization, categories and the doctor's own work groups. Most come as
 * Success/Failed pairs, with a message string on failure.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

import java.util.List;

public interface DoctorDynamicsView extends BaseView {
    void getDoctorDynamicsListSuccess(List<DoctorDynamicBean> data);

    void getDoctorDynamicsListFailed(String message);

    void getDoctorDynamicsDetailSuccess(DoctorDynamicsDetailBean data);

    void getDoctorDynamicsDetailFailed(String message);

    void getDoctorAuthAddSuccess(String friendUserInfo);

    void getDoctorAuthAddFailed(String message);

    void getCategoryListSuccess(List<CategoryBean> data, int type);

    void getCategoryListFailed(String message);

    /**
     * This has exactly the same signature as in DoctorServiceView, so one implementation serves
     * both interfaces.
     */
    void getDoctorMineSuccess(List<WorkGroupBean> data, String friendUserInfo);

}
