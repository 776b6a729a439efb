/*
 * Opens HealthTrendsActivity for my own record or for a friend's, with devices and readings seeded
 * in the stub server. For my record it checks that each device gives one row with its newest
 * reading, newest device first, and that rows and the medicine tab open the matching screens. For
 * a friend it checks that a friend's readings are shown, while a user who is not a friend gets a
 * refusal dialog and the empty view.
 */
package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.medicine.MedicationRecordActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.stub.server.User;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The health record of me or a friend: newest reading of each device, and what it links to. */
@RunWith(RobolectricTestRunner.class)
public class HealthTrendsTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  /**
   * The extra is put even when null, which is how the activity is started for one's own record.
   */
  private HealthTrendsActivity open(String friendUserId) {
    // as HomeFragment (null) and FamilyHealthTrendsClickListener (a friend) start it
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTrendsActivity.class)
        .putExtra("friendUserID", friendUserId);
    return phone.start(HealthTrendsActivity.class, intent);
  }

  @Test
  public void recordShowsEachDevicesNewestReadingAndOpensItsStatistics() {
    User me = Accounts.loggedIn(server);
    Measurements.bindDevice(server.store(), me, "860000000000031", 5001);
    Measurements.bindDevice(server.store(), me, "860000000000032", 5003);
    // The row order and the choice of 128 over 121 checked below come from these upload arguments.
    Measurements.upload(server.store(), "860000000000031", 30, "Systolic", "121", "Diastolic", "79", "Heartbeat", "70");
    Measurements.upload(server.store(), "860000000000031", 5, "Systolic", "128", "Diastolic", "84", "Heartbeat", "72");
    Measurements.upload(server.store(), "860000000000032", 3, "BloodSugar", "8.2");

    HealthTrendsActivity record = open(null);
    RecyclerView list = record.findViewById(R.id.recycle_view);
    phone.waitUntil("the trends", () -> Measurements.rows(list).size() == 2);
    List<View> rows = Measurements.rows(list);
    // newest first: the glucose meter, then the blood-pressure meter with its newest reading
    assertTrue(Phone.texts(rows.get(0)), Phone.texts(rows.get(0)).contains("8.2"));
    assertTrue(Phone.texts(rows.get(1)), Phone.texts(rows.get(1)).contains("128"));

    phone.tap(rows.get(1));
    // The statistics screen gets the number that bindDevice was given for the blood-pressure meter
    // as its id extra.
    Intent next = phone.takeStarted(BloodPressureStatisticsActivity.class);
    assertEquals(5001L, next.getLongExtra("id", -1));

    // The medicine tab fills the same recycler view with medicine rows, so the first row below is
    // a medicine entry.
    phone.tap(record, R.id.ll_medicine_record);
    phone.tap(Measurements.rows(list).get(0)); // 当前用药
    assertTrue(phone.wasStarted(MedicationRecordActivity.class));
  }

  @Test
  public void aFriendsRecordIsShownOnlyToTheirFriends() {
    User me = Accounts.loggedIn(server);
    User friend = Accounts.register(server);
    User stranger = Accounts.register(server);
    synchronized (server.store()) {
      // Only me and friend become friends; stranger has readings but no link to me.
      server.store().addFriends(me, friend);
    }
    Measurements.bindDevice(server.store(), friend, "860000000000033", 5001);
    Measurements.upload(server.store(), "860000000000033", 1, "Systolic", "142", "Diastolic", "91", "Heartbeat", "77");
    Measurements.bindDevice(server.store(), stranger, "860000000000034", 5001);
    Measurements.upload(server.store(), "860000000000034", 1, "Systolic", "110", "Diastolic", "70", "Heartbeat", "60");

    HealthTrendsActivity record = open(friend.userId);
    RecyclerView list = record.findViewById(R.id.recycle_view);
    // Only the friend's one device appears, so the stranger's reading of 110 stays hidden.
    phone.waitUntil("the friend's trends", () -> Measurements.rows(list).size() == 1);
    assertTrue(Phone.texts(list).contains("142"));

    HealthTrendsActivity other = open(stranger.userId);
    phone.waitUntil("the refusal", () -> Phone.dialogSaid("无权查看该用户的健康数据"));
    // On a refusal the activity shows its empty view instead of the list.
    assertEquals(View.VISIBLE, other.findViewById(R.id.ll_none_data).getVisibility());
  }
}
