/*
 * Runs a map screen for one tracked member, showing their live position, device status, saved
 * geofence and movement track, and lets the fence be edited and saved. Loading starts in lazyLoad,
 * or in onResume when the update argument is true, and runs as a presenter chain. User info leads
 * to the member's position and device info, the position leads to the fence log list, and the last
 * log after sorting is drawn by showFence. The map, the fence circle and marker, the track
 * overlays and the editingFence flag are shared state; editingFence switches map taps, the
 * location button, the back key and geocoded text between browsing and fence editing. Fence edits
 * leave through saveFenceInfo to the statistics view given to setStatsListener.
 */
package com.zendebex.health.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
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
import com.zendebex.health.activity.enterprise.ElectronicFenceActivity;
import com.zendebex.health.activity.enterprise.SmartWatchSettingActivity;
import com.zendebex.health.activity.statistics.SmartWatchStatisticsView;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.event.ElecFenceEvent;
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
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/****
 * 智能手表安全的单个成员精细化界面
 */
public class SmartWatchSecurityFragment extends BaseMVPFragment<CompanyPresenter> implements
        CompanyView, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnMarkerDragListener,
        GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener,
        AMap.OnCameraChangeListener {
    /**
     * The views below are injected by ButterKnife from the layout in getLayoutId and are null
     * until that binding has run.
     */
    @BindView(R.id.llChoose)
    LinearLayout llChoose;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvChooseHint)
    TextView tvChooseHint;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.llSetting)
    LinearLayout llSetting;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llDistanceContainer)
    LinearLayout llDistanceContainer;
    @BindView(R.id.edElecFenceName)
    EditText edElecFenceName;
    @BindView(R.id.includeAddFence)
    LinearLayout includeAddFence;
    @BindView(R.id.tvElecFenceLocation)
    TextView tvElecFenceLocation;
    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    @BindView(R.id.viewLineLocation)
    View viewLineLocation;
    @BindView(R.id.cdRight)
    CardView cdRight;
    @BindView(R.id.cdLeft)
    CardView cdLeft;
    /**
     * Holds the fence logs from the last postInstructLocationLog reply, sorted by
     * LocationLogSorter; it is created empty in initData and cleared or refilled on each reply.
     */
    private List<InstructLocationLog> locationLogs;
    /**
     * Holds the fence being shown or edited: either the last entry of locationLogs or the one
     * returned from the fence list screen. When it is non-null, saveFenceInfo updates it in place
     * instead of sending raw values.
     */
    private InstructLocationLog locationLog;
    @BindView(R.id.rlSetting)
    RelativeLayout rlSetting;
    @BindView(R.id.imgSetting)
    ImageView imgSetting;
    @BindView(R.id.imgWifi)
    ImageView imgWifi;
    @BindView(R.id.imgDevicePower)
    ImageView imgDevicePower;
    @BindView(R.id.imgParticlePath)
    ImageView imgParticlePath;
    @BindView(R.id.cdMenu)
    CardView cdMenu;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;
    @BindView(R.id.llElectronicFence)
    LinearLayout llElectronicFence;
    /**
     * Set by getUserInfoSuccess when the screen shows oneself; wherever it is null, calls fall
     * back to userId.
     */
    private UserInfoBean userInfo;
    /**
     * Comes from the userID argument; an empty or null value makes the screen load the signed-in
     * user's info first.
     */
    private String userId;
    /**
     * True while the fence editor is open; it gates onMapClick, changes what the location button
     * and back key do, and decides where geocoded addresses are written.
     */
    private boolean editingFence = false;
    private MapView mapView;
    private GeocodeSearch geocodeSearch;
    Marker infoMarker;
    private Marker fenceMarker;
    /**
     * Obtained once from mapView in initData; every overlay in this class is added to it.
     */
    AMap aMap;
    /**
     * Last bounds framing the member and the fence, kept so onMapLoaded can apply them again if
     * the map finishes loading after showFence.
     */
    LatLngBounds bounds;
    /**
     * Fence radius as text, parsed with Double.parseDouble each time a circle is drawn; AMap
     * circle radii are in meters, so the default draws a 100 m circle. A chosen log's value
     * replaces it in onActivityResult, and saveFenceInfo writes it back.
     */
    String safeRange = "100";
    private BitmapDescriptor fenceIcon;
    BitmapDescriptor markerIcon;
    /**
     * Latest live-position reply; reused to redraw the member marker after the map is cleared and
     * to place the member relative to the fence.
     */
    MonentEmployeeBean monentEmployee;
    LatLng employeeLatLng;
    private LatLng fenceLatLng;
    /**
     * trackMarker, movingOverlay and trackLine make up track playback; each animateTrack or
     * showMovementTrack call rebuilds them, and releaseResources, reset and fence selection tear
     * them down.
     */
    private Marker trackMarker;
    private SmartWatchStatisticsView statsListener;
    Circle fenceCircle;
    private MovingPointOverlay movingOverlay;
    private Polyline trackLine;
    /**
     * Position history from postCompanyLocationHistory, which is the only source for
     * showMovementTrack.
     */
    private List<MonentEmployeeBean> employeeLocations;
    private CompanyDeviceInfo deviceInfo;
    private ConfirmDialog confirmDialog;
    /**
     * Created by initLocation during lazyLoad; startLocation and stopLocation assume it has
     * already been set.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Shared by every client that initLocation creates, so a recreated client keeps the same
     * callback.
     */
    AMapLocationListener locationListener = new SmartWatchLocationListener(this);

    /**
     * 防止频繁点击获取位置
     */

    private int clickCount = 0;

    /**
     * 电子围栏的数据更新的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void elecFenceChange(ElecFenceEvent event) {
        // Passing true closes any open edit first, because showFence then performs the cancel
        // click, which clears the map before the fence is drawn.
        showFence(event.getLocationLog(), true);
    }

    /**
     * 获取该单个成员的信息
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo, String message) {
        // A null bean means the request failed and message carries the reason. On success, both
        // the position and the device info requests are issued, and the position reply then
        // triggers the fence log load.
        if (userInfo != null) {
            this.userInfo = userInfo;
            presenter.postMonentEmployee(userInfo.getUserID());
            presenter.postCompanyDeviceInfo(userInfo.getUserID());
        } else {
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择电子围栏
        if (requestCode == 51) {
            // Request code 51 matches the fence list opened from onViewClicked. Any track playback
            // is torn down first so it does not stay under the fence being shown.
            if (movingOverlay != null) {
                movingOverlay.setMoveListener(null);
                movingOverlay.destroy();
            }
            if (trackMarker != null) {
                trackMarker.remove();
            }
            if (trackLine != null) {
                trackLine.remove();
            }
            // A returned Intent switches the screen into edit mode, hides the track, menu and
            // setting controls, and redraws the chosen fence. Without an Intent, the fence list is
            // reloaded from the server instead.
            if (data != null) {
                locationLog = (InstructLocationLog) data.getSerializableExtra("instructLocationLog");
                editingFence = true;
                imgParticlePath.setVisibility(View.GONE);
                viewLineLocation.setVisibility(View.GONE);
                cdRight.setVisibility(View.GONE);
                cdMenu.setVisibility(View.GONE);
                rlSetting.setVisibility(View.GONE);
                if (fenceCircle != null)
                    fenceCircle.remove();
                if (fenceMarker != null)
                    fenceMarker.remove();
                if (locationLog != null) {
                    // The log's radius replaces safeRange, so later taps and saves keep it.
                    safeRange = locationLog.getSafeRange();
                    String locationXY = locationLog.getLocationXY();
                    // locationXY is read as "latitude,longitude"; for example, "30.5,120.1" gives
                    // LatLng(30.5, 120.1). Any other shape leaves fenceLatLng at its previous
                    // value.
                    if (!TextUtils.isEmpty(locationXY)) {
                        String[] xy = locationXY.split(",");
                        if (xy.length == 2) {
                            double latitude = Double.parseDouble(xy[0]);
                            double longitude = Double.parseDouble(xy[1]);
                            fenceLatLng = new LatLng(latitude, longitude);
                        }
                    }
                    /*** 电子围栏*/
                    View viewMarker = LayoutInflater.from(context).inflate(R.layout.item_marker_fence, null);
                    // The marker icon is rendered from an inflated layout instead of a drawable.
                    fenceIcon = BitmapDescriptorFactory.fromView(viewMarker);
                    MarkerOptions markerOriginOption = new MarkerOptions();
                    markerOriginOption.icon(fenceIcon);
                    markerOriginOption.position(fenceLatLng);
                    tvElecFenceLocation.setText(locationLog.getLocationAddress());
                    tvStartTime.setText(locationLog.getStartTime());
                    tvEndTime.setText(locationLog.getEndTime());
                    edElecFenceName.setText(locationLog.getLocationName());

                    Marker marker = aMap.addMarker(markerOriginOption);
                    fenceMarker = marker;
                    // Zoom 14 centres the chosen fence; the circle fill has alpha 0x80, so it is
                    // about half opaque over the map.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fenceLatLng, 14));
                    fenceCircle = aMap.addCircle(new CircleOptions()
                            .center(fenceLatLng)
                            .radius(Double.parseDouble(locationLog.getSafeRange()))
                            .strokeColor(Color.parseColor("#000000"))
                            .strokeWidth(1)
                            .fillColor(Color.parseColor("#801A7CEE")));

                    includeAddFence.setVisibility(View.VISIBLE);
                    includeAddFence.setOnClickListener(null);
                    if (statsListener != null) {
                        statsListener.showInstructLocationLog(locationLog);
                    }

                    // Re-anchors the left card above the fence panel instead of the parent bottom,
                    // with a 2 dp gap, then hides it; the tv_cancel branch reverses this with a 30
                    // dp margin.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cdLeft.getLayoutParams();
                    lp.bottomMargin = DensityUtil.dp2px(2);
                    lp.addRule(RelativeLayout.ABOVE, R.id.includeAddFence);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                    cdLeft.setLayoutParams(lp);
                    cdLeft.setVisibility(View.INVISIBLE);
                } else {
                    // A null extra clears the time and name fields and the stats view's fence
                    // info, but leaves the map overlays as they were.
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    edElecFenceName.setText("");
                    if (statsListener != null) {
                        statsListener.clearInstructLocationLog();
                    }
                }
            } else {
                // Falls back to userId when user info has not arrived.
                presenter.postInstructLocationLog(userInfo != null ? userInfo.getUserID() : userId);
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only logs the zoom; no state depends on camera moves.
        LogUtil.debug("cameraPosition.zoom: " + cameraPosition.zoom);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops fence events from reaching a fragment whose map is being torn
        // down. Overlays are released while the map still exists, and only then is the MapView
        // destroyed.
        EventBus.getDefault().unregister(this);
        releaseResources();
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 地图点击选择围栏
     */

    @Override
    public void onMapClick(LatLng latLng) {
        // Taps only act while editing; otherwise the map keeps its default behaviour.
        if (!editingFence) {
            return;
        }
        // Only one fence is kept on screen: the old circle and marker are removed before new ones
        // are placed at the tap point.
        if (fenceCircle != null) {
            fenceCircle.remove();
        }
        if (fenceMarker != null)
            fenceMarker.remove();
        /*** 电子围栏*/
        View viewMarker = LayoutInflater.from(context).inflate(R.layout.item_marker_fence, null);
        fenceIcon = BitmapDescriptorFactory.fromView(viewMarker);
        MarkerOptions markerOriginOption = new MarkerOptions();
        markerOriginOption.icon(fenceIcon);
        markerOriginOption.position(latLng);
        // The address lookup is asynchronous, and onRegeocodeSearched fills tvElecFenceLocation
        // later because editingFence is true. The save at the end of this method therefore still
        // reads the previous address text.
        reverseGeocode(latLng);
        Marker marker = aMap.addMarker(markerOriginOption);
        fenceMarker = marker;
        // Zoom 16 is closer than the 14 used when a saved fence is opened.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        // A tapped point is drawn with the safeRange radius, the same radius that gets saved.
        fenceCircle = aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(Double.parseDouble(safeRange))
                .strokeColor(Color.parseColor("#000000"))
                .strokeWidth(1)
                .fillColor(Color.parseColor("#801A7CEE")));

        includeAddFence.setVisibility(View.VISIBLE);
        includeAddFence.setOnClickListener(null);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cdLeft.getLayoutParams();
        lp.bottomMargin = DensityUtil.dp2px(2);
        lp.addRule(RelativeLayout.ABOVE, R.id.includeAddFence);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        cdLeft.setLayoutParams(lp);
        cdLeft.setVisibility(View.INVISIBLE);

        // Passing false pushes the new centre to the stats view or to the current log without
        // leaving edit mode.
        saveFenceInfo(false);
    }

    @Override
    public void onMapLoaded() {
        LogUtil.debug("onMapLoaded");
        // bounds is set only by showFence; if that ran before the map loaded, the same camera move
        // with padding 14 is repeated here.
        if (bounds != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map skips its own marker handling; the address
        // arrives later through onRegeocodeSearched.
        reverseGeocode(marker.getPosition());
        return true;
    }

    /**
     * The drag callbacks do nothing, so a dragged fence marker leaves the circle and the saved
     * centre unchanged.
     */
    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle to MapView as the AMap SDK requires; mapView must already exist
        // from initData.
        mapView.onPause();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only a success code fills in text; any other code shows a failure toast.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            String formatAddress = regeocodeAddress.getFormatAddress();
            // The first nine characters are dropped when the formatted address is longer than
            // nine; for example, a 15-character address keeps its last 6.
            if (formatAddress != null && formatAddress.length() > 9) {
                formatAddress = formatAddress.substring(9);
            }

            LogUtil.debug("查询经纬度对应详细地址：" + formatAddress);
            // While editing, the address labels the fence; otherwise it becomes infoMarker's
            // title, if that marker is set, and its info window opens.
            if (editingFence) {
                tvElecFenceLocation.setText(formatAddress);
            } else {
                if (infoMarker != null) {
                    infoMarker.setTitle(formatAddress);
                    infoMarker.showInfoWindow();
                }

            }
        } else {
            ToastUtils.showFailTip(context, "获取位置详情失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results, including request code 102 from requestLocationPermission, go to
        // PermissionRequest with a listener bound to this fragment.
        PermissionRequest.onRequestPermissionsResult(activity, requestCode, permissions, grantResults,
                new SmartWatchSecurityLocationPermissionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        Bundle arguments = getArguments();
        // Reloading on resume happens only when the fragment was created with update true. It
        // repeats lazyLoad's requests but does not recreate the location client.
        if (arguments.getBoolean("update")) {
            presenter.postCompanyInfo();
            if (TextUtils.isEmpty(userId)) {
                //是自己
                presenter.getUserInfo();
            } else {
                //不是自己的时候，加载这个人的信息
                presenter.postMonentEmployee(userId);
                presenter.postCompanyDeviceInfo(userId);
            }
            // History is requested with userId even when userId is empty.
            presenter.postCompanyLocationHistory(userId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check matters because onStart runs on every return to the foreground, while
        // unregistering happens only in onDestroy; EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.imgLocation, R.id.imgParticlePath, R.id.imgSetting, R.id.llChoose, R.id.llElectronicFence,
            R.id.tvStartTime, R.id.llMessage, R.id.llPhone, R.id.llSetting, R.id.tvEndTime, R.id.tvCancel,
            R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*** 开始时间*/
            case R.id.tv_start_time:
                showStartTimePicker();
                break;
            /*** 结束时间*/
            case R.id.tv_end_time:
                showEndTimePicker();
                break;
            /*** 更多操作*/
            case R.id.img_setting:
                // Toggles the more-actions menu between visible and gone.
                if (cdMenu.getVisibility() == View.GONE) {
                    cdMenu.setVisibility(View.VISIBLE);
                } else {
                    cdMenu.setVisibility(View.GONE);
                }
                break;
            /*** 健康设置*/
            case R.id.ll_setting:
                SmartWatchSettingActivity.start(context, userInfo, userId);
                break;
            /*** 电子围栏*/
            case R.id.ll_electronic_fence:
                // Opened for result code 51, which onActivityResult handles; if userInfo is null,
                // userID identifies the member.
                Intent intent = new Intent(context, ElectronicFenceActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("userID", userId);
                startActivityForResult(intent, 51);
                break;
            /*** 轨迹回放*/
            case R.id.img_particle_path:
                showMovementTrack();
                break;
            case R.id.ll_message:
                MessagesListActivity.start(context);
                break;
            case R.id.img_location:
                // In edit mode the button asks for location permissions instead of asking the
                // server for the member's position.
                if (editingFence) {
                    requestLocationPermission();
                    return;
                }
                // The first tap only counts. From the second tap on, a request is sent unless the
                // tap falls within 500 ms of the last accepted one; in that case clickCount is
                // kept and the next tap tries again. For example, taps at 0 s and 1 s send one
                // request at 1 s and reset the count.
                clickCount++;
                if (clickCount >= 2) {
                    if (isDoubleClick()) {
                        return;
                    }
                    clickCount = 0;
                    // Without a userId, the request needs the signed-in user's ID; if that has not
                    // loaded yet, user info is fetched and no location request goes out on this
                    // tap.
                    if (TextUtils.isEmpty(userId)) {
                        //是自己
                        if (userInfo != null) {
                            presenter.requestRealtimeLocation(userInfo.getUserID());
                        } else {
                            presenter.getUserInfo();
                        }
                    } else {
                        presenter.requestRealtimeLocation(userId);
                    }
                }

                break;
            case R.id.ll_choose:
                // Toggles llBottom, and cdLeft is visible only while llBottom is hidden.
                if (llBottom.getVisibility() == View.GONE) {
                    llBottom.setVisibility(View.VISIBLE);
                    cdLeft.setVisibility(View.INVISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                    cdLeft.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_phone:
                // Dialing needs device info, so without it the tap does nothing. ACTION_DIAL only
                // opens the dialer with the number filled in.
                if (deviceInfo != null) {
                    //打电话
                    Intent intent_ = new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + deviceInfo.getDeviceMobile()));
                    startActivity(intent_);
                }
                break;

            /*** 取消电子围栏编辑*/
            case R.id.tv_cancel:
                // Leaving edit mode restores the browsing controls and layout. aMap.clear removes
                // every overlay, including the fence and the track, so only the member marker is
                // drawn again.
                editingFence = false;
                imgParticlePath.setVisibility(View.VISIBLE);
                viewLineLocation.setVisibility(View.VISIBLE);
                cdRight.setVisibility(View.VISIBLE);
                rlSetting.setVisibility(View.VISIBLE);
                if (cdMenu.getVisibility() == View.VISIBLE) {
                    cdMenu.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) cdLeft.getLayoutParams();
                lp1.bottomMargin = DensityUtil.dp2px(30);
                lp1.removeRule(RelativeLayout.ABOVE);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                cdLeft.setLayoutParams(lp1);
                cdLeft.setVisibility(View.VISIBLE);
                includeAddFence.setVisibility(View.GONE);
                aMap.clear();
                showEmployeeMarker(monentEmployee);
                if (statsListener != null) {
                    statsListener.hideRightView();
                }
                break;
            case R.id.tv_confirm:
                // Saves, then schedules SmartWatchFenceSaveRunnable 300 ms later.
                saveFenceInfo(true);
                break;

        }
    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String message, String data) {
        // A non-empty message signals success; otherwise data is shown as the failure text.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showSuccessTip(context, message);
        } else {
            ToastUtils.showFailTip(context, data);
        }
    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo deviceInfo, String message) {
        // Kept for the phone action; a null reply only shows a toast and keeps any earlier device
        // info.
        if (deviceInfo != null) {
            this.deviceInfo = deviceInfo;
        } else {
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> placeBeans, String message) {
        // Replaces the history used by showMovementTrack instead of appending to it; a null list
        // keeps the old history.
        if (placeBeans != null) {
            employeeLocations.clear();
            employeeLocations.addAll(placeBeans);
        } else {
            ToastUtils.showFailTip(context, message);
        }
    }

    /**
     * This callback and the empty ones after it belong to the shared CompanyView contract; this
     * screen ignores those replies.
     */
    @Override
    public void postCompanyThresholdSettingSuccess(String message, String data) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfoBean, String message) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String message, String data) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String message, String data) {

    }

    @Override
    public void postEmployeeInviteSuccess(String message, String data) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String message, String data) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String message, String data) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String message, String data) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String message, String data) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> companyOrgBeen, String message) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean employeeBean, String message) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean companyOrgBean, List<MonentEmployeeBean> monentEmployeeBeanList, String message) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> placeBeans, String message) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean companyUserFindBean, String message) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String message, String data, int position, int movePos) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String message, String data) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> serviceListBeen, String message) {

    }

    @Override
    public void postUserHeadImageSuccess(String message, String data) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> placeBeans, String message) {
        // The instruction list itself is unused here; only a failure is reported.
        if (placeBeans == null) {
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> placeBeans, String message) {
        // For a non-empty reply, the list is replaced and sorted by update time, and its last
        // entry becomes the shown fence without closing the editor. For example, logs sorted as
        // [a, b, c] show c.
        if (placeBeans != null && !placeBeans.isEmpty()) {
            locationLogs.clear();
            locationLogs.addAll(placeBeans);
            LocationLogSorter.sortByUpdateTime(locationLogs);
            if (locationLogs != null && !locationLogs.isEmpty()) {
                int index = locationLogs.size() - 1;
                locationLog = locationLogs.get(index);
                showFence(locationLog, false);
            }
        } else {
            // An empty or null reply means no fence: the fields are cleared, the fence overlays
            // removed, only the member marker drawn, and the server message shown as a failure.
            locationLog = null;
            locationLogs.clear();

            tvStartTime.setText("");
            tvEndTime.setText("");
            edElecFenceName.setText("");
            if (fenceCircle != null) {
                fenceCircle.remove();
            }
            if (fenceMarker != null)
                fenceMarker.remove();
            showEmployeeMarker(monentEmployee);
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void postInstructSendSuccess(String message, String data, int type) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String message, String data) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean placeBean, String message) {
        // Stored even when null, so later redraws skip the member marker. A valid position updates
        // the status icons and then loads the fence logs, which use this position to place the
        // member.
        monentEmployee = placeBean;
        if (monentEmployee != null) {
            updateDeviceStatus(monentEmployee);
            presenter.postInstructLocationLog(userInfo != null ? userInfo.getUserID() : userId);
        } else {
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // The flag works as show or hide for tipDialog.
        if (pullToRefresh) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * 显示电子围栏范围偏移时的实时成员头像位置
     */

    private void showEmployeeHead(MonentEmployeeBean users) {
        // Used when the member is outside the fence. It inflates the alternate head layout and
        // passes it, with the member, to SmartWatchSecurityImageCallback2, which runs after the
        // avatar loads; avatar_g is the placeholder.
        if (users == null) {
            return;
        }
        /*** 个人头像*/
        View viewHead = LayoutInflater.from(context).inflate(R.layout.item_marker_head1, null);
        ImageView imgHead = (ImageView) viewHead.findViewById(R.id.imgHead);
        ImageLoaderSingleton.getInstance().loadWithCallback(context, users.getHeadImage(), imgHead,
                R.mipmap.avatar_g, new SmartWatchSecurityImageCallback2(SmartWatchSecurityFragment.this, imgHead, viewHead, users));
    }

    /**
     * Does nothing for a null member. Confirming goes through SmartWatchCloseFenceListener with
     * the given member.
     */
    void showCloseFenceDialog(MonentEmployeeBean userInfo) {
        if (userInfo == null) {
            return;
        }
        // A dialog that is already showing is dismissed and dropped, so only one confirm dialog
        // exists at a time.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, 2131493159);
        builder.setListener(new SmartWatchCloseFenceListener(SmartWatchSecurityFragment.this, userInfo));
        builder.setMessage("是否确认关闭电子围栏信息");
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    private void releaseResources() {
        // Each piece is null-checked, and locationClient is set to null after destruction, so a
        // second call skips it.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (movingOverlay != null) {
            movingOverlay.setMoveListener(null);
            movingOverlay.destroy();
        }
        if (trackMarker != null) {
            trackMarker.remove();
        }
        if (trackLine != null) {
            trackLine.remove();
        }
    }

    private AMapLocationClientOption buildLocationOption() {
        // Requests continuous high-accuracy updates every 2 s with a 30 s network timeout, address
        // lookup and cached results; GPS is not preferred and sensors are off. setLocationProtocol
        // is static, so it applies to every AMapLocationClient in the process.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30_000);
        option.setInterval(2_000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    private void initLocation() {
        // An earlier client is destroyed before it is replaced, so repeated lazyLoad calls, such
        // as from reset, do not keep an old client alive.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = buildLocationOption();
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(locationListener);
    }

    final void requestLocationPermission() {
        // Request code 102 comes back through onRequestPermissionsResult, and
        // SmartWatchSecurityPermissionListener receives the outcome.
        PermissionRequest request = PermissionRequest.fromFragment(SmartWatchSecurityFragment.this);
        request.setRequestCode(102);
        request.setPermissions(new String[]{
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        });
        request.setCallbackAndRationale(new SmartWatchSecurityPermissionListener(this), getString(R.string.rationale_location));
        request.request();
    }

    private void initMap() {
        // Registers this fragment for each map callback it implements and sets up reverse
        // geocoding; initData's null check makes this run once per AMap.
        aMap.setOnMarkerDragListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        // 设置infowinfow点击事件
        aMap.setInfoWindowAdapter(new SmartWatchSecurityHolder(SmartWatchSecurityFragment.this));

        aMap.setOnInfoWindowClickListener(new SmartWatchInfoWindowClickListener(this));
        uiSettings.setAllGesturesEnabled(true);
        geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 选择开始时间
     */
    private void showStartTimePicker() {
        // Hour and minute picker over 00:00 to 23:59, opened at the current time; the choice goes
        // to StartTimeSelectListener.
        TimePicker picker = new TimePicker(activity, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(context, 15));

        picker.setOnTimePickListener(new StartTimeSelectListener(this));
        picker.show();
    }

    /**
     * 选择结束时间
     */

    private void showEndTimePicker() {
        // Uses the same setup as showStartTimePicker, but the choice goes to
        // EndTimeSelectListener.
        TimePicker picker = new TimePicker(activity, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(context, 15));
        picker.setOnTimePickListener(new EndTimeSelectListener(this));
        picker.show();
    }

    /**
     * 展示成员轨迹的移动
     */

    private void showMovementTrack() {
        // Needs the history from postCompanyLocationHistorySuccess; without it, a toast is shown
        // and nothing is drawn.
        if (employeeLocations == null || employeeLocations.isEmpty()) {
            ToastUtils.showFailTip(context, "暂无运动轨迹");
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < employeeLocations.size(); i++) {
            MonentEmployeeBean employeeBean = employeeLocations.get(i);
            if (employeeBean == null) {
                continue;
            }
            // Location strings come in two forms: "lat,lng", or four comma-separated parts where
            // parts 1 and 3 hold latitude and longitude. For example, "x,30.5,y,120.1" gives
            // LatLng(30.5, 120.1). Other shapes are skipped.
            String location = employeeBean.getLocation();
            if (TextUtils.isEmpty(location)) {
                continue;
            }
            if (!TextUtils.isEmpty(location)) {
                String[] xy = location.split(",");
                LatLng latLng = null;
                if (xy.length == 2) {
                    double latitude = Double.parseDouble(xy[0]);
                    double longitude = Double.parseDouble(xy[1]);
                    latLng = new LatLng(latitude, longitude);
                    latLngs.add(latLng);
                } else if (xy.length == 4) {
                    double latitude = Double.parseDouble(xy[1]);
                    double longitude = Double.parseDouble(xy[3]);
                    latLng = new LatLng(latitude, longitude);
                    latLngs.add(latLng);
                }
            }
        }
        // The camera first fits every point with padding 20; animateTrack then refits it to the
        // endpoints with padding 50.
        if (!latLngs.isEmpty()) {
            LatLngBounds latLngBounds = boundsOf(latLngs);
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 20));
        }
        if (trackLine != null) {
            trackLine.remove();
        }
        // The red line is added even when no point parsed, as an empty polyline, while playback
        // runs only when there are points.
        trackLine = aMap.addPolyline(
                new PolylineOptions()
                        .addAll(latLngs)
                        .width(10)
                        .geodesic(true)
                        .color(Color.RED));
        if (!latLngs.isEmpty()) {
            animateTrack(latLngs);
        }
        if (statsListener != null) {
            statsListener.showRefreshButton();
        }


    }

    /**
     * 定义一个高德的动画对象
     *
     * @param trackPoints 移动的点的集合
     */
    public void animateTrack(List<LatLng> trackPoints) {
        // Requires a non-empty list. The camera fits only the first and last points, so parts of a
        // looping path can fall outside the view.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(trackPoints.get(0));
        builder.include(trackPoints.get(trackPoints.size() - 1));
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                builder.build(), 50));
        // Only one playback exists at a time: the previous overlay and marker are replaced.
        if (movingOverlay != null) {
            movingOverlay.destroy();
        }
        if (trackMarker != null) {
            trackMarker.remove();
        }
        trackMarker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_moving))
                .anchor(0.5f, 0.5f));
        movingOverlay = new MovingPointOverlay(aMap, trackMarker);
        // SpatialRelationUtil finds the list point nearest the first point. That entry is
        // overwritten with the first point, and points before its index are skipped. set writes
        // into the caller's list, and subList is a view of that list, not a copy.
        LatLng point = trackPoints.get(0);
        Pair<Integer, LatLng> latLngPair = SpatialRelationUtil.calShortestDistancePoint(trackPoints, point);
        trackPoints.set(latLngPair.first, point);
        List<LatLng> passedPoints = trackPoints.subList(latLngPair.first, trackPoints.size());
        movingOverlay.setPoints(passedPoints);
        // Total playback length is given to the overlay, and SmartWatchMoveListener receives its
        // move callbacks.
        movingOverlay.setTotalDuration(200);
        movingOverlay.setMoveListener(new SmartWatchMoveListener(SmartWatchSecurityFragment.this));
        movingOverlay.startSmoothMove();
    }

    final void startLocation() {
        // Applies fresh options before starting; requires initLocation to have created
        // locationClient.
        AMapLocationClientOption clientOption = buildLocationOption();
        locationClient.setLocationOption(clientOption);
        locationClient.startLocation();
    }

    final void stopLocation() {
        locationClient.stopLocation();
    }

    @Override
    protected void onInvisible() {
        // When the fragment becomes invisible, SessionUtils checks the session token and logs out
        // if it has expired.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    /**
     * 懒加载，只有真正可见时才加载
     */
    @Override
    protected void lazyLoad() {
        // Issues the same requests as onResume and also creates the location client. For oneself,
        // getUserInfoSuccess chains the position and device requests; for another member they are
        // issued directly.
        presenter.postCompanyInfo();
        if (TextUtils.isEmpty(userId)) {
            //是自己
            presenter.getUserInfo();
        } else {
            //不是自己的时候，加载这个人的信息
            presenter.postMonentEmployee(userId);
            presenter.postCompanyDeviceInfo(userId);
        }
        presenter.postCompanyLocationHistory(userId);
        initLocation();
    }

    /**
     * initData and onResume read these two arguments without a null check, so the fragment is
     * meant to be created here.
     */
    public static SmartWatchSecurityFragment newInstance(String userId, boolean update) {
        Bundle args = new Bundle();
        args.putString("userID", userId);
        args.putBoolean("update", update);
        SmartWatchSecurityFragment fragment = new SmartWatchSecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private LatLngBounds boundsOf(List<LatLng> latLngs) {
        // Expands one builder over all points; callers pass a non-empty list.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngs.size(); i++) {
            builder.include(latLngs.get(i));
        }
        return builder.build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_watch_securiy;
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        // MapView.onCreate gets the saved state before getMap. The null check keeps map listeners
        // from being registered twice if initData runs again on the same instance.
        mapView = mView.findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            initMap();
        }
        Bundle arguments = getArguments();
        userId = arguments.getString("userID");

        // The lists are created before any presenter reply can clear or fill them.
        locationLogs = new ArrayList<>();
        employeeLocations = new ArrayList<>();

        // The radius picker is built from AppConfig.distanceOptions with index 2 preselected. Its
        // content view is placed in llDistanceContainer, and choices go to
        // SmartWatchSecurityRadiusPickerListener, while FenceNameTextWatcher observes the name
        // field.
        OptionPicker mDistancePicker = new OptionPicker(activity,
                AppConfig.distanceOptions);
        mDistancePicker.setCanLoop(false);
        mDistancePicker.setWeightWidth(0.0f);
        mDistancePicker.setWeightEnable(false);
        mDistancePicker.setOffset(4);
        mDistancePicker.setCycleDisable(false);
        mDistancePicker.setTextSize(20);
        mDistancePicker.setTextColor(Color.BLACK);
        mDistancePicker.setDividerVisible(false);
        mDistancePicker.setSelectedIndex(2);
        mDistancePicker.setOnOptionPickListener(new SmartWatchSecurityRadiusPickerListener(this));
        llDistanceContainer.addView(mDistancePicker.getContentView());

        edElecFenceName.addTextChangedListener(new FenceNameTextWatcher(SmartWatchSecurityFragment.this));
    }

    /**
     * 是否双击
     */
    private static long lastClickTime;

    /**
     * lastClickTime is static, so the 500 ms window is shared by every instance, and it moves only
     * when a tap is accepted. For example, with last at 1000, a tap at 1300 gives a gap of 300,
     * returns true and keeps last; a tap at 1600 gives 600, returns false and sets last to 1600.
     */
    public boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void reset() {
        // Public refresh: reloads everything as lazyLoad does, including a new location client,
        // then stops track playback and removes the line.
        lazyLoad();
        if (trackLine != null) {
            trackLine.remove();
        }
        if (movingOverlay != null) {
            movingOverlay.setMoveListener(null);
            movingOverlay.destroy();
        }
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    /**
     * 更新设备状态
     */
    private void updateDeviceStatus(MonentEmployeeBean monentEmployee) {
        if (monentEmployee == null) {
            return;
        }

        // An online value of 0 shows the unavailable Wi-Fi icon, and any other value shows the
        // available one. Power picks one of five images by the thresholds 90, 80, 60 and 10,
        // checked from the top: for example, 85 fails 90 and takes the >= 80 image, and 5 falls
        // through to the last.
        if (monentEmployee.getOnline() == 0) {
            imgWifi.setImageResource(R.mipmap.wifi_unavailable);
        } else {
            imgWifi.setImageResource(R.mipmap.wifi_available);
        }
        int devicePower = monentEmployee.getDevicePower();
        if (devicePower >= 90) {
            imgDevicePower.setImageResource(2131624109);
        } else if (devicePower >= 80) {
            imgDevicePower.setImageResource(2131624112);
        } else if (devicePower >= 60) {
            imgDevicePower.setImageResource(2131624111);
        } else if (devicePower >= 10) {
            imgDevicePower.setImageResource(2131624110);
        } else {
            imgDevicePower.setImageResource(2131624113);
        }
    }

    public void setStatsListener(SmartWatchStatisticsView statsListener) {
        // Receives fence data and track UI updates; it may be null, and every use is guarded.
        this.statsListener = statsListener;
    }

    /***
     * 逆地理编码查询坐标对应的地址
     */
    private void reverseGeocode(LatLng latLng) {
        // Searches within 500 m of the point in AMap coordinates, asynchronously. The result goes
        // to onRegeocodeSearched, which uses editingFence to choose where the text goes.
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        //查询的半径，单位：米
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    private void saveFenceInfo(boolean needFinishEdit) {
        // Collects the editor state and passes it to the stats view without calling the presenter.
        // An empty start or end time reveals llBottom but does not stop the save.
        String locationName = edElecFenceName.getText().toString();
        String address = tvElecFenceLocation.getText().toString();
        String locationXY;
        String startTime = tvStartTime.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            if (llBottom.getVisibility() == View.GONE) {
                llBottom.setVisibility(View.VISIBLE);
            }
        }
        String endTime = tvEndTime.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            if (llBottom.getVisibility() == View.GONE) {
                llBottom.setVisibility(View.VISIBLE);
            }
        }
        // With a current log, the log is updated in place, and the circle centre is stored as
        // "lat,lng"; for example, centre (30.5, 120.1) becomes "30.5,120.1". Without a log, values
        // go through setLocationInfo only if a circle has been drawn.
        if (locationLog != null) {
            locationLog.setLocationName(edElecFenceName.getText().toString());
            locationLog.setLocationAddress(tvElecFenceLocation.getText().toString());
            if (fenceCircle != null) {
                LatLng center = fenceCircle.getCenter();
                if (center != null) {
                    locationXY = center.latitude + "," + center.longitude;
                    locationLog.setLocationXY(locationXY);
                }
            }
            locationLog.setSafeRange(safeRange);
            locationLog.setStartTime(startTime);
            locationLog.setEndTime(endTime);
            if (statsListener != null) {
                statsListener.showInstructLocationLog(locationLog);
            }
        } else {
            if (fenceCircle != null) {
                LatLng center = fenceCircle.getCenter();
                if (statsListener != null) {
                    statsListener
                            .setLocationInfo(userInfo != null ? userInfo.getUserID() : userId, locationName, address, safeRange, center, startTime, endTime);
                }
            }
        }
        if (needFinishEdit) {
            // Handler() binds to the calling thread's Looper, which is the main thread for click
            // and map callbacks, so the runnable runs there 300 ms later.
            new Handler().postDelayed(new SmartWatchFenceSaveRunnable(SmartWatchSecurityFragment.this), 300);
        }
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        // A back press while editing closes the editor through the cancel branch and is reported
        // as handled; otherwise false leaves the key to the caller.
        if (editingFence) {
            tvCancel.performClick();
            return true;
        }
        return false;
    }

    /**
     * 显示实时成员头像位置
     */
    private void showEmployeeMarker(MonentEmployeeBean users) {
        // Counterpart of showEmployeeHead, using item_marker_head and
        // SmartWatchSecurityImageCallback; used when the member is inside the fence or no fence is
        // shown.
        if (users == null) {
            return;
        }

        /*** 个人头像*/
        View viewHead = LayoutInflater.from(context).inflate(R.layout.item_marker_head, null);
        ImageView imgHead = (ImageView) viewHead.findViewById(R.id.imgHead);
        ImageLoaderSingleton.getInstance().loadWithCallback(context, users.getHeadImage(), imgHead,
                R.mipmap.avatar_g, new SmartWatchSecurityImageCallback(SmartWatchSecurityFragment.this, imgHead, viewHead, users));
    }

    private void showFence(InstructLocationLog locationLog, boolean cancelFenceView) {
        // A null log only drops the circle reference and leaves the map overlays as they are.
        if (locationLog == null) {
            fenceCircle = null;
        } else {
            // When true, the editor is closed first; the cancel branch clears the map and redraws
            // the member before the fence is drawn again.
            if (cancelFenceView) {
                tvCancel.performClick();
            }
            if (fenceCircle != null) {
                fenceCircle.remove();
            }
            if (fenceMarker != null)
                fenceMarker.remove();
            String locationXY = locationLog.getLocationXY();
            if (!TextUtils.isEmpty(locationXY)) {
                String[] xy = locationXY.split(",");
                if (xy.length == 2) {
                    double latitude = Double.parseDouble(xy[0]);
                    double longitude = Double.parseDouble(xy[1]);
                    fenceLatLng = new LatLng(latitude, longitude);
                }
            }
            /*** 电子围栏*/
            View viewMarker = LayoutInflater.from(context).inflate(R.layout.item_marker_fence, null);
            fenceIcon = BitmapDescriptorFactory.fromView(viewMarker);
            MarkerOptions markerOriginOption = new MarkerOptions();
            markerOriginOption.icon(fenceIcon);
            markerOriginOption.position(fenceLatLng);
            // This marker is draggable, unlike the editor markers, but the drag callbacks in this
            // class do nothing.
            markerOriginOption.draggable(true);//设置Marker可拖动

            Marker marker = aMap.addMarker(markerOriginOption);
            fenceMarker = marker;

            fenceCircle = aMap.addCircle(new CircleOptions()
                    .center(fenceLatLng)
                    .radius(Double.parseDouble(locationLog.getSafeRange()))
                    .strokeColor(Color.parseColor("#000000"))
                    .strokeWidth(1)
                    .fillColor(Color.parseColor("#801A7CEE")));

            // employeeLatLng uses the same two- or four-part format as track points; when the
            // member has no location, its previous value is reused.
            if (monentEmployee != null) {
                if (!TextUtils.isEmpty(monentEmployee.getLocation())) {
                    String location = monentEmployee.getLocation();
                    String[] xy = location.split(",");
                    if (xy.length == 2) {
                        employeeLatLng = new LatLng(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
                    } else if (xy.length == 4) {
                        employeeLatLng = new LatLng(Double.parseDouble(xy[1]), Double.parseDouble(xy[3]));
                    }

                }
            }
            // The bounds cover the member and the fence centre with padding 14 and are saved for
            // onMapLoaded. Containment chooses the member view: outside the circle shows the
            // alternate head, inside shows the normal marker.
            bounds = new LatLngBounds.Builder()
                    .include(employeeLatLng)
                    .include(fenceLatLng).build();
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14));
            if (fenceCircle != null && !fenceCircle.contains(employeeLatLng)) {
                showEmployeeHead(monentEmployee);
            } else {
                showEmployeeMarker(monentEmployee);
            }

        }
    }
}
