/*
 * Checks the messages screen against the stub server's store. The test files a friend request and
 * a studio invitation straight into the store, then drives the list: the order of the rows,
 * marking all as read, accepting the request from its row, and deleting the invitation through its
 * long-press menu. The test and both filing helpers touch the store only inside `synchronized
 * (store)`, so their reads and writes go through one monitor. The `rows`, `row`, `title` and
 * `status` helpers lay the activity out before reading the RecyclerView, because the rows on
 * screen change each time the list reloads.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Friend;
import com.zendebex.stub.server.Notice;
import com.zendebex.stub.server.SocialNotice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 11: the system messages of both kinds listed, newest first, all marked read; a friend's
 * invitation accepted; a studio's invitation deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void listAcceptReadDelete() {
        User me = Accounts.loggedIn(server);
        User asker = Accounts.register(server);
        // The request is filed before the invitation, so the invitation holds the later id.
        SocialNotice request = friendRequest(me, asker);
        Notice invitation = studioInvitation(me, Accounts.register(server));

        MessagesListActivity list = phone.start(MessagesListActivity.class); // as its start(context)
        RecyclerView rows = list.findViewById(R.id.rvMessages);
        // The wait is on the row count because the list loads from the server after the activity
        // starts, and its children appear only after a layout pass.
        phone.waitUntil("two messages listed", () -> rows(list, rows) == 2);
        // Newest first: the invitation, filed second, is expected at the top, and the friend
        // request under it with the asker's display name as its title.
        assertEquals(invitation.title, title(rows.getChildAt(0)));
        assertEquals(asker.displayName(), title(rows.getChildAt(1)));

        // all read (the title bar's 全部已读, confirmed); the list loads again (its titles blanked here show anew)
        Store store = server.store();
        // Blanking the titles of the rows already on screen lets the wait below tell a reloaded
        // list from the old one. Without this, the stale titles would pass the non-empty checks
        // before any reload.
        for (int i = 0; i < rows.getChildCount(); i++) ((TextView) rows.getChildAt(i).findViewById(R.id.tvMsgTitle)).setText("");
        phone.tapText(list.getWindow().getDecorView(), "全部已读");
        phone.tapInDialog("确定");
        phone.waitUntil("all read, and the list shown again", () -> {
            synchronized (store) {
                // The two kinds keep their read flag in different fields: a boolean on
                // SocialNotice and an int on Notice, where 1 means read.
                return request.readed && invitation.isReaded == 1 && rows(list, rows) == 2
                        && !title(rows.getChildAt(0)).isEmpty() && !title(rows.getChildAt(1)).isEmpty();
            }
        });

        // The row is looked up by title each time rather than by position, because a reload can
        // change which child view holds it.
        phone.tap(row(list, rows, asker.displayName()).findViewById(R.id.btnConfirm));
        // `status` returns "" for a missing row or a hidden status, so this wait keeps polling
        // while the list reloads instead of failing.
        phone.waitUntil("the invitation accepted", () -> status(row(list, rows, asker.displayName())).equals("已同意"));
        synchronized (store) {
            assertEquals(SocialNotice.ACCEPTED, request.state);
            boolean friends = false;
            // `|=` over every friend of `me` gives true if any entry points to the asker, whatever
            // the order or number of entries.
            for (Friend f : store.friendsOf(me.userId)) friends |= f.friendUserId.equals(asker.userId);
            assertTrue(friends);
        }

        // delete (a long press's menu, confirmed)
        row(list, rows, invitation.title).performLongClick();
        phone.tapInDialog("删除消息");
        phone.tapInDialog("确定");
        phone.waitUntil("one message left", () -> {
            synchronized (store) {
                // Both sides are checked: one row left on screen, and the invitation's record gone
                // from the store's notices.
                return rows(list, rows) == 1 && !store.notices.containsKey(invitation.messageId);
            }
        });
        // The row that remains is the accepted friend request.
        assertEquals(asker.displayName(), title(rows.getChildAt(0)));
    }

    /** The system message the server files when `from` asks `to` to be friends (SocialApi's kind). */
    private SocialNotice friendRequest(User to, User from) {
        // Fills in the fields of the record the stub server serves for this kind; `objectId` is
        // the asker's id. The record goes into `socialNotices`, which is a separate map from the
        // one used by `studioInvitation`.
        Store store = server.store();
        synchronized (store) {
            SocialNotice n = new SocialNotice();
            n.messageId = String.valueOf(store.nextId());
            n.typeId = SocialNotice.FRIEND_REQUEST;
            n.userId = to.userId;
            n.applyUserId = from.userId;
            n.objectId = from.userId;
            n.intro = from.displayName() + " 请求添加您为好友";
            n.addTime = Store.now();
            store.socialNotices.put(n.messageId, n);
            return n;
        }
    }

    /** The system message the server files when a studio's owner invites `to` (DoctorApi's kind). */
    private Notice studioInvitation(User to, User owner) {
        // Takes two fresh ids from the store, one for `messageId` and one for `objectId`, so the
        // two never coincide. `isOption` 1 together with the accept and reject texts makes this a
        // notice that offers choices.
        Store store = server.store();
        synchronized (store) {
            Notice n = new Notice();
            n.messageId = String.valueOf(store.nextId());
            n.userId = to.userId;
            n.typeId = 15;
            n.typeName = "工作室邀请";
            n.title = "康复工作室";
            n.intro = owner.displayName() + "邀请您加入工作室康复工作室";
            n.isOption = 1;
            n.optionText = "接受";
            n.rejectText = "拒绝";
            n.applyUserId = owner.userId;
            n.objectId = String.valueOf(store.nextId());
            n.addTime = Store.now();
            store.notices.put(n.messageId, n);
            return n;
        }
    }

    /** The rows on screen, laid out at a phone's size. */
    private static int rows(MessagesListActivity list, RecyclerView rows) {
        // The layout pass comes first so that the child count covers rows bound since the last
        // pass.
        Phone.layOut(list);
        return rows.getChildCount();
    }

    private static String title(View row) {
        // Reads the title TextView that every message row holds.
        return ((TextView) row.findViewById(R.id.tvMsgTitle)).getText().toString();
    }

    private static String status(View row) {
        // A null row, seen while the list reloads, reads as no status.
        if (row == null) return "";
        TextView status = row.findViewById(R.id.tvStatus);
        // A status that is present but hidden also reads as "", so only a visible status counts.
        return status.getVisibility() == View.VISIBLE ? status.getText().toString() : "";
    }

    /** The row showing this title, or null (while the list reloads). */
    private static View row(MessagesListActivity list, RecyclerView rows, String title) {
        // Scans the children in order and returns the first whose title matches. With no match,
        // for example mid-reload, it returns null.
        Phone.layOut(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(title(rows.getChildAt(i)))) return rows.getChildAt(i);
        }
        return null;
    }
}
