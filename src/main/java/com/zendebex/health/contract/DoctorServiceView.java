/*
 * Declares the success callbacks a doctor-service presenter calls on its view. They cover service
 * and studio service lists, doctor details and techniques, and orders (add, delete, pay state,
 * accept, like). They also cover payment ways, focus, uploads, business services, work groups with
 * their chat history, and service replies. Each method takes friendUserInfo as its last argument,
 * and no failure callbacks are declared here. The interface extends StudioView, so implementers
 * also take on that contract.
 */
package com.zendebex.health.contract;

import com.zendebex.health.contract.view.StudioView;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;
import java.util.Map;

public interface DoctorServiceView extends StudioView {

    void getServiceListSuccess(List<ServiceListBean> data, String friendUserInfo);

    /**
     * getDoctorDetailSuccess, getDoctorMineSuccess and postWorkGroupListSuccess match signatures
     * in MemberView or DoctorDynamicsView. A class implementing those interfaces together needs
     * just one method for each.
     */
    void getDoctorDetailSuccess(DoctorBean doctorInfo, String friendUserInfo);

    void postOrderAddSuccess(ServiceDetailBean orderInfo, String friendUserInfo);

    void getServiceDetailListSuccess(List<ServiceDetailBean> detailInfos, String friendUserInfo);

    void postDeleteOrderSuccess(String message, String friendUserInfo);

    void postOrderPayStateUpdateSuccess(String orderId, String friendUserInfo);

    void getStudioServiceListSuccess(List<DoctorServiceBean> data, String friendUserInfo);

    void getUserInfoSuccess(UserInfoBean data, String friendUserInfo);

    void postMyServiceDetailListSuccess(List<ServiceDetailBean> data, String friendUserInfo);

    void getDoctorMineSuccess(List<WorkGroupBean> data, String friendUserInfo);

    void getDoctorTechListSuccess(List<DoctorTechBean> data, String friendUserInfo);

    /**
     * Payment ways arrive as raw maps from String to Object rather than a typed bean.
     * Implementations must know the keys and cast the values themselves.
     */
    void postMedicalPaywayListSuccess(List<Map<String, Object>> data, String friendUserInfo);

    void postAcceptOrderSuccess(String message, String friendUserInfo);

    void postLikeOrderSuccess(String message, String friendUserInfo);

    void postApplyLikeOrderSuccess(String message, String friendUserInfo);

    void postServiceInstructionSuccess(String orderId, String friendUserInfo);

    void postDoctorFocusAddSuccess(String message, String friendUserInfo);

    void postDoctorFocusRemoveSuccess(String message, String friendUserInfo);

    void postCommonUploadSuccess(String data, String friendUserInfo);

    void postBusinessServiceAddSuccess(String message, String friendUserInfo);

    void postBusinessServiceRemoveSuccess(String message, String friendUserInfo);

    void postWorkGroupListSuccess(List<WorkGroupBean> data, String friendUserInfo);

    void postWorkGroupApplySuccess(String message, String friendUserInfo);

    void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> data, String friendUserInfo);

    /**
     * The final modifier on an interface method parameter does not bind implementers, and they may
     * declare the parameter without it.
     */
    void postWorkGroupAddSuccess(final WorkGroupBean workGroup, String friendUserInfo);

    void postWorkGroupAcceptSuccess(String status, String friendUserInfo);

    void postWorkGroupEmployeeRemoveSuccess(String message, String friendUserInfo);

    void postWorkGroupUpdateSuccess(String message, String friendUserInfo);

    void getServiceReplyListSuccess(List<ServiceReplyBean> data, String friendUserInfo);
}
