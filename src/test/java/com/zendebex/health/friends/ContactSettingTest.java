package com.zendebex.health.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.activity.usercenter.ContactSettingActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Friend;
import com.zendebex.stub.server.Role;
import com.zendebex.stub.server.SocialNotice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: a contact's remark and privacy switches, and deleting the contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactSettingTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void remarkSwitchesAndDelete() {
        User me = Accounts.register(server);
        User friend = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            friend.nickName = "赵敏";
            store.addFriends(me, friend);
        }
        Accounts.logIn(server, me);

        ContactsActivity contacts = phone.start(ContactsActivity.class);
        phone.waitUntil("the friend listed", () -> Phone.texts(contacts.findViewById(R.id.contactList)).contains("赵敏"));
        ContactsTest.rowWithText(contacts.findViewById(R.id.contactList), "赵敏").performClick();
        ContactDetailActivity card = phone.launched(ContactDetailActivity.class);
        phone.waitUntil("the card filled", () -> Phone.texts(card.findViewById(android.R.id.content)).contains(friend.publicUserId));
        card.findViewById(R.id.rl_contact_setting).performClick();
        ContactSettingActivity settings = phone.launched(ContactSettingActivity.class);
        phone.settle(300);

        ((EditText) settings.findViewById(R.id.ed_remark)).setText("敏敏");
        settings.findViewById(R.id.title_bar_right_view).performClick();
        phone.waitUntil("the remark saved", () -> "敏敏".equals(row(store, me, friend).remark));

        tap(settings.findViewById(R.id.sw_health_state));
        phone.waitUntil("health data opened", () -> role(store, me, friend) != null && role(store, me, friend).allowHealthData == 1);
        // subscribing needs special care first
        tap(settings.findViewById(R.id.sw_subscribe));
        assertTrue(!((CompoundButton) settings.findViewById(R.id.sw_subscribe)).isChecked());
        tap(settings.findViewById(R.id.sw_special_care));
        phone.waitUntil("special care asked", () -> {
            synchronized (store) {
                for (SocialNotice n : store.socialNotices.values()) {
                    if (n.typeId == SocialNotice.FOCUS_REQUEST && n.userId.equals(friend.userId)) return true;
                }
                return false;
            }
        });

        settings.findViewById(R.id.tv_delete_contact).performClick();
        clickDialogText("确定");
        phone.waitUntil("the contact deleted", settings::isFinishing);
        assertNull(row(store, me, friend));
        phone.deliverResult(card, settings);
        assertTrue(card.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(card).getResultCode());
    }

    /** A finger on a switch: pressed, then clicked. */
    private void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        phone.idle();
    }

    static void clickDialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = find(dialog.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no " + text + " in " + Phone.dialogText());
        // a menu item takes its clicks itself, a button through its listener
        while (!found.hasOnClickListeners() && !(found instanceof QMUIDialogMenuItemView)
                && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Friend row(Store store, User me, User friend) {
        synchronized (store) {
            for (Friend f : store.friendsOf(me.userId)) {
                if (f.friendUserId.equals(friend.userId)) return f;
            }
            return null;
        }
    }

    private static Role role(Store store, User me, User friend) {
        synchronized (store) {
            for (Role r : store.roles) {
                if (r.userId.equals(me.userId) && r.objectUserId.equals(friend.userId)) return r;
            }
            return null;
        }
    }
}
