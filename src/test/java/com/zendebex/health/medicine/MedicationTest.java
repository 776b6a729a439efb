/*
 * Tests the medicine screens under Robolectric against a stub server: listing medication plans,
 * picking medicines from the catalogue, and creating and deleting a plan that sets phone alarms.
 * Tests seed the server's store directly with plan() while holding its monitor, or go through the
 * app's own screens. myMedication opens the medication record from a fresh MainActivity. Where a
 * screen closes to report back, such as the plan detail, phone.deliverResult hands its result to
 * the screen that opened it. shownList finds the visible fragment's medicine list inside
 * AddMedicineActivity.
 */
package com.zendebex.health.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.medicine.AddMedicineActivity;
import com.zendebex.health.activity.medicine.ApplyAddNewMedicineActivity;
import com.zendebex.health.activity.medicine.MedicationRecordActivity;
import com.zendebex.health.activity.medicine.MedicationReminderActivity;
import com.zendebex.health.activity.medicine.MedicineDetailActivity;
import com.zendebex.health.activity.medicine.MedicineInstructionsActivity;
import com.zendebex.health.activity.medicine.SearchMedicineActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Medication;
import com.zendebex.stub.server.Medicine;
import com.zendebex.stub.server.User;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1-3 of the medicine area: my (or a friend's) medication, the catalogue, plans with alarms. */
@RunWith(RobolectricTestRunner.class)
public class MedicationTest {
  /**
   * Each test gets a fresh stub server; plan() writes into its store directly.
   */
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  @Test public void myAndAFriendsCurrentAndPastMedication() {
    User me = Accounts.loggedIn(server);
    User friend = Accounts.register(server);
    // Everything is seeded inside one lock on the store, so the server sees the friendship and all
    // three plans at once.
    synchronized (server.store()) {
      server.store().addFriends(me, friend);
      // An end date far in the future keeps this plan current; the 2020 plan below ended long ago
      // and belongs to the history tab.
      plan(me, "硝苯地平缓释片", "2024-01-01", "2099-12-31");
      plan(me, "板蓝根颗粒", "2020-01-01", "2020-02-01");
      plan(friend, "阿司匹林肠溶片", "2024-01-01", "2099-12-31");
    }
    MedicationRecordActivity record = myMedication();
    RecyclerView rows = record.findViewById(R.id.rv_records);
    phone.waitUntil("current plans", () -> Phone.texts(rows).contains("硝苯地平缓释片"));
    // The single current row shows the medicine, dose line, date range and the instructions link;
    // the friend's plan must not appear here.
    assertEquals("硝苯地平缓释片\n每日1次\n每次1片\n2024-01-01至2099-12-31\n用药说明", Phone.texts(rows));
    record.findViewById(R.id.ll_history).performClick();
    phone.waitUntil("past plans", () -> Phone.texts(rows).startsWith("板蓝根颗粒"));
    // Only the one past plan is listed, so the current plan is not carried over into the history
    // tab.
    assertEquals(1, rows.getAdapter().getItemCount());

    // a friend's, from their health record
    HealthTrendsActivity trends = phone.start(HealthTrendsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), HealthTrendsActivity.class).putExtra("friendUserID", friend.userId));
    // Waiting for the no-data panel ensures the screen has loaded before the medication tab is
    // chosen.
    phone.waitUntil("no readings yet", () -> trends.findViewById(R.id.ll_none_data).getVisibility() == View.VISIBLE);
    trends.findViewById(R.id.ll_medicine_record).performClick();
    RecyclerView tab = trends.findViewById(R.id.recycle_view);
    phone.waitUntil("the medication tab", () -> Phone.texts(tab).startsWith("当前用药"));
    // The tab's first row, under the current-medication heading, opens the friend's medication
    // record.
    tab.getChildAt(0).performClick();
    RecyclerView friends = phone.launched(MedicationRecordActivity.class).findViewById(R.id.rv_records);
    phone.waitUntil("the friend's plans", () -> Phone.texts(friends).startsWith("阿司匹林肠溶片"));
    // Exactly one row: the friend's current plan and none of the logged-in user's.
    assertEquals(1, friends.getAdapter().getItemCount());

    // the past tab chosen before the current tab's list is in: each tab keeps its own rows
    MedicationRecordActivity quick;
    // setup() takes the new activity through create, start and resume, so the current tab's
    // request goes out before the history click sends the second one; both answers then arrive
    // after the switch.
    synchronized (server.store()) { // the server answers once both tabs have asked
      quick = Robolectric.buildActivity(MedicationRecordActivity.class).setup().get();
      quick.findViewById(R.id.ll_history).performClick();
    }
    RecyclerView quickRows = quick.findViewById(R.id.rv_records);
    phone.waitUntil("past plans", () -> Phone.texts(quickRows).startsWith("板蓝根颗粒"));
    quick.findViewById(R.id.ll_current).performClick();
    phone.waitUntil("current plans", () -> Phone.texts(quickRows).startsWith("硝苯地平缓释片"));
    // Back on the current tab, the rows are the one current plan, not the history rows that
    // arrived earlier.
    assertEquals(1, quickRows.getAdapter().getItemCount());
  }

  @Test public void pickAMedicineByCategoryOrSearchAndReadItsLeaflet() {
    Accounts.loggedIn(server);
    MedicationRecordActivity record = myMedication();
    // The bottom bar of the record screen opens the add-medicine catalogue.
    record.findViewById(R.id.ll_bottom).performClick();
    AddMedicineActivity add = phone.launched(AddMedicineActivity.class);
    // shownList returns null until a fragment is visible and has its view, so it is checked before
    // the child count is read.
    phone.waitUntil("the first category's medicines", () -> shownList(add) != null && shownList(add).getChildCount() == 2);
    assertTrue(Phone.texts(shownList(add).getChildAt(0)).startsWith("复方氨酚烷胺片\n12片/盒\n华南制药有限公司"));

    add.findViewById(R.id.rlSearch).performClick();
    SearchMedicineActivity search = phone.launched(SearchMedicineActivity.class);
    ((EditText) search.findViewById(R.id.ed_search)).setText("阿司匹林");
    RecyclerView found = search.findViewById(R.id.rv_search_medicine);
    phone.waitUntil("the search result", () -> found.getChildCount() == 1);
    // The row's detail button opens the leaflet screen rather than the plan screen that the row
    // body opens.
    found.getChildAt(0).findViewById(R.id.item_medicine_detail).performClick();
    WebView leaflet = phone.launched(MedicineInstructionsActivity.class).findViewById(R.id.web_view);
    // The WebView shadow records the last loadDataWithBaseURL call, which stays null until the
    // leaflet HTML has been loaded.
    phone.waitUntil("the leaflet", () -> shadowOf(leaflet).getLastLoadDataWithBaseURL() != null);
    String html = shadowOf(leaflet).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("阿司匹林肠溶片") && html.contains("一日1次，一次1片"));

    // a medicine the catalogue lacks can be asked for
    ((EditText) search.findViewById(R.id.ed_search)).setText("不存在的药");
    // The add-medicine link becomes visible only when a search finds nothing.
    phone.waitUntil("no result", () -> search.findViewById(R.id.tv_add_medicine).getVisibility() == View.VISIBLE);
    search.findViewById(R.id.tv_add_medicine).performClick();
    ApplyAddNewMedicineActivity apply = phone.launched(ApplyAddNewMedicineActivity.class);
    assertEquals("申请添加药品", apply.titleBar.getTitleBarCenterView().getText().toString());
  }

  @Test public void aPlanWithDatesTimesAndDoseSetsPhoneAlarmsAndIsDeleted() {
    User me = Accounts.loggedIn(server);
    SearchMedicineActivity search = phone.start(SearchMedicineActivity.class);
    ((EditText) search.findViewById(R.id.ed_search)).setText("二甲双胍");
    RecyclerView found = search.findViewById(R.id.rv_search_medicine);
    phone.waitUntil("the search result", () -> found.getChildCount() == 1);
    found.getChildAt(0).performClick();
    MedicineDetailActivity detail = phone.launched(MedicineDetailActivity.class);

    phone.tap(detail, R.id.tv_use_count);
    // The dose-count control opens a popup whose content is a ListView, fetched here as the latest
    // popup recorded by the application shadow.
    ListView timesADay = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // Position 1 is the list's second entry; the view argument may be null because only the
    // position and id are used.
    timesADay.performItemClick(null, 1, 1); // twice a day
    // Each of the start date, end date and two dose times opens a picker dialog that is accepted
    // with its default value.
    for (int id : new int[]{R.id.img_start_time, R.id.img_end_time, R.id.tv_first_time, R.id.tv_second_time}) {
      phone.tap(detail, id);
      phone.tapInDialog("确定");
    }
    // The first time is read from the screen because it is the picker's default, then compared
    // with the stored plan and the alarm.
    String first = ((TextView) detail.findViewById(R.id.tv_first_time)).getText().toString();
    detail.findViewById(R.id.tv_sure).performClick();
    // The detail screen finishing marks that the save went through.
    phone.waitUntil("the plan saved", detail::isFinishing);

    Medication plan;
    synchronized (server.store()) {
      plan = server.store().medications.values().iterator().next();
    }
    assertEquals(me.userId, plan.userId);
    assertEquals(2, plan.times.size());
    // Each times entry is a {time, dose} string pair, so the first prints as "[" + first + ", 2]",
    // e.g. [08:00, 2].
    assertEquals("[" + first + ", 2]", java.util.Arrays.toString(plan.times.get(0)));
    // A plan with two times a day sets two alarms through AlarmClock.ACTION_SET_ALARM.
    List<Intent> alarms = phone.takeStarted(AlarmClock.ACTION_SET_ALARM);
    assertEquals(2, alarms.size());
    Intent firstAlarm = alarms.get(1); // (Robolectric hands started intents out newest first)
    // Hour and minute are formatted as two-digit HH:mm to match the displayed time: hour 8 and
    // minute 5 give 08:05, while a missing extra gives -1 and fails the comparison.
    assertEquals(first, String.format("%02d:%02d", firstAlarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1),
        firstAlarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1)));
    // The alarm message is the medicine's name followed by its dose.
    assertEquals("盐酸二甲双胍片 2片", firstAlarm.getStringExtra(AlarmClock.EXTRA_MESSAGE));

    MedicationRecordActivity record = myMedication();
    RecyclerView rows = record.findViewById(R.id.rv_records);
    phone.waitUntil("the plan listed", () -> rows.getChildCount() == 1);
    // Tapping the only row opens the saved plan in MedicineDetailActivity again.
    rows.getChildAt(0).performClick();
    MedicineDetailActivity open = phone.launched(MedicineDetailActivity.class);
    // On an existing plan, the cancel button deletes it.
    open.findViewById(R.id.tv_cancel).performClick();
    phone.waitUntil("the plan deleted", open::isFinishing);
    synchronized (server.store()) {
      assertTrue(server.store().medications.isEmpty());
    }
    // The record screen lies under the detail screen, so it is handed the detail's result before
    // its list can show empty.
    phone.deliverResult(record, open);
    phone.waitUntil("the list emptied", () -> record.findViewById(R.id.ll_none_data).getVisibility() == View.VISIBLE);

    // The reminders screen is only checked for its title.
    MedicationReminderActivity reminders = phone.start(MedicationReminderActivity.class);
    assertEquals("用药提醒", reminders.titleBar.getTitleBarCenterView().getText().toString());
  }

  /** Mine tab, 用药记录. */
  private MedicationRecordActivity myMedication() {
    // Every call starts a new MainActivity, so the record screen returned is always freshly opened
    // from the mine tab.
    MainActivity main = phone.start(MainActivity.class);
    main.findViewById(R.id.bottom_nav_mine).performClick();
    // Lets the mine tab settle before its medication-record entry is clicked.
    phone.idle();
    main.findViewById(R.id.ll_medication_record).performClick();
    return phone.launched(MedicationRecordActivity.class);
  }

  /**
   * Returns the medicine list of the first fragment that is marked user-visible and has a view, or
   * null when none qualifies yet.
   */
  private static RecyclerView shownList(AddMedicineActivity add) {
    for (Fragment f : add.getSupportFragmentManager().getFragments()) {
      if (f.getUserVisibleHint() && f.getView() != null) return f.getView().findViewById(R.id.rv_medicine);
    }
    return null;
  }

  /**
   * Builds a plan straight into the store, so the caller must hold the store's monitor. The
   * medicine is matched by exact name; the last match wins, and with no match medicineId stays
   * unset. Each plan gets a new id from nextId, used both as its groupId and as its map key, plus
   * one 08:00 time with dose "1" and an addTime equal to its start date.
   */
  private void plan(User user, String medicine, String start, String end) {
    Medication p = new Medication();
    for (Medicine m : server.store().medicines.values()) if (m.name.equals(medicine)) p.medicineId = m.medicineId;
    p.groupId = server.store().nextId();
    p.userId = user.userId;
    p.startDate = start;
    p.endDate = end;
    p.times.add(new String[]{"08:00", "1"});
    p.addTime = start;
    server.store().medications.put(p.groupId, p);
  }
}
