/*
 * Shows a smart-watch screen ("智能手表") with four pages in a ViewPager: line chart, bar chart,
 * yearly and security fragments under the tabs 曲线, 统计, 列表 and 安全, driven by a QMUITabSegment. The
 * launch intent, or a later one passed to onNewIntent, supplies the device ID, user ID and
 * starting page. Push payloads, push scheme data or a non-blank user ID can replace these with the
 * fixed device ID 5013 and page 3. The security fragment is kept in a field so that the back key,
 * the title bar's right button and a stats listener can reach it. Through CompanyPresenter the
 * screen sends a new electronic fence instruction or updates an existing one, and on success it
 * posts an ElecFenceEvent on EventBus.
 */
package com.zendebex.health.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.mob.pushsdk.MobPushUtils;
import com.mob.tools.utils.Hashon;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.event.ElecFenceEvent;
import com.zendebex.health.fragment.SmartWatchBarChartFragment;
import com.zendebex.health.fragment.SmartWatchLineChartFragment;
import com.zendebex.health.fragment.SmartWatchSecurityFragment;
import com.zendebex.health.fragment.SmartWatchYearFragment;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.StringUtil;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：智能手表统计页面
 */

public class SmartWatchStatisticsActivity extends BaseMVPActivity<CompanyPresenter> implements CompanyView {
    /**
     * Filled by SmartWatchStatisticsActivity_ViewBinding from the layout, together with
     * contentViewPager, and set back to null when that binding is unbound.
     */
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager contentViewPager;
    private FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Pages in tab order. Index 3 must remain the security fragment, because onKeyDown tests page
     * 3 and the push and user-ID cases select page 3.
     */
    List<Fragment> mNewsFragments = new ArrayList<>();
    /**
     * Passed to the three chart fragments. It is -1 when the intent has no id extra, and is
     * replaced by 5013 in the push and user-ID cases.
     */
    private long deviceID;
    /**
     * Page selected at the end of setup. It is 0 unless the currentItem extra or a push or user-ID
     * case sets it.
     */
    private int mCurrentItem = 0;
    String mUserID;

    /**
     * Bundle key whose presence marks the intent as carrying a push notification payload.
     */
    private static final String MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY = "data";

    /**
     * Reads the value under "data" as text through String.valueOf and parses it into a map with
     * Hashon. It returns null only when that text is empty. Callers check containsKey before
     * calling.
     */
    private HashMap<String, Object> parsePlayLoad(Bundle intent) {
        String params = String.valueOf(intent.get(MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY));
        HashMap<String, Object> hashMap = null;
        if (!TextUtils.isEmpty(params)) {
            hashMap = (HashMap<String, Object>) new Hashon().fromJson(params);
        }
        return hashMap;
    }

