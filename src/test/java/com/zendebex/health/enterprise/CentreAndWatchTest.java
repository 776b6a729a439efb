/*
 * Drives the enterprise screens against the stub store: each test builds its data with Portal
 * helpers or directly in the store, opens a screen the way the app opens it, taps through it, then
 * polls the store until the expected change lands. The first test edits a company's introduction
 * and adds a colleague to its club through search; the second binds a user found by mobile number
 * to the company with a guardian and a watch; the third sends a watch's SOS number, an alarm and a
 * call limit; the fourth saves two pairs of alarm limits from their dialogs. Store objects are
 * read and changed inside synchronized(server.store()), since the waits poll them while the app's
 * requests change them. The screen size is fixed by the class's Config qualifiers.
 */
package com.zendebex.health.enterprise;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.enterprise.ClockSettingActivity;
import com.zendebex.health.activity.enterprise.CompanyInfoActivity;
import com.zendebex.health.activity.enterprise.CompanySearchContactActivity;
import com.zendebex.health.activity.enterprise.DeviceUserEditActivity;
import com.zendebex.health.activity.enterprise.SmartWatchSettingActivity;
import com.zendebex.health.activity.usercenter.SecurityAndPrivacyActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.BoundDevice;
import com.zendebex.stub.server.Club;
import com.zendebex.stub.server.CompanyMember;
import com.zendebex.stub.server.User;
import com.zendebex.stub.server.WatchSettings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 7-9: the enterprise centre, a monitored user bound with guardian and watch, the watch's remote settings, the health-alarm limit dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the bind form's device list gets room
public class CentreAndWatchTest {
    /**
     * Fresh rules for each test, so companies, clubs and watches made in one test never appear in
     * another.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    /**
     * The company card, its profile edit, and a colleague added to the company's club from the
     * club's contact search.
     */
    @Test
    public void centreShowsTheCompanyWhoseProfileIsEditedAndColleagueJoinsItsClub() {
        // Portal.company gives a company together with its boss account, used below as the club's
        // creator.
        Portal portal = Portal.company(server);
        User nurse = Accounts.register(server);
        Club club = new Club();
        // The whole setup runs in one locked block, so no request can see the company or club half
        // built.
        synchronized (server.store()) {
            nurse.nickName = "李护士";
            // The nurse's nickName is set before she joins the company, so the search below can
            // find her by that name.
            portal.company.addMember(portal.company.root, nurse.userId, "40");
            portal.company.contactAddress = "幸福路8号";
            portal.company.intro = "养老服务";
            club.clubId = String.valueOf(server.store().nextId());
            club.name = "康宁养老员工群";
            club.createUserId = portal.boss.userId;
            club.members.put(portal.boss.userId, "康宁养老");
            server.store().clubs.put(club.clubId, club);
            // Linking the club through company.clubId ties it to the company; storing it in clubs
            // alone would not.
            portal.company.clubId = club.clubId;
        }
        View root = portal.open(server, phone).getWindow().getDecorView();
        Portal.tap(phone, root, R.id.bottom_enterprise_center);
        // The card is found by the contact address set above, which shows the centre loaded this
        // company.
        phone.waitUntil("the company card", () -> Portal.find(root, "幸福路8号") != null);

        Portal.tap(phone, root, R.id.rl_enterprise);
        CompanyInfoActivity profile = phone.launched(CompanyInfoActivity.class);
        // Waits until the field shows the stored introduction, so the edit starts from loaded
        // data.
        phone.waitUntil("the profile loaded", () -> "养老服务".contentEquals(((TextView) profile.findViewById(R.id.ed_company_intro)).getText()));
        Portal.type(profile.getWindow().getDecorView(), R.id.ed_company_intro, "社区居家养老服务");
        phone.tapText(profile.getWindow().getDecorView(), "保存");
        // The save is a request, so the store is polled under the lock until the new introduction
        // appears.
        phone.waitUntil("the introduction saved", () -> {
            synchronized (server.store()) {
                return portal.company.intro.equals("社区居家养老服务");
            }
        });

        // as the club's member list opens it (ClubMemberActionListener)
        CompanySearchContactActivity search = phone.start(CompanySearchContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanySearchContactActivity.class).putExtra("clubID", club.clubId));
        // The search page was started with the club's id as the clubID extra, which it needs to
        // add a colleague to that club.
        View page = search.getWindow().getDecorView();
        Portal.search(phone, page, R.id.ed_search_contact, "李护士");
        View results = search.findViewById(R.id.rv_search);
        phone.waitUntil("the colleague found", () -> Portal.find(results, "李护士") != null);
        // Tapping the result row is what adds the colleague; the test then waits first for the
        // membership, then for the page to close.
        phone.tap(Portal.row(results, "李护士"));
        phone.waitUntil("the colleague in the club", () -> {
            synchronized (server.store()) {
                return club.members.containsKey(nurse.userId);
            }
        });
        // The search closes itself once the colleague has been added.
        phone.waitUntil("the search closed", search::isFinishing);
    }

    @Test
    public void userFoundBySearchIsBoundWithGuardianAndWatch() {
        Portal portal = Portal.company(server);
        User grandpa = Accounts.register(server);
        User son = Accounts.register(server);
        synchronized (server.store()) {
            son.nickName = "张小明";
            grandpa.trueName = "张建国";
        }
        // The watch is bound to the user before the portal opens, so the bind form can list it.
        BoundDevice watch = Portal.watch(server, grandpa, "860000000000131");
        View root = portal.open(server, phone).getWindow().getDecorView();

        // The centre's search is by mobile number; the result row shows the user's trueName.
        Portal.search(phone, root, R.id.ed_search, grandpa.mobile);
        phone.waitUntil("the user found", () -> Portal.find(root, "张建国") != null);
        phone.tap(Portal.row(root, "张建国"));
        DeviceUserEditActivity edit = phone.launched(DeviceUserEditActivity.class);
        View form = edit.getWindow().getDecorView();
        Portal.type(form, R.id.edRemarkName, "张大爷");
        Portal.type(form, R.id.edCategory, "独居");
        Portal.type(form, R.id.edGuarderPhone, son.mobile);
        // Typing the guardian's mobile makes the form look up the guardian; the wait ends when the
        // nickName set above shows.
        phone.waitUntil("the guardian looked up", () -> "张小明".contentEquals(((TextView) edit.findViewById(R.id.tvGuarderName)).getText()));
        Portal.row(form, watch.deviceName).findViewById(R.id.tick_icon).performClick(); // the radio button checks itself
        // Lets the click's work on the main looper finish before binding.
        phone.idle();
        phone.tap(edit, R.id.tvBinding);

        // Binding is a request, so the store is polled until the company has the new member.
        phone.waitUntil("the user bound", () -> {
            synchronized (server.store()) {
                return portal.company.member(grandpa.userId) != null;
            }
        });
        synchronized (server.store()) {
            CompanyMember m = portal.company.member(grandpa.userId);
            // The member stored must carry what the form sent: roleId "10", the remark as
            // contactName, the category as contactLabel, the guardian's userId and the watch's
            // bindingId as relationId.
            assertEquals("10", m.roleId);
            assertEquals("张大爷", m.contactName);
            assertEquals("独居", m.contactLabel);
            assertEquals(son.userId, m.guardianUserId);
            assertEquals(watch.bindingId, m.relationId);
        }
    }

    @Test
    public void watchSettingsSentAndAlarmAdded() {
        Portal portal = Portal.company(server);
        User grandma = portal.lookAfter(server, "王奶奶");
        BoundDevice watch = Portal.watch(server, grandma, "860000000000141");
        // The boss logs in directly, since the settings page is started on its own without the
        // portal.
        Accounts.logIn(server, portal.boss);
        // as the safety page of a looked-after person's watch opens it (SmartWatchSecurityFragment)
        SmartWatchSettingActivity settings = phone.start(SmartWatchSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartWatchSettingActivity.class).putExtra("friendUserID", grandma.userId));
        // Waits until the page shows the watch's imei, so the settings fields are loaded before
        // any typing.
        phone.waitUntil("the watch shown", () -> watch.imei.contentEquals(((TextView) settings.findViewById(R.id.tv_device_imei_name)).getText()));
        WatchSettings stored;
        synchronized (server.store()) {
            // Fetched once here; every later check reads this object's fields under the lock.
            stored = server.store().watchOf(grandma.userId);
        }

        View form = settings.getWindow().getDecorView();
        // The SOS arrow must be tapped before the first number's name and mobile fields are typed
        // into.
        Portal.tap(phone, form, R.id.iv_sos_arrow);
        Portal.type(form, R.id.ed_num_one_name, "儿子");
        Portal.type(form, R.id.ed_num_one, "13911112222");
        phone.tap(settings, R.id.tv_clock_add);
        ClockSettingActivity clock = phone.launched(ClockSettingActivity.class);
        // Without a layout pass the RecyclerView has no child views; seven children means the
        // whole week fits in one row on this screen.
        Phone.layOut(clock);
        assertEquals("the week in one row", 7, ((RecyclerView) clock.findViewById(R.id.rv_week)).getChildCount());
        Portal.type(clock.getWindow().getDecorView(), R.id.ed_clock_name, "吃药");
        // Picks the single day shown as 一, which is checked below as week "1".
        phone.tap(Portal.row(clock.getWindow().getDecorView(), "一"));
        phone.tapText(clock.getWindow().getDecorView(), "保存");
        // Hands the alarm screen's result back to the settings page, as happens when the alarm
        // screen closes.
        phone.deliverResult(settings, clock);
        // the title bar's right-hand button (its label is one of the strings the code keeps hidden)
        phone.tap(((TitleBar) settings.findViewById(R.id.title_bar)).getTitleBarRightView());
        // Both changes go out from one tap of the title bar's right-hand button, so the wait needs
        // three SOS entries with the typed number first and exactly one alarm with the typed name.
        phone.waitUntil("the SOS number and the alarm stored", () -> {
            synchronized (server.store()) {
                return stored.sos.size() == 3 && stored.sos.get(0).mobile.equals("13911112222")
                        && stored.alarms.size() == 1 && stored.alarms.get(0).name.equals("吃药");
            }
        });
        synchronized (server.store()) {
            // The one day picked is stored as week "1".
            assertEquals("1", stored.alarms.get(0).week);
        }

        Switch callLimit = settings.findViewById(R.id.sw_call_limit);
        callLimit.setPressed(true); // a finger on the switch
        // The switch change is a request of its own, so the wait below polls callBarring until it
        // turns 1.
        callLimit.performClick();
        callLimit.setPressed(false);
        phone.waitUntil("calls limited", () -> {
            synchronized (server.store()) {
                return stored.callBarring == 1;
            }
        });
    }

    @Test
    public void bloodPressureAndGlucoseAlarmLimitsSavedFromTheirDialogs() {
        User me = Accounts.loggedIn(server);
        Map<Integer, String> limits = new HashMap<>();
        // Eight key/value limits are given to the user before the page opens; the dialogs are
        // expected to send back four of them.
        for (String[] kv : new String[][]{{"16", "140"}, {"15", "90"}, {"12", "90"}, {"11", "60"}, {"22", "100"}, {"21", "50"}, {"32", "7.8"}, {"31", "3.9"}}) {
            limits.put(Integer.valueOf(kv[0]), kv[1]);
        }
        synchronized (server.store()) {
            // The store keeps this very map, so changes made to limits below are changes to what
            // the store holds.
            server.store().thresholds.put(me.userId, limits);
        }
        SecurityAndPrivacyActivity settings = phone.start(SecurityAndPrivacyActivity.class);
        // The glucose field showing 7.8 means the limits were loaded into the page.
        phone.waitUntil("the limits loaded", () -> "7.8".contentEquals(((TextView) settings.findViewById(R.id.tv_gaotang)).getText()));
        synchronized (server.store()) {
            // With the four keys removed, the wait below can only pass once the dialogs send them
            // again.
            limits.keySet().removeAll(Arrays.asList(16, 15, 32, 31)); // so that only what the dialogs send is found
        }

        // each dialog opens on the limits shown; confirming sends them
        phone.tap(settings, R.id.tv_gaoya);
        // Confirmed without any change, so this dialog sends the values it opened on.
        phone.tap(phone.inDialog(R.id.tv_confirm));
        phone.tap(settings, R.id.ll_xuetang_threshold);
        phone.tap(phone.inDialog(R.id.tv_confirm)); // (the first limits' tips may come up over it)
        // Polls the shared map until all four keys are back.
        phone.waitUntil("both limits of both saved", () -> {
            synchronized (server.store()) {
                return limits.keySet().containsAll(Arrays.asList(16, 15, 32, 31));
            }
        });
        synchronized (server.store()) {
            // Each value sent equals the one loaded; key 16, for example, comes back as "140".
            assertEquals("140", limits.get(16));
            assertEquals("90", limits.get(15));
            assertEquals("7.8", limits.get(32));
            assertEquals("3.9", limits.get(31));
        }
    }
}
