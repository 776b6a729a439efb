/*
 * Exercises the examination report screens reached from the report tab of HealthTrendsActivity.
 * The @Before step logs in, grants the storage and camera permissions, opens the record screen and
 * waits for its empty state. It then switches to the report tab and waits for the list of report
 * kinds, whose rows open() taps by index. Photos come from pickPhoto(), which answers the picture
 * library's start for request 188 with a small PNG from a temporary folder. Saved reports are
 * found in the stub store by type id through saved() and summarized by describe().
 */
package com.zendebex.health.medicine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.examination.blood.BloodExaminationHistoryReportActivity;
import com.zendebex.health.activity.examination.blood.BloodExaminationReportActivity;
import com.zendebex.health.activity.examination.normal.NormalExaminationHistoryReportActivity;
import com.zendebex.health.activity.examination.normal.NormalExaminationReportActivity;
import com.zendebex.health.activity.examination.past.PastExaminationReportActivity;
import com.zendebex.health.activity.examination.radiographic.RadioGraphicExaminationReportActivity;
import com.zendebex.health.activity.examination.total.TotalExaminationHistoryReportActivity;
import com.zendebex.health.activity.examination.total.TotalExaminationReportActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.ExamItem;
import com.zendebex.stub.server.ExamReport;
import com.zendebex.stub.server.Png;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Job 6: examination reports, opened from the health record's report tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ExaminationTest {
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();
  /**
   * Each pickPhoto() call writes a new file here, and JUnit deletes the folder after every test.
   */
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  private HealthTrendsActivity record;

  @Before public void myHealthRecordsReportTab() throws InterruptedException {
    Accounts.loggedIn(server);
    // the user let the app read photos and use the camera earlier
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    record = phone.start(HealthTrendsActivity.class);
    // No readings are seeded, so the empty-state view appearing shows the record screen has loaded
    // before the tab is switched.
    phone.waitUntil("no readings yet", () -> record.findViewById(R.id.ll_none_data).getVisibility() == View.VISIBLE);
    record.findViewById(R.id.ll_health_report).performClick();
    RecyclerView kinds = record.findViewById(R.id.recycle_view);
    // The check requires the first two kinds in this order, which the row indexes passed to open()
    // depend on.
    phone.waitUntil("the report kinds", () -> Phone.texts(kinds).startsWith("常规检查报告\n血液检查报告"));
    Thread.sleep(850); // the picture library ignores a start within 800 ms of the last one, the test before's too
  }

  @Test public void scanABloodTestCorrectItSaveItAndBrowseItsHistory() throws IOException {
    // Row 1 of the report tab is the blood report.
    BloodExaminationReportActivity report = open(1, BloodExaminationReportActivity.class);
    report.titleBar.getTitleBarRightView().performClick(); // 扫描
    pickPhoto(report, "PictureSelectorActivity");
    RecyclerView items = report.findViewById(R.id.rv_report);
    // Once the picked photo's result is handled, the report list fills in with five item rows.
    phone.waitUntil("the scanned report", () -> items.getChildCount() == 5);
    assertEquals(View.VISIBLE, report.findViewById(R.id.ll_report_header).getVisibility());
    type(report, R.id.tv_hospital, "市第一医院");
    type(report, R.id.tv_doctor_name, "王医生");
    ((EditText) items.getChildAt(2).findViewById(R.id.tv_value)).setText("120"); // 血红蛋白
    // The second right view is save; the first was scan.
    report.titleBar.getTitleBarRightView2().performClick(); // 保存
    // The blood report is looked for by type id 200173, and only once it is marked saved.
    phone.waitUntil("the report saved", () -> saved("200173") != null);
    assertEquals("市第一医院", saved("200173").hospitalName);
    // Only items given a value appear. Hemoglobin at 120 is flagged ↓, and the history row below
    // shows it against the range 130-175.
    assertEquals("[血红蛋白 120 ↓]", describe(saved("200173")));

    report.findViewById(R.id.tv_history_examine).performClick();
    BloodExaminationHistoryReportActivity history = phone.launched(BloodExaminationHistoryReportActivity.class);
    RecyclerView rows = history.findViewById(R.id.rv_history);
    phone.waitUntil("the history", () -> rows.getChildCount() == 1);
    // Clicking the history row expands the report's values inside it.
    rows.getChildAt(0).performClick();
    phone.waitUntil("the report's values", () -> Phone.texts(rows).contains("血红蛋白\n120 ↓\ng/L\n130-175"));
    // Clicking the row's select area brings up the report's photo.
    rows.getChildAt(0).findViewById(R.id.intentional_project_select_ll).performClick();
    phone.waitUntil("the photo", () -> history.findViewById(R.id.ll_photo).getVisibility() == View.VISIBLE);
  }

  @Test public void aRoutineCheckUpFormAndAnImagingReportWithPhotos() throws Exception {
    NormalExaminationReportActivity normal = open(0, NormalExaminationReportActivity.class);
    RecyclerView form = normal.findViewById(R.id.rv_normal_data);
    phone.waitUntil("the form", () -> form.getChildCount() == 5); // 精神状态 and 其他所见及备注 have their own fields
    type(normal, R.id.ed_hospital, "社区卫生服务中心");
    type(normal, R.id.ed_group_name, "常规体检");
    type(normal, R.id.ed_doctor_name, "李医生");
    type(normal, R.id.ed_jingshen, "良好");
    ((EditText) form.getChildAt(2).findViewById(R.id.ed_value)).setText("150"); // 血压(收缩压)
    // Opens the date dialog for the examination time and confirms it before saving.
    normal.findViewById(R.id.tv_examine_time).performClick();
    phone.tapInDialog("确定");
    normal.titleBar.getTitleBarRightView().performClick(); // 保存
    phone.waitUntil("the check-up saved", () -> saved("200172") != null);
    // Systolic 150 is flagged ↑, and 精神状态 keeps the value typed into its own field.
    assertEquals("[血压(收缩压) 150 ↑, 精神状态 良好 ]", describe(saved("200172")));
    // its history: the mental state is still shown when the report is closed and opened again
    normal.findViewById(R.id.tv_history_examine).performClick();
    RecyclerView history = phone.launched(NormalExaminationHistoryReportActivity.class).findViewById(R.id.tv_history);
    phone.waitUntil("the history", () -> history.getChildCount() == 1);
    history.getChildAt(0).performClick();
    phone.waitUntil("the report opened", () -> Phone.texts(history).contains("良好"));
    // Two more clicks close and reopen the row, idling after each. The mental-state layout must
    // still be visible after the reopen.
    history.getChildAt(0).performClick();
    phone.idle();
    history.getChildAt(0).performClick();
    phone.idle();
    assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.big_data_recycler).getVisibility());
    assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.mental_state_layout).getVisibility());

    // Row 2 of the report tab is the imaging report.
    RadioGraphicExaminationReportActivity imaging = open(2, RadioGraphicExaminationReportActivity.class);
    imaging.titleBar.getTitleBarRightView().performClick(); // 扫描 the report sheet
    pickPhoto(imaging, "PictureSelectorActivity");
    // The scanned sheet fills the group name with 影像检查.
    phone.waitUntil("the scanned sheet", () -> "影像检查".equals(text(imaging, R.id.tv_group_name)));
    Thread.sleep(850); // the picture library ignores a second start within 800 ms
    // Tapping the first image slot opens a dialog; choosing 扫描 starts the picture library's camera
    // screen instead of its picker.
    imaging.findViewById(R.id.ll_img_one).performClick();
    phone.tapInDialog("扫描"); // a photo of the film, with the camera
    pickPhoto(imaging, "PictureSelectorCameraEmptyActivity");
    phone.waitUntil("the photo", () -> imaging.findViewById(R.id.img_graphic_one).getVisibility() == View.VISIBLE);
    type(imaging, R.id.tv_hospital, "市第一医院");
    type(imaging, R.id.tv_doctor_name, "赵医生");
    type(imaging, R.id.ed_check_position, "胸部");
    type(imaging, R.id.ed_des, "双肺纹理清晰");
    type(imaging, R.id.ed_diagnosis, "未见异常");
    imaging.titleBar.getTitleBarRightView2().performClick(); // 保存
    phone.waitUntil("the imaging report saved", () -> saved("200174") != null);
    // The two images are the scanned sheet and the photo of the film.
    assertEquals(2, saved("200174").images.size());
    assertEquals("胸部 双肺纹理清晰 未见异常", saved("200174").specimenName + " " + saved("200174").imageDescription
        + " " + saved("200174").diagnosisDescription);
  }

  @Test public void aPastTreatmentRecordAndTheSummaryReport() throws IOException {
    // Row 4 is the past-treatment record; row 5, used below, is the summary report.
    PastExaminationReportActivity past = open(4, PastExaminationReportActivity.class);
    past.titleBar.getTitleBarRightView().performClick(); // 扫描
    pickPhoto(past, "PictureSelectorActivity");
    RecyclerView records = past.findViewById(R.id.tv_history);
    // The picked photo shows up as one listed record.
    phone.waitUntil("the record listed", () -> records.getChildCount() == 1);
    records.getChildAt(0).findViewById(R.id.intentional_project_select_ll).performClick();
    phone.waitUntil("its photo", () -> past.findViewById(R.id.ll_photo).getVisibility() == View.VISIBLE);

    TotalExaminationReportActivity total = open(5, TotalExaminationReportActivity.class);
    // Generating builds a summary, and the wait requires it to list 过往治疗记录.
    total.titleBar.getTitleBarRightView().performClick(); // 生成
    RecyclerView summary = total.findViewById(R.id.rv_report);
    phone.waitUntil("the summary", () -> Phone.texts(summary).contains("过往治疗记录"));
    total.titleBar.getTitleBarRightView2().performClick(); // 保存
    phone.waitUntil("the summary kept", () -> Phone.dialogSaid("汇总报告保存成功"));
    total.findViewById(R.id.tv_history_examine).performClick();
    RecyclerView kept = phone.launched(TotalExaminationHistoryReportActivity.class).findViewById(R.id.rv_report);
    phone.waitUntil("the kept summaries", () -> kept.getChildCount() == 1);
    // Clicking the kept summary expands the reports it holds.
    kept.getChildAt(0).performClick();
    phone.waitUntil("its reports", () -> Phone.texts(kept).contains("过往治疗记录"));
  }

  /** A row of the report tab opens its screen. */
  private <T extends Activity> T open(int row, Class<T> screen) {
    // Runs pending main-looper work first, so the record screen's list is current before a row is
    // taken from it.
    phone.idle();
    ((RecyclerView) record.findViewById(R.id.recycle_view)).getChildAt(row).performClick();
    return phone.launched(screen);
  }

  /** The picture library was started for request 188; it hands back one photo taken or picked. */
  private void pickPhoto(Activity screen, String picker) throws IOException {
    ShadowActivity.IntentForResult started;
    // Skips activities started for other request codes. If none was started with 188, the loop
    // ends with null and the next line throws.
    do {
      started = shadowOf(screen).getNextStartedActivityForResult();
    } while (started != null && started.requestCode != 188);
    // The class name shows which library screen was started: the picker or the camera screen.
    assertEquals("com.luck.picture.lib." + picker, started.intent.getComponent().getClassName());
    File photo = folder.newFile();
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // A solid 64x48 PNG gives the screen a readable image file.
      out.write(Png.solid(64, 48, 0x336699));
    }
    LocalMedia media = new LocalMedia();
    media.setPath(photo.getPath());
    // The path and the compress path point to the same file, so the screen gets the photo
    // whichever of the two it reads.
    media.setCompressPath(photo.getPath());
    ArrayList<LocalMedia> result = new ArrayList<>();
    result.add(media);
    // Delivers the result against the intent that was started, then idles so the screen's handling
    // runs before the caller continues.
    shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
    phone.idle();
  }

  /**
   * Returns the first matching report in the store's iteration order, or null. Reports whose saved
   * flag is false are skipped, so only a completed save satisfies the waits.
   */
  private ExamReport saved(String type) {
    synchronized (server.store()) {
      for (ExamReport r : server.store().examReports.values()) if (r.saved && r.typeId.equals(type)) return r;
    }
    return null;
  }

  /** The indices given a value, with their flag against the reference range. */
  private static String describe(ExamReport r) {
    List<String> out = new ArrayList<>();
    // Items with an empty value are dropped. Each kept item is name, value and upDown() joined by
    // spaces, so an item with no flag ends in a space, as in 精神状态 良好.
    for (ExamItem i : r.items) if (!i.value.isEmpty()) out.add(i.keyName + " " + i.value + " " + i.upDown());
    return out.toString();
  }

  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }
}
