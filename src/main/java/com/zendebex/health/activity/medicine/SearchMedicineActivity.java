/*
 * Searches medicines by name and lists the matches, falling back to an empty state with a button
 * that opens the screen for requesting a new medicine. A search starts either from the keyboard
 * search action or on every non-blank text edit; both clear the adapter and call the presenter's
 * addMedicine. getMedicineListSuccess and getMedicineListFailed then switch the screen between the
 * list and the empty state.
 */
package com.zendebex.health.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.fragment.adapter.MedicineListAdapter;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.presenter.MedicinePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

public class SearchMedicineActivity extends BaseMVPActivity<MedicinePresenter>
    implements MedicineView, ViewPager.OnPageChangeListener {
  EditText edSearch;

  RecyclerView rvSearchMedicine;
  RelativeLayout rlNone;
  TextView tvAddMedicine;

  private MedicineListAdapter medicineAdapter;
  /**
   * Page size sent with every search request.
   */
  private int requestSize = 10;
  /**
   * Starts at 0; the keyboard search resets it to 1 before each request.
   */
  private int page;
  private int typeId;
  /**
   * Text as typed and untrimmed, refreshed on each change and sent by the text watcher.
   */
  String searchKey = "";

  public static void start(Context context) {
    Intent intent = new Intent(context, SearchMedicineActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void checkToken() {
    SessionUtils.logoutIfTokenExpired(this);
  }

  @Override
  public void geMedicineDetailFailed(String message) {
    ToastUtils.showFailTip(mContext, message);
  }

  @Override
  public void getMedicineCategoryFailed(String message) {
    ToastUtils.showFailTip(mContext, message);
  }

  @Override
  public void getMedicineCategorySuccess(List<MedicineCategoryBean> records) {}

  @Override
  public void getMedicineDetailSuccess(MedicineDetailBean record) {}

  @Override
  public void getMedicineListFailed(String message) {
    // A null or empty message skips the toast, which is how getMedicineListSuccess reports no
    // results silently; the add button is shown along with the empty state.
    if (!TextUtils.isEmpty(message)) ToastUtils.showFailTip(mContext, message);
    rlNone.setVisibility(View.VISIBLE);
    rvSearchMedicine.setVisibility(View.GONE);
    tvAddMedicine.setVisibility(View.VISIBLE);
  }

  @Override
  public void getMedicineListSuccess(List<MedicineListBean> records) {
    // Null and empty replies share the failure path with a null message, which gives the empty
    // state and the add button but no toast.
    if (records == null || records.isEmpty()) getMedicineListFailed(null);
    else {
      rlNone.setVisibility(View.GONE);
      rvSearchMedicine.setVisibility(View.VISIBLE);
      // addAll appends, so the adapter is cleared first and each reply replaces the list.
      medicineAdapter.clear();
      medicineAdapter.addAll(records);
    }
  }

  @Override
  protected void initData() {
    // Item clicks go to SearchMedicineListener, which is given this activity.
    medicineAdapter = new MedicineListAdapter();
    medicineAdapter.setOnItemClickListener(new SearchMedicineListener(this));
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    rvSearchMedicine.setLayoutManager(manager);
    rvSearchMedicine.setAdapter(medicineAdapter);
  }

  @Override
  public void onPageScrollStateChanged(int arg0) {}

  @Override
  public void onPageScrolled(int arg0, float arg1, int arg2) {}

  @Override
  public void onPageSelected(int arg0) {}

  @Override
  protected void onViewCreated() {
    super.onViewCreated();
    titleBar.setTitleBarCenterView(getString(R.string.search_medicine));
    edSearch.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            // The hint is hidden while the field has focus and restored when it loses focus.
            if (hasFocus) edSearch.setHint("");
            else {
              edSearch.setHint(getString(R.string.input_medicine_name_for_search));
            }
          }
        });

    edSearch.setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
          // Hardware keys send both a down and an up event, so only the up is handled and one
          // press searches once. IME actions often pass a null event and skip this check.
          if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
            return false;
          }

          // The second parameter is the editor action id. The Enter key is read from the event,
          // and the action id is compared with the search action.
          if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
              || keyCode == EditorInfo.IME_ACTION_SEARCH) {
            // A blank query only shows a toast; otherwise the page resets to 1, the list is
            // cleared, and the trimmed text is searched with -1 as the first argument.
            if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
              ToastUtils.showFailTip(SearchMedicineActivity.this, getString(R.string.search_key_empty));
            } else {
              page = 0;
              page++;
              medicineAdapter.clear();
              mPresenter.addMedicine(-1, page, requestSize, edSearch.getText().toString().trim());
            }
          }

          // Returning false leaves the event unconsumed, so the editor's default handling still
          // runs.
          return false;
        }
      });

    edSearch.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged runs before afterTextChanged, so searchKey already holds the new text
            // when the watcher searches.
            searchKey = edSearch.getText().toString();
          }

          @Override
          public void afterTextChanged(Editable s) {
            // Every non-blank edit clears the list and searches again with the current page and
            // the untrimmed searchKey. Blank text shows the empty state but hides the add button,
            // unlike a failed search.
            if (!TextUtils.isEmpty(s.toString().trim())) {
              medicineAdapter.clear();
              mPresenter.addMedicine(-1, page, requestSize, searchKey);

            } else {
              medicineAdapter.clear();
              rlNone.setVisibility(View.VISIBLE);
              rvSearchMedicine.setVisibility(View.GONE);
              tvAddMedicine.setVisibility(View.GONE);
            }
          }
        });

    tvAddMedicine.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The add button needs a non-blank name; a blank field only shows a toast.
            if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
              ToastUtils.showFailTip(
                  SearchMedicineActivity.this, getString(R.string.medicine_name_not_empty));
              return;
            }

            // This screen closes, so going back skips it.
            ApplyAddNewMedicineActivity.start(mContext);
            SearchMedicineActivity.this.finish();
          }
        });
  }

  @Override
  public void postMedicationAddFailed(String msg) {}

  @Override
  public void postMedicationAddSuccess(String medicationData) {}

  @Override
  public void postMedicationDelFailed(String message) {}

  @Override
  public void postMedicationDelSuccess(String data) {}

  @Override
  public void postMedicationListFailed(String message) {}

  @Override
  public void postMedicationListSuccess(List<MedicationListBean> records) {}

  @Override
  public void showLoading(boolean isShow) {}

  @Override
  protected int getLayoutId() {
    return R.layout.activity_search_medicine;
  }

  @Override
  protected MedicinePresenter createPresenter() {
    return new MedicinePresenter(this);
  }
}
