/*
 * Drives a health record screen with four tabs: measurement trends, examination reports,
 * medication records and questionnaires. All four tabs share one RecyclerView, and the tab handler
 * swaps its adapter. The handler also switches between the list and an empty placeholder. The user
 * whose record is shown comes from the "friendUserID" extra, but it is replaced by a "UserID"
 * value carried in a push payload or a push scheme intent. initData resolves that user, asks the
 * presenters for the friend's info and the app setting, builds the adapters, and then clicks the
 * trends tab. Presenter callbacks fill the cached lists and toggle the placeholder. Most other
 * view callbacks have empty bodies.
 */
package com.zendebex.health.activity.measure;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mob.pushsdk.MobPushUtils;
import com.mob.tools.utils.Hashon;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.contract.NewsView;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.fragment.adapter.MeasureDataAdapter;
import com.zendebex.health.fragment.adapter.StringAdapter;
import com.zendebex.health.fragment.adapter.UserQuestionnaireAdapter;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.UserPlanBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireDataBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.DevicePresenter;
import com.zendebex.health.mvp.presenter.MeasurePresenter;
import com.zendebex.health.mvp.presenter.PlanPresenter;
import com.zendebex.health.mvp.presenter.QuestionnairePresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 健康档案
 */
public class HealthTrendsActivity extends BaseMVPActivity<MeasurePresenter> implements MeasureView, QuestionnaireView, NewsView, DeviceView, MemberView {
    /**
     * Bundle key under which a push payload arrives in the intent extras. Both initData, to choose
     * the parse path, and parsePlayLoad, to read the payload, depend on it.
     */
    private static final String MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY = "data";
    /**
     * Each tab is a LinearLayout paired with a TextView. onViewClicked repaints every pair on each
     * click, so their colours always mark the single selected tab.
     */
    @BindView(R.id.ll_health_trends)
    LinearLayout llHealthTrends;
    @BindView(R.id.tv_health_trends)
    TextView tvHealthTrends;
    @BindView(R.id.ll_health_report)
    LinearLayout llHealthReport;
    @BindView(R.id.tv_health_report)
    TextView tvHealthReport;
    @BindView(R.id.ll_medicine_record)
    LinearLayout llMedicineRecord;
    @BindView(R.id.tv_medicine_record)
    TextView tvMedicineRecord;
    @BindView(R.id.ll_health_questionnaire)
    LinearLayout llHealthQuestionnaire;
    @BindView(R.id.tv_health_questionnaire)
    TextView tvHealthQuestionnaire;
    /**
     * The one list shared by all four tabs. The tab handler and the success callbacks replace its
     * adapter instead of keeping one list per tab.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Shown in place of recycleView whenever the active tab has nothing to list. Every branch that
     * changes one of these two views sets the other to the opposite visibility.
     */
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;


    /**
     * Adapter for the medication tab, filled once in initData with two fixed labels and never
     * reloaded.
     */
    private StringAdapter medicineTrendsAdapter;
    /**
     * Adapter over measureDataList for the trends tab. postMeasureDataListSuccess hands it the
     * cached list after appending rows.
     */
    private MeasureDataAdapter measureDataAdapter;
    /**
     * Secondary presenters are created and registered in createPresenter, beside the main
     * MeasurePresenter held in mPresenter.
     */
    private QuestionnairePresenter questionnairePresenter;
    private UserQuestionnaireAdapter questionnaireAdapter;
    private PlanPresenter planPresenter;
    /**
     * Adapter for the report tab, filled once in initData with six fixed report labels.
     */
    private StringAdapter mPlanMedicineTrendsAdapter;
    /**
     * Cache of measurement rows. While it is non-empty, selecting the trends tab reuses it instead
     * of sending another request.
     */
    List<MeasureDataBean> measureDataList;
    /**
     * Cache of questionnaire rows, used by the questionnaire tab the same way measureDataList is
     * used by the trends tab.
     */
    List<UserQuestionnaireBean> mUserQuestionnaireBeans;
    private DevicePresenter devicePresenter;
    /**
     * Device ID and row saved by requestStoragePermission, so they stay in the activity after the
     * permission request has been made.
     */
    long smartWatchDeviceID;
    MeasureDataBean smartWatchMeasureDataBean;
    /**
     * User whose record is shown. When it is empty, the questionnaire tab loads the signed-in
     * user's own list instead of a friend's.
     */
    String mFriendUserID;
    private UserInfoPresenter mUserInfoPresenter;

