package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.activity.statistics.ManagementPlanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My management plan: the plan board's pictures, and the plan page they open. */
@RunWith(RobolectricTestRunner.class)
public class ManagementPlanTest {
  @Rule public StubServerRule server = new StubServerRule();

  @Test
  public void planBoardShowsAndOpensThePlanPage() {
    Session.signIn(server.store(), "13800000061");
    ManagementPlanActivity plan = Robolectric.buildActivity(ManagementPlanActivity.class).setup().get();
    SimpleBanner banner = plan.findViewById(R.id.middleBanner);
    ViewPager pages = (ViewPager) banner.getChildAt(0);
    Session.waitUntil("the plan board", () -> pages.getAdapter().getCount() == 1); // board 21's picture
    assertEquals(View.VISIBLE, banner.getVisibility());

    banner.performClick();
    Intent next = shadowOf(plan).getNextStartedActivity();
    assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(30, next.getIntExtra("type", -1));
  }
}
