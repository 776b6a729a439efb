/*
 * Covers the device screens reached from the Mine tab: binding a meter by scanning its QR code,
 * and on a device shared by three users, the main user removes one user, hands the main role to
 * another, then unbinds. Each flow chains activities through results: Phone delivers a finished
 * activity's result back to BindedDevicesActivity, which then opens the next screen or reloads its
 * list. The stub server's Store is the source of truth checked after each step, through bindings,
 * which copies it under the store's lock.
 */
package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.activity.device.BindDeviceActivity;
import com.zendebex.health.activity.device.BindedDevicesActivity;
import com.zendebex.health.activity.device.DeviceUsersListActivity;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.stub.server.BoundDevice;
import com.zendebex.stub.server.HealthDataApi;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;


import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My devices: bind one by its QR code, manage a shared device's users, unbind. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  private BindedDevicesActivity openDevices() {
    // as MineFragment starts it
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindedDevicesActivity.class);
    // Started with an explicit intent built like the one MineFragment uses, with no extras.
    return phone.start(BindedDevicesActivity.class, intent);
  }

  /** Taps the positive button of the confirm dialog on screen. */
  private void confirm() {
    // Taps the view with id tv_cancel inside the dialog that is currently on screen.
    phone.tap(phone.inDialog(R.id.tv_cancel));
  }


  private List<BoundDevice> bindings() {
    synchronized (server.store()) {
      // The copy lets callers iterate and assert after the lock has been released.
      return new java.util.ArrayList<>(server.store().boundDevices.values());
    }
  }

  @Test
  public void bindADeviceByScanningItsCode() throws Exception {
    User me = Accounts.loggedIn(server);
    synchronized (server.store()) {
      // The meter must exist on the server so that the scanned serial resolves to a device name.
      HealthDataApi.addMeter(server.store(), "860000000000041", 5001);
    }
    Application app = RuntimeEnvironment.getApplication();
    // Both permissions are granted up front so that the scan screen's permission checks pass.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

    BindedDevicesActivity devices = openDevices();
    RecyclerView list = devices.findViewById(R.id.rvBindedDevice);
    phone.tap(((TitleBar) devices.findViewById(R.id.title_bar)).getTitleBarRightView()); // 添加
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    ((ListView) popup.getContentView()).performItemClick(null, 0, 0); // 扫一扫

    // The scanner reads this serial and then finishes with it as its result.
    Measurements.showQrCode("860000000000041");
    CaptureActivity camera = phone.launched(CaptureActivity.class);
    phone.waitUntil("the code read", camera::isFinishing);
    // Delivering the scan result to the devices screen is what opens BindDeviceActivity.
    phone.deliverResult(devices, camera);

    BindDeviceActivity bind = phone.launched(BindDeviceActivity.class);
    TextView name = bind.findViewById(R.id.tvDeviceName);
    phone.waitUntil("the scanned device", () -> name.getText().toString().equals("电子血压计"));
    assertEquals("860000000000041", ((TextView) bind.findViewById(R.id.tvSerialNum)).getText().toString());
    phone.tap(bind, R.id.tvBind);
    // Confirming this question binds me as the main user, which b.mainUser checks below.
    phone.waitUntil("the binding question", () -> Phone.dialogText().contains("是否绑定为主用户"));
    confirm();
    phone.waitUntil("the binding", bind::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    BoundDevice b = bindings().get(0);
    assertEquals(me.userId, b.userId);
    assertTrue(b.mainUser);

    // Handing the bind result back makes the devices screen reload its list, which then shows the
    // new device.
    phone.deliverResult(devices, bind);
    phone.waitUntil("the device listed", () -> Measurements.rows(list).size() == 1);
    // A row shows the device name and the number passed to addMeter, joined by a newline.
    assertTrue(Phone.texts(list).contains("电子血压计\n5001"));
  }

  @Test
  public void theMainUserRemovesAndHandsOverUsersThenLeaves() {
    Store store = server.store();
    User me = Accounts.loggedIn(server);
    User bob = Accounts.register(server);
    User carol = Accounts.register(server);
    // Three users share the serial: me as main user through bindDevice, bob and carol added with
    // alsoBind.
    Measurements.bindDevice(store, me, "860000000000042", 5013);
    Measurements.alsoBind(store, bob, "860000000000042");
    Measurements.alsoBind(store, carol, "860000000000042");

    BindedDevicesActivity devices = openDevices();
    RecyclerView list = devices.findViewById(R.id.rvBindedDevice);
    phone.waitUntil("my device", () -> Measurements.rows(list).size() == 1);
    phone.tap(Measurements.rows(list).get(0).findViewById(R.id.btnUnbind)); // 设备用户
    DeviceUsersListActivity users = phone.launched(DeviceUsersListActivity.class);
    RecyclerView rows = users.findViewById(R.id.rvDeviceUser);
    phone.waitUntil("the device's users", () -> Measurements.rows(rows).size() == 3);

    // Removing bob leaves two rows, me and carol.
    phone.tap(userRow(rows, bob).findViewById(R.id.tv_f_edit)); // remove bob
    confirm();
    phone.waitUntil("bob removed", () -> Measurements.rows(rows).size() == 2);
    // Tapping carol's row asks whether to hand the main role to her, and the list screen finishes
    // after the handover.
    phone.tap(userRow(rows, carol).findViewById(R.id.ll_f_recycler)); // hand over to carol
    phone.waitUntil("the handover question", () -> Phone.dialogText().contains("将主用户权限转让至普通用户"));
    confirm();
    phone.waitUntil("the handover", users::isFinishing);
    // After the handover carol's binding is the only main one, and mine is no longer main.
    for (BoundDevice b : bindings()) assertEquals(b.userId.equals(carol.userId), b.mainUser);

    phone.deliverResult(devices, users);
    phone.waitUntil("the list again, where 解绑 asks to unbind", () -> { // (the old row asks to hand over first)
      // The tap is repeated on each check because the list is refreshed after the result arrives;
      // until then the row asks for a handover instead of an unbind.
      phone.tap(Measurements.rows(list).get(0).findViewById(R.id.btnIntent));
      return Phone.dialogText().contains("是否解绑设备智能手表");
    });
    confirm();
    // bob was removed earlier, so unbinding me leaves only carol's binding.
    phone.waitUntil("unbound", () -> bindings().size() == 1);
    assertFalse(bindings().get(0).userId.equals(me.userId));
    View none = devices.findViewById(R.id.llNoneData);
    phone.waitUntil("the empty list", () -> none.getVisibility() == View.VISIBLE);
  }

  /**
   * Rows are matched by display name; when none matches, the error lists every text in the list.
   */
  private static View userRow(RecyclerView rows, User user) {
    for (View row : Measurements.rows(rows)) {
      if (Phone.texts(row).contains(user.displayName())) return row;
    }
    throw new AssertionError("no row of " + user.displayName() + " in " + Phone.texts(rows));
  }
}