    /**
     * Builds an explicit intent for this screen. The device list is put in only when it is
     * non-null, and it is cast to Serializable, so the runtime list type must implement it
     * (ArrayList does) or the cast throws ClassCastException.
     */
    public static void start(Context context, String friendUserID, List<DeviceInfoBean> deviceInfoBeans) {
        Intent starter = new Intent(context, HealthTrendsActivity.class);
        starter.putExtra("friendUserID", friendUserID);
        if (deviceInfoBeans != null) {
            starter.putExtra("deviceInfos", (Serializable) deviceInfoBeans);
        }
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return 2131492939;
    }



    /**
     * Creates the four secondary presenters and registers each with addPresenter before returning
     * the main one. initData and onViewClicked call questionnairePresenter and mUserInfoPresenter,
     * so those calls need these fields to have been assigned here first.
     */
    @Override
    protected MeasurePresenter createPresenter() {
        questionnairePresenter = new QuestionnairePresenter(this);
        planPresenter = new PlanPresenter(this);
        devicePresenter = new DevicePresenter(this);
        mUserInfoPresenter = new UserInfoPresenter(this);
        addPresenter(questionnairePresenter);
        addPresenter(planPresenter);
        addPresenter(devicePresenter);
        addPresenter(mUserInfoPresenter);
        return new MeasurePresenter(this);
    }

    /**
     * Turns the "data" extra into a map. The raw value is converted with String.valueOf and then
     * parsed as JSON with Hashon. The result stays null when that string is empty, and callers
     * check for null. Example: a payload of {"UserID":"42"} gives a map where "UserID" maps to
     * "42".
     */
    private HashMap<String, Object> parsePlayLoad(Bundle bundle) {
        Object mobPushData = bundle.get(MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY);
        String data = String.valueOf(mobPushData);
        HashMap<String, Object> parseData = null;
        if (!TextUtils.isEmpty(data)) {
            Hashon hashon = new Hashon();
            parseData = hashon.fromJson(data);
        }
        return parseData;
    }

