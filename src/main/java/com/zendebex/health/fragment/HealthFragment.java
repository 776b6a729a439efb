/*
 * Drives the health home screen: it fills the top banner, news ticker, latest-measurement card,
 * unread-message strip and doctor work-group list from the results of four presenters, and routes
 * taps to other screens. createPresenter builds the measure, user-info and doctor presenters next
 * to the main HomePresenter, with this fragment as the view of each. initData wires the views and
 * adapters, and lazyLoad then sends the first batch of requests, so the result callbacks rely on
 * state that initData prepared. latestMeasure, deviceId and userInfo are written by result
 * callbacks and read later by tap handlers and activity results. Scan, permission and bind flows
 * are chained through request codes 2007, 2008 and 2009 in onActivityResult.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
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
import com.zendebex.baselib.widget.banner.adapter.BaseBannerAdapter;
import com.zendebex.health.R;
import com.zendebex.health.activity.device.BindDeviceActivity;
import com.zendebex.health.activity.device.BindedDevicesActivity;
import com.zendebex.health.activity.doctor.SearchHealthConsultantActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.measure.MoreMeasureActivity;
import com.zendebex.health.activity.medicine.MedicationRecordActivity;
import com.zendebex.health.activity.statistics.BloodGlucoseStatisticsActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.health.activity.statistics.ManagementPlanActivity;
import com.zendebex.health.activity.statistics.WeightBodyFatStatisticsActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.NewContactActivity;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.contract.HomeView;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.CommunityUpdateEvent;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.event.MessageEvent;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.fragment.adapter.SearchNewsAdapter;
import com.zendebex.health.fragment.adapter.WorkGroupAdapter;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.DataIndexBean;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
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
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.DoctorPresenter;
import com.zendebex.health.mvp.presenter.HomePresenter;
import com.zendebex.health.mvp.presenter.MeasurePresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.ScreenMetrics;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康管家
 */

public class HealthFragment extends BaseMVPFragment<HomePresenter> implements HomeView, ViewPager.OnPageChangeListener, MeasureView, MemberView, DoctorDynamicsView {

    /**
     * Built in createPresenter with this fragment as their view and registered through
     * addPresenter, so their results come back through the interface methods below.
     */
    DoctorPresenter doctorPresenter;
    MeasurePresenter measurePresenter;
    UserInfoPresenter userInfoPresenter;

    /**
     * Holds the icon of the newest unread message, loaded with a default placeholder in
     * postUserMessagesSuccess.
     */
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    /**
     * Shows the doctor work groups through doctorAdapter, which initData attaches with a vertical
     * LinearLayoutManager.
     */
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;
    @BindView(R.id.rl_new_last)
    RelativeLayout rlNewsLast;
    @BindView(R.id.rl_work_group)
    RelativeLayout rlWorkGroup;
    @BindView(R.id.ll_doctor_root)
    LinearLayout llDoctorRoot;

