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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The watch's statistics and its safety page, from what the watch uploaded. */
@RunWith(RobolectricTestRunner.class)
public class SmartWatchTest {
  @Rule public StubServerRule server = new StubServerRule();

  @Test
  public void watchVitalsChartAndItsPositionsAndTrackOnTheMap() {
    User me = Session.signIn(server.store(), "13800000051");
    String watch = "860000000000051";
    Session.bindDevice(server.store(), me, watch, 5013);
    Session.upload(server.store(), watch, 30, "Systolic", "131", "Diastolic", "86", "Heartbeat", "74");
    Session.upload(server.store(), watch, 6, "Heartbeat", "81", "Steps", "5230", "Sleep", "7.5");
    Session.upload(server.store(), watch, 4, "Systolic", "124", "Diastolic", "80", "Heartbeat", "70");
    Session.upload(server.store(), watch, 3, "Location", "39.9087,116.3975");
    Session.upload(server.store(), watch, 2, "Location", "39.9120,116.4050");
    Session.upload(server.store(), watch, 0.1, "Location", "39.9150,116.4100", "Power", "76");

    // as HealthTrendsActivity starts it for a watch (SmartWatchPermissionCallback)
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartWatchStatisticsActivity.class)
        .putExtra("id", 5013L);
    SmartWatchStatisticsActivity screen = Robolectric.buildActivity(SmartWatchStatisticsActivity.class, intent).setup().get();

    LineChart line = Session.find(screen, SmartWatchLineChartFragment.class, R.id.lineChart);
    Session.waitUntil("the blood-pressure chart", () -> Session.values(line, "收缩压") != null);
    assertEquals(Arrays.asList(131f, 124f), Session.values(line, "收缩压"));
    TextView latest = Session.find(screen, SmartWatchLineChartFragment.class, R.id.tv_systolic);
    Session.waitUntil("the newest values", () -> latest.getText().length() > 0);
    assertEquals("124/80mmHg", latest.getText().toString());

    ((ViewPager) screen.findViewById(R.id.contentViewPager)).setCurrentItem(3); // 安全
    MapView map = Session.find(screen, SmartWatchSecurityFragment.class, R.id.map);
    AMap aMap = map.getMap();
    Session.waitUntil("the wearer on the map", () -> !aMap.getMapScreenMarkers().isEmpty());
    boolean atLastPosition = false;
    for (Marker m : aMap.getMapScreenMarkers()) {
      atLastPosition |= m.getPosition().latitude == 39.915 && m.getPosition().longitude == 116.41;
    }
    assertTrue("the wearer's marker at the newest position", atLastPosition);

    Session.find(screen, SmartWatchSecurityFragment.class, R.id.img_particle_path).performClick();
    Session.waitUntil("the track", () -> !aMap.getPolylines().isEmpty());
    List<String> track = new ArrayList<>();
    for (LatLng p : ((Polyline) aMap.getPolylines().get(0)).getPoints()) track.add(p.latitude + "," + p.longitude);
    assertEquals(Arrays.asList("39.9087,116.3975", "39.912,116.405", "39.915,116.41"), track);
  }
}
