package com.zendebex.stub.server;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the README's start command (mvn test -Dtest=AppStart). It starts the server
 * stand-in, opens the app under Robolectric the way a phone does (HealthApplication, then the
 * launcher MainActivity, following the activities it starts) and prints the activity that shows
 * and its visible texts: once for the first start (the splash) and once for the next start (the
 * login screen). Its name matches none of surefire's test patterns, so `mvn test` skips it. The
 * app's classes are named by string so that this compiles before they do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static final String LAUNCHER = "com.zendebex.health.activity.MainActivity";

    @Rule
    public final StubServerRule server = new StubServerRule();
    /** The phone's side: its Android ID and network time, the chat service running. */
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void open() throws Exception {
        System.out.println("Server stand-in: HTTP " + server.server().apiUrl() + ", XMPP " + StubServer.host() + ":" + server.server().xmpp.port());
        show("first start", launch());
        show("next start", launch());
    }

    /** Opens the launcher activity and follows the activities started from it; returns the one on top. */
    private static Activity launch() throws Exception {
        Activity top = Robolectric.buildActivity(Class.forName(LAUNCHER).asSubclass(Activity.class)).setup().get();
        settle();
        for (int i = 0; i < 5; i++) {
            Intent next = Shadows.shadowOf(top).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(type, next).setup().get();
            settle();
        }
        return top;
    }

    /** Lets the main looper run what the app's background calls (HTTP, XMPP) post to it. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title + ": " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void printTexts(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            String text = t.getText() == null ? "" : t.getText().toString().trim();
            if (text.isEmpty() && view instanceof EditText && t.getHint() != null) text = "[" + t.getHint() + "]";
            if (!text.isEmpty()) System.out.println(indent + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
