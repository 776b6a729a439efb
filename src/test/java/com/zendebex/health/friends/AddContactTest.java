package com.zendebex.health.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.usercenter.AddContactActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.MobileContactsActivity;
import com.zendebex.health.activity.usercenter.NewContactActivity;
import com.zendebex.health.activity.usercenter.SearchContactActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Friend;
import com.zendebex.stub.server.FriendGroup;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 2: add a contact (search, request with a remark and group); the other user accepts it. */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void searchRequestAndAccept() {
        User me = Accounts.register(server);
        User other = Accounts.register(server);
        Store store = server.store();
        FriendGroup family = new FriendGroup();
        synchronized (store) {
            other.nickName = "李华";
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
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        phone.waitUntil("the user found", () -> Phone.texts(results).contains("李华"));
        results.getChildAt(0).performClick();

        NewContactActivity request = phone.launched(NewContactActivity.class);
        phone.waitUntil("my groups offered", () -> Phone.texts(request.findViewById(R.id.tvGroup)).equals("家人"));
        ((EditText) request.findViewById(R.id.edRemarkName)).setText("小李");
        request.findViewById(R.id.tvAddContact).performClick();
        phone.waitUntil("the request sent", () -> Phone.dialogText().contains("好友申请已发送"));

        // the other user accepts it among the system messages
        Accounts.logIn(server, other);
        MessagesListActivity messages = phone.start(MessagesListActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rvMessages);
        phone.waitUntil("the request listed", () -> Phone.texts(rows).contains("请求添加您为好友"));
        rows.getChildAt(0).findViewById(R.id.btnConfirm).performClick();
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

    @Test
    public void phoneBookFindsRegisteredUsers() {
        User me = Accounts.register(server);
        User other = Accounts.register(server);
        synchronized (server.store()) {
            other.nickName = "张伟";
        }
        Accounts.logIn(server, me);
        PhoneBook.entries = new String[][]{{"张伟", other.mobile.substring(0, 3) + " " + other.mobile.substring(3)},
                {"陈静", "13911112222"}};
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);

        AddContactActivity add = phone.start(AddContactActivity.class);
        add.findViewById(R.id.iv_read_contact).performClick();
        // the system asks the user, who allows reading the phone book
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_CONTACTS));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        MobileContactsActivity book = phone.launched(MobileContactsActivity.class);
        RecyclerView list = book.findViewById(R.id.contactList);
        phone.waitUntil("the phone book listed", () -> Phone.texts(list).contains("陈静") && Phone.texts(list).contains("张伟"));
        ContactsTest.rowWithText(list, "陈静").performClick();
        phone.waitUntil("not registered", () -> Phone.dialogText().contains("该用户未注册"));
        ContactsTest.rowWithText(list, "张伟").performClick();
        NewContactActivity request = phone.launched(NewContactActivity.class);
        assertEquals("张伟", Phone.texts(request.findViewById(R.id.tvName)));
    }

    /** The phone's address book (the contacts provider), holding names and numbers. */
    public static class PhoneBook extends ContentProvider {
        static String[][] entries;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] entry : entries) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) row[i] = entry[0];
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) row[i] = entry[1];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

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
}
