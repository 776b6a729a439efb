package com.zendebex.health.chat;

import com.zendebex.health.support.Phone;
import com.zendebex.xmpp.customize.element.OfflineMessage;
import com.zendebex.xmpp.customize.iq.roster.packet.ZaRosterPacket;
import com.zendebex.xmpp.model.MessageStatusInfoBean;

import app.xmpp.api.XmppApi;
import app.xmpp.client.listener.ConnectionListener2;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;

/**
 * The other user of a chat test: a second phone running the app's own XMPP client (XmppApi) on
 * the stand-in, logged in as the app logs in (md5(token), the token as resource). What reaches it
 * is kept in queues the test reads with a timeout.
 */
final class XmppPeer implements ConnectionListener2 {
  final XmppApi api = new XmppApi(this, null, null);
  final LinkedBlockingQueue<String> auth = new LinkedBlockingQueue<>();
  final LinkedBlockingQueue<ZaRosterPacket> rosters = new LinkedBlockingQueue<>();
  final LinkedBlockingQueue<Message> messages = new LinkedBlockingQueue<>();
  final LinkedBlockingQueue<MessageStatusInfoBean> receipts = new LinkedBlockingQueue<>();
  final LinkedBlockingQueue<List<OfflineMessage>> offline = new LinkedBlockingQueue<>();

  /** Connects, logs in with the token and goes online. */
  static XmppPeer online(String token) throws InterruptedException {
    XmppPeer peer = new XmppPeer();
    if (!peer.api.connect()) throw new AssertionError("XMPP connect failed");
    peer.api.login(com.zendebex.baselib.util.Md5Utils.md5(token), "", token, "127.0.0.1", "peer");
    String code = peer.auth.poll(Phone.TIMEOUT_MS, TimeUnit.MILLISECONDS);
    if (!"1".equals(code)) throw new AssertionError("XMPP login answered " + code);
    peer.api.goOnline();
    return peer;
  }

  /** The next item, idling the app's main looper while it waits (the app sends from there). */
  static <T> T next(LinkedBlockingQueue<T> queue) throws InterruptedException {
    long end = System.currentTimeMillis() + Phone.TIMEOUT_MS;
    for (T item; ; ) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      item = queue.poll(20, TimeUnit.MILLISECONDS);
      if (item != null) return item;
      if (System.currentTimeMillis() > end) throw new AssertionError("nothing arrived in " + Phone.TIMEOUT_MS / 1000 + " s");
    }
  }

  void close() {
    api.logOut();
  }

  @Override public void onConnected(XMPPConnection connection) {
  }

  @Override public void onAuthenticated(XMPPConnection connection) {
  }

  @Override public void onConnectionClosed() {
  }

  @Override public void onConnectionClosedError(Exception e) {
  }

  @Override public void processAuthPacket(String stateCode, String stateMessage) {
    auth.add(stateCode);
  }

  @Override public void processRosterPacket(ZaRosterPacket rosterPacket) {
    rosters.add(rosterPacket);
  }

  @Override public void processReceiveMessage(Message message) {
    messages.add(message);
  }

  @Override public void processSendMessageStatus(MessageStatusInfoBean bean) {
    receipts.add(bean);
  }

  @Override public void processGroupOfflineMessages(String clubID, List<OfflineMessage> list) {
    offline.add(list);
  }
}
