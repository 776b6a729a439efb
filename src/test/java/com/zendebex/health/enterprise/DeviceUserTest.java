package com.zendebex.health.enterprise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.enterprise.DeviceUserEditActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.BoundDevice;
import com.zendebex.stub.server.CompanyMember;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 8-9: a monitored user bound with guardian and watch, and the watch's remote settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the bind form's device list gets room
public class DeviceUserTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void userFoundBySearchIsBoundWithGuardianAndWatch() {
        Portal portal = Portal.company(server);
        User grandpa = Accounts.register(server);
        User son = Accounts.register(server);
        synchronized (server.store()) {
            son.nickName = "张小明";
            grandpa.trueName = "张建国";
        }
        BoundDevice watch = Portal.watch(server, grandpa, "860000000000131");
        View root = portal.open(server, phone).getWindow().getDecorView();

        Portal.search(phone, root, R.id.ed_search, grandpa.mobile);
        phone.waitUntil("the user found", () -> Portal.find(root, "张建国") != null);
        phone.tap(Portal.row(root, "张建国"));
        DeviceUserEditActivity edit = phone.launched(DeviceUserEditActivity.class);
        View form = edit.getWindow().getDecorView();
        Portal.type(form, R.id.edRemarkName, "张大爷");
        Portal.type(form, R.id.edCategory, "独居");
        Portal.type(form, R.id.edGuarderPhone, son.mobile);
        phone.waitUntil("the guardian looked up", () -> "张小明".contentEquals(((TextView) edit.findViewById(R.id.tvGuarderName)).getText()));
        Portal.row(form, watch.deviceName).findViewById(R.id.tick_icon).performClick(); // the radio button checks itself
        phone.idle();
        phone.tap(edit, R.id.tvBinding);

        phone.waitUntil("the user bound", () -> {
            synchronized (server.store()) {
                return portal.company.member(grandpa.userId) != null;
            }
        });
        synchronized (server.store()) {
            CompanyMember m = portal.company.member(grandpa.userId);
            assertEquals("10", m.roleId);
            assertEquals("张大爷", m.contactName);
            assertEquals("独居", m.contactLabel);
            assertEquals(son.userId, m.guardianUserId);
            assertEquals(watch.bindingId, m.relationId);
        }
    }
}