    /**
     * The order matters here. The target user must be resolved before the friend-info request and
     * before the click at the end. Every list and adapter must exist before performClick, because
     * onViewClicked reads measureDataList and the adapters straight away.
     */
    @Override
    protected void initData() {
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        //接收远程推送
        Bundle bundle = getIntent().getExtras();
        // A bundle holding the payload key takes the normal push path. Every other intent,
        // including a plain start() launch, goes through the scheme parser, which leaves
        // mFriendUserID alone when it finds nothing.
        if (bundle != null && bundle.containsKey(MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY)) {
            // 推送数据在 extras 的 data 中
            HashMap<String, Object> parsePlayLoad = parsePlayLoad(bundle);
            if (parsePlayLoad != null && parsePlayLoad.containsKey("UserID")) {
                // The map value must be a String. Any other type stored under "UserID" throws
                // ClassCastException at this cast.
                mFriendUserID = (String) parsePlayLoad.get("UserID");
            }
        } else {
            // 通过 scheme 打开的推送
            JSONArray parseSchemePluginPushIntent = MobPushUtils.parseSchemePluginPushIntent(getIntent());
            Map<String, String> stringMap = new HashMap<>();
            if (parseSchemePluginPushIntent != null && parseSchemePluginPushIntent.length() > 0) {
                try {
                    for (int i = 0; i < parseSchemePluginPushIntent.length(); i++) {
                        JSONObject jsonObject = parseSchemePluginPushIntent.getJSONObject(i);
                        if (jsonObject == null) {
                            continue;
                        }
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            stringMap.put(key, jsonObject.getString(key));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (stringMap.size() > 0) {
                // Runs whenever any pair was parsed, even if none of them is "UserID". In that
                // case get returns null, and the ID from the intent extra is cleared.
                mFriendUserID = stringMap.get("UserID");
            }
        }

        // The friend info is requested only for a friend. The app setting is requested in every case.
        if (!TextUtils.isEmpty(mFriendUserID)) {
            mUserInfoPresenter.postFriendUserInfo(mFriendUserID);
        }
        mUserInfoPresenter.getAppSetting();
        // The layout manager is set only once. From here on, tab changes only replace the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);

        measureDataList = new ArrayList<>();
        measureDataAdapter = new MeasureDataAdapter();
        // Each item listener is given this activity. Clicks on rows are handled by these listener
        // objects, not by onViewClicked.
        measureDataAdapter.setOnItemClickListener(new HealthTrendsMeasureItemClickListener(this));
        recycleView.setAdapter(measureDataAdapter);

        List<String> medicineTrendsList = new ArrayList<>();
        medicineTrendsList.add("当前用药");
        medicineTrendsList.add("历史用药");
        medicineTrendsAdapter = new StringAdapter();
        medicineTrendsAdapter.setOnItemClickListener(new HealthTrendsMedicationItemClickListener(this));
        medicineTrendsAdapter.setItems(medicineTrendsList);

        List<String> planMedicineTrendsList = new ArrayList<>();
        planMedicineTrendsList.add("常规检查报告");
        planMedicineTrendsList.add("血液检查报告");
        planMedicineTrendsList.add("放射影像报告");
        planMedicineTrendsList.add("其他检查报告");
        planMedicineTrendsList.add("过往治疗记录");
        planMedicineTrendsList.add("汇总报告");
        mPlanMedicineTrendsAdapter = new StringAdapter();
        mPlanMedicineTrendsAdapter.setOnItemClickListener(new HealthTrendsExaminationItemClickListener(this));
        mPlanMedicineTrendsAdapter.setItems(planMedicineTrendsList);

        mUserQuestionnaireBeans = new ArrayList<>();
        questionnaireAdapter = new UserQuestionnaireAdapter();
        // The questionnaire adapter gets its items later, in the questionnaire success callbacks,
        // and is attached only when rows exist.
        questionnaireAdapter.setOnItemClickListener(new HealthTrendsQuestionnaireItemClickListener(this));
        // Selects the trends tab on start. Because measureDataList was just recreated empty, this
        // always sends the first measurement request.
        llHealthTrends.performClick();
    }


    /**
     * setIntent must come before initData, because initData reads getIntent(). Without it, a new
     * push would be parsed from the old intent and show the old user.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * Sets a title from the stored "trueName", or the plain title when none is stored. For a
     * friend, postFriendUserInfoSuccess later replaces this title with the friend's name.
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        String trueName = (String) SpUtils.get(this, "trueName", "");
        if (!TextUtils.isEmpty(trueName)) {
            titleBar.setTitleBarCenterView(trueName + "的健康档案");
        } else {
            titleBar.setTitleBarCenterView("健康档案");
        }
    }


    /**
     * Request code passed to PermissionRequest for the storage permission request made below.
     */
    static final int INIT_STORAGE_PERMISSION = 0;

    /**
     * Passes the system result on to the PermissionRequest helper together with a listener bound
     * to this activity, after the base class has seen it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permission, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);

        PermissionRequest.onRequestPermissionsResult(this,
                requestCode, permission, grantResults, new HealthTrendsPermissionResultListener(this));
    }

    /**
     * Saves the device ID and the row in fields first, then asks for external storage read and
     * write access. The same pair is also given to the callback, along with a rationale string
     * loaded from a resource ID.
     */
    final void requestStoragePermission(long deviceID, MeasureDataBean measureDataBean) {
        smartWatchMeasureDataBean = measureDataBean;
        smartWatchDeviceID = deviceID;
        PermissionRequest permissionRequest = PermissionRequest.fromActivity(this);
        permissionRequest.setRequestCode(INIT_STORAGE_PERMISSION);
        permissionRequest.setPermissions(new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE});
        permissionRequest.setCallbackAndRationale(new SmartWatchPermissionCallback(this, deviceID, measureDataBean), getString(2131820739));
        permissionRequest.request();
    }




    /**
     * Each case paints the chosen tab with a #00B7EE background and white text, and the other
     * three with a white background and #1C7AEE text. Then it shows that tab's content.
     */
    @OnClick({R.id.ll_health_report, R.id.ll_medicine_record, R.id.ll_health_trends, R.id.ll_health_questionnaire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_health_trends:
                llHealthTrends.setBackgroundColor(Color.parseColor("#00B7EE"));
                llHealthReport.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llMedicineRecord.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llHealthQuestionnaire.setBackgroundColor(Color.parseColor("#FFFFFF"));

                tvHealthTrends.setTextColor(Color.parseColor("#FFFFFF"));
                tvHealthReport.setTextColor(Color.parseColor("#1C7AEE"));
                tvMedicineRecord.setTextColor(Color.parseColor("#1C7AEE"));
                tvHealthQuestionnaire.setTextColor(Color.parseColor("#1C7AEE"));
                // With no cached rows, only a request is sent here. The list and placeholder are
                // updated later by postMeasureDataListSuccess or postMeasureDataListFailed.
                if (measureDataList.isEmpty()) {
                    mPresenter.getMeasureDataList(1, 1, -1L, mFriendUserID);
                } else {
                    recycleView.setAdapter(measureDataAdapter);
                    llNoneData.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_health_report:
                llHealthTrends.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llHealthReport.setBackgroundColor(Color.parseColor("#00B7EE"));
                llMedicineRecord.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llHealthQuestionnaire.setBackgroundColor(Color.parseColor("#FFFFFF"));

                tvHealthTrends.setTextColor(Color.parseColor("#1C7AEE"));
                tvHealthReport.setTextColor(Color.parseColor("#FFFFFF"));
                tvMedicineRecord.setTextColor(Color.parseColor("#1C7AEE"));
                tvHealthQuestionnaire.setTextColor(Color.parseColor("#1C7AEE"));
                // Report labels are static, so the list is always shown and the placeholder is
                // never shown for this tab.
                recycleView.setAdapter(mPlanMedicineTrendsAdapter);
                llNoneData.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_health_questionnaire:
                llHealthTrends.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llHealthReport.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llMedicineRecord.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llHealthQuestionnaire.setBackgroundColor(Color.parseColor("#00B7EE"));

                tvHealthTrends.setTextColor(Color.parseColor("#1C7AEE"));
                tvHealthReport.setTextColor(Color.parseColor("#1C7AEE"));
                tvMedicineRecord.setTextColor(Color.parseColor("#1C7AEE"));
                tvHealthQuestionnaire.setTextColor(Color.parseColor("#FFFFFF"));
                // With no cached questionnaires, the request depends on mFriendUserID: the user's
                // own list when it is empty, the friend's list otherwise. The results arrive in
                // the two questionnaire success callbacks.
                if (mUserQuestionnaireBeans.isEmpty()) {
                    if (TextUtils.isEmpty(mFriendUserID)) {
                        questionnairePresenter.getUserQuestionnaireList();
                    } else {
                        questionnairePresenter.getFriendUserQuestionnaireList(mFriendUserID);
                    }
                } else {
                    recycleView.setAdapter(questionnaireAdapter);
                    llNoneData.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_medicine_record:
                llHealthTrends.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llHealthReport.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llMedicineRecord.setBackgroundColor(Color.parseColor("#00B7EE"));
                llHealthQuestionnaire.setBackgroundColor(Color.parseColor("#FFFFFF"));

                // Medication labels are static, so this tab always shows its two-entry list.
                recycleView.setAdapter(medicineTrendsAdapter);
                tvHealthTrends.setTextColor(Color.parseColor("#1C7AEE"));
                tvHealthReport.setTextColor(Color.parseColor("#1C7AEE"));
                tvMedicineRecord.setTextColor(Color.parseColor("#FFFFFF"));
                tvHealthQuestionnaire.setTextColor(Color.parseColor("#1C7AEE"));
                llNoneData.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * A true argument shows the dialog only if it is not already showing, so repeated calls do not
     * stack dialogs. False dismisses it.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        if (pullToRefresh) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * Only toggles visibility from the list's size. A null list and an empty list both show the
     * placeholder, and no rows are put into any adapter.
     */
    public void postUserPlanListSuccess(List<UserPlanBean> planList) {
        if (planList != null) {
            if (!planList.isEmpty()) {
                llNoneData.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
            } else {
                llNoneData.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }
        } else {
            llNoneData.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error message as a toast and falls back to the placeholder.
     */
    public void postUserPlanListFailed(String errorMessage) {
        ToastUtils.showFailTip(this, errorMessage);
        llNoneData.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }

    /**
     * Plan add and remove results have empty bodies, so they leave the screen unchanged.
     */
    public void postUserPlanRemoveSuccess(String message) {

    }

    public void postUserPlanRemoveFailed(String errorMessage) {

    }

    public void postUserPlanAddSuccess(String message) {

    }

    public void postUserPlanAddFailed(String errorMessage) {

    }

    /**
     * Time slot, project data, region, bank and wallet results below have empty bodies and change
     * nothing on this screen.
     */
    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> timeSlotCategoryList, int typeCode) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String errorMessage) {

    }

    public void postProjectDataListSuccess(List<ProjectDataBean> projectDataList) {

    }

    public void postProjectDataListFailed(String errorMessage) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String message) {

    }

    @Override
    public void postUpdateUserInfoFailed(String errorMessage) {

    }

    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> projectDataDetailList) {

    }

    public void postProjectDataDetailFailed(String errorMessage) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {

    }

    @Override
    public void getRegionListFailed(String errorMessage) {

    }

    public void getBankListSuccess(List<BankBean> bankBeans) {

    }

    public void getBankListFailed(String errorMessage) {

    }

    @Override
    public void getUserDeviceListSuccess(List<UserDeviceInfoBean> deviceInfoBeans) {

    }

    @Override
    public void getUserDeviceListFailed(String errorMessage) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String errorMessage) {

    }

    /**
     * A successful device list changes nothing here. Only the failure further down gives feedback,
     * and only as a toast.
     */
    @Override
    public void getDeviceListSuccess(List<DeviceInfoBean> deviceInfoBeans) {

    }

    @Override
    public void getDeviceListFailed(String errorMessage) {
        // Gives a toast only. The tab content and the placeholder are left as they were.
        ToastUtils.showFailTip(this, errorMessage);
    }

    /**
     * Device binding, unbinding and meter upload callbacks below have empty bodies, so none of
     * them updates the screen.
     */
    @Override
    public void postDeviceBindAddSuccess(String message) {

    }

    @Override
    public void postDeviceBindAddFailed(String errorMessage) {

    }

    @Override
    public void postDeviceBindTextSuccess(DeviceBindScanBean deviceBindScanBean) {

    }

    @Override
    public void postDeviceBindTextFailed(String errorMessage) {

    }

    public void postDeviceBindQRSuccess(DeviceBindScanBean deviceBindScanBean) {

    }

    public void postDeviceBindQRFailed(String errorMessage) {

    }

    @Override
    public void postDeviceBindAcceptedSuccess(String message) {

    }

    @Override
    public void postDeviceBindAcceptedFailed(String errorMessage) {

    }

    @Override
    public void postDeviceUnBindingUserSuccess(String message) {

    }

    @Override
    public void postDeviceUnBindingUserFailed(String errorMessage) {

    }

    @Override
    public void postDeviceUnBindingSuccess(String message) {

    }

    @Override
    public void postDeviceUnBindingFailed(String errorMessage) {

    }

    public void postDevicesDataDistributeSuccess(String message, String time) {

    }

    @Override
    public void postBloodGlucoseMeterSuccess(String message) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String errorMessage) {

    }

    @Override
    public void postOximeterSuccess(String message) {

    }

    @Override
    public void postOximeterFailed(String errorMessage) {

    }

    @Override
    public void postWeightAndBodyFatSuccess(String message) {

    }

    @Override
    public void postWeightAndBodyFatFailed(String errorMessage) {

    }

    @Override
    public void postSphygmomanometerDataSuccess(String message) {

    }

    @Override
    public void postSphygmomanometerDataFailed(String errorMessage) {

    }

    /**
     * Picks the first non-empty of friend remark, nickname and true name, and falls back to an
     * empty string. Example: remark "" and nickname "Ann" give "Ann" followed by the record
     * suffix. With all three empty, the title is the suffix alone.
     */
    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            String name = !TextUtils.isEmpty(userInfoBean.getFriendRemark()) ? userInfoBean.getFriendRemark() :
                    !TextUtils.isEmpty(userInfoBean.getNickName()) ? userInfoBean.getNickName() :
                            !TextUtils.isEmpty(userInfoBean.getTrueName()) ? userInfoBean.getTrueName() : "";
            titleBar.setTitleBarCenterView(name + "的健康档案");
        }
    }

