/*
 * Checks the chat list: after a friend sends a message over XMPP, the list shows that friend with
 * the message text and a two-line timestamp, and a tap on the row opens the one-to-one chat. The
 * message is sent from a separate XMPP peer logged in with the friend's token. The notification it
 * causes is used as the sign that the app has received and handled the message before the list is
 * opened.
 */
package com.zendebex.health.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatListActivity;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.model.SingleMessageInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: the chat list (ChatListActivity; nothing in the app starts it, so it is opened by its
 * start()): the friends of the chat server's roster, each with the last message stored on the
 * phone; a tap opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  @Test
  public void friendsWithTheirLastMessage() throws Exception {
    User me = Accounts.loggedIn(server);
    User friend = Chats.friendOf(server, me);
    MainActivity main = phone.start(MainActivity.class);
    // The app must be online on the chat server before the friend's peer sends anything.
    phone.waitUntil("XMPP login", () -> server.server().xmpp.online(me.userId));
    XmppPeer other = XmppPeer.online(Chats.token(server, friend));
    SingleMessageInfo hello = new SingleMessageInfo("明天复查别忘了", 0);
    // The address is the user's XMPP name at the `im.example` domain with the `ChatResource`
    // resource.
    hello.setMessageTo(me.xmppName() + "@im.example/ChatResource");
    hello.setMessageType("1");
    other.api.sendSingleMessageWithExtra(hello);
    // The test waits for any notification, the sign that the message reached the app, before
    // closing the peer and opening the list.
    phone.waitUntil("the message notified", () -> !org.robolectric.Shadows.shadowOf((android.app.NotificationManager)
        main.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    other.close();

    ChatListActivity.start(main);
    ChatListActivity list = phone.launched(ChatListActivity.class);
    RecyclerView rows = list.findViewById(R.id.rv_chat_list);
    // The count is read after a layout pass, and exactly one row is expected because `me` has only
    // this friend.
    phone.waitUntil("the friend listed", () -> {
      Phone.layOut(list);
      return rows.getChildCount() == 1;
    });
    View row = rows.getChildAt(0);
    assertEquals(friend.nickName, text(row, R.id.tvChatUser));
    assertEquals("明天复查别忘了", text(row, R.id.tvChatContent));
    // The time is a date line and an hh:mm line joined by a newline. The text itself is passed as
    // the failure message, so a mismatch shows what was displayed.
    assertTrue(text(row, R.id.tvTime), text(row, R.id.tvTime).matches("\\d{4}-\\d\\d-\\d\\d\n\\d\\d:\\d\\d"));
    assertEquals(View.VISIBLE, row.findViewById(R.id.tvTime).getVisibility());

    phone.tap(row);
    phone.launched(ChatWithFriendActivity.class);
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
