/*
 * Covers the security and privacy settings: the alarm thresholds seeded in the server's store and
 * their display, changing one threshold through a wheel picker dialog, the screen's links to the
 * profile and password editors, and changing the password with a wrong and then the right old
 * password. The wheel is moved by a synthetic tap on the row below the middle, with the row's
 * position worked out from the wheel's height and padding.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.baselib.widget.WheelPicker.widget.WheelView;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.usercenter.ChangePasswordActivity;
import com.zendebex.health.activity.usercenter.PersonalEditActivity;
import com.zendebex.health.activity.usercenter.SecurityAndPrivacyActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 and 8: the settings screen, its health alarm thresholds, and changing the password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void thresholdsShownAndSaved() {
        User me = Accounts.loggedIn(server);
        // Threshold values keyed by number, in a LinkedHashMap so the insertion order is kept. The
        // assertions below show the mapping: 22 and 21 appear alone in `tv_gaopin` and `tv_dipin`,
        // while the pairs 15 with 16 and 11 with 12 appear as ranges in `tv_gaoya` and `tv_diya`.
        Map<Integer, String> limits = new LinkedHashMap<>();
        limits.put(16, "140");
        limits.put(15, "90");
        limits.put(12, "90");
        limits.put(11, "60");
        limits.put(22, "100");
        limits.put(21, "50");
        Store store = server.store();
        synchronized (store) {
            store.thresholds.put(me.userId, limits);
        }
        SecurityAndPrivacyActivity settings = phone.start(SecurityAndPrivacyActivity.class);
        TextView highRate = settings.findViewById(R.id.tv_gaopin);
        // The wait is on one field because all of them are filled from the same server reply.
        phone.waitUntil("the alarm limits shown", () -> "100".contentEquals(highRate.getText()));
        assertEquals("90-140", text(settings, R.id.tv_gaoya));
        assertEquals("60-90", text(settings, R.id.tv_diya));
        assertEquals("50", text(settings, R.id.tv_dipin));

        // heart rate: the high wheel one row down, then confirm
        phone.tap(settings, R.id.ll_xinlv_threshold);
        // The heart-rate dialog's high-rate picker contains the wheel. Moving it one row down
        // turns 100 into 101.
        tapRowBelowMiddle(firstWheel(phone.inDialog(R.id.ll_gaopin_picker)));
        phone.tap(phone.inDialog(R.id.tv_confirm));
        phone.waitUntil("the new limit saved", () -> {
            synchronized (store) {
                // The save is checked in the store, where key 22 must now hold "101".
                return "101".equals(store.thresholds.get(me.userId).get(22));
            }
        });
        phone.waitUntil("the new limit shown", () -> "101".equals(text(settings, R.id.tv_gaopin)));
        synchronized (store) {
            // The other value of the same dialog, key 21, must come back unchanged after the save.
            assertEquals("50", store.thresholds.get(me.userId).get(21));
        }

        // the entries to the profile and the password
        phone.tap(settings, R.id.ll_personal_edit);
        assertTrue(phone.wasStarted(PersonalEditActivity.class));
        phone.tap(settings, R.id.ll_change_password);
        assertTrue(phone.wasStarted(ChangePasswordActivity.class));
    }

    @Test
    public void changePassword() {
        User me = Accounts.loggedIn(server);
        SecurityAndPrivacyActivity settings = phone.start(SecurityAndPrivacyActivity.class);
        phone.tap(settings, R.id.ll_change_password);
        ChangePasswordActivity change = phone.launched(ChangePasswordActivity.class);

        // The new password and its confirmation match, so the only thing wrong is the old
        // password, and the refusal has to come from the server.
        fill(change, "not-my-password", "changed7", "changed7");
        phone.waitUntil("the server's refusal", () -> Phone.dialogSaid("原密码错误"));

        fill(change, Accounts.PASSWORD, "changed7", "changed7");
        phone.waitUntil("the password changed", () -> {
            synchronized (server.store()) {
                // The stored password is compared with the new one, under the store's lock.
                return me.password.equals("changed7");
            }
        });
        phone.waitUntil("the server's message", () -> Phone.dialogSaid("密码修改成功"));
    }

    /**
     * Fills all three fields and then taps confirm, so every call submits a complete form.
     */
    private void fill(ChangePasswordActivity change, String old, String fresh, String confirm) {
        ((EditText) change.findViewById(R.id.ed_origin_password)).setText(old);
        ((EditText) change.findViewById(R.id.ed_new_password)).setText(fresh);
        ((EditText) change.findViewById(R.id.ed_confirm_password)).setText(confirm);
        phone.tap(change, R.id.bt_confirm);
    }

    private static String text(SecurityAndPrivacyActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first WheelView found, or null if the
     * tree holds none.
     */
    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView w = firstWheel(((ViewGroup) view).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** A tap on the row under the middle one scrolls it into the middle (the next value). */
    private void tapRowBelowMiddle(WheelView wheel) {
        int rows = 5; // the dialog's pickers show two rows above and below the middle
        // The height inside the padding divided by the five visible rows. For example, 500 px with
        // no padding gives rows of 100 px.
        float rowHeight = (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / (float) rows;
        // 3.5 rows down is the middle of the fourth row, the one just below the middle row. With
        // 100 px rows, y = 350, inside the 300–400 band.
        float y = wheel.getPaddingTop() + rowHeight * 3.5f;
        int before = wheel.getSelectedIndex();
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart make a tap rather than a drag, so the wheel
        // moves by selecting the tapped row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // The index is taken before the tap, so the wait checks for a move of exactly one row.
        phone.waitUntil("the wheel on the next value", () -> wheel.getSelectedIndex() == before + 1);
    }
}
