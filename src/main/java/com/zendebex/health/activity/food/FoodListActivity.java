/*
 * Lists the foods of one category page by page, with data arriving from FoodPresenter through the
 * FoodView callbacks. The category ID and name come from the extras that start puts on the intent.
 * initData advances page and requests the first page. onViewCreated gives the search-editor,
 * refresh, load-more and item-click listeners a reference to this activity, whose paging fields
 * are package-visible. Each non-empty page is appended to mFoodList, and the whole list is handed
 * to the adapter.
 */
package com.zendebex.health.activity.food;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.contract.FoodView;
import com.zendebex.health.fragment.adapter.FoodListAdapter;
import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.presenter.FoodPresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodListActivity extends BaseMVPActivity<FoodPresenter> implements FoodView
{
  EditText edSearch;
  RecyclerView rvFood;
  SmartRefreshLayout refreshLayout;
  /**
   * typeId, page, requestSize and key together form the arguments of the loadFoodList call in
   * initData.
   */
  int typeId;
  private String foodName;
  /**
   * Starts at 0 and is incremented before the first request, so page 1 is asked for first.
   */
  int page;
  int requestSize = 10;
  /**
   * Nothing in this class assigns key, so the request in initData passes null.
   */
  String key;
  List<FoodListBean> mFoodList;
  FoodListAdapter foodAdapter;
  private QMUITipDialog tipDialog;

  /**
   * The "id" extra defaults to 0 in initData if it is absent, and "name" becomes the title.
   */
  public static void start(Context context, int id, String typeName)
  {
    Intent starter = new Intent(context, FoodListActivity.class);
    starter.putExtra("id", id);
    starter.putExtra("name", typeName);
    context.startActivity(starter);
  }

  @Override
  protected int getLayoutId()
  {
    return 2131492935;
  }

  @Override
  protected void checkToken()
  {
    SessionUtils.logoutIfTokenExpired(this);
  }

  @Override
  public void getNewsListSuccess(List<NewsListBean> newsList)
  {

  }

  @Override
  public void getNewsListFailed(String s)
  {

  }

  @Override
  public void getFoodCategorySuccess(List<FoodCategoryBean> list)
  {

  }

  @Override
  public void getFoodCategoryFailed(String message)
  {

  }

  @Override
  public void getFoodListSuccess(List<FoodListBean> list)
  {
    // An empty page means there is nothing more; step the page counter back
    if (list == null || list.isEmpty())
    {
      // For example, if page 3 was requested and came back empty, page goes back to 2, so the next
      // increment asks for page 3 again.
      page--;
      return;
    }
    // Pages accumulate, and the adapter is given the whole growing list each time, not just the
    // new page.
    mFoodList.addAll(list);
    if (mFoodList == null || mFoodList.isEmpty())
    {
      return;
    }
    foodAdapter.setItems(mFoodList);
  }

  @Override
  public void getFoodListFailed(String message)
  {
    // Only a toast is shown on failure, and page is left as it is.
    ToastUtils.showFailTip(mContext, message);
  }

  @Override
  protected void initData()
  {
    typeId = getIntent().getIntExtra("id", 0);
    foodName = getIntent().getStringExtra("name");
    titleBar.setTitleBarCenterView(foodName);
    mFoodList = new ArrayList<>();

    page++;
    mPresenter.loadFoodList(typeId, page, requestSize, key);
  }

  @Override
  protected void onViewCreated()
  {
    super.onViewCreated();

    QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
    builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
    builder.setTipWord("加载中");
    tipDialog = builder.create();

    edSearch.setOnEditorActionListener(new FoodSearchEditorActionListener(this));

    // The header spinner uses the FixedBehind style, and the refresh and load-more gestures go to
    // listeners that each hold this activity.
    refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
    refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    refreshLayout.setOnRefreshListener(new FoodListRefreshListener(this));
    refreshLayout.setOnLoadMoreListener(new FoodListLoadMoreListener(this));

    foodAdapter = new FoodListAdapter();
    foodAdapter.setOnItemClickListener(new FoodListItemClickListener(this));
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    rvFood.setLayoutManager(manager);
    rvFood.setAdapter(foodAdapter);
  }

  @Override
  public void showLoading(boolean isShow)
  {
    if (isShow)
    {
      // Avoids calling show on a dialog that is already visible.
      if (!tipDialog.isShowing())
      {
        tipDialog.show();
      }
    }
    else
    {
      tipDialog.dismiss();
      // Hiding the loader also ends both the refresh and the load-more states, so any pull
      // gesture's spinner stops whenever loading is reported finished.
      if (refreshLayout != null)
      {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
      }
    }
  }

  @Override
  protected void onStop()
  {
    // The null check lets this run safely once onDestroy has cleared the field.
    if (tipDialog != null && tipDialog.isShowing())
    {
      tipDialog.dismiss();
    }
    ToastUtils.dismissTipDialog();
    super.onStop();
  }

  @Override
  protected void onDestroy()
  {
    // tipDialog is null from here on, and showLoading dereferences it, so showLoading must not run
    // after onDestroy.
    tipDialog = null;
    super.onDestroy();
  }

  @Override
  protected FoodPresenter createPresenter()
  {
    return new FoodPresenter(this);
  }
}
