/*
 * Shows the signed-in user's profile as an editable form and sends the edited values back through
 * UserInfoPresenter. initData sets up the avatar picker, then requests the region list and the
 * user's info, and getUserInfoSuccess fills the form from the result. Birthday, city and sex are
 * chosen in dialogs whose listener classes receive this activity. Saving runs checkInfo, which
 * stores the required fields, and then saveInfo, which reads those stored fields, so the two must
 * run in that order. Switching or quitting the account first removes the push registration on the
 * server, and postMobPushDelSuccess then clears the local session and opens the login page.
 */
package com.zendebex.health.activity.usercenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mob.pushsdk.MobPush;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ActivityTaskManager;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.pickerview.builder.OptionsPickerBuilder;
import com.zendebex.baselib.widget.pickerview.view.OptionsPickerView;
import com.zendebex.baselib.widget.imagepicker.ImagePicker;
import com.zendebex.baselib.widget.imagepicker.bean.ImageItem;
import com.zendebex.baselib.widget.imagepicker.loader.GlideImageLoader;
import com.zendebex.baselib.widget.imagepicker.view.CropImageView;
import com.zendebex.baselib.widget.picktime.DatePickDialog;
import com.zendebex.baselib.widget.picktime.bean.DateType;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.ProvinceBean;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料修改页
 */
