/*
 * Checks chat notifications and what tapping them opens. In the one-to-one test, a friend's
 * message arriving while no chat is open produces one notification carrying the message text.
 * Sending its content intent goes through JumpActivity to the friend's chat, and a later message
 * arriving while that chat is in front is shown there without a new notification. The group test
 * does the same for a club message, ending in the club's chat. `notifications()` reads everything
 * posted through the application's NotificationManager via its Robolectric shadow.
 */
package com.zendebex.health.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.activity.chat.JumpActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Club;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.SingleMessageInfo;
import com.zendebex.xmpp.view.ChatView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 6 (and the relay of job 1 to notifications): a friend's message while no chat is open shows
 * a notification; tapping it opens the chat through JumpActivity and ChatOpenTask; while that
 * chat is in front, none.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  @Test
  public void messageNotifiedThenTapOpensTheChat() throws Exception {
    User me = Accounts.loggedIn(server);
    User friend = Chats.friendOf(server, me);
    phone.start(MainActivity.class);
    phone.waitUntil("XMPP login", () -> server.server().xmpp.online(me.userId));
    // A separate XMPP client logged in as the friend, whose messages reach the app the way a real
    // peer's would.
    XmppPeer other = XmppPeer.online(Chats.token(server, friend));

    SingleMessageInfo hello = new SingleMessageInfo("晚上一起散步吗", 0);
    hello.setMessageTo(me.xmppName() + "@im.example/ChatResource");
    hello.setMessageType("1");
    hello.setNickName(friend.nickName);
    other.api.sendSingleMessageWithExtra(hello);
    // Exactly one notification is expected, so a duplicate post for the same message fails the
    // wait.
    phone.waitUntil("a notification", () -> notifications().size() == 1);
    Notification shown = notifications().get(0);
    assertEquals("晚上一起散步吗", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    // Sending the PendingIntent stands in for the user tapping the notification, and it first
    // launches JumpActivity.
    shown.contentIntent.send();
    phone.launched(JumpActivity.class);
    ChatWithFriendActivity chat = phone.launched(ChatWithFriendActivity.class);
    ChatView view = chat.findViewById(R.id.chat_view);
    // `Chats.rows` lists the message texts, and a single entry means the notified message is the
    // only one shown.
    phone.waitUntil("the message shown", () -> Chats.rows(chat, view).equals(Arrays.asList("晚上一起散步吗")));

    // with its chat in front, the next message shows there and no notification comes
    SingleMessageInfo more = new SingleMessageInfo("七点小区门口", 0);
    // The second message reuses the first one's address.
    more.setMessageTo(hello.getMessageTo());
    more.setMessageType("1");
    other.api.sendSingleMessageWithExtra(more);
    // The newer message is listed first.
    phone.waitUntil("the next message shown", () -> Chats.rows(chat, view).equals(Arrays.asList("七点小区门口", "晚上一起散步吗")));
    // The test gives any late notification time to be posted before checking that the count is
    // still one.
    phone.settle(300);
    assertEquals(1, notifications().size());
    other.close();
  }

  /** A club message: its notification opens the club's chat (the club known from ClubHome). */
  @Test
  public void groupMessageNotifiedThenTapOpensTheClubChat() throws Exception {
    User me = Accounts.loggedIn(server);
    User member = Accounts.register(server);
    // The club is built with `member` and `me` in it, so the member's group message reaches `me`.
    Club club = Chats.club(server, member, me);
    phone.start(MainActivity.class);
    phone.waitUntil("XMPP login", () -> server.server().xmpp.online(me.userId));
    XmppPeer other = XmppPeer.online(Chats.token(server, member));

    GroupMessageInfo hello = new GroupMessageInfo("明早六点集合", 0);
    // For a group message the sender is the member's XMPP name and the recipient is the club id.
    hello.setMessageFrom(member.xmppName());
    hello.setMessageTo(club.clubId);
    hello.setContenttype("1");
    other.api.sendGroupMessage(hello);
    phone.waitUntil("a notification", () -> notifications().size() == 1);

    notifications().get(0).contentIntent.send();
    phone.launched(JumpActivity.class);
    // The notification's intent leads through JumpActivity to the group chat, whose ChatView has a
    // different id from the one-to-one screen.
    ChatWithGroupActivity chat = phone.launched(ChatWithGroupActivity.class);
    ChatView view = chat.findViewById(R.id.mChatView);
    phone.waitUntil("the message shown", () -> Chats.rows(chat, view).equals(Arrays.asList("明早六点集合")));
    other.close();
  }

  private static List<Notification> notifications() {
    // The notifications are read from the application context's NotificationManager, so they are
    // counted whichever activity posted them.
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    return shadowOf(manager).getAllNotifications();
  }
}
