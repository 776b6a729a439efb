/*
 * Lets the user name an alarm, pick an hour and minute, and choose week days, then returns the
 * filled ClockSettingBean to the caller as a result. A bean passed under "clockSetting" is edited
 * in place and flagged as an edit; otherwise a new one is made. mHour and mMinute are set first by
 * the initial read in onViewCreated and then by the time picker's listener, which is built around
 * this activity. The title-bar save handler joins them and adds the selected days from the week
 * list.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.WheelPicker.picker.TimePicker;
import com.zendebex.baselib.widget.WheelPicker.util.ConvertUtils;
import com.zendebex.health.fragment.adapter.WeekNameAdapter;
import com.zendebex.health.mvp.model.bean.ClockSettingBean;
import com.zendebex.health.mvp.model.bean.WeekNameBean;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClockSettingActivity extends BaseActivity {
    EditText edClockName;
    LinearLayout llClockContainer;
    /**
     * Hold the picker's current selection; they are seeded in onViewCreated, so saving without
     * touching the wheel still yields a time.
     */
    String mHour;
    String mMinute;
    RecyclerView rvWeek;
    private ClockSettingBean mClockSettingBean;
    private WeekNameAdapter mWeekAdapter;
    /**
     * Seven entries in a fixed order; the save handler reads each entry's selected flag to build
     * the week string.
     */
    private List<WeekNameBean> mWeekNameList;

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131492913;
    }

    @Override
    protected void initData() {
        this.mClockSettingBean = (ClockSettingBean)this.getIntent().getSerializableExtra("clockSetting");
        // A missing bean starts a new alarm; a passed bean pre-fills the name field and is marked
        // as an edit.
        if (this.mClockSettingBean == null) {
            this.mClockSettingBean = new ClockSettingBean();
        } else {
            this.edClockName.setText(this.mClockSettingBean.getName());
            this.mClockSettingBean.setEdit(true);
        }
        this.mWeekNameList = new ArrayList<>();
        this.mWeekNameList.add(new WeekNameBean("\u4e00"));
        this.mWeekNameList.add(new WeekNameBean("\u4e8c"));
        this.mWeekNameList.add(new WeekNameBean("\u4e09"));
        this.mWeekNameList.add(new WeekNameBean("\u56db"));
        this.mWeekNameList.add(new WeekNameBean("\u4e94"));
        this.mWeekNameList.add(new WeekNameBean("\u516d"));
        this.mWeekNameList.add(new WeekNameBean("\u4e03"));
        this.mWeekAdapter = new WeekNameAdapter();
        this.mWeekAdapter.setItems(this.mWeekNameList);
        this.rvWeek.setAdapter(this.mWeekAdapter);
    }

    @Override
    protected void onViewCreated() {
        this.titleBar.setTitleBarCenterView("\u95f9\u949f");
        this.titleBar.setTitleBarRightView("\u4fdd\u5b58");
        TimePicker timePicker = new TimePicker(this, 3);
        timePicker.setCanceledOnTouchOutside(false);
        timePicker.setUseWeight(false);
        // The range covers the whole day, 00:00 to 23:59, and the wheel starts at the current
        // time.
        timePicker.setRangeStart(0, 0);
        timePicker.setRangeEnd(23, 59);
        timePicker.setSelectedItem(Calendar.getInstance().get(11), Calendar.getInstance().get(12));
        timePicker.setCycleDisable(false);
        timePicker.setTextPadding(ConvertUtils.toPx(this, 15.0f));
        timePicker.setOnPickListener(new ClockTimePickerListener(this));
        this.llClockContainer.addView(timePicker.getContentView());
        // Seeds the fields from the initial selection.
        this.mHour = timePicker.getSelectedHour();
        this.mMinute = timePicker.getSelectedMinute();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(0);
        this.rvWeek.setLayoutManager(layoutManager);
    }

    @Override
    public void titleBarRightViewOnClick() {
        super.titleBarRightViewOnClick();
        // An empty name blocks saving with a tip and keeps the activity open.
        if (TextUtils.isEmpty(this.edClockName.getText().toString())) {
            ToastUtils.showFailTip(this, "\u8bf7\u8f93\u5165\u95f9\u949f\u540d\u79f0\uff01");
            return;
        }
        this.mClockSettingBean.setName(this.edClockName.getText().toString());
        // Hour and minute strings are joined with no separator, e.g. "08" and "30" give "0830".
        this.mClockSettingBean.setTime(this.mHour + this.mMinute);
        StringBuffer stringBuffer = new StringBuffer();
        // selected week days become the digits 1..7
        weekLoop: for (int i = 0; i < this.mWeekNameList.size(); ++i){
            WeekNameBean weekNameBean = this.mWeekNameList.get(i);
            // Null and unselected entries add nothing, so with no day selected the week string is
            // empty.
            if (weekNameBean ==null ||!weekNameBean.isSelected()) {
                continue;
            }
            String weekName = weekNameBean.getWeekName();

            // Each known name appends its digit and continues; an unknown name hits default and is
            // skipped; the last case falls out of the switch to append "7". For example, selecting
            // the first, third and seventh entries gives "137".
            switch (weekName) {
                default: {
                    continue weekLoop;
                }
                case "\u4e00": {
                    stringBuffer.append("1");
                    continue weekLoop;
                }
                case "\u4e8c": {
                    stringBuffer.append("2");
                    continue weekLoop;
                }
                case "\u4e09": {
                    stringBuffer.append("3");
                    continue weekLoop;
                }
                case "\u56db": {
                    stringBuffer.append("4");
                    continue weekLoop;
                }
                case "\u4e94": {
                    stringBuffer.append("5");
                    continue weekLoop;
                }
                case "\u516d": {
                    stringBuffer.append("6");
                    continue weekLoop;
                }
                case "\u4e03":
            }
            stringBuffer.append("7");
        }
        this.mClockSettingBean.setWeek(stringBuffer.toString());
        Intent intent = new Intent();
        // The result key is "ClockSetting" with a capital C, which differs from the "clockSetting"
        // key read in initData.
        intent.putExtra("ClockSetting", this.mClockSettingBean);
        this.setResult(-1, intent);
        this.finish();
    }
}