public class PersonalEditActivity
    extends BaseMVPActivity<UserInfoPresenter>
    implements MemberView {
    
    /**
     * Request codes given to PermissionRequest so results coming back through
     * onRequestPermissionsResult can be told apart: 3000 asks for storage for picking an image,
     * and 3001 asks for camera plus storage.
     */
    private static final int Image_Pick_Permission = 3000;
    private static final int Camera_Pick_Permission = 3001;
    
    /**
     * 昵称
     */
    @BindView(R.id.ed_nick_name)
    EditText edNickName;
    /**
     * 姓名
     */
    @BindView(R.id.ed_name)
    EditText edName;
    /**
     * 电话
     */
    @BindView(R.id.ed_phone)
    EditText edPhone;
    /**
     * 身份证
     */
    @BindView(R.id.ed_identification)
    EditText edIdentification;
    /**
     * 出生日期
     */
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    /**
     * 身高
     */
    @BindView(R.id.ed_height)
    EditText edHeight;
    /**
     * 体重
     */
    @BindView(R.id.ed_weight)
    EditText edWeight;
    /**
     * 所在城市
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * 详细地址
     */
    @BindView(R.id.ed_location)
    EditText edLocation;
    
    /**
     * 性别
     */
    @BindView(R.id.tv_sexuality)
    TextView tvSexuality;
    
    @BindView(R.id.img_cover)
    ImageView imgCover;
    
    @BindView(R.id.img_right_arrow)
    ImageView imgRightArrow;
    
    @BindView(R.id.img_right_arrow_4)
    ImageView imgRightArrow4;
    
    @BindView(R.id.img_right_arrow_5)
    ImageView imgRightArrow5;
    
    @BindView(R.id.img_right_arrow_6)
    ImageView imgRightArrow6;
    
    @BindView(R.id.img_right_arrow_9)
    ImageView imgRightArrow9;
    
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    
    @BindView(R.id.tv_save_info)
    TextView tvSaveInfo;
    
    @BindView(R.id.tv_quit_account)
    TextView tvQuitAccount;
    
    @BindView(R.id.rl_qr)
    RelativeLayout rlQr;
    
    @BindView(R.id.tv_change_account)
    TextView tvChangeAccount;
    
    private ImagePicker imagePicker;
    
    /**
     * checkInfo fills name, phone, idCard, birthday, height and weight, and saveInfo fills the
     * other three before sending all of them. saveInfo therefore depends on checkInfo having just
     * run.
     */
    private String name, nickName, phone, idCard, birthday, height, weight, city, detailedAddress;
    
    /**
     * Uses the same index as sexData: 0 male, 1 female, 2 secret. It is set from the loaded profile
     * and, on save, from the sex picker's tag on tvSexuality.
     */
    private int sex;
    
    /**
     * Local path of the picked avatar, set in onActivityResult. While it is non-empty, saveInfo
     * adds an image payload, and because it is never reset, every later save sends that payload
     * again.
     */
    private String imgCoverPath;
    /**
     * Kept so that onDestroy can dismiss a dialog that is still open. showBirthdayDialog replaces
     * it with a new dialog each time.
     */
    private DatePickDialog timeDialog;
    /**
     * The three lists are passed together to the picker in showPickerView. They start empty, and
     * getRegionListSuccess passes this activity to the region helpers.
     */
    List<ProvinceBean> optionProvinceItems = new ArrayList<>();
    List<List<String>> optionCityItems = new ArrayList<>();
    List<List<List<String>>> optionAreaItems = new ArrayList<>();
    
    /**
     * 编辑性别目录
     */
    List<String> sexData = new ArrayList<>();
    /**
     * Created on first use in showSecMenuDialog and reused afterwards, so the adapter and size set
     * up there apply only once.
     */
    com.qmuiteam.qmui.widget.popup.QMUIListPopup mListPopup;
    
    /**
     * 区域数据是否已经全部加载
     */
    boolean isLoaded = false;
    
    /**
     * Builds an explicit intent with no extras. A non-activity context would need
     * FLAG_ACTIVITY_NEW_TASK, and this method does not add it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalEditActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_edit;
    }
    
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Sets the title bar text from a string resource that is referenced by its raw numeric id.
        titleBar.setTitleBarCenterView(getString(2131820741));
    }
    
    @Override
    protected UserInfoPresenter createPresenter() {
        // The presenter is given this activity as its MemberView, so every callback override below
        // is called by UserInfoPresenter.
        return new UserInfoPresenter(this);
    }
    
    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }
    
    @Override
    protected void initData() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setCropStyle(CropImageView.Style.CIRCLE);
        // Converts 120dp to pixels, and the crop focus box is twice that on each side. For
        // example, at density 3.0 the value is 360px and the box is 720x720px, while the cropped
        // output is fixed at 120x120.
        int sex100 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(sex100 * 2);
        imagePicker.setFocusHeight(sex100 * 2);
        imagePicker.setOutputWidth(120);
        imagePicker.setOutputHeight(120);
        imagePicker.setCrop(true);//裁剪
        imagePicker.setSaveRectangle(true);
        imagePicker.setShowCamera(false);//关闭照相
        
        // The order matters, because the list index is the sex code: 0 male, 1 female, 2 secret.
        // getUserInfoSuccess indexes this list with the server value, and saveInfo sends the
        // index.
        sexData.add("男");
        sexData.add("女");
        sexData.add("保密");
        
        // Both requests go out together and their results come back independently. The city picker
        // stays blocked until isLoaded is true, whatever the user info result is.
        mPresenter.getRegionList(-1);
        mPresenter.getUserInfo();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An image is accepted only when resultCode is 1004 and requestCode is 100. Any other
        // request under 1004, or missing data, shows the no-data toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                // Multi mode is off, so only the first selected item is used.
                List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    this.imgCoverPath = images.get(0).path;
                    // Shows the picked file as a preview right away, before compression finishes.
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder(
                        this,
                        imgCoverPath,
                        imgCover,
                        2131624099
                    );
                    
                    // Compression runs on an IO thread and its result is delivered on the main
                    // thread to AvatarFileConsumer. Failures go to ErrorToastConsumer instead.
                    addDisposable(new id.zelory.compressor.Compressor(this)
                                      .compressToFileAsFlowable(new File(imgCoverPath))
                                      .subscribeOn(Schedulers.io())
                                      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                      .subscribe(new AvatarFileConsumer(this), new ErrorToastConsumer(this))
                    );
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1001) {
            // Returning with request 1001 reads the EnterpriseAccount flag, which defaults to
            // false. When the flag is set, other activities except the portal are finished, and
            // the user info is reloaded in either case.
            boolean flag = (boolean)SpUtils.get(PersonalEditActivity.this, "EnterpriseAccount", false);
            if (flag)
                ActivityTaskManager.getInstance().finishActivitiesExceptPortal();
            mPresenter.getUserInfo();
        }
    }
    
    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (this.timeDialog != null && this.timeDialog.isShowing()) {
            this.timeDialog.dismiss();
        }
        this.timeDialog = null;
        
        super.onDestroy();
    }
    
    /**
     * Checks the fields in a fixed order and stops at the first empty one, so one toast names only
     * that field. For example, if both name and phone are empty, only the name prompt shows.
     * TextUtils.isEmpty tests length only, so input made only of spaces passes. Nickname, city and
     * address are optional.
     */
    private boolean checkInfo() {
        name = edName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showFailTip(this, "请输入姓名！");
            return false;
        }
        phone = edPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showFailTip(this, "请输入电话！");
            return false;
        }
        idCard = edIdentification.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showFailTip(this, "请输入身份证！");
            return false;
        }
        birthday = tvBirthday.getText().toString();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showFailTip(this, "请输入生日！");
            return false;
        }
        height = edHeight.getText().toString();
        if (TextUtils.isEmpty(height)) {
            ToastUtils.showFailTip(this, "请输入身高！");
            return false;
        }
        weight = edWeight.getText().toString();
        if (TextUtils.isEmpty(weight)) {
            ToastUtils.showFailTip(this, "请输入体重！");
            return false;
        }
        return true;
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionRequest, which is handed a
        // PersonalEditPermissionListener for this activity.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PersonalEditPermissionListener(this));
    }
    
    private void requestImagePickPermission() {
        // Asks for read and write storage, with ImagePickPermissionCallback receiving the outcome
        // and a rationale message taken from resources.
        PermissionRequest request = PermissionRequest.fromActivity(this);
        request.setRequestCode(Image_Pick_Permission);
        request.setPermissions(new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        request.setCallbackAndRationale(new ImagePickPermissionCallback(this),
            getString(R.string.widget_imagePicker_permission_request_imagePick_rationale_message));
        request.request();
    }
    
    private void requestCameraPermission() {
        // Same pattern as the image request but with camera added, and its outcome goes to
        // EmptyPermissionCallback.
        PermissionRequest request = PermissionRequest.fromActivity(this);
        request.setRequestCode(Camera_Pick_Permission);
        request.setPermissions(new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        request.setCallbackAndRationale(new EmptyPermissionCallback(this),
            getString(R.string.widget_imagePicker_permission_request_cameraPick_rationale_message));
        request.request();
    }
    
    @OnClick({
        R.id.tv_birthday,
                 R.id.rl_cover,
                 R.id.tv_city,
                 R.id.tv_sexuality,
                 R.id.tv_save_info,
                 R.id.rl_qr,
                 R.id.tv_change_account,
                 R.id.tv_quit_account
             })
    public void onViewClicked(View view) {
        // Change-account and quit-account take the same path. The push registration id is fetched
        // asynchronously, and only a non-empty id with a live presenter leads to postMobPushDel.
        // If the id is empty, the click does nothing.
        switch (view.getId()) {
            case R.id.tv_change_account:
            case R.id.tv_quit_account:
                MobPush.getRegistrationId(result -> {
                    if (!TextUtils.isEmpty(result)) {
                        if (mPresenter != null) {
                            mPresenter.postMobPushDel(result);
                        }
                    }
                });
                
                break;
            case R.id.tv_save_info:
                // saveInfo runs only after every required field passes, because it sends the
                // values checkInfo stored.
                if (checkInfo()) {
                    
                    saveInfo();
                }
                break;
            case R.id.rl_cover:
                requestImagePickPermission();
                break;
            case R.id.rl_birthday:
                showBirthdayDialog();
                break;
            case R.id.rl_location:
                // The city picker opens only after the region data has been marked as loaded.
                // Until then a wait message is shown.
                if (this.isLoaded) {
                    //选择城市列表弹框
                    showPickerView();
                } else {
                    ToastUtils.showFailTip(this, "地区数据未加载完，请稍后！");
                }
                break;
            case R.id.rl_sex:
                showSexMenuDialog();
                break;
            case R.id.rl_qr:
                MyQRCodeActivity.start(this);
                break;
            default:
                break;
        }
    }
    
    /**
     * The sex code comes from the picker's tag on tvSexuality when one was chosen, and otherwise
     * stays as loaded. For example, choosing the second item sets the tag to 1, so "Sex" is sent
     * as 1 (female).
     */
    private void saveInfo() {
        nickName = edNickName.getText().toString();
        if (tvSexuality.getTag() != null) {
            sex = (Integer) tvSexuality.getTag();
        }
        city = tvCity.getText().toString();
        detailedAddress = edLocation.getText().toString();
        
        Map<String, Object> params = new HashMap<>();
        params.put("TrueName", name);
        params.put("NickName", StringUtil.nullToEmpty(nickName));
        params.put("Sex", sex);//性别：0-男，1-女，2-保密
        params.put("Birthday", birthday);
        params.put("IDCard", idCard);
        params.put("Mobile", phone);
        params.put("Address", StringUtil.nullToEmpty(detailedAddress));
        // RegionID is filled with the text shown in tvCity.
        params.put("RegionID", StringUtil.nullToEmpty(city));
        params.put("Height", height);
        params.put("Weight", weight);
        // The image payload is added only after an avatar has been picked. Otherwise the request
        // leaves "Data" out.
        if (!TextUtils.isEmpty(imgCoverPath)) {
            params.put("Data", StringUtil.nullToEmpty(ImageCodec.fileToBase64(imgCoverPath)));
        }
        mPresenter.updateUserInfo(params);
    }
    
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo) {
        // A null result changes nothing. Each field is overwritten only by a non-empty server
        // value, so a blank value leaves the field as it was.
        if (userInfo != null) {
            //加载头像
            String headImage = userInfo.getHeadImage();
            if (!TextUtils.isEmpty(headImage)) {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, headImage, imgCover, 2131624099);
            }
            //真实姓名
            String trueName = userInfo.getTrueName();
            if (!TextUtils.isEmpty(trueName)) {
                this.edName.setText(trueName);
            }
            //昵称
            String nickName = userInfo.getNickName();
            if (!TextUtils.isEmpty(nickName)) {
                this.edNickName.setText(nickName);
            }
            //手机号
            String contactMobile = userInfo.getContactMobile();
            if (!TextUtils.isEmpty(contactMobile)) {
                this.edPhone.setText(contactMobile);
            }
            //身份证号
            String idCard = userInfo.getIDCard();
            if (!TextUtils.isEmpty(idCard)) {
                this.edIdentification.setText(idCard);
            }
            //性别
            sex = userInfo.getSex();
            this.tvSexuality.setText(sexData.get(sex));
            //出生日期
            String birthday = userInfo.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                // Keeps the part before "T", so a value shaped like yyyy-MM-ddThh:mm:ss shows as
                // yyyy-MM-dd, the same format as the date dialog. A value without "T" makes
                // indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
                this.tvBirthday.setText(birthday.substring(0, birthday.indexOf("T")));
            }
            //身高
            String bodyHeight = userInfo.getBodyHeight();
            if (!TextUtils.isEmpty(bodyHeight)) {
                this.edHeight.setText(bodyHeight);
            }
            //体重
            String bodyWeight = userInfo.getBodyWeight();
            if (!TextUtils.isEmpty(bodyWeight)) {
                this.edWeight.setText(bodyWeight);
            }
            //联系地址
            String contactAddress = userInfo.getContactAddress();
            if (!TextUtils.isEmpty(contactAddress)) {
                this.edLocation.setText(contactAddress);
            }
        }
    }
    
    private void showBirthdayDialog() {
        // A new dialog is built on each open, with a 110-year range and a day-level yyyy-MM-dd
        // format. The chosen date goes to BirthdayPickListener, and no change listener is set.
        timeDialog = new DatePickDialog(this);
        //设置上下年分限制
        timeDialog.setYearLimt(110);
        //设置标题
        timeDialog.setTitle("选择生日");
        //设置类型
        timeDialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        timeDialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        timeDialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        timeDialog.setOnSureLisener(new BirthdayPickListener(this));
        timeDialog.show();
    }
    
    private void showPickerView() {
        // The picker is rebuilt on each open from the three region lists. The selection is
        // delivered to PersonalEditProvincePickListener.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new PersonalEditProvincePickListener(this));
        builder.setTitleText("城市选择");
        builder.setTextColorOut(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setContentTextSize(20);
        OptionsPickerView pickerView = builder.build();
        pickerView.setPicker(optionProvinceItems, optionCityItems, optionAreaItems);
        pickerView.show();
    }
    
    private void showSexMenuDialog() {
        if (mListPopup == null) {
            // The adapter shows sexData in index order, so the clicked position matches the sex
            // code.
            PopupListAdapter adapter = new PopupListAdapter(this);
            adapter.setData(sexData);
            
            mListPopup = new com.qmuiteam.qmui.widget.popup.QMUIListPopup(
                this,
                2,
                adapter
            );
            // The popup is sized 100dp wide and 150dp high, converted to pixels. Item clicks go to
            // PersonalEditSexItemClickListener.
            mListPopup.create(
                com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(
                    this,
                    100
                ),
                com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(
                    this,
                    150
                ),
                new PersonalEditSexItemClickListener(this)
            );
            mListPopup.setOnDismissListener(new PersonalEditPopupDismissListener(this));
            mListPopup.setAnimStyle(3);
            mListPopup.setPreferredDirection(1);
        }
        // The popup is anchored to the arrow icon in the sex row.
        mListPopup.show(imgRightArrow4);
    }
    
    @Override
    public void postUserHeadImageSuccess(String message) {
        // Posts a bare LoginEvent so that EventBus subscribers can reload the profile after the
        // new head image is accepted.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
        ToastUtils.showSuccessTip(this, message);
    }
    
    @Override
    public void postUserHeadImageFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }
    
    /**
     * 退出账号
     */
    @Override
    public void postMobPushDelSuccess(String message, String data) {
        // The Realm delete runs asynchronously, and the code goes on without waiting for it to
        // finish.
        realm.executeTransactionAsync(realm1 -> realm1.delete(UserInfoBean.class));
        
        // The username is read before the session keys are cleared, and it is not among them, so
        // both the logout event and the login page receive it.
        String username = (String) SpUtils.get(mContext, "username", "");
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.setUsername(username);
        loginEvent.setLogout(true);
        org.greenrobot.eventbus.EventBus.getDefault().post(loginEvent);
        
        //移除绑定
        MobPush.deleteAlias();
        
        // Resets the enterprise flag, token, token info and token time (-1), plus the registration
        // flag and true name, so the next start finds no session.
        SpUtils.put(mContext, "EnterpriseAccount", false);
        SpUtils.put(mContext, "token", "");
        SpUtils.put(mContext, "TokenInfo", "");
        SpUtils.put(mContext, "TokenInfoTime", -1);
        
        SpUtils.put(mContext, "registrationId", false);
        SpUtils.put(mContext, "trueName", "");
        
        // The login page is opened with the saved username, and this activity finishes so that
        // Back does not return to the edit form.
        LoginActivity.start(mContext, true, (String) SpUtils.get(mContext, "username", ""), true);
        finish();
    }

    @Override
    public void postUpdateUserInfoSuccess(String s) {
        // A successful update posts a plain LoginEvent, as a head image upload does, so listeners
        // refresh the shown profile.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
        ToastUtils.showSuccessTip(this, s);
    }
    
    @Override
    public void postUpdateUserInfoFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }
    
    /**
     * A failed region load is ignored. This method leaves isLoaded unchanged, so the city picker
     * keeps showing the wait message.
     */
    @Override
    public void getRegionListFailed(String msg) {
        
    }
    
    @Override
    public void getRegionListSuccess(List<RegionBean> list) {
        if (list != null && !list.isEmpty()) {
            // The region tree is built on an IO thread, and because observeOn is also IO,
            // ProvinceDataObserver runs off the main thread as well. A null or empty list skips
            // this step.
            io.reactivex.Maybe.create(new RegionTreeOnSubscribe(PersonalEditActivity.this, list)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new ProvinceDataObserver(PersonalEditActivity.this));
        }
        
    }
    
    /**
     * MemberView requires these callbacks. From here to showLoading this page leaves them empty,
     * since it has no use for family, friend, group, sign, message, bank or wallet results.
     */
    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> list) {
        
    }
    
    
    @Override
    public void postFamilyUsersListFailed(String message) {
        
    }
    
    @Override
    public void postRoleFocusAcceptSuccess(String data, String message) {
        
    }
    
    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String s) {
        
    }
    
    @Override
    public void postUserSignSubmitSuccess(String message) {
        
    }
    
    @Override
    public void postUserSignSubmitFailed(String msg) {
    
    }
    
    @Override
    public void postUserSignInfoSuccess(SignInfoBean obj) {
    
    }
    
    @Override
    public void postUserSignInfoFailed(String msg) {
    
    }
    
    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean obj) {
    
    }
    
    @Override
    public void postUserRoleInfoFailed(String msg) {
    
    }
    
    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {
    
    }
    
    @Override
    public void postUserMessagesFailed(String msg) {
    
    }
    
    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list) {
    
    }
    
    @Override
    public void postUserFriendListFailed(String msg) {
    
    }
    
    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {

    }

    public void postUserFriendGroupAddUserFailed(String message) {

    }
    
    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {
    
    }
    
    @Override
    public void postUserFriendGroupListFailed(String msg) {
    
    }
    
    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {
    
    }
    
    @Override
    public void postUserFriendGroupUserListFailed(String msg) {
    
    }
    
    @Override
    public void postUserFriendGroupUpdateSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String message) {

    }
    

    @Override
    public void postUserFriendGroupRemoveSuccess(String message) {
    
    }
    
    @Override
    public void postUserFriendGroupRemoveFailed(String msg) {
    
    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean mFriendGroupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String message) {

    }
    
    

    @Override
    public void postUserFriendAcceptSuccess(String message) {
    
    }
    
    @Override
    public void postUserFriendAcceptFailed(String msg) {
    
    }
    
    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list) {
    
    }
    
    @Override
    public void postUserFindFriendFailed(String msg) {
    
    }
    
    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean eWMInfoBean) {
    
    }
    
    @Override
    public void postUserEWMInfoFailed(String msg) {
    
    }
    
    @Override
    public void postUserDelFriendSuccess(String message) {

    }

    @Override
    public void postUserDelFriendFailed(String message) {

    }
    
    @Override
    public void postUserAddFriendSuccess(String message) {
    
    }
    
    @Override
    public void postUserAddFriendFailed(String msg) {
    
    }

    public void postUserFocusListSuccess(List<FocusUserBean> list) {

    }

    public void postUserFocusListFailed(String msg) {

    }

    public void postUserFocusAddSuccess(String msg) {

    }

    public void postUserFocusAddFailed(String msg) {

    }

    public void postUserFocusCancelSuccess(String msg) {

    }

    public void postUserFocusCancelFailed(String msg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean message, String message1) {

    }

    public void getBankListSuccess(List<BankBean> bankBeanList) {

    }

    public void getBankListFailed(String msg) {

    }
    
    @Override
    public void postUserUserRoleSettingSuccess(String message) {
    
    }
    
    @Override
    public void postUserUserRoleSettingFailed(String msg) {
    
    }
    
    @Override
    public void postFriendUserInfoSuccess(UserInfoBean objT) {
    
    }
    
    @Override
    public void postFriendUserInfoFailed(String msg) {
    
    }
    
    @Override
    public void postFriendRemarkSuccess(String message) {
    
    }
    
    @Override
    public void postFriendRemarkFailed(String msg) {
    
    }
    
    /**
     * A failed profile load leaves the form as the layout defines it, so the user edits blank
     * fields.
     */
    @Override
    public void getUserInfoFailed(String msg){
    
    }
    
    @Override
    public void postMessageStateSettingSuccess(String data) {
        
    }
    
    @Override
    public void postMessageStateSettingFailed(String msg) {
    
    }
    
    @Override
    public void getWalletSummaryFailed(String msg){
        
    }
    
    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary){
    
    }
    
    @Override
    public void getAppSettingSuccess(AppSetting setting, String message) {
        
    }
    
    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean bind, String message) {
    
    }
    
    @Override
    public void postCompanyServiceConfirmSuccess(String data, String message) {
        
    }
    
    @Override
    public void showLoading(boolean isShow) {
        // The dialog is shown only when it is not already showing, so repeated requests do not
        // show it twice. Hiding always calls dismiss.
        if (isShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }
    
    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> list, String message) {
    
    }
}
