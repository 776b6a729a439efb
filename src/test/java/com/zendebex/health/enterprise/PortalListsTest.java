package com.zendebex.health.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.CompanyService;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-5: the portal, its monitored users, members, units and administrators. */
@RunWith(RobolectricTestRunner.class)
public class PortalListsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void monitoredUserGetsAServiceConfirmed() {
        Portal portal = Portal.company(server);
        User grandma = portal.lookAfter(server, "王奶奶");
        CompanyService care = new CompanyService();
        synchronized (server.store()) {
            care.serviceId = "7001";
            care.name = "上门护理";
            care.content = "每周上门护理两次";
            portal.company.services.add(care);
        }
        EnterprisePortalActivity activity = portal.open(server, phone);
        View root = activity.getWindow().getDecorView();
        phone.waitUntil("the monitored user listed", () -> Portal.find(root, "王奶奶") != null);

        Portal.longPress(phone, root, "王奶奶");
        phone.tapInDialog("服务确认");
        phone.waitUntil("the services shown", () -> Phone.dialogText().contains("每周上门护理两次"));
        phone.tapInDialog("每周上门护理两次");
        phone.tapInDialog("确认");
        phone.waitUntil("the service applied", () -> {
            synchronized (server.store()) {
                return care.appliedUserIds.contains(grandma.userId);
            }
        });
    }
}
