/*
 * Drives the app's food and questionnaire screens under Robolectric, with a StubServerRule
 * supplying the server and the Phone rule starting activities and following each one that gets
 * launched. Each test logs in through Accounts, walks from MainActivity or a screen started
 * directly, and checks both the rendered text and what the server's store holds afterwards. The
 * food test goes from the category grid to a category's list to a food's detail, then replays the
 * list's return to the foreground and searches there. The questionnaire tests pick options with
 * choose, submit through the title bar's right view, and read the stored result with answer(). The
 * last of them reviews the answers from the health trends tab, where checked() collects the ticked
 * options.
 */
package com.zendebex.health.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.food.FoodCategoryActivity;
import com.zendebex.health.activity.food.FoodDetailActivity;
import com.zendebex.health.activity.food.FoodListActivity;
import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.activity.report.CheckListActivity;
import com.zendebex.health.activity.report.QuestionnaireDataActivity;
import com.zendebex.health.activity.report.QuestionnaireListActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.QuestionnaireAnswer;
import com.zendebex.stub.server.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 4 and 5: food and nutrition; health questionnaires (and the lab-test sheet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FoodAndQuestionnaireTest {
  /**
   * Gives each test its own stub server; answer() and the test bodies read its store, always while
   * holding the store's monitor.
   */
  @Rule public final StubServerRule server = new StubServerRule();
  @Rule public final Phone phone = new Phone();

  @Test public void foodCategoriesListsAndNutrition() {
    Accounts.loggedIn(server);
    MainActivity main = phone.start(MainActivity.class);
    // The banner list fills asynchronously, so both the view and at least one child must exist
    // before its first row's thumbnail is clicked to open the food categories.
    phone.waitUntil("the home functions", () -> main.findViewById(R.id.rv_bottom_banner) != null
        && ((RecyclerView) main.findViewById(R.id.rv_bottom_banner)).getChildCount() > 0);
    ((RecyclerView) main.findViewById(R.id.rv_bottom_banner)).getChildAt(0).findViewById(R.id.iv_user_thumb).performClick(); // 饮食管理
    FoodCategoryActivity categories = phone.launched(FoodCategoryActivity.class);
    RecyclerView grid = categories.findViewById(R.id.rv_food);
    // The stub catalogue has four categories, and the next line checks them in grid order, one
    // text per line.
    phone.waitUntil("the categories", () -> grid.getChildCount() == 4);
    assertEquals("谷薯类\n蔬菜类\n水果类\n肉蛋类", Phone.texts(grid));
    // Child 3 is the last of the four asserted categories, and its list is expected to show
    // exactly two foods.
    grid.getChildAt(3).performClick();

    FoodListActivity list = phone.launched(FoodListActivity.class);
    RecyclerView foods = list.findViewById(R.id.rv_food);
    phone.waitUntil("the category's foods", () -> foods.getChildCount() == 2);
    assertEquals("鸡蛋\n高蛋白、低碳水", Phone.texts(foods.getChildAt(0)));
    foods.getChildAt(0).performClick();

    FoodDetailActivity egg = phone.launched(FoodDetailActivity.class);
    assertEquals("鸡蛋", egg.titleBar.getTitleBarCenterView().getText().toString());
    String nutrition = Phone.texts(egg.findViewById(R.id.rv_content));
    // Passing the whole rendered text as the message makes a failure show what the detail list
    // actually contained.
    assertTrue(nutrition, nutrition.contains("蛋白质\n13.3克\n高蛋白"));

    // back to the list, which was stopped under the detail, and a search there
    Instrumentation screens = InstrumentationRegistry.getInstrumentation();
    // These calls replay, in the platform's order (pause, stop, restart, start, resume), what
    // happens to the list when the detail covers it and the user comes back; the search below must
    // still work afterwards.
    screens.callActivityOnPause(list);
    screens.callActivityOnStop(list);
    screens.callActivityOnRestart(list);
    screens.callActivityOnStart(list);
    screens.callActivityOnResume(list);
    EditText search = list.findViewById(R.id.ed_search);
    search.setText("鸡蛋");
    // The search is triggered as the keyboard's search key would trigger it, by sending
    // IME_ACTION_SEARCH to the field's editor action.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // This waits on the foods view captured before the detail opened, so the search must refill
    // that same view with one match.
    phone.waitUntil("the found food", () -> foods.getChildCount() == 1);
  }

  @Test public void fillInAQuestionnaireThenReviewTheAnswers() {
    User me = Accounts.loggedIn(server);
    MainActivity main = phone.start(MainActivity.class);
    main.findViewById(R.id.bottom_nav_mine).performClick();
    // Lets the mine tab's views settle before its questionnaire entry is clicked.
    phone.idle();
    main.findViewById(R.id.ll_wenjuan).performClick();
    QuestionnaireListActivity catalogue = phone.launched(QuestionnaireListActivity.class);
    RecyclerView rows = catalogue.findViewById(R.id.recycleView);
    phone.waitUntil("the questionnaires", () -> rows.getChildCount() == 2);
    assertEquals("睡眠质量自评\n饮食习惯调查", Phone.texts(rows));
    rows.getChildAt(0).performClick();

    QuestionnaireDataActivity form = phone.launched(QuestionnaireDataActivity.class);
    RecyclerView subjects = form.findViewById(R.id.rvSubject);
    phone.waitUntil("the questions", () -> subjects.getChildCount() == 3);
    assertEquals("睡眠质量自评", form.titleBar.getTitleBarCenterView().getText().toString());
    // The arguments are the question's row, the id of that row's option list (single or multiple
    // choice), and the option's index; question 1 is a multiple-choice question and gets two
    // options, 0 and 2.
    choose(subjects, 0, R.id.questionnaire_subject_rc, 1);   // 22点至24点
    choose(subjects, 1, R.id.questionnaire_multiple_rc, 0);  // 夜间易醒
    choose(subjects, 1, R.id.questionnaire_multiple_rc, 2);  // 打鼾
    choose(subjects, 2, R.id.questionnaire_subject_rc, 2);   // 较差
    // The title bar's right view submits the form.
    form.titleBar.getTitleBarRightView().performClick();
    // Both conditions are required: an answer present in the store and the success dialog shown.
    phone.waitUntil("the answers kept", () -> answer() != null && Phone.dialogSaid("问卷提交成功"));
    assertEquals(me.userId, answer().userId);
    // Three entries for three questions, even though the middle question had two options picked.
    assertEquals(3, answer().answers.size());

    // reviewed from the health record's questionnaire tab
    main.findViewById(R.id.ll_health_trends).performClick();
    HealthTrendsActivity trends = phone.launched(HealthTrendsActivity.class);
    // The empty-readings panel shows once the trends screen has loaded, which happens before the
    // questionnaire tab is opened.
    phone.waitUntil("no readings yet", () -> trends.findViewById(R.id.ll_none_data).getVisibility() == View.VISIBLE);
    trends.findViewById(R.id.ll_health_questionnaire).performClick();
    RecyclerView done = trends.findViewById(R.id.recycle_view);
    phone.waitUntil("my questionnaires", () -> Phone.texts(done).equals("睡眠质量自评"));
    done.getChildAt(0).performClick();
    RecyclerView reviewed = phone.launched(QuestionnaireDataActivity.class).findViewById(R.id.rvSubject);
    // Four ticks in all: one for the first question, two for the second, one for the third.
    phone.waitUntil("the answers shown", () -> checked(reviewed).size() == 4);
    // checked() walks the tree depth first, so the list follows question order and then option
    // order within a question.
    assertEquals("[22点至24点, 夜间易醒, 打鼾, 较差]", checked(reviewed).toString());
  }

  /**
   * The second questionnaire is submitted with no option chosen; the server's refusal must show
   * and nothing may be stored.
   */
  @Test public void anUnansweredQuestionnaireShowsTheServersRefusal() {
    Accounts.loggedIn(server);
    QuestionnaireListActivity catalogue = phone.start(QuestionnaireListActivity.class);
    RecyclerView rows = catalogue.findViewById(R.id.recycleView);
    phone.waitUntil("the questionnaires", () -> rows.getChildCount() == 2);
    rows.getChildAt(1).performClick();
    QuestionnaireDataActivity form = phone.launched(QuestionnaireDataActivity.class);
    phone.waitUntil("the questions", () -> ((RecyclerView) form.findViewById(R.id.rvSubject)).getChildCount() == 3);
    form.titleBar.getTitleBarRightView().performClick();
    phone.waitUntil("the refusal", () -> Phone.dialogSaid("请完成问卷后再提交"));
    assertEquals(null, answer());
  }

  @Test public void labTestSheetShowsItsTitle() {
    Accounts.loggedIn(server);
    CheckListActivity sheet = phone.start(CheckListActivity.class);
    assertEquals("检验单", sheet.titleBar.getTitleBarCenterView().getText().toString());
  }

  /**
   * Returns the first stored questionnaire answer, or null when none is stored, so callers can
   * both wait for one and assert that none exists. Only the first value is read, so these tests
   * expect at most one stored answer.
   */
  private QuestionnaireAnswer answer() {
    synchronized (server.store()) {
      return server.store().questionnaireAnswers.isEmpty() ? null : server.store().questionnaireAnswers.values().iterator().next();
    }
  }

  /** Taps an option of a question as a finger does (pressed while it toggles). */
  private void choose(RecyclerView subjects, int subject, int list, int option) {
    // Lets the question rows and their option lists bind before one is looked up by position.
    phone.idle();
    RecyclerView options = subjects.getChildAt(subject).findViewById(list);
    // Each option row is a ViewGroup whose first child is the clickable button.
    View button = ((ViewGroup) options.getChildAt(option)).getChildAt(0);
    button.setPressed(true);
    button.performClick();
    button.setPressed(false);
  }

  /**
   * Collects the texts of every checked CompoundButton under v, depth first, with a parent's own
   * entry ahead of its children's; a tree with nothing checked gives an empty list.
   */
  private static List<String> checked(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) out.add(((CompoundButton) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(checked(((ViewGroup) v).getChildAt(i)));
    }
    return out;
  }
}
