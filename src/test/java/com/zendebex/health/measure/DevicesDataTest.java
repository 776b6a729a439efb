package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.stub.server.BoundDevice;
import com.zendebex.stub.server.Reading;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reading of a device shared by several users waits on the home page until one claims it. */
@RunWith(RobolectricTestRunner.class)
public class DevicesDataTest {
  @Rule public StubServerRule server = new StubServerRule();

  @Test
  public void aSharedDevicesReadingIsClaimedFromTheHomePage() {
    Store store = server.store();
    User me = Session.signIn(store, "13800000071");
    User partner;
    synchronized (store) {
      partner = store.addUser("13800000072", "secret1");
    }
    Session.bindDevice(store, partner, "860000000000071", 5001);
    synchronized (store) {
      BoundDevice b = new BoundDevice();
      b.bindingId = String.valueOf(store.nextId());
      b.imei = "860000000000071";
      b.deviceId = "5001";
      b.deviceName = "电子血压计";
      b.userId = me.userId;
      b.bindTime = Store.now();
      store.boundDevices.put(b.bindingId, b);
    }
    Session.upload(store, "860000000000071", 1, "Systolic", "133", "Diastolic", "87", "Heartbeat", "71");

    SpUtils.put(RuntimeEnvironment.getApplication(), "firstStart", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Session.waitUntil("the readings to claim", () -> main.getFragmentManager().findFragmentByTag("DevicesDataFragment") != null);
    Fragment dialog = main.getFragmentManager().findFragmentByTag("DevicesDataFragment");
    RecyclerView rows = dialog.getView().findViewById(R.id.rv_data);
    List<View> shown = Session.rows(rows);
    assertEquals(1, shown.size());
    assertTrue(Session.texts(shown.get(0)).contains("133/87"));

    View confirm = shown.get(0).findViewById(R.id.tv_device_confirm);
    confirm.performClick();
    Session.waitUntil("the reading claimed", () -> {
      synchronized (store) {
        return me.userId.equals(store.readings.get(0).userId);
      }
    });
    Session.waitUntil("the row confirmed", () ->
        Session.rows(rows).get(0).findViewById(R.id.tv_device_confirm).getVisibility() == View.GONE);
    Reading r = store.readings.get(0);
    assertEquals("133", r.values.get("Systolic"));
  }
}
