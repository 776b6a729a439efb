package com.zendebex.health.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.doctor.DoctorDynamicsDetailActivity;
import com.zendebex.health.activity.doctor.StudioDetailActivity;
import com.zendebex.health.activity.statistics.BloodPressureStatisticsActivity;
import com.zendebex.health.activity.usercenter.FocusedContactActivity;
import com.zendebex.health.activity.usercenter.HealthyFamilyActivity;
import com.zendebex.health.activity.usercenter.NewContactActivity;
import com.zendebex.health.fragment.HealthFragment;
import com.zendebex.health.measure.Measurements;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.stub.server.DoctorDynamic;
import com.zendebex.stub.server.HealthDataApi;
import com.zendebex.stub.server.SocialNotice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.stub.server.WorkGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.camera.CameraFrameSource;

/** Jobs 1 and 2: the Home and Health tabs; from Health, a followed doctor's studio and its posts (job 4). */
@RunWith(RobolectricTestRunner.class)
public class HomeHealthTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void homeShowsTheLatestReadingMessageAndNewsAndScansAFriend() throws Exception {
        User me = Accounts.loggedIn(server);
        User bob = Accounts.register(server);
        // Systolic 150, diastolic 95 and heartbeat 72 become the latest reading that Home must
        // show.
        bloodPressure(me, "150", "95", "72");
        Store store = server.store();
        synchronized (store) {
            // A FRIEND_REQUEST notice from bob addressed to me; its text must appear as Home's
            // unread message.
            SocialNotice n = new SocialNotice();
            n.messageId = String.valueOf(store.nextId());
            n.typeId = SocialNotice.FRIEND_REQUEST;
            n.userId = me.userId;
            n.applyUserId = bob.userId;
            n.objectId = bob.userId;
            n.intro = "请求添加您为好友";
            n.addTime = Store.now();
            store.socialNotices.put(n.messageId, n);
        }
        MainActivity main = MainTabsTest.openMain(phone);
        View home = MainTabsTest.shown(main).getView();
        phone.waitUntil("the latest reading", () -> "150".contentEquals(text(home, R.id.tv_value_one)));
        assertEquals("95", text(home, R.id.tv_value_two));
        assertEquals("72", text(home, R.id.tv_value_three));
        assertEquals("电子血压计", text(home, R.id.tv_device_name));
        phone.waitUntil("the unread message", () -> "请求添加您为好友".contentEquals(text(home, R.id.tv_message)));
        phone.waitUntil("the recommended news", () -> Phone.texts(home.findViewById(R.id.contentViewPager)).contains("高血压患者如何在家测血压"));

        phone.tap(home.findViewById(R.id.ll_health_trends));
        // Home's trends shortcut passes the device number given to bindDevice in bloodPressure as
        // the "id" extra.
        assertEquals(5001, phone.takeStarted(BloodPressureStatisticsActivity.class).getLongExtra("id", 0));
        phone.tap(home.findViewById(R.id.ll_concern));
        assertNotNull(phone.takeStarted(FocusedContactActivity.class));
        phone.tap(home.findViewById(R.id.ll_family));
        assertNotNull(phone.takeStarted(HealthyFamilyActivity.class));

