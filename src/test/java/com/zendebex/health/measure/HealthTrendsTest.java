package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.medicine.MedicationRecordActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.stub.server.User;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health record of me or a friend: newest reading of each device, and what it links to. */
@RunWith(RobolectricTestRunner.class)
public class HealthTrendsTest {
  @Rule public StubServerRule server = new StubServerRule();

  private static HealthTrendsActivity open(String friendUserId) {
    // as HomeFragment (null) and FamilyHealthTrendsClickListener (a friend) start it
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTrendsActivity.class)
        .putExtra("friendUserID", friendUserId);
    return Robolectric.buildActivity(HealthTrendsActivity.class, intent).setup().get();
  }

  @Test
  public void recordShowsEachDevicesNewestReadingAndOpensItsStatistics() {
    User me = Session.signIn(server.store(), "13800000031");
    Session.bindDevice(server.store(), me, "860000000000031", 5001);
    Session.bindDevice(server.store(), me, "860000000000032", 5003);
    Session.upload(server.store(), "860000000000031", 30, "Systolic", "121", "Diastolic", "79", "Heartbeat", "70");
    Session.upload(server.store(), "860000000000031", 5, "Systolic", "128", "Diastolic", "84", "Heartbeat", "72");
    Session.upload(server.store(), "860000000000032", 3, "BloodSugar", "8.2");

    HealthTrendsActivity record = open(null);
    RecyclerView list = record.findViewById(R.id.recycle_view);
    Session.waitUntil("the trends", () -> Session.rows(list).size() == 2);
    List<View> rows = Session.rows(list);
    // newest first: the glucose meter, then the blood-pressure meter with its newest reading
    assertTrue(Session.texts(rows.get(0)).toString(), Session.texts(rows.get(0)).contains("8.2"));
    assertTrue(Session.texts(rows.get(1)).toString(), Session.texts(rows.get(1)).contains("128"));

    rows.get(1).performClick();
    Intent next = shadowOf(record).getNextStartedActivity();
    assertEquals(BloodPressureStatisticsActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(5001L, next.getLongExtra("id", -1));

    record.findViewById(R.id.ll_medicine_record).performClick();
    Session.rows(list).get(0).performClick();
    next = shadowOf(record).getNextStartedActivity();
    assertEquals(MedicationRecordActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aFriendsRecordIsShownOnlyToTheirFriends() {
    User me = Session.signIn(server.store(), "13800000032");
    User friend;
    User stranger;
    synchronized (server.store()) {
      friend = server.store().addUser("13800000033", "secret1");
      stranger = server.store().addUser("13800000034", "secret1");
      server.store().addFriends(me, friend);
    }
    Session.bindDevice(server.store(), friend, "860000000000033", 5001);
    Session.upload(server.store(), "860000000000033", 1, "Systolic", "142", "Diastolic", "91", "Heartbeat", "77");
    Session.bindDevice(server.store(), stranger, "860000000000034", 5001);
    Session.upload(server.store(), "860000000000034", 1, "Systolic", "110", "Diastolic", "70", "Heartbeat", "60");

    HealthTrendsActivity record = open(friend.userId);
    RecyclerView list = record.findViewById(R.id.recycle_view);
    Session.waitUntil("the friend's trends", () -> Session.rows(list).size() == 1);
    assertTrue(Session.texts(list).contains("142"));

    HealthTrendsActivity other = open(stranger.userId);
    Session.waitUntil("the refusal", () -> Session.dialogSaid("无权查看该用户的健康数据"));
    assertEquals(View.VISIBLE, other.findViewById(R.id.ll_none_data).getVisibility());
  }
}
