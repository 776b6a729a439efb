package com.zendebex.health.enterprise;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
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

    /** Logs the company account in and opens the app, which opens the portal. */
    EnterprisePortalActivity open(StubServerRule server, Phone phone) {
        Accounts.logIn(server, boss);
        phone.start(MainActivity.class);
        return phone.launched(EnterprisePortalActivity.class);
    }

    /** The visible view under root showing exactly this text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
