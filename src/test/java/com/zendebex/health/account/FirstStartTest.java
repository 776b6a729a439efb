/*
 * Runs MainActivity on a fresh install: it opens the splash screen, whose pager the test moves to
 * its last page and taps. The splash result is then handed back to MainActivity, which must open
 * the login screen. A second start of MainActivity must go straight to login without the splash.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.SplashActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.support.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the first start shows the splash once, then the login screen; later starts go to login. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void splashOnceThenLogin() {
        MainActivity main = phone.start(MainActivity.class);
        SplashActivity splash = phone.launched(SplashActivity.class);
        // The pager is the first child of the banner view; three pages are expected.
        ViewPager pager = (ViewPager) ((ViewGroup) splash.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());

        // A tap on the first page must leave the splash open; only the last page, index 2,
        // finishes it.
        currentPage(pager).performClick();
        assertFalse("the first page does not leave", splash.isFinishing());
        // Jumps without smooth scrolling, then idles so the layout and scroll offset update before
        // currentPage looks for the page.
        pager.setCurrentItem(2, false);
        phone.idle();
        currentPage(pager).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(splash).getResultCode());

        // Hands the splash's RESULT_OK to MainActivity, which reacts by starting LoginActivity.
        phone.deliverResult(main, splash);
        LoginActivity login = phone.launched(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("login", false));

        phone.start(MainActivity.class);
        phone.launched(LoginActivity.class);
        assertFalse("the splash shows once", phone.wasStarted(SplashActivity.class));
    }

    /**
     * Finds the shown page as the child whose left edge equals the pager's scroll offset: with
     * pages 480 px wide, page 2 sits at left 960 when scrollX is 960; it fails when no layout has
     * run.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page;
        }
        throw new AssertionError("no page at the pager's position");
    }
}