    /**
     * Opens the screen for one device with its measurement and user ID. A user ID that
     * StringUtil.isBlank does not report as blank makes initData switch to device 5013 and page 3.
     * For example, start(ctx, 42, data, "u1") ends up on the security page with device 5013.
     */
    public static void start(Context context, long deviceID, MeasureDataBean measureData, String userID) {
        Intent intent = new Intent(context, SmartWatchStatisticsActivity.class);
        intent.putExtra("id", deviceID);
        intent.putExtra("measureData", measureData);
        intent.putExtra("userID", userID);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with device 5013 and a chosen starting page. A non-blank userID then makes
     * initData select page 3 whatever currentItem was passed.
     */
    public static void start(Context context, String userID, int currentItem) {
        Intent intent = new Intent(context, SmartWatchStatisticsActivity.class);
        intent.putExtra("id", 5013L);
        intent.putExtra("userID", userID);
        intent.putExtra("currentItem", currentItem);
        context.startActivity(intent);
    }

    /**
     * Opens the screen without a userID extra, so a user ID can then come only from push scheme
     * data.
     */
    public static void start(Context context, long deviceID, MeasureDataBean measureData) {
        Intent intent = new Intent(context, SmartWatchStatisticsActivity.class);
        intent.putExtra("id", deviceID);
        intent.putExtra("measureData", measureData);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    private MeasureDataBean measureData;

    @Override
    protected void initData() {
        // Extras are read first, and the push handling below may override them. The id defaults to
        // -1 and currentItem to 0; measureData stays null when the second start overload was used.
        deviceID = getIntent().getLongExtra("id", -1);
        measureData = (MeasureDataBean) getIntent().getSerializableExtra("measureData");
        mUserID = getIntent().getStringExtra("userID");
        mCurrentItem = getIntent().getIntExtra("currentItem", 0);

        Bundle extras = getIntent().getExtras();
        // There are two push paths: a Bundle holding the "data" payload or, failing that, scheme
        // data parsed by MobPushUtils.
        if (extras != null && extras.containsKey(MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY)) {// 推送通知数据
            // A payload always forces device 5013 and page 3, even when it carries no UserID; in
            // that case the intent's userID is kept.
            deviceID = 5013;
            mCurrentItem = 3;
            HashMap<String, Object> params = parsePlayLoad(extras);
            if (params != null && params.containsKey("UserID")) {
                mUserID = (String) params.get("UserID");
            }
        } else {
            // Flattens every JSON object of the scheme array into one map. A key repeated in a
            // later object overwrites the earlier value, and a JSONException ends the loop but
            // keeps the keys already copied.
            JSONArray array = MobPushUtils.parseSchemePluginPushIntent(getIntent());
            Map<String, String> jsonMap = new HashMap<String, String>();
            if (array != null && array.length() > 0) {
                try {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        if (item != null) {
                            Iterator<String> it = item.keys();
                            while (it.hasNext()) {
                                String key = it.next();
                                jsonMap.put(key, item.getString(key));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Any scheme data replaces the intent's user ID, so scheme data without a UserID key
            // sets mUserID to null.
            if (jsonMap.size() > 0) {
                mUserID = jsonMap.get("UserID");
            }
            // Applies whether the user ID came from scheme data or from the userID extra.
            if (!StringUtil.isBlank(mUserID)) {
                deviceID = 5013;
                mCurrentItem = 3;
            }
        }



        // The security fragment is built first and kept in a field for onKeyDown,
        // titleBarRightViewOnClick and the listener below. The order of the adds fixes the page
        // positions 0 to 3.
        smartWatchSecurityFragment = SmartWatchSecurityFragment.newInstance(mUserID, false);
        mNewsFragments.add(SmartWatchLineChartFragment.newInstance(deviceID, measureData, mUserID));
        mNewsFragments.add(SmartWatchBarChartFragment.newInstance(deviceID, mUserID));
        mNewsFragments.add(SmartWatchYearFragment.newInstance(deviceID, mUserID));
        mNewsFragments.add(smartWatchSecurityFragment);
        // The list is complete before the adapter is created and attached to the pager.
        mFragmentPagerAdapter = new SmartWatchStatisticsPagerAdapter(this, getSupportFragmentManager());
        contentViewPager.setAdapter(mFragmentPagerAdapter);
        // Keeps one page on each side of the current page alive, so a more distant tab has its
        // view built again when it is reached.
        contentViewPager.setOffscreenPageLimit(1);
        contentViewPager.addOnPageChangeListener(new SmartWatchStatisticsPageChangeListener(this));

        // Titles are added by hand in the same order as mNewsFragments, so both lists must change
        // together when a page is added.
        tabSegment.addTab(new QMUITabSegment.Tab("曲线"));
        tabSegment.addTab(new QMUITabSegment.Tab("统计"));
        tabSegment.addTab(new QMUITabSegment.Tab("列表"));
        tabSegment.addTab(new QMUITabSegment.Tab("安全"));

        tabSegment.setMode(QMUITabSegment.MODE_FIXED); // 设置显示模式
        tabSegment.setupWithViewPager(contentViewPager, false); // 将 TabSegment 和 ViewPager 关联起来
        tabSegment.setHasIndicator(true); // 是否显示 Indicator
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(false);
        tabSegment.notifyDataChanged();
        // The listener is attached to this fragment instance only; onNewIntent attaches a new
        // listener to its replacement fragment.
        smartWatchSecurityFragment.setStatsListener(new SmartWatchStatisticsViewImpl(this));
        mFragmentPagerAdapter.notifyDataSetChanged();
        // The page is selected last, after the adapter refresh, so that any of the four positions
        // can be chosen.
        contentViewPager.setCurrentItem(mCurrentItem);
    }

    private SmartWatchSecurityFragment smartWatchSecurityFragment;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the security page the back key is first offered to handleBackKey; true consumes it. A
        // false result, or a null fragment, falls back to the superclass handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && contentViewPager.getCurrentItem() == 3) { // 监控/拦截/屏蔽返回键
            if (smartWatchSecurityFragment != null) {
                boolean isBack = smartWatchSecurityFragment.handleBackKey(keyCode, event);
                if (isBack) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent must be replaced because the parsing below reads getIntent(); without
        // this step the old extras would be parsed again.
        setIntent(intent);

        // Same push parsing as in initData. The id, userID and currentItem extras are not read
        // again here, so any value not overridden keeps what the previous intent set.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY)) {// 推送通知数据
            deviceID = 5013;
            mCurrentItem = 3;
            HashMap<String, Object> params = parsePlayLoad(extras);
            if (params != null && params.containsKey("UserID")) {
                mUserID = (String) params.get("UserID");
            }
        } else {
            JSONArray array = MobPushUtils.parseSchemePluginPushIntent(getIntent());
            Map<String, String> jsonMap = new HashMap<String, String>();
            if (array != null && array.length() > 0) {
                try {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        if (item != null) {
                            Iterator<String> it = item.keys();
                            while (it.hasNext()) {
                                String key = it.next();
                                jsonMap.put(key, item.getString(key));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonMap.size() > 0) {
                mUserID = jsonMap.get("UserID");
            }
            if (!StringUtil.isBlank(mUserID)) {
                deviceID = 5013;
                mCurrentItem = 3;
            }
        }

        // Rebuilds all four pages with new fragment instances and reuses the measureData read in
        // initData. The security fragment is created with true here, where initData passes false.
        mNewsFragments.clear();
        smartWatchSecurityFragment = SmartWatchSecurityFragment.newInstance(mUserID, true);
        smartWatchSecurityFragment.setStatsListener(new SmartWatchStatisticsViewImpl(this));
        mNewsFragments.add(0, SmartWatchLineChartFragment.newInstance(deviceID, measureData, mUserID));
        mNewsFragments.add(1, SmartWatchBarChartFragment.newInstance(deviceID, mUserID));
        mNewsFragments.add(2, SmartWatchYearFragment.newInstance(deviceID, mUserID));
        mNewsFragments.add(3, smartWatchSecurityFragment);
        // The adapter is notified after the list is rebuilt, and then the chosen page is selected.
        mFragmentPagerAdapter.notifyDataSetChanged();
        contentViewPager.setCurrentItem(mCurrentItem);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("智能手表");
    }

    @Override
    protected CompanyPresenter createPresenter() {
        // The presenter gets this activity as its CompanyView, so its results arrive through the
        // callbacks below. Only the two instruction callbacks do anything on this screen.
        return new CompanyPresenter(this);
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean, String errorCode) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> list, String errorCode) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean bean, String errorCode) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String info, String errorCode) {

    }

    @Override
    public void postUserHeadImageSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean bean, String errorCode) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo bean, String errorCode) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String info, String errorCode) {

    }

    @Override
    public void postEmployeeInviteSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> list, String errorCode) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> list, String errorCode) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String info, String errorCode, int instructType, int position) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean bean, String errorCode) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String info, String errorCode) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> list, String errorCode) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean bean, String errorCode) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String info, String errorCode) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean orgBean, List<MonentEmployeeBean> list, String errorCode) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> list, String errorCode) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> list, String errorCode) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String info, String errorCode) {
        // A non-empty info counts as success: it is shown as a toast, then ElecFenceEvent code 61
        // is posted carrying the current fence. An empty info shows errorCode instead.
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showSuccessTip(mContext, info);
            ElecFenceEvent event = new ElecFenceEvent(61);
            event.setInstructLocationLog(mInstructLocationLog);
            EventBus.getDefault().post(event);
        } else {
            ToastUtils.showFailTip(mContext, errorCode);
        }
    }

    /**
     * Fence being saved. When it is non-null, the Save button sends an update by its history ID;
     * otherwise a new fence is built from the input fields below and sent.
     */
    InstructLocationLog mInstructLocationLog;
    @Override
    public void postInstructSendSuccess(String info, String errorCode, int insState) {
        // Same success test as the update callback, but this one posts ElecFenceEvent code 60
        // after a new fence instruction is sent.
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showSuccessTip(mContext, info);
            ElecFenceEvent event = new ElecFenceEvent(60);
            event.setInstructLocationLog(mInstructLocationLog);
            EventBus.getDefault().post(event);
        } else {
            ToastUtils.showFailTip(mContext, errorCode);
        }
    }

    LatLng mLatLng;
    /**
     * Inputs for a new fence, read by titleBarRightViewOnClick. mLatLng must be non-null when Save
     * builds a new fence, because its coordinates are read without a check.
     */
    String mName, mRange, mAddress, mStartTime, mEndTime;
    @Override
    public void titleBarRightViewOnClick() {
        // The right title button acts by its current text: "保存" saves a fence, "刷新" resets the
        // security fragment, and any other text does nothing.
        if (TextUtils.equals(titleBar.getTitleBarRightView().getText().toString(), "保存")) {
            if (mInstructLocationLog != null) {
                // For an existing fence, its stored fields are sent as an update keyed by its
                // history ID.
                mPresenter.postInstructLocationUpdate(mInstructLocationLog.getHistoryID()
                        , mInstructLocationLog.getLocationName()
                        , mInstructLocationLog.getLocationAddress()
                        , mInstructLocationLog.getLocationXY()
                        , mInstructLocationLog.getSafeRange()
                        , mInstructLocationLog.getStartTime()
                        , mInstructLocationLog.getEndTime());
            } else {
                // For a new fence, name, address, start time and end time are checked in that
                // order, and the first empty one stops with a toast; mRange is not checked.
                if (TextUtils.isEmpty(mName)) {
                    ToastUtils.showFailTip(mContext, "请输入电子围栏名称");
                    return;
                }
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.showFailTip(mContext, "请输入电子围栏地址");
                    return;
                }
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showFailTip(mContext, "请输入开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showFailTip(mContext, "请输入结束时间");
                    return;
                }
                // Builds name|range|lat,lng|address|start|end| with a trailing bar. For example,
                // "Home", "500", (30.1, 120.2), "Gate", "08:00" and "18:00" give
                // Home|500|30.1,120.2|Gate|08:00|18:00|.
                String mLatLngStr = mLatLng.latitude + "," + mLatLng.longitude;
                StringBuffer contentStringBuffer = new StringBuffer();
                contentStringBuffer.append(mName + "|");
                contentStringBuffer.append(mRange + "|");
                contentStringBuffer.append(mLatLngStr + "|");
                contentStringBuffer.append(mAddress + "|");
                contentStringBuffer.append(mStartTime + "|");
                contentStringBuffer.append(mEndTime + "|");
                // The fence object is filled before sending so that postInstructSendSuccess can
                // attach it to its event. Once it is set, later Save presses take the update
                // branch above.
                if (mInstructLocationLog == null) {
                    mInstructLocationLog = new InstructLocationLog();
                }
                mInstructLocationLog.setLocationName(mName);
                mInstructLocationLog.setLocationXY(mLatLngStr);
                mInstructLocationLog.setSafeRange(mRange);
                mInstructLocationLog.setLocationAddress(mAddress);
                mInstructLocationLog.setStartTime(mStartTime);
                mInstructLocationLog.setEndTime(mEndTime);
                // Sends instruction type 6 with the joined text for the user in mUserID.
                mPresenter.postInstructSend(mUserID, 6, contentStringBuffer.toString());
            }
        } else if (TextUtils.equals(titleBar.getTitleBarRightView().getText().toString(), "刷新")) {
            if (smartWatchSecurityFragment != null) {
                // Refresh resets only the security fragment; the chart pages are left as they are.
                smartWatchSecurityFragment.reset();
            }
        }
    }

    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> list, String errorCode) {

    }

    public void postInstructLocationRemoveSuccess(String info, String errorCode) {

    }

    public void postCompanyAutoBPHSettingSuccess(String info, String errorCode) {

    }

    public void postCompanyInstructContactUpdateSuccess(String info, String errorCode) {

    }

    public void postCompanyInstructAlarmUpdateSuccess(String info, String errorCode) {

    }

}
