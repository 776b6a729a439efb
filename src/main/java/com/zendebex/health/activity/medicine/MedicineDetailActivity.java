/*
 * Shows one medicine handed over by the launching Intent, lets the user choose a start date, an
 * end date and up to three daily dose times, and sends the plan to MedicinePresenter. The daily
 * dose count takeInDay, taken from the medicine bean, decides how many dose rows showTake reveals,
 * how many entries addMedicine sends and how many system alarms postMedicationAddSuccess sets.
 * initData must run before any click handler, because medicineListBean and medicineID are read
 * from the Intent there. When the screen is opened in history mode, the bottom button bar is
 * hidden and deletion is refused. A successful save or delete returns RESULT_OK and finishes the
 * screen.
 */
package com.zendebex.health.activity.medicine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.picktime.DatePickDialog;
import com.zendebex.baselib.widget.picktime.bean.DateType;
import com.zendebex.health.R;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.presenter.MedicinePresenter;
import com.zendebex.health.util.SessionUtils;
import app.xmpp.format.MessageFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MedicineDetailActivity extends BaseMVPActivity<MedicinePresenter> implements MedicineView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_source_factory)
    TextView tvSourceFactory;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.img_times_right)
    ImageView imgTimesRight;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.tv_first_take_in_time)
    TextView tvFirstTakeInTime;
    @BindView(R.id.tv_first_unit_name)
    TextView tvFirstUnitName;
    @BindView(R.id.tv_first_time)
    TextView tvFirstTime;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.tv_second_take_in_time)
    TextView tvSecondTakeInTime;
    @BindView(R.id.tv_second_unit_name)
    TextView tvSecondUnitName;
    @BindView(R.id.tv_second_time)
    TextView tvSecondTime;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_three_take_in_time)
    TextView tvThreeTakeInTime;
    @BindView(R.id.tv_three_unit_name)
    TextView tvThreeUnitName;
    @BindView(R.id.tv_three_time)
    TextView tvThreeTime;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_use_count)
    TextView tvUseCount;

    /**
     * Each picker dialog is created on its first use, reused on later clicks, and set to null in
     * onDestroy.
     */
    private DatePickDialog startTimeDialog;
    private DatePickDialog endTimeDialog;
    private DatePickDialog firstHourDialog;
    private DatePickDialog secondHourDialog;
    private DatePickDialog threeHourDialog;
    /**
     * 用药一天执行次数
     */
    private int takeInDay;

    /**
     * Copied from the bean in initData. It stays 0 when no bean was passed, which makes
     * addMedicine refuse to save.
     */
    private long medicineID;

    /**
     * Read from the "history" extra. When true, the bottom bar is hidden and the cancel action is
     * blocked with a tip.
     */
    private boolean historyMedicine;
    /**
     * Built once, the first time showMedicineTimesMenuDialog runs.
     */
    QMUIListPopup mListPopup;
    /**
     * Holds three entries added in onViewCreated. These are the adapter data for the daily-count
     * popup, and the first entry is shown in tvUseCount.
     */
    List<String> timesItems = new ArrayList<>();

    /**
     * 服药次数显示
     */
    final void showTake(int takeInDay) {
        // Returns before storing the count when no medicine bean is present, so takeInDay keeps
        // its earlier value.
        if (medicineListBean == null) {
            return;
        }
        // Stored so that addMedicine and postMedicationAddSuccess later use the same number of
        // rows that is shown here.
        this.takeInDay = takeInDay;

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("");

        // Rows up to the count are made visible and the rest are set to GONE. For example, a count
        // of 2 shows the first and second rows and hides the third. A count outside 1 to 3 leaves
        // the row visibility as the layout set it.
        switch (takeInDay) {
            case 1: {
                rlFirst.setVisibility(View.VISIBLE);

                // Each visible row shows the bean's dose amount as text and its unit name, and its
                // time label is set from the current time through sdf.
                tvFirstTakeInTime.setText(medicineListBean.getTakeInTime() + "");
                tvFirstUnitName.setText(medicineListBean.getUnitName());
                tvFirstTime.setText(sdf.format(date));

                rlSecond.setVisibility(View.GONE);
                rlThree.setVisibility(View.GONE);
            }
            break;

            case 2: {
                rlFirst.setVisibility(View.VISIBLE);

                tvFirstTakeInTime.setText(medicineListBean.getTakeInTime() + "");
                tvFirstUnitName.setText(medicineListBean.getUnitName());
                tvFirstTime.setText(sdf.format(date));

                rlSecond.setVisibility(View.VISIBLE);

                tvSecondTakeInTime.setText(medicineListBean.getTakeInTime() + "");
                tvSecondUnitName.setText(medicineListBean.getUnitName());
                tvSecondTime.setText(sdf.format(date));

                rlThree.setVisibility(View.GONE);
            }
            break;

            case 3: {
                rlFirst.setVisibility(View.VISIBLE);

                tvFirstTakeInTime.setText(medicineListBean.getTakeInTime() + "");
                tvFirstUnitName.setText(medicineListBean.getUnitName());
                tvFirstTime.setText(sdf.format(date));
                tvFirstTime.setText(sdf.format(date));

                rlSecond.setVisibility(View.VISIBLE);

                tvSecondTakeInTime.setText(medicineListBean.getTakeInTime() + "");
                tvSecondUnitName.setText(medicineListBean.getUnitName());
                tvSecondTime.setText(sdf.format(date));
                tvFirstTime.setText(sdf.format(date));

                rlThree.setVisibility(View.VISIBLE);

                tvThreeTakeInTime.setText(medicineListBean.getTakeInTime() + "");
                tvThreeUnitName.setText(medicineListBean.getUnitName());
                tvThreeTime.setText(sdf.format(date));
            }
            break;
        }
    }

    /**
     * The date-only picker is configured again on every show, and a new sure-listener bound to
     * this activity replaces the previous one each time.
     */
    private void showEndTimeDialog() {
        if (endTimeDialog == null) {
            endTimeDialog = new DatePickDialog(this);
        }

        // The value 50 is passed as the picker's year limit.
        endTimeDialog.setYearLimt(50);
        endTimeDialog.setTitle("选择结束时间");
        endTimeDialog.setType(DateType.TYPE_YMD);
        endTimeDialog.setMessageFormat("yyyy-MM-dd");
        endTimeDialog.setOnChangeLisener(null);
        endTimeDialog.setOnSureLisener(new MedicineDetailEndDateListener(this));

        endTimeDialog.show();
    }

    private void showStartTimeDialog() {
        if (startTimeDialog == null) {
            startTimeDialog = new DatePickDialog(this);
        }

        startTimeDialog.setYearLimt(50);
        startTimeDialog.setTitle("选择开始时间");
        startTimeDialog.setType(DateType.TYPE_YMD);
        startTimeDialog.setMessageFormat("yyyy-MM-dd");
        startTimeDialog.setOnChangeLisener(null);
        startTimeDialog.setOnSureLisener(new MedicineDetailStartDateListener(this));

        startTimeDialog.show();
    }

    /**
     * Hour-and-minute picker for the first dose row. postMedicationAddSuccess later splits that
     * row's label on ":" and needs exactly two parts to set an alarm.
     */
    private void showFirstHourDialog() {
        if (firstHourDialog == null) {
            firstHourDialog = new DatePickDialog(this);
        }

        firstHourDialog.setYearLimt(50);
        firstHourDialog.setTitle("选择结束时间");
        firstHourDialog.setType(DateType.TYPE_HM);
        firstHourDialog.setMessageFormat("");
        firstHourDialog.setOnChangeLisener(null);
        firstHourDialog.setOnSureLisener(new MedicineDetailFirstTimeListener(this));

        firstHourDialog.show();
    }

    private void showSecondHourDialog() {
        if (secondHourDialog == null) {
            secondHourDialog = new DatePickDialog(this);
        }

        secondHourDialog.setYearLimt(50);
        secondHourDialog.setTitle("选择结束时间");
        secondHourDialog.setType(DateType.TYPE_HM);
        secondHourDialog.setMessageFormat("");
        secondHourDialog.setOnChangeLisener(null);
        secondHourDialog.setOnSureLisener(new MedicineDetailSecondTimeListener(this));

        secondHourDialog.show();
    }

    private void showThirdHourDialog() {
        if (threeHourDialog == null) {
            threeHourDialog = new DatePickDialog(this);
        }

        threeHourDialog.setYearLimt(50);
        threeHourDialog.setTitle("选择结束时间");
        threeHourDialog.setType(DateType.TYPE_HM);
        threeHourDialog.setMessageFormat("");
        threeHourDialog.setOnChangeLisener(null);
        threeHourDialog.setOnSureLisener(new MedicineDetailTimeListener(this));

        threeHourDialog.show();
    }

    private MedicineListBean medicineListBean;

    /**
     * The bean travels as a Serializable extra under "medicine" and the flag travels under
     * "history". initData reads both back with the same keys.
     */
    public static void start(Context context, MedicineListBean medicineListBean, boolean history) {
        Intent intent = new Intent(context, MedicineDetailActivity.class);
        intent.putExtra("medicine", medicineListBean);
        intent.putExtra("history", history);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicine_detail;
    }

    @Override
    protected MedicinePresenter createPresenter() {
        return new MedicinePresenter(this);
    }

    @Override
    protected void checkToken() {
        // Token checking is delegated to SessionUtils, which is given this activity.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        titleBar.setTitleBarCenterView(getString(R.string.title_medicine_detail));
        titleBar.setTitleBarRightView(getString(R.string.title_medicine_instructions));

        // Fills the entries that the daily-count popup lists. This runs each time onViewCreated is
        // called, so the list grows by three on every call.
        timesItems.add("");
        timesItems.add("");
        timesItems.add("");

        tvUseCount.setText(timesItems.get(0));
    }

    @Override
    protected void initData() {
        // The cast yields null when the extra is missing. In that case no details are filled and
        // medicineID stays 0.
        medicineListBean = (MedicineListBean) getIntent().getSerializableExtra("medicine");
        historyMedicine = getIntent().getBooleanExtra("history", false);
        if (historyMedicine) {
            rlBottom.setVisibility(View.GONE);
        }

        if (medicineListBean != null) {
            tvName.setText(medicineListBean.getMedicineName());
            tvSpecification.setText(medicineListBean.getSpecification());
            tvSourceFactory.setText(medicineListBean.getSourceFactory());

            // The count and ID are copied before showTake runs, because showTake stores the count
            // and addMedicine checks the ID.
            takeInDay = medicineListBean.getTakeInDay();
            medicineID = medicineListBean.getMedicineID();

            showTake(takeInDay);
        }
    }

    @Override
    protected void onDestroy() {

        // The popup and each open dialog are dismissed before super.onDestroy, so no window is
        // left attached to a finishing activity.
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
        }

        if (startTimeDialog != null && startTimeDialog.isShowing()) {
            startTimeDialog.dismiss();
        }
        startTimeDialog = null;

        if (endTimeDialog != null && endTimeDialog.isShowing()) {
            endTimeDialog.dismiss();
        }
        endTimeDialog = null;

        if (firstHourDialog != null && firstHourDialog.isShowing()) {
            firstHourDialog.dismiss();
        }
        firstHourDialog = null;

        if (secondHourDialog != null && secondHourDialog.isShowing()) {
            secondHourDialog.dismiss();
        }
        secondHourDialog = null;

        if (threeHourDialog != null && threeHourDialog.isShowing()) {
            threeHourDialog.dismiss();
        }
        threeHourDialog = null;

        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_end_time, R.id.tv_end_time, R.id.img_start_time, R.id.tv_start_time, R.id.img_times_right,
            R.id.tv_use_count, R.id.tv_cancel, R.id.tv_sure, R.id.tv_first_time, R.id.tv_second_time, R.id.tv_three_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_end_time:
            case R.id.tv_end_time:
                showEndTimeDialog();
                break;

            case R.id.img_start_time:
            case R.id.tv_start_time:
                showStartTimeDialog();
                break;

            case R.id.tv_first_time:
                showFirstHourDialog();
                break;

            case R.id.tv_second_time:
                showSecondHourDialog();
                break;

            case R.id.tv_three_time:
                showThirdHourDialog();
                break;

            case R.id.img_times_right:
            case R.id.tv_use_count:
                showMedicineTimesMenuDialog();
                break;

            case R.id.tv_sure: {
                addMedicine();
            }
            break;

            case R.id.tv_cancel: {
                // In history mode the delete request is never sent.
                if (historyMedicine) {
                    ToastUtils.showFailTip(this, "历史用药，不能删除！");
                    return;
                }

                if (medicineListBean != null) {
                    // Deletion is keyed by the bean's group ID, not by medicineID. The result
                    // arrives in postMedicationDelSuccess or postMedicationDelFailed.
                    mPresenter.deleteMedicine(medicineListBean.getGroupID());
                }
            }
            break;
        }
    }

    /**
     * Callbacks required by MedicineView that this screen leaves empty, because it makes no
     * detail, list, category or medication-list requests of its own.
     */
    @Override
    public void  geMedicineDetailFailed(String errorMsg) {

    }

    @Override
    public void  getMedicineDetailSuccess(MedicineDetailBean bean) {

    }

    @Override
    public void  getMedicineListFailed(String errorMsg) {

    }

    @Override
    public void  getMedicineListSuccess(List<MedicineListBean> data) {

    }

    @Override
    public void  getMedicineCategoryFailed(String errorMsg) {

    }

    @Override
    public void  getMedicineCategorySuccess(List<MedicineCategoryBean> data) {

    }

    @Override
    public void  postMedicationListFailed(String errorMsg) {

    }

    @Override
    public void  postMedicationListSuccess(List<MedicationListBean> data) {

    }

    @Override
    public void  postMedicationAddFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void  postMedicationAddSuccess(String info) {
        // Sets one alarm for each of the first takeInDay rows. The label must split on ":" into
        // exactly two parts, so "08:30" gives hour 8 and minute 30. Integer.parseInt throws if
        // either part is not a number. The alarm text is the name, a space, then the amount joined
        // directly to the unit. For example, "Aspirin", 2 and "tablets" give "Aspirin 2tablets".
        switch (takeInDay) {
            case 3: {
                String firstTime = tvFirstTime.getText().toString();
                if (!TextUtils.isEmpty(firstTime)) {
                    String times[] = firstTime.split(":");
                    if (times.length == 2 && medicineListBean != null) {
                        String message = medicineListBean.getMedicineName() + " " + medicineListBean.getTakeInTime() + medicineListBean.getUnitName();
                        createAlarm(message, Integer.parseInt(times[0]), Integer.parseInt(times[1]), -1);
                    }
                }

                String secondTime = tvSecondTime.getText().toString();
                if (!TextUtils.isEmpty(secondTime)) {
                    String times[] = secondTime.split(":");
                    if (times.length == 2 && medicineListBean != null) {
                        String message = medicineListBean.getMedicineName() + " " + medicineListBean.getTakeInTime() + medicineListBean.getUnitName();
                        createAlarm(message, Integer.parseInt(times[0]), Integer.parseInt(times[1]), -1);
                    }
                }

                String threeTime = tvThreeTime.getText().toString();
                if (!TextUtils.isEmpty(threeTime)) {
                    String times[] = threeTime.split(":");
                    if (times.length == 2 && medicineListBean != null) {
                        String message = medicineListBean.getMedicineName() + " " + medicineListBean.getTakeInTime() + medicineListBean.getUnitName();
                        createAlarm(message, Integer.parseInt(times[0]), Integer.parseInt(times[1]), -1);
                    }
                }
            }
            break;

            case 2: {
                String firstTime = tvFirstTime.getText().toString();
                if (!TextUtils.isEmpty(firstTime)) {
                    String times[] = firstTime.split(":");
                    if (times.length == 2 && medicineListBean != null) {
                        String message = medicineListBean.getMedicineName() + " " + medicineListBean.getTakeInTime() + medicineListBean.getUnitName();
                        createAlarm(message, Integer.parseInt(times[0]), Integer.parseInt(times[1]), -1);
                    }
                }

                String secondTime = tvSecondTime.getText().toString();
                if (!TextUtils.isEmpty(secondTime)) {
                    String times[] = secondTime.split(":");
                    if (times.length == 2 && medicineListBean != null) {
                        String message = medicineListBean.getMedicineName() + " " + medicineListBean.getTakeInTime() + medicineListBean.getUnitName();
                        createAlarm(message, Integer.parseInt(times[0]), Integer.parseInt(times[1]), -1);
                    }
                }
            }
            break;

            case 1: {
                String firstTime = tvFirstTime.getText().toString();
                if (!TextUtils.isEmpty(firstTime)) {
                    String times[] = firstTime.split(":");
                    if (times.length == 2 && medicineListBean != null) {
                        String message = medicineListBean.getMedicineName() + " " + medicineListBean.getTakeInTime() + medicineListBean.getUnitName();
                        createAlarm(message, Integer.parseInt(times[0]), Integer.parseInt(times[1]), -1);
                    }
                }
            }
            break;
        }

        // Alarms are requested before the tip is shown and the activity finishes with RESULT_OK.
        ToastUtils.showSuccessTip(this, info);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void  postMedicationDelFailed(String errorMsg) {
        ToastUtils.showFailTip(this, errorMsg);
    }

    @Override
    public void  postMedicationDelSuccess(String info) {
        ToastUtils.showSuccessTip(this, info);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void  titleBarRightViewOnClick() {
        if (medicineListBean != null) {
            // Opens the instructions screen for this medicine's ID. Nothing happens when no bean
            // was passed.
            MedicineInstructionsActivity.start(mContext, medicineListBean.getMedicineID());
        }
    }

    private void addMedicine() {
        // The checks run in order: valid ID, then start date, then end date. The first one that
        // fails shows a tip and stops the save.
        if (medicineID <= 0) {
            ToastUtils.showFailTip(this, "该药品信息出错！");
            return;
        }

        String StartTime = tvStartTime.getText().toString();
        if (TextUtils.isEmpty(StartTime)) {
            ToastUtils.showFailTip(this, "请输入开始时间！");
            return;
        }

        String EndTime = tvEndTime.getText().toString();
        if (TextUtils.isEmpty(EndTime)) {
            ToastUtils.showFailTip(this, "请输入结束时间！");
            return;
        }

        List<String> times = new ArrayList<>();

        // Each entry is the start-date text, a space, the row's time text, a bar, and the row's
        // amount. For example, start text S with row time 08:00 and amount 2 gives "S 08:00|2".
        // All three entries are built, but only the first takeInDay of them are used.
        String timeTakes1 = tvStartTime.getText().toString() + " " + tvFirstTime.getText().toString() + "|" + tvFirstTakeInTime.getText().toString();
        String timeTakes2 = tvStartTime.getText().toString() + " " + tvSecondTime.getText().toString() + "|" + tvSecondTakeInTime.getText().toString();
        String timeTakes3 = tvStartTime.getText().toString() + " " + tvThreeTime.getText().toString() + "|" + tvThreeTakeInTime.getText().toString();

        // A count outside 1 to 3 leaves the list empty.
        switch (takeInDay) {
            case 3: {
                times.add(timeTakes1);
                times.add(timeTakes2);
                times.add(timeTakes3);
            }
            break;

            case 2: {
                times.add(timeTakes1);
                times.add(timeTakes2);
            }
            break;

            case 1: {
                times.add(timeTakes1);
            }
            break;
        }

        // The entries are joined into one dosage string by MessageFormatter.join.
        String dosage = MessageFormatter.join("", times);

        // The save result comes back through postMedicationAddSuccess or postMedicationAddFailed.
        mPresenter.saveMedicineDosage(medicineID, StartTime, EndTime, dosage);
    }

    /**
     * 创建闹钟
     *
     * @param message 闹钟描述
     * @param hour    小时
     * @param minutes 分钟
     */
    private void createAlarm(String message, int hour, int minutes, int days) {
        // Builds an AlarmClock.ACTION_SET_ALARM intent with the hour, minutes and message,
        // vibration on, and the skip-UI flag so the clock app's screen is skipped. Each call
        // starts a separate alarm request.
        String packageName = getApplication().getPackageName();
        Intent i = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minutes)
                .putExtra(AlarmClock.EXTRA_MESSAGE, message)
                .putExtra(AlarmClock.EXTRA_VIBRATE, true)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        startActivity(i);
    }

    @Override
    public void showLoading(boolean show) {

    }

    /**
     * 选择一天服药次数
     */
    private void showMedicineTimesMenuDialog() {

        // The adapter receives timesItems once, when the popup is first built. Entries added to
        // the list later are passed to the adapter only if it keeps the same list. The popup is
        // 100dp wide and 150dp tall, and item clicks go to MedicineDetailTimesItemListener.
        if (mListPopup == null) {

            PopupListAdapter popupAdapter = new PopupListAdapter(this);
            popupAdapter.setData(timesItems);

            mListPopup = new QMUIListPopup(this, 1, popupAdapter);
            mListPopup.create(QMUIDisplayHelper.dp2px(this, 100),
                    QMUIDisplayHelper.dp2px(this, 150),
                    new MedicineDetailTimesItemListener(this));
            mListPopup.setAnimStyle(2);
            mListPopup.setPreferredDirection(1);
            mListPopup.setPositionOffsetYWhenBottom(-70);
            mListPopup.setPositionOffsetX(8);
        }
        // The popup is shown anchored to the arrow image, whichever of the two bound views was
        // clicked.
        if (mListPopup != null) {
            mListPopup.show(imgTimesRight);
        }

    }
}
