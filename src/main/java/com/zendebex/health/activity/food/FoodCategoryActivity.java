/*
 * Shows food categories in a three-column grid beside a vertical news banner, with data arriving
 * from FoodPresenter through the FoodView callbacks. onViewCreated builds the loading dialog, the
 * title and the grid adapter, and initData creates the category list and asks the presenter for
 * categories and news. Category results fill mFoodCategory and the adapter, and taps on grid items
 * open the food list for that category. News results either build a new banner adapter or hide the
 * news row. showLoading toggles one shared tip dialog, which onStop dismisses and onDestroy drops.
 */
package com.zendebex.health.activity.food;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.banner.BannerView;
import com.zendebex.health.contract.FoodView;
import com.zendebex.health.event.CommunityUpdateEvent;
import com.zendebex.health.fragment.adapter.FoodCategoryAdapter;
import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.presenter.FoodPresenter;
import com.zendebex.health.util.SessionUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FoodCategoryActivity extends BaseMVPActivity<FoodPresenter> implements FoodView
{
  TextView imgMoreNews;
  BannerView verticalBanner;
  RecyclerView rvFood;
  RelativeLayout rlNewslast;
  private FoodCategoryAdapter foodCategoryAdapter;
  /**
   * Package-visible so FoodCategoryItemListener can map a tapped grid position back to its bean.
   * It is created in initData, so category results must not arrive before that.
   */
  List<FoodCategoryBean> mFoodCategory;
  private QMUITipDialog tipDialog;

  /**
   * Launches the screen with no extras, because everything it shows is requested in initData.
   */
  public static void start(Context context)
  {
    Intent starter = new Intent(context, FoodCategoryActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected int getLayoutId()
  {
    return 2131492936;
  }

  @Override
  protected void checkToken()
  {
    SessionUtils.logoutIfTokenExpired(this);
  }

  @Override
  public void getFoodCategorySuccess(List<FoodCategoryBean> list)
  {
    // Clearing and then copying keeps mFoodCategory equal to what the adapter shows, so a grid
    // position indexes the same bean in both.
    mFoodCategory.clear();
    mFoodCategory.addAll(list);
    if (mFoodCategory == null || mFoodCategory.isEmpty())
    {
      return;
    }
    foodCategoryAdapter.setItems(list);
  }

  @Override
  public void getFoodCategoryFailed(String message)
  {

  }

  @Override
  public void getFoodListSuccess(List<FoodListBean> list)
  {

  }

  @Override
  public void getFoodListFailed(String message)
  {

  }

  @Override
  public void getNewsListSuccess(List<NewsListBean> newsList)
  {
    // A null or empty result hides the whole news row instead of leaving an empty banner.
    if (newsList == null || newsList.isEmpty())
    {
      rlNewslast.setVisibility(View.GONE);
      return;
    }
    // A fresh banner adapter is built for each result, and its click listener receives this same
    // newsList so tapped positions map onto it.
    FoodCategoryBannerAdapter bannerAdapter = new FoodCategoryBannerAdapter(this, mContext, 2131493155, newsList);
    verticalBanner.setAdapter(bannerAdapter);
    bannerAdapter.notifyDataSetChanged();
    bannerAdapter.setOnItemClickListener(new FoodCategoryItemClickListener(this, newsList));
  }

  @Override
  public void getNewsListFailed(String s)
  {
    rlNewslast.setVisibility(View.GONE);
  }

  @Override
  protected void initData()
  {
    mFoodCategory = new ArrayList<>();

    mPresenter.loadFoodCategories();
    mPresenter.loadFoodNews(0, 1, 10, "");
  }

  /**
   * Reached from taps on the more-news view through the listener the binding installs. It posts a
   * CommunityUpdateEvent carrying 0 on the default EventBus and then finishes this screen.
   */
  public void onViewClicked()
  {
    EventBus.getDefault().post(new CommunityUpdateEvent(0));
    finish();
  }

  @Override
  protected void onViewCreated()
  {
    super.onViewCreated();

    // The loading dialog is built once here and reused by every later showLoading call.
    QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
    builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
    builder.setTipWord("加载中");
    tipDialog = builder.create();

    titleBar.setTitleBarCenterView(getString(2131820608));

    foodCategoryAdapter = new FoodCategoryAdapter();
    foodCategoryAdapter.setOnItemClickListener(new FoodCategoryItemListener(this));
    // Three cells per row.
    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
    rvFood.setLayoutManager(manager);
    rvFood.setAdapter(foodCategoryAdapter);
  }

  @Override
  public void showLoading(boolean isShow)
  {
    if (isShow)
    {
      // Avoids calling show on a dialog that is already visible when loading is reported more than
      // once.
      if (!tipDialog.isShowing())
      {
        tipDialog.show();
      }
    }
    else
    {
      tipDialog.dismiss();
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
    // From here on tipDialog is null, and showLoading dereferences it, so showLoading must not run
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
