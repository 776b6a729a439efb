/*
 * Checks that an expired session sends the user to login and clears the stored session, both from
 * MainActivity and from another screen. Each round logs in, sets the stored token time a minute
 * into the past with `expire`, starts a screen, and checks for LoginActivity and the cleared
 * preferences.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.usercenter.ChangePasswordActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: a stored token past its time sends the user to the login screen, the session cleared. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void expiredTokenLeadsToLogin() {
        Accounts.loggedIn(server);
        // Expiry is set after logging in so that the token is still present, and only its time has
        // passed.
        expire();
        // MainActivity's own check
        phone.start(MainActivity.class);
        LoginActivity login = phone.launched(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("login", false));
        // Both the "x" and 0 defaults differ from the expected values, so the assertions prove
        // that the token was overwritten with "" and the time with -1.
        assertEquals("", SpUtils.get(login, "token", "x"));
        assertEquals(-1, SpUtils.get(login, "TokenInfoTime", 0));

        // any other screen's (SessionUtils)
        Accounts.loggedIn(server);
        expire();
        // A second login and expiry give ChangePasswordActivity its own check to trigger.
        phone.start(ChangePasswordActivity.class);
        phone.launched(LoginActivity.class);
        // The `login` activity from the first round is used only as a Context here. The
        // preferences it reads are the ones both rounds write.
        assertEquals("", SpUtils.get(login, "token", "x"));
        assertEquals(-1, SpUtils.get(login, "TokenInfoTime", 0));
    }

    private static void expire() {
        // Stores the expiry time as whole seconds since the epoch minus 60. For example, at 1000 s
        // it stores 940, a minute earlier.
        SpUtils.put(RuntimeEnvironment.getApplication(), "TokenInfoTime", (int) (System.currentTimeMillis() / 1000) - 60);
    }
}
