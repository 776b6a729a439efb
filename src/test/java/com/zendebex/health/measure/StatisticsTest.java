/*
 * Binds a stub device for one kind of measurement, uploads readings of known ages and checks what
 * each statistics screen builds from them. Every screen is started with the intent from opening(),
 * which carries the model number as id and a null friendUserID. The blood-pressure test walks the
 * pager through the curve, count and year/month pages. The scale test reads the weight and
 * body-fat curves and saves a typed weight. The glucose test reads its curve, picks a meal period
 * from a popup and saves a typed value with that period. Views are found through the current pager
 * page's fragment and then polled, because they fill in after the data arrives.
 */
package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.activity.statistics.BloodGlucoseStatisticsActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.health.activity.statistics.WeightBodyFatStatisticsActivity;
import com.zendebex.health.fragment.BloodGlucoseLineChartFragment;
import com.zendebex.health.fragment.BloodPressureBarChartFragment;
import com.zendebex.health.fragment.BloodPressureLineChartFragment;
import com.zendebex.health.fragment.BloodPressureYearFragment;
import com.zendebex.health.fragment.BodyFatLineChartFragment;
import com.zendebex.health.fragment.WeightLineChartFragment;
import com.zendebex.stub.server.Reading;
import com.zendebex.stub.server.User;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Statistics of one measurement: line chart, bar chart, year and month list from stored readings. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  /**
   * The String cast is needed because a bare null would match several putExtra overloads.
   */
  private static Intent opening(Class<?> screen, long deviceId) {
    // as HealthTrendsMeasureItemClickListener starts them: device, reading, friend
    return new Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra("id", deviceId).putExtra("friendUserID", (String) null);
  }

  @Test
  public void bloodPressureChartsAndListsComeFromTheStoredReadings() {
    User me = Accounts.loggedIn(server);
    // Model 5001 matches the id the screen is opened with.
    Measurements.bindDevice(server.store(), me, "860000000000001", 5001);
    Measurements.upload(server.store(), "860000000000001", 50, "Systolic", "118", "Diastolic", "76", "Heartbeat", "70");
    Measurements.upload(server.store(), "860000000000001", 26, "Systolic", "150", "Diastolic", "95", "Heartbeat", "80");
    Measurements.upload(server.store(), "860000000000001", 2, "Systolic", "85", "Diastolic", "60", "Heartbeat", "66");
    // The 50, 26 and 2 hour readings fall inside the first 7 days. The reading from 24*12 hours
    // ago, 12 days back, only counts in the 30-day figures.
    Measurements.upload(server.store(), "860000000000001", 24 * 12, "Systolic", "125", "Diastolic", "82", "Heartbeat", "75");

    BloodPressureStatisticsActivity screen = phone.start(BloodPressureStatisticsActivity.class, opening(BloodPressureStatisticsActivity.class, 5001));
    ViewPager pager = screen.findViewById(R.id.contentViewPager);

    // 曲线: the 7 days the page opens with, oldest first
    LineChart line = Measurements.find(screen, BloodPressureLineChartFragment.class, R.id.lineChart);
    phone.waitUntil("the line chart", () -> Measurements.values(line, "收缩压") != null);
    // Systolic points in time order: 118 (50 h), 150 (26 h), 85 (2 h). The 12-day reading lies
    // outside the window.
    assertEquals(Arrays.asList(118f, 150f, 85f), Measurements.values(line, "收缩压"));
    // The 心率 series comes from the same three readings, in the same order.
    assertEquals(Arrays.asList(70f, 80f, 66f), Measurements.values(line, "心率"));

    // 统计: readings per health index over 7 and 30 days, highest and lowest
    pager.setCurrentItem(1);
    BarChart seven = Measurements.find(screen, BloodPressureBarChartFragment.class, R.id.seven_bar_chart);
    BarChart thirty = Measurements.find(screen, BloodPressureBarChartFragment.class, R.id.thirty_bar_chart);
    // A null label takes each bar chart's first data set.
    phone.waitUntil("the bar charts", () -> Measurements.values(seven, null) != null && Measurements.values(thirty, null) != null);
    // 偏低 正常 正常高值 1级 2级 3级
    assertEquals(Arrays.asList(1f, 1f, 0f, 1f, 0f, 0f), Measurements.values(seven, null));
    // The 30-day chart differs from the 7-day one only by one more reading under 正常高值, which is
    // the 12-day-old 125/82.
    assertEquals(Arrays.asList(1f, 1f, 1f, 1f, 0f, 0f), Measurements.values(thirty, null));
    // The total 3 equals the 7-day count, and the highest reading shown is the 150/95 one.
    assertEquals("3", Measurements.<TextView>find(screen, BloodPressureBarChartFragment.class, R.id.tv_total_count).getText().toString());
    assertEquals("150/95mmHg", Measurements.<TextView>find(screen, BloodPressureBarChartFragment.class, R.id.tv_high_systolic).getText().toString());

    // 列表: the years measured, then that year's months with their readings
    pager.setCurrentItem(2);
    // The year page's views only exist once the pager has created that fragment, so the lookup
    // itself is polled before the view is kept.
    phone.waitUntil("the year page", () -> Measurements.find(screen, BloodPressureYearFragment.class, R.id.tv_years) != null);
    TextView year = Measurements.find(screen, BloodPressureYearFragment.class, R.id.tv_years);
    // Waits for a four-character year. It is compared with the year of a time 2 hours back, taken
    // from the same clock as the uploads.
    phone.waitUntil("the year list", () -> year.getText().length() == 4);
    assertEquals(Measurements.time(2).substring(0, 4), year.getText().toString());
    RecyclerView months = Measurements.find(screen, BloodPressureYearFragment.class, R.id.rv_statistic);
    phone.waitUntil("the month list", () -> !Measurements.rows(months).isEmpty());
    // The label is the two-digit month of time(2) followed by 月, so a zero-padded month such as
    // 03月 is expected.
    String month = Measurements.time(2).substring(5, 7) + "月";
    // The assertion message is the list's text, so a failure shows what was listed.
    assertTrue(Phone.texts(months).toString(), Phone.texts(months).contains(month));
  }

  @Test
  public void scaleChartsShowWeightAndBodyFatApart() {
    User me = Accounts.loggedIn(server);
    Measurements.bindDevice(server.store(), me, "860000000000002", 5002);
    Measurements.upload(server.store(), "860000000000002", 30, "Weight", "70.5", "BodyFat", "21.5");
    // Two readings, 30 and 3 hours old, each carrying both Weight and BodyFat.
    Measurements.upload(server.store(), "860000000000002", 3, "Weight", "69.8", "BodyFat", "21");

    WeightBodyFatStatisticsActivity screen = phone.start(WeightBodyFatStatisticsActivity.class, opening(WeightBodyFatStatisticsActivity.class, 5002));
    ViewPager pager = screen.findViewById(R.id.content_view_pager);
    LineChart weight = Measurements.find(screen, WeightLineChartFragment.class, R.id.line_chart);
    // Both the weight chart and the body-fat chart hold their values in a data set labelled 收缩压,
    // so that is the label looked up on each page.
    phone.waitUntil("the weight chart", () -> Measurements.values(weight, "收缩压") != null);
    assertEquals(Arrays.asList(70.5f, 69.8f), Measurements.values(weight, "收缩压"));
    // a weight typed in is saved, and the screen says so
    Measurements.<EditText>find(screen, WeightLineChartFragment.class, R.id.ed_weight).setText("68.2");
    phone.tap(Measurements.find(screen, WeightLineChartFragment.class, R.id.tv_save));
    // The save is confirmed by the dialog text, not by looking in the store.
    phone.waitUntil("the weight saved", () -> Phone.dialogSaid("保存成功"));

    // Pager item 1 is the body-fat page.
    pager.setCurrentItem(1);
    LineChart fat = Measurements.find(screen, BodyFatLineChartFragment.class, R.id.line_chart);
    phone.waitUntil("the body-fat chart", () -> Measurements.values(fat, "收缩压") != null);
    assertEquals(Arrays.asList(21.5f, 21f), Measurements.values(fat, "收缩压"));
  }

  @Test
  public void glucoseChartAndItsEntryByMealPeriod() {
    User me = Accounts.loggedIn(server);
    // Model 5003 is both the opened id and the device id the typed entry must carry.
    Measurements.bindDevice(server.store(), me, "860000000000003", 5003);
    Measurements.upload(server.store(), "860000000000003", 40, "BloodSugar", "5.4");
    Measurements.upload(server.store(), "860000000000003", 20, "BloodSugar", "7.9");

    BloodGlucoseStatisticsActivity screen = phone.start(BloodGlucoseStatisticsActivity.class, opening(BloodGlucoseStatisticsActivity.class, 5003));
    LineChart line = Measurements.find(screen, BloodGlucoseLineChartFragment.class, R.id.light_chart);
    phone.waitUntil("the glucose chart", () -> Measurements.values(line, null) != null);
    // With a null label, values() reads the chart's first data set: 5.4 from 40 hours ago, then
    // 7.9 from 20 hours ago.
    assertEquals(Arrays.asList(5.4f, 7.9f), Measurements.values(line, null));

    // the meal periods come from the server; the first is chosen until another is picked
    TextView period = Measurements.find(screen, BloodGlucoseLineChartFragment.class, R.id.tv_time);
    // 凌晨 is the first period the server returns and is preselected, so waiting for it also waits
    // for the period list to load.
    phone.waitUntil("the meal periods", () -> period.getText().toString().equals("凌晨"));
    phone.tap(Measurements.find(screen, BloodGlucoseLineChartFragment.class, R.id.ll_choose));
    ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
        .performItemClick(null, 2, 2);
    assertEquals("早餐后", period.getText().toString());
    Measurements.<EditText>find(screen, BloodGlucoseLineChartFragment.class, R.id.ed_blood_glucose).setText("6.8");
    phone.tap(Measurements.find(screen, BloodGlucoseLineChartFragment.class, R.id.tv_save));
    phone.waitUntil("the entry stored", () -> {
      synchronized (server.store()) {
        // Three readings means the two uploads plus the typed entry, which is why it sits at index
        // 2.
        return server.store().readings.size() == 3;
      }
    });
    Reading typed = server.store().readings.get(2);
    assertEquals("6.8", typed.values.get("BloodSugar"));
    // The chosen meal period is stored under TimeSlot, next to the typed value.
    assertEquals("7003", typed.values.get("TimeSlot"));
    assertEquals("5003", typed.deviceId);
  }
}
