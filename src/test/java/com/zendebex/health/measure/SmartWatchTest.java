/*
 * Seeds a watch bound to the logged-in user with six uploads at different ages, then opens its
 * statistics screen with the model as the id extra. On the chart page it checks that only the two
 * uploads carrying blood pressure are plotted, oldest first, and that the newest one is shown as
 * text. On the safety page (pager item 3) it checks for a marker at the newest Location upload.
 * After the track button is tapped, it checks for a polyline through all three Location uploads in
 * time order. Each check polls, because these views fill in after the data loads.
 */
package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.github.mikephil.charting.charts.LineChart;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.fragment.SmartWatchLineChartFragment;
import com.zendebex.health.fragment.SmartWatchSecurityFragment;
import com.zendebex.stub.server.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch's statistics and its safety page, from what the watch uploaded. */
@RunWith(RobolectricTestRunner.class)
public class SmartWatchTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  @Test
  public void watchVitalsChartAndItsPositionsAndTrackOnTheMap() {
    User me = Accounts.loggedIn(server);
    String watch = "860000000000051";
    // Model 5013 is also the id the statistics screen is opened with below, so the bound device
    // and the screen agree.
    Measurements.bindDevice(server.store(), me, watch, 5013);
    // The six uploads span 30 hours. The 6-hour one carries a heartbeat but no blood pressure, so
    // it is absent from the systolic series.
    Measurements.upload(server.store(), watch, 30, "Systolic", "131", "Diastolic", "86", "Heartbeat", "74");
    Measurements.upload(server.store(), watch, 6, "Heartbeat", "81", "Steps", "5230", "Sleep", "7.5");
    Measurements.upload(server.store(), watch, 4, "Systolic", "124", "Diastolic", "80", "Heartbeat", "70");
    Measurements.upload(server.store(), watch, 3, "Location", "39.9087,116.3975");
    Measurements.upload(server.store(), watch, 2, "Location", "39.9120,116.4050");
    // The newest upload carries both the last position and a power value; only the position is
    // checked.
    Measurements.upload(server.store(), watch, 0.1, "Location", "39.9150,116.4100", "Power", "76");

    // as HealthTrendsActivity starts it for a watch (SmartWatchPermissionCallback)
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartWatchStatisticsActivity.class)
        .putExtra("id", 5013L);
    SmartWatchStatisticsActivity screen = phone.start(SmartWatchStatisticsActivity.class, intent);

    // find() resolves the chart once, here, and the wait below dereferences it. So the chart
    // page's view must already exist when the screen has started.
    LineChart line = Measurements.find(screen, SmartWatchLineChartFragment.class, R.id.lineChart);
    phone.waitUntil("the blood-pressure chart", () -> Measurements.values(line, "收缩压") != null);
    // 131 comes from the 30-hour upload and 124 from the 4-hour one, oldest first.
    assertEquals(Arrays.asList(131f, 124f), Measurements.values(line, "收缩压"));
    TextView latest = Measurements.find(screen, SmartWatchLineChartFragment.class, R.id.tv_systolic);
    phone.waitUntil("the newest values", () -> latest.getText().length() > 0);
    // The newest reading, 124 over 80, is formatted with mmHg appended and no space.
    assertEquals("124/80mmHg", latest.getText().toString());

    ((ViewPager) screen.findViewById(R.id.contentViewPager)).setCurrentItem(3); // 安全
    // The map view is looked up right after the page change, so the safety page's view must exist
    // by then.
    MapView map = Measurements.find(screen, SmartWatchSecurityFragment.class, R.id.map);
    AMap aMap = map.getMap();
    phone.waitUntil("the wearer on the map", () -> !aMap.getMapScreenMarkers().isEmpty());
    boolean atLastPosition = false;
    for (Marker m : aMap.getMapScreenMarkers()) {
      // Checks every marker on the screen; one at the newest uploaded position is enough.
      atLastPosition |= m.getPosition().latitude == 39.915 && m.getPosition().longitude == 116.41;
    }
    assertTrue("the wearer's marker at the newest position", atLastPosition);

    phone.tap(Measurements.find(screen, SmartWatchSecurityFragment.class, R.id.img_particle_path));
    phone.waitUntil("the track", () -> !aMap.getPolylines().isEmpty());
    List<String> track = new ArrayList<>();
    for (LatLng p : ((Polyline) aMap.getPolylines().get(0)).getPoints()) track.add(p.latitude + "," + p.longitude);
    // The points are turned into text with Java's double formatting, so trailing zeros in the
    // uploaded text are missing from the expected strings.
    assertEquals(Arrays.asList("39.9087,116.3975", "39.912,116.405", "39.915,116.41"), track);
  }
}
