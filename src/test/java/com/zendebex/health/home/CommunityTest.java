/*
 * Exercises the community content and the photo viewer with a logged-in account against the stub
 * server. Both tests open the main screen through MainTabsTest's helpers and read the visible
 * fragment's view. The first test reaches the community tab from Home, checks the category tabs
 * and opens a recommended article, which must add one view to that news item in the Store. It then
 * opens a search result from a popup list. The second test opens the expert column from Home's
 * function grid, then starts the photo viewer from pictures stored in WeakCache and closes it with
 * a tap.
 */
package com.zendebex.health.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.NewsDetailActivity;
import com.zendebex.health.activity.PhotoViewUI;
import com.zendebex.health.activity.doctor.DoctorSpecialColumnActivity;
import com.zendebex.health.fragment.CommunityFragment;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.util.WeakCache;
import com.zendebex.health.view.TouchImageView;
import com.zendebex.stub.server.News;
import com.zendebex.stub.server.Png;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: the community tab (reached from Home), news lists, search and articles, the expert column, the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void communityListsSearchesAndOpensNews() {
        Accounts.loggedIn(server);
        MainActivity main = MainTabsTest.openMain(phone);
        // The community entry sits on the Home fragment, so it is tapped before the shown fragment
        // changes.
        phone.tap(MainTabsTest.shown(main).getView().findViewById(R.id.ll_community));
        phone.waitUntil("the community tab", () -> MainTabsTest.shown(main) instanceof CommunityFragment);
        View community = MainTabsTest.shown(main).getView();
        phone.waitUntil("the categories", () -> Phone.texts(community.findViewById(R.id.tab_segment)).contains("慢病管理"));
        // The categories start with 推荐, 关注 and 养生保健, in that order, one per line.
        assertTrue(Phone.texts(community.findViewById(R.id.tab_segment)).startsWith("推荐\n关注\n养生保健"));

        // 推荐: an article opens
        phone.waitUntil("the recommended list", () -> row(community, "高血压患者如何在家测血压") != null);
        phone.tap(row(community, "高血压患者如何在家测血压"));
        NewsDetailActivity article = phone.launched(NewsDetailActivity.class);
        TitleBar bar = article.findViewById(R.id.title_bar);
        phone.waitUntil("the article", () -> "高血压患者如何在家测血压".contentEquals(bar.getTitleBarCenterView().getText()));
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("测量前静坐五分钟"));
        // Opening the article once raises its viewCount in the Store to exactly 1.
        assertEquals(1, news("高血压患者如何在家测血压").viewCount);

        // search
        EditText search = community.findViewById(R.id.ed_search);
        search.setText("血糖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Search results appear in the application's latest popup window, which must be showing
        // and list the matching article.
        phone.waitUntil("the results", () -> {
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && Phone.texts(popup.getContentView()).contains("糖尿病的日常血糖监测");
        });
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        assertEquals(news("糖尿病的日常血糖监测").newsId, phone.launched(NewsDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void expertColumnFromHomeAndPhotoViewer() {
        Accounts.loggedIn(server);
        MainActivity main = MainTabsTest.openMain(phone);
        RecyclerView functions = MainTabsTest.shown(main).getView().findViewById(R.id.rv_bottom_banner);
        // The function grid is ready when it has all four cells attached.
        phone.waitUntil("the function grid", () -> functions.getChildCount() == 4);
        phone.tap(functions.getChildAt(1).findViewById(R.id.iv_user_thumb)); // 专科科室
        DoctorSpecialColumnActivity column = phone.launched(DoctorSpecialColumnActivity.class);
        View root = column.getWindow().getDecorView();
        phone.waitUntil("the column's tabs", () -> Phone.texts(root.findViewById(R.id.tab_segment)).contains("饮食营养"));
        phone.waitUntil("its articles", () -> Phone.texts(root.findViewById(R.id.contentViewPager)).contains("春季养生：早睡早起精神好"));

        // the viewer as the examination reports open it: pictures (Base64) in WeakCache "picture"
        String picture = Base64.encodeToString(Png.solid(64, 48, 0x336699), Base64.NO_WRAP);
        WeakCache.getInstance().put("picture", Arrays.asList(picture, picture));
        // Started with null, the viewer takes its pictures from the "picture" entry put in
        // WeakCache just above.
        PhotoViewUI.start(column, null);
        PhotoViewUI viewer = phone.launched(PhotoViewUI.class);
        ViewPager pager = viewer.findViewById(R.id.vp_photo_view);
        // One page for each of the two stored pictures.
        assertEquals(2, pager.getAdapter().getCount());
        TouchImageView image = pager.getChildAt(0).findViewById(R.id.touch_image);
        // The decoded picture keeps the PNG's 64-pixel width.
        assertEquals(64, image.getDrawable().getIntrinsicWidth());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a single tap, which closes the
        // viewer.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        phone.waitUntil("closed by the tap", viewer::isFinishing);
    }

    private News news(String title) {
        synchronized (server.store()) {
            // get() throws when no news item has this title.
            return server.store().news.values().stream().filter(n -> n.title.equals(title)).findFirst().get();
        }
    }

    /** The shown news row holding this title, in the community's current page. */
    private static View row(View community, String title) {
        // Pages other than the current one can stay attached to the ViewPager, so lists that are
        // missing or not shown are skipped.
        ViewPager pager = community.findViewById(R.id.content_view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.rv_news);
            if (list == null || !list.isShown()) continue;
            for (int j = 0; j < list.getChildCount(); j++) {
                if (Phone.texts(list.getChildAt(j)).contains(title)) return list.getChildAt(j);
            }
        }
        return null;
    }
}
