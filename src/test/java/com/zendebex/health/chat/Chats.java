package com.zendebex.health.chat;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Club;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.view.ChatView;

import java.util.ArrayList;
import java.util.List;

/** What the chat tests do on a chat screen: type and send, read the rows, long-press one. */
final class Chats {
  private Chats() {
  }

  /** A new user who is the user's friend (both sides of the friendship). */
  static User friendOf(StubServerRule server, User user) {
    User friend = Accounts.register(server);
    Store store = server.store();
    synchronized (store) {
      store.addFriends(user, friend);
    }
    return friend;
  }

  /** A club made by the first user, with the others as members. */
  static Club club(StubServerRule server, User... members) {
    Store store = server.store();
    synchronized (store) {
      Club club = new Club();
      club.clubId = String.valueOf(store.nextId());
      club.name = "晨练俱乐部";
      club.createUserId = members[0].userId;
      club.createTime = Store.now();
      for (User u : members) {
        club.members.put(u.userId, u.nickName);
        club.joinTimes.put(u.userId, club.createTime);
      }
      store.clubs.put(club.clubId, club);
      return club;
    }
  }

  /** A token for the user's other phone (an XmppPeer). */
  static String token(StubServerRule server, User user) {
    Store store = server.store();
    synchronized (store) {
      return store.issueToken(user);
    }
  }

  /** Types the text into the chat input and taps 发送. */
  static void send(Phone phone, ChatView chat, String text) {
    chat.getChatInputView().getInputView().setText(text);
    phone.tap(button(chat, "发送"));
  }

  static Button button(View view, String text) {
    if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        Button b = button(group.getChildAt(i), text);
        if (b != null) return b;
      }
    }
    return null;
  }

  /** The texts of the message rows on screen, newest first (the list is laid out from the bottom). */
  static List<String> rows(Activity activity, ChatView chat) {
    Phone.layOut(activity);
    RecyclerView list = chat.getMessageListView();
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView text = list.getChildAt(i).findViewById(R.id.msg_text);
      if (text != null) texts.add(text.getText().toString());
    }
    return texts;
  }

  /** The row on screen showing this text. */
  static View row(Activity activity, ChatView chat, String text) {
    Phone.layOut(activity);
    RecyclerView list = chat.getMessageListView();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView view = list.getChildAt(i).findViewById(R.id.msg_text);
      if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
    }
    return null;
  }

  /** True when the row of this text shows neither the sending spinner nor the resend mark. */
  static boolean shownSent(Activity activity, ChatView chat, String text) {
    View row = row(activity, chat, text);
    return row != null && row.findViewById(R.id.msg_sending).getVisibility() != View.VISIBLE
        && row.findViewById(R.id.msg_resend).getVisibility() != View.VISIBLE;
  }

  /** Long-presses the row of this text and picks 撤回 in the menu that opens. */
  static void recall(Phone phone, Activity activity, ChatView chat, String text) {
    View row = row(activity, chat, text);
    assertNotNull("no row " + text, row);
    row.findViewById(R.id.msg_text).performLongClick();
    android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
    android.widget.ListView items = (android.widget.ListView) menu.getContentView();
    items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
    phone.idle();
  }
}
