/*
 * Starts ManagementPlanActivity for a logged-in user, waits for the plan board's banner to load
 * its single picture, and checks that tapping the banner opens CommonWebViewActivity with type 30.
 * The banner's page count is read from the ViewPager that SimpleBanner holds as its first child.
 */
package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.activity.statistics.ManagementPlanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My management plan: the plan board's pictures, and the plan page they open. */
@RunWith(RobolectricTestRunner.class)
public class ManagementPlanTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  @Test
  public void planBoardShowsAndOpensThePlanPage() {
    Accounts.loggedIn(server);
    ManagementPlanActivity plan = phone.start(ManagementPlanActivity.class);
    SimpleBanner banner = plan.findViewById(R.id.middleBanner);
    // SimpleBanner keeps its pages in this ViewPager, so its adapter count shows how many pictures
    // were loaded.
    ViewPager pages = (ViewPager) banner.getChildAt(0);
    phone.waitUntil("the plan board", () -> pages.getAdapter().getCount() == 1); // board 21's picture
    assertEquals(View.VISIBLE, banner.getVisibility());

    phone.tap(banner);
    // The plan page is shown in the shared web activity, told apart by its type extra.
    assertEquals(30, phone.takeStarted(CommonWebViewActivity.class).getIntExtra("type", -1));
  }
}
