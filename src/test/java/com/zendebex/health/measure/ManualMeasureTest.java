/*
 * Drives the hand-entry measurement screens on a Robolectric phone against a stub server. Both
 * tests log in, then open a cell of a freshly started grid screen. The blood-pressure test types
 * three values, taps save and polls the store until it holds one reading. It then opens the
 * statistics screen for id 5001 and reads the systolic series of its line chart. The other test
 * checks the weight form's private validation state by reflection, goes through the meal-period
 * screen to the glucose entry, saves both and confirms the store stays empty.
 */
package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.activity.measure.MeasureBloodGlucoseActivity;
import com.zendebex.health.activity.measure.MeasureBloodGlucoseTimeActivity;
import com.zendebex.health.activity.measure.MeasureBloodPressureActivity;
import com.zendebex.health.activity.measure.MeasureWeightActivity;
import com.zendebex.health.activity.measure.MoreMeasureActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.health.fragment.BloodPressureLineChartFragment;
import com.zendebex.stub.server.Reading;
import com.zendebex.stub.server.User;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Measuring by hand: the blood-pressure entry is stored and charted; the others only validate. */
@RunWith(RobolectricTestRunner.class)
public class ManualMeasureTest {
  /**
   * The screens' save requests land in this rule's store. Every read of store() here synchronizes
   * on the store object, as the polls below do.
   */
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  /** Taps a cell of the "more measurements" grid (as HealthFragment opens it) and opens the screen it starts. */
  private <T extends Activity> T openFromGrid(int position, Class<T> screen) {
    // Each call starts a new grid screen, so position counts cells of that grid in layout order.
    // rows() lays the list out at 1080x4000 so the cells exist before one is tapped.
    MoreMeasureActivity grid = phone.start(MoreMeasureActivity.class);
    RecyclerView cells = grid.findViewById(R.id.rv_measure);
    phone.tap(Measurements.rows(cells).get(position));
    // Returns the activity the tap launched, typed as the expected screen class.
    return phone.launched(screen);
  }

  private void tapSave(Activity screen) {
    // On each entry screen, save is the right-hand view of the title bar, not a view inside the
    // form.
    phone.tap(((TitleBar) screen.findViewById(R.id.title_bar)).getTitleBarRightView());
  }

  @Test
  public void bloodPressureTypedInIsStoredAndShownInItsStatistics() {
    User me = Accounts.loggedIn(server);
    // Cell 0 of the grid is the blood-pressure entry.
    MeasureBloodPressureActivity screen = openFromGrid(0, MeasureBloodPressureActivity.class);
    ((EditText) screen.findViewById(R.id.ed_ssy)).setText("135");
    ((EditText) screen.findViewById(R.id.ed_szy)).setText("88");
    ((EditText) screen.findViewById(R.id.ed_xl)).setText("76");
    tapSave(screen);
    // The request completes after the tap returns, so the reading count is polled under the
    // store's lock instead of being asserted at once.
    phone.waitUntil("the reading stored", () -> {
      synchronized (server.store()) {
        return server.store().readings.size() == 1;
      }
    });
    Reading r = server.store().readings.get(0);
    assertEquals(me.userId, r.userId);
    // No device is bound in this test, yet the reading is filed under 5001, the same id the
    // statistics screen is opened with below.
    assertEquals("5001", r.deviceId);
    assertEquals("135", r.values.get("Systolic"));
    assertEquals("88", r.values.get("Diastolic"));
    assertEquals("76", r.values.get("Heartbeat"));

    // The statistics screen is started directly with id 5001, so the one systolic point it can
    // chart is the 135 just typed.
    BloodPressureStatisticsActivity statistics = phone.start(BloodPressureStatisticsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), BloodPressureStatisticsActivity.class).putExtra("id", 5001L));
    LineChart line = Measurements.find(statistics, BloodPressureLineChartFragment.class, R.id.lineChart);
    // values() returns null until a data set labelled 收缩压 exists, so this waits for the chart's
    // data to load.
    phone.waitUntil("the line chart", () -> Measurements.values(line, "收缩压") != null);
    assertEquals(Arrays.asList(135f), Measurements.values(line, "收缩压"));
  }

  @Test
  public void theOtherEntriesValidateAndSaveNothing() throws Exception {
    Accounts.loggedIn(server);
    // Cell 1 of the grid is the weight entry.
    MeasureWeightActivity weight = openFromGrid(1, MeasureWeightActivity.class);
    EditText height = weight.findViewById(R.id.ed_height);
    EditText kg = weight.findViewById(R.id.ed_weight);
    height.setText("172");
    // With only the height filled in, the form is not valid; adding the weight makes it valid.
    assertFalse(isValid(weight));
    kg.setText("68.5");
    assertTrue(isValid(weight));
    tapSave(weight);

    // Cell 2 opens a meal-period chooser first. Tapping 早餐后 there launches the glucose entry,
    // which then shows that period.
    MeasureBloodGlucoseTimeActivity periods = openFromGrid(2, MeasureBloodGlucoseTimeActivity.class);
    phone.tap(periods, R.id.tv_zaocanhou);
    MeasureBloodGlucoseActivity glucose = phone.launched(MeasureBloodGlucoseActivity.class);
    assertEquals("早餐后", ((TextView) glucose.findViewById(R.id.tv_time_interval)).getText().toString());
    ((EditText) glucose.findViewById(R.id.ed_xuetang)).setText("5.6");
    tapSave(glucose);

    // A fixed settle is used instead of a wait, because the expected outcome is that no reading
    // appears.
    phone.settle(500); // a request, were one sent, would have reached the server
    synchronized (server.store()) {
      assertTrue(server.store().readings.isEmpty());
    }
  }

  /**
   * getDeclaredField only looks at the screen's own class, so a field declared in a superclass
   * throws NoSuchFieldException. isValid() is then called on whatever object the field holds.
   */
  private static boolean isValid(Activity screen) throws Exception {
    Field f = screen.getClass().getDeclaredField("validationResult");
    f.setAccessible(true);
    Object result = f.get(screen);
    return (Boolean) result.getClass().getMethod("isValid").invoke(result);
  }
}
