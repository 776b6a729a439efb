/*
 * Drives the one-to-one chat screen end to end against the StubServerRule server and a second
 * XmppPeer client logged in as the friend. Each test logs in a user, makes a friend in the store
 * with Chats.friendOf, and opens the chat through open(), which starts MainActivity, waits for the
 * app's XMPP login and only then launches ChatWithFriendActivity with the beans it needs. The
 * first test follows one message through its receipt, its delivery when the friend logs in, an
 * answer and a recall; the second cuts the network so a send fails, then resends it after
 * reconnecting. Chats.rows lists rows newest first, so every expected list starts with the latest
 * message.
 */
package com.zendebex.health.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.customize.element.MessageID;
import com.zendebex.xmpp.customize.element.MessageState;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.FriendListBean;
import com.zendebex.xmpp.model.SingleMessageInfo;
import com.zendebex.xmpp.model.UserInfoBean;
import com.zendebex.xmpp.view.ChatView;

import java.util.Arrays;

import org.jivesoftware.smack.packet.Message;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: one-to-one chat (ChatWithFriendActivity, opened from the app as a contact's page opens it)
 * between the app's user and a friend on another phone (the app's XMPP client on the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendChatTest {
  /**
   * Both rules are created fresh for each test, so no server state or phone state carries over
   * between tests.
   */
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  /** Sent to an offline friend: the receipt marks it sent, the friend gets it on login, answers, and it is recalled. */
  @Test
  public void sendToOfflineFriendThenRecall() throws Exception {
    User me = Accounts.loggedIn(server);
    User friend = Chats.friendOf(server, me);
    // open() returns only once the server reports the user online, so the send below goes out over
    // a live connection.
    ChatWithFriendActivity chat = open(me, friend);
    ChatView view = chat.findViewById(R.id.chat_view);

    Chats.send(phone, view, "你好");
    // The friend has no connection yet, so the sent state shown here can only come from the
    // server's receipt.
    phone.waitUntil("the receipt marks it sent", () -> Chats.shownSent(chat, view, "你好"));

    // The friend logs in only now, so the message it gets first must be the one kept while it was
    // away.
    XmppPeer other = XmppPeer.online(Chats.token(server, friend));
    Message got = XmppPeer.next(other.messages);
    assertEquals("你好", got.getBody());
    // The local part of the sender's address must equal my xmppName, the name the app logs in
    // with.
    assertEquals(me.xmppName(), got.getFrom().getLocalpartOrNull().toString());

    // The answer is built as the app builds one: addressed to my xmppName at the chat domain with
    // the ChatResource resource, message type "1".
    SingleMessageInfo answer = new SingleMessageInfo("在的", 0);
    answer.setMessageTo(me.xmppName() + "@im.example/ChatResource");
    answer.setMessageType("1");
    other.api.sendSingleMessageWithExtra(answer);
    // The answer is the newest row, so it comes before my message.
    phone.waitUntil("the answer shown", () -> Chats.rows(chat, view).equals(Arrays.asList("在的", "你好")));

    // Chats.recall long-presses the row and takes the first item of the menu it opens.
    Chats.recall(phone, chat, view, "你好");
    Message recall = XmppPeer.next(other.messages);
    // The recall arrives as a message of its own, with messagestate "1" and the same messageid as
    // the original, which ties the two together.
    assertEquals("1", ((MessageState) recall.getExtension("messagestate", "jabber:iq:messagestate")).getMessagestate());
    assertEquals(((MessageID) got.getExtension("messageid", "jabber:iq:messageid")).getMessageid(),
        ((MessageID) recall.getExtension("messageid", "jabber:iq:messageid")).getMessageid());
    phone.waitUntil("the recalled message gone", () -> Chats.rows(chat, view).equals(Arrays.asList("在的")));
    // Logs the friend's client out so no connection stays open after the test.
    other.close();
  }

  /** Sent while the network is down, it is marked failed; back online, its resend mark and 重新发送 deliver it. */
  @Test
  public void failedMessageResent() throws Exception {
    User me = Accounts.loggedIn(server);
    User friend = Chats.friendOf(server, me);
    // Here the friend is online before the chat opens, so the resent message is delivered at once
    // instead of being held.
    XmppPeer other = XmppPeer.online(Chats.token(server, friend));
    ChatWithFriendActivity chat = open(me, friend);
    ChatView view = chat.findViewById(R.id.chat_view);

    // Waiting until the server sees the user gone makes sure the send below really has no
    // connection.
    phone.network(false);
    phone.waitUntil("XMPP logout", () -> !server.server().xmpp.online(me.userId));
    Chats.send(phone, view, "收到请回复");
    // The row is looked up again on each poll; while it is null the wait simply goes on.
    phone.waitUntil("marked failed", () -> Chats.row(chat, view, "收到请回复") != null
        && Chats.row(chat, view, "收到请回复").findViewById(R.id.msg_resend).getVisibility() == View.VISIBLE);

    phone.network(true);
    // The resend is tapped only after the login is back, or it would fail a second time.
    phone.waitUntil("XMPP login again", () -> server.server().xmpp.online(me.userId));
    phone.tap(Chats.row(chat, view, "收到请回复").findViewById(R.id.msg_resend));
    // The resend mark only opens a dialog; its 重新发送 button is what sends.
    phone.tapInDialog("重新发送");
    assertEquals("收到请回复", XmppPeer.next(other.messages).getBody());
    phone.waitUntil("the receipt marks it sent", () -> Chats.shownSent(chat, view, "收到请回复"));
    other.close();
  }

  /** The app opened, then the chat as ContactDetailActivity opens it: the friend's md5 id and address, my nick. */
  private ChatWithFriendActivity open(User me, User friend) {
    // The friend's id is the md5 of its userId and its address is that id at the chat domain with
    // ChatResource, as the contact page passes them.
    MainActivity main = phone.start(MainActivity.class);
    phone.waitUntil("XMPP login", () -> server.server().xmpp.online(me.userId));
    String friendId = Md5Utils.md5(friend.userId);
    FriendItemBean item = new FriendItemBean(friend.nickName, friendId + "@im.example/ChatResource", friendId, "");
    UserInfoBean info = new UserInfoBean();
    info.setUserID(me.userId);
    info.setNickName(me.nickName);
    FriendListBean sender = new FriendListBean();
    sender.setUserNick(me.nickName);
    // The activity is started from MainActivity, and launched() then returns the instance that
    // came up.
    ChatWithFriendActivity.start(main, item, sender, info);
    return phone.launched(ChatWithFriendActivity.class);
  }
}
