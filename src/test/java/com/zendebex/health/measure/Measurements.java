package com.zendebex.health.measure;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.BoundDevice;
import com.zendebex.stub.server.HealthDataApi;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import device.camera.CameraFrameSource;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the measurement tests share: bound devices and their uploads, charts, pager pages, lists. */
public final class Measurements {
  private Measurements() {
  }

  /** Lays out a list so that its rows exist, and returns them. */
  static List<View> rows(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
    return rows;
  }

  /** A device of that model bound to the user as its main user (as BindDeviceActivity leaves it). */
  public static BoundDevice bindDevice(Store store, User user, String imei, long model) {
    synchronized (store) {
      HealthDataApi.addMeter(store, imei, model);
      BoundDevice b = new BoundDevice();
      b.bindingId = String.valueOf(store.nextId());
      b.imei = imei;
      b.deviceId = String.valueOf(model);
      b.deviceName = HealthDataApi.modelName(model);
      b.userId = user.userId;
      b.mainUser = true;
      b.bindTime = Store.now();
      store.boundDevices.put(b.bindingId, b);
      return b;
    }
  }

  /** The user also uses the device, not as its main user. */
  static void alsoBind(Store store, User user, String imei) {
    synchronized (store) {
      BoundDevice b = new BoundDevice();
      b.bindingId = String.valueOf(store.nextId());
      b.imei = imei;
      b.deviceId = String.valueOf(store.meters.get(imei).deviceId);
      b.deviceName = HealthDataApi.modelName(store.meters.get(imei).deviceId);
      b.userId = user.userId;
      b.bindTime = Store.now();
      store.boundDevices.put(b.bindingId, b);
    }
  }

  /** The device uploads "Key", "value", ... measured that many hours ago. */
  static void upload(Store store, String imei, double hoursAgo, String... keyValues) {
    Map<String, String> values = new LinkedHashMap<>();
    for (int i = 0; i < keyValues.length; i += 2) values.put(keyValues[i], keyValues[i + 1]);
    synchronized (store) {
      HealthDataApi.upload(store, imei, values, time(hoursAgo));
    }
  }

  static String time(double hoursAgo) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - (long) (hoursAgo * 3600000)));
  }

  /** The y values of the chart's data set with that label (the only one when label is null). */
  static List<Float> values(Chart<?> chart, String label) {
    ChartData<?> data = chart.getData();
    if (data == null) return null;
    for (Object set : data.getDataSets()) {
      DataSet<?> d = (DataSet<?>) set;
      if (label == null || label.equals(d.getLabel())) {
        List<Float> ys = new ArrayList<>();
        for (Entry e : d.getValues()) ys.add(e.getY());
        return ys;
      }
    }
    return null;
  }

  /** A view of the screen's fragment of that class (a pager page); null until the page has its view. */
  @SuppressWarnings("unchecked")
  static <V extends View> V find(FragmentActivity screen, Class<? extends Fragment> page, int id) {
    for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
      if (page.isInstance(f) && f.getView() != null) return (V) f.getView().findViewById(id);
    }
    return null;
  }

  /** A QR code of this text before the camera (the stand-in's frame), as a card or a device label shows it. */
  public static void showQrCode(String text) throws Exception {
    BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    int[] pixels = new int[240 * 240];
    for (int y = 0; y < 240; y++) {
      for (int x = 0; x < 240; x++) pixels[y * 240 + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
    }
    CameraFrameSource.setFrame(240, 240, pixels);
  }
}
