package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.contract.DoctorServicePresenter;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.api.request.DoctorServiceRepository;

/**
 * Work-group and order requests for DoctorServiceView. Only the repository built from the
 * lifecycle provider is kept, not the provider itself.
 */
public class StudioPresenter extends IBasePresenterImpl<DoctorServiceView>
        implements DoctorServicePresenter {

    private DoctorServiceRepository model;

    public StudioPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        model = new DoctorServiceRepository(eventBus);
    }


    public void addWorkGroup(String groupId, String doctorId, String userId, String chatId, String isUseGlasses) {
        model.queryWorkGroup(groupId, doctorId,userId, chatId, isUseGlasses, new WorkGroupAddCallback(this, this));
    }

    public void updateWorkGroup(String groupName, String workGroupId, String groupDesc, String serviceId) {
        model.updateWorkGroupNick(groupName, workGroupId, groupDesc, serviceId, new StudioWorkGroupApplyObserver(this, this));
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
        model.submitService(orderId, new DeleteOrderCallback(this, this));
    }

    public void getOrderDetail(String groupId) {
        model.cancelServiceOrder(groupId, new DoctorFocusAddCallback(this, this));
    }

    public void getOrderList(String groupId) {
        model.finishServiceOrder(groupId, new DoctorFocusRemoveCallback(this, this));
    }

    public void cancelOrder(String orderId) {
        model.getServiceMapList(orderId, new MedicalPaywayListCallback(this, this));
    }

    public void payOrder(String orderId) {
        model.getServiceDetailList(orderId, new MyServiceDetailListCallback(this, this));
    }

    public void getServiceInstruction(String serviceId) {
        model.getServiceSummary(serviceId, new ServiceInstructionCallback(this, this));
    }

    public void getChatHistory(String groupId) {
        model.getServiceStatus(groupId, new StudioWorkGroupAcceptObserver(this, this));
    }

    public void getWorkGroupChatHistory(String workGroupId) {
        model.getWorkGroupHistory(workGroupId, new WorkGroupChatHistoryCallback(this, this));
    }

    public void sendWorkGroupMessage(String groupId, String doctorId, String userId, String chatId, String isUseGlasses, String remark) {
        // Same arguments as addWorkGroup plus remark.
        model.addWorkGroupMember(groupId, doctorId, userId, chatId, isUseGlasses, remark, new StudioWorkGroupUpdateObserver(this, this));
    }

    public void getWorkGroupInfo(String groupName) {
        model.getServiceList(groupName, new StudioServiceListObserver(this, this));
    }

    public void updateWorkGroupMembers(String groupId, String doctorId, String userId) {
        model.sendServiceMessage(groupId, doctorId, userId, new StudioUploadCallback(this, this));
    }

    public void removeWorkGroupMember(String groupId) {
        model.deleteServiceItem(groupId, new AcceptOrderCallback(this, this));
    }

    public void quitWorkGroup(String groupId) {
        model.clearServiceRecord(groupId, new ApplyLikeOrderCallback(this, this));
    }

    public void inviteWorkGroupMember(String inviteCode) {
        model.confirmService(inviteCode, new InviteWorkGroupMemberCallback(this, this));
    }

    public void joinWorkGroup(String groupName, String inviteCode) {
        model.bindDoctor(groupName, inviteCode, new StudioWorkGroupEmployeeRemoveObserver(this, this));
    }

    public void createOrder(String groupId, String doctorId, String userId) {
        model.getServiceDetail(groupId, doctorId, userId, new CreateOrderCallback(this, this));
    }

    public void getOrderPayUrl(String orderId) {
        model.getServiceReplies(orderId, new ServiceReplyListCallback(this, this));
    }

    public void queryOrders(String groupId, String doctorId, String type, String spec) {
        model.submitServiceReply(groupId, doctorId, type, spec, new BusinessServiceAddObserver(this, this));
    }

    public void getOrderById(String orderId) {
        model.getDoctorInfo(orderId, new DoctorDetailCallback(this, this));
    }

    public void submitOrder(String groupId, String doctorId, String userId) {
        model.getServiceDetailsByDoctor(groupId, doctorId, userId, new ServiceDetailListCallback(this, this));
    }

    public void updateOrderStatus(String orderId, int status, String remark) {
        model.addServiceRecord(orderId, status, remark, new LikeOrderCallback(this, this));
    }

    public void updateOrderPayState(String orderId, int isFinish) {
        // isFinish is passed through as an int. OrderPayStateCallback forwards the response
        // message and msg without checking success.
        model.setServiceStatus(orderId, isFinish, new OrderPayStateCallback(this, this));
    }

}
