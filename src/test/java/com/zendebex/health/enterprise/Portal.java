package com.zendebex.health.enterprise;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.measure.Measurements;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.BoundDevice;
import com.zendebex.stub.server.Company;
import com.zendebex.stub.server.CompanyMember;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

/** A company run by an enterprise account, and what the enterprise tests do on its screens. */
final class Portal {
    final User boss;
    final Company company;

    private Portal(User boss, Company company) {
        this.boss = boss;
        this.company = company;
    }

    /** A company account (user type 50) with its company, not yet logged in. */
    static Portal company(StubServerRule server) {
        User boss = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            boss.userType = 50;
            boss.trueName = "康宁养老";
            return new Portal(boss, store.addCompany(boss, "康宁养老"));
        }
    }

    /** A new user the company looks after (role 10), in its root unit, under this name. */
    User lookAfter(StubServerRule server, String name) {
        User user = Accounts.register(server);
        Store store = server.store();
        synchronized (store) {
            user.trueName = name;
            CompanyMember m = company.addMember(company.root, user.userId, "10");
            m.contactName = name;
        }
        return user;
    }

    /** The user wears a watch of this IMEI (model 5013), bound as its main user; returns the binding. */
    static BoundDevice watch(StubServerRule server, User user, String imei) {
        return Measurements.bindDevice(server.store(), user, imei, 5013);
    }

    /** Logs the company account in and opens the app, which opens the portal. */
    EnterprisePortalActivity open(StubServerRule server, Phone phone) {
        Accounts.logIn(server, boss);
        phone.start(MainActivity.class);
        EnterprisePortalActivity portal = phone.launched(EnterprisePortalActivity.class);
        // the portal opens on its first tab
        phone.waitUntil("the monitored users' tab", () -> find(portal.getWindow().getDecorView(), "用户管理") != null);
        return portal;
    }

    /** The visible view under root showing exactly this text (not what is typed in a field), or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible view with this id under root (tabs keep their hidden screens), or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T visible(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visible(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    /** Types the text into the visible field with this id. */
    static EditText type(View root, int id, String text) {
        EditText field = visible(root, id);
        if (field == null) fail("no visible field " + root.getResources().getResourceEntryName(id));
        field.setText(text);
        return field;
    }

    /** Types into the visible search field with this id and presses the keyboard's search key. */
    static void search(Phone phone, View root, int id, String text) {
        type(root, id, text).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.idle();
    }

    /** Taps the visible view with this id. */
    static void tap(Phone phone, View root, int id) {
        View view = visible(root, id);
        if (view == null) fail("no visible view " + root.getResources().getResourceEntryName(id) + " in:\n" + Phone.texts(root));
        phone.tap(view);
    }

    /** The list row (the child of a RecyclerView) that shows this text. */
    static View row(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) fail("no row showing \"" + text + "\" in:\n" + Phone.texts(root));
        return view;
    }

    /** Long-presses the row showing this text (the nearest long-clickable view holding it). */
    static void longPress(Phone phone, View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null || !view.performLongClick()) fail("nothing to long-press showing \"" + text + "\" in:\n" + Phone.texts(root));
        phone.idle();
    }
}
