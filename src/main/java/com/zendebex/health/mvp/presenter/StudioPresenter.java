package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.contract.DoctorServicePresenter;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.api.request.DoctorServiceRepository;
import com.zendebex.health.network.RetrofitClient;

/**
 * Work-group and order requests for DoctorServiceView. The lifecycle provider is kept beside the
 * repository for the one request the repository has no method for.
 */
public class StudioPresenter extends IBasePresenterImpl<DoctorServiceView>
        implements DoctorServicePresenter {

    private DoctorServiceRepository model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public StudioPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        model = new DoctorServiceRepository(eventBus);
    }


    public void addWorkGroup(String groupId, String doctorId, String userId, String chatId, String isUseGlasses) {
        model.addWorkGroup(groupId, doctorId,userId, chatId, isUseGlasses, new WorkGroupAddCallback(this, this));
    }

    public void updateWorkGroup(String groupName, String workGroupId, String groupDesc, String serviceId) {
        model.applyWorkGroup(groupName, workGroupId, groupDesc, serviceId, new StudioWorkGroupApplyObserver(this, this));
    }

    public void deleteWorkGroup(String groupId, String doctorId, String userId, String chatId) {
        model.searchWorkGroups(groupId, doctorId, userId, chatId, new DeleteWorkGroupCallback(this, this));
    }

    public void getWorkGroupDetail(String groupId) {
        model.getDoctorServiceList(groupId, new StudioServiceListObserver2(this, this));
    }

    public void getWorkGroupList() {
        model.getMyWorkGroups(new StudioDoctorMineCallback(this, this));
    }

    public void getDoctorTechList() {
        model.getDoctorTechList(new DoctorTechListCallback(this, this));
    }

    public void getWorkGroupTypes() {
        model.getCurrentUserInfo(new StudioUserInfoCallback(this, this));
    }

    public void deleteOrder(String orderId) {
        model.deleteOrder(orderId, new DeleteOrderCallback(this, this));
    }

    public void getOrderDetail(String groupId) {
        model.addDoctorFocus(groupId, new DoctorFocusAddCallback(this, this));
    }

    public void getOrderList(String groupId) {
        model.removeDoctorFocus(groupId, new DoctorFocusRemoveCallback(this, this));
    }

    public void cancelOrder(String orderId) {
        model.getMedicalPaywayList(orderId, new MedicalPaywayListCallback(this, this));
    }

    public void payOrder(String orderId) {
        model.getMyServiceDetailList(orderId, new MyServiceDetailListCallback(this, this));
    }

    public void getServiceInstruction(String serviceId) {
        model.getServiceSummary(serviceId, new ServiceInstructionCallback(this, this));
    }

    public void getChatHistory(String groupId) {
        model.acceptWorkGroupInvite(groupId, new StudioWorkGroupAcceptObserver(this, this));
    }

    public void getWorkGroupChatHistory(String workGroupId) {
        model.getWorkGroupHistory(workGroupId, new WorkGroupChatHistoryCallback(this, this));
    }

    public void sendWorkGroupMessage(String groupId, String doctorId, String userId, String chatId, String isUseGlasses, String remark) {
        // Same arguments as addWorkGroup plus remark.
        model.updateWorkGroup(groupId, doctorId, userId, chatId, isUseGlasses, remark, new StudioWorkGroupUpdateObserver(this, this));
    }

    public void getWorkGroupInfo(String groupName) {
        model.getServiceList(groupName, new StudioServiceListObserver(this, this));
    }

    public void updateWorkGroupMembers(String groupId, String doctorId, String userId) {
        model.commonUpload(groupId, doctorId, userId, new StudioUploadCallback(this, this));
    }

    public void removeWorkGroupMember(String groupId) {
        model.acceptOrder(groupId, new AcceptOrderCallback(this, this));
    }

    public void quitWorkGroup(String groupId) {
        model.applyLikeOrder(groupId, new ApplyLikeOrderCallback(this, this));
    }

    public void inviteWorkGroupMember(String inviteCode) {
        model.confirmService(inviteCode, new InviteWorkGroupMemberCallback(this, this));
    }

    public void joinWorkGroup(String groupName, String inviteCode) {
        model.removeWorkGroupEmployee(groupName, inviteCode, new StudioWorkGroupEmployeeRemoveObserver(this, this));
    }

    public void createOrder(String groupId, String doctorId, String userId) {
        model.addOrder(groupId, doctorId, userId, new CreateOrderCallback(this, this));
    }

    public void getOrderPayUrl(String orderId) {
        model.getServiceReplies(orderId, new ServiceReplyListCallback(this, this));
    }

    public void queryOrders(String groupId, String doctorId, String type, String spec) {
        model.addBusinessService(groupId, doctorId, type, spec, new BusinessServiceAddObserver(this, this));
    }

    public void getOrderById(String orderId) {
        model.getDoctorInfo(orderId, new DoctorDetailCallback(this, this));
    }

    public void submitOrder(String groupId, String doctorId, String userId) {
        model.getServiceDetails(groupId, doctorId, userId, new ServiceDetailListCallback(this, this));
    }

    public void updateOrderStatus(String orderId, int status, String remark) {
        model.likeOrder(orderId, status, remark, new LikeOrderCallback(this, this));
    }

    public void updateOrderPayState(String orderId, int isFinish) {
        // isFinish is passed through as an int. OrderPayStateCallback forwards the response
        // message and msg without checking success.
        model.updateOrderPayState(orderId, isFinish, new OrderPayStateCallback(this, this));
    }

    /**
     * Accepts a studio message (an invitation to a work group).
     */
    public void confirmStudioMessage(String messageId) {
        model.acceptWorkGroupInvite(messageId, new StudioWorkGroupAcceptObserver(this, this));
    }

    /**
     * Creates my studio; doctorIntro is the doctor's title.
     */
    public void createWorkGroup(String groupName, String groupIntro, String categoryId, String companyName, String doctorIntro) {
        model.addWorkGroup(groupName, groupIntro, categoryId, companyName, doctorIntro, new WorkGroupAddCallback(this, this));
    }

    public void updateWorkGroup(String groupId, String groupName, String groupIntro, String categoryId, String companyName, String doctorIntro) {
        model.updateWorkGroup(groupId, groupName, groupIntro, categoryId, companyName, doctorIntro, new StudioWorkGroupUpdateObserver(this, this));
    }

    /**
     * Studios by id, name or owner; a null value is left out of the query. The fourth argument is
     * not sent.
     */
    public void refreshWorkGroup(String groupId, String groupName, String userId, String unused) {
        model.searchWorkGroups(groupId, groupName, userId, unused, new DeleteWorkGroupCallback(this, this));
    }

    public void postWorkGroupList(String groupId, String groupName, String userId, String unused) {
        refreshWorkGroup(groupId, groupName, userId, unused);
    }

    /**
     * Invites a member into the studio with a nickname and a title category.
     */
    public void addMember(String groupId, String userId, String nick, String categoryId) {
        model.applyWorkGroup(groupId, userId, nick, categoryId, new StudioWorkGroupApplyObserver(this, this));
    }

    public void removeEmployee(String userId, String groupId) {
        model.removeWorkGroupEmployee(groupId, userId, new StudioWorkGroupEmployeeRemoveObserver(this, this));
    }

    /**
     * The doctor registered under this mobile number.
     */
    public void fetchByMobile(String mobile) {
        model.getDoctorInfo(mobile, new DoctorDetailCallback(this, this));
    }

    public void fetchDoctorTechList() {
        model.getDoctorTechList(new DoctorTechListCallback(this, this));
    }

    /**
     * Uploads a file (Base64 data) of the given type under a title.
     */
    public void trackEvent(String type, String title, String data) {
        model.commonUpload(type, title, data, new StudioUploadCallback(this, this));
    }

    public void postDoctorFocusAdd(String doctorId) {
        model.addDoctorFocus(doctorId, new DoctorFocusAddCallback(this, this));
    }

    public void postDoctorFocusRemove(String doctorId) {
        model.removeDoctorFocus(doctorId, new DoctorFocusRemoveCallback(this, this));
    }

    /**
     * Removes a service from my studio by its sale id. DoctorServiceRepository has no method for
     * this endpoint, so the request is made here in the repository's way.
     */
    public void deleteService(String saleId) {
        RetrofitClient.getInstance().createService(HealthApi.class).removeBusinessService(saleId)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(new InviteWorkGroupMemberCallback(this, this));
    }

    /**
     * Orders a service: saleId is the service on sale, content the user's question.
     */
    public void postOrderAdd(String saleId, String content, String groupId) {
        model.addOrder(saleId, content, groupId, new CreateOrderCallback(this, this));
    }

    public void postMedicalPaywayList(String orderId) {
        model.getMedicalPaywayList(orderId, new MedicalPaywayListCallback(this, this));
    }

    public void postOrderPayStateUpdate(String orderId, int payState) {
        model.updateOrderPayState(orderId, payState, new OrderPayStateCallback(this, this));
    }

    public void postServiceInstruction(String typeId) {
        model.getServiceSummary(typeId, new ServiceInstructionCallback(this, this));
    }

}
