/*
 * Shows and edits the settings of one smart watch: SOS numbers, a contact whitelist, alarms,
 * automatic heart-rate measurement, location upload mode, call barring and the device's own
 * number. The target user id is the passed UserInfoBean's id when one was given, or else the plain
 * friend id, and every presenter call uses that same choice. initData asks the presenter for the
 * device info, and postCompanyDeviceInfoSuccess fills the views and keeps the loaded beans and
 * history ids as a baseline. When the title bar's right view is clicked, five save methods compare
 * the edited views against that baseline and send instructions or removals through the presenter.
 * Most success callbacks then request the device info again, so the screen and the baseline are
 * rebuilt from the server after each change. The lists and adapters created in onViewCreated must
 * exist before any device-info or instruction callback arrives, because those callbacks write into
 * them.
 */
package com.zendebex.health.activity.enterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.fragment.adapter.ClockSettingAdapter;
import com.zendebex.health.fragment.adapter.ContactBooksAdapter;
import com.zendebex.health.mvp.model.bean.AutoBPHBean;
import com.zendebex.health.mvp.model.bean.ClockSettingBean;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.ContactBooksBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.SOSContactsBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.xmpp.format.MessageFormatter;

/**
 * 智能手表设置界面
 */
public class SmartWatchSettingActivity extends BaseMVPActivity<CompanyPresenter> implements CompanyView, ThresholdCallback {
    // 用户账号信息
    ImageView imgInitialArrow;
    LinearLayout llInitial;
    TextView tvInitial;
    ImageView imgLocationUpload;
    LinearLayout llLocationUpload;
    ImageView imgCallLimit;
    TextView tvDeviceVersionName;
    UserInfoBean mUserInfoBean;
    // SOS 联系人信息
    LinearLayout llSos;
    LinearLayout llSosNum;
    ImageView imgSosArrow;
    EditText edNumOne;
    EditText edNumOneName;
    EditText edNumTwo;
    EditText edNumTwoName;
    EditText edNumThree;
    EditText edNumThreeName;
    /**
     * History id of the last SOS entry loaded with both a name and a mobile. saveSOSContacts uses
     * it to choose between a first send and an update, and it is also the id passed when the
     * stored SOS record is removed.
     */
    private String mSOSHistoryId;
    // 定位上报
    TextView tvLocationUpload;
    // 联系人名单
    LinearLayout llContract;
    RecyclerView rvWhiteList;
    ImageView imgContractArrow;
    TextView tvContractAdd;
    /**
     * Backing list for the whitelist adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter and the save code keep working on the same list.
     */
    private List<ContactBooksBean> mContactWhiteList;
    private ContactBooksAdapter mContractWhiteListAdapter;
    /**
     * History id of the first whitelist entry left after loading. When it is empty,
     * saveWhiteContracts sends the whole list without checking for add or edit flags.
     */
    private String mContactWhiteListHistoryId;
    /**
     * Counts type-7 send successes. When the count equals the whitelist size, the title toast is
     * shown once.
     */
    private int whiteContactCount = 0;
    // 闹钟
    LinearLayout llClock;
    RecyclerView rvClocks;
    ImageView imgClockArrow;
    TextView tvClockAdd;
    ClockSettingAdapter mAlarmClockAdapter;
    /**
     * Last alarm returned by ClockSettingActivity. It is merged into mClockSettingList in
     * onActivityResult.
     */
    private ClockSettingBean mClockSetting;
    /**
     * Alarm rows shown by mAlarmClockAdapter. Each bean's index is 1-based, so the row at list
     * position p carries index p + 1.
     */
    List<ClockSettingBean> mClockSettingList;
    private int alarmClockCount = 0;
    // 心率测量
    LinearLayout llHeartAutoMeasure;
    ImageView imgHeartAutoMeasure;
    Switch swHeartAutoMeasure;
    LinearLayout llHeartHour;
    TextView tvHeartHourOne;
    TextView tvHeartHourTwo;
    TextView tvHeartHourThree;
    TextView tvTenMinute;
    TextView tvThirtyMinute;
    ImageView imgHeartLeftChoose;
    ImageView imgHeartRightChoose;
    /**
     * Auto-measure settings as last loaded. saveHeartAutoMeasure compares the switch and the
     * chosen period with these to decide whether a type-8 instruction is needed.
     */
    private AutoBPHBean mAutoBPHBean;
    boolean mHeartAutoMeasure = false;
    /**
     * Selected measuring period as an index from 0 to 4. Indexes 0, 1 and 2 stand for 1, 2 and 3
     * hours, index 3 is sent as "10" and index 4 as "30"; for example, index 2 gives hours "3".
     */
    private int mCurrentHeartMeasurePeriod = 0;
    /**
     * Fallback target id, used only when no UserInfoBean was passed.
     */
    String mFriendUserID;
    // 读取设备信息
    LinearLayout llDeviceType;
    ImageView imgDeviceType;
    TextView tvDeviceType;
    TextView tvDeviceTypeName;
    LinearLayout llDeviceNum;
    ImageView imgDeviceNum;
    TextView tvDeviceNum;
    EditText tvDeviceNumName;
    LinearLayout llDeviceImei;
    ImageView imgDeviceImei;
    TextView tvDeviceImei;
    TextView tvDeviceImeiName;
    LinearLayout llDeviceVersion;
    ImageView imgDeviceVersion;
    TextView tvDeviceVersionImei;
    // 读取设备信息 结束
    // 拨打限制
    LinearLayout llCallLimit;
    TextView tvCallLimit;
    Switch swCallLimit;
    // 拨打限制 结束
    private CompanyDeviceInfo mCompanyDeviceInfo;
    // 阈值设定
    LinearLayout llXinlvThreshold;
    TextView tvGaopin;
    TextView tvDipin;
    LinearLayout llXuetangThreshold;
    TextView tvGaotang;
    TextView tvDiTang;
    LinearLayout llXueyaThreshold;
    TextView tvGaoya;
    TextView tvDiya;
    // 阈值设定 结束
    private SOSContactsBean mSosContactsOne;
    private SOSContactsBean mSosContactsTwo;
    private SOSContactsBean mSosContactsThree;
    /**
     * Preselected item in the location upload dialog. It is set from the loaded location mode
     * minus one, so mode 1 gives index 0 and mode 3 gives index 2.
     */
    private int mCheckedIndex;
    private ConfirmDialog confirmDialog;