    /**
     * Gets a new adapter each time the home news list arrives in getNewsListSuccess.
     */
    @BindView(R.id.vertical_banner)
    BannerView verticalBanner;

    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.ll_bind_device)
    RelativeLayout llBindDevice;
    @BindView(R.id.ll_medication_record)
    RelativeLayout llMedicationRecord;

    /**
     * Shows the icon of the first data index of the latest measurement, or the health-index image
     * in getMeasureNewestSuccess.
     */
    @BindView(R.id.img_measure)
    ImageView imgMeasure;
    @BindView(R.id.tv_measure_time)
    TextView tvMeasureTime;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_more_measure)
    TextView tvMoreMeasure;

    /**
     * Tap target for the latest-measurement card; onViewClicked picks the statistics screen from
     * latestMeasure's device type.
     */
    @BindView(R.id.ll_measure_newest)
    LinearLayout llMeasureNewest;
    /**
     * Slot one of four value/unit/hint slots; slots two to four sit inside llValueTwo to
     * llValueFour, which postMeasureDataSuccess hides first and then shows only for the indexes it
     * fills.
     */
    @BindView(R.id.tv_value_one)
    TextView tvValueOne;
    @BindView(R.id.tv_unit_one)
    TextView tvUnitOne;
    @BindView(R.id.tv_hint_one)
    TextView tvHintOne;
    @BindView(R.id.ll_value_two)
    LinearLayout llValueTwo;
    @BindView(R.id.tv_value_two)
    TextView tvValueTwo;
    @BindView(R.id.tv_unit_two)
    TextView tvUnitTwo;
    @BindView(R.id.tv_hint_two)
    TextView tvHintTwo;
    @BindView(R.id.ll_value_three)
    LinearLayout llValueThree;
    @BindView(R.id.tv_value_three)
    TextView tvValueThree;
    @BindView(R.id.tv_unit_three)
    TextView tvUnitThree;
    @BindView(R.id.tv_hint_three)
    TextView tvHintThree;
    @BindView(R.id.ll_value_four)
    LinearLayout llValueFour;
    @BindView(R.id.tv_value_four)
    TextView tvValueFour;
    @BindView(R.id.tv_unit_four)
    TextView tvUnitFour;
    @BindView(R.id.tv_hint_four)
    TextView tvHintFour;
    /**
     * Shown only for device type 5013 when its data index list has a fifth or sixth entry (signal
     * or power).
     */
    @BindView(R.id.ll_watch)
    LinearLayout llWatch;
    @BindView(R.id.tv_signal)
    TextView tvSignal;
    @BindView(R.id.tv_power)
    TextView tvPower;

    /**
     * Fed the image URLs of active list 20, and also the anchor for the search results popup.
     */
    @BindView(R.id.top_banner)
    SimpleBanner topBanner;
    @BindView(R.id.ed_search)
    EditText edSearch;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * When non-empty, getNewsListSuccess sends a non-empty result list to the search popup instead
     * of the vertical banner; the empty default selects the home news path.
     */
    String searchKeyword = "";

    int newsPageSize = 5;

    /**
     * Backing list passed to searchAdapter; it is cleared and refilled in place so the adapter
     * keeps the same instance.
     */
    List<NewsListBean> newsList = new ArrayList<>();


    /**
     * Overwritten by whichever of the three measurement callbacks ran last.
     */
    private long deviceId;

    /**
     * Written by postMeasureDataSuccess and postMeasureDataListSuccess and read by the card tap;
     * while it is null the tap does nothing.
     */
    private MeasureDataBean latestMeasure;

    /**
     * Five colours captured in initData before any highlighting, in the order value one, two,
     * three, four, then signal; postMeasureDataSuccess uses them to undo the #FB7600 highlight
     * left by an earlier result.
     */
    private ColorStateList[] defaultValueColors;

    /**
     * Created on the first call to showAddPopup and reused afterwards.
     */
    QMUIListPopup addPopup;

    /**
     * Both built once in initData; searchPopup shows searchAdapter's rows.
     */
    private SearchNewsAdapter searchAdapter;
    QMUIListPopup searchPopup;

    public static HealthFragment newInstance() {
        // The arguments Bundle stays empty; nothing is put into it.
        Bundle args = new Bundle();
        HealthFragment fragment = new HealthFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void getAppActiveListFailed(String result) {
        ToastUtils.showFailTip(context, result);
    }

    @Override
    public void getAppActiveListSuccess(List<AppActiveListBean> list, int id) {

        // A null or empty result returns early and leaves the banner showing its current images.
        if (list == null || list.isEmpty()) {
            return;
        }
        List<String> activeList = new ArrayList<>();
        // Null items and items with an empty image URL are dropped, so the banner list can be
        // shorter than the input; for example four items with one blank URL give three images.
        for (AppActiveListBean activeItem : list) {
            if (activeItem == null) {
                continue;
            }
            String imgUrl = activeItem.getImageUrl();
            if (TextUtils.isEmpty(imgUrl)) {
                continue;
            }
            activeList.add(imgUrl);
        }

        // lazyLoad asks for lists 20 and 21, but only list 20 reaches topBanner; the filtered list
        // for any other id is thrown away.
        if (id == 20) {

            topBanner.setData(activeList, new BannerClickListener(this));
        }
    }

    @Override
    public void getCategoryListFailed(String result) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> list, int id) {

    }


    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String result) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> workGroupList, String result) {
        // An empty or null list shows the result text as a failure toast and hides the whole
        // doctor section.
        if (workGroupList == null || workGroupList.isEmpty()) {
            ToastUtils.showFailTip(context, result);
            llDoctorRoot.setVisibility(View.GONE);
            return;
        }
        // The list is cleared and refilled in place and then handed to the adapter; workGroups is
        // created in initData, so this callback depends on initData having run.
        workGroups.clear();
        workGroups.addAll(workGroupList);
        doctorAdapter.setItems(workGroups);
        llDoctorRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void getWalletSummaryFailed(String result) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary incomeSummary) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> devicesDataList, String msg) {

    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureDataBean, String result) {

        // The field is assigned before the null test, so a null result also clears latestMeasure
        // and the card tap becomes a no-op.
        latestMeasure = measureDataBean;
        if (latestMeasure == null) {
            ToastUtils.showFailTip(context, result);
            // The null path writes placeholders only to the time, device name and slot one and
            // hides unit one; it returns before the full reset below.
            tvMeasureTime.setText("- -:- -");
            tvDeviceName.setText("暂无数据");

            tvValueOne.setText("- -:- -");
            tvUnitOne.setVisibility(View.GONE);
            return;
        }

        // Measure time comes in with a "T" between date and time; it is replaced with a space
        // before DateUtils.toMinuteFromSeconds, and if either string is empty the previous time
        // text stays.
        deviceId = latestMeasure.getDeviceID();

        long deviceType = latestMeasure.getDeviceType();

        String measureTime = latestMeasure.getMeasureTime();
        if (!TextUtils.isEmpty(measureTime)) {
            measureTime = measureTime.replace("T", " ");
            measureTime = DateUtils.toMinuteFromSeconds(measureTime);
            if (!TextUtils.isEmpty(measureTime)) {
                tvMeasureTime.setText(measureTime);
            }
        }
        String deviceName = latestMeasure.getDeviceName();
        tvDeviceName.setText(deviceName);

        List<DataIndexBean> dataIndexList = latestMeasure.getDataIndex();

        // Every slot is blanked and slots two to four, plus the watch row, are hidden before the
        // type branches run, because the views are reused on each refresh; unit one and hint four
        // are made visible again since the null path and the 5013 branch hide them.
        tvValueOne.setText("");
        tvUnitOne.setText("");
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
        llWatch.setVisibility(View.GONE);
        llValueTwo.setVisibility(View.GONE);
        llValueThree.setVisibility(View.GONE);
        llValueFour.setVisibility(View.GONE);
        tvHintFour.setVisibility(View.VISIBLE);
        // The null test covers a result that arrives before initData has captured the colours; in
        // that case earlier highlights stay.
        if (defaultValueColors != null) {
            tvValueOne.setTextColor(defaultValueColors[0]);
            tvValueTwo.setTextColor(defaultValueColors[1]);
            tvValueThree.setTextColor(defaultValueColors[2]);
            tvValueFour.setTextColor(defaultValueColors[3]);
            tvSignal.setTextColor(defaultValueColors[4]);
        }

        // Type 5003 fills only slot one from the first index; the card tap routes this type to
        // BloodGlucoseStatisticsActivity. A null first index leaves every slot blank.
        if (deviceType == 5003L) {

            if (dataIndexList != null && !dataIndexList.isEmpty()) {
                DataIndexBean firstIndex = dataIndexList.get(0);
                if (firstIndex != null) {
                    ImageLoaderSingleton.getInstance().load(context, firstIndex.getIcon(), imgMeasure);
                    tvValueOne.setText(firstIndex.getValue());
                    tvUnitOne.setText(firstIndex.getUnit());
                    if (firstIndex.getIsAbnormal() == 1) {
                        tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                    }
                    tvHintOne.setText(firstIndex.getName());
                }
            }


        } else if (deviceType == 5001L) {

            // Type 5001 fills up to three slots from indexes 0 to 2 and ignores the rest; with
            // four indexes the fourth is dropped. A null entry is skipped, so its slot stays blank
            // and, from slot two on, hidden.
            if (dataIndexList != null && !dataIndexList.isEmpty()) {
                for (int i = 0; i < dataIndexList.size(); i++) {
                    DataIndexBean dataIndexItem = dataIndexList.get(i);
                    if (dataIndexItem == null) {
                        continue;
                    }
                    if (i == 0) {
                        ImageLoaderSingleton.getInstance().load(context, dataIndexItem.getIcon(), imgMeasure);
                        tvValueOne.setText(dataIndexItem.getValue());
                        tvUnitOne.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintOne.setText(dataIndexItem.getName());
                    } else if (i == 1) {
                        tvValueTwo.setText(dataIndexItem.getValue());
                        tvUnitTwo.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueTwo.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintTwo.setText(dataIndexItem.getName());
                        llValueTwo.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        tvValueThree.setText(dataIndexItem.getValue());
                        tvUnitThree.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueThree.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintThree.setText(dataIndexItem.getName());
                        llValueThree.setVisibility(View.VISIBLE);
                    }
                }
            }


        } else if (deviceType == 5013L) {

            // Type 5013 takes the icon from the first index and then fills slots one to four from
            // indexes 0 to 3, the signal text from index 4 and the power text from index 5.
            if (dataIndexList != null && !dataIndexList.isEmpty()) {
                DataIndexBean firstIndexItem = dataIndexList.get(0);
                if (firstIndexItem != null) {
                    ImageLoaderSingleton.getInstance().load(context, firstIndexItem.getIcon(), imgMeasure);
                }


                for (int i = 0; i < dataIndexList.size(); i++) {
                    DataIndexBean dataIndexItem = dataIndexList.get(i);
                    if (dataIndexItem == null) {
                        continue;
                    }

                    if (i == 0) {
                        tvValueOne.setText(dataIndexItem.getValue());
                        tvUnitOne.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintOne.setText(dataIndexItem.getName());
                    } else if (i == 1) {
                        tvValueTwo.setText(dataIndexItem.getValue());
                        tvUnitTwo.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueTwo.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintTwo.setText(dataIndexItem.getName());
                        llValueTwo.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        tvValueThree.setText(dataIndexItem.getValue());
                        tvUnitThree.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueThree.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintThree.setText(dataIndexItem.getName());
                        llValueThree.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        tvValueFour.setText(dataIndexItem.getValue());
                        tvUnitFour.setText(dataIndexItem.getName());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueFour.setTextColor(Color.parseColor("#FB7600"));
                        }
                        // For the fourth slot the item name goes into the unit view and the hint
                        // view is made INVISIBLE, which keeps its space in the layout.
                        tvHintFour.setVisibility(View.INVISIBLE);
                        llValueFour.setVisibility(View.VISIBLE);

                    } else if (i == 4) {
                        // The signal value gets a percent sign, so a value of "80" shows as "80%".
                        tvSignal.setText(dataIndexItem.getValue() + "%");
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvSignal.setTextColor(Color.parseColor("#FB7600"));
                        }
                        llWatch.setVisibility(View.VISIBLE);

                    } else if (i == 5) {
                        // Power colour depends on the text and not on the abnormal flag: exactly
                        // "异常" gives #FB7600, any other text gives #1C7AEE.
                        tvPower.setText(dataIndexItem.getValue());
                        if (!TextUtils.equals(dataIndexItem.getValue(), "异常")) {
                            tvPower.setTextColor(Color.parseColor("#1C7AEE"));
                        } else {
                            tvPower.setTextColor(Color.parseColor("#FB7600"));
                        }
                        llWatch.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (deviceType == 5002L) {

            // Type 5002 fills slots one and two only; any device type not matched by a branch
            // keeps the blank reset state with just the time and device name.
            if (dataIndexList != null && !dataIndexList.isEmpty()) {
                DataIndexBean firstIndex = dataIndexList.get(0);
                if (firstIndex != null) {
                    ImageLoaderSingleton.getInstance().load(context, firstIndex.getIcon(), imgMeasure);
                }


                for (int i = 0; i < dataIndexList.size(); i++) {
                    DataIndexBean dataIndexItem = dataIndexList.get(i);
                    if (dataIndexItem == null) {
                        continue;
                    }
                    if (i == 0) {

                        tvValueOne.setText(dataIndexItem.getValue());
                        tvUnitOne.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueOne.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintOne.setText(dataIndexItem.getName());
                    } else if (i == 1) {
                        tvValueTwo.setText(dataIndexItem.getValue());
                        tvUnitTwo.setText(dataIndexItem.getUnit());
                        if (dataIndexItem.getIsAbnormal() == 1) {
                            tvValueTwo.setTextColor(Color.parseColor("#FB7600"));
                        }
                        tvHintTwo.setText(dataIndexItem.getName());
                        llValueTwo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void postWeightAndBodyFatFailed(String s) {

    }

    @Override
    public void postWeightAndBodyFatSuccess(String s) {

    }

    @Override
    public void postOximeterSuccess(String s) {

    }

    @Override
    public void postOximeterFailed(String s) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String s) {

    }

    @Override
    public void postBloodGlucoseMeterSuccess(String s) {

    }

    @Override
    public void postSphygmomanometerDataFailed(String s) {

    }

    @Override
    public void postSphygmomanometerDataSuccess(String s) {

    }

    @Override
    public void postMeasureDataListFailed(String result) {
        // Shows the failure text as a toast; the card keeps whatever it last showed.
        ToastUtils.showFailTip(context, result);
    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> dataList) {

        // Only the first measurement in the list is used; a null or empty list, or a null first
        // element, returns without touching the card or latestMeasure.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        latestMeasure = dataList.get(0);
        if (latestMeasure == null) {
            return;
        }

        deviceId = latestMeasure.getDeviceID();

        String measureTime = latestMeasure.getMeasureTime();
        if (!TextUtils.isEmpty(measureTime)) {
            measureTime = measureTime.replace("T", " ");
            // This path formats with DateUtils.toMinuteString, while postMeasureDataSuccess uses
            // toMinuteFromSeconds.
            measureTime = DateUtils.toMinuteString(measureTime);
            if (!TextUtils.isEmpty(measureTime)) {
                tvMeasureTime.setText(measureTime);
            }
        }
        String deviceName = latestMeasure.getDeviceName();
        tvDeviceName.setText(deviceName);

        List<DataIndexBean> dataIndexList = latestMeasure.getDataIndex();

        // With no data indexes the method stops after the header, and slot one keeps its earlier
        // text.
        if (dataIndexList == null || dataIndexList.isEmpty()) {
            return;
        }


        DataIndexBean firstIndexItem = dataIndexList.get(0);
        if (firstIndexItem != null) {
            ImageLoaderSingleton.getInstance().load(context, firstIndexItem.getIcon(), imgMeasure);
        }

        // The first one or two values are joined into slot one: values "120" and "80" with second
        // unit "mmHg" give "120/80mmHg", and a single value "5.6" with unit "mmol/L" gives
        // "5.6mmol/L". The break after index 1 drops any further indexes.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dataIndexList.size(); i++) {
            DataIndexBean dataIndexItem = dataIndexList.get(i);
            if (dataIndexItem == null) {
                continue;
            }

            if (i == 0) {
                builder.append(dataIndexItem.getValue());
                if (dataIndexList.size() > 1) {
                    builder.append("/");
                } else {
                    builder.append(dataIndexItem.getUnit());
                }
            } else if (i == 1) {
                builder.append(dataIndexItem.getValue());
                builder.append(dataIndexItem.getUnit());
                break;
            }
        }
        tvValueOne.setText(builder.toString());

    }

    @Override
    public void getMeasureNewestFailed(String result) {
        ToastUtils.showFailTip(context, result);
    }

    @Override
    public void getMeasureNewestSuccess(MeasureNewestBean measureNewestBean) {
        // A null result is ignored, so deviceId and the card keep their current values.
        if (measureNewestBean == null) {
            return;
        }

        deviceId = measureNewestBean.getDeviceID();
        MeasureNewestBean.HealthIndexBean healthIndexBean = measureNewestBean.getHealthIndex();
        if (healthIndexBean != null) {
            // Loads against the fragment rather than the context, with icon_default_head as
            // placeholder.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this, healthIndexBean.getImageUrl(), imgMeasure, R.drawable.icon_default_head);
        }
        String deviceName = measureNewestBean.getDeviceName();
        // Only a device name containing "血压" changes the name view and the values; other names
        // leave tvDeviceName and the slots as they were.
        if (deviceName.contains("血压")) {
            tvDeviceName.setText("血压");
        }
        String measureTime = measureNewestBean.getMeasureTime();
        if (!TextUtils.isEmpty(measureTime)) {
            measureTime = measureTime.replace("T", " ");
            measureTime = DateUtils.toMinuteString(measureTime);
            if (!TextUtils.isEmpty(measureTime)) {
                tvMeasureTime.setText(measureTime);
            }
        }

        MeasureNewestBean.MeasureInfoBean measureInfoBean = measureNewestBean.getMeasureInfo();
        if (measureInfoBean != null) {
            if (deviceName.contains("血压")) {
                // Systolic 120, diastolic 80 and heartbeat 72 render as "120/80mmHg" in slot one
                // and "72bpm" in slot two, and slot two is then shown.
                tvValueOne.setText(measureInfoBean.getSystolic() + "/" + measureInfoBean.getDiastolic() + "mmHg");
                tvValueTwo.setText(measureInfoBean.getHeartbeat() + "bpm");
                llValueTwo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDoctorDynamicsListSuccess(List<DoctorDynamicBean> list) {

    }

    @Override
    public void getDoctorDynamicsListFailed(String result) {

    }


    @Override
    public void getNewsCategorySuccess(List<NewsCategoryBean> list) {
    }

    @Override
    public void getNewsCategoryFailed(String result) {
        // Shows the failure text as a toast; categories have no other handling in this fragment.
        ToastUtils.showFailTip(context, result);
    }

    @Override
    public void getNewsListSuccess(List<NewsListBean> list) {

        // 有搜索关键字时在弹窗中显示搜索结果
        if (!TextUtils.isEmpty(searchKeyword) && list != null && !list.isEmpty()) {
            // Results replace the contents of newsList in place and the popup opens under
            // topBanner; the return keeps search results out of the vertical banner.
            newsList.clear();
            newsList.addAll(list);
            searchAdapter.setData(newsList);

            if (searchPopup != null) {
                searchPopup.show(topBanner);
            }
            return;
        }

        // A keyword with an empty result falls through to here and hides the latest-news row.
        if (list == null || list.isEmpty()) {
            rlNewsLast.setVisibility(View.GONE);
        } else {
            // A new adapter is built from each result, and the click listener gets the same list
            // so a clicked position indexes into it.
            BaseBannerAdapter<NewsListBean> verticalAdapter = new VerticalBannerAdapter(this, context, R.layout.item_banner_vertical, list);
            verticalAdapter.setOnItemClickListener(new VerticalBannerItemClickListener(this, list));
            verticalBanner.setAdapter(verticalAdapter);
            verticalBanner.setAdapter(verticalAdapter);
        }
    }

    @Override
    public void getNewsListFailed(String result) {
        ToastUtils.showFailTip(context, result);
    }

    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> list, int id) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String result) {

    }


    /**
     * Created in initData; getDoctorMineSuccess refills this list and hands it to doctorAdapter.
     */
    private List<WorkGroupBean> workGroups;
    private WorkGroupAdapter doctorAdapter;


    /**
     * Set only by getUserInfoSuccess; stays null when lazyLoad finds no token, and is still passed
     * to BindedDevicesActivity in that case.
     */
    private UserInfoBean userInfo;

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {


        // A null result keeps any earlier userInfo and leaves rlWorkGroup as it is.
        if (userInfoBean == null) {
            return;
        }
        userInfo = userInfoBean;
        // The doctor profile request is sent only for non-doctor users, and rlWorkGroup's
        // visibility follows the same test.
        if (userInfo.isDoctor() != 1) {//不是医生角色，可以搜索医生
            doctorPresenter.loadDoctorProfile();
            rlWorkGroup.setVisibility(View.VISIBLE);
        } else {
            rlWorkGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUserInfoFailed(String result) {

    }

    @Override
    public void postUserHeadImageSuccess(String headImageUrl) {

    }

    @Override
    public void postUserHeadImageFailed(String result) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String result) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String result) {

    }

    @Override
    public void postUserDelFriendSuccess(String result) {

    }

    @Override
    public void postUserDelFriendFailed(String result) {

    }

    @Override
    public void postUserAddFriendSuccess(String result) {

    }

    @Override
    public void postUserAddFriendFailed(String result) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void postFriendUserInfoFailed(String result) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String result) {

    }

    @Override
    public void postUpdateUserInfoFailed(String result) {

    }

    @Override
    public void postFriendRemarkSuccess(String result) {

    }

    @Override
    public void postFriendRemarkFailed(String result) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {

    }

    @Override
    public void postUserFriendGroupListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String result) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean groupInfo) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String result) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String result) {

    }

    @Override
    public void postUserFriendAcceptFailed(String result) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> infoList) {
        // Only the first match is used to open NewContactActivity; an empty list or a null first
        // entry does nothing.
        if(infoList==null||infoList.isEmpty()){
            return;
        }
        UserFindFriendBean first = infoList.get(0);
        if(first!=null){
            NewContactActivity.start(context,first);
        }

    }

    @Override
    public void postUserFindFriendFailed(String result) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> infoList) {

    }

    @Override
    public void postUserFriendListFailed(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String result) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String result) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendList) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String result) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String result) {

    }

    @Override
    public void postUserSignSubmitSuccess(String result) {

    }

    @Override
    public void postUserSignSubmitFailed(String result) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String result) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {
        // Messages with readed equal to 0 count as unread; for readed values 1, 0, 0 the second
        // message is the one shown.
        if (list == null || list.isEmpty()) {
            llMessage.setVisibility(View.GONE);
            return;
        }

        List<UserMessagesBean> messageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UserMessagesBean message = list.get(i);
            if (message != null) {
                if (message.getReaded() == 0) {//消息未读
                    messageList.add(message);
                }
            }
        }
        if (messageList.isEmpty()) {
            llMessage.setVisibility(View.GONE);
            return;
        }


        UserMessagesBean userMessageBean = messageList.get(0);
        if (userMessageBean == null) {
            return;
        }

        if (userMessageBean.getReaded() == 0) {//有新消息
            String showIntro = userMessageBean.getShowIntro();
            // An unread message with an empty intro returns without changing llMessage's
            // visibility, so the strip keeps its previous state.
            if (TextUtils.isEmpty(showIntro)) {
                return;
            }
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(showIntro);
            // Loads the message icon into imgCover with icon_image_default as placeholder.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context,userMessageBean.getShowIcon(), imgCover, R.drawable.icon_image_default);
        }
    }

    @Override
    public void postUserMessagesFailed(String result) {
        // Shows the failure text as a toast; the message strip is left as it was.
        ToastUtils.showFailTip(context, result);
    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String result) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> list, String result) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUsers) {
    }

    @Override
    public void postFamilyUsersListFailed(String result) {

    }



    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBean, String msg) {

    }

    @Override
    public void postMobPushDelSuccess(String msg, String response) {

    }

    @Override
    public void postMessageStateSettingSuccess(String msg) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void getDoctorAuthAddSuccess(String result) {

    }

    @Override
    public void getDoctorAuthAddFailed(String result) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean report) {

    }

    @Override
    public void postPhysicalExaminationFailed(String result) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String s, String s1) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String s, String s1) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupList, String result) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionList) {

    }

    @Override
    public void getRegionListFailed(String result) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String result) {

    }

    @Override
    public void getDoctorDynamicsDetailSuccess(DoctorDynamicsDetailBean detailBean) {

    }

    @Override
    public void getDoctorDynamicsDetailFailed(String result) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2008 comes from startScanForDevice; the scanned text in "codedContent" is
        // passed as is to BindDeviceActivity, which is started with code 2009 so its result lands
        // in the last branch.
        if (requestCode == 2008 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // This local deviceId shadows the field, so a scan never changes the field.
                String deviceId = data.getStringExtra("codedContent");//扫描结果
                LogUtil.debug("scan result: " + deviceId);
                if (!TextUtils.isEmpty(deviceId)) {
                    Intent intent = new Intent(context, BindDeviceActivity.class);
                    intent.putExtra("deviceId", deviceId);
                    startActivityForResult(intent, 2009);
                } else {
                    ToastUtils.showToast(context, "设备二维码未识别，请重试！");
                }
            }
        } else if (requestCode == 2007 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Request code 2007 comes from startScanForLogin; every "ZA:" in the scanned text
                // is removed before the friend lookup, so "ZA:abc" becomes "abc".
                String friendString = data.getStringExtra("codedContent");//扫描结果
                LogUtil.debug("scan result: " + friendString);
                if (!TextUtils.isEmpty(friendString)) {
                    friendString = friendString.replace("ZA:", "");
                    userInfoPresenter.postUserFindFriend(friendString);
                } else {
                    ToastUtils.showToast(context, "设备二维码未识别，请重试！");
                }
            }
        } else if (requestCode == 2009) {
            // After a bind screen returns RESULT_OK, the bound-devices list opens with the current
            // userInfo; any other result does nothing.
            if (resultCode == Activity.RESULT_OK) {
                BindedDevicesActivity.start(context,userInfo);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so registration is guarded;
        // unregistering happens only in onDestroy, so events still arrive while the fragment is
        // stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event is delivered during or after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // A login event reloads through the main presenter only; the extra presenters are not
        // asked again here.
        presenter.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A new message reloads the first message page with size 10, the same request lazyLoad
        // makes.
        userInfoPresenter.postUserMessages(1, 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to PermissionRequest together with a PermissionResultCallback bound to this
        // fragment.
        PermissionRequest.onRequestPermissionsResult(activity, requestCode, permissions, grantResults, new PermissionResultCallback(this));
    }

    /**
     * R ids are not compile-time constants in a library module, which is why an if-chain is used
     * instead of a switch.
     */
    @OnClick({R.id.img_scan, R.id.ll_bind_device, R.id.tv_more_measure, R.id.ll_measure_newest, R.id.ll_medication_record,
            R.id.ll_message, R.id.tv_more_news, R.id.rl_manage_plan,
            R.id.rl_health_news, R.id.ll_more_doctor})
    public void onViewClicked(View view) {
        // img_scan opens the add menu instead of scanning, and tv_more_news posts
        // CommunityUpdateEvent(0) on the bus instead of opening a screen.
        int viewId = view.getId();
        if (viewId == R.id.img_scan) {
            showAddPopup();
        } else if (viewId == R.id.ll_bind_device) {//设备绑定列表
            BindedDevicesActivity.start(context,userInfo);
        } else if (viewId == R.id.tv_more_measure) {
            MoreMeasureActivity.start(context);
        } else if (viewId == R.id.ll_message) {//最新一条通知
            MessagesListActivity.start(context);
        } else if (viewId == R.id.ll_measure_newest) {//最新测量数据
            // With no latest measurement nothing happens; types 5001, 5002 and 5003 open their
            // statistics screens directly, 5013 first goes through the storage-permission request,
            // and any other type is ignored.
            if (latestMeasure != null) {
                // Read from latestMeasure at tap time rather than from the deviceId field, which
                // other callbacks may have overwritten.
                long deviceId = latestMeasure.getDeviceID();
                long deviceType = latestMeasure.getDeviceType();
                if (deviceType == 5001L) {
                    BloodPressureStatisticsActivity.start(context, deviceId, latestMeasure, null);
                } else if (deviceType == 5002L) {
                    WeightBodyFatStatisticsActivity.start(context, deviceId, latestMeasure, null);
                } else if (deviceType == 5003L) {
                    BloodGlucoseStatisticsActivity.start(context, deviceId, latestMeasure, null);
                } else if (deviceType == 5013L) {
                    requestStoragePermissionAndExport(deviceId, latestMeasure);
                }
            }
        } else if (viewId == R.id.ll_medication_record) {//用药记录
            MedicationRecordActivity.start(context, 1, null);
        } else if (viewId == R.id.tv_more_news) {
            EventBus.getDefault().post(new CommunityUpdateEvent(0));
        } else if (viewId == R.id.rl_health_news) {//最新资讯
            HealthTrendsActivity.start(context, null, null);
        } else if (viewId == R.id.rl_manage_plan) {//管理计划
            ManagementPlanActivity.start(context);
        } else if (viewId == R.id.ll_more_doctor) {
            SearchHealthConsultantActivity.start(context);
        }
    }

    /**
     * Asks for camera and read-storage access under request code 2000, with
     * HealthPermissionCallback receiving the outcome and the camera rationale text shown when
     * needed.
     */
    final void requestCameraPermissionForScan() {
        PermissionRequest request = PermissionRequest.fromFragment(this);
        request.setRequestCode(2000);
        request.setPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
        request.setCallbackAndRationale(new HealthPermissionCallback(this),
                getString(R.string.permission_rationale_camera));
        request.request();
    }

    /**
     * Same permissions as the device scan but under request code 2001 and with
     * HealthFragmentPermissionCallback, so the two flows can be told apart.
     */
    final void requestCameraPermissionForLogin() {
        PermissionRequest request = PermissionRequest.fromFragment(this);
        request.setRequestCode(2001);
        request.setPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
        request.setCallbackAndRationale(new HealthFragmentPermissionCallback(this),
                getString(R.string.permission_rationale_camera));
        request.request();
    }

    /**
     * Code 2008 must match the device-binding branch in onActivityResult.
     */
    final void startScanForDevice() {
        Intent intent = new Intent(context, CaptureActivity.class);
        startActivityForResult(intent, 2008);
    }

    /**
     * Code 2007 must match the friend-lookup branch in onActivityResult.
     */
    final void startScanForLogin() {
        Intent intent = new Intent(context, CaptureActivity.class);
        startActivityForResult(intent, 2007);
    }

    //创建弹出菜单
    private void showAddPopup() {
        // The menu is built only once; item order matters, since the click listener receives
        // positions, with "添加设备" at 0 and "添加好友" at 1. It is sized 100dp by 150dp.
        if (addPopup == null) {
            List<String> stringList = new ArrayList<>();
            stringList.add("添加设备");
            stringList.add("添加好友");
            PopupListAdapter adapter = new PopupListAdapter(context);
            adapter.setData(stringList);

            addPopup = new QMUIListPopup(context, 2, adapter);
            addPopup.create(QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 150), new AddPopupItemClickListener(this));
            addPopup.setOnDismissListener(new HealthFragmentDismissListener(this));

            addPopup.setAnimStyle(3);

            addPopup.setPreferredDirection(1);
        }
        // Offsets are set again on every show, after the one-time setup, and the popup is anchored
        // to the scan icon.
        addPopup.setPositionOffsetYWhenBottom(-20);
        addPopup.setPositionOffsetX(-10);
        addPopup.show(imgScan);
    }


    @Override
    protected int getLayoutId() {
        // Layout providing every view bound with @BindView above.
        return R.layout.health_fragment_health;
    }

    @Override
    protected HomePresenter createPresenter() {

        // The extra presenters are created and registered before the main one is returned, so they
        // already exist when lazyLoad uses them.
        measurePresenter = new MeasurePresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        doctorPresenter = new DoctorPresenter(this);
        addPresenter(measurePresenter);
        addPresenter(userInfoPresenter);
        addPresenter(doctorPresenter);

        return new HomePresenter(this);
    }


    @Override
    protected void lazyLoad() {

        // Both active lists are requested, but getAppActiveListSuccess uses only list 20.
        presenter.loadAppActiveList(20);
        presenter.loadAppActiveList(21);

        // The token is read with an empty default; with no token the user info request is skipped
        // and userInfo stays null.
        String token = (String) SpUtils.get(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            userInfoPresenter.getUserInfo();
        }


        // Requests measurement data with both arguments null.
        measurePresenter.getMeasureData(null, null);

        presenter.loadNewsCategories();
        // These are the same first-page arguments (page 1, size 10) that onMessageEvent uses to
        // reload messages.
        presenter.loadHomeContent(0, 1, 10, "");
        userInfoPresenter.postUserMessages(1, 10);
    }

    @Override
    protected void onInvisible() {
        // Each time the fragment turns invisible it lets SessionUtils log out when the token has
        // expired.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Only pull-to-refresh is enabled; load-more is turned off, and HealthRefreshListener
        // handles the refresh.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));//指定为经典Header
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));//指定为经典Footer
        refreshLayout.setOnRefreshListener(new HealthRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);
        // Captured here, before any measurement callback can apply the #FB7600 highlight, so these
        // are the layout's own colours.
        defaultValueColors = new ColorStateList[]{tvValueOne.getTextColors(), tvValueTwo.getTextColors(),
                tvValueThree.getTextColors(), tvValueFour.getTextColors(), tvSignal.getTextColors()};
        edSearch.setOnFocusChangeListener(new HealthSearchFocusListener(this));
        edSearch.setOnEditorActionListener(new HealthSearchEditorListener(this));

        searchAdapter = new SearchNewsAdapter(context);
        // The search popup is as wide as the screen and half its height, prefers direction 2 where
        // the add menu prefers 1, and uses the same dismiss-listener class.
        searchPopup = new QMUIListPopup(getContext(), 2, searchAdapter);
        searchPopup.create(ScreenMetrics.getScreenWidth(context), ScreenMetrics.getScreenHeight(context) / 2, new HealthFragmentItemClickListener(this));
        searchPopup.setOnDismissListener(new HealthFragmentDismissListener(this));
        searchPopup.setAnimStyle(3);
        searchPopup.setPreferredDirection(2);


        // Must exist before getDoctorMineSuccess runs, because that callback clears and refills
        // this list.
        workGroups = new ArrayList<>();
        doctorAdapter = new WorkGroupAdapter(context);
        // Rows are not selectable; taps go to WorkGroupClickListener.
        doctorAdapter.setSelectable(false);
        doctorAdapter.setListener(new WorkGroupClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvDoctor.setLayoutManager(layoutManager);
        rvDoctor.setAdapter(doctorAdapter);


    }


    @Override
    public void showLoading(boolean loading) {
        // 加载结束时停止刷新和加载更多
        if (!loading) {
            // Only the false case acts: it ends any refresh or load-more animation, and the null
            // test skips this when the layout is not bound.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void requestStoragePermissionAndExport(long deviceId, MeasureDataBean dataBean) {

        // The tapped measurement and device id are kept in fields and also passed to the callback,
        // under request code 0 for read and write storage.
        exportMeasure = dataBean;
        exportDeviceId = deviceId;

        PermissionRequest request = PermissionRequest.fromFragment(this);
        request.setRequestCode(0);
        request.setPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        request.setCallbackAndRationale(new HealthStatisticsPermissionCallback(this, deviceId, dataBean),
                getString(R.string.permission_rationale_storage));
        request.request();
    }

    /**
     * Written only by requestStoragePermissionAndExport and held for the permission flow it
     * starts.
     */
    MeasureDataBean exportMeasure;
    long exportDeviceId;
}
