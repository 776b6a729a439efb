/*
 * Runs the health-club screens end to end against the stub server. The first test has a doctor
 * create a club from friends, add and remove members, rename it and dismiss it. The second has a
 * user find an invitation-only club and apply. The owner accepts from the system messages, and the
 * user then leaves. Users and clubs are seeded in the store under its lock, and Accounts.logIn
 * switches which user the app acts as. Each UI step is followed by a poll of the store or the
 * views, and onlyClub reads the single club under the store lock.
 */
package com.zendebex.health.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.activity.club.ClubInfoActivity;
import com.zendebex.health.activity.club.ClubMemberActivity;
import com.zendebex.health.activity.club.ClubMemberDelActivity;
import com.zendebex.health.activity.club.CreateClubActivity;
import com.zendebex.health.activity.club.MyClubInfoActivity;
import com.zendebex.health.activity.club.SearchClubActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.HealthyFamilyActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Club;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: health clubs. */
@RunWith(RobolectricTestRunner.class)
public class ClubsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    /** A doctor creates a club with two friends, adds a third, removes one, renames it and dismisses it. */
    @Test
    public void createManageAndDismiss() {
        // Four accounts: the acting user and three friends with nicknames the screens show.
        User me = Accounts.register(server);
        User a = Accounts.register(server);
        User b = Accounts.register(server);
        User c = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            // isDoctor 1 is what the wait below expects to make 创建 appear in the title bar.
            me.isDoctor = 1;
            a.nickName = "关羽";
            b.nickName = "张飞";
            c.nickName = "赵云";
            store.addFriends(me, a);
            store.addFriends(me, b);
            store.addFriends(me, c);
        }
        Accounts.logIn(server, me);

        HealthyFamilyActivity home = phone.start(HealthyFamilyActivity.class);
        phone.waitUntil("a doctor may create", () -> Phone.texts(home.findViewById(R.id.title_bar)).contains("创建"));
        // The second right view of the title bar is the 创建 action that leads to picking friends.
        phone.tap(home, R.id.title_bar_right_view2);
        CreateClubActivity pick = phone.launched(CreateClubActivity.class);
        RecyclerView friends = pick.findViewById(R.id.contact_list);
        phone.waitUntil("my friends offered", () -> Phone.texts(friends).contains("张飞"));
        // Checks 关羽 and 张飞 by clicking their check views directly; rowWithText comes from
        // ContactsTest.
        ContactsTest.rowWithText(friends, "关羽").findViewById(R.id.check_view).performClick();
        ContactsTest.rowWithText(friends, "张飞").findViewById(R.id.check_view).performClick();
        phone.tap(pick, R.id.title_bar_right_view);

        MyClubInfoActivity create = phone.launched(MyClubInfoActivity.class);
        ((EditText) create.findViewById(R.id.ed_club_name)).setText("桃园");
        // Each poll clicks the category row again and idles, until the dialog it opens lists 运动健身.
        phone.waitUntil("categories loaded", () -> {
            create.findViewById(R.id.rl_club_category).performClick();
            phone.idle();
            return Phone.dialogText().contains("运动健身");
        });
        phone.tapInDialog("运动健身");
        phone.tap(create, R.id.tv_create);
        // The create screen finishing marks success; the store is checked right after.
        phone.waitUntil("the club created", create::isFinishing);
        Club club = onlyClub(store);
        assertEquals("桃园", club.name);
        // Three members: the creator plus the two friends picked.
        assertEquals(3, club.members.size());

        // my club is listed; its chat's club page is the owner's
        RecyclerView clubs = home.findViewById(R.id.rv_club);
        phone.waitUntil("the club listed", () -> Phone.texts(clubs).contains("桃园"));
        // The outer lookup finds the section row holding the club; the inner one finds the club
        // inside that row's own club_list.
        ContactsTest.rowWithText(ContactsTest.rowWithText(clubs, "桃园").findViewById(R.id.club_list), "桃园").performClick();
        ChatWithGroupActivity chat = phone.launched(ChatWithGroupActivity.class);
        phone.waitUntil("the club's page offered", () -> chat.findViewById(R.id.img_bar_right_view).isShown());
        phone.tap(chat, R.id.img_bar_right_view);
        MyClubInfoActivity info = phone.launched(MyClubInfoActivity.class);
        RecyclerView users = info.findViewById(R.id.rv_users);
        // Five children: three members, then the add and remove tiles, so the add tile sits at
        // index 3.
        phone.waitUntil("members and +/- shown", () -> users.getChildCount() == 5);

        users.getChildAt(3).findViewById(R.id.ivHead).performClick();
        ClubMemberActivity add = phone.launched(ClubMemberActivity.class);
        RecyclerView addable = add.findViewById(R.id.recycler_view);
        phone.waitUntil("my friends offered", () -> addable.getChildCount() > 0);
        // 赵云 is checked before the search for 曹操 empties the list; the confirm still pulls him in,
        // as the assertion below shows.
        ContactsTest.rowWithText(addable, "赵云").findViewById(R.id.check_view).performClick();
        EditText friendKey = add.findViewById(R.id.ed_search_contact);
        friendKey.setText("曹操");
        friendKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.waitUntil("nobody found", () -> addable.getAdapter().getItemCount() == 0);
        phone.tap(add, R.id.title_bar_right_view);
        phone.waitUntil("pulled in", add::isFinishing);
        assertTrue(onlyClub(store).members.containsKey(c.userId));
        // Hands the member screen's result back to the info page, which then lists four members
        // and the two tiles.
        phone.deliverResult(info, add);
        phone.waitUntil("four members and +/- shown", () -> users.getChildCount() == 6);

        // With four members, index 5 is the remove tile.
        users.getChildAt(5).findViewById(R.id.ivHead).performClick();
        ClubMemberDelActivity del = phone.launched(ClubMemberDelActivity.class);
        RecyclerView members = del.findViewById(R.id.recycler_view);
        phone.waitUntil("members listed", () -> members.getChildCount() > 0);
        EditText memberKey = del.findViewById(R.id.ed_search_contact);
        // Searching 张 narrows the member list; the wait is over once 关羽 has gone from it.
        memberKey.setText("张");
        memberKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.waitUntil("the member found", () -> !Phone.texts(members).contains("关羽"));
        ContactsTest.rowWithText(members, "张飞").findViewById(R.id.check_view).performClick();
        phone.tap(del, R.id.title_bar_right_view);
        // onlyClub asserts inside each poll, so a second club appearing fails the test at once.
        phone.waitUntil("removed", () -> !onlyClub(store).members.containsKey(b.userId));

        ((EditText) info.findViewById(R.id.ed_club_name)).setText("桃园结义");
        // The right title bar action saves the name typed into the info page.
        phone.tap(info, R.id.title_bar_right_view);
        phone.waitUntil("renamed", () -> "桃园结义".equals(onlyClub(store).name));

        // For the owner, tv_exit dismisses the club, leaving the store with none.
        phone.tap(info, R.id.tv_exit);
        phone.waitUntil("dismissed", info::isFinishing);
        synchronized (store) {
            assertTrue(store.clubs.isEmpty());
        }
    }

    /** A user finds a club that asks its owner, applies, is let in from the owner's system messages, and leaves. */
    @Test
    public void findApplyAcceptedAndLeave() {
        User owner = Accounts.register(server);
        User me = Accounts.register(server);
        Store store = server.store();
        Club club = new Club();
        // The club is seeded by hand: isInvitation 1 makes a join wait for the owner, and the
        // owner's joinTimes entry is the creation time.
        synchronized (store) {
            owner.nickName = "刘备";
            me.nickName = "诸葛亮";
            club.clubId = String.valueOf(store.nextId());
            club.name = "卧龙岗";
            club.createUserId = owner.userId;
            club.isInvitation = 1;
            club.createTime = Store.now();
            club.members.put(owner.userId, owner.nickName);
            club.joinTimes.put(owner.userId, club.createTime);
            store.clubs.put(club.clubId, club);
        }
        Accounts.logIn(server, me);

        HealthyFamilyActivity home = phone.start(HealthyFamilyActivity.class);
        // The first right view of the title bar opens the club search.
        phone.tap(home, R.id.title_bar_right_view);
        SearchClubActivity search = phone.launched(SearchClubActivity.class);
        EditText key = search.findViewById(R.id.edSearchContact);
        key.setText("卧龙");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rvSearch);
        phone.waitUntil("the club found", () -> Phone.texts(found).contains("卧龙岗"));
        ContactsTest.rowWithText(found, "卧龙岗").performClick();
        ClubInfoActivity info = phone.launched(ClubInfoActivity.class);
        // The join form with its reason field appears only after the club's details load.
        phone.waitUntil("the join form", () -> info.findViewById(R.id.ll_reason).isShown());
        ((EditText) info.findViewById(R.id.ed_reason)).setText("三顾之约");
        phone.tap(info, R.id.tv_join);
        // The dialog says 等待群主确认 because the club needs the owner's consent.
        phone.waitUntil("the owner asked", () -> Phone.dialogSaid("等待群主确认"));

        // Logs in as the owner, so the next screen shows the owner's messages.
        Accounts.logIn(server, owner);
        MessagesListActivity messages = phone.start(MessagesListActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rvMessages);
        phone.waitUntil("the application listed", () -> Phone.texts(rows).contains("三顾之约"));
        // The application is found by the reason typed earlier, and its confirm button lets the
        // applicant in.
        ContactsTest.rowWithText(rows, "三顾之约").findViewById(R.id.btnConfirm).performClick();
        phone.waitUntil("let in", () -> {
            synchronized (store) {
                return club.members.containsKey(me.userId);
            }
        });

        // my joined club; its chat's club page lets me leave
        Accounts.logIn(server, me);
        // Back as the applicant, the home screen must list the club under 我加入的.
        HealthyFamilyActivity mine = phone.start(HealthyFamilyActivity.class);
        RecyclerView clubs = mine.findViewById(R.id.rv_club);
        phone.waitUntil("the club joined", () -> Phone.texts(clubs).contains("我加入的"));
        ContactsTest.rowWithText(ContactsTest.rowWithText(clubs, "卧龙岗").findViewById(R.id.club_list), "卧龙岗").performClick();
        ChatWithGroupActivity chat = phone.launched(ChatWithGroupActivity.class);
        phone.waitUntil("the club's page offered", () -> chat.findViewById(R.id.img_bar_right_view).isShown());
        phone.tap(chat, R.id.img_bar_right_view);
        ClubInfoActivity joined = phone.launched(ClubInfoActivity.class);
        // tv_exit reads 退出俱乐部 only for a member who is not the owner.
        phone.waitUntil("shown as a member", () -> Phone.texts(joined.findViewById(R.id.tv_exit)).equals("退出俱乐部"));
        phone.tap(joined, R.id.tv_exit);
        phone.waitUntil("left", () -> {
            synchronized (store) {
                return !club.members.containsKey(me.userId);
            }
        });
    }

    /**
     * Asserts the store holds exactly one club and returns it, all under the store lock.
     */
    private static Club onlyClub(Store store) {
        synchronized (store) {
            assertEquals(1, store.clubs.size());
            return store.clubs.values().iterator().next();
        }
    }
}
