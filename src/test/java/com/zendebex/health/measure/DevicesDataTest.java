package com.zendebex.health.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.stub.server.Reading;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reading of a device shared by several users waits on the home page until one claims it. */
@RunWith(RobolectricTestRunner.class)
public class DevicesDataTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  @Test
  public void aSharedDevicesReadingIsClaimedFromTheHomePage() {
    Store store = server.store();
    User me = Accounts.loggedIn(server);
    User partner = Accounts.register(server);
    Measurements.bindDevice(store, partner, "860000000000071", 5001);
    // Binding me to the same serial after the partner makes the device shared between both users.
    Measurements.alsoBind(store, me, "860000000000071");
    Measurements.upload(store, "860000000000071", 1, "Systolic", "133", "Diastolic", "87", "Heartbeat", "71");

    MainActivity main = phone.start(MainActivity.class); // the home tab asks for readings to claim
    // The dialog is added only after the home tab's request for unclaimed readings returns.
    phone.waitUntil("the readings to claim", () -> main.getFragmentManager().findFragmentByTag("DevicesDataFragment") != null);
    Fragment dialog = main.getFragmentManager().findFragmentByTag("DevicesDataFragment");
    RecyclerView rows = dialog.getView().findViewById(R.id.rv_data);
    List<View> shown = Measurements.rows(rows);
    assertEquals(1, shown.size());
    // Systolic and diastolic are shown together as "133/87".
    assertTrue(Phone.texts(shown.get(0)).contains("133/87"));

    View confirm = shown.get(0).findViewById(R.id.tv_device_confirm);
    phone.tap(confirm);
    phone.waitUntil("the reading claimed", () -> {
      // The claim is written by the server while the app runs, so the lock is held while the
      // reading's owner is read.
      synchronized (store) {
        return me.userId.equals(store.readings.get(0).userId);
      }
    });
    // The row list is fetched anew on each check, because the list may be rebuilt after the claim.
    phone.waitUntil("the row confirmed", () ->
        Measurements.rows(rows).get(0).findViewById(R.id.tv_device_confirm).getVisibility() == View.GONE);
    Reading r = store.readings.get(0);
    assertEquals("133", r.values.get("Systolic"));
  }
}
