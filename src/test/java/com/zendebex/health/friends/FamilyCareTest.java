package com.zendebex.health.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.activity.usercenter.FocusedContactActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Role;
import com.zendebex.stub.server.SocialNotice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 5: family care: a friend accepts my special care and is among the people I care for. */
@RunWith(RobolectricTestRunner.class)
public class FamilyCareTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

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
                return store.roles.get(0).focusAccepted;
            }
        });

        Accounts.logIn(server, me);
        MainActivity main = phone.start(MainActivity.class);
        phone.waitUntil("the Home tab", () -> main.findViewById(R.id.ll_concern) != null);
        main.findViewById(R.id.ll_concern).performClick();
        FocusedContactActivity family = phone.launched(FocusedContactActivity.class);
        RecyclerView list = family.findViewById(R.id.rv_family_users);
        phone.waitUntil("she is listed", () -> Phone.texts(list).contains("妈妈"));

        list.getChildAt(0).findViewById(R.id.item_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + mother.mobile, dial.getDataString());
        list.getChildAt(0).performClick();
        Intent card = phone.takeStarted(ContactDetailActivity.class);
        assertEquals(mother.userId, ((FamilyUserBean) card.getSerializableExtra("familyUser")).getFriendUserID());

        family.findViewById(R.id.title_bar_right_view).performClick();
        assertTrue(phone.wasStarted(ContactsActivity.class));
    }
}
