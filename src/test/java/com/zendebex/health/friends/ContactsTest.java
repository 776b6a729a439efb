/*
 * Drives the contacts screens end to end under Robolectric against a stub server, as a logged-in
 * user would. Each test first seeds users, friendships, roles, friend groups or notices into the
 * server's Store while holding its monitor. It then logs a user in, taps through the activities
 * and waits until the screens or the Store show the expected result. The two rules are shared by
 * every test: StubServerRule holds the server state, and Phone starts activities, polls
 * conditions, captures started intents and reads dialogs. The static and private helpers find list
 * rows and read friend, role and group records under the same lock the seeding uses.
 */
package com.zendebex.health.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.usercenter.AddContactActivity;
import com.zendebex.health.activity.usercenter.AddFriendGroupActivity;
import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.activity.usercenter.ContactSettingActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.activity.usercenter.FocusedContactActivity;
import com.zendebex.health.activity.usercenter.FriendGroupListActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.MobileContactsActivity;
import com.zendebex.health.activity.usercenter.NewContactActivity;
import com.zendebex.health.activity.usercenter.SearchContactActivity;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Friend;
import com.zendebex.stub.server.FriendGroup;
import com.zendebex.stub.server.Role;
import com.zendebex.stub.server.SocialNotice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.model.FriendItemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts: my contacts and a contact's card (job 1), adding a contact (2), a contact's settings
 * (3), friend groups (4) and family care (5).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * The server's store() is the single state that the app's requests change and that the tests
     * both seed and assert on.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    /**
     * Every wait, launch, tap-in-dialog and result delivery in these tests goes through this rule.
     */
    @Rule
    public final Phone phone = new Phone();

    /** Job 1: my contacts from the Mine tab; a contact's card calls, chats and opens their health data. */
    @Test
    public void myContactsOpenAContactCard() {
        User me = Accounts.register(server);
        User friend = Accounts.register(server);
        Store store = server.store();
        // Every read or write of the Store in this class holds its monitor, so seeded records are
        // complete before anything else taking the same lock reads them.
        synchronized (store) {
            friend.nickName = "王小明";
            store.addFriends(me, friend);
            // A role from me towards the friend with allowHealthData set to 1; the card's
            // health-data entry at the end of the test opens the trends screen only after reading
            // it.
            Role role = new Role();
            role.userId = me.userId;
            role.objectUserId = friend.userId;
            role.allowHealthData = 1;
            store.roles.add(role);
        }
        // Logging in comes after the seeding, so the first requests the app makes already see the
        // friendship and the role.
        Accounts.logIn(server, me);

        MainActivity main = phone.start(MainActivity.class);
        main.findViewById(R.id.bottom_nav_mine).performClick();
        // The Mine tab's layout may not be attached yet right after the click, and findViewById
        // returns null until it is, so the test waits before clicking the contacts entry.
        phone.waitUntil("the Mine tab", () -> main.findViewById(R.id.rl_contacts) != null);
        main.findViewById(R.id.rl_contacts).performClick();

        ContactsActivity contacts = phone.launched(ContactsActivity.class);
        RecyclerView list = contacts.findViewById(R.id.contactList);
        phone.waitUntil("the friend listed", () -> Phone.texts(list).contains("王小明"));
        rowWithText(list, "王小明").performClick();

        ContactDetailActivity card = phone.launched(ContactDetailActivity.class);
        // The card counts as filled once the friend's publicUserId appears anywhere in its content
        // view.
        phone.waitUntil("the card filled", () -> Phone.texts(card.findViewById(android.R.id.content)).contains(friend.publicUserId));
        String shown = Phone.texts(card.findViewById(android.R.id.content));
        // The number is masked as its first three digits, four asterisks, then everything from
        // index 7; for example, 13812345678 is shown as 138****5678.
        assertTrue(shown, shown.contains(friend.mobile.substring(0, 3) + "****" + friend.mobile.substring(7)));

        // the dialler, once the card has the server's details (User/FriendUserInfo)
        List<Intent> dial = new ArrayList<>();
        // Clicking before the card has loaded the friend's details starts nothing, so the click is
        // repeated on each poll. Because takeStarted removes the dial intents it returns, they are
        // collected in dial across polls.
        phone.waitUntil("the dialler", () -> {
            card.findViewById(R.id.rl_phone_call).performClick();
            dial.addAll(phone.takeStarted(Intent.ACTION_DIAL));
            return !dial.isEmpty();
        });
        assertEquals("tel:" + friend.mobile, dial.get(0).getDataString());

        // the chat opens once the card knows who I am (User/Info)
        phone.waitUntil("the chat opened", () -> {
            // The click is repeated for the same reason as above. wasStarted only checks for the
            // intent, and takeStarted below fetches it.
            card.findViewById(R.id.rl_send_message).performClick();
            return phone.wasStarted(ChatWithFriendActivity.class);
        });
        Intent chat = phone.takeStarted(ChatWithFriendActivity.class);
        // The chat receives the friend as a serialized FriendItemBean under "friend", and its
        // friend id must equal the friend's xmppName().
        assertEquals(friend.xmppName(), ((FriendItemBean) chat.getSerializableExtra("friend")).getFriendid());

        // their health data, once the card has read what I may see (User/RoleInfo)
        phone.waitUntil("the trends opened", () -> {
            card.findViewById(R.id.rl_device_data).performClick();
            return phone.wasStarted(HealthTrendsActivity.class);
        });
        // The trends screen is told whose data to show through the "friendUserID" extra.
        assertEquals(friend.userId, phone.takeStarted(HealthTrendsActivity.class).getStringExtra("friendUserID"));
    }

    /** The row showing this text (its item_layout where it has one), scrolled into view if need be. */
    static View rowWithText(RecyclerView list, String text) {
        // Scrolls to positions 0, 1, 2 and so on, one at a time. After each scroll it idles the
        // main looper for 50 ms so the RecyclerView can bind the new rows. It stops as soon as the
        // text is visible or the adapter's positions run out. The list must have an adapter.
        for (int p = 0; !Phone.texts(list).contains(text) && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // Only attached children are searched, so a row that was never scrolled into view fails
        // below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Returns the row's item_layout child when it has one, otherwise the whole row;
            // callers click the returned view.
            if (Phone.texts(row).contains(text)) return row.findViewById(R.id.item_layout) != null ? row.findViewById(R.id.item_layout) : row;
        }
        // The message lists every text visible in the list, to show what was there instead.
        throw new AssertionError("no row with " + text + " in " + Phone.texts(list));
    }

    /** Job 2: a user found by search gets my request with a remark and group, and accepts it in system messages. */
    @Test
    public void searchRequestAndAccept() {
        User me = Accounts.register(server);
        User other = Accounts.register(server);
        Store store = server.store();
        // The group is created outside the lock so that its id can still be compared after the
        // request has been accepted.
        FriendGroup family = new FriendGroup();
        synchronized (store) {
            other.nickName = "李华";
            // The id comes from store.nextId(), and the group is keyed by it in friendGroups.
            family.groupId = store.nextId();
            family.userId = me.userId;
            family.groupName = "家人";
            store.friendGroups.put(family.groupId, family);
        }
        Accounts.logIn(server, me);

        ContactsActivity contacts = phone.start(ContactsActivity.class);
        contacts.findViewById(R.id.ll_add_contact).performClick();
        AddContactActivity add = phone.launched(AddContactActivity.class);
        add.findViewById(R.id.iv_search_contact).performClick();
        SearchContactActivity search = phone.launched(SearchContactActivity.class);
        EditText key = search.findViewById(R.id.et_search_contant);
        key.setText(other.mobile);
        // Sets the text and then fires the search action, as the keyboard's search key would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        phone.waitUntil("the user found", () -> Phone.texts(results).contains("李华"));
        results.getChildAt(0).performClick();

        NewContactActivity request = phone.launched(NewContactActivity.class);
        // The group field must read exactly the name of my only group, so the request will carry
        // that group.
        phone.waitUntil("my groups offered", () -> Phone.texts(request.findViewById(R.id.tvGroup)).equals("家人"));
        ((EditText) request.findViewById(R.id.edRemarkName)).setText("小李");
        request.findViewById(R.id.tvAddContact).performClick();
        phone.waitUntil("the request sent", () -> Phone.dialogSaid("好友申请已发送"));

        // the other user accepts it among the system messages
        Accounts.logIn(server, other);
        MessagesListActivity messages = phone.start(MessagesListActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rvMessages);
        phone.waitUntil("the request listed", () -> Phone.texts(rows).contains("请求添加您为好友"));
        rows.getChildAt(0).findViewById(R.id.btnConfirm).performClick();
        // Acceptance is checked in the Store, not on screen: the other user's friend list stops
        // being empty.
        phone.waitUntil("the request accepted", () -> {
            synchronized (store) {
                return !store.friendsOf(other.userId).isEmpty();
            }
        });
        synchronized (store) {
            Friend mine = store.friendsOf(me.userId).get(0);
            assertEquals(other.userId, mine.friendUserId);
            assertEquals("小李", mine.remark);
            assertEquals(family.groupId, mine.groupId);
        }
    }

    /** Job 2: the phone book lists my contacts; a registered one opens the request, another is not registered. */
    @Test
    public void phoneBookFindsRegisteredUsers() {
        User me = Accounts.register(server);
        User other = Accounts.register(server);
        synchronized (server.store()) {
            other.nickName = "张伟";
        }
        Accounts.logIn(server, me);
        // Each entry is {display name, number}. The registered user's number has a space after its
        // first three digits, and the test expects it to still open the request. The second number
        // belongs to no registered user.
        PhoneBook.entries = new String[][]{{"张伟", other.mobile.substring(0, 3) + " " + other.mobile.substring(3)},
                {"陈静", "13911112222"}};
        // Registers PhoneBook under the contacts authority, so the app's contact queries are
        // answered from entries.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);

        AddContactActivity add = phone.start(AddContactActivity.class);
        add.findViewById(R.id.iv_read_contact).performClick();
        // the system asks the user, who allows reading the phone book
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_CONTACTS));
        // grantPermissions makes later permission checks pass, and onRequestPermissionsResult is
        // called by hand because no permission dialog is ever shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        MobileContactsActivity book = phone.launched(MobileContactsActivity.class);
        RecyclerView list = book.findViewById(R.id.contactList);
        phone.waitUntil("the phone book listed", () -> Phone.texts(list).contains("陈静") && Phone.texts(list).contains("张伟"));
        rowWithText(list, "陈静").performClick();
        // Tapping an unregistered number only shows a dialog and starts no other screen.
        phone.waitUntil("not registered", () -> Phone.dialogSaid("该用户未注册"));
        rowWithText(list, "张伟").performClick();
        NewContactActivity request = phone.launched(NewContactActivity.class);
        // The request screen shows the phone book's name for the registered user.
        assertEquals("张伟", Phone.texts(request.findViewById(R.id.tvName)));
    }

    /** The phone's address book (the contacts provider), holding names and numbers. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static, so the test sets it before registering the provider. It must be non-null before
         * any query, because query iterates it without a check.
         */
        static String[][] entries;

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start, so the provider accepts queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are the caller's projection, so the projection must not be
            // null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] entry : entries) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Columns are matched by name, so the projection's column order does not
                    // matter.
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) row[i] = entry[0];
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) row[i] = entry[1];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * getType, insert, delete and update return null or 0 and change nothing; only reading is
         * supported.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Job 3: a contact's remark and privacy switches, then the contact deleted. */
    @Test
    public void remarkSwitchesAndDelete() {
        User me = Accounts.register(server);
        User friend = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            friend.nickName = "赵敏";
            // The card shows this contact number masked as 137****1234; the wait below uses that
            // to know the server details have arrived.
            friend.contactMobile = "13700001234";
            store.addFriends(me, friend);
            // A role from me to the friend with allowLocationInfo set to 1, so the
            // location-sharing switch must load as checked.
            Role shared = new Role();
            shared.userId = me.userId;
            shared.objectUserId = friend.userId;
            shared.allowLocationInfo = 1;
            store.roles.add(shared);
        }
        Accounts.logIn(server, me);

        ContactsActivity contacts = phone.start(ContactsActivity.class);
        phone.waitUntil("the friend listed", () -> Phone.texts(contacts.findViewById(R.id.contactList)).contains("赵敏"));
        rowWithText(contacts.findViewById(R.id.contactList), "赵敏").performClick();
        ContactDetailActivity card = phone.launched(ContactDetailActivity.class);
        // the card has the server's details (the contact number they set) for the settings
        phone.waitUntil("the card filled", () -> Phone.texts(card.findViewById(android.R.id.content)).contains("137****1234"));
        card.findViewById(R.id.rl_contact_setting).performClick();
        ContactSettingActivity settings = phone.launched(ContactSettingActivity.class);
        phone.waitUntil("what I share shown", () -> ((CompoundButton) settings.findViewById(R.id.sw_share_location)).isChecked());

        ((EditText) settings.findViewById(R.id.ed_remark)).setText("敏敏");
        // The title bar's right view saves the remark.
        settings.findViewById(R.id.title_bar_right_view).performClick();
        phone.waitUntil("the remark saved", () -> "敏敏".equals(row(store, me, friend).remark));

        // Turning health sharing on creates or updates my role towards the friend, which the wait
        // reads from the Store.
        press(settings.findViewById(R.id.sw_health_state));
        phone.waitUntil("health data opened", () -> role(store, me, friend) != null && role(store, me, friend).allowHealthData == 1);
        // subscribing needs special care first
        press(settings.findViewById(R.id.sw_subscribe));
        // The subscribe switch stays off, because special care has not been turned on yet.
        assertTrue(!((CompoundButton) settings.findViewById(R.id.sw_subscribe)).isChecked());
        press(settings.findViewById(R.id.sw_special_care));
        // Turning on special care sends a request, which the Store holds as a FOCUS_REQUEST notice
        // addressed to the friend.
        phone.waitUntil("special care asked", () -> Phone.dialogSaid("关注请求已发送"));
        synchronized (store) {
            assertTrue(store.socialNotices.values().stream()
                    .anyMatch(n -> n.typeId == SocialNotice.FOCUS_REQUEST && n.userId.equals(friend.userId)));
        }

        // Clicks until the confirmation question appears, because an early click may not open it
        // yet.
        phone.waitUntil("the delete asked", () -> { // (tapped again until its question shows)
            settings.findViewById(R.id.tv_delete_contact).performClick();
            return Phone.dialogText().contains("确定要删除该联系人？");
        });
        phone.tapInDialog("确定");
        // The settings screen finishes once the deletion is done, and by then the friend record is
        // gone from the Store.
        phone.waitUntil("the contact deleted", settings::isFinishing);
        assertNull(row(store, me, friend));
        // Hands the settings screen's result back to the card, which must then finish with
        // RESULT_OK.
        phone.deliverResult(card, settings);
        assertTrue(card.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
    }

    /** A finger on a switch: pressed, then clicked. */
    private void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        phone.idle();
    }

    /**
     * My friend record for that user, found by scanning friendsOf(me) under the lock; null when
     * there is none, for example after the deletion.
     */
    private static Friend row(Store store, User me, User friend) {
        synchronized (store) {
            for (Friend f : store.friendsOf(me.userId)) {
                if (f.friendUserId.equals(friend.userId)) return f;
            }
            return null;
        }
    }

    /**
     * The first role from me towards that friend, or null when none exists yet, as before health
     * sharing is first turned on.
     */
    private static Role role(Store store, User me, User friend) {
        synchronized (store) {
            for (Role r : store.roles) {
                if (r.userId.equals(me.userId) && r.objectUserId.equals(friend.userId)) return r;
            }
            return null;
        }
    }

    /** Job 4: friend groups: one made with a friend, renamed, the friend taken out, the group deleted. */
    @Test
    public void addRenameMoveAndDelete() {
        User me = Accounts.register(server);
        User wukong = Accounts.register(server);
        User bajie = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            wukong.nickName = "孙悟空";
            bajie.nickName = "猪八戒";
            store.addFriends(me, wukong);
            store.addFriends(me, bajie);
        }
        Accounts.logIn(server, me);

        ContactsActivity contacts = phone.start(ContactsActivity.class);
        // The friend-group entry of the contacts screen; the image on the right of the title bar
        // then opens the screen that adds a group.
        contacts.findViewById(R.id.ll_friend_group).performClick();
        FriendGroupListActivity groups = phone.launched(FriendGroupListActivity.class);
        groups.findViewById(R.id.img_bar_right_view).performClick();
        AddFriendGroupActivity add = phone.launched(AddFriendGroupActivity.class);
        RecyclerView friends = add.findViewById(R.id.contactList);
        phone.waitUntil("my friends offered", () -> Phone.texts(friends).contains("猪八戒"));
        ((EditText) add.findViewById(R.id.edGroupName)).setText("师兄弟");
        // Ticks only the first friend, so only that friend should join the new group.
        rowWithText(friends, "孙悟空").findViewById(R.id.check_view).performClick();
        add.findViewById(R.id.title_bar_right_view).performClick();
        // The add screen finishes once the group has been saved.
        phone.waitUntil("the group made", add::isFinishing);
        FriendGroup group = onlyGroup(store, me);
        assertEquals("师兄弟", group.groupName);
        assertEquals(group.groupId, row(store, me, wukong).groupId);
        // The unticked friend keeps groupId 0, the same value that the removed friend is checked
        // for below.
        assertEquals(0, row(store, me, bajie).groupId);

        // Passes the add screen's result to the group list, so it reloads and shows the new group.
        phone.deliverResult(groups, add);
        RecyclerView list = groups.findViewById(R.id.rv_group_list);
        phone.waitUntil("the group listed", () -> Phone.texts(list).contains("师兄弟"));
        list.getChildAt(0).findViewById(R.id.org_expand_btn).performClick();
        phone.waitUntil("its member shown", () -> Phone.texts(list).contains("孙悟空"));

        // rename: 管理
        list.getChildAt(0).performLongClick();
        phone.tapInDialog("管理");
        AddFriendGroupActivity manage = phone.launched(AddFriendGroupActivity.class);
        EditText name = manage.findViewById(R.id.edGroupName);
        assertEquals("师兄弟", name.getText().toString());
        name.setText("取经团");
        manage.findViewById(R.id.title_bar_right_view).performClick();
        phone.waitUntil("the group renamed", () -> Phone.dialogSaid("分组修改成功"));
        assertEquals("取经团", onlyGroup(store, me).groupName);

        // take the friend out of the group: a long press on them
        RecyclerView members = list.getChildAt(0).findViewById(R.id.rv_friend_group);
        members.getChildAt(0).performLongClick();
        phone.tapInDialog("移除");
        phone.waitUntil("the friend out of the group",
                () -> Phone.texts(list.getChildAt(0).findViewById(R.id.tv_group_number)).equals("0"));
        assertEquals(0, row(store, me, wukong).groupId);

        list.getChildAt(0).performLongClick();
        // Tapped twice: once in the long-press menu and once more in the dialog that follows it.
        phone.tapInDialog("删除");
        phone.tapInDialog("删除");
        phone.waitUntil("the group deleted", () -> {
            synchronized (store) {
                return store.friendGroups.isEmpty();
            }
        });
        // Deleting the group leaves both friendships in place.
        assertTrue(store.friendsOf(me.userId).size() == 2);
    }

    /**
     * Asserts that the Store holds exactly one group and that it belongs to me, then returns it.
     */
    private static FriendGroup onlyGroup(Store store, User me) {
        synchronized (store) {
            assertEquals(1, store.friendGroups.size());
            FriendGroup g = store.friendGroups.values().iterator().next();
            assertEquals(me.userId, g.userId);
            return g;
        }
    }


    /** Job 5: family care: a friend accepts my special care and is among the people I care for. */
    @Test
    public void acceptedCareShowsInFamilyCare() {
        User me = Accounts.register(server);
        User mother = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            me.nickName = "小明";
            mother.nickName = "妈妈";
            store.addFriends(me, mother);
            // I turned special care on for her (ContactSetting), which asked her
            Role care = new Role();
            care.userId = me.userId;
            care.objectUserId = mother.userId;
            care.allowFocus = 1;
            store.roles.add(care);
            // The request as her system messages show it: a FOCUS_REQUEST addressed to her,
            // applied for by me and about me.
            SocialNotice ask = new SocialNotice();
            ask.messageId = String.valueOf(store.nextId());
            ask.typeId = SocialNotice.FOCUS_REQUEST;
            ask.userId = mother.userId;
            ask.applyUserId = me.userId;
            ask.objectId = me.userId;
            ask.intro = "小明 请求特别关怀您";
            ask.addTime = Store.now();
            store.socialNotices.put(ask.messageId, ask);
        }

        // she accepts it among her system messages
        Accounts.logIn(server, mother);
        MessagesListActivity messages = phone.start(MessagesListActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rvMessages);
        phone.waitUntil("the request listed", () -> Phone.texts(rows).contains("请求特别关怀您"));
        rows.getChildAt(0).findViewById(R.id.btnConfirm).performClick();
        phone.waitUntil("accepted", () -> {
            synchronized (store) {
                // The care role is the only role seeded, so index 0 is it; focusAccepted turns
                // true when she accepts.
                return store.roles.get(0).focusAccepted;
            }
        });

        Accounts.logIn(server, me);
        MainActivity main = phone.start(MainActivity.class);
        // The Home tab's layout may not be attached yet, so the test waits for the care entry
        // before clicking it.
        phone.waitUntil("the Home tab", () -> main.findViewById(R.id.ll_concern) != null);
        main.findViewById(R.id.ll_concern).performClick();
        FocusedContactActivity family = phone.launched(FocusedContactActivity.class);
        RecyclerView list = family.findViewById(R.id.rv_family_users);
        phone.waitUntil("she is listed", () -> Phone.texts(list).contains("妈妈"));

        list.getChildAt(0).findViewById(R.id.item_phone).performClick();
        // The phone button starts the dialler, read here as the application's next started
        // activity.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + mother.mobile, dial.getDataString());
        list.getChildAt(0).performClick();
        Intent card = phone.takeStarted(ContactDetailActivity.class);
        // Tapping her row opens the contact card with her as a serialized FamilyUserBean under
        // "familyUser".
        assertEquals(mother.userId, ((FamilyUserBean) card.getSerializableExtra("familyUser")).getFriendUserID());

        // The title bar's right view leads to the contacts screen.
        family.findViewById(R.id.title_bar_right_view).performClick();
        assertTrue(phone.wasStarted(ContactsActivity.class));
    }
}
