package com.zendebex.health.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.usercenter.AddFriendGroupActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.activity.usercenter.FriendGroupListActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Friend;
import com.zendebex.stub.server.FriendGroup;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: friend groups: add one with a friend, rename it, take the friend out, delete it. */
@RunWith(RobolectricTestRunner.class)
public class FriendGroupTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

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
        contacts.findViewById(R.id.ll_friend_group).performClick();
        FriendGroupListActivity groups = phone.launched(FriendGroupListActivity.class);
        groups.findViewById(R.id.img_bar_right_view).performClick();
        AddFriendGroupActivity add = phone.launched(AddFriendGroupActivity.class);
        RecyclerView friends = add.findViewById(R.id.contactList);
        phone.waitUntil("my friends offered", () -> Phone.texts(friends).contains("猪八戒"));
        ((EditText) add.findViewById(R.id.edGroupName)).setText("师兄弟");
        ContactsTest.rowWithText(friends, "孙悟空").findViewById(R.id.check_view).performClick();
        add.findViewById(R.id.title_bar_right_view).performClick();
        phone.waitUntil("the group made", add::isFinishing);
        FriendGroup group = onlyGroup(store, me);
        assertEquals("师兄弟", group.groupName);
        assertEquals(group.groupId, row(store, me, wukong).groupId);
        assertEquals(0, row(store, me, bajie).groupId);

        phone.deliverResult(groups, add);
        RecyclerView list = groups.findViewById(R.id.rv_group_list);
        phone.waitUntil("the group listed", () -> Phone.texts(list).contains("师兄弟"));
        list.getChildAt(0).findViewById(R.id.org_expand_btn).performClick();
        phone.waitUntil("its member shown", () -> Phone.texts(list).contains("孙悟空"));

        // rename: 管理
        list.getChildAt(0).performLongClick();
        ContactSettingTest.clickDialogText("管理");
        AddFriendGroupActivity manage = phone.launched(AddFriendGroupActivity.class);
        EditText name = manage.findViewById(R.id.edGroupName);
        assertEquals("师兄弟", name.getText().toString());
        name.setText("取经团");
        manage.findViewById(R.id.title_bar_right_view).performClick();
        phone.waitUntil("the group renamed", () -> "取经团".equals(onlyGroup(store, me).groupName));

        // take the friend out of the group: a long press on them
        RecyclerView members = list.getChildAt(0).findViewById(R.id.rv_friend_group);
        members.getChildAt(0).performLongClick();
        ContactSettingTest.clickDialogText("移除");
        phone.waitUntil("the friend out of the group", () -> row(store, me, wukong).groupId == 0);

        list.getChildAt(0).performLongClick();
        ContactSettingTest.clickDialogText("删除");
        ContactSettingTest.clickDialogText("删除");
        phone.waitUntil("the group deleted", () -> {
            synchronized (store) {
                return store.friendGroups.isEmpty();
            }
        });
        assertTrue(store.friendsOf(me.userId).size() == 2);
    }

    private static FriendGroup onlyGroup(Store store, User me) {
        synchronized (store) {
            assertEquals(1, store.friendGroups.size());
            FriendGroup g = store.friendGroups.values().iterator().next();
            assertEquals(me.userId, g.userId);
            return g;
        }
    }

    private static Friend row(Store store, User me, User friend) {
        synchronized (store) {
            for (Friend f : store.friendsOf(me.userId)) {
                if (f.friendUserId.equals(friend.userId)) return f;
            }
            throw new AssertionError("not friends");
        }
    }
}
