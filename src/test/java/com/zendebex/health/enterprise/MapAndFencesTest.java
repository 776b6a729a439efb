/*
 * Checks the enterprise portal's map tab and its fence editing against the stub server. Each test
 * seeds the server's store through Portal and storeFence, opens the portal, and switches to the
 * map tab. It drives the fence list and form through the simulated phone, then polls the store
 * until the expected change appears. Every read or write of the store happens inside
 * synchronized(store), the same lock Portal's helpers take.
 */
package com.zendebex.health.enterprise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.enterprise.ElectronicFenceActivity;
import com.zendebex.health.activity.enterprise.ElectronicMapFragment;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.HealthDataApi;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.stub.server.WatchFence;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 6: staff on the map with their fence; a saved fence picked, renamed and deleted; a new one drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the fence screen's staff list gets room
public class MapAndFencesTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own stub
     * server and phone.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void staffAndFenceShownThenTheFenceRenamedAndDeleted() {
        Portal portal = Portal.company(server);
        User grandma = portal.lookAfter(server, "王奶奶");
        // Binds the watch with this IMEI to her, so the location uploaded under the same IMEI
        // below is shown as her position.
        Portal.watch(server, grandma, "860000000000151");
        WatchFence fence = new WatchFence();
        Store store = server.store();
        synchronized (store) {
            // The reading is stamped 600000 ms, that is ten minutes, before now in the default
            // time zone; the marker check further down matches these exact coordinates.
            HealthDataApi.upload(store, "860000000000151", Collections.singletonMap("Location", "39.9087,116.3975"),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 600000)));
            // Called while the store lock is still held, so the location and the fence are stored
            // together.
            storeFence(fence, portal, grandma);
        }
        EnterprisePortalActivity activity = portal.open(server, phone);
        View root = activity.getWindow().getDecorView();
        Portal.tap(phone, root, R.id.bottom_nav_map);
        AMap map = ((MapView) root.findViewById(R.id.mapView)).getMap();
        // The lambda scans every circle and marker and ORs the matches together; the fence is told
        // apart by storeFence's radius 500 and centre latitude 39.9090.
        phone.waitUntil("the fence and her position on the map", () -> {
            boolean fenceShown = false;
            for (Circle c : map.getCircles()) fenceShown |= c.getRadius() == 500 && c.getCenter().latitude == 39.9090;
            boolean herShown = false;
            for (Marker m : map.getMapScreenMarkers()) herShown |= m.getPosition().latitude == 39.9087 && m.getPosition().longitude == 116.3975;
            return fenceShown && herShown;
        });

        // the floating 编辑电子围栏 opens the saved fences; the one picked is edited in the form
        phone.tapText(root, "编辑电子围栏");
        ElectronicFenceActivity fences = phone.launched(ElectronicFenceActivity.class);
        phone.waitUntil("the saved fence listed", () -> Portal.find(fences.getWindow().getDecorView(), "小区") != null);
        // Picking tv_location_gd in the 小区 row ends the list; deliverResult then hands its result
        // to the portal, which fills the form with that fence.
        phone.tap(Portal.row(fences.getWindow().getDecorView(), "小区").findViewById(R.id.tv_location_gd));
        phone.deliverResult(activity, fences);
        Portal.type(root, R.id.ed_elec_fence_name, "小区东门");
        Portal.tap(phone, root, R.id.tv_enterprise_confirm);
        // The check reads the local fence object, which is the same instance stored in
        // store.fences, so it passes only if the server changes that object in place.
        phone.waitUntil("the fence renamed", () -> {
            synchronized (store) {
                return fence.name.equals("小区东门");
            }
        });

        // saved, the map leaves the form (showFence cancels the edit)
        phone.waitUntil("the floating edit button back", () -> Portal.find(root, "编辑电子围栏") != null);
        phone.tapText(root, "编辑电子围栏");
        ElectronicFenceActivity again = phone.launched(ElectronicFenceActivity.class);
        phone.waitUntil("the renamed fence listed", () -> Portal.find(again.getWindow().getDecorView(), "小区东门") != null);
        // The wait below tells whether this tap on tv_edit in the renamed row removed the fence
        // from the store.
        phone.tap(Portal.row(again.getWindow().getDecorView(), "小区东门").findViewById(R.id.tv_edit));
        phone.waitUntil("the fence deleted", () -> {
            synchronized (store) {
                // Deletion is detected by the absence of the historyId key that storeFence set.
                return !store.fences.containsKey(fence.historyId);
            }
        });
    }

    @Test
    public void newFenceDrawnForChosenStaff() {
        Portal portal = Portal.company(server);
        User grandma = portal.lookAfter(server, "王奶奶");
        // A second person in the company; he is deselected later, so the new fence must not list
        // him.
        portal.lookAfter(server, "李爷爷");
        synchronized (server.store()) {
            // Seeds one fence first, so the new one makes the store's count two.
            storeFence(new WatchFence(), portal, grandma);
        }
        EnterprisePortalActivity activity = portal.open(server, phone);
        View root = activity.getWindow().getDecorView();
        Portal.tap(phone, root, R.id.bottom_nav_map);
        waitForFence(((MapView) root.findViewById(R.id.mapView)).getMap(), 500);

        phone.tapText(root, "编辑电子围栏");
        ElectronicFenceActivity fences = phone.launched(ElectronicFenceActivity.class);
        // The staff list is looked up inside the fence activity's own view tree, not the portal's.
        View list = fences.findViewById(R.id.rv_employee);
        phone.waitUntil("the people looked after listed", () -> Portal.find(list, "李爷爷") != null);
        phone.tap(Portal.row(list, "李爷爷")); // all start chosen: he is left out
        phone.tap(((TitleBar) fences.findViewById(R.id.title_bar)).getTitleBarRightView()); // 新建
        phone.deliverResult(activity, fences);

        // a tap on the map at this point, as the map reports it
        ElectronicMapFragment map = (ElectronicMapFragment) activity.getSupportFragmentManager().findFragmentByTag("electronicMap");
        // Calls the fragment's map-click handler directly with 39.9100, 116.4000; the stored fence
        // must come back as 39.91 and 116.4.
        map.onMapClick(new LatLng(39.9100, 116.4000));
        // Waits until the location field holds any text before the form is filled.
        phone.waitUntil("the address looked up", () -> ((TextView) root.findViewById(R.id.tv_elec_fence_location)).length() > 0);
        Portal.type(root, R.id.ed_elec_fence_name, "公园");
        // Each time picker is opened and accepted with 确定, keeping the value it offers.
        Portal.tap(phone, root, R.id.tv_enterprise_start_time);
        phone.tapInDialog("确定");
        Portal.tap(phone, root, R.id.tv_enterprise_end_time);
        phone.tapInDialog("确定");
        Portal.tap(phone, root, R.id.tv_enterprise_confirm);
        phone.waitUntil("the fence stored", () -> {
            synchronized (server.store()) {
                return server.store().fences.size() == 2;
            }
        });
        synchronized (server.store()) {
            // Takes the second value as the new fence, which depends on store.fences iterating in
            // insertion order, the seeded fence first.
            WatchFence f = new java.util.ArrayList<>(server.store().fences.values()).get(1);
            assertEquals("公园", f.name);
            // Only her id, since 李爷爷 was tapped out of the chosen staff.
            assertEquals(Collections.singletonList(grandma.userId), f.userIds);
            assertEquals(39.91, f.latitude, 1e-9);
            assertEquals(116.4, f.longitude, 1e-9);
        }
    }

    /** The company's fence 小区 around her home: 500 m, 08:00-20:00. */
    private void storeFence(WatchFence fence, Portal portal, User user) {
        // Callers must hold the store lock; both tests call this inside synchronized(store).
        Store store = server.store();
        // The id from store.nextId is also the key in store.fences that the deletion check looks
        // up.
        fence.historyId = String.valueOf(store.nextId());
        fence.companyId = portal.company.companyId;
        fence.userIds.add(user.userId);
        fence.name = "小区";
        // The centre differs slightly from her uploaded position (39.9087, 116.3975), so the
        // circle and the marker are matched separately.
        fence.latitude = 39.9090;
        fence.longitude = 116.3970;
        // safeRange 500 is the circle radius both map waits look for.
        fence.safeRange = 500;
        fence.address = "幸福路8号";
        fence.startTime = "08:00";
        fence.endTime = "20:00";
        fence.addTime = Store.now();
        // A new fence starts with its update time equal to its add time.
        fence.updateTime = fence.addTime;
        store.fences.put(fence.historyId, fence);
    }

    /** Waits until the map shows a fence of this radius (the fences load after the positions). */
    private void waitForFence(AMap map, double radius) {
        // Returns true at the first circle of the given radius and keeps polling while none has
        // it.
        phone.waitUntil("the fence on the map", () -> {
            for (Circle c : map.getCircles()) if (c.getRadius() == radius) return true;
            return false;
        });
    }
}
