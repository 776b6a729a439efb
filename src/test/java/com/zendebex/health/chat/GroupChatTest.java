package com.zendebex.health.chat;

import static org.junit.Assert.assertEquals;

import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Club;
import com.zendebex.stub.server.ClubNotice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.customize.element.MessageState;
import com.zendebex.xmpp.customize.element.OfflineMessage;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.view.ChatView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.packet.Message;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: a club's group chat (ChatWithGroupActivity) between the app's user and two members on
 * other phones, and the club changes the app announces over XMPP.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  /** A message reaches the member online and, on login, the one offline, never its sender; a member's message shows; recall. */
  @Test
  public void messageToEveryOtherMemberThenRecall() throws Exception {
    User me = Accounts.loggedIn(server);
    User online = Accounts.register(server);
    User offline = Accounts.register(server);
    Club club = Chats.club(server, online, me, offline);
    XmppPeer second = XmppPeer.online(Chats.token(server, online));
    MainActivity main = openApp(me);
    ChatWithGroupActivity.start(main, club.clubId, me.userId, false, false);
    ChatWithGroupActivity chat = phone.launched(ChatWithGroupActivity.class);
    ChatView view = chat.findViewById(R.id.mChatView);
    phone.waitUntil("the club's members loaded", () -> Phone.texts(chat.getWindow().getDecorView()).contains(club.name));

    Chats.send(phone, view, "大家好");
    Message got = XmppPeer.next(second.messages);
    assertEquals("大家好", got.getBody());
    assertEquals(Message.Type.groupchat, got.getType());
    assertEquals(club.clubId, got.getTo().getLocalpartOrNull().toString());
    phone.waitUntil("the receipt marks it sent", () -> Chats.shownSent(chat, view, "大家好"));

    XmppPeer third = XmppPeer.online(Chats.token(server, offline));
    List<OfflineMessage> waiting = XmppPeer.next(third.offline);
    assertEquals(1, waiting.size());
    assertEquals("大家好", waiting.get(0).getBody());
    assertEquals(Md5Utils.md5(me.userId), waiting.get(0).getFrom());

    GroupMessageInfo answer = new GroupMessageInfo("欢迎", 0);
    answer.setMessageFrom(online.xmppName());
    answer.setMessageTo(club.clubId);
    answer.setContenttype("1");
    second.api.sendGroupMessage(answer);
    // my own message came back to no one of mine: the list holds it once
    phone.waitUntil("the member's message shown", () -> Chats.rows(chat, view).equals(Arrays.asList("欢迎", "大家好")));

    Chats.recall(phone, chat, view, "大家好");
    Message recall = XmppPeer.next(second.messages);
    assertEquals("1", ((MessageState) recall.getExtension("messagestate", "jabber:iq:messagestate")).getMessagestate());
    phone.waitUntil("the recalled message gone", () -> Chats.rows(chat, view).equals(Arrays.asList("欢迎")));
    // the member who got it offline, now online, gets the answer and the recall, not the message again
    assertEquals("欢迎", XmppPeer.next(third.messages).getBody());
    Message thirdGot = XmppPeer.next(third.messages);
    assertEquals("1", ((MessageState) thirdGot.getExtension("messagestate", "jabber:iq:messagestate")).getMessagestate());
    second.close();
    third.close();
  }

  /** Club changes made over HTTP (the club screens then post ClubIMEvent) reach the server as presences, once. */
  @Test
  public void clubChangesReachTheServer() {
    User me = Accounts.loggedIn(server);
    User member = Accounts.register(server);
    Club club = Chats.club(server, me);
    openApp(me);

    EventBus.getDefault().post(new ClubIMEvent(0, club.clubId, member.userId));
    phone.waitUntil("the pull-in notice", () -> notices().size() == 1);
    EventBus.getDefault().post(new ClubIMEvent(2, club.clubId));
    phone.waitUntil("the dismiss notice", () -> notices().size() == 2);

    ClubNotice pullin = notices().get(0);
    assertEquals(me.userId, pullin.fromUserId);
    assertEquals(club.clubId, pullin.clubId);
    assertEquals("subscribe", pullin.type);
    assertEquals(member.xmppName(), pullin.username);
    assertEquals("unavailable", notices().get(1).type);

    // a login after the network comes back repeats none of them
    phone.network(false);
    phone.waitUntil("XMPP logout", () -> !server.server().xmpp.online(me.userId));
    phone.network(true);
    phone.waitUntil("XMPP login again", () -> server.server().xmpp.online(me.userId));
    phone.settle(300);
    assertEquals(2, notices().size());
  }

  private MainActivity openApp(User me) {
    MainActivity main = phone.start(MainActivity.class);
    phone.waitUntil("XMPP login", () -> server.server().xmpp.online(me.userId));
    return main;
  }

  private List<ClubNotice> notices() {
    Store store = server.store();
    synchronized (store) {
      return new java.util.ArrayList<>(store.clubNotices);
    }
  }
}
