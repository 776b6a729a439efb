/*
 * Second step of inviting a member. It shows the chosen friend's avatar, display name and public
 * ID, loads the tech categories through StudioPresenter, and returns the friend, a required remark
 * and an optional category ID to the caller. The tech list requested in initData lands in
 * getDoctorTechListSuccess, which fills two index-aligned lists. The popup's item listener reads
 * both lists by the same position, and onViewClicked packs the result. The only request this class
 * issues is the tech-list one, so most DoctorServiceView callbacks stay empty.
 */
package com.zendebex.health.activity.studio;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InviteMemberDetailActivity extends BaseMVPActivity<StudioPresenter> implements DoctorServiceView {

    ImageView imgDoctorCover;
    TextView tvDoctorName;
    TextView tvMajorName;
    EditText edName;
    TextView tvCategory;

    /**
     * Read from the "friend" extra and may be null. In that case the header is left unset and the
     * result carries a null "doctor" extra.
     */
    private UserFriendListBean mUserFriend;
    /**
     * Kept aligned with serviceData: entry i there is the category name of entry i here.
     */
    List<DoctorTechBean> mDoctorTechList;
    /**
     * Stays null until a popup row is picked; while null, the result has no "categoryID" extra.
     */
    DoctorTechBean mSelectedDoctorTech;

    /**
     * Built on the first open and reused for every later open.
     */
    QMUIListPopup mListPopup;
    List<String> serviceData;

    /**
     * Creates the popup once, with its adapter set to serviceData and sizes of 100 dp and 150 dp
     * converted to pixels. Item clicks and dismissal go to the two listener classes. The popup is
     * shown under tvCategory only when serviceData has entries, so a tap before the list loads, or
     * after an empty response, shows nothing.
     */
    private void showServiceMenuDialog(){
        if(mListPopup==null){
            PopupListAdapter adapter = new PopupListAdapter(mContext);
            adapter.setData(serviceData);
            mListPopup = new QMUIListPopup(mContext, 2, adapter);

            mListPopup.create(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 150), new ServicePopupItemClickListener(this));
            mListPopup.setOnDismissListener(new ServicePopupDismissListener(this));
            mListPopup.setAnimStyle(3);
            mListPopup.setPreferredDirection(1);

        }
        if(serviceData!=null && !serviceData.isEmpty()){
            mListPopup.show(tvCategory);
        }
    }

    /**
     * Starts this screen for a result with InviteMemberActivity's request code, so the choice set
     * in onViewClicked reaches the caller's onActivityResult.
     */
    public static void start(Activity activity, UserFriendListBean userFriend){
        Intent intent=new Intent(activity, InviteMemberDetailActivity.class);
        // The friend travels as a Serializable extra under "friend", the key initData reads back.
        intent.putExtra("friend", userFriend);
        activity.startActivityForResult(intent, InviteMemberActivity.Invite_Member);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_member_detail;
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("邀请成员");
    }

    @Override
    protected void initData() {
        mUserFriend = (UserFriendListBean) getIntent().getSerializableExtra("friend");
        if(null!=mUserFriend){
            // The app logo is shown until the avatar loads.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(mContext, mUserFriend.getFriendHeadImage(), imgDoctorCover, R.mipmap.app_logo);

            // The display name prefers the remark, then the nickname, then the true name. For
            // example, an empty remark and the nickname "nick1" shows "nick1". If all three are
            // empty, name stays null and the TextView shows no text.
            String name = null;
            if (!TextUtils.isEmpty(mUserFriend.getFriendRemark())) {
                name = mUserFriend.getFriendRemark();
            } else if (!TextUtils.isEmpty(mUserFriend.getFriendNickName())) {
                name = mUserFriend.getFriendNickName();
            } else if (!TextUtils.isEmpty(mUserFriend.getFriendTrueName())) {
                name = mUserFriend.getFriendTrueName();
            }
            tvDoctorName.setText(name);

            tvMajorName.setText("健康号："+ mUserFriend.getFriendPublicID());
        }
        // Both lists exist before the request is sent, so the success callback always has lists to
        // fill.
        mDoctorTechList = new ArrayList<>();
        serviceData = new ArrayList<>();
        // The reply arrives in getDoctorTechListSuccess.
        mPresenter.getDoctorTechList();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data, String message) {

    }

    public void getWorkGroupDeleteSuccess(String successMessage, String failMessage) {

    }

    /**
     * Shows or hides the base activity's tipDialog, as the presenter requests.
     */
    @Override
    public void showLoading(boolean isShow) {
        if(isShow){
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean data, String message) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> data, String message) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> data, String message) {
        // A null or empty reply only shows the server message as a failure tip. Both lists keep
        // their earlier contents.
        if(data==null || data.isEmpty()){
            ToastUtils.showFailTip(mContext, message);
        } else {
            // Both lists are cleared and refilled in the same loop order. This keeps the index
            // alignment that ServicePopupItemClickListener relies on.
            mDoctorTechList.clear();
            mDoctorTechList.addAll(data);
            serviceData.clear();
            for(int i=0; i<data.size(); i++){
                serviceData.add(data.get(i).getCategoryName());
            }
        }
    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> data, String message) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> data, String message) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> data, String message) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> data, String message) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postServiceInstructionSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postLikeOrderSuccess(String successMessage, String failMessage) {

    }

    public void postMedicalGoldPaySuccess(String successMessage, String failMessage){

    }

    @Override
    public void postDeleteOrderSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postAcceptOrderSuccess(String successMessage, String failMessage) {

    }

    public void postBusinessServiceUpdateSuccess(String successMessage, String failMessage){

    }

    @Override
    public void postBusinessServiceAddSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> data, String message) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postWorkGroupApplySuccess(String successMessage, String failMessage) {
        // A non-empty success message wins. Otherwise the fail message is shown, even when it is
        // empty.
        if(!TextUtils.isEmpty(successMessage)){
            ToastUtils.showSuccessTip(this, successMessage);
        } else {
            ToastUtils.showFailTip(this, failMessage);
        }
    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> data, String message) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean data, String message) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> data, String message) {

    }

    @Override
    public void postCommonUploadSuccess(String successMessage, String failMessage) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> data, String message) {

    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean data, String message) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String successMessage, String failMessage) {

    }

    /**
     * Reached through the debouncing listeners that the view binding sets on tv_category and
     * btn_submit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category:
                showServiceMenuDialog();
                break;

            case R.id.btn_submit:
                // The remark check tests the raw text, so whitespace-only input passes.
                if(TextUtils.isEmpty(edName.getText().toString())){
                    ToastUtils.showFailTip(this, "请输入成员备注");
                } else {
                    Intent intent = new Intent();
                    // The result holds the friend under "doctor" and the remark under "nick".
                    // "categoryID" is added only when a category was picked, so the caller must
                    // handle its absence.
                    intent.putExtra("doctor", mUserFriend);
                    intent.putExtra("nick", edName.getText().toString());
                    if(mSelectedDoctorTech!=null){
                        intent.putExtra("categoryID", mSelectedDoctorTech.getCategoryID());
                    }
                    // setResult must come before finish so the result is delivered with the
                    // closing screen.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
