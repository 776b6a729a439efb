/*
 * Most public methods forward their arguments to DoctorServiceRepository with a new callback built
 * from this presenter, which later posts the result to the view. Many requests have two entry
 * points with identical bodies, such as addWorkGroup and createWorkGroup or createOrder and
 * postOrderAdd, so a change to one has to be mirrored in the other. deleteService instead builds
 * the HealthApi call itself and binds it to the stored lifecycle provider before subscribing.
 * Callbacks are never reused; each call creates its own instance.
 */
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

    /**
     * Built once in the constructor; every method except deleteService goes through it.
     */
    private DoctorServiceRepository model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public StudioPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        // Uses the constructor parameter directly; it is the same object stored in eventBus, so
        // the repository and deleteService share one lifecycle provider.
        model = new DoctorServiceRepository(eventBus);
    }


    /**
     * Identical body to createWorkGroup: same repository call and WorkGroupAddCallback, whose view
     * method gets the created WorkGroupBean or null.
     */
    public void addWorkGroup(String groupName, String groupIntro, String categoryId, String companyName, String doctorIntro) {
        model.addWorkGroup(groupName, groupIntro,categoryId, companyName, doctorIntro, new WorkGroupAddCallback(this, this));
    }

    /**
     * Same request and callback as addMember; the four strings reach applyWorkGroup in the order
     * received.
     */
    public void postWorkGroupApply(String groupId, String userId, String nick, String categoryId) {
        model.applyWorkGroup(groupId, userId, nick, categoryId, new StudioWorkGroupApplyObserver(this, this));
    }

    /**
     * Same call as refreshWorkGroup, which postWorkGroupList also reaches; the result is handled
     * by DeleteWorkGroupCallback.
     */
    public void searchWorkGroups(String groupId, String groupName, String userId, String unused) {
        model.searchWorkGroups(groupId, groupName, userId, unused, new DeleteWorkGroupCallback(this, this));
    }

    /**
     * Uses StudioServiceListObserver2, a different callback from getServiceList's
     * StudioServiceListObserver, so the two lists reach the view through different callbacks.
     */
    public void getStudioServiceList(String workGroupId) {
        model.getDoctorServiceList(workGroupId, new StudioServiceListObserver2(this, this));
    }

    public void getDoctorMine() {
        model.getMyWorkGroups(new StudioDoctorMineCallback(this, this));
    }

    public void getDoctorTechList() {
        model.getDoctorTechList(new DoctorTechListCallback(this, this));
    }

    public void getUserInfo() {
        model.getCurrentUserInfo(new StudioUserInfoCallback(this, this));
    }

    /**
     * DeleteOrderCallback passes a null message to the view when the response is missing.
     */
    public void deleteOrder(String orderId) {
        model.deleteOrder(orderId, new DeleteOrderCallback(this, this));
    }

    public void addDoctorFocus(String doctorId) {
        model.addDoctorFocus(doctorId, new DoctorFocusAddCallback(this, this));
    }

    public void removeDoctorFocus(String doctorId) {
        model.removeDoctorFocus(doctorId, new DoctorFocusRemoveCallback(this, this));
    }

    /**
     * Same request and callback as postMedicalPaywayList.
     */
    public void getMedicalPaywayList(String orderId) {
        model.getMedicalPaywayList(orderId, new MedicalPaywayListCallback(this, this));
    }

    public void postMyServiceDetailList(String typeId) {
        model.getMyServiceDetailList(typeId, new MyServiceDetailListCallback(this, this));
    }

    /**
     * Same as postServiceInstruction; the summary arrives as a String through
     * ServiceInstructionCallback.
     */
    public void getServiceInstruction(String typeId) {
        model.getServiceSummary(typeId, new ServiceInstructionCallback(this, this));
    }

    /**
     * Same request and callback as confirmStudioMessage.
     */
    public void postWorkGroupAccept(String messageId) {
        model.acceptWorkGroupInvite(messageId, new StudioWorkGroupAcceptObserver(this, this));
    }

    public void getWorkGroupChatHistory(String orderId) {
        model.getWorkGroupHistory(orderId, new WorkGroupChatHistoryCallback(this, this));
    }

    /**
     * Identical body to updateWorkGroup.
     */
    public void postWorkGroupUpdate(String groupId, String groupName, String groupIntro, String categoryId, String companyName, String doctorIntro) {
        // Same arguments as addWorkGroup, after groupId.
        model.updateWorkGroup(groupId, groupName, groupIntro, categoryId, companyName, doctorIntro, new StudioWorkGroupUpdateObserver(this, this));
    }

    /**
     * The parameter is passed through to the repository as given, even though it is named unused.
     */
    public void getServiceList(String unused) {
        model.getServiceList(unused, new StudioServiceListObserver(this, this));
    }

    /**
     * Same as postCommonUpload; data travels as a String.
     */
    public void uploadFile(String type, String title, String data) {
        model.commonUpload(type, title, data, new StudioUploadCallback(this, this));
    }

    public void postAcceptOrder(String orderId) {
        model.acceptOrder(orderId, new AcceptOrderCallback(this, this));
    }

    public void postApplyLikeOrder(String orderId) {
        model.applyLikeOrder(orderId, new ApplyLikeOrderCallback(this, this));
    }

    /**
     * Shares InviteWorkGroupMemberCallback with deleteService, so both results arrive through the
     * same callback class.
     */
    public void confirmCompanyService(String objectId) {
        model.confirmService(objectId, new InviteWorkGroupMemberCallback(this, this));
    }

    /**
     * groupId comes first here; removeEmployee takes the two ids in the opposite order.
     */
    public void removeWorkGroupEmployee(String groupId, String userId) {
        model.removeWorkGroupEmployee(groupId, userId, new StudioWorkGroupEmployeeRemoveObserver(this, this));
    }

    /**
     * Same request and callback as postOrderAdd.
     */
    public void createOrder(String saleId, String content, String groupId) {
        model.addOrder(saleId, content, groupId, new CreateOrderCallback(this, this));
    }

    public void getServiceReplyList(String groupId) {
        model.getServiceReplies(groupId, new ServiceReplyListCallback(this, this));
    }

    public void postBusinessServiceAdd(String serviceId, String workGroupId, String fee, String memo) {
        model.addBusinessService(serviceId, workGroupId, fee, memo, new BusinessServiceAddObserver(this, this));
    }

    /**
     * Same as fetchByMobile; the mobile string is the lookup key.
     */
    public void getDoctorDetail(String mobile) {
        model.getDoctorInfo(mobile, new DoctorDetailCallback(this, this));
    }

    public void getServiceDetailList(String saleId, String userId, String groupId) {
        model.getServiceDetails(saleId, userId, groupId, new ServiceDetailListCallback(this, this));
    }

    /**
     * state is an int passed through unchanged, with messageId last.
     */
    public void postLikeOrder(String orderId, int state, String messageId) {
        model.likeOrder(orderId, state, messageId, new LikeOrderCallback(this, this));
    }

    /**
     * Same request and callback as postOrderPayStateUpdate.
     */
    public void updateOrderPayState(String orderId, int payState) {
        // payState is passed through as an int. OrderPayStateCallback forwards the response
        // message and msg without checking success.
        model.updateOrderPayState(orderId, payState, new OrderPayStateCallback(this, this));
    }

    /**
     * Accepts a studio message (an invitation to a work group).
     */
    public void confirmStudioMessage(String messageId) {
        // Identical to postWorkGroupAccept.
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
        // searchWorkGroups makes this same call, and postWorkGroupList reaches it by delegation.
        model.searchWorkGroups(groupId, groupName, userId, unused, new DeleteWorkGroupCallback(this, this));
    }

    public void postWorkGroupList(String groupId, String groupName, String userId, String unused) {
        // Delegates rather than repeating the call, so any change to refreshWorkGroup applies here
        // too.
        refreshWorkGroup(groupId, groupName, userId, unused);
    }

    /**
     * Invites a member into the studio with a nickname and a title category.
     */
    public void addMember(String groupId, String userId, String nick, String categoryId) {
        // Identical to postWorkGroupApply.
        model.applyWorkGroup(groupId, userId, nick, categoryId, new StudioWorkGroupApplyObserver(this, this));
    }

    /**
     * userId comes first here and is reordered for the repository, which takes groupId first;
     * swapping the two strings at a call site still compiles and sends the ids reversed.
     */
    public void removeEmployee(String userId, String groupId) {
        model.removeWorkGroupEmployee(groupId, userId, new StudioWorkGroupEmployeeRemoveObserver(this, this));
    }

    /**
     * The doctor registered under this mobile number.
     */
    public void fetchByMobile(String mobile) {
        // Same request and callback as getDoctorDetail.
        model.getDoctorInfo(mobile, new DoctorDetailCallback(this, this));
    }

    /**
     * Same as getDoctorTechList.
     */
    public void fetchDoctorTechList() {
        model.getDoctorTechList(new DoctorTechListCallback(this, this));
    }

    /**
     * Uploads a file (Base64 data) of the given type under a title.
     */
    public void postCommonUpload(String type, String title, String data) {
        // Same as uploadFile.
        model.commonUpload(type, title, data, new StudioUploadCallback(this, this));
    }

    public void postDoctorFocusAdd(String doctorId) {
        // Same as addDoctorFocus.
        model.addDoctorFocus(doctorId, new DoctorFocusAddCallback(this, this));
    }

    public void postDoctorFocusRemove(String doctorId) {
        // Same as removeDoctorFocus.
        model.removeDoctorFocus(doctorId, new DoctorFocusRemoveCallback(this, this));
    }

    /**
     * Removes a service from my studio by its sale id. DoctorServiceRepository has no method for
     * this endpoint, so the request is made here in the repository's way.
     */
    public void deleteService(String saleId) {
        // Gets the HealthApi service from the RetrofitClient singleton. compose comes before
        // subscribe so the RxUtils lifecycle binding wraps the flowable the observer subscribes
        // to; subscribing first would bypass that binding.
        RetrofitClient.getInstance().createService(HealthApi.class).removeBusinessService(saleId)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(new InviteWorkGroupMemberCallback(this, this));
    }

    /**
     * Orders a service: saleId is the service on sale, content the user's question.
     */
    public void postOrderAdd(String saleId, String content, String groupId) {
        // Same request and callback as createOrder.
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
