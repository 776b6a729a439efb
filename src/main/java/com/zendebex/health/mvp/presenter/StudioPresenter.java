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
        // Repository methods a, b and c each exist in several shapes, overloaded by argument count
        // and types. Adding or dropping an argument can switch which request is sent.
        model.a(groupId, doctorId,userId, chatId, isUseGlasses, new WorkGroupAddCallback(this, this));
    }

    public void updateWorkGroup(String groupName, String workGroupId, String groupDesc, String serviceId) {
        model.b(groupName, workGroupId, groupDesc, serviceId, new StudioWorkGroupApplyObserver(this, this));
    }

    public void deleteWorkGroup(String groupId, String doctorId, String userId, String chatId) {
        model.c(groupId, doctorId, userId, chatId, new DeleteWorkGroupCallback(this, this));
    }

    public void getWorkGroupDetail(String groupId) {
        model.d(groupId, new StudioWorkGroupDetailObserver(this, this));
    }

    public void getWorkGroupList() {
        model.a(new StudioDoctorMineCallback(this, this));
    }

    public void getDoctorTechList() {
        model.b(new DoctorTechListCallback(this, this));
    }

    public void getWorkGroupTypes() {
        model.c(new StudioUserInfoCallback(this, this));
    }

    public void deleteOrder(String orderId) {
        model.h(orderId, new DeleteOrderCallback(this, this));
    }

    public void getOrderDetail(String groupId) {
        model.i(groupId, new StudioDoctorFocusAddCallback(this, this));
    }

    public void getOrderList(String groupId) {
        model.j(groupId, new StudioDoctorFocusRemoveCallback(this, this));
    }

    public void cancelOrder(String orderId) {
        model.k(orderId, new MedicalPaywayListCallback(this, this));
    }

    public void payOrder(String orderId) {
        model.l(orderId, new MyServiceDetailListCallback(this, this));
    }

    public void getServiceInstruction(String serviceId) {
        model.m(serviceId, new ServiceInstructionCallback(this, this));
    }

    public void getChatHistory(String groupId) {
        model.n(groupId, new StudioWorkGroupAcceptObserver(this, this));
    }

    public void getWorkGroupChatHistory(String workGroupId) {
        model.o(workGroupId, new WorkGroupChatHistoryCallback(this, this));
    }

    public void sendWorkGroupMessage(String groupId, String doctorId, String userId, String chatId, String isUseGlasses, String remark) {
        // Same arguments as addWorkGroup plus remark. The extra String selects the six-string
        // overload of a instead of the five-string one.
        model.a(groupId, doctorId, userId, chatId, isUseGlasses, remark, new StudioWorkGroupUpdateObserver(this, this));
    }

    public void getWorkGroupInfo(String groupName) {
        model.b(groupName, new StudioServiceListObserver(this, this));
    }

    public void updateWorkGroupMembers(String groupId, String doctorId, String userId) {
        model.c(groupId, doctorId, userId, new UpdateWorkGroupMembersCallback(this, this));
    }

    public void removeWorkGroupMember(String groupId) {
        model.e(groupId, new AcceptOrderCallback(this, this));
    }

    public void quitWorkGroup(String groupId) {
        model.f(groupId, new ApplyLikeOrderCallback(this, this));
    }

    public void inviteWorkGroupMember(String inviteCode) {
        model.g(inviteCode, new InviteWorkGroupMemberCallback(this, this));
    }

    public void joinWorkGroup(String groupName, String inviteCode) {
        model.a(groupName, inviteCode, new StudioWorkGroupEmployeeRemoveObserver(this, this));
    }

    public void createOrder(String groupId, String doctorId, String userId) {
        model.b(groupId, doctorId, userId, new CreateOrderCallback(this, this));
    }

    public void getOrderPayUrl(String orderId) {
        model.c(orderId, new ServiceReplyListCallback(this, this));
    }

    public void queryOrders(String groupId, String doctorId, String type, String spec) {
        model.a(groupId, doctorId, type, spec, new QueryOrdersCallback(this, this));
    }

    public void getOrderById(String orderId) {
        // a(String), a(String, String, String), a(String, int, String) and a(String, int) are
        // distinct overloads, picked only by argument count and types.
        model.a(orderId, new StudioDoctorDetailCallback(this, this));
    }

    public void submitOrder(String groupId, String doctorId, String userId) {
        model.a(groupId, doctorId, userId, new ServiceDetailListCallback(this, this));
    }

    public void updateOrderStatus(String orderId, int status, String remark) {
        model.a(orderId, status, remark, new LikeOrderCallback(this, this));
    }

    public void updateOrderPayState(String orderId, int isFinish) {
        // isFinish is passed through as an int. OrderPayStateCallback forwards the response
        // message and msg without checking success.
        model.a(orderId, isFinish, new OrderPayStateCallback(this, this));
    }

}