        // + → 添加好友 → the camera reads bob's card
        phone.grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        phone.tap(home.findViewById(R.id.img_scan));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        // Shows the simulated camera a QR code made of the "ZA:" prefix and bob's userId; the
        // capture screen finishes once it reads it.
        Measurements.showQrCode("ZA:" + bob.userId);
        CaptureActivity camera = phone.launched(CaptureActivity.class);
        phone.waitUntil("the code read", camera::isFinishing);
        // Clears the frame so later camera use reads nothing.
        CameraFrameSource.setFrame(null); // the card is taken away from the lens
        // Hands the camera's result to the main screen, which must open the new-contact screen
        // showing bob's display name.
        phone.deliverResult(main, camera);
        NewContactActivity contact = phone.launched(NewContactActivity.class);
        assertTrue(Phone.texts(contact.getWindow().getDecorView()).contains(bob.displayName()));
    }

    @Test
    public void healthListsMyReadingAndDoctorsAndOpensAStudioPost() {
        User me = Accounts.loggedIn(server);
        User doctor = Accounts.register(server);
        bloodPressure(me, "118", "76", "66");
        Store store = server.store();
        // The studio is owned by the doctor, and the post belongs to it through its groupId.
        WorkGroup g = new WorkGroup();
        DoctorDynamic post = new DoctorDynamic();
        synchronized (store) {
            g.groupId = String.valueOf(store.nextId());
            g.groupName = "心血管工作室";
            g.groupIntro = "高血压随访";
            g.categoryId = "";
            g.companyName = "市人民医院";
            g.doctorIntro = "主任医师";
            g.ownerUserId = doctor.userId;
            g.createTime = Store.now();
            store.workGroups.put(g.groupId, g);
            store.doctorFocus.computeIfAbsent(me.userId, k -> new LinkedHashSet<>()).add(doctor.userId);
            post.dynamicsId = store.nextId();
            post.groupId = g.groupId;
            post.doctorName = doctor.displayName();
            post.title = "冬季血压为何偏高";
            post.content = "<p>天冷血管收缩，注意保暖。</p>";
            post.updateTime = Store.now();
            store.doctorDynamics.put(post.dynamicsId, post);
        }
        MainActivity main = MainTabsTest.openMain(phone);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_nav_health).getVisibility());
        phone.tap(main, R.id.bottom_nav_health);
        View health = MainTabsTest.shown(main).getView();
        assertTrue(MainTabsTest.shown(main) instanceof HealthFragment);
        phone.waitUntil("my reading", () -> "118".contentEquals(text(health, R.id.tv_value_one)));
        RecyclerView doctors = health.findViewById(R.id.rv_doctor);
        phone.waitUntil("my doctor", () -> Phone.texts(doctors).contains("心血管工作室"));

        phone.tap(health.findViewById(R.id.ll_measure_newest));
        assertNotNull(phone.takeStarted(BloodPressureStatisticsActivity.class));

        phone.tap(doctors.getChildAt(0));
        StudioDetailActivity studio = phone.launched(StudioDetailActivity.class);
        ((ViewPager) studio.findViewById(R.id.contentViewPager)).setCurrentItem(3); // 动态
        phone.idle();
        RecyclerView posts = studio.findViewById(R.id.rv_doctor_trends);
        // The studio must list exactly one post, the one seeded.
        phone.waitUntil("the studio's post", () -> posts.getChildCount() == 1 && Phone.texts(posts).contains("冬季血压为何偏高"));
        phone.tap(posts.getChildAt(0));
        DoctorDynamicsDetailActivity detail = phone.launched(DoctorDynamicsDetailActivity.class);
        TitleBar bar = detail.findViewById(R.id.title_bar);
        phone.waitUntil("the post", () -> "冬季血压为何偏高".contentEquals(bar.getTitleBarCenterView().getText()));
        synchronized (store) {
            // The counter is read under the lock, as the seeding was written.
            assertEquals(1, post.viewCount);
        }
    }

    /** A blood pressure meter bound to the user, with one reading taken an hour ago. */
    private void bloodPressure(User user, String systolic, String diastolic, String heartbeat) {
        Store store = server.store();
        // The IMEI is a fixed prefix plus the last four characters of the userId, or the whole id
        // when it is shorter. For example, userId "12345" gives "860000000002345".
        String imei = "86000000000" + user.userId.substring(Math.max(0, user.userId.length() - 4));
        Measurements.bindDevice(store, user, imei, 5001);
        synchronized (store) {
            // A LinkedHashMap keeps the values in the order systolic, diastolic, heartbeat.
            Map<String, String> values = new LinkedHashMap<>();
            values.put("Systolic", systolic);
            values.put("Diastolic", diastolic);
            values.put("Heartbeat", heartbeat);
            // The reading is stamped 3,600,000 ms (one hour) before now, in the default time zone.
            HealthDataApi.upload(store, imei, values,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600000)));
        }
    }

    /**
     * The view with this id must exist and be a TextView; otherwise this throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