    /**
     * Puts the two extras read back by initData. Either one may be null, as long as the other one
     * can identify the target user.
     */
    public static void start(Context context, UserInfoBean userInfoBean, String friendUserID) {
        Intent intent = new Intent(context, SmartWatchSettingActivity.class);
        intent.putExtra("userInfo", userInfoBean);
        intent.putExtra("friendUserID", friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        mUserInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        // Uses the UserInfoBean id when present and otherwise the friend id; the result arrives in
        // postCompanyDeviceInfoSuccess.
        mPresenter.postCompanyDeviceInfo(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 33 matches the startActivityForResult call made when an alarm is added.
        if (requestCode == 33) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                mClockSetting = (ClockSettingBean) data.getSerializableExtra("ClockSetting");
                if (mClockSetting != null) {
                    if (mClockSetting.isEdit()) { // 更新
                        // Edited alarms replace the row at index minus one because indexes are
                        // 1-based; an alarm with index 2 overwrites list position 1.
                        mClockSettingList.set(mClockSetting.getIndex() - 1, mClockSetting);
                    } else {
                        // A new alarm gets size + 1 as its index, so with three alarms it becomes
                        // index 4 at position 3, which keeps the 1-based rule intact.
                        mClockSetting.setIndex(mClockSettingList.size() + 1);
                        mClockSettingList.add(mClockSetting);
                    }
                    // The whole list is handed back to the adapter so the replaced or appended row
                    // is redrawn.
                    mAlarmClockAdapter.setItems(mClockSettingList);
                }
            }
        }
    }

    @Override
    public void onGoaPinDiPinThreshold(String gaoPin, String diPin) {
        tvGaopin.setText(gaoPin);
        tvDipin.setText(diPin);
    }

    @Override
    public void onGoaTangDiTangThreshold(String gaoTang, String diTang) {
        tvGaotang.setText(gaoTang);
        tvDiTang.setText(diTang);
    }

    @Override
    public void onGoaYaDiYaThreshold(String gaoYa, String diYa, int shousuoya) {
        tvGaoya.setText(gaoYa);
        tvDiya.setText(diYa);
    }

