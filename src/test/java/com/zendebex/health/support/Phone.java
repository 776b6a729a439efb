package com.zendebex.health.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendebex.health.xmpp.service.XMPPService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The phone the app runs on in a test (a JUnit rule, next to StubServerRule): it does what the
 * system does around the app. It has an Android ID and takes its time from the network
 * (LoginActivity asks for that); the chat service XMPPService runs, so that binding it connects
 * and starting it reaches it; screens the app starts are opened on request ({@link #launched});
 * and after the test every screen still open and the service are destroyed, so that nothing of
 * one test (EventBus subscribers, the chat connection) reaches the next.
 *
 * <p>The app's network calls run on background threads and post their results to the main
 * looper: {@link #waitUntil} idles the main looper (advancing its clock, so delayed posts run too)
 * until a condition holds.
 */
public class Phone extends ExternalResource {
    /**
     * How long {@link #waitUntil} waits before it fails: long enough for a slow machine that is
     * busy with other programs (a wait ends as soon as its condition holds).
     */
    public static final long TIMEOUT_MS = 90000;

    private Application app;
    private ServiceController<XMPPService> xmpp;
    private int startId;
    /** Activities created and not yet destroyed, with the last lifecycle step each went through. */
    private final Map<Activity, String> activities = new IdentityHashMap<>();
    /** Activities the app started that no test opened yet, in order. */
    private final List<Intent> started = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.put(activity, "created");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activities.put(activity, "started");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activities.put(activity, "resumed");
            // the system reports the screen in front as the top of the app's task
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = activity.getComponentName();
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            activities.put(activity, "started");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activities.put(activity, "created");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    @Override
    protected void before() {
        app = RuntimeEnvironment.getApplication();
        // a phone has an Android ID and takes its time from the network
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9d3b7a61");
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        app.registerActivityLifecycleCallbacks(tracker);
        // the system creates the service when the app binds or starts it
        Intent intent = new Intent(app, XMPPService.class);
        xmpp = Robolectric.buildService(XMPPService.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, XMPPService.class), xmpp.get().onBind(intent));
    }

    @Override
    protected void after() {
        // what the system does to the screens still open when the app is closed
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : new ArrayList<>(activities.keySet())) {
            String state = activities.get(activity);
            if (state == null) continue;
            try {
                if (state.equals("resumed")) instrumentation.callActivityOnPause(activity);
                if (!state.equals("created")) instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                System.err.println("Phone: closing " + activity + ": " + e);
            }
        }
        try {
            xmpp.destroy();
        } catch (RuntimeException e) {
            System.err.println("Phone: stopping XMPPService: " + e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        app.unregisterActivityLifecycleCallbacks(tracker);
    }

    /** The running chat service. */
    public XMPPService xmppService() {
        return xmpp.get();
    }

    /** Opens a screen as the launcher or another app would (new Intent(app, type)). */
    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Opens a screen with the intent given (extras as its callers put them). */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Waits until the app has started a screen of this type, opens it with the app's intent and
     * returns it. Other screens started meanwhile stay queued for later calls.
     */
    public <T extends Activity> T launched(Class<T> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> (found[0] = takeStarted(type)) != null);
        return start(type, found[0]);
    }

    /**
     * The finished screen's result reaches the screen that started it for a result (its
     * onActivityResult), as the system passes it back.
     */
    public void deliverResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** True when the app has started a screen of this type that no test opened yet. */
    public boolean wasStarted(Class<? extends Activity> type) {
        collectStarted();
        for (Intent intent : started) {
            if (isFor(intent, type)) return true;
        }
        return false;
    }

    /** The intent of the next screen of this type the app started (removed from the queue), or null. */
    public Intent takeStarted(Class<? extends Activity> type) {
        collectStarted();
        for (Iterator<Intent> it = started.iterator(); it.hasNext(); ) {
            Intent intent = it.next();
            if (isFor(intent, type)) {
                it.remove();
                return intent;
            }
        }
        return null;
    }

    /**
     * The intents the app started with this action (an implicit request to another app, e.g. the
     * alarm clock's), removed from the queue, newest first (as Robolectric hands them out).
     */
    public List<Intent> takeStarted(String action) {
        collectStarted();
        List<Intent> taken = new ArrayList<>();
        for (Iterator<Intent> it = started.iterator(); it.hasNext(); ) {
            Intent intent = it.next();
            if (action.equals(intent.getAction())) {
                taken.add(intent);
                it.remove();
            }
        }
        return taken;
    }

    /**
     * Taps, in the dialog on top, the entry showing this text (the clickable view holding it), once
     * that dialog shows it (a loading dialog over a question is waited out).
     */
    public void tapInDialog(String text) {
        waitUntil("\"" + text + "\" in the dialog on top",
                () -> shownDialog() != null && find(shownDialog().getWindow().getDecorView(), text) != null);
        View view = find(shownDialog().getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) fail("no \"" + text + "\" to tap in the dialog: " + dialogText());
        view.performClick(); // (some dialogs' entries handle the click themselves and answer false)
        idle();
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

    /**
     * Taps the view as a user does: its click runs, then what the tap set off on the main looper.
     * (Taps are apart in time: a screen's debouncing click listeners take a second tap only after
     * the first one's post has run.)
     */
    public void tap(View view) {
        if (!view.performClick()) fail("nothing listens to taps on " + view);
        idle();
    }

    /** Taps the screen's view with this id. */
    public void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) fail("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity);
        tap(view);
    }

    /** Taps the visible view under root whose text is exactly this (a button, a menu row). */
    public void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) fail("no view with text \"" + text + "\" in:\n" + texts(root));
        tap(view);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The phone's network (wifi) goes or comes back, and the system tells the app. */
    public void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /** Lays the screen out at a phone's size (1080 x 1920), so that its lists show their rows. */
    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The user allowed these permissions (as asked by the system's prompt earlier). */
    public void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /**
     * Idles the main looper, a little at a time, until the condition holds; fails after
     * {@link #TIMEOUT_MS}. Start requests for the chat service reach it meanwhile.
     */
    public void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("Timed out waiting for: " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted waiting for: " + what);
            }
        }
    }

    /** Lets the app work for about this long (for checks that something does not happen). */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs what is due on the main looper, 50 ms of its clock on. */
    public void idle() {
        deliverServiceStarts();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts of the dialog on top (a tip, an alert, a menu), joined by newlines; "" if none. */
    public static String dialogText() {
        Dialog dialog = shownDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /**
     * Whether a dialog shown so far in this test says that text: a tip (ToastUtils closes a tip
     * after a second, or sooner when an earlier tip's timer closes it), a dialog under another.
     */
    public static boolean dialogSaid(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    /**
     * The dialog on top: the newest one shown that is still showing (a tip or a loading dialog
     * that has closed no longer hides the question under it); null if none.
     */
    public static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).getWindow() != null) return shown.get(i);
        }
        return null;
    }

    /** The view with this id in the dialog on top, once the dialog on top holds one. */
    public <V extends View> V inDialog(int id) {
        waitUntil("a dialog with " + app.getResources().getResourceEntryName(id),
                () -> shownDialog() != null && shownDialog().findViewById(id) != null);
        return shownDialog().findViewById(id);
    }

    /** The texts of the visible TextViews under this view, depth first, joined by newlines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collectTexts(view, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(out.length() == 0 ? "" : "\n").append(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private void collectStarted() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) started.add(intent);
    }

    private static boolean isFor(Intent intent, Class<?> type) {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName());
    }

    /**
     * startService/startForegroundService of the chat service reaches the running service; the
     * other services started (keep-alive) are not run here.
     */
    private void deliverServiceStarts() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (isFor(intent, XMPPService.class)) xmpp.withIntent(intent).startCommand(0, ++startId);
        }
    }
}