    /**
     * A failed friend lookup keeps the title that onViewCreated set.
     */
    @Override
    public void postFriendUserInfoFailed(String errorMessage) {

    }

    /**
     * Rows are appended to the cache, not replacing it. The tab requests this only while the cache
     * is empty, so in that flow the cache ends up holding exactly this response. A null or empty
     * response shows the placeholder.
     */
    @Override
    public void postUserQuestionnaireSuccess(List<UserQuestionnaireBean> questionnaireList) {
        if (questionnaireList != null) {
            if (!questionnaireList.isEmpty()) {
                mUserQuestionnaireBeans.addAll(questionnaireList);
                questionnaireAdapter.setItems(mUserQuestionnaireBeans);
                recycleView.setAdapter(questionnaireAdapter);
                llNoneData.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
            } else {
                llNoneData.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }
        } else {
            llNoneData.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Gives a toast and shows the placeholder. The cache stays empty, so the next click on the tab
     * sends the request again.
     */
    @Override
    public void postUserQuestionnaireFailed(String errorMessage) {
        ToastUtils.showFailTip(this, errorMessage);
        llNoneData.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
    }

    /**
     * Same as the own-list callback, but errorMessage is shown as a toast only when the list is
     * null. An empty list just shows the placeholder without a toast.
     */
    @Override
    public void postFriendUserQuestionnaireSuccess(List<UserQuestionnaireBean> questionnaireList, String errorMessage) {
        if (questionnaireList != null) {
            if (!questionnaireList.isEmpty()) {
                mUserQuestionnaireBeans.addAll(questionnaireList);
                questionnaireAdapter.setItems(mUserQuestionnaireBeans);
                recycleView.setAdapter(questionnaireAdapter);
                llNoneData.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
            } else {
                llNoneData.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }
        } else {
            llNoneData.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            ToastUtils.showFailTip(this, errorMessage);
        }
    }

    /**
     * Submit, business questionnaire, questionnaire data and user info results have empty bodies
     * here.
     */
    @Override
    public void postQuestionnaireSubmitSuccess(String message) {

    }

    @Override
    public void postQuestionnaireSubmitFailed(String errorMessage) {

    }

    @Override
    public void getBusinessQuestionnaireSuccess(List<BusinessQuestionnaireBean> businessQuestionnaireList) {

    }

    @Override
    public void getBusinessQuestionnaireFailed(String errorMessage) {

    }

    @Override
    public void getBusinessQuestionnaireSubjectSuccess(List<BusinessQuestionnaireSubjectBean> businessQuestionnaireSubjectList) {

    }

    @Override
    public void getBusinessQuestionnaireSubjectFailed(String errorMessage) {

    }

    @Override
    public void postUserQuestionnaireDataSuccess(List<UserQuestionnaireDataBean> questionnaireDataList) {

    }

    @Override
    public void postUserQuestionnaireDataFailed(String errorMessage) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String errorMessage) {

    }

    /**
     * Only a show value of exactly 1 makes the medication tab visible. Any other value hides it. A
     * null setting leaves the tab as it is and shows errorMessage as a toast.
     */
    @Override
    public void getAppSettingSuccess(AppSetting appSetting, @Nullable String errorMessage) {
        if (appSetting != null) {
            if (appSetting.getShow() == 1) {
                llMedicineRecord.setVisibility(View.VISIBLE);
            } else {
                llMedicineRecord.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showFailTip(this, errorMessage);
        }
    }

    /**
     * Doctor, head image, role, message state and friend-related callbacks below have empty
     * bodies, so they leave the screen unchanged.
     */
    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, @Nullable String errorCode) {

    }

    @Override
    public void postUserHeadImageSuccess(String eWMCodeUrl) {

    }

    @Override
    public void postUserHeadImageFailed(String errorMessage) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String message) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String errorMessage) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String message, String weiXinOpenID) {

    }

    @Override
    public void postMessageStateSettingSuccess(String message) {

    }

    @Override
    public void postMessageStateSettingFailed(String errorMessage) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean userRoleInfoBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String errorMessage) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userInfoList) {

    }

    @Override
    public void postUserFindFriendFailed(String errorMessage) {

    }

    @Override
    public void postUserAddFriendSuccess(String message) {

    }

    @Override
    public void postUserAddFriendFailed(String errorMessage) {

    }

    @Override
    public void postUserDelFriendSuccess(String message) {

    }

    @Override
    public void postUserDelFriendFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {

    }

    public void postUserFriendGroupAddUserFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> userInfoList) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupInfoList) {

    }

    @Override
    public void postUserFriendGroupListFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String errorMessage) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userInfoList) {

    }

    @Override
    public void postUserFriendListFailed(String errorMessage) {

    }

    @Override
    public void postFriendRemarkSuccess(String message) {

    }

    @Override
    public void postFriendRemarkFailed(String errorMessage) {

    }

    /**
     * Sign-in info, work group, message and notice count results are ignored on this screen.
     */
    @Override
    public void postUserSignInfoSuccess(SignInfoBean userInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String errorMessage) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> friendGroupInfoList, String typeImage) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String message) {

    }

    @Override
    public void postUserFriendAcceptFailed(String errorMessage) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesList) {

    }

    @Override
    public void postUserMessagesFailed(String errorMessage) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCount, String countStr) {

    }

    @Override
    public void postUserSignSubmitSuccess(String message) {

    }

    @Override
    public void postUserSignSubmitFailed(String errorMessage) {

    }

    /**
     * Device data distribution and single measurement results are ignored. Only the list callback
     * below changes the trends tab.
     */
    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> devicesDataBeans, String specificRequirement) {

    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureData, String strictMode) {

    }

    /**
     * The parameter shadows the field, so this.measureDataList is the cache. Rows are appended
     * only when the first element is non-null and has a non-empty data index, and only that
     * element is checked. The visibility then follows the whole cache, not the response. Example:
     * with 3 cached rows and a response whose first element has an empty index, nothing is added
     * and the 3 rows stay visible.
     */
    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> measureDataList) {
        if (measureDataList != null && !measureDataList.isEmpty()) {
            MeasureDataBean measureDataBean = measureDataList.get(0);
            if (measureDataBean != null) {
                if (measureDataBean.getDataIndex() != null && !measureDataBean.getDataIndex().isEmpty()) {
                    this.measureDataList.addAll(measureDataList);
                    measureDataAdapter.setItems(this.measureDataList);
                    recycleView.setAdapter(measureDataAdapter);
                }
            }
        }
        if (!this.measureDataList.isEmpty()) {
            llNoneData.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        } else {
            llNoneData.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Gives a toast and then keeps the cached rows on screen if there are any. The placeholder
     * appears only when nothing was ever loaded.
     */
    @Override
    public void postMeasureDataListFailed(String errorMessage) {
        ToastUtils.showFailTip(this, errorMessage);
        if (!measureDataList.isEmpty()) {
            llNoneData.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        } else {
            llNoneData.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Company service, push registration and physical examination results have empty bodies and do
     * not touch the tabs.
     */
    @Override
    public void postCompanyServiceConfirmSuccess(String message, String type) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBean, String type) {

    }

    @Override
    public void postMobPushDelSuccess(String message, String type) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean data) {

    }

    @Override
    public void postPhysicalExaminationFailed(String message) {

    }

    /**
     * Report save results are ignored. The report tab shows only its fixed labels.
     */
    public void postPhysicalExaminationReportSaveSuccess(String message) {

    }

    public void postPhysicalExaminationReportSaveFailed(String message) {

    }

    /**
     * Focus list, add and cancel results have empty bodies, so following users changes nothing
     * here.
     */
    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeans) {

    }

    public void postUserFocusListFailed(String errorMessage) {
    }

    public void postUserFocusAddSuccess(String message){

    }
    public void postUserFocusAddFailed(String errorMessage){

    }
    public void postUserFocusCancelSuccess(String message){

    }
    public void postUserFocusCancelFailed(String errorMessage){

    }

    /**
     * Family user, QR info and device transfer results below are ignored by this screen.
     */
    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {

    }

    @Override
    public void postFamilyUsersListFailed(String errorMessage) {

    }


    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean eWMInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String errorMessage) {

    }

    @Override
    public void postDeviceTransferUserSuccess(String message) {

    }

    @Override
    public void postDeviceTransferUserFailed(String errorMessage) {

    }

    /**
     * Device user list results have empty bodies.
     */
    @Override
    public void postDeviceUsersListSuccess(List<DeviceUserBean> deviceUserBeans) {

    }

    @Override
    public void postDeviceUsersListFailed(String errorMessage) {

    }

    /**
     * Temperature upload results are ignored, like the other meter uploads above.
     */
    public void postTemperatureSuccess(String message) {

    }

    public void postTemperatureFailed(String errorMessage) {

    }


}
