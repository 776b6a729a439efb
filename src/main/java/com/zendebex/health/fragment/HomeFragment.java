/*
 * Drives the app's home screen. It acts as the view for HomePresenter and for the user-info,
 * measurement and studio presenters that createPresenter registers alongside it. lazyLoad and the
 * EventBus handlers fire requests, and the many callbacks below write the answers into banners,
 * news tabs, the latest-measurement card and the unread-message strip. Fields filled by those
 * callbacks steer later taps: userInfo, workGroup and doctor pick the img_doctor route, and
 * latestMeasure picks the statistics screen. Scanning and image picking run as a chain: a
 * permission request, then an activity started for a request code, then onActivityResult, which
 * dispatches on that code.
 */
package com.zendebex.health.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.banner.BannerView;
import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.baselib.widget.imagepicker.bean.ImageItem;
import com.zendebex.health.R;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.activity.device.BindDeviceActivity;
import com.zendebex.health.activity.device.BindedDevicesActivity;
import com.zendebex.health.activity.doctor.SearchHealthConsultantActivity;
import com.zendebex.health.activity.doctor.StudioDetailActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.statistics.BloodGlucoseStatisticsActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.health.activity.statistics.WeightBodyFatStatisticsActivity;
import com.zendebex.health.activity.studio.CreateStudioActivity;
import com.zendebex.health.activity.usercenter.FocusedContactActivity;
import com.zendebex.health.activity.usercenter.HealthyFamilyActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.NewContactActivity;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.contract.HomeView;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.CommunityUpdateEvent;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.event.MessageEvent;
import com.zendebex.health.event.WorkGroupEvent;
import com.zendebex.health.fragment.adapter.AppActiveAdapter;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.fragment.adapter.SearchNewsAdapter;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.DataIndexBean;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.MeasureNewestBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.HomePresenter;
import com.zendebex.health.mvp.presenter.MeasurePresenter;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.ScreenMetrics;
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseMVPFragment<HomePresenter>
        implements HomeView, MemberView, ViewPager.OnPageChangeListener, MeasureView, DoctorServiceView {

    /**
     * 个人信息
     */
    private UserInfoBean userInfo;
    /**
     * 医生工作室
     */
    private WorkGroupBean workGroup;
    /**
     * 医生信息
     */
    private DoctorBean doctor;
    /**
     * APP显示设置
     */
    private AppSetting appSetting;

    /**
     * 选择的设备Id
     */
    long selectedDeviceId;
    /**
     * 设备Id
     */
    private long deviceId;

    /**
     * 添加菜单弹层
     */
    com.qmuiteam.qmui.widget.popup.QMUIListPopup popupMenu;
    /**
     * 用户信息
     */
    UserInfoPresenter userInfoPresenter;
    /**
     * 个人测量
     */
    MeasurePresenter measurePresenter;
    /**
     * StudioPresenter
     */
    private StudioPresenter studioPresenter;

    /**
     * 顶部Banner图
     */
    SimpleBanner topBanner;
    /**
     * 顶部插件布局
     */
    LinearLayout includeTop;
    /**
     * Tab布局
     */
    QMUITabSegment tabSegment;
    /**
     * ViewPager
     */
    ViewPager contentViewPager;

    /**
     * Fragments
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * 中部Banner图
     */
    SimpleBanner middleBanner;
    /**
     * RecyclerView
     */
    RecyclerView rvBottomBanner;
    /**
     * RelativeLayout
     */
    RelativeLayout rlNewslast;
    /**
     * 垂直的BannerView
     */
    BannerView verticalBanner;
    /**
     * SmartRefreshLayout
     */
    SmartRefreshLayout refreshLayout;
    /**
     * NestedScrollView
     */
    NestedScrollView scrollView;

    /**
     * ImageView（添加菜单）
     */
    ImageView imgScan;
    /**
     * EditText（输入搜索）
     */
    EditText edSearch;

    /**
     * Shows the icon of the first unread message; postUserMessagesSuccess loads it together with
     * the message intro.
     */
    ImageView imgCover;
    /**
     * The studio entry icon. initData either gives it a local image and makes it clickable, or
     * loads appSetting's first URL and turns clicks off, depending on appSetting.getShow().
     */
    ImageView imgDoctor;
    ImageView imgLive;
    /**
     * Icon of the latest measurement. Each of the three measurement callbacks may replace it, so
     * the response that arrives last decides what is shown.
     */
    ImageView imgMeasure;
    ImageView imgRecharge;
    LinearLayout llDoctor;
    LinearLayout llLive;
    LinearLayout llMeasureNewest;
    /**
     * The unread-message strip. postUserMessagesSuccess hides it when there is no unread message;
     * it is shown only when the first unread message has a non-empty intro.
     */
    LinearLayout llMessage;
    LinearLayout llRecharge;
    /**
     * llValueTwo, llValueThree and llValueFour are hidden at the start of postMeasureDataSuccess
     * and made visible again only by the device branch that fills them.
     */
    LinearLayout llValueFour;
    LinearLayout llValueThree;
    LinearLayout llValueTwo;
    /**
     * Row used only by the wristband branch; data indices 4 and 5 (signal and power) make it
     * visible.
     */
    LinearLayout llWatch;
    TextView tvDeviceName;
    TextView tvDoctor;
    TextView tvHintFour;
    TextView tvHintOne;
    TextView tvHintThree;
    TextView tvHintTwo;
    TextView tvLive;
    /**
     * Written by three callbacks that format the time differently. getMeasureNewestSuccess and
     * postMeasureDataListSuccess use toMinuteString, while postMeasureDataSuccess uses
     * toMinuteFromSeconds.
     */
    TextView tvMeasureTime;
    TextView tvMessage;
    /**
     * Holds wristband data index 5. Its colour depends on the text value rather than on the
     * abnormal flag.
     */
    TextView tvPower;
    TextView tvRecharge;
    /**
     * Holds wristband data index 4 with a percent sign appended.
     */
    TextView tvSignal;
    TextView tvUnitFour;
    TextView tvUnitOne;
    TextView tvUnitThree;
    TextView tvUnitTwo;
    TextView tvValueFour;
    /**
     * The main value label. Depending on the callback, it holds one value, a combined "a/b" value,
     * or the "- -:- -" placeholder when no measurement exists.
     */
    TextView tvValueOne;
    TextView tvValueThree;
    TextView tvValueTwo;

    /**
     * 搜索弹层
     */
    com.qmuiteam.qmui.widget.popup.QMUIListPopup searchPopup;
    /**
     * 新闻搜索Adapter
     */
    private SearchNewsAdapter searchNewsAdapter;
    /**
     * 搜索关键字
     */
    String searchKeyword = "";
    int defaultVisibleCount = 5;
    /**
     * 搜索结果新闻列表
     */
    List<NewsListBean> newsList = new ArrayList<>();

    /**
     * 最新测量数据
     */
    private MeasureDataBean latestMeasure;

    /**
     * 获取用户信息失败
     */
    @Override
    public void getUserInfoFailed(String message) {
        // The failure only shows a toast. userInfo keeps whatever it held before, so the
        // img_doctor route does not change.
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean, String message) {

    }

    /**
     * 获取用户信息成功
     *
     * @param userInfoBean 用户信息
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // A null bean changes nothing, so userInfo, workGroup and doctor all keep their earlier
        // values.
        if (userInfoBean != null) {
            this.userInfo = userInfoBean;
            String trueName = userInfoBean.getTrueName();
            if (!TextUtils.isEmpty(trueName)) {
                // The name is cached in shared preferences only when non-empty, so an empty name
                // never overwrites one that was saved earlier.
                SpUtils.put(context, "trueName", StringUtil.nullToEmpty(trueName));
            }

            // userInfo was just set to userInfoBean, so this reads the same object.
            String workGroupID = userInfo.getWorkGroupID();
            // All three checks must pass: a non-blank id, isDoctor equal to 1, and a parsed id
            // above zero. The blank check comes first, so a blank id never reaches parseInt.
            // Example: id "12" with isDoctor 1 takes this branch; id "0" falls to the else branch
            // and clears workGroup.
            if (!StringUtil.isBlank(workGroupID) && userInfo.isDoctor() == 1 && Integer.parseInt(workGroupID) > 0) {
                // Only the studio master passes its own user id as the last filter; anyone else
                // passes an empty string. The answer arrives in postWorkGroupListSuccess, which
                // sets workGroup, and the doctor lookup arrives in getDoctorDetailSuccess; the two
                // may return in either order.
                studioPresenter.searchWorkGroups(userInfo.getWorkGroupID(), userInfo.getWorkGroupName(), userInfo.getIsWorkGroupMaster() == 1 ? userInfo.getUserID() : "", null);
                studioPresenter.getDoctorDetail(userInfoBean.getContactMobile());
            } else {
                // Clearing workGroup makes a tap on img_doctor treat this user as having no studio.
                workGroup = null;
            }
        }
    }

    /**
     * 获取最新测量失败
     */
    @Override
    public void getMeasureNewestFailed(String message) {
        // The failure only shows a toast; the card keeps its previous contents.
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 获取最新测量成功
     *
     * @param measureNewestBean 测量数据
     */
    @Override
    public void getMeasureNewestSuccess(MeasureNewestBean measureNewestBean) {
        if (measureNewestBean != null) {
            // deviceId is overwritten by whichever measurement callback answers last.
            deviceId = measureNewestBean.getDeviceID();
            MeasureNewestBean.HealthIndexBean healthIndexBean = measureNewestBean.getHealthIndex();
            if (healthIndexBean != null) {
                ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this, healthIndexBean.getImageUrl(), imgMeasure, 2131624025);
            }
            String deviceName = measureNewestBean.getDeviceName();
            // Only a device name containing the blood-pressure word changes the label. Other names
            // leave tvDeviceName showing its previous text.
            if (deviceName.contains("血压")) {
                tvDeviceName.setText("血压");
            }

            String measureTime = measureNewestBean.getMeasureTime();
            if (!TextUtils.isEmpty(measureTime)) {
                // The server time separates date and time with "T". That is replaced by a space
                // before formatting to minutes. If the formatter returns empty, the label keeps
                // its old text.
                measureTime = DateUtils.toMinuteString(measureTime.replace("T", " "));
                if (!TextUtils.isEmpty(measureTime)) {
                    tvMeasureTime.setText(measureTime);
                }
            }

            MeasureNewestBean.MeasureInfoBean measureInfoBean = measureNewestBean.getMeasureInfo();
            if (measureInfoBean != null) {
                if (deviceName.contains("血压")) {
                    // Systolic is printed before diastolic with a mmHg suffix. For example
                    // systolic 120 and diastolic 80 show as "120/80mmHg".
                    tvValueOne.setText(measureInfoBean.getSystolic() + "/" + measureInfoBean.getDiastolic() + "mmHg");
                    // The heart rate goes into the unit label with a bpm suffix. For example, 72
                    // shows as "72bpm".
                    tvUnitOne.setText(measureInfoBean.getHeartbeat() + "bpm");
                }
            }

        }
    }

    /**
     * 获取区域列表成功
     */
    @Override
    public void getRegionListSuccess(List<RegionBean> list) {

    }

    /**
     * 获取区域列表失败
     */
    @Override
    public void getRegionListFailed(String message) {

    }

    /**
     * 获取医生信息成功
     *
     * @param doctorBean 医生信息
     */
    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String message) {
        // A non-null doctor is stored for the img_doctor route. A null doctor keeps the previous
        // one and shows the server message.
        if (doctorBean != null) {
            this.doctor = doctorBean;
        } else {
            ToastUtils.showFailTip(context, message);
        }
    }

    /**
     * 获取我的工作圈成功
     */
    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> list, String message) {

    }

    /**
     * 获取APP设置成功
     */
    @Override
    public void getAppSettingSuccess(AppSetting setting, String message) {

    }

    /**
     * 获取家庭成员失败
     */
    @Override
    public void postFamilyUsersListFailed(String message) {

    }

    /**
     * 获取家庭成员成功
     */
    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> dataList) {

    }

    /**
     * 提交体检报告成功
     */
    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean reportBean) {

    }

    /**
     * 获取APP活动列表成功
     */
    @Override
    public void getAppActiveListSuccess(List<AppActiveListBean> appActiveListBeans, int type) {
        // A null or empty list leaves the matching banner exactly as it was.
        if (appActiveListBeans != null && !appActiveListBeans.isEmpty()) {
            // Only non-empty URLs go into the banner list, so positions can shift. For example,
            // three beans whose second has no URL give a two-image banner, where image 1 is bean
            // 2.
            List<String> images = new ArrayList<>();
            for (AppActiveListBean item : appActiveListBeans) {
                if (item != null) {
                    String imageUrl = item.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        images.add(imageUrl);
                    }
                }
            }
            // type is the value passed to loadAppActiveList in lazyLoad (20, 21 or 22). Any other
            // value matches no case and is dropped.
            switch (type) {
                case 20:
                    // The top banner gets images only; no click listener is attached here.
                    topBanner.setData(images, new HomeBannerImageLoader(this));
                    break;
                case 21:
                    // The middle banner gets both its images and a click listener. The listener
                    // receives this fragment, not the bean list.
                    middleBanner.setData(images, new HomeBannerLoader(this));
                    middleBanner.setOnClickListener(new HomeFragmentClickListener(this));
                    break;
                case 22:
                    // The bottom area is a two-column vertical grid. Its adapter receives the full
                    // bean list, including beans without an image URL. Each response builds a new
                    // layout manager and adapter.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                    rvBottomBanner.setLayoutManager(gridLayoutManager);
                    final AppActiveAdapter adapter = new AppActiveAdapter(context);
                    adapter.setListener(new HomeFunctionClickListener(this));
                    rvBottomBanner.setAdapter(adapter);
                    adapter.setData(appActiveListBeans);
                    break;
            }
        }
    }

    /**
     * 获取APP活动列表失败
     */
    @Override
    public void getAppActiveListFailed(String message) {
        // One failure callback serves all three banner types, so the toast does not say which
        // banner failed.
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 获取钱包汇总信息失败
     */
    @Override
    public void getWalletSummaryFailed(String message) {

    }

    /**
     * 获取钱包汇总成功
     */
    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    /**
     * 获取医疗支付方式列表成功
     */
    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> list, String message) {

    }

    /**
     * 获取时间段选择成功
     */
    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> list, int isUseful) {

    }

    /**
     * 获取时间段选择失败
     */
    @Override
    public void getTimeSlotCategoryListFailed(String message) {

    }

    /**
     * 消息状态设置成功
     */
    @Override
    public void postMessageStateSettingSuccess(String message) {

    }

    /**
     * 消息状态设置失败
     */
    @Override
    public void postMessageStateSettingFailed(String message) {

    }

    /**
     * 体重与体脂数据提交成功
     */
    @Override
    public void postWeightAndBodyFatSuccess(String message) {

    }

    /**
     * 体重与体脂数据提交失败
     */
    @Override
    public void postWeightAndBodyFatFailed(String message) {

    }

    /**
     * 血氧数据提交成功
     */
    @Override
    public void postOximeterSuccess(String message) {

    }

    /**
     * 血氧数据提交失败
     */
    @Override
    public void postOximeterFailed(String message) {

    }

    /**
     * 血糖数据提交成功
     */
    @Override
    public void postBloodGlucoseMeterSuccess(String message) {

    }

    /**
     * 血糖数据提交失败
     */
    @Override
    public void postBloodGlucoseMeterFailed(String message) {

    }

    /**
     * 血压数据提交成功
     */
    @Override
    public void postSphygmomanometerDataSuccess(String message) {

    }

    /**
     * 血压数据提交失败
     */
    @Override
    public void postSphygmomanometerDataFailed(String message) {

    }

    /**
     * 获取服务列表成功
     */
    @Override
    public void getServiceListSuccess(List<ServiceListBean> serviceList, String message) {

    }

    /**
     * 获取服务回复列表成功
     */
    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> serviceList, String message) {

    }

    /**
     * 获取服务详情列表成功
     */
    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> serviceList, String message) {

    }

    /**
     * 创建订单成功
     */
    @Override
    public void postOrderAddSuccess(ServiceDetailBean serviceDetail, String message) {

    }

    /**
     * 更新订单支付状态成功
     */
    @Override
    public void postOrderPayStateUpdateSuccess(String data, String message) {

    }

    /**
     * 删除订单成功
     */
    @Override
    public void postDeleteOrderSuccess(String data, String message) {

    }

    /**
     * 申请点赞成功
     */
    @Override
    public void postApplyLikeOrderSuccess(String data, String message) {

    }

    /**
     * 接单成功
     */
    @Override
    public void postAcceptOrderSuccess(String data, String message) {

    }

    /**
     * 点赞成功
     */
    @Override
    public void postLikeOrderSuccess(String data, String message) {

    }

    /**
     * 确认企业服务成功
     */
    @Override
    public void postCompanyServiceConfirmSuccess(String data, String message) {

    }

    /**
     * 通用上传成功
     */
    @Override
    public void postCommonUploadSuccess(String data, String message) {

    }

    /**
     * 工作组添加成功
     */
    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean workGroupBean, String message) {

    }

    /**
     * 工作组更新成功
     */
    @Override
    public void postWorkGroupUpdateSuccess(String data, String message) {

    }

    /**
     * 工作组接受成功
     */
    @Override
    public void postWorkGroupAcceptSuccess(String data, String message) {

    }

    /**
     * 申请成功
     */
    @Override
    public void postWorkGroupApplySuccess(String data, String message) {

    }

    /**
     * 获取工作组聊天历史成功
     */
    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> list, String message) {

    }

    /**
     * 删除员工成功
     */
    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String data, String message) {

    }

    /**
     * 获取工作室服务列表成功
     */
    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> list, String message) {

    }

    /**
     * 服务说明保存成功
     */
    @Override
    public void postServiceInstructionSuccess(String data, String message) {

    }

    /**
     * 新增业务服务成功
     */
    @Override
    public void postBusinessServiceAddSuccess(String data, String message) {

    }

    /**
     * 删除业务服务成功
     */
    @Override
    public void postBusinessServiceRemoveSuccess(String data, String message) {

    }

    /**
     * 获取我的服务详情成功
     */
    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> serviceList, String message) {

    }

    /**
     * 用户关注工作圈成功
     */
    @Override
    public void postDoctorFocusAddSuccess(String data, String message) {

    }

    /**
     * 用户取消关注工作圈成功
     */
    @Override
    public void postDoctorFocusRemoveSuccess(String data, String message) {

    }

    /**
     * 获取好友用户信息失败
     */
    @Override
    public void postFriendUserInfoFailed(String message) {

    }

    /**
     * 获取好友用户信息成功
     */
    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    /**
     * 接受角色关注成功
     */
    @Override
    public void postRoleFocusAcceptSuccess(String data, String message) {

    }

    /**
     * 用户添加好友成功
     */
    @Override
    public void postUserAddFriendSuccess(String data) {

    }

    /**
     * 用户添加好友失败
     */
    @Override
    public void postUserAddFriendFailed(String message) {

    }

    /**
     * 用户删除好友成功
     */
    @Override
    public void postUserDelFriendSuccess(String data) {

    }

    /**
     * 用户删除好友失败
     */
    @Override
    public void postUserDelFriendFailed(String message) {

    }

    /**
     * 获取对方二维码信息成功
     */
    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean contentBean) {

    }

    /**
     * 获取对方二维码信息失败
     */
    @Override
    public void postUserEWMInfoFailed(String message) {

    }

    /**
     * 获取好友列表成功
     */
    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list) {

    }

    /**
     * 获取好友列表失败
     */
    @Override
    public void postUserFriendListFailed(String message) {

    }

    /**
     * 获取好友分组成功
     */
    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {

    }

    /**
     * 获取好友分组失败
     */
    @Override
    public void postUserFriendGroupListFailed(String message) {

    }

    /**
     * 添加好友分组成功
     */
    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    /**
     * 添加好友分组失败
     */
    @Override
    public void postUserFriendGroupAddFailed(String message) {

    }

    /**
     * 删除好友分组成功
     */
    @Override
    public void postUserFriendGroupRemoveSuccess(String data) {

    }

    /**
     * 删除好友分组失败
     */
    @Override
    public void postUserFriendGroupRemoveFailed(String message) {

    }

    /**
     * 更新好友分组成功
     */
    @Override
    public void postUserFriendGroupUpdateSuccess(String data) {

    }

    /**
     * 更新好友分组失败
     */
    @Override
    public void postUserFriendGroupUpdateFailed(String message) {

    }

    /**
     * 添加好友到分组成功
     */
    @Override
    public void postUserFriendGroupAddUserSuccess(String data) {

    }

    /**
     * 从分组中删除好友成功
     */
    @Override
    public void postUserFriendGroupRemoveUserSuccess(String data) {

    }

    /**
     * 从分组中删除好友失败
     */
    @Override
    public void postUserFriendGroupRemoveUserFailed(String message) {

    }

    /**
     * 获取分组的好友列表成功
     */
    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {

    }

    /**
     * 获取分组的好友列表失败
     */
    @Override
    public void postUserFriendGroupUserListFailed(String message) {

    }

    /**
     * 好友备注说明保存成功
     */
    @Override
    public void postFriendRemarkSuccess(String data) {

    }

    /**
     * 好友备注说明保存失败
     */
    @Override
    public void postFriendRemarkFailed(String message) {

    }

    /**
     * 好友申请接收成功
     */
    @Override
    public void postUserFriendAcceptSuccess(String data) {

    }

    /**
     * 好友申请接收失败
     */
    @Override
    public void postUserFriendAcceptFailed(String message) {

    }

    /**
     * 保存用户基本信息成功
     */
    @Override
    public void postUpdateUserInfoSuccess(String data) {

    }

    /**
     * 保存用户基本信息失败
     */
    @Override
    public void postUpdateUserInfoFailed(String message) {

    }

    /**
     * 保存用户头像成功
     */
    @Override
    public void postUserHeadImageSuccess(String data) {

    }

    /**
     * 保存用户头像失败
     */
    @Override
    public void postUserHeadImageFailed(String message) {

    }

    /**
     * 用户角色设置成功
     */
    @Override
    public void postUserUserRoleSettingSuccess(String data) {

    }

    /**
     * 用户角色设置失败
     */
    @Override
    public void postUserUserRoleSettingFailed(String message) {

    }

    /**
     * 用户角色设置信息获取成功
     */
    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {

    }

    /**
     * 用户角色设置信息获取失败
     */
    @Override
    public void postUserRoleInfoFailed(String message) {

    }

    /**
     * 用户签约信息详情获取成功
     */
    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    /**
     * 用户签约信息详情获取失败
     */
    @Override
    public void postUserSignInfoFailed(String message) {

    }

    /**
     * 用户签约信息提交成功
     */
    @Override
    public void postUserSignSubmitSuccess(String data) {

    }

    /**
     * 用户签约信息提交失败
     */
    @Override
    public void postUserSignSubmitFailed(String message) {

    }

    /**
     * 获取消息通知数量成功
     */
    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> data, String message) {

    }

    /**
     * 保存推送ID成功
     */
    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBean, String data) {

    }

    /**
     * 删除推送ID成功
     */
    @Override
    public void postMobPushDelSuccess(String s, String message) {

    }

    /**
     * 获取医生技术列表成功
     */
    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> list, String message) {

    }

    /**
     * 获取用户测量的设备数据列表成功
     */
    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> list, String message) {
        // A non-empty device list opens a DevicesDataFragment dialog. lazyLoad and onLoginEvent
        // both request it, so the dialog can appear on each of those loads. An empty or null list
        // only shows the message.
        if (list != null && !list.isEmpty()) {
            DevicesDataFragment fragment = DevicesDataFragment.newInstance(list);
            // Shown through the activity's platform fragment manager, not through this fragment's
            // child manager.
            fragment.show(activity.getFragmentManager());
        } else {
            ToastUtils.showFailTip(context, message);
        }
    }

    /**
     * 获取测量数据列表成功
     */
    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> list) {
        // Only the first entry is used as the latest measurement; any later entries are ignored.
        if (list != null && !list.isEmpty()) {
            // latestMeasure is replaced even when the first entry is null. A null entry also makes
            // the ll_health_trends tap do nothing.
            latestMeasure = list.get(0);
            if (latestMeasure != null) {
                deviceId = latestMeasure.getDeviceID();
                String dateString = latestMeasure.getMeasureTime();
                if (!TextUtils.isEmpty(dateString)) {
                    // This callback formats the time with toMinuteString, unlike
                    // postMeasureDataSuccess.
                    dateString = DateUtils.toMinuteString(dateString.replace("T", " "));
                    if (!TextUtils.isEmpty(dateString)) {
                        tvMeasureTime.setText(dateString);
                    }
                }

                tvDeviceName.setText(latestMeasure.getDeviceName());

                // The combined value text is built from the data indices. An empty or null list
                // leaves tvValueOne and the icon unchanged.
                List<DataIndexBean> dataIndexList = latestMeasure.getDataIndex();
                if (dataIndexList != null && !dataIndexList.isEmpty()) {
                    DataIndexBean dataIndexBean = dataIndexList.get(0);
                    if (dataIndexBean != null) {
                        ImageLoaderSingleton.getInstance().load(context, dataIndexBean.getIcon(), imgMeasure);
                    }

                    // Index 0 adds its value, then "/" if more indices follow, or else its own
                    // unit. Index 1 adds value and unit. Index 2 only fills tvUnitOne. Later
                    // indices are ignored. Example: 120 and 80 mmHg give "120/80mmHg"; a lone 5.6
                    // mmol/L gives "5.6mmol/L".
                    StringBuilder valueBuilder = new StringBuilder();
                    for (int i = 0; i < dataIndexList.size(); i++) {
                        DataIndexBean dataIndex = dataIndexList.get(i);
                        // A null entry is skipped but still uses up its index. With a null at
                        // index 0, the text becomes the index-1 value and unit with no leading
                        // part.
                        if (dataIndex != null) {
                            if (i == 0) {
                                valueBuilder.append(dataIndex.getValue());
                                if (dataIndexList.size() > 1) {
                                    valueBuilder.append("/");
                                } else {
                                    valueBuilder.append(dataIndex.getUnit());
                                }
                            } else if (i == 1) {
                                valueBuilder.append(dataIndex.getValue());
                                valueBuilder.append(dataIndex.getUnit());
                            } else if (i == 2) {
                                tvUnitOne.setText(dataIndex.getUnit());
                                // Makes the unit label visible again, undoing the GONE set by the
                                // no-data branch of postMeasureDataSuccess.
                                tvUnitOne.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    tvValueOne.setText(valueBuilder.toString());
                }
            }
        }
    }

    /**
     * 获取测量数据列表失败
     */
    @Override
    public void postMeasureDataListFailed(String message) {
        // The failure only shows a toast; the card keeps the previous measurement.
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 获取测量信息成功
     */
    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureData, String message) {
        // latestMeasure is replaced even by null. A null value leads to the placeholder branch,
        // and later ll_health_trends taps then do nothing.
        latestMeasure = measureData;
        if (latestMeasure != null) {
            deviceId = latestMeasure.getDeviceID();

            // The device type decides which of the four layout branches below runs. Any other type
            // gets the cleared card with no values.
            long deviceType = latestMeasure.getDeviceType(); // 设备类型：5001血压，5002体脂秤，5003血糖，5013手环
            String dateString = latestMeasure.getMeasureTime();

            if (!TextUtils.isEmpty(dateString)) {
                // Uses toMinuteFromSeconds, while the other two callbacks use toMinuteString, for
                // the same "T"-separated server time.
                dateString = DateUtils.toMinuteFromSeconds(dateString.replace("T", " "));
                if (!TextUtils.isEmpty(dateString)) {
                    tvMeasureTime.setText(dateString);
                }
            }

            // The name goes through nullToEmpty before being set.
            tvDeviceName.setText(StringUtil.nullToEmpty(latestMeasure.getDeviceName()));

            List<DataIndexBean> dataIndexList = latestMeasure.getDataIndex();

            // 重置
            resetTextColor(tvValueOne);
            // Restores the colours recorded on the first call (see resetTextColor). This must run
            // before the branches below, so an abnormal highlight from the previous measurement is
            // not carried over.
            resetTextColor(tvValueTwo);
            resetTextColor(tvValueThree);
            resetTextColor(tvValueFour);
            resetTextColor(tvSignal);
            // Every label is cleared first, so an index missing from the new measurement cannot
            // leave an old value on screen.
            tvValueOne.setText("");
            tvUnitOne.setText("");
            // Makes the unit visible again, undoing the GONE set by the no-data branch.
            tvUnitOne.setVisibility(View.VISIBLE);
            tvHintOne.setText("");

            tvValueTwo.setText("");
            tvUnitTwo.setText("");
            tvHintTwo.setText("");

            tvValueThree.setText("");
            tvUnitThree.setText("");
            tvHintThree.setText("");

            tvValueFour.setText("");
            tvUnitFour.setText("");
            tvHintFour.setText("");

            tvSignal.setText("");
            tvPower.setText("");

            // All secondary rows start hidden, and each branch shows only the rows it fills.
            // tvHintFour starts visible because only the wristband's fourth index hides it.
            llWatch.setVisibility(View.GONE);
            llValueTwo.setVisibility(View.GONE);
            llValueThree.setVisibility(View.GONE);
            llValueFour.setVisibility(View.GONE);
            tvHintFour.setVisibility(View.VISIBLE);

            // The glucose meter uses index 0 only, and only when that entry is non-null; the icon
            // is loaded from the same entry.
            if (deviceType == 5003) { // 血糖仪
                if (dataIndexList != null && !dataIndexList.isEmpty()) {
                    DataIndexBean dataIndexBean0 = dataIndexList.get(0);
                    if (dataIndexBean0 != null) {
                        ImageLoaderSingleton.getInstance().load(context, dataIndexBean0.getIcon(), imgMeasure);

                        tvValueOne.setText(dataIndexBean0.getValue());
                        tvUnitOne.setText(dataIndexBean0.getUnit());
                        // An abnormal flag of 1 switches the value to the highlight colour; other
                        // values keep the restored default.
                        if (dataIndexBean0.getIsAbnormal() == 1) { // 1为异常
                            tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintOne.setText(dataIndexBean0.getName());
                    }
                }
            } else if (deviceType == 5001) { // 血压计
                // The blood-pressure meter maps indices 0 to 2 onto rows one to three and ignores
                // any further indices. The icon always comes from index 0.
                if (dataIndexList != null && !dataIndexList.isEmpty()) {
                    DataIndexBean dataIndexBean0 = dataIndexList.get(0);
                    if (dataIndexBean0 != null) {
                        ImageLoaderSingleton.getInstance().load(context, dataIndexBean0.getIcon(), imgMeasure);
                    }
                    // i counts list positions, so a null entry leaves its row hidden and the
                    // entries after it still land in their own rows.
                    for (int i = 0; i < dataIndexList.size(); i++) {
                        DataIndexBean dataIndexBean = dataIndexList.get(i);
                        if (dataIndexBean != null) {
                            if (i == 0) {
                                tvValueOne.setText(dataIndexBean.getValue());
                                tvUnitOne.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintOne.setText(dataIndexBean.getName());
                            } else if (i == 1) {
                                tvValueTwo.setText(dataIndexBean.getValue());
                                tvUnitTwo.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueTwo.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintTwo.setText(dataIndexBean.getName());
                                llValueTwo.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                tvValueThree.setText(dataIndexBean.getValue());
                                tvUnitThree.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueThree.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintThree.setText(dataIndexBean.getName());
                                llValueThree.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else if (deviceType == 5013) { // 手环
                // The wristband uses up to six indices: four value rows, then signal, then power.
                if (dataIndexList != null && !dataIndexList.isEmpty()) {
                    DataIndexBean dataIndexBean0 = dataIndexList.get(0);
                    if (dataIndexBean0 != null) {
                        ImageLoaderSingleton.getInstance().load(context, dataIndexBean0.getIcon(), imgMeasure);
                    }

                    for (int i = 0; i < dataIndexList.size(); i++) {
                        DataIndexBean dataIndexBean = dataIndexList.get(i);
                        if (dataIndexBean != null) {
                            if (i == 0) {
                                tvValueOne.setText(dataIndexBean.getValue());
                                tvUnitOne.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintOne.setText(dataIndexBean.getName());
                            } else if (i == 1) {
                                tvValueTwo.setText(dataIndexBean.getValue());
                                tvUnitTwo.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueTwo.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintTwo.setText(dataIndexBean.getName());
                                llValueTwo.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                tvValueThree.setText(dataIndexBean.getValue());
                                tvUnitThree.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueThree.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintThree.setText(dataIndexBean.getName());
                                llValueThree.setVisibility(View.VISIBLE);
                            } else if (i == 3) {
                                tvValueFour.setText(dataIndexBean.getValue());
                                // Row four puts the index name in its unit label and hides the
                                // hint, unlike the other rows, which show the name in the hint.
                                tvUnitFour.setText(dataIndexBean.getName());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueFour.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintFour.setVisibility(View.INVISIBLE);
                                llValueFour.setVisibility(View.VISIBLE);
                            } else if (i == 4) {
                                // The signal value gets a percent sign; for example "85" shows as
                                // "85%". It is highlighted when flagged abnormal.
                                tvSignal.setText(dataIndexBean.getValue() + "%");
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvSignal.setTextColor(Color.parseColor("#FB7600"));
                                }
                                llWatch.setVisibility(View.VISIBLE);
                            } else if (i == 5) {
                                tvPower.setText(dataIndexBean.getValue());
                                // The power colour depends only on the text. A value equal to the
                                // abnormal word in the code's comments gets the highlight colour,
                                // and any other text gets the second colour; the isAbnormal flag
                                // is not checked here.
                                if (!TextUtils.equals(dataIndexBean.getValue(), "异常")) {
                                    tvPower.setTextColor(Color.parseColor("#1C7AEE"));
                                } else {
                                    tvPower.setTextColor(Color.parseColor("#FB7600"));
                                }

                                llWatch.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else if (deviceType == 5002) { // 体脂秤
                // The body-fat scale fills only rows one and two, from indices 0 and 1.
                if (dataIndexList != null && !dataIndexList.isEmpty()) {
                    DataIndexBean dataIndexBean0 = dataIndexList.get(0);
                    if (dataIndexBean0 != null) {
                        ImageLoaderSingleton.getInstance().load(context, dataIndexBean0.getIcon(), imgMeasure);
                    }
                    for (int i = 0; i < dataIndexList.size(); i++) {
                        DataIndexBean dataIndexBean = dataIndexList.get(i);
                        if (dataIndexBean != null) {
                            if (i == 0) {
                                tvValueOne.setText(dataIndexBean.getValue());
                                tvUnitOne.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintOne.setText(dataIndexBean.getName());
                            } else if (i == 1) {
                                tvValueTwo.setText(dataIndexBean.getValue());
                                tvUnitTwo.setText(dataIndexBean.getUnit());
                                if (dataIndexBean.getIsAbnormal() == 1) { // 1为异常
                                    tvValueTwo.setTextColor(Color.parseColor("#FB7600"));
                                }
                                tvHintTwo.setText(dataIndexBean.getName());
                                llValueTwo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else {
            // With no measurement, the failure is toasted and placeholders replace the time, name
            // and value. The unit label is hidden until the next measurement shows it again.
            ToastUtils.showFailTip(context, message);
            // The placeholders stay until a non-null measurement runs the clearing steps above.
            tvMeasureTime.setText("- -:- -");
            tvDeviceName.setText("暂无数据");
            tvValueOne.setText("- -:- -");
            tvUnitOne.setVisibility(View.GONE);
        }
    }

    /**
     * 提交体检报告失败
     */
    @Override
    public void postPhysicalExaminationFailed(String message) {
        // The failure only shows a toast.
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 查找好友成功
     */
    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list) {
        // Only the first match opens NewContactActivity. An empty result does nothing, and the
        // failure callback below is empty, so the user gets no feedback in either case.
        if (list != null && !list.isEmpty()) {
            UserFindFriendBean item = list.get(0);
            if (item != null) {
                NewContactActivity.start(context, item);
            }
        }
    }

    /**
     * 查找好友失败
     */
    @Override
    public void postUserFindFriendFailed(String message) {

    }

    /**
     * 获取消息提示失败
     */
    @Override
    public void postUserMessagesFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 获取消息提示成功
     */
    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {
        if (list != null && !list.isEmpty()) {
            // Collects the messages whose read flag is 0. Entries that are null or already read
            // are dropped.
            List<UserMessagesBean> unReadList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                UserMessagesBean item = list.get(i);
                if (item != null && item.getReaded() == 0) {
                    unReadList.add(item);
                }
            }
            if (!unReadList.isEmpty()) {
                // Only the first unread message is shown. If its intro is empty, the strip keeps
                // whatever visibility it had.
                UserMessagesBean item = unReadList.get(0);
                if (item != null && item.getReaded() == 0 && !TextUtils.isEmpty(item.getShowIntro())) {
                    llMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(item.getShowIntro());
                    // The cover icon loads with a placeholder resource while the image is fetched.
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getShowIcon(), imgCover, 2131624133);
                }
            } else {
                llMessage.setVisibility(View.GONE);
            }
        } else {
            llMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 获取工作圈列表成功
     */
    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String message) {
        // Only the first work group is kept. An empty list clears workGroup, which changes the
        // img_doctor click route.
        if (list != null && !list.isEmpty()) {
            workGroup = list.get(0);
        } else {
            workGroup = null;
            ToastUtils.showFailTip(context, message);
        }
    }

    /**
     * 获取最新发布的健康资讯列表失败
     */
    @Override
    public void getNewsListFailed(String message) {
        // The failure only shows a toast, for both the banner request and a search.
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 获取最新发布的健康资讯列表成功
     */
    @Override
    public void getNewsListSuccess(List<NewsListBean> list) {
        // searchKeyword decides where the list goes. While it is empty, the list feeds the
        // vertical news banner; otherwise it fills the search popup.
        if (TextUtils.isEmpty(searchKeyword)) {
            if (list != null && !list.isEmpty()) {
                HomeNewsBannerAdapter bannerAdapter = new HomeNewsBannerAdapter(this, context, R.layout.item_home_news_banner, list);
                // The listener receives the same list as the adapter, so a clicked position maps
                // straight to its item.
                bannerAdapter.setOnItemClickListener(new HomeBannerItemClickListener(this, list));
                verticalBanner.setAdapter(bannerAdapter);
            } else {
                // An empty list hides the whole latest-news block. Nothing in this class makes it
                // visible again.
                rlNewslast.setVisibility(View.GONE);
            }
        } else {
            if (list != null && !list.isEmpty()) {
                // newsList is cleared and refilled in place, and the adapter is handed that same
                // list object.
                newsList.clear();
                newsList.addAll(list);
                searchNewsAdapter.setData(newsList);
                if (searchPopup != null) {
                    // The search popup is anchored to topBanner and opens with preferred direction
                    // 2, replacing the direction 1 set in initData.
                    searchPopup.setAnimStyle(3);
                    searchPopup.setPreferredDirection(2);
                    searchPopup.show(topBanner);
                }
            } else {
                // An empty search result also hides the latest-news block instead of showing an
                // empty popup.
                rlNewslast.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取资讯分类失败
     */
    @Override
    public void getNewsCategoryFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    /**
     * 获取资讯分类成功
     */
    @Override
    public void getNewsCategorySuccess(List<NewsCategoryBean> list) {
        if (list != null && !list.isEmpty()) {
            // The two fixed tabs always come first, with ids -1 and 0, followed by the categories
            // in server order. Every addTab is paired with one fragments.add, so tab index i is
            // fragment index i. An empty category list adds no tabs at all, not even the fixed
            // two. The tabs are shown again each time the tab is, so the old ones go first.
            tabSegment.reset();
            fragments.clear();
            tabSegment.addTab(new QMUITabSegment.Tab("推荐"));
            fragments.add(NewsFragment.newInstance(-1, "home"));
            tabSegment.addTab(new QMUITabSegment.Tab("关注"));
            fragments.add(NewsFragment.newInstance(0, "home"));
            // A category with an empty name is skipped for both the tab and the fragment, which
            // keeps the indices paired.
            for (NewsCategoryBean item : list) {
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getTypeName())) {
                        tabSegment.addTab(new QMUITabSegment.Tab(item.getTypeName()));
                        fragments.add(NewsFragment.newInstance(item.getTypeID(), "home"));
                    }
                }
            }
            // The adapter is built on the child fragment manager, so the news pages live inside
            // this fragment's lifecycle.
            HomeFragmentPagerAdapter mAdapter = new HomeFragmentPagerAdapter(this, getChildFragmentManager());
            contentViewPager.setAdapter(mAdapter);
            // This fragment is the page listener, but its three listener methods below are empty.
            contentViewPager.addOnPageChangeListener(this);

            // Keeps one page on each side of the current one alive.
            contentViewPager.setOffscreenPageLimit(1);

            // The same 16dp value is used as the gap between tabs and as the left and right
            // padding; at a density of 3 it is 48px.
            int space = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 16);
            // 设置指示器
            tabSegment.setHasIndicator(true);
            tabSegment.setMode(0);
            tabSegment.setItemSpaceInScrollMode(space);
            // 设置默认颜色
            tabSegment.setDefaultNormalColor(0xFF000000);
            tabSegment.setDefaultSelectedColor(Color.parseColor("#06B0F8"));
            tabSegment.setupWithViewPager(contentViewPager, false);

            // Padding is applied after setup, using the same space as the tab gap.
            tabSegment.setPadding(space, 0, space, 0);
        }
    }

    /**
     * 设置父布局
     *
     * @return 父布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    @Override
    protected HomePresenter createPresenter() {
        // The three extra presenters are stored in fields before HomePresenter is returned.
        // lazyLoad, the event handlers and the callbacks call them directly, and addPresenter
        // registers them with the base fragment.
        userInfoPresenter = new UserInfoPresenter(this);
        measurePresenter = new MeasurePresenter(this);
        studioPresenter = new StudioPresenter(this);

        addPresenter(studioPresenter);
        addPresenter(userInfoPresenter);
        addPresenter(measurePresenter);
        return new HomePresenter(this);
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 保存数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // appSetting comes from the arguments written by newInstance. Without arguments it stays
        // null, and the icon setup at the end of this method is skipped.
        if (getArguments() != null) {
            appSetting = (AppSetting) getArguments().getSerializable("appSetting");
        }

        // Only pull-to-refresh is enabled; load-more is turned off. showLoading(false) ends the
        // refresh animation.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);

        // The search field's focus and editor-action handlers receive this fragment.
        edSearch.setOnFocusChangeListener(new HomeFocusChangeListener(this));
        edSearch.setOnEditorActionListener(new HomeEditorActionListener(this));

        // The popup and its adapter are built once per fragment instance. It spans the full screen
        // width and half its height; on a 1080x1920 screen that is 1080x960.
        if (searchPopup == null) {
            searchNewsAdapter = new SearchNewsAdapter(context);
            searchPopup = new com.qmuiteam.qmui.widget.popup.QMUIListPopup(getContext(), 2, searchNewsAdapter);
            int width = ScreenMetrics.getScreenWidth(context);
            int height = ScreenMetrics.getScreenHeight(context);
            searchPopup.create(width, height / 2, new HomeItemClickListener(this));
            searchPopup.setOnDismissListener(new HomePopupDismissListener(this));
            searchPopup.setAnimStyle(3);
            searchPopup.setPreferredDirection(1);
        }

        // When getShow() is 1, the three entries get local icons and labels and are clickable. Any
        // other value loads remote images from the three URLs, hides the labels and turns clicks
        // off. A null appSetting leaves the layout defaults.
        if (appSetting != null) {
            if (appSetting.getShow() == 1) {
                imgDoctor.setClickable(true);
                llLive.setClickable(true);
                llRecharge.setClickable(true);

                imgDoctor.setImageResource(2131624067);
                tvDoctor.setVisibility(View.VISIBLE);
                tvLive.setVisibility(View.VISIBLE);

                imgLive.setImageResource(2131624079);
                tvRecharge.setVisibility(View.VISIBLE);
                imgRecharge.setImageResource(2131624117);
            } else {
                tvDoctor.setVisibility(View.GONE);
                ImageLoaderSingleton.getInstance().load(context, appSetting.getUrl1(), imgDoctor);

                tvLive.setVisibility(View.GONE);
                ImageLoaderSingleton.getInstance().load(context, appSetting.getUrl2(), imgLive);

                tvRecharge.setVisibility(View.GONE);
                ImageLoaderSingleton.getInstance().load(context, appSetting.getUrl3(), imgRecharge);

                imgDoctor.setClickable(false);
                llLive.setClickable(false);
                llRecharge.setClickable(false);
            }
        }
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        // The token is read from shared preferences. An empty token skips the four user-specific
        // requests, while banners, categories and news load in every case.
        String token = (String) SpUtils.get(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            userInfoPresenter.getUserInfo();
            userInfoPresenter.postUserMessages(1, 10);
            measurePresenter.getMeasureData(null, null);
            measurePresenter.getDevicesDataList(1, 10);
        }

        // Each banner type is answered separately in getAppActiveListSuccess, so the three banners
        // can fill in any order.
        presenter.loadAppActiveList(20);
        presenter.loadAppActiveList(21);
        presenter.loadAppActiveList(22);
        presenter.loadNewsCategories();
        // The empty keyword matches the empty searchKeyword, so this response is routed to the
        // vertical news banner.
        presenter.loadHomeContent(0, 1, 10, "");
    }

    /**
     * Routes a click by view id to a screen, a web page code or an event. Ids not listed fall
     * through to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_scan:
                showAddMenu();
                break;
            case R.id.ll_bracelet:
                // userInfo is passed as it stands and may still be null if the user info has not
                // loaded.
                BindedDevicesActivity.start(context, userInfo);
                break;
            case R.id.ll_concern:
                FocusedContactActivity.start(context);
                break;
            case R.id.ll_message_center:
                MessagesListActivity.start(context);
                break;
            case R.id.ll_home_mall:
                CommonWebViewActivity.start(context, AppConfig.code11);
                break;
            case R.id.ll_family:
                HealthyFamilyActivity.start(context);
                break;
            case R.id.ll_knowledge:
                CommonWebViewActivity.start(context, AppConfig.code12);
                break;
            case R.id.ll_measure_newest:
                HealthTrendsActivity.start(context, null, null);
                break;
            case R.id.ll_health_trends:
                // The statistics screen depends on the latest measurement's device type. A null
                // latestMeasure or an unlisted type does nothing.
                if (latestMeasure != null) {
                    long deviceId = latestMeasure.getDeviceID();
                    long deviceType = latestMeasure.getDeviceType();
                    if (deviceType == 5001) { // 血压统计
                        BloodPressureStatisticsActivity.start(context, deviceId, latestMeasure, null);
                    } else if (deviceType == 5002) { // 体脂秤
                        WeightBodyFatStatisticsActivity.start(context, deviceId, latestMeasure, null);
                    } else if (deviceType == 5003) { // 血糖仪
                        BloodGlucoseStatisticsActivity.start(context, deviceId, latestMeasure, null);
                    } else if (deviceType == 5013) { // 手环
                        // The wristband goes through a storage permission request before its data
                        // is handled.
                        exportMeasureData(deviceId, latestMeasure);
                    }
                }
                break;
            case R.id.ll_community:
                // Posts a community update event with argument 0 instead of opening a screen.
                EventBus.getDefault().post(new CommunityUpdateEvent(0));
                break;
            case R.id.img_doctor:
                // Route for img_doctor. A doctor with no work group is sent to create a studio.
                // Otherwise a known doctor opens the studio detail, with workGroup possibly null,
                // and without a doctor the search screen opens. Example: isDoctor 0 and doctor
                // null lead to search.
                if (workGroup == null) {
                    if (userInfo != null && userInfo.isDoctor() == 1) {
                        CreateStudioActivity.start(context, null);
                        break;
                    }
                }
                if (doctor != null) {
                    StudioDetailActivity.start(context, doctor, workGroup);
                } else {
                    SearchHealthConsultantActivity.start(context);
                }
                break;
            case R.id.ll_live:
                CommonWebViewActivity.start(context, AppConfig.code15);
                break;
            case R.id.ll_recharge:
                CommonWebViewActivity.start(context, AppConfig.code14);
                break;
            case R.id.ll_message:
                CommonWebViewActivity.start(context, AppConfig.code13);
                break;
            case R.id.tv_more_news:
                CommonWebViewActivity.start(context, AppConfig.code16);
                break;
            default:
                break;
        }
    }

    /**
     * 导出测量数据
     *
     * @param deviceId       设备Id
     * @param measureDataBean 测量数据
     */
    private void exportMeasureData(long deviceId, MeasureDataBean measureDataBean) {
        // The measurement and device id are stored before the request, so the permission callbacks
        // can reach them later. The listener also receives the same two values.
        pendingMeasure = measureDataBean;
        selectedDeviceId = deviceId;

        PermissionRequest permissionRequest = PermissionRequest.fromFragment(this);
        // This request uses code 0, separate from the scan codes 2000 and 2001.
        permissionRequest.setRequestCode(0);
        permissionRequest.setPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        // The rationale text comes from a string resource id given as a number.
        permissionRequest.setCallbackAndRationale(new HomeStatisticsPermissionListener(this, deviceId, measureDataBean), getString(2131820739));
        permissionRequest.request();
    }

    /**
     * The measurement waiting on the storage permission for export. It is set only in
     * exportMeasureData.
     */
    MeasureDataBean pendingMeasure;

    /**
     * 创建HomeFragment
     *
     * @param appSetting 设置
     * @return HomeFragment
     */
    public static HomeFragment newInstance(AppSetting appSetting) {
        // The setting goes into the arguments Bundle, so initData can read it back after the
        // framework recreates the fragment. It must therefore be Serializable.
        Bundle args = new Bundle();
        args.putSerializable("appSetting", appSetting);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // A login refreshes everything that lazyLoad skipped without a token, and also asks the
        // main presenter to reload.
        userInfoPresenter.getUserInfo();
        userInfoPresenter.postUserMessages(1, 10);
        presenter.reload();
        measurePresenter.getMeasureData(null, null);
        measurePresenter.getDevicesDataList(1, 10);
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Every message event refreshes the message page, even a null event. Type 15 also reloads
        // the user info.
        userInfoPresenter.postUserMessages(1, 10);
        // Only type 15 also reloads the user info, which runs the studio lookup in
        // getUserInfoSuccess again.
        if (messageEvent != null) {
            if (messageEvent.getType() == 15) {
                userInfoPresenter.getUserInfo();
            }
        }
    }

    /**
     * 工作圈事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkGroupEvent(WorkGroupEvent event) {
        // Any work-group event refetches the user info, which sets workGroup and doctor again
        // through getUserInfoSuccess.
        userInfoPresenter.getUserInfo();
    }

    /**
     * 注册事件总线
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one instance, so the check avoids registering twice. The
        // matching unregister happens only in onDestroy, so events still arrive while the fragment
        // is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 注销事件总线
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Tab页面滑动改变事件
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Tab页面切换事件
     */
    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Tab页面滑切换状态改变事件
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void showLoading(boolean isVisible) {
        // Only the hide call is handled: it ends both the refresh and load-more animations. A show
        // call does nothing here.
        if (!isVisible) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * onRequestPermissionsResult
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handed to PermissionRequest together with HomePermissionCallback, which
        // receives this fragment.
        PermissionRequest.onRequestPermissionsResult(this.activity, requestCode, permissions, grantResults, new HomePermissionCallback(this));
    }

    final void configImagePicker() {
        // Builds an update check whose URL comes from the system property health.api.url, with a
        // default URL otherwise, then starts it with auto-check on.
        com.zendebex.baselib.xupdate.UpdateRequest.Builder builder = com.zendebex.baselib.xupdate.UpdateChecker.with(context);
        builder.setUrl(System.getProperty("health.api.url", "https://api.service.example/"));
        builder.setAutoCheck(true);
        builder.check();
    }

    /**
     * 扫一扫权限申请
     */
    final void requestScanPermission() {
        PermissionRequest permissionRequest = PermissionRequest.fromFragment(this);
        // Code 2000 is for scanning; requestImagePermission uses 2001. Both ask for the camera and
        // read-storage permissions and show the same rationale string.
        permissionRequest.setRequestCode(2000);
        permissionRequest.setPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
        permissionRequest.setCallbackAndRationale(new HomePermissionListener1(this), getString(R.string.grant_permission_dialog_hint));
        permissionRequest.request();
    }

    /**
     * 相机权限申请
     */
    final void requestImagePermission() {
        PermissionRequest permissionRequest = PermissionRequest.fromFragment(this);
        permissionRequest.setRequestCode(2001);
        permissionRequest.setPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
        // HomePermissionListener2 receives this fragment and acts on the outcome of the 2001
        // request.
        permissionRequest.setCallbackAndRationale(new HomePermissionListener2(this), getString(R.string.grant_permission_dialog_hint));
        permissionRequest.request();
    }

    /**
     * 启动扫码绑定设备
     */
    final void startDeviceScan() {
        // 扫一扫
        Intent mIntent = new Intent(context, CaptureActivity.class);
        // Request code 2008 marks a device scan. onActivityResult passes the scanned text on to
        // BindDeviceActivity.
        startActivityForResult(mIntent, 2008);
    }

    /**
     * 启动扫码添加好友
     */
    final void startLoginScan() {
        // 扫一扫
        Intent mIntent = new Intent(context, CaptureActivity.class);
        // Request code 2007 marks a friend scan. onActivityResult turns the scanned text into a
        // friend lookup.
        startActivityForResult(mIntent, 2007);
    }

    /**
     * 添加设备与好友
     */
    private void showAddMenu() {
        // The menu is built once per fragment and reused; its two entries are add device and add
        // friend, in that order.
        if (popupMenu == null) {
            List<String> dataList = new ArrayList<>();
            dataList.add("添加设备");
            dataList.add("添加好友");
            PopupListAdapter popupListAdapter = new PopupListAdapter(context);
            popupListAdapter.setData(dataList);
            popupMenu = new com.qmuiteam.qmui.widget.popup.QMUIListPopup(context, 2, popupListAdapter);

            // The menu measures 100dp by 150dp; at a density of 3 that is 300 by 450 px.
            int width = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 100);
            int height = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 150);
            popupMenu.create(width, height, new HomeTabItemClickListener(this));
            popupMenu.setOnDismissListener(new HomeDismissListener(this));

            popupMenu.setAnimStyle(3);
            popupMenu.setPreferredDirection(1);
        }

        // The offsets are set again on every show, just before anchoring the menu to imgScan.
        int yOffset = -20;
        int margin = -10;
        popupMenu.setPositionOffsetYWhenBottom(yOffset);
        popupMenu.setPositionOffsetX(margin);

        popupMenu.show(imgScan);
    }

    /**
     * 扫描结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A device scan that returns OK with non-empty text starts the binding screen, passing the
        // scanned text as the device id extra.
        if (requestCode == 2008 && resultCode == Activity.RESULT_OK) { // 扫一扫
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                LogUtil.debug("scan result: " + codedContent);

                if (!TextUtils.isEmpty(codedContent)) {
                    Intent intent = new Intent(context, BindDeviceActivity.class);
                    intent.putExtra("deviceId", codedContent);
                    // Binding is started for code 2009; its OK result opens the bound-devices list
                    // further down.
                    startActivityForResult(intent, 2009);
                } else {
                    ToastUtils.showToast(context, "设备二维码未识别，请重试！");
                }
            }
        } else if (requestCode == 2007 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                LogUtil.debug("scan result: " + codedContent);

                if (!TextUtils.isEmpty(codedContent)) {
                    // Every "ZA:" is removed before the lookup; "ZA:12345" becomes "12345". The
                    // answer arrives in postUserFindFriendSuccess.
                    userInfoPresenter.postUserFindFriend(codedContent.replace("ZA:", ""));
                } else {
                    // The friend-scan branch shows the same unrecognised-code toast as the device
                    // scan.
                    ToastUtils.showToast(context, "设备二维码未识别，请重试！");
                }
            }
        } else if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                @SuppressWarnings("unchecked") List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    // Only the first picked image is used, and its path is kept in imagePath.
                    imagePath = images.get(0).path;

                    // The file is Base64-encoded and sent for a physical examination report. An
                    // empty encoding skips the request.
                    String imgBase64 = ImageCodec.fileToBase64(imagePath);

                    // 将图片以Base64提交
                    imgBase64 = StringUtil.nullToEmpty(imgBase64);
                    if (!TextUtils.isEmpty(imgBase64)) {
                        measurePresenter.getPhysicalExaminationReport(null, imgBase64);
                    }
                }
            } else {
                Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
            // 打开绑定过的设备
            BindedDevicesActivity.start(context, userInfo);
        }
    }

    /**
     * Path of the last image picked in onActivityResult.
     */
    private String imagePath;

    /**
     * Default text colours per label, recorded the first time each label passes through
     * resetTextColor.
     */
    private final Map<TextView, ColorStateList> defaultTextColors = new HashMap<>();

    /**
     * The first call for a view only records its current colours and does not repaint it. Later
     * calls restore those recorded colours. This works because the first call in
     * postMeasureDataSuccess happens before any highlight is applied.
     */
    private void resetTextColor(TextView view) {
        ColorStateList colors = defaultTextColors.get(view);
        if (colors == null) {
            defaultTextColors.put(view, view.getTextColors());
        } else {
            view.setTextColor(colors);
        }
    }
}
