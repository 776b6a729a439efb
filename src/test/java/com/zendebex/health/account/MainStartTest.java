/*
 * Starts MainActivity for a logged-in user and checks two paths. The first is settings from the
 * server shaping the tabs, plus the dialog that a network loss brings. The second is push data, a
 * launch extra and a tapped notification, routed through JumpActivity to a friend chat or a group
 * chat. Data is put into the store under its lock before the app starts, so the start-up requests
 * see it.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.activity.chat.JumpActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Club;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.model.ClubListBean;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.UserFriendListBean;

import java.util.HashMap;
import java.util.List;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 12 and 13: MainActivity's start-up work, and a push that opens a chat through JumpActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    /** Job 13: the server's app settings hide the Health tab; losing the network brings a dialog to the settings. */
    @Test
    public void appSettingsAndNetworkLoss() {
        Store store = server.store();
        synchronized (store) {
            // Set before MainActivity starts, so its settings request reads the hidden Health tab.
            store.appShow = 0;
        }
        Accounts.loggedIn(server);
        MainActivity main = phone.start(MainActivity.class);
        View health = main.findViewById(R.id.bottom_nav_health);
        // The settings arrive from a request, so the test waits for the tab to hide.
        phone.waitUntil("the Health tab hidden", () -> health.getVisibility() == View.GONE);

        phone.network(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog(); // (other screens' tips may come meanwhile)
        assertTrue(dialog.isShowing());
        String text = Phone.texts(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains("网络连接不可用！"));
        // The positive button must start the system settings exactly once and close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.idle();
        assertEquals(1, phone.takeStarted(Settings.ACTION_SETTINGS).size());
        assertFalse(dialog.isShowing());

        // A second loss shows the dialog again; the network coming back must close it without any
        // tap.
        phone.network(false);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        phone.network(true);
        assertFalse("the network back closes the dialog", dialog.isShowing());
    }

    /**
     * Job 12: a scheme link with a friend's id opens the chat with that friend; a tapped notification
     * with a club's id opens the club's group chat.
     */
    @Test
    public void pushOpensChats() throws Exception {
        // The friend and the club are stored before MainActivity starts, so its start-up sync
        // lists both.
        User me = Accounts.loggedIn(server);
        User friend = Accounts.register(server);
        Store store = server.store();
        Club club = new Club();
        synchronized (store) {
            store.addFriends(me, friend);
            // The club id is a fresh store id as a string; the same string later travels in the
            // notification extras.
            club.clubId = String.valueOf(store.nextId());
            club.name = "晨跑群";
            club.createUserId = me.userId;
            club.createTime = Store.now();
            club.members.put(me.userId, me.displayName());
            store.clubs.put(club.clubId, club);
        }
        Context app = RuntimeEnvironment.getApplication();
        // a scheme link: MobPush hands the launcher its payload
        Intent link = new Intent(app, MainActivity.class)
                .putExtra("pluginExtra", "[{\"friendID\":\"" + friend.xmppName() + "\"}]");
        // The pluginExtra JSON array's first object carries the friend's xmppName as friendID,
        // which the friend chat must receive as the friend's id.
        phone.start(MainActivity.class, link);
        // Waits until the start-up sync has put both the friend and the club into Realm; each
        // Realm instance taken here is closed in finally.
        phone.waitUntil("the friend and club lists kept", () -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                return realm.where(UserFriendListBean.class).equalTo("friendIDMD5", friend.xmppName()).findFirst() != null
                        && realm.where(ClubListBean.class).equalTo("clubID", club.clubId).findFirst() != null;
            } finally {
                realm.close();
            }
        });
        JumpActivity jump = phone.launched(JumpActivity.class);
        // A one-element array lets the lambdas hand the started intent out to the asserts.
        Intent[] chat = new Intent[1];
        phone.waitUntil("the friend chat opened", () -> (chat[0] = phone.takeStarted(ChatWithFriendActivity.class)) != null);
        assertEquals(friend.xmppName(), ((FriendItemBean) chat[0].getSerializableExtra("friend")).getFriendid());
        phone.waitUntil("JumpActivity closes", jump::isFinishing);

        // a notification from the push server, tapped
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        message.setTitle("新消息");
        message.setContent("晨跑群: 明早六点");
        HashMap<String, String> extras = new HashMap<>();
        extras.put("clubID", club.clubId);
        message.setExtrasMap(extras);
        // Handing the message to MobPush must post exactly one notification; sending its
        // contentIntent plays the tap.
        MobPush.deliverNotifyMessage(message);
        phone.idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        shown.get(0).contentIntent.send();
        phone.launched(JumpActivity.class);
        phone.waitUntil("the group chat opened", () -> (chat[0] = phone.takeStarted(ChatWithGroupActivity.class)) != null);
        // The group chat must get the club's id and the logged-in user's id.
        assertEquals(club.clubId, chat[0].getStringExtra("clubID"));
        assertEquals(me.userId, chat[0].getStringExtra("userID"));
    }
}
