/*
 * Displays an enterprise map on which employees of the first organisation are drawn as markers
 * against the most recent electronic fence, and lets the user create or edit that fence. Loading
 * is a chain of calls: lazyLoad asks the presenter for user info and the organisation list, and
 * the organisation callback fetches the first organisation's employees. The employee callback
 * draws them and then asks for fence logs, whose callback redraws with the chosen log. Edit mode
 * is entered from the chooser activity result or by tapping the map while editing, and
 * cacheFormState copies the form into either selectedLog or the new-fence fields before saveFence
 * sends them. The editing flag, selectedLog and the fenceCircle/fenceMarker overlays are shared by
 * all these paths, and reverse geocoding writes its result to either the address field or the
 * tapped marker depending on editing.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.WheelPicker.picker.OptionPicker;
import com.zendebex.baselib.widget.WheelPicker.picker.TimePicker;
import com.zendebex.baselib.widget.WheelPicker.util.ConvertUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.fragment.adapter.CompanyOrgAdapter;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.LocationLogSorter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Registers itself as the presenter's view and as the map, marker, camera and geocoder listener,
 * so presenter results, map events and geocoding results all arrive as callbacks on this one
 * object and change the same fields.
 */
public class ElectronicMapFragment extends BaseMVPFragment<CompanyPresenter> implements CompanyView, AMap.OnMarkerDragListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * The fence form panel bound to R.id.bottom, which is shown while editing; in edit mode cdLeft
     * is laid out ABOVE this id.
     */
    @BindView(R.id.bottom)
    LinearLayout includeddFence;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_fresh)
    TextView tvRefresh;
    @BindView(R.id.cd_menu)
    CardView cdMenu;
    @BindView(R.id.cd_elec_map_setting)
    CardView cdLeft;
    @BindView(R.id.ll_bottom_list)
    LinearLayout llBottomList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.img_elec_map_up_down)
    ImageView imgArrow;
    @BindView(R.id.rv_elec_map_list)
    RecyclerView rvElecMapList;
    /**
     * Not bound by ButterKnife: initData looks it up so it can call onCreate with the saved state,
     * and the fragment's pause, resume, save and destroy callbacks forward to it.
     */
    private MapView mapView;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.img_electronic_refresh)
    ImageView imgLocation;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;//按钮点击容器
    @BindView(R.id.tv_enterprise_start_time)
    TextView tvStartTime;///开始时间
    @BindView(R.id.tv_enterprise_end_time)
    TextView tvEndTime;///结束时间
    @BindView(R.id.tv_elec_fence_location)
    TextView tvElecFenceLocation;///位置
    @BindView(R.id.ll_distance_container)
    LinearLayout llDistanceContainer;
    @BindView(R.id.tv_enterprise_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_enterprise_cancel)
    TextView tvCancel;
    @BindView(R.id.ed_elec_fence_name)
    EditText edElecFenceName;
    @BindView(R.id.cd_root)
    CardView cdRoot;//悬浮的编辑按钮

    /**
     * Set by getUserInfoSuccess; while it is null, the address chooser (ll_choose) does not open.
     */
    private UserInfoBean userInfo;
    /**
     * The same list instance is handed to memberAdapter, so clearing and refilling it in
     * postCompanyOrgListSuccess changes the adapter's data.
     */
    private List<CompanyOrgBean> orgList;
    CompanyOrgAdapter memberAdapter;
    /**
     * Employees of the first organisation; refilled by postMonentSubOrgSuccess and passed to every
     * showFence call.
     */
    private List<MonentEmployeeBean> employees;
    /**
     * Fence logs sorted by LocationLogSorter; its last element becomes selectedLog.
     */
    private List<InstructLocationLog> locationLogs;
    private List<Marker> markers = new ArrayList<>();
    // 定位客户端
    private AMapLocationClient locationClient = null;
    /**
     * Built at field initialisation with this fragment as argument, then attached to the client in
     * initLocationClient.
     */
    AMapLocationListener locationListener = new MapLocationListener(this);
    /**
     * Rebuilt from marker_bg_drawable each time a fence marker is drawn.
     */
    private BitmapDescriptor markerIcon;
    AMap aMap;
    private GeocodeSearch geocodeSearch;
    /**
     * The last marker tapped outside edit mode; onRegeocodeSearched sets the geocoded address as
     * its title and opens its info window.
     */
    Marker clickedMarker;
    private boolean editing = false;//当前是否在编辑模式
    /**
     * These six fields cache the form for a new fence only: cacheFormState fills them when
     * selectedLog is null and a circle exists, and saveFence validates and sends them.
     */
    private String fenceName;
    private String fenceAddress;
    private String safeRange;
    private LatLng fenceLocation;
    private String startTime;
    private String endTime;

    /**
     * cacheFormState always writes this value into safeRange or into selectedLog's safe range.
     */
    String defaultSafeRange = "100";


    /**
     * When showFence has no log it sets this to null, and every employee then gets the normal
     * marker because there is no circle to test against.
     */
    Circle fenceCircle;
    private Marker fenceMarker;
    /**
     * Parsed from a "lat,lng" string; if the string does not split into exactly two parts, the
     * previous value is kept.
     */
    private LatLng fenceCenter;
    private InstructLocationLog selectedLog;//编辑的记录，为空代表新建
    private ConfirmDialog confirmDialog;
    /**
     * Set only when the chooser returns without a log; used as the recipient list in saveFence's
     * sendInstruct call.
     */
    private String selectedUsers;//进入编辑所选择的人员
    private String userId;

    /**
     * Arguments are empty; the fragment takes no parameters.
     */
    public static ElectronicMapFragment newInstance() {
        Bundle args = new Bundle();
        ElectronicMapFragment fragment = new ElectronicMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electronic_map;
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("电子地图");
        tvRefresh.setText("刷新");

        mapView = mView.findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            bindMapListeners();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvElecMapList.setLayoutManager(layoutManager);
        memberAdapter = new CompanyOrgAdapter();
        memberAdapter.setOnItemClickListener(new CompanyListCallback(this));
        // The three lists are created here, so presenter callbacks that clear or fill them depend
        // on initData having run first.
        orgList = new ArrayList<>();
        employees = new ArrayList<>();
        locationLogs = new ArrayList<>();
        rvElecMapList.setAdapter(memberAdapter);

        // The option picker is embedded in the form: its content view is added to
        // llDistanceContainer instead of being shown as a dialog, and index 2 is preselected.
        final OptionPicker picker = new OptionPicker(activity, AppConfig.distanceOptions);
        picker.setCanLoop(false);
        picker.setWeight(0.0F);
        picker.setUseWeight(false);
        picker.setOffset(4);
        picker.setDividerVisible(false);
        picker.setTextSize(20);
        picker.setTextColor(Color.BLACK);
        picker.setTopLineVisible(false);
        picker.setSelectedIndex(2);
        // Radius picks go to RadiusPickerListener, which receives this fragment.
        picker.setOnOptionPickListener(new RadiusPickerListener(this));
        View pickView = picker.getContentView();
        llDistanceContainer.addView(pickView);

        // Edits to the fence name are reported to FenceNameTextWatcher.
        edElecFenceName.addTextChangedListener(new FenceNameTextWatcher(this));
    }

    @OnClick({R.id.tv_enterprise_cancel, R.id.tv_right, R.id.tv_enterprise_confirm, R.id.img_electronic_refresh, R.id.tv_enterprise_edit, R.id.tv_register, R.id.img_elec_map_up_down, R.id.ll_choose, R.id.ll_bottom_list, R.id.tv_enterprise_start_time, R.id.tv_enterprise_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                // Requests the organisation list again, which restarts the chain: first-org
                // employees, then fence logs, then redraw.
                presenter.getCompanyOrgList();
                break;
            case R.id.ll_bottom_list://切换显示人员列表
                // Flips the adapter between expanded and collapsed on each tap.
                if (memberAdapter.isExpanded()) {
                    memberAdapter.setExpanded(false);
                } else {
                    memberAdapter.setExpanded(true);
                }
                break;
            case R.id.img_elec_map_up_down:
                // The bottom panel and the left card are toggled so that only one of them is
                // visible at a time.
                if (llBottom.getVisibility() == View.GONE) {
                    llBottom.setVisibility(View.VISIBLE);
                    cdLeft.setVisibility(View.INVISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                    cdLeft.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_enterprise_start_time:
                showStartTimePicker();
                break;
            case R.id.tv_enterprise_end_time:
                showEndTimePicker();
                break;
            case R.id.tv_right://显示编辑菜单
                if (cdMenu.getVisibility() == View.GONE) {
                    cdMenu.setVisibility(View.VISIBLE);
                } else {
                    cdMenu.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_choose://选择地址
                // Opens the fence chooser only once user info has loaded; request code 51 links
                // this launch to onActivityResult.
                if (userInfo != null) {
                    Intent intent = new Intent(context, ElectronicFenceActivity.class);
                    intent.putExtra("enterprise", true);
                    startActivityForResult(intent, 51);
                }
                break;
            case R.id.tv_enterprise_edit://编辑电子围栏信息
                // Snapshots the form into selectedLog or the new-fence fields, then posts
                // ChooseClickRunnable after 300 ms.
                cacheFormState(true);
                break;
            case R.id.img_electronic_refresh:
                // Resets the options on the client and starts continuous locating; the client is
                // created in lazyLoad, so this needs lazyLoad to have run.
                startLocating();
                break;
            case R.id.tv_enterprise_cancel:
                // Leaves edit mode and undoes the edit layout: cdLeft goes back to the parent
                // bottom with a 30 dp margin instead of 2 dp above the form, the form hides, and
                // the title bar shows refresh instead of the right button. It then redraws the
                // fence from selectedLog.
                editing = false;
                rlSetting.setVisibility(View.VISIBLE);
                cdRoot.setVisibility(View.VISIBLE);
                if (cdMenu.getVisibility() == View.VISIBLE) {
                    cdMenu.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cdLeft.getLayoutParams();
                lp.bottomMargin = DensityUtil.dp2px(30.0f);
                lp.removeRule(RelativeLayout.ABOVE);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                cdLeft.setLayoutParams(lp);
                cdLeft.setVisibility(View.VISIBLE);
                includeddFence.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvRefresh.setVisibility(View.VISIBLE);
                showFence(employees, selectedLog);
                break;
            case R.id.tv_enterprise_confirm://保存修改
                saveFence();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 51) {
            if (data != null) {
                rlSetting.setVisibility(View.GONE);
                cdRoot.setVisibility(View.GONE);
                cdMenu.setVisibility(View.GONE);
                // Replaced from the result; a null extra means the user is creating a new fence.
                selectedLog = (InstructLocationLog) data.getSerializableExtra("instructLocationLog");
                editing = true;
                // The previous fence overlays are removed first, so only the fence being edited
                // stays on the map.
                if (fenceCircle != null) {
                    fenceCircle.remove();
                }
                if (fenceMarker != null) {
                    fenceMarker.remove();
                }
                if (selectedLog != null) {
                    String locationXY = selectedLog.getLocationXY();
                    if (!TextUtils.isEmpty(locationXY)) {
                        // For example "30.5,120.1" gives LatLng(30.5, 120.1); any other part count
                        // leaves fenceCenter unchanged.
                        String[] split = locationXY.split(",");
                        if (split.length == 2) {
                            double lat = Double.parseDouble(split[0]);
                            double lng = Double.parseDouble(split[1]);
                            fenceCenter = new LatLng(lat, lng);
                        }
                    }

                    markerIcon = BitmapDescriptorFactory.fromView(LayoutInflater.from(context).inflate(R.layout.marker_bg_drawable, null));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(markerIcon);
                    markerOptions.position(fenceCenter);

                    tvElecFenceLocation.setText(selectedLog.getLocationAddress());
                    tvStartTime.setText(selectedLog.getStartTime());
                    tvEndTime.setText(selectedLog.getEndTime());
                    edElecFenceName.setText(selectedLog.getLocationName());

                    fenceMarker = aMap.addMarker(markerOptions);
                    // Zoom level 14 is used for an existing fence; a map tap uses 16.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fenceCenter, 14));
                    //设置圆心
                    fenceCircle = aMap.addCircle(new CircleOptions().center(fenceCenter)
                            .radius(Double.parseDouble(selectedLog.getSafeRange()))
                            .strokeColor(Color.parseColor("#000000"))
                            .strokeWidth(1)
                            .fillColor(Color.parseColor("#801A7CEE")));

                    includeddFence.setVisibility(View.VISIBLE);
                    // A null click listener still leaves the panel clickable, so taps on it do not
                    // reach the map underneath.
                    includeddFence.setOnClickListener(null);
                    // Moves the left card to sit 2 dp above the form panel and detaches it from
                    // the parent bottom; the cancel branch reverses this.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cdLeft.getLayoutParams();
                    layoutParams.bottomMargin = DensityUtil.dp2px(2.0f);
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    cdLeft.setLayoutParams(layoutParams);
                    cdLeft.setVisibility(View.INVISIBLE);
                }else {
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    edElecFenceName.setText("");

                    // The only place selectedUsers is assigned; it is later read by saveFence.
                    selectedUsers = data.getStringExtra("users");
                }
                // Edit mode shows the right title button with the save text and hides refresh.
                tvRight.setText("保存");
                tvRight.setVisibility(View.VISIBLE);
                tvRefresh.setVisibility(View.GONE);
            }else {
                // Passing null to getInstructLocationLog reloads the logs;
                // postInstructLocationLogSuccess then picks and draws one.
                presenter.getInstructLocationLog(null);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        presenter.getUserInfo();
        presenter.getCompanyOrgList();
        initLocationClient();
    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean info, String errorMessage) {
        if (info != null) {
            userInfo = info;
            userId = userInfo.getUserID();
        } else {
            ToastUtils.showFailTip(context, errorMessage);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfo, String failTip) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String msg, String failTip) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean bean, String failTip) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String msg, String failTip) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String failTip) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> companyOrgBeans, String failTip) {
        if (companyOrgBeans != null) {
            if (!companyOrgBeans.isEmpty()) {
                orgList.clear();
                orgList.addAll(companyOrgBeans);
                for (int i = 0; i < orgList.size(); i++) {
                    CompanyOrgBean companyOrgBean = orgList.get(i);
                    // Example: org A with sub B, which has sub C, ends as A=1, B=2, C=3. A top org
                    // without subs keeps its level, and tiers below the third are not touched.
                    if (i == 0) {//默认第一个组织显示位置，然后再显示电子围栏
                        presenter.getMonentSubOrg(companyOrgBean.getOrgID());
                    }
                    if (companyOrgBean != null) {
                        List<CompanyOrgBean> subs = companyOrgBean.getSubs();
                        if (subs != null && !subs.isEmpty()) {
                            companyOrgBean.setLevel(1);
                            for (int j = 0; j < subs.size(); j++) {
                                CompanyOrgBean subItem = subs.get(j);
                                if (subItem != null) {
                                    subItem.setLevel(2);

                                    List<CompanyOrgBean> subSubs = subItem.getSubs();
                                    if (subSubs != null && !subSubs.isEmpty()) {
                                        for (int k = 0; k < subSubs.size(); k++) {
                                            CompanyOrgBean subSubItem = subSubs.get(k);
                                            if (subSubItem != null) {
                                                subSubItem.setLevel(3);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
                // The adapter shows the levelled orgList.
                memberAdapter.setItems(orgList);
            }
        } else {
            ToastUtils.showFailTip(context, failTip);
        }
    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> employeeBeans, String failTip) {
        if (employeeBeans != null) {
            employees.clear();
            employees.addAll(employeeBeans);
            showFence(employees, null);
            //再调用一次电子围栏接口
            presenter.getInstructLocationLog(null);
        } else {
            ToastUtils.showFailTip(context, failTip);
        }
    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean companyOrgBean, List<MonentEmployeeBean> outRangeEmployees, String failTip) {
        if (outRangeEmployees != null) {
            if (companyOrgBean != null) {
                if (!outRangeEmployees.isEmpty()) {
                    if (companyOrgBean.getPage() == 1) {
                        companyOrgBean.getOutRangeUsers().clear();
                    }
                    companyOrgBean.getOutRangeUsers().addAll(outRangeEmployees);
                } else {
                    companyOrgBean.setPage(companyOrgBean.getPage() - 1);
                    companyOrgBean.setNoMoreData(true);
                }
                companyOrgBean.setShowOutRangeUsers(true);
                memberAdapter.notifyDataSetChanged();
            }
        } else {
            if (companyOrgBean != null) {
                companyOrgBean.setPage(companyOrgBean.getPage() - 1);
            }
            ToastUtils.showFailTip(context, failTip);
        }
    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> logs, String errorMessage) {
        if (logs == null || logs.isEmpty()) {
            selectedLog = null;
            locationLogs.clear();
            tvStartTime.setText("");
            tvEndTime.setText("");
            edElecFenceName.setText("");
            showFence(employees, null);
            ToastUtils.showFailTip(context, errorMessage);
            return;
        }
        locationLogs.clear();
        locationLogs.addAll(logs);
        // The last element is taken after sorting, so the sort order decides which fence is
        // displayed.
        LocationLogSorter.sortByUpdateTime(locationLogs);
        if (locationLogs != null && !locationLogs.isEmpty()) {
            selectedLog = locationLogs.get(locationLogs.size() - 1);
            showFence(employees, selectedLog);
        }
    }

    @Override
    public void postInstructSendSuccess(String msg, String failTip, int type) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(context, msg);
            //刷新一次电子围栏
            showFence(employees, selectedLog);
        } else {
            ToastUtils.showFailTip(context, failTip);
        }
    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> deviceInstructBeans, String failTip) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String msg, String failTip) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(context, msg);
            //刷新一次电子围栏
            showFence(employees, selectedLog);
        } else {
            ToastUtils.showFailTip(context, failTip);
        }
    }

    @Override
    public void postCompanyInstructRemoveSuccess(String msg, String failTip, int type, int instructID) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String msg, String failTip) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(context, msg);
            //刷新一次电子围栏
            showFence(employees, selectedLog);
        } else {
            ToastUtils.showFailTip(context, failTip);
        }
    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String msg, String failTip) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showSuccessTip(context, msg);
        } else {
            ToastUtils.showFailTip(context, failTip);
        }
    }

    @Override
    public void postEmployeeInviteSuccess(String msg, String failTip) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String msg, String failTip) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> list, String failTip) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean bean, String failTip) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String msg, String failTip) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String msg, String failTip) {

    }

    @Override
    public void postUserHeadImageSuccess(String msg, String failTip) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> monentEmployeeBeans, String failTip) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String msg, String failTip) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String msg, String failTip) {

    }


    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean monentEmployeeBean, String failTip) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
    }

    @Override
    public void onMapLoaded() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.showMyLocation(true);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        clickedMarker = marker;
        reverseGeocode(clickedMarker.getPosition());
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (!editing) {
            if (clickedMarker != null && clickedMarker.isInfoWindowShown()) {
                clickedMarker.hideInfoWindow();
            }
            return;
        }
        if (fenceCircle != null) {
            fenceCircle.remove();
        }
        if (fenceMarker != null) {
            fenceMarker.remove();
        }
        markerIcon = BitmapDescriptorFactory.fromView(LayoutInflater.from(context).inflate(R.layout.marker_bg_drawable, null));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(markerIcon);
        markerOptions.position(latLng);

        // The result arrives in onRegeocodeSearched; because editing is true, it goes to the
        // address field.
        reverseGeocode(latLng);

        fenceMarker = aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        //设置圆心
        fenceCenter = latLng;
        // The drawn radius is a fixed 200 m; cacheFormState still records defaultSafeRange as the
        // range.
        fenceCircle = aMap.addCircle(new CircleOptions().center(latLng)
                .radius(200)
                .strokeColor(Color.parseColor("#000000"))
                .strokeWidth(1)
                .fillColor(Color.parseColor("#801A7CEE")));

        includeddFence.setVisibility(View.VISIBLE);
        includeddFence.setOnClickListener(null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cdLeft.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(2.0f);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cdLeft.setLayoutParams(layoutParams);
        cdLeft.setVisibility(View.INVISIBLE);

        // Caches the form without the delayed runnable.
        cacheFormState(false);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) {
            String formatAddress = result.getRegeocodeAddress().getFormatAddress();
            // The first nine characters of the formatted address are dropped, so a 20-character
            // address keeps its last 11. An address of nine characters or fewer is kept whole.
            if (formatAddress != null && formatAddress.length() > 9) {
                formatAddress = formatAddress.substring(9);
            }
            LogUtil.debug("查询经纬度对应详细地址：" + formatAddress);

            // In edit mode the address goes to the form; otherwise it becomes the title of the
            // last tapped marker.
            if (editing) {
                tvElecFenceLocation.setText(formatAddress);
            } else {
                if (clickedMarker != null) {
                    clickedMarker.setTitle(formatAddress);
                    clickedMarker.showInfoWindow();
                }
            }
        } else {
            ToastUtils.showFailTip(context, "获取位置详情失败");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        releaseLocationClient();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Calls the client without a null check, so it must run between initLocationClient and
     * releaseLocationClient.
     */
    final void stopLocation() {
        locationClient.stopLocation();
    }

    // 销毁定位客户端，释放定位资源
    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy continuous locating every 2000 ms, with a 30-second HTTP timeout,
        // addresses requested and cached locations allowed. setLocationProtocol is static, so it
        // affects the whole location SDK, not just this option object.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    private void initLocationClient() {
        // The application context keeps the client from holding a reference to the activity.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
    }

    private void startLocating() {
        // Applies the options again before each start.
        locationClient.setLocationOption(getDefaultOption());
        locationClient.startLocation();
    }

    private void saveFence() {
        // An existing log is sent as an update using fields cacheFormState already wrote into it.
        // A new fence needs name, address, start time and end time, checked in that order; the
        // first empty one shows its tip and stops the save.
        if (selectedLog != null) {//编辑已有的电子围栏
            presenter.updateInstructLocation(selectedLog.getHistoryID(), selectedLog.getLocationName(),
                    selectedLog.getLocationAddress(), selectedLog.getLocationXY(), selectedLog.getSafeRange(),
                    selectedLog.getStartTime(), selectedLog.getEndTime());
        } else {
            if (TextUtils.isEmpty(fenceName)) {
                ToastUtils.showFailTip(context, "请输入电子围栏名称");
                return;
            }
            if (TextUtils.isEmpty(fenceAddress)) {
                ToastUtils.showFailTip(context, "请输入电子围栏地址");
                return;
            }
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showFailTip(context, "请输入开始时间");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                ToastUtils.showFailTip(context, "请输入结束时间");
                return;
            }
            // fenceLocation is the circle centre captured by cacheFormState.
            String locationXY = fenceLocation.latitude + "," + fenceLocation.longitude;
            // Example: "Office|100|30.5,120.1|Main St|08:00|18:00|", with every field followed by
            // a pipe, including the last.
            String content = new StringBuffer().append(fenceName).append("|").append(safeRange).append("|")
                    .append(locationXY).append("|").append(fenceAddress).append("|").append(startTime).append("|")
                    .append(endTime).append("|").toString();
            if (selectedLog == null) {
                selectedLog = new InstructLocationLog();
            }
            // Filling selectedLog lets the success callback's showFence draw the fence just sent.
            selectedLog.setLocationName(fenceName);
            selectedLog.setLocationXY(locationXY);
            selectedLog.setSafeRange(safeRange);
            selectedLog.setLocationAddress(fenceAddress);
            selectedLog.setStartTime(startTime);
            selectedLog.setEndTime(endTime);
            // Sends the content as instruct type 6 to the users chosen in the chooser.
            presenter.sendInstruct(selectedUsers, 6, content);
        }
    }

    private void bindMapListeners() {
        // Besides map listeners this creates geocodeSearch, which reverseGeocode needs, so
        // geocoding only works after this has run.
        aMap.setOnMarkerDragListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);
        geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Info windows are built by MarkerInfoWindowAdapter, and taps on them go to
        // InfoWindowClickListener.
        aMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        aMap.setOnInfoWindowClickListener(new InfoWindowClickListener(this));
    }

    /**
     * A null employee does nothing. Any dialog still showing is dismissed first, so only one
     * confirm dialog is tracked at a time; the confirm action goes to MonentConfirmListener.
     */
    void showCloseFenceDialog(MonentEmployeeBean employee) {
        if (employee == null) {
            return;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, R.layout.dialog_confirm);
        builder.setListener(new MonentConfirmListener(this, employee));
        builder.setMessage("是否确认关闭电子围栏信息");
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    /**
     * Reads name, address and times from the form. Editing an existing log writes them into
     * selectedLog; a new fence writes them into the cache fields only when a circle exists,
     * otherwise the earlier cached values stay. With delay, ChooseClickRunnable runs 300 ms later.
     */
    void cacheFormState(boolean delay) {
        //记录用户已经填写的数据
        String locationName = edElecFenceName.getText().toString();
        String locationAddress = tvElecFenceLocation.getText().toString();
        String startTime = tvStartTime.getText().toString();
        // The bottom panel opens if either time is still empty, so the user can see the missing
        // fields.
        if (TextUtils.isEmpty(startTime) && llBottom.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.VISIBLE);
        }
        String endTime = tvEndTime.getText().toString();
        if (TextUtils.isEmpty(endTime) && llBottom.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.VISIBLE);
        }
        if (selectedLog != null) {//表示编辑，直接把字段赋值
            selectedLog.setLocationName(edElecFenceName.getText().toString());
            selectedLog.setLocationAddress(tvElecFenceLocation.getText().toString());

            // The log's coordinates are overwritten only when a circle exists; its centre becomes
            // "lat,lng".
            if (fenceCircle != null) {
                LatLng center = fenceCircle.getCenter();
                if (center != null) {
                    String centerXY = center.latitude + "," + center.longitude;
                    selectedLog.setLocationXY(centerXY);
                }
            }
            selectedLog.setSafeRange(defaultSafeRange);
            selectedLog.setStartTime(startTime);
            selectedLog.setEndTime(endTime);
        } else {
            if (fenceCircle != null) {
                LatLng center = fenceCircle.getCenter();
                fenceName = locationName;
                fenceAddress = locationAddress;
                safeRange = defaultSafeRange;
                fenceLocation = center;
                this.startTime = startTime;
                this.endTime = endTime;
            }
        }


        //延迟300毫秒执行
        if (delay) {
            // A no-argument Handler posts to the calling thread's looper, which is the main thread
            // for these click and map callbacks.
            new Handler().postDelayed(new ChooseClickRunnable(this), 300);
        }
    }

    private void showStartTimePicker() {
        // Hours and minutes run from 00:00 to 23:59, and the picker is preset to the current time.
        // Hour and minute come from two separate Calendar instances.
        final TimePicker picker = new TimePicker(activity, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTopPadding(ConvertUtils.toPx(context, 15.0f));
        // The chosen start time goes to ElectronicMapTimePickListener.
        picker.setOnTimePickListener(new ElectronicMapTimePickListener(this));
        picker.show();
    }

    private void showEndTimePicker() {
        // Same setup as the start picker; only the listener differs.
        final TimePicker picker = new TimePicker(activity, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTopPadding(ConvertUtils.toPx(context, 15.0f));
        picker.setOnTimePickListener(new TimePickedListener(this));
        picker.show();
    }

    /**
     * While editing, back acts as a tap on cancel and is consumed; otherwise it returns false so
     * the caller can handle back normally.
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        if (editing) {
            tvCancel.performClick();
            return true;
        } else {
            return false;
        }
    }

    //显示电子围栏和人员位置
    private void showFence(List<MonentEmployeeBean> employeeBeans, InstructLocationLog log) {
        // Old overlays are removed and bounds points cleared before drawing, so the map only ever
        // holds one fence.
        if (fenceCircle != null) {
            fenceCircle.remove();
        }
        if (fenceMarker != null) {
            fenceMarker.remove();
        }
        tvCancel.performClick();

        boundsPoints.clear();
        if (log != null) {
            String locationXY = log.getLocationXY();
            if (!TextUtils.isEmpty(locationXY)) {
                String[] split = locationXY.split(",");
                if (split.length == 2) {
                    double lat = Double.parseDouble(split[0]);
                    double lng = Double.parseDouble(split[1]);
                    fenceCenter = new LatLng(lat, lng);
                }
            }

            markerIcon = BitmapDescriptorFactory.fromView(LayoutInflater.from(context).inflate(R.layout.marker_bg_drawable, null));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(markerIcon);
            markerOptions.position(fenceCenter);
            // Unlike the edit-mode marker, this fence marker is draggable, but the drag callbacks
            // are empty.
            markerOptions.draggable(true);
            if (fenceMarker != null) {
                fenceMarker.remove();
            }
            if (fenceCircle != null) {
                fenceCircle.remove();
            }
            fenceMarker = aMap.addMarker(markerOptions);
            fenceCircle = aMap.addCircle(new CircleOptions().center(fenceCenter)
                    .radius(Double.parseDouble(log.getSafeRange()))
                    .strokeColor(Color.parseColor("#000000"))
                    .strokeWidth(1)
                    .fillColor(Color.parseColor("#801A7CEE")));
            // The view is fitted to the fence centre (the list was just cleared).
            boundsPoints.add(fenceCenter);
            // The second argument is padding in pixels; with one point the bounds collapse to the
            // fence centre.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsOf(boundsPoints), 14));
        } else {
            // With no fence, the containment test below is skipped and every employee gets the
            // normal marker.
            fenceCircle = null;
        }

        if (employeeBeans == null) {
            return;
        }
        for (int i = 0; i < employeeBeans.size(); i++) {
            MonentEmployeeBean employeeBean = employeeBeans.get(i);
            if (employeeBean != null) {
                LatLng userLatLng = null;
                // Two parts are read as "lat,lng". Four parts take indexes 1 and 3, so
                // "x,30.5,y,120.1" gives (30.5, 120.1). Any other shape, or an empty location,
                // skips that employee.
                String location = employeeBean.getLocation();
                if (!TextUtils.isEmpty(location)) {
                    String[] split = location.split(",");
                    if (split.length == 2) {
                        double lat = Double.parseDouble(split[0]);
                        double lng = Double.parseDouble(split[1]);
                        userLatLng = new LatLng(lat, lng);
                    } else if (split.length == 4) {
                        double lat = Double.parseDouble(split[1]);
                        double lng = Double.parseDouble(split[3]);
                        userLatLng = new LatLng(lat, lng);
                    }
                }
                if (userLatLng != null) {
                    View markerView;
                    // A point outside the circle uses the alarm layout; a point inside it, or no
                    // fence at all, uses the user layout. In both cases the head image loads
                    // asynchronously and the view and employee go to the listener; this method
                    // adds no employee marker itself.
                    if (fenceCircle != null && !fenceCircle.contains(userLatLng)) {//超出电子围栏范围，用警报Maker
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_alarm_bg_drawable, null);
                        ImageView headView = (ImageView) markerView.findViewById(R.id.icon);
                        ImageLoaderSingleton.getInstance().loadWithCallback(context, employeeBean.getHeadImage(), headView,
                                R.mipmap.default_head_img, new EmployeeMarkerImageListener(this,
                                        headView, markerView, employeeBean));
                    } else {
                        markerView = LayoutInflater.from(context).inflate(R.layout.marker_user_bg_drawable, null);
                        ImageView headView = (ImageView) markerView.findViewById(R.id.icon);
                        ImageLoaderSingleton.getInstance().loadWithCallback(context, employeeBean.getHeadImage(), headView,
                                R.mipmap.default_head_img, new EmployeeMarkerImageListenerAlt(this,
                                        headView, markerView, employeeBean));
                    }
                }
            }
        }
    }

    private void reverseGeocode(LatLng latLng) {
        // Looks up addresses within 500 m of the point using AMap coordinates; the result arrives
        // asynchronously in onRegeocodeSearched.
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * Shared with showFence, which clears it at the start of each redraw.
     */
    List<LatLng> boundsPoints = new ArrayList<>();


    /**
     * Includes every point in the bounds; showFence always adds the fence centre before calling
     * this.
     */
    final LatLngBounds boundsOf(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            builder.include(points.get(i));
        }
        return builder.build();
    }
}
