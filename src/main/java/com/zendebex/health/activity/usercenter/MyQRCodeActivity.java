/*
 * Screen that shows the signed-in user's nickname, avatar and QR code image. initData fires two
 * presenter requests, and their results come back through the MemberView callbacks. Only the user
 * info and QR code success handlers fill views, and the two matching failure handlers show a
 * toast. All remaining callbacks have empty bodies, so those results are dropped on this screen.
 * The three view fields are set by MyQRCodeActivity_ViewBinding.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.GlideManagers;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

public class MyQRCodeActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    /**
     * Set by MyQRCodeActivity_ViewBinding from the layout ids img_cover, tv_name and img_qr_code,
     * and set back to null on unbind.
     */
    ImageView imgCover;
    TextView tvName;
    ImageView imgQrCode;

    /**
     * Needs no extras, since the screen loads everything it shows from the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,MyQRCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        // Token handling is left entirely to SessionUtils.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // Built with this activity, which implements MemberView and so provides the result
        // callbacks below.
        return new UserInfoPresenter(this);
    }

    @Override
    protected void initData() {
        // Both requests go out back to back; each result fills different views, so neither handler
        // depends on the other having run.
        mPresenter.getUserInfo();
        mPresenter.postUserEWMInfo();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // The title text is a fixed string set after the base setup in super.
        titleBar.setTitleBarCenterView("我的二维码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean t) {
        // A null bean leaves the screen untouched; likewise an empty nickname keeps the layout's
        // text in tvName and an empty image URL leaves imgCover as it is.
        if(t != null){
            String nickName = t.getNickName();
            if(!TextUtils.isEmpty(nickName)){
                tvName.setText(nickName);
            }
            String headImage = t.getHeadImage();
            if(!TextUtils.isEmpty(headImage)){
                // The bg_empty_image placeholder is passed along with the URL to the image loader.
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(this,headImage,imgCover,R.mipmap.bg_empty_image);
            }
        }
    }

    @Override
    public void getUserInfoFailed(String errorMsg) {
        // Shows the presenter's error text as a failure toast; this handler does nothing to the QR
        // request.
        ToastUtils.showFailTip(this,errorMsg);
    }

    /**
     * Role info results are ignored here, as are the other empty callbacks that follow.
     */
    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean t) {

    }

    @Override
    public void postUserRoleInfoFailed(String errorMsg) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> t) {

    }

    @Override
    public void postUserMessagesFailed(String errorMsg) {

    }

    public void getBankListSuccess(List<BankBean> t) {

    }

    public void getBankListFailed(String errorMsg) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> t) {

    }

    public void postUserFocusListFailed(String errorMsg) {

    }

    public void postUserFocusAddSuccess(String t) {

    }

    public void postUserFocusAddFailed(String errorMsg) {

    }

    public void postUserFocusCancelSuccess(String t) {

    }

    public void postUserFocusCancelFailed(String errorMsg) {

    }

    /**
     * Friend list results are dropped; this screen loads only the user's own data.
     */
    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> t) {

    }

    @Override
    public void postUserFriendListFailed(String errorMsg) {

    }

    /**
     * Loading state is not shown on this screen.
     */
    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void postUserSignSubmitSuccess(String t) {

    }

    @Override
    public void postUserSignSubmitFailed(String errorMsg) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean t) {

    }

    @Override
    public void postUserSignInfoFailed(String errorMsg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> t) {

    }

    @Override
    public void postUserFindFriendFailed(String errorMsg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String t) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String errorMsg) {

    }

    @Override
    public void postUserAddFriendSuccess(String t) {

    }

    @Override
    public void postUserAddFriendFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String t) {

    }

    @Override
    public void postUserFriendAcceptFailed(String errorMsg) {

    }

    /**
     * Friend info results are not used here; only getUserInfoSuccess fills the name and avatar.
     */
    @Override
    public void postFriendUserInfoSuccess(UserInfoBean t) {

    }

    @Override
    public void postFriendUserInfoFailed(String errorMsg) {

    }

    @Override
    public void postUserHeadImageSuccess(String t) {

    }

    @Override
    public void postUserHeadImageFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> t) {

    }

    @Override
    public void postUserFriendGroupListFailed(String errorMsg) {

    }


    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean t) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String t) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String t) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> t) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String t) {

    }

    public void postUserFriendGroupAddUserFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String t) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String errorMsg) {

    }

    @Override
    public void postUserDelFriendSuccess(String t) {

    }

    @Override
    public void postUserDelFriendFailed(String errorMsg) {

    }

    /**
     * The totalCount string is ignored along with the list.
     */
    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> t, String totalCount) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> t) {

    }

    @Override
    public void postFamilyUsersListFailed(String errorMsg) {

    }

    @Override
    public void postFriendRemarkSuccess(String t) {

    }

    @Override
    public void postFriendRemarkFailed(String errorMsg) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean t) {
        // The QR code arrives as a Base64 string in the EWMInfoBean; a null bean or an empty
        // string leaves imgQrCode unchanged.
        if(t != null){
            String ewmImage = t.getEWMImage();
            if(!TextUtils.isEmpty(ewmImage)){
                // ImageCodec decodes the string to a Bitmap in memory, and GlideManagers then
                // loads that Bitmap into the view rather than a URL.
                Bitmap bitmap = ImageCodec.base64ToBitmap(ewmImage);
                GlideManagers.with(this).load(bitmap).into(imgQrCode);
            }
        }
    }

    @Override
    public void postUserEWMInfoFailed(String errorMsg) {
        // Same failure toast as the user info request, with the QR request's error text.
        ToastUtils.showFailTip(this,errorMsg);
    }

    /**
     * App settings and the phone value are not used here.
     */
    @Override
    public void getAppSettingSuccess(AppSetting t, String phone) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String t) {

    }

    @Override
    public void postUpdateUserInfoFailed(String errorMsg) {

    }

    /**
     * Region lists are not used here.
     */
    @Override
    public void getRegionListSuccess(List<RegionBean> t) {

    }

    @Override
    public void getRegionListFailed(String errorMsg) {

    }


    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String phone) {

    }

    /**
     * Message state setting results are ignored.
     */
    @Override
    public void postMessageStateSettingSuccess(String t) {

    }

    @Override
    public void postMessageStateSettingFailed(String errorMsg) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> t, String totalCount) {

    }

    /**
     * The role focus, push save, push delete and company service callbacks each take a result plus
     * an error string, and none is handled here.
     */
    @Override
    public void postRoleFocusAcceptSuccess(String t, String errorMsg) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean t, String errorMsg) {

    }

    @Override
    public void postMobPushDelSuccess(String t, String errorMsg) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String t, String errorMsg) {

    }
}
