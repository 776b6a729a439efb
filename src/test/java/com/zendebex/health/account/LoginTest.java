/*
 * Each test registers a user in the server store or creates one through Accounts. It then opens
 * LoginActivity the way a phone without a session reaches it, fills the form by setting EditText
 * text, and taps the submit view. Results are read back from the store, under its lock, and from
 * the SpUtils preferences the app writes. The picture code and SMS codes are the ones the server
 * keeps, fetched through Accounts.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 2-4: register, log in and reset the password on LoginActivity, opened by MainActivity for
 * a phone without a session, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void registerWithSmsCode() {
        LoginActivity login = openLogin();
        phone.tap(login, R.id.tvRegister);
        type(login, R.id.editUsername, "13912345678");
        type(login, R.id.editPicCode, Accounts.pictureCode(server));
        phone.tap(login, R.id.llRequestCode);
        // Sending the SMS code is asynchronous, so the test waits until the server has a code for
        // this number before reading it again to type it.
        phone.waitUntil("the SMS code sent", () -> Accounts.smsCode(server, "13912345678", 1) != null);
        type(login, R.id.editPhoneCode, Accounts.smsCode(server, "13912345678", 1));
        type(login, R.id.editPassword, "newpass1");
        type(login, R.id.editPasswordConfirm, "newpass1");
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        // Submitted only after the agreement box is checked.
        phone.tap(login, R.id.tvLoginRegister);

        phone.launched(MainActivity.class);
        Store store = server.store();
        // The token the app saved under "token" must map in the store to the new user's id, i.e.
        // the app kept the session the server issued.
        synchronized (store) {
            User user = store.userByAccount("13912345678");
            assertNotNull(user);
            assertEquals("newpass1", user.password);
            assertEquals(user.userId, store.tokens.get(SpUtils.get(login, "token", "")));
        }
    }

    @Test
    public void logInReachesMainAndChat() {
        User me = Accounts.register(server);
        LoginActivity login = openLogin();
        logIn(login, me.mobile, Accounts.PASSWORD);

        phone.launched(MainActivity.class);
        assertTrue(login.isFinishing());
        // TokenInfoTime is read in seconds and must lie more than an hour ahead: at 1,700,000,000
        // s now it has to exceed 1,700,003,600.
        int expiry = (int) SpUtils.get(login, "TokenInfoTime", -1);
        assertTrue(expiry > System.currentTimeMillis() / 1000 + 3600);
        // The XMPP login runs after MainActivity starts, so the test waits until the server
        // reports the user online.
        phone.waitUntil("XMPP login of the user", () -> server.server().xmpp.online(me.userId));
        assertEquals(me.userId, SpUtils.get(login, "userID", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        User me = Accounts.register(server);
        LoginActivity login = openLogin();
        logIn(login, me.mobile, "wrong-password");

        // A wrong password must show the server's own message in a dialog, keep the login screen
        // open and store no token.
        phone.waitUntil("the server's message", () -> Phone.dialogSaid("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertEquals("", SpUtils.get(login, "token", ""));
    }

    @Test
    public void enterpriseAccountOpensPortal() {
        User boss = Accounts.register(server);
        synchronized (server.store()) {
            // Set under the lock before logging in, so the login answer carries the changed user
            // type.
            boss.userType = 50;
        }
        LoginActivity login = openLogin();
        logIn(login, boss.mobile, Accounts.PASSWORD);

        // An enterprise account starts the portal instead of MainActivity and saves the
        // EnterpriseAccount flag.
        phone.waitUntil("the enterprise portal started", () -> phone.wasStarted(EnterprisePortalActivity.class));
        assertFalse(phone.wasStarted(MainActivity.class));
        assertEquals(true, SpUtils.get(login, "EnterpriseAccount", false));
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        User me = Accounts.register(server);
        LoginActivity login = openLogin();
        phone.tap(login, R.id.tvForgetPassword);
        type(login, R.id.editUsername, me.mobile);
        type(login, R.id.editPicCode, Accounts.pictureCode(server));
        phone.tap(login, R.id.llRequestCode);
        phone.waitUntil("the SMS code sent", () -> Accounts.smsCode(server, me.mobile, 5) != null);
        type(login, R.id.editPhoneCode, Accounts.smsCode(server, me.mobile, 5));
        type(login, R.id.editPassword, "another9");
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        phone.tap(login, R.id.tvLoginRegister);
        // The new password is seen on the shared User object, which the server changes, so it is
        // read under the store lock.
        phone.waitUntil("the password changed", () -> {
            synchronized (server.store()) {
                return me.password.equals("another9");
            }
        });

        // back in login mode
        phone.waitUntil("login mode", () -> "登录".contentEquals(((android.widget.TextView) login.findViewById(R.id.tvLoginRegister)).getText()));
        // The screen has returned to login mode (waited for above), and logging in with the new
        // password must reach MainActivity.
        logIn(login, me.mobile, "another9");
        phone.launched(MainActivity.class);
    }

    /** MainActivity, opened without a session, sends the user to LoginActivity, which shows a picture code. */
    private LoginActivity openLogin() {
        Accounts.openedBefore();
        phone.start(MainActivity.class);
        LoginActivity login = phone.launched(LoginActivity.class);
        // The picture code loads asynchronously; the test waits for it so that logIn can type it.
        phone.waitUntil("the picture code", () -> Accounts.pictureCode(server) != null);
        return login;
    }

    /**
     * Reads the picture code at typing time, so the code typed is the one the server holds at that
     * moment.
     */
    private void logIn(LoginActivity login, String account, String password) {
        type(login, R.id.editUsername, account);
        type(login, R.id.editPicCode, Accounts.pictureCode(server));
        type(login, R.id.editPassword, password);
        phone.tap(login, R.id.tvLoginRegister);
    }

    /**
     * Sets the text directly, without key events, which is enough for the form to read the fields.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }
}