    /**
     * Click handler dispatched by view id. The collapse ids toggle a section's visibility and swap
     * its arrow image, the add ids open a section and add a row, the step ids move the heart
     * period, and the remaining ids open dialogs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296865:
                if (llSosNum.getVisibility() == View.GONE) {
                    llSosNum.setVisibility(View.VISIBLE);
                    imgSosArrow.setImageResource(2131624035);
                } else {
                    llSosNum.setVisibility(View.GONE);
                    imgSosArrow.setImageResource(2131624037);
                }
                break;
            case 2131296803:
                if (rvWhiteList.getVisibility() == View.GONE) {
                    rvWhiteList.setVisibility(View.VISIBLE);
                    imgContractArrow.setImageResource(2131624035);
                } else {
                    rvWhiteList.setVisibility(View.GONE);
                    imgContractArrow.setImageResource(2131624037);
                }
                break;
            case 2131297618:
                // Unlike the plain toggle above, the add path only opens the list and never hides
                // it, so the new row is always visible once it is added.
                if (rvWhiteList.getVisibility() == View.GONE) {
                    rvWhiteList.setVisibility(View.VISIBLE);
                    imgContractArrow.setImageResource(2131624035);
                } else {
                    imgContractArrow.setImageResource(2131624037);
                }
                // The whitelist is capped at ten rows, which matches the ten slots that
                // saveWhiteContracts builds.
                if (mContactWhiteList.size() == 10) {
                    ToastUtils.showFailTip(this, "最多添加10个联系人");
                    return;
                }
                ContactBooksBean contactBooksBean = new ContactBooksBean();
                // The add flag makes saveWhiteContracts validate this row and send the list, even
                // when a whitelist record already exists.
                contactBooksBean.setAdd(true);
                mContactWhiteList.add(contactBooksBean);
                mContractWhiteListAdapter.setItems(mContactWhiteList);
                break;
            case 2131296795:
                if (rvClocks.getVisibility() == View.GONE) {
                    rvClocks.setVisibility(View.VISIBLE);
                    imgClockArrow.setImageResource(2131624035);
                } else {
                    rvClocks.setVisibility(View.GONE);
                    imgClockArrow.setImageResource(2131624037);
                }
                break;
            case 2131297600:
                if (rvClocks.getVisibility() == View.GONE) {
                    rvClocks.setVisibility(View.VISIBLE);
                    imgClockArrow.setImageResource(2131624035);
                } else {
                    imgClockArrow.setImageResource(2131624037);
                }
                // 闹钟设置 点击跳转
                startActivityForResult(new Intent(this, ClockSettingActivity.class), 33);
                break;
            case 2131296825:
                if (llHeartHour.getVisibility() == View.GONE) {
                    llHeartHour.setVisibility(View.VISIBLE);
                } else {
                    llHeartHour.setVisibility(View.GONE);
                }
                break;
            case 2131296826:
                // Stepping back stops at index 0. The branch that lands on the new index gives
                // that label size 18 in black and sets the others to size 14.
                if (mCurrentHeartMeasurePeriod <= 0) {
                    return;
                }
                mCurrentHeartMeasurePeriod -= 1;
                // After a decrement from at most 4 the index is between 0 and 3, so no case 4 is
                // needed here.
                switch (mCurrentHeartMeasurePeriod) {
                    case 0:
                        tvHeartHourOne.setTextSize(18);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.BLACK);
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 1:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(18);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.BLACK);
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 2:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(18);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.BLACK);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 3:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(18);
                        tvThirtyMinute.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.BLACK);
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;

                }
                break;
            case 2131296827:
                // Stepping forward stops at index 4, which maps to "30" when saving.
                if (mCurrentHeartMeasurePeriod >= 4) {
                    return;
                }
                mCurrentHeartMeasurePeriod += 1;
                // After an increment the index is between 1 and 4, so no case 0 is needed here.
                switch (mCurrentHeartMeasurePeriod) {
                    case 1:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(18);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.BLACK);
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 2:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(18);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.BLACK);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 3:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(18);
                        tvThirtyMinute.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.BLACK);
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 4:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(18);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.BLACK);
                        break;
                }
                break;
            case 2131296986:
                showInitialDialog();
                break;
            case 2131296995:
                showLocationUploadDialog();
                break;
            case 2131297066:
                showHeartRateThreshold();
                break;
            case 2131297067:
                showBloodGlucoseThreshold();
                break;
            case 2131297068:
                showBloodPressureThreshold();
                break;
            default:
                break;
        }
    }

    private void showHeartRateThreshold() {
    }

    private void showBloodGlucoseThreshold() {
    }

    private void showBloodPressureThreshold() {
    }

    private void showLocationUploadDialog() {
        // Three choices are shown with mCheckedIndex preselected, so the dialog opens on the
        // location mode from the last load.
        String[] items = {"", "", ""};
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
        builder.setCheckedIndex(mCheckedIndex);
        builder.addItems(items, new SmartWatchMeasureDialogListener(this));
        builder.create(2131886407).show();
    }

    private void showInitialDialog() {
        // A dialog that is still showing is dismissed before a new one is built, so two confirm
        // dialogs never stack.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(mContext, 2131493172);
        builder.setListener(new SmartWatchConfirmListener(this));
        // The reference is kept so the next call can dismiss this dialog.
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("");
        titleBar.setTitleBarRightView("");
        // Switch changes go to listener objects built with this activity. The save code reads
        // mHeartAutoMeasure rather than the switch itself.
        swCallLimit.setOnCheckedChangeListener(new SmartWatchCheckedChangeListener(this));
        swHeartAutoMeasure.setOnCheckedChangeListener(new SmartWatchHeartAutoListener(this));
        // 联系人名单
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvWhiteList.setLayoutManager(manager);
        mContactWhiteList = new ArrayList<>();
        mContractWhiteListAdapter = new ContactBooksAdapter();
        mContractWhiteListAdapter.setOnItemClickListener(new ContactItemListener(this));
        rvWhiteList.setAdapter(mContractWhiteListAdapter);
        // A view cache size of 0 sends rows that scroll off screen straight to the recycled pool,
        // so they are bound again from the list whenever they come back.
        rvWhiteList.setItemViewCacheSize(0);
        // 闹钟设置
        mClockSettingList = new ArrayList<>();
        mAlarmClockAdapter = new ClockSettingAdapter();
        mAlarmClockAdapter.setOnItemClickListener(new SmartWatchClockItemListener(this));
        LinearLayoutManager mClockManager = new LinearLayoutManager(this);
        rvClocks.setLayoutManager(mClockManager);
        rvClocks.setAdapter(mAlarmClockAdapter);
        // The device number field is watched as the user types, and saveDeviceMobile later
        // compares its text with the loaded mobile.
        tvDeviceNumName.addTextChangedListener(new DeviceNumWatcher(this));
    }

    @Override
    protected int getLayoutId() {
        return 2131492989;
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    public void postCompanyAutoBPHSettingSuccess(String title, String message) {
        // A non-empty title is treated as success and shown as a success toast. Otherwise the
        // message is shown as a failure.
        if (!TextUtils.isEmpty(title)) {
            ToastUtils.showSuccessTip(this, title);
        } else {
            ToastUtils.showFailTip(this, message);
        }
    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo bean, String message) {
        if (bean != null) {
            // Kept as the baseline for saveDeviceMobile and for the alarm removals in the type-5
            // branch.
            mCompanyDeviceInfo = bean;
            tvDeviceNumName.setText(bean.getDeviceMobile());
            tvDeviceTypeName.setText(bean.getDeviceName());
            tvDeviceImeiName.setText(bean.getDeviceIMEI());
            tvDeviceVersionName.setText(bean.getDeviceVersion());
            List<SOSContactsBean> sosContacts = bean.getSosContacts();

            if (sosContacts != null && !sosContacts.isEmpty()) {
                // Entries 0, 1 and 2 fill the three SOS slots in order. Any further entries only
                // affect mSOSHistoryId.
                for (int i = 0; i < sosContacts.size(); i++) {
                    SOSContactsBean contactsBean = sosContacts.get(i);
                    if (contactsBean != null) {
                        // When several entries have both a name and a mobile, the last one wins;
                        // for example, if entries 0 and 2 qualify, entry 2's history id is kept.
                        if (!TextUtils.isEmpty(contactsBean.getName()) && !TextUtils.isEmpty(contactsBean.getMobile())) {
                            mSOSHistoryId = contactsBean.getHistoryID();
                        }
                        switch (i) {
                            case 0:
                                mSosContactsOne = contactsBean;
                                edNumOneName.setText(contactsBean.getName());
                                // Each filled field is tagged false. Other code can read this tag
                                // to tell loaded text apart from typed text.
                                edNumOneName.setTag(false);
                                edNumOne.setText(contactsBean.getMobile());
                                edNumOne.setTag(false);
                                break;
                            case 1:
                                mSosContactsTwo = contactsBean;
                                edNumTwoName.setText(contactsBean.getName());
                                edNumTwoName.setTag(false);
                                edNumTwo.setText(contactsBean.getMobile());
                                edNumTwo.setTag(false);
                                break;
                            case 2:
                                mSosContactsThree = contactsBean;
                                edNumThreeName.setText(contactsBean.getName());
                                edNumThreeName.setTag(false);
                                edNumThree.setText(contactsBean.getMobile());
                                edNumThree.setTag(false);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                // With no SOS entries, all slots and the history id are cleared, so
                // saveSOSContacts treats the next save as a first send.
                edNumOneName.setText("");
                edNumOne.setText("");
                mSosContactsOne = null;
                edNumTwoName.setText("");
                edNumTwo.setText("");
                mSosContactsTwo = null;
                edNumThreeName.setText("");
                edNumThreeName.setTag(false);
                edNumThree.setText("");
                mSosContactsThree = null;
                mSOSHistoryId = null;
            }

            List<ContactBooksBean> contactBooks = bean.getContactBooks();
            if (contactBooks != null && !contactBooks.isEmpty()) {
                // Entries are removed through the iterator, which lets the server list be pruned
                // while it is walked.
                Iterator<ContactBooksBean> serviceIterator = contactBooks.iterator();
                while (serviceIterator.hasNext()) {
                    ContactBooksBean contactBooksBean = serviceIterator.next();
                    if (contactBooksBean != null && TextUtils.isEmpty(contactBooksBean.getName()) || TextUtils.isEmpty(contactBooksBean.getMobile())) {
                        serviceIterator.remove();
                    }
                }
                // The list is cleared and refilled in place, so the adapter's list and
                // mContactWhiteList stay the same object.
                mContactWhiteList.clear();
                mContactWhiteList.addAll(contactBooks);
                if (!mContactWhiteList.isEmpty()) {
                    ContactBooksBean contactBooksBean = mContactWhiteList.get(0);
                    if (contactBooksBean != null) {
                        // The first remaining entry supplies the whitelist history id used for
                        // updates and removals.
                        mContactWhiteListHistoryId = contactBooksBean.getHistoryID();
                    }
                }
                mContractWhiteListAdapter.setItems(mContactWhiteList);
            } else {
                mContactWhiteList.clear();
                mContractWhiteListAdapter.setItems(mContactWhiteList);
            }

            List<ClockSettingBean> alarms = bean.getAlarms();
            if (alarms != null && !alarms.isEmpty()) {
                mClockSettingList.clear();
                // Loaded alarms replace the local list, including any alarm added but not yet
                // saved. saveAlarmClocks skips server alarms that have a history id and are not
                // marked edited.
                mClockSettingList.addAll(alarms);
                mAlarmClockAdapter.setItems(mClockSettingList);
            } else {
                mClockSettingList.clear();
                mAlarmClockAdapter.setItems(mClockSettingList);
            }
            mAutoBPHBean = bean.getAutoBPHBean();
            if (mAutoBPHBean != null) {
                // Only the value 1 turns the switch and the flag on; any other value leaves them
                // as they were before this load.
                if (mAutoBPHBean.getIsBPH() == 1) {
                    mHeartAutoMeasure = true;
                    swHeartAutoMeasure.setChecked(true);
                }
                // Stored hours are turned into the period index: 3 hours gives index 2, 10 gives 3
                // and 30 gives 4. Any other value of 10 or more leaves the index unchanged, and 0
                // gives -1, which falls through to the default case.
                if (mAutoBPHBean.getBPHours() < 10) {
                    mCurrentHeartMeasurePeriod = mAutoBPHBean.getBPHours() - 1;
                } else if (mAutoBPHBean.getBPHours() == 10) {
                    mCurrentHeartMeasurePeriod = 3;
                } else if (mAutoBPHBean.getBPHours() == 30) {
                    mCurrentHeartMeasurePeriod = 4;
                }

                // The label for the loaded period is set to size 18 in black and the others to
                // size 14, the same styling the step buttons use.
                switch (mCurrentHeartMeasurePeriod) {
                    case 0:
                        tvHeartHourOne.setTextSize(18);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.BLACK);
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 1:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(18);
                        tvHeartHourThree.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.BLACK);
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 2:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(18);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.BLACK);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(14);
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 3:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(18);
                        tvThirtyMinute.setTextSize(14);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.BLACK);
                        tvThirtyMinute.setTextColor(Color.parseColor(""));
                        break;
                    case 4:
                        tvHeartHourOne.setTextSize(14);
                        tvHeartHourTwo.setTextSize(14);
                        tvHeartHourThree.setTextSize(14);
                        tvTenMinute.setTextSize(14);
                        tvThirtyMinute.setTextSize(18);
                        tvHeartHourOne.setTextColor(Color.parseColor(""));
                        tvHeartHourTwo.setTextColor(Color.parseColor(""));
                        tvHeartHourThree.setTextColor(Color.parseColor(""));
                        tvTenMinute.setTextColor(Color.parseColor(""));
                        tvThirtyMinute.setTextColor(Color.BLACK);
                        break;
                    default:
                        break;
                }
            }
            int locationUpdateMode = bean.getLocationUpdateMode();
            // Location mode 1, 2 or 3 becomes dialog index 0, 1 or 2; other modes keep the
            // previous index.
            switch (locationUpdateMode) {
                case 1:
                    mCheckedIndex = 0;
                    break;
                case 2:
                    mCheckedIndex = 1;
                    break;
                case 3:
                    mCheckedIndex = 2;
                    break;
                default:
                    break;
            }
            int callBarring = bean.getCallBarring();
            // Call barring 1 checks the switch and 0 clears it. Any other value leaves the switch
            // alone.
            switch (callBarring) {
                case 1:
                    swCallLimit.setChecked(true);
                    break;
                case 0:
                    swCallLimit.setChecked(false);
                    break;
                default:
                    break;
            }
        } else {
            // A null bean means the load failed, and only the message is shown.
            ToastUtils.showFailTip(this, message);
        }
    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String title, String message) {
        if (!TextUtils.isEmpty(title)) {
            ToastUtils.showSuccessTip(this, title);
        } else {
            ToastUtils.showFailTip(this, message);
        }
    }

    @Override
    public void postCompanyEditInfoSuccess(String title, String message) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean bean, String message) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String title, String message) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String title, String message) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String title, String message) {
    }

    public void postCompanyInstructContactUpdateSuccess(String title, String message) {
        if (!TextUtils.isEmpty(title)) {
            // On success the device info is loaded again, so the views and the baseline match the
            // server.
            ToastUtils.showSuccessTip(this, title);
            mPresenter.postCompanyDeviceInfo(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID);
        } else {
            ToastUtils.showFailTip(this, message);
        }
    }

    @Override
    public void postCompanyAccountCreateSuccess(String title, String message) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> result, String msg) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String title, String message) {

    }

    public void postInstructLocationRemoveSuccess(String title, String message) {

    }

    public void postCompanyInstructAlarmUpdateSuccess(String title, String message) {

    }

    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> result, String msg) {

    }

    @Override
    public void postInstructSendSuccess(String title, String message, int type) {
        ToastUtils.showSuccessTip(this, message);
        if (type == 7) {
            whiteContactCount++;
            // Because the counter is compared with the whitelist size, the title toast appears
            // only on the success whose count equals that size; with three rows, that is the third
            // success.
            if (whiteContactCount == mContactWhiteList.size()) {
                ToastUtils.showSuccessTip(this, title);
            }
        } else if (type == 4) {
            alarmClockCount++;
            if (alarmClockCount == mClockSettingList.size()) {
                ToastUtils.showSuccessTip(this, title);
            }
        } else if (type == 5) {
            // For type 5, the stored SOS and whitelist records are removed, a type-1 instruction
            // with "3" is sent, and each loaded alarm with a history id is removed, passing its
            // list position.
            if (!TextUtils.isEmpty(mSOSHistoryId)) {
                mPresenter.postCompanyInstructRemove(mSOSHistoryId, 2, -1);
            }
            if (!TextUtils.isEmpty(mContactWhiteListHistoryId)) {
                mPresenter.postCompanyInstructRemove(mContactWhiteListHistoryId, 7, -1);
            }
            mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 1, "3");
            if (mCompanyDeviceInfo != null) {
                List<ClockSettingBean> alarms = mCompanyDeviceInfo.getAlarms();
                if (alarms != null && !alarms.isEmpty()) {
                    for (int i = 0; i < alarms.size(); i++) {
                        ClockSettingBean clockSettingBean = alarms.get(i);
                        if (clockSettingBean != null && !TextUtils.isEmpty(clockSettingBean.getHistoryID())) {
                            mPresenter.postCompanyInstructRemove(clockSettingBean.getHistoryID(), 4, i);
                        }
                    }
                }
            }
        } else if (type == 3) {
            // A type-3 success unchecks the call limit switch locally.
            swCallLimit.setChecked(false);
        }
        // Every send success ends with a reload, which rebuilds the lists and history ids from the
        // server.
        mPresenter.postCompanyDeviceInfo(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID);
    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> result, String msg) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean result, String msg) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean result, String msg) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> result, String msg) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> result, String msg) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean result, String msg) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean orgBean, List<MonentEmployeeBean> monentEmployeeBeans, String msg) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> result, String msg) {

    }

    @Override
    public void postEmployeeInviteSuccess(String title, String message) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String title, String message) {

    }

    @Override
    public void postUserHeadImageSuccess(String title, String message) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean, String message) {

    }

    @Override
    public void showLoading(boolean isLoading) {
        // The loading dialog is shown only when it is not already showing, so overlapping requests
        // do not call show twice.
        if (isLoading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String title, String message) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> result, String msg) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String title, String message) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String title, String message, int type, int position) {
        // A non-empty title means success. The matching local section is cleared before the
        // reload, so stale rows are not shown while the new data arrives.
        if (!TextUtils.isEmpty(title)) {
            ToastUtils.showSuccessTip(this, title);
            if (type == 7) {
                // Clearing the whitelist history id makes the next whitelist save act as a first
                // send.
                mContactWhiteList.clear();
                mContractWhiteListAdapter.setItems(mContactWhiteList);
                mContactWhiteListHistoryId = null;
            } else if (type == 2) {
                edNumOneName.setText("");
                edNumOne.setText("");
                mSosContactsOne = null;
                edNumTwoName.setText("");
                edNumTwo.setText("");
                mSosContactsTwo = null;
                edNumThreeName.setText("");
                edNumThreeName.setTag(false);
                edNumThree.setText("");
                mSosContactsThree = null;

                // Clearing the SOS history id makes the next SOS save act as a first send.
                mSOSHistoryId = null;
            } else if (type == 4) {
                mClockSettingList.clear();
                mAlarmClockAdapter.setItems(mClockSettingList);
            }
            mPresenter.postCompanyDeviceInfo(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID);
        } else {
            ToastUtils.showFailTip(this, message);
        }
    }

    @Override
    public void titleBarRightViewOnClick() {
        // The five saves run in this order, each working alone. A validation return inside one
        // save ends only that method, so the saves after it still run.
        saveSOSContacts();

        saveWhiteContracts();

        saveAlarmClocks();

        saveHeartAutoMeasure();

        saveDeviceMobile();

    }

    /**
     * Sends one type-4 instruction per alarm that is marked edited or has no history id, with the
     * payload name|time|week. Alarms loaded from the server with a history id and no edit flag are
     * not sent again.
     */
    private void saveAlarmClocks() {
        if (mClockSettingList != null && !mClockSettingList.isEmpty()) {
            for (int i = 0; i < mClockSettingList.size(); i++) {
                ClockSettingBean clockSettingBean = mClockSettingList.get(i);
                if (clockSettingBean != null) {
                    // Edited alarms are checked first, so an edited alarm is sent even when it
                    // already has a history id.
                    if (clockSettingBean.isEdit()) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(clockSettingBean.getName()).append("|").append(clockSettingBean.getTime()).append("|").append(clockSettingBean.getWeek());
                        mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 4, sb.toString());
                    } else if (TextUtils.isEmpty(clockSettingBean.getHistoryID())) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(clockSettingBean.getName()).append("|").append(clockSettingBean.getTime()).append("|").append(clockSettingBean.getWeek());
                        mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 4, sb.toString());
                    }
                }
            }
        }
    }

    /**
     * Builds a type-8 payload of flag|hours, where the flag is 1 or 0 from mHeartAutoMeasure. For
     * example, the switch on with period index 3 gives "1|10", and the switch off with index 0
     * gives "0|1".
     */
    private void saveHeartAutoMeasure() {
        String hours = "";
        StringBuffer bph = new StringBuffer();
        // A stored record counts only when its history id is neither empty nor "0". In that case
        // an instruction is sent only if something changed; without one, the payload is always
        // sent.
        if (mAutoBPHBean != null && !TextUtils.isEmpty(mAutoBPHBean.getHistoryID()) && !TextUtils.equals(mAutoBPHBean.getHistoryID(), "0")) {
            // When the on/off state differs from the stored value, the current state and period
            // are sent.
            if (mAutoBPHBean.getIsBPH() != (mHeartAutoMeasure ? 1 : 0)) {
                if (mCurrentHeartMeasurePeriod <= 2) {
                    hours = (mCurrentHeartMeasurePeriod + 1) + "";
                } else if (mCurrentHeartMeasurePeriod == 3) {
                    hours = "10";
                } else if (mCurrentHeartMeasurePeriod == 4) {
                    hours = "30";
                }
                bph.append(mHeartAutoMeasure ? "1" : "0").append("|").append(hours);
                mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 8, bph.toString());
            } else {
                // With the same on/off state, the stored hours are compared with the index plus
                // one, and the payload is sent only when they differ.
                if (mAutoBPHBean.getBPHours() != mCurrentHeartMeasurePeriod + 1) {
                    if (mCurrentHeartMeasurePeriod <= 2) {
                        hours = (mCurrentHeartMeasurePeriod + 1) + "";
                    } else if (mCurrentHeartMeasurePeriod == 3) {
                        hours = "10";
                    } else if (mCurrentHeartMeasurePeriod == 4) {
                        hours = "30";
                    }
                    bph.append(mHeartAutoMeasure ? "1" : "0").append("|").append(hours);
                    mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 8, bph.toString());
                }
            }
        } else {
            if (mCurrentHeartMeasurePeriod <= 2) {
                hours = (mCurrentHeartMeasurePeriod + 1) + "";
            } else if (mCurrentHeartMeasurePeriod == 3) {
                hours = "10";
            } else if (mCurrentHeartMeasurePeriod == 4) {
                hours = "30";
            }
            bph.append(mHeartAutoMeasure ? "1" : "0").append("|").append(hours);
            mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 8, bph.toString());
        }
    }

    /**
     * Builds three comma-separated slots of name|mobile, with an empty slot written as "|". For
     * example, filling only slot one with n|m gives n|m,|,| and leaving all three empty gives
     * |,|,|.
     */
    private void saveSOSContacts() {
        StringBuffer sosContacts = new StringBuffer();
        if (TextUtils.isEmpty(edNumOneName.getText().toString()) && TextUtils.isEmpty(edNumOne.getText().toString())) {
            sosContacts.append("|");
        } else {
            // A slot with a number but no name stops the whole SOS save with a failure toast, and
            // nothing is sent.
            if (TextUtils.isEmpty(edNumOneName.getText().toString())) {
                ToastUtils.showFailTip(this, "请输入号码一姓名");
                return;
            } else {
                sosContacts.append(edNumOneName.getText().toString()).append("|").append(edNumOne.getText().toString());
            }
        }
        sosContacts.append(",");
        if (TextUtils.isEmpty(edNumTwoName.getText().toString()) && TextUtils.isEmpty(edNumTwo.getText().toString())) {
            sosContacts.append("|");
        } else {
            if (TextUtils.isEmpty(edNumTwoName.getText().toString())) {
                ToastUtils.showFailTip(this, "");
                return;
            } else {
                sosContacts.append(edNumTwoName.getText().toString()).append("|").append(edNumTwo.getText().toString());
            }
        }
        sosContacts.append(",");
        if (TextUtils.isEmpty(edNumThreeName.getText().toString()) && TextUtils.isEmpty(edNumThree.getText().toString())) {
            sosContacts.append("|");
        } else {
            if (TextUtils.isEmpty(edNumThreeName.getText().toString())) {
                ToastUtils.showFailTip(this, "请输入号码三姓名");
                return;
            } else {
                sosContacts.append(edNumThreeName.getText().toString()).append("|").append(edNumThree.getText().toString());
            }
        }
        // When an SOS record already exists, the code compares each slot's name and mobile with
        // the loaded bean.
        if (!TextUtils.isEmpty(mSOSHistoryId)) {
            if (!TextUtils.equals(sosContacts.toString(), "|,|,|")) {
                // A slot whose name equals the loaded name triggers a send only when its mobile
                // changed. A slot whose name differs, or whose loaded bean is null while a name
                // was typed, triggers a send.
                if (TextUtils.equals(mSosContactsOne != null ? mSosContactsOne.getName() : "", edNumOneName.getText().toString())) {
                    if (mSosContactsOne != null && !TextUtils.equals(mSosContactsOne.getMobile(), edNumOne.getText().toString())) {
                        mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
                    }
                } else {
                    mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
                }
                if (TextUtils.equals(mSosContactsTwo != null ? mSosContactsTwo.getName() : "", edNumTwoName.getText().toString())) {
                    if (mSosContactsTwo != null && !TextUtils.equals(mSosContactsTwo.getMobile(), edNumTwo.getText().toString())) {
                        mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
                    }
                } else {
                    mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
                }
                if (TextUtils.equals(mSosContactsThree != null ? mSosContactsThree.getName() : "", edNumThreeName.getText().toString())) {
                    if (mSosContactsThree != null && !TextUtils.equals(mSosContactsThree.getMobile(), edNumThree.getText().toString())) {
                        mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
                    }
                } else {
                    mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
                }
            } else {
                // When every field was emptied, the empty payload is sent and the stored record is
                // removed as well.
                mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
                mPresenter.postCompanyInstructRemove(mSOSHistoryId, 2, -1);
            }
        } else if (!TextUtils.isEmpty(sosContacts.toString()) && !TextUtils.equals(sosContacts.toString(), "|,|,|")) {
            mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 2, sosContacts.toString());
        }
    }

    private void saveWhiteContracts() {
        if (mContactWhiteList != null && !mContactWhiteList.isEmpty()) {
            // Ten "|" slots are created, one per allowed contact. Row i writes into slot i, and
            // rows that do not qualify keep "|".
            List<String> stringList = Arrays.asList("|", "|", "|", "|", "|", "|", "|", "|", "|", "|");
            boolean isAddOrEdit = false;
            for (int i = 0; i < mContactWhiteList.size(); i++) {
                ContactBooksBean contactBooks = mContactWhiteList.get(i);
                if (contactBooks != null && !TextUtils.isEmpty(contactBooks.getName()) || !TextUtils.isEmpty(contactBooks.getMobile()) || contactBooks.isAdd() || contactBooks.isEdit()) {
                    // A row without a history id must have a name and a non-null mobile; otherwise
                    // the method shows a failure toast and returns without sending.
                    if (TextUtils.isEmpty(contactBooks.getHistoryID())) {
                        if (TextUtils.isEmpty(contactBooks.getName())) {
                            ToastUtils.showFailTip(this, "");
                            return;
                        } else if (contactBooks.getMobile() == null) {
                            ToastUtils.showFailTip(this, "");
                            return;
                        }
                    } else if (!TextUtils.isEmpty(contactBooks.getName()) || !TextUtils.isEmpty(contactBooks.getMobile())) {
                        if (TextUtils.isEmpty(contactBooks.getName())) {
                            ToastUtils.showFailTip(this, "");
                            return;
                        } else if (contactBooks.getMobile() == null) {
                            ToastUtils.showFailTip(this, "");
                            return;
                        }
                    }
                    StringBuffer sb = new StringBuffer();
                    sb.append(contactBooks.getName()).append("|").append(contactBooks.getMobile());
                    stringList.set(i, sb.toString());
                    // A row flagged add or edit marks the list as changed, which is the condition
                    // for updating an existing whitelist record.
                    if (contactBooks.isAdd() || contactBooks.isEdit()) {
                        isAddOrEdit = true;
                    }
                }
            }
            String allContactInstruct = MessageFormatter.join("", stringList);
            // When the list has content, it is sent if there is no record yet, or if a record
            // exists and a row was added or edited.
            if (!TextUtils.equals(allContactInstruct, "|,|,|,|,|,|,|,|,|,|")) {
                if (TextUtils.isEmpty(mContactWhiteListHistoryId)) {
                    mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 7, allContactInstruct.toString());
                } else {
                    if (isAddOrEdit) {
                        mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 7, allContactInstruct.toString());
                    }
                }
            } else {
                // When the joined list equals the all-empty form, it is sent, and any stored
                // whitelist record is removed.
                mPresenter.postInstructSend(mUserInfoBean != null ? mUserInfoBean.getUserID() : mFriendUserID, 7, allContactInstruct.toString());
                if (!TextUtils.isEmpty(mContactWhiteListHistoryId)) {
                    mPresenter.postCompanyInstructRemove(mContactWhiteListHistoryId, 7, -1);
                }
            }
        }
    }

    private void saveDeviceMobile() {
        // The number is updated only when an IMEI is known and the typed number differs from the
        // loaded one; the IMEI identifies the device in the update.
        if (mCompanyDeviceInfo != null && !TextUtils.isEmpty(mCompanyDeviceInfo.getDeviceIMEI())
                && !TextUtils.equals(tvDeviceNumName.getText().toString(), mCompanyDeviceInfo.getDeviceMobile())) {
            mPresenter.postCompanyDeviceMobileUpdate(mCompanyDeviceInfo.getDeviceIMEI(), tvDeviceNumName.getText().toString());
        }
    }
}
