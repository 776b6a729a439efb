/*
 * Drives the about screens, the agreement and web pages, and the update check for a logged-in user
 * under Robolectric. StubServerRule serves the pages, the version data and the download, and Phone
 * starts screens, taps views and waits. Each test logs in through Accounts before any screen
 * starts. The update test changes the store between two checks, so the same tap first reports no
 * update and then offers version 1.1.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.usercenter.AboutActivity;
import com.zendebex.health.activity.usercenter.AboutZendeBexActivity;
import com.zendebex.health.activity.usercenter.FeedBackActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.activity.usercenter.MyQRCodeActivity;
import com.zendebex.health.activity.usercenter.UserServiceProtocolActivity;
import com.zendebex.health.activity.web.PrivateActivity;
import com.zendebex.health.activity.web.WebPage;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the about screens, agreements and pages, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void aboutPagesAndAgreements() throws IOException {
        Accounts.loggedIn(server);
        AboutActivity about = phone.start(AboutActivity.class);
        assertEquals("版本号：1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // The contact screen opens from the about-app screen, so the tap goes to aboutApp; page()
        // fetches the loaded URL again, so each text check is against what the server sends.
        phone.tap(about, R.id.rl_about_health);
        AboutZendeBexActivity aboutApp = phone.launched(AboutZendeBexActivity.class);
        assertTrue(page(aboutApp, R.id.web_view).contains("关于我们"));
        phone.tap(aboutApp, R.id.rl_contact);
        CommonWebViewActivity contact = phone.launched(CommonWebViewActivity.class);
        assertTrue(page(contact, R.id.webView).contains("联系我们"));

        // The later taps all go back to the about screen, whose views stay usable after each child
        // screen starts.
        phone.tap(about, R.id.rl_user_service_protocol);
        UserServiceProtocolActivity protocol = phone.launched(UserServiceProtocolActivity.class);
        // The agreement is checked through the texts in its window's view tree, not through a web
        // view's URL.
        assertTrue(Phone.texts(protocol.getWindow().getDecorView()).contains("欢迎使用本应用"));
        phone.tap(about, R.id.rl_feedback);
        assertTrue(page(phone.launched(FeedBackActivity.class), R.id.webView).contains("意见反馈"));
        phone.tap(about, R.id.rl_qr_code);
        // The QR screen is only checked for having been started, not for what it shows.
        assertTrue(phone.wasStarted(MyQRCodeActivity.class));

        // the privacy statement, from the login screen
        Accounts.openedBefore();
        // LoginActivity is started directly with the "login" extra (the same extra MainActivity
        // sets, see FirstStartTest), and setClass gives the intent its component.
        LoginActivity login = phone.start(LoginActivity.class, new Intent().putExtra("login", true)
                .setClass(about, LoginActivity.class));
        phone.tap(login, R.id.tvYinsizhengce);
        PrivateActivity privacy = phone.launched(PrivateActivity.class);
        // The privacy statement is a packaged asset, so its text is read from the assets and not
        // fetched from the server.
        String url = shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/private.html", url);
        try (InputStream in = privacy.getAssets().open("private.html")) {
            assertTrue(read(in).contains("隐私声明"));
        }

        // the MobTools web page, in the host screen MobTools opens for it: head, progress bar, the page
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is built by hand on a plain Activity; the activity and URL are set before
        // onCreate, which builds the views into the host's content frame and loads the URL.
        WebPage web = new WebPage();
        web.setActivity(host);
        web.setUrl("file:///android_asset/private.html");
        web.onCreate();
        // The page's root is the first child of the content frame; among its children, index 2 is
        // the progress bar and index 3 the web view, so any change in that view order breaks these
        // casts.
        ViewGroup pageViews = (ViewGroup) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((ProgressBar) pageViews.getChildAt(2)).getProgressDrawable() instanceof LayerDrawable);
        assertEquals("file:///android_asset/private.html", shadowOf((WebView) pageViews.getChildAt(3)).getLastLoadedUrl());
    }

    @Test
    public void updateCheck() {
        Accounts.loggedIn(server);
        AboutZendeBexActivity aboutApp = phone.start(AboutZendeBexActivity.class,
                new Intent().setClassName("com.zendebex.health", AboutZendeBexActivity.class.getName()).putExtra("type", "about"));
        phone.tap(aboutApp, R.id.rl_update);
        // The check answers from a request off the main thread, so the test polls until the toast
        // appears instead of asserting at once.
        phone.waitUntil("the answer of the check", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Changed under the store's lock, as StubServerRule requires, because the server's threads
        // read the same fields when the next check arrives.
        synchronized (server.store()) {
            server.store().appVersionCode = 2;
            server.store().appVersionName = "1.1";
            server.store().appUpdateDescription = "修复了已知问题";
        }
        phone.tap(aboutApp, R.id.rl_update);
        phone.waitUntil("the update offered", () -> Phone.dialogText().contains("发现新版本：1.1"));
        assertTrue(Phone.dialogText().contains("修复了已知问题"));
        phone.tapInDialog("立即升级");
        phone.waitUntil("the package downloaded", () -> Phone.dialogText().contains("新版本已下载"));
        // The download goes to an xupdate folder in the external cache dir, or in the internal
        // cache dir when there is none.
        File apk = new File(new File(aboutApp.getExternalCacheDir() != null ? aboutApp.getExternalCacheDir() : aboutApp.getCacheDir(), "xupdate"), "health-2.apk");
        synchronized (server.store()) {
            // Compares the downloaded bytes with the server's own file, read under the store lock.
            assertTrue(Arrays.equals(server.store().files.get("download/health-2.apk"), readFile(apk)));
        }
        phone.tapInDialog("安装");
        // Tapping install starts an intent that must carry the APK MIME type and a content URI
        // from the update file provider, not a file path.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zendebex.health.xupdate.fileprovider/xupdate_external/health-2.apk", install.getData().toString());
    }

    /** The page the screen's web view shows, as the server gives it. */
    private static String page(Activity activity, int webViewId) throws IOException {
        // The last loaded URL is opened again with java.net.URL, so it must be a URL that the test
        // JVM itself can reach.
        String url = shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return read(in);
        }
    }

    /**
     * Turns an IOException into an AssertionError naming the file, so a missing download fails the
     * test and the caller, inside a synchronized block, needs no throws clause.
     */
    private static byte[] readFile(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(file + ": " + e);
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns -1, then decodes as UTF-8 so that the Chinese
     * page texts compare correctly.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}
