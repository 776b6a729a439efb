package com.zendebex.health.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.stub.server.Role;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: my contacts (Mine tab), with a contact's card. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void myContactsOpenAContactCard() {
        User me = Accounts.register(server);
        User friend = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            friend.nickName = "王小明";
            store.addFriends(me, friend);
            Role role = new Role();
            role.userId = me.userId;
            role.objectUserId = friend.userId;
            role.allowHealthData = 1;
            store.roles.add(role);
        }
        Accounts.logIn(server, me);

        MainActivity main = phone.start(MainActivity.class);
        main.findViewById(R.id.bottom_nav_mine).performClick();
        phone.waitUntil("the Mine tab", () -> main.findViewById(R.id.rl_contacts) != null);
        main.findViewById(R.id.rl_contacts).performClick();

        ContactsActivity contacts = phone.launched(ContactsActivity.class);
        RecyclerView list = contacts.findViewById(R.id.contactList);
        phone.waitUntil("the friend listed", () -> Phone.texts(list).contains("王小明"));
        rowWithText(list, "王小明").performClick();

        ContactDetailActivity card = phone.launched(ContactDetailActivity.class);
        phone.waitUntil("the card filled", () -> Phone.texts(card.findViewById(android.R.id.content)).contains(friend.publicUserId));
        String shown = Phone.texts(card.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(friend.mobile.substring(0, 3) + "****" + friend.mobile.substring(7)));

        card.findViewById(R.id.rl_phone_call).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + friend.mobile, dial.getDataString());

        // the chat opens once the card knows who I am (User/Info)
        phone.waitUntil("the chat opened", () -> {
            card.findViewById(R.id.rl_send_message).performClick();
            return phone.wasStarted(ChatWithFriendActivity.class);
        });
        Intent chat = phone.takeStarted(ChatWithFriendActivity.class);
        assertEquals(friend.xmppName(), ((FriendItemBean) chat.getSerializableExtra("friend")).getFriendid());

        // their health data, once the card has read what I may see (User/RoleInfo)
        phone.waitUntil("the trends opened", () -> {
            card.findViewById(R.id.rl_device_data).performClick();
            return phone.wasStarted(HealthTrendsActivity.class);
        });
        assertEquals(friend.userId, phone.takeStarted(HealthTrendsActivity.class).getStringExtra("friendUserID"));
    }

    static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Phone.texts(row).contains(text)) return row.findViewById(R.id.item_layout) != null ? row.findViewById(R.id.item_layout) : row;
        }
        throw new AssertionError("no row with " + text + " in " + Phone.texts(list));
    }
}
