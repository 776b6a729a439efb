/*
 * Checks the chat tied to a service order: its history comes from the server, and messages in it
 * carry the order's id in an extra. First a question is sent from a second XmppPeer logged in as
 * me, so the server holds it as the order's history before the app has started. The app then opens
 * ChatWithStudioActivity with a ServiceDetailBean and the doctor's FriendItemBean, and must show
 * that history though it has no local copy. Last, the doctor's client logs in, receives both
 * messages in order and answers with the same extra. order() and history() write and read the stub
 * store under its lock.
 */
package com.zendebex.health.chat;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatWithStudioActivity;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Order;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.model.FriendItemBean;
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
 * Job 5: the chat of a service order with its doctor (ChatWithStudioActivity, opened as the order
 * list opens it), on a phone that has none of the order's messages yet.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioChatTest {
  /**
   * Fresh rules for each test, so the store starts with no messages and history() counts only this
   * test's question.
   */
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  /** The history comes from WorkGroupChatHistory; messages sent and answered carry the order. */
  @Test
  public void orderChatWithHistory() throws Exception {
    User me = Accounts.loggedIn(server);
    User doctor = Accounts.register(server);
    Order order = order(me, doctor);
    // The extra is a JSON object holding the order's id; an orderId of "7" gives {"OrderID":"7"}.
    String extra = "{\"OrderID\":\"" + order.orderId + "\"}";
    // asked from my other phone: the server keeps it as the order's history
    XmppPeer otherPhone = XmppPeer.online(Chats.token(server, me));
    otherPhone.api.sendSingleMessageWithExtra(message("血压偏高怎么办", doctor, extra));
    // history() counts every message the store holds, so a count of 1 means the question was kept;
    // the peer is closed after, leaving only the server's copy.
    phone.waitUntil("the question kept", () -> history() == 1);
    otherPhone.close();

    MainActivity main = phone.start(MainActivity.class);
    phone.waitUntil("XMPP login", () -> server.server().xmpp.online(me.userId));
    ServiceDetailBean detail = new ServiceDetailBean();
    detail.setOrderID(order.orderId);
    detail.setOrderState(order.orderState);
    detail.setDoctorID(doctor.userId);
    detail.setServiceName("图文咨询");
    String doctorId = Md5Utils.md5(doctor.userId);
    // The doctor's id is the md5 of its userId, and its address uses the chat.example domain with
    // ChatResource.
    FriendItemBean friend = new FriendItemBean(doctor.nickName, doctorId + "@chat.example/ChatResource", doctorId, "");
    UserInfoBean info = new UserInfoBean();
    info.setUserID(me.userId);
    info.setNickName(me.nickName);
    ChatWithStudioActivity.start(main, detail, friend, info);
    ChatWithStudioActivity chat = phone.launched(ChatWithStudioActivity.class);
    ChatView view = chat.findViewById(R.id.mChatView);
    // Only the question from the other phone is expected, proving it was loaded from the server.
    phone.waitUntil("the history shown", () -> Chats.rows(chat, view).equals(Arrays.asList("血压偏高怎么办")));

    Chats.send(phone, view, "今天140/90");
    // The doctor logs in after my send, so its queue holds the question first and my new message
    // second.
    XmppPeer doctorPhone = XmppPeer.online(Chats.token(server, doctor));
    assertEquals("血压偏高怎么办", XmppPeer.next(doctorPhone.messages).getBody());
    Message got = XmppPeer.next(doctorPhone.messages);
    assertEquals("今天140/90", got.getBody());
    // The extra extension's text is parsed as JSON, and its OrderID must match the order this chat
    // was opened for.
    assertEquals(order.orderId, JsonParser.parseString(((com.zendebex.xmpp.customize.element.Extra)
        got.getExtension("extra", "jabber:iq:extra")).getExtra()).getAsJsonObject().get("OrderID").getAsString());

    doctorPhone.api.sendSingleMessageWithExtra(message("少盐，明早再量", me, extra));
    // Three rows, newest first: the doctor's answer, my message, then the question from the
    // history.
    phone.waitUntil("the answer shown", () -> Chats.rows(chat, view).equals(Arrays.asList("少盐，明早再量", "今天140/90", "血压偏高怎么办")));
    doctorPhone.close();
  }

  /**
   * Builds a message as the app does: addressed to the user's xmppName at chat.example with
   * ChatResource, type "1", carrying the order's extra.
   */
  private static SingleMessageInfo message(String text, User to, String extra) {
    SingleMessageInfo m = new SingleMessageInfo(text, 0);
    m.setMessageTo(to.xmppName() + "@chat.example/ChatResource");
    m.setMessageType("1");
    m.setExtra(extra);
    return m;
  }

  /** The user's order, taken by the doctor. */
  private Order order(User user, User doctor) {
    Store store = server.store();
    // The order is built and stored under the store's lock, like every other store access in these
    // tests.
    synchronized (store) {
      Order order = new Order();
      order.orderId = String.valueOf(store.nextId());
      order.userId = user.userId;
      order.doctorUserId = doctor.userId;
      // The orderState set here is the one copied into the ServiceDetailBean the chat is opened
      // with.
      order.orderState = 1;
      order.payState = 1;
      order.createTime = Store.now();
      store.orders.put(order.orderId, order);
      return order;
    }
  }

  private int history() {
    Store store = server.store();
    synchronized (store) {
      // Read under the lock because the app's requests write messages into the store while the
      // waits poll this count.
      return store.messages.size();
    }
  }
}
