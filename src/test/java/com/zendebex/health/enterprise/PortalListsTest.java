/*
 * Drives the portal's user, contacts and administrator screens against the stub server. Each test
 * builds a company with Portal.company, seeds members or services under the store lock, and opens
 * the portal. It then acts on the views through Portal's helpers, which search only visible views.
 * After each action it polls the store, under the same lock, until the change arrives. shownInTree
 * expands the company's collapsed row when a unit must be found in the tree.
 */
package com.zendebex.health.enterprise;

import static org.junit.Assert.assertNull;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.CompanyMember;
import com.zendebex.stub.server.CompanyOrg;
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
    public void monitoredUsersRefreshedAndOneGetsAServiceConfirmed() {
        // The company's service 7001 is added before the portal opens, so the service dialog can
        // offer it.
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
        // 李爷爷 joins after the list is first shown, so only the refresh below can bring him in.
        portal.lookAfter(server, "李爷爷");
        ((SmartRefreshLayout) Portal.visible(root, R.id.refreshLayout)).autoRefresh(); // pulled down
        phone.waitUntil("the list refreshed", () -> Portal.find(root, "李爷爷") != null);

        // Long-pressing her row opens the menu, and 服务确认 there lists the company's services.
        Portal.longPress(phone, root, "王奶奶");
        phone.tapInDialog("服务确认");
        phone.waitUntil("the services shown", () -> Phone.dialogText().contains("每周上门护理两次"));
        phone.tapInDialog("每周上门护理两次");
        phone.tapInDialog("确认");
        // Applied means her id appears in the service's appliedUserIds.
        phone.waitUntil("the service applied", () -> {
            synchronized (server.store()) {
                return care.appliedUserIds.contains(grandma.userId);
            }
        });
    }

    @Test
    public void colleagueFoundByMobileIsInvited() {
        Portal portal = Portal.company(server);
        // Registered but not in the company, so the search must find him by mobile number alone.
        User nurse = Accounts.register(server);
        View root = portal.open(server, phone).getWindow().getDecorView();
        Portal.tap(phone, root, R.id.bottom_enterprise_mail_list);

        Portal.search(phone, root, R.id.ed_search, nurse.mobile);
        phone.waitUntil("the colleague found", () -> Portal.find(root, "邀请成为管理员") != null);
        phone.tapText(root, "邀请成为管理员");
        // The invite is complete once he is a company member with role id "40"; member returns
        // null until then.
        phone.waitUntil("the colleague in the company", () -> {
            synchronized (server.store()) {
                CompanyMember m = portal.company.member(nurse.userId);
                return m != null && m.roleId.equals("40");
            }
        });
    }

    @Test
    public void unitAddedRenamedAndDeleted() {
        Portal portal = Portal.company(server);
        View root = portal.open(server, phone).getWindow().getDecorView();
        Portal.tap(phone, root, R.id.bottom_enterprise_mail_list);
        // The tree is ready once 选择 is gone and a unit name is visible.
        phone.waitUntil("the company's unit tree", () -> Portal.find(root, "选择") == null && Portal.visible(root, R.id.tv_org_name) != null);
        phone.tapText(root, "新增");
        phone.tapText(root, "选择");
        Portal.type(root, R.id.et_name, "护理部");
        Portal.type(root, R.id.et_phone, "13900007777");
        phone.tapText(root, "保存");
        // Polls until the root unit has exactly one sub-unit and it carries the new name.
        phone.waitUntil("the unit created", () -> {
            synchronized (server.store()) {
                return portal.company.root.subs.size() == 1 && portal.company.root.subs.get(0).name.equals("护理部");
            }
        });
        // Keeps the created CompanyOrg so the rename check reads that same object.
        CompanyOrg unit = portal.company.root.subs.get(0);

        phone.waitUntil("the unit shown", () -> shownInTree(root, "护理部"));
        // Tapping the row's content opens the same name form, now for editing.
        phone.tap(Portal.row(root, "护理部").findViewById(R.id.content));
        Portal.type(root, R.id.et_name, "护理一部");
        phone.tapText(root, "保存");
        phone.waitUntil("the unit renamed", () -> {
            synchronized (server.store()) {
                return unit.name.equals("护理一部");
            }
        });

        phone.waitUntil("the new name shown", () -> shownInTree(root, "护理一部"));
        // action_delete asks first; 确定 confirms, and the root's subs must then be empty.
        phone.tap(Portal.row(root, "护理一部").findViewById(R.id.action_delete));
        phone.tapInDialog("确定");
        phone.waitUntil("the unit deleted", () -> {
            synchronized (server.store()) {
                return portal.company.root.subs.isEmpty();
            }
        });
    }

    @Test
    public void colleagueMadeAdministratorThenRemoved() {
        Portal portal = Portal.company(server);
        User nurse = Accounts.register(server);
        // Stored as a member with role id "40" and a nickname the admin list shows.
        synchronized (server.store()) {
            nurse.nickName = "李护士";
            portal.company.addMember(portal.company.root, nurse.userId, "40");
        }
        View root = portal.open(server, phone).getWindow().getDecorView();
        Portal.tap(phone, root, R.id.bottom_enterprise_mail_list);
        Portal.tap(phone, root, R.id.rl_admin);
        phone.waitUntil("the colleague listed under the company (展开)", () -> {
            // Opens the company row once when its toggle shows but the employee list is hidden,
            // then looks for her.
            if (Portal.visible(root, R.id.btn_toggle) != null && Portal.visible(root, R.id.rv_org_employee) == null) {
                phone.tap(Portal.visible(root, R.id.btn_toggle));
            }
            return Portal.find(root, "李护士") != null;
        });

        Portal.longPress(phone, root, "李护士");
        phone.tapInDialog("确定");
        // The long press and 确定 move her role id from "40" to "42".
        phone.waitUntil("the colleague made administrator", () -> {
            synchronized (server.store()) {
                return portal.company.member(nurse.userId).roleId.equals("42");
            }
        });

        // the list shows the new role when pulled down
        SmartRefreshLayout refresh = Portal.visible(root, R.id.refreshLayout);
        // Each poll opens the list if it is closed, passes once her row shows tv_button_3, and
        // otherwise starts a pull-down refresh.
        phone.waitUntil("the administrator's button", () -> {
            if (Portal.visible(root, R.id.rv_org_employee) == null) phone.tap(Portal.visible(root, R.id.btn_toggle));
            if (Portal.find(root, "李护士") != null && Portal.visible(Portal.row(root, "李护士"), R.id.tv_button_3) != null) return true;
            refresh.autoRefresh(); // (a no-op while a refresh runs)
            return false;
        });
        phone.tap(Portal.row(root, "李护士").findViewById(R.id.tv_button_3));
        phone.tapInDialog("移除管理员");
        phone.waitUntil("the removal's tip", () -> Phone.dialogSaid("移除成功"));
        synchronized (server.store()) {
            // Removing the administrator leaves her no membership at all, so member returns null.
            assertNull(portal.company.member(nurse.userId));
        }
    }

    /** Whether the unit tree shows this unit, opening the company's row (展开) when it is closed. */
    private boolean shownInTree(View root, String unit) {
        // Taps the toggle only when the sub-unit list is hidden and the toggle is visible, so an
        // open tree is never closed.
        if (Portal.visible(root, R.id.rv_org_sublevel) == null && Portal.visible(root, R.id.btn_toggle) != null) {
            phone.tap(Portal.visible(root, R.id.btn_toggle));
        }
        return Portal.find(root, unit) != null;
    }
}
