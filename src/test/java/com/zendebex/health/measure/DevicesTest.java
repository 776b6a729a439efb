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

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.device.BindDeviceActivity;
import com.zendebex.health.activity.device.BindedDevicesActivity;
import com.zendebex.health.activity.device.DeviceUsersListActivity;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.stub.server.BoundDevice;
import com.zendebex.stub.server.HealthDataApi;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import device.camera.CameraFrameSource;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My devices: bind one by its QR code, manage a shared device's users, unbind. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
  @Rule public StubServerRule server = new StubServerRule();

  private static BindedDevicesActivity openDevices() {
    // as MineFragment starts it
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindedDevicesActivity.class);
    return Robolectric.buildActivity(BindedDevicesActivity.class, intent).setup().get();
  }

  /** Taps the positive button of the confirm dialog on screen. */
  private static void confirm() {
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
  }

  private static void showQrCode(String text) throws Exception {
    BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    int[] pixels = new int[240 * 240];
    for (int y = 0; y < 240; y++) {
      for (int x = 0; x < 240; x++) pixels[y * 240 + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
    }
    CameraFrameSource.setFrame(240, 240, pixels);
  }

  private List<BoundDevice> bindings() {
    synchronized (server.store()) {
      return new java.util.ArrayList<>(server.store().boundDevices.values());
    }
  }

  @Test
  public void bindADeviceByScanningItsCode() throws Exception {
    User me = Session.signIn(server.store(), "13800000041");
    synchronized (server.store()) {
      HealthDataApi.addMeter(server.store(), "860000000000041", 5001);
    }
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

    BindedDevicesActivity devices = openDevices();
    RecyclerView list = devices.findViewById(R.id.rvBindedDevice);
    ((TitleBar) devices.findViewById(R.id.title_bar)).getTitleBarRightView().performClick();
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    ((ListView) popup.getContentView()).performItemClick(null, 0, 0); // 扫一扫

    Intent scan = shadowOf(devices).getNextStartedActivityForResult().intent;
    assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
    showQrCode("860000000000041");
    CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
    Session.waitUntil("the code read", camera::isFinishing);
    shadowOf(devices).receiveResult(scan, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

    Intent bindIntent = shadowOf(devices).getNextStartedActivityForResult().intent;
    BindDeviceActivity bind = Robolectric.buildActivity(BindDeviceActivity.class, bindIntent).setup().get();
    TextView name = bind.findViewById(R.id.tvDeviceName);
    Session.waitUntil("the scanned device", () -> name.getText().toString().equals("电子血压计"));
    assertEquals("860000000000041", ((TextView) bind.findViewById(R.id.tvSerialNum)).getText().toString());
    bind.findViewById(R.id.tvBind).performClick();
    assertTrue(Session.dialogSaid("是否绑定为主用户"));
    confirm();
    Session.waitUntil("the binding", bind::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    BoundDevice b = bindings().get(0);
    assertEquals(me.userId, b.userId);
    assertTrue(b.mainUser);

    shadowOf(devices).receiveResult(bindIntent, Activity.RESULT_OK, null);
    Session.waitUntil("the device listed", () -> Session.rows(list).size() == 1);
    assertTrue(Session.texts(list).contains("电子血压计\n5001"));
  }

  @Test
  public void theMainUserRemovesAndHandsOverUsersThenLeaves() {
    Store store = server.store();
    User me = Session.signIn(store, "13800000042");
    User bob;
    User carol;
    synchronized (store) {
      bob = store.addUser("13800000043", "secret1");
      carol = store.addUser("13800000044", "secret1");
    }
    Session.bindDevice(store, me, "860000000000042", 5013);
    for (User u : new User[] {bob, carol}) {
      synchronized (store) {
        BoundDevice b = new BoundDevice();
        b.bindingId = String.valueOf(store.nextId());
        b.imei = "860000000000042";
        b.deviceId = "5013";
        b.deviceName = "智能手表";
        b.userId = u.userId;
        b.bindTime = Store.now();
        store.boundDevices.put(b.bindingId, b);
      }
    }

    BindedDevicesActivity devices = openDevices();
    RecyclerView list = devices.findViewById(R.id.rvBindedDevice);
    Session.waitUntil("my device", () -> Session.rows(list).size() == 1);
    Session.rows(list).get(0).findViewById(R.id.btnUnbind).performClick(); // 设备用户
    Intent usersIntent = shadowOf(devices).getNextStartedActivityForResult().intent;
    DeviceUsersListActivity users = Robolectric.buildActivity(DeviceUsersListActivity.class, usersIntent).setup().get();
    RecyclerView rows = users.findViewById(R.id.rvDeviceUser);
    Session.waitUntil("the device's users", () -> Session.rows(rows).size() == 3);

    userRow(rows, bob).findViewById(R.id.tv_f_edit).performClick(); // remove bob
    confirm();
    Session.waitUntil("bob removed", () -> Session.rows(rows).size() == 2);
    userRow(rows, carol).findViewById(R.id.ll_f_recycler).performClick(); // hand over to carol
    assertTrue(Session.dialogSaid("将主用户权限转让至普通用户"));
    confirm();
    Session.waitUntil("the handover", users::isFinishing);
    for (BoundDevice b : bindings()) assertEquals(b.userId.equals(carol.userId), b.mainUser);

    shadowOf(devices).receiveResult(usersIntent, Activity.RESULT_OK, null);
    Session.waitUntil("the list again", () -> Session.rows(list).size() == 1);
    Session.rows(list).get(0).findViewById(R.id.btnIntent).performClick(); // 解绑
    assertTrue(Session.dialogSaid("是否解绑设备智能手表"));
    confirm();
    Session.waitUntil("unbound", () -> bindings().size() == 1);
    assertFalse(bindings().get(0).userId.equals(me.userId));
    View none = devices.findViewById(R.id.llNoneData);
    Session.waitUntil("the empty list", () -> none.getVisibility() == View.VISIBLE);
  }

  private static View userRow(RecyclerView rows, User user) {
    for (View row : Session.rows(rows)) {
      if (Session.texts(row).contains(user.displayName())) return row;
    }
    throw new AssertionError("no row of " + user.displayName() + " in " + Session.texts(rows));
  }
}
