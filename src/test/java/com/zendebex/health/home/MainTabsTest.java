/*
 * Robolectric tests drive MainActivity against a stub HTTP server: a first login that hands
 * control back to the running MainActivity, switching between the bottom tabs, the Mine tab's user
 * card, daily sign-in and entry screens, and the shop web page's JavaScript bridge. The two rules
 * work together: StubServerRule owns the server and its Store, which the tests seed and check
 * inside blocks synchronized on that store, while Phone starts activities, taps views and waits on
 * labelled conditions. openMain and shown find the visible tab by walking the support fragment
 * manager. get, post and read call the stub server directly over HTTP, as the shop page would.
 */
package com.zendebex.health.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.device.BindedDevicesActivity;
import com.zendebex.health.activity.order.MyOrderActivity;
import com.zendebex.health.activity.usercenter.AboutZendeBexActivity;
import com.zendebex.health.activity.usercenter.BankCardActivity;
import com.zendebex.health.activity.usercenter.ContactsActivity;
import com.zendebex.health.activity.usercenter.HealthyFamilyActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.activity.usercenter.PersonalEditActivity;
import com.zendebex.health.activity.usercenter.SecurityAndPrivacyActivity;
import com.zendebex.health.fragment.CommunityFragment;
import com.zendebex.health.fragment.HealthFragment;
import com.zendebex.health.fragment.HomeFragment;
import com.zendebex.health.fragment.MineFragment;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.wxapi.WXPayEntryActivity;
import com.zendebex.stub.server.Order;
import com.zendebex.stub.server.SocialNotice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6, 5 and 3: the bottom tabs (after the first login; Health only when the app settings show it), the Mine tab, the shop page with its pay buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * A fresh stub server for each test; in this class every direct read or write of its Store
     * holds the store's lock.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    /**
     * Drives the UI; any step that depends on a server reply is a waitUntil on a labelled
     * condition rather than an immediate assertion.
     */
    @Rule
    public final Phone phone = new Phone();

    /** MainActivity opened logged in, once it shows the Home tab. */
    static MainActivity openMain(Phone phone) {
        // The caller must already have a session (for example through Accounts.loggedIn),
        // otherwise MainActivity sends the user to LoginActivity and the wait below cannot
        // succeed.
        MainActivity main = phone.start(MainActivity.class);
        phone.waitUntil("the home tab", () -> shown(main) instanceof HomeFragment);
        return main;
    }

    /** The tab fragment shown in MainActivity's container (the others hidden), or null. */
    static Fragment shown(MainActivity main) {
        // The result stays null when no tab is visible yet, so the callers' instanceof checks are
        // simply false until a tab appears.
        Fragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments that are not yet created and tabs hidden by the tab switch are both
            // skipped.
            if (f.getView() == null || f.isHidden()) continue;
            // Only fragments placed directly in home_framelayout count as tabs; fragments held in
            // any other container are ignored.
            if (((View) f.getView().getParent()).getId() != R.id.home_framelayout) continue;
            // At most one tab may be visible at a time; a second visible tab fails the test at
            // once.
            assertTrue("two tabs shown", found == null);
            found = f;
        }
        return found;
    }

    @Test
    public void eachTabShowsItsFragment() {
        // the first start: no session, so MainActivity (its Home tab made) sends the user to log in
        User me = Accounts.register(server);
        // Accounts sets this state before the app starts, so the first start below meets a known
        // state and no session.
        Accounts.openedBefore();
        MainActivity main = phone.start(MainActivity.class);
        // With no session, MainActivity opens the login screen on top of itself.
        LoginActivity login = phone.launched(LoginActivity.class);
        // The login screen asks the stub server for a picture code; the test reads the code the
        // server issued and types it, so the form can only be filled in after that request has
        // arrived.
        phone.waitUntil("the picture code", () -> Accounts.pictureCode(server) != null);
        ((EditText) login.findViewById(R.id.editUsername)).setText(me.mobile);
        ((EditText) login.findViewById(R.id.editPicCode)).setText(Accounts.pictureCode(server));
        ((EditText) login.findViewById(R.id.editPassword)).setText(Accounts.PASSWORD);
        phone.tap(login, R.id.tvLoginRegister);
        // A one-element array lets the lambda store the taken intent; takeStarted consumes the
        // intent, so the first non-null result is the one kept.
        Intent[] back = new Intent[1];
        phone.waitUntil("logged in", () -> (back[0] = phone.takeStarted(MainActivity.class)) != null);
        // MainActivity is singleTask: the running one gets the intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back[0]);
        // Handling the new intent shows the Home tab again in the same MainActivity instance.
        phone.waitUntil("the home tab", () -> shown(main) instanceof HomeFragment);
        // Kept so the end of the test can check that returning to Home reuses this same fragment.
        Fragment home = shown(main);
        // The two arrays run in parallel, and Home comes last, so the loop ends on the tab it
        // started from.
        Class<?>[] fragments = {HealthFragment.class, CommunityFragment.class, MineFragment.class, HomeFragment.class};
        int[] buttons = {R.id.bottom_nav_health, R.id.bottom_nav_community, R.id.bottom_nav_mine, R.id.bottom_nav_home};
        for (int i = 0; i < buttons.length; i++) {
            phone.tap(main, buttons[i]);
            assertTrue(fragments[i].getSimpleName(), fragments[i].isInstance(shown(main)));
        }
        // Tabs are hidden and shown rather than replaced, so the Home fragment from before the
        // loop must still be the one on screen.
        assertSame("each tab is made once", home, shown(main));
        // Exactly four fragments with views means that each tapped tab was created once and kept.
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null).count());
    }

    @Test
    public void mineShowsTheUserAndOpensItsEntries() {
        User me = Accounts.loggedIn(server);
        User bob = Accounts.register(server);
        // One friend request from bob to me is seeded, and this single notice is what makes the
        // unread count below read 1.
        synchronized (server.store()) {
            SocialNotice n = new SocialNotice();
            // nextId makes the message id unique, so the put adds a new notice and overwrites
            // none.
            n.messageId = String.valueOf(server.store().nextId());
            n.typeId = SocialNotice.FRIEND_REQUEST;
            n.userId = me.userId;
            n.applyUserId = bob.userId;
            n.objectId = bob.userId;
            n.intro = "请求添加您为好友";
            n.addTime = Store.now();
            server.store().socialNotices.put(n.messageId, n);
        }
        MainActivity main = openMain(phone);
        phone.tap(main, R.id.bottom_nav_mine);
        View mine = shown(main).getView();
        TextView nickname = mine.findViewById(R.id.tv_nickname);
        // The nickname only appears once the user card has been fetched from the server.
        phone.waitUntil("the user's card", () -> me.displayName().contentEquals(nickname.getText()));
        // The mobile number is masked as its first three digits, four stars, then everything from
        // index 7: 13800001234 becomes 138****1234.
        assertEquals(me.mobile.substring(0, 3) + "****" + me.mobile.substring(7),
                ((TextView) mine.findViewById(R.id.tv_contact_mobile)).getText().toString());
        assertEquals("no enterprise entry for a private user", View.GONE, mine.findViewById(R.id.ll_qiye).getVisibility());
        TextView unread = mine.findViewById(R.id.tv_message_count);
        phone.waitUntil("the unread count", () -> unread.getVisibility() == View.VISIBLE && "1".contentEquals(unread.getText()));

        // the daily sign-in
        TextView sign = mine.findViewById(R.id.tv_qiandao);
        // The sign-in label first reads 签到; after a successful tap it must read 已签到, and the store
        // must hold exactly one sign-in for me.
        phone.waitUntil("not signed in today", () -> "签到".contentEquals(sign.getText()));
        phone.tap(mine.findViewById(R.id.card_qiandao));
        phone.waitUntil("signed in", () -> Phone.dialogSaid("签到成功"));
        assertEquals("已签到", sign.getText().toString());
        synchronized (server.store()) {
            assertEquals(1, server.store().signIns.get(me.userId).size());
        }

        // Each entry view in this array opens the activity at the same index of screens.
        int[] entries = {R.id.img_user_cover, R.id.rl_contacts, R.id.ll_device, R.id.ll_wode_dingdan, R.id.ll_card,
                R.id.rl_care_family, R.id.ll_security, R.id.rl_about_zendebex};
        Class<?>[] screens = {PersonalEditActivity.class, ContactsActivity.class, BindedDevicesActivity.class,
                MyOrderActivity.class, BankCardActivity.class, HealthyFamilyActivity.class,
                SecurityAndPrivacyActivity.class, AboutZendeBexActivity.class};
        for (int i = 0; i < entries.length; i++) {
            phone.tap(mine.findViewById(entries[i]));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) screens[i];
            // A screen that finished itself straight after starting would fail here.
            assertFalse(screen.getSimpleName(), phone.launched(screen).isFinishing());
        }
    }

    @Test
    public void shopPagePaysUnpaidAndLeadsToCommunity() throws Exception {
        User me = Accounts.register(server);
        // The token returned here is used both in the shop URL and in the token header of the
        // order request.
        String token = Accounts.logIn(server, me);
        synchronized (server.store()) {
            server.store().appShow = 0; // the app settings hide the Health tab
        }
        MainActivity main = openMain(phone);
        // With the Health tab hidden, the shopping button takes its place in the bottom bar.
        assertEquals(View.GONE, main.findViewById(R.id.bottom_nav_health).getVisibility());
        phone.tap(main, R.id.bottom_nav_shopping);
        // The shopping button opens a separate web activity instead of switching to a tab
        // fragment.
        CommonWebViewActivity shop = phone.launched(CommonWebViewActivity.class);
        WebView web = shop.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The token is URL-encoded in the query, so characters such as '+', '/' or '=' in it
        // appear as %2B, %2F and %3D.
        assertEquals(server.server().http.baseUrl() + "api/Redirect?Type=10&Token=" + java.net.URLEncoder.encode(token, "UTF-8"), url);
        // The shadow WebView only records the URL it was given, so the page is fetched over HTTP
        // to check that it lists the product.
        assertTrue(get(url).contains("电子血压计"));

        // the page's WeChat Pay button: it orders, then hands the order to the app
        String order = post("api/Shop/OrderAdd", token, "ProductID=" + productId("电子血压计") + "&Payway=10");
        // This is the object the activity registered with the WebView under the name AppService,
        // whose methods the page's script calls.
        CommonWebViewActivity.JsBridge bridge = (CommonWebViewActivity.JsBridge) shadowOf(web).getJavascriptInterface("AppService");
        bridge.Payment(order);
        // The payment in this test ends with the cancelled-payment dialog after the pay entry
        // activity has been started.
        phone.waitUntil("the pay answer", () -> Phone.dialogSaid("支付已取消"));
        assertNotNull(phone.takeStarted(WXPayEntryActivity.class));
        synchronized (server.store()) {
            // No order was paid, so every shop order must still have payState 0.
            for (Order o : server.store().shopOrders.values()) assertEquals(0, o.payState);
        }

        // its link to the community closes it and switches the tab
        bridge.Redirect(0);
        // Redirect with 0 finishes the web activity and tells MainActivity to show the Community
        // tab.
        assertTrue(shop.isFinishing());
        phone.waitUntil("the community tab", () -> shown(main) instanceof CommunityFragment);
    }

    private int productId(String name) {
        synchronized (server.store()) {
            // get() throws NoSuchElementException when no product has that name, which fails the
            // test.
            return server.store().products.stream().filter(p -> p.name.equals(name)).findFirst().get().productId;
        }
    }

    /**
     * Plain GET that returns the page body as text.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return read(in);
        }
    }

    /**
     * Sends a form-encoded POST with the login token in a request header, as the shop page's own
     * order request does, and returns the reply body.
     */
    private String post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.server().http.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException for an error status, so a rejected order fails the
        // test here.
        try (InputStream in = c.getInputStream()) {
            return read(in);
        }
    }

    /**
     * All bytes are collected before decoding, so a UTF-8 character split across two 8 KiB reads
     * still decodes correctly.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // The loop stops when read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}
