/*
 * Binds the category grid, the news banner, the more-news view and the news row into
 * FoodCategoryActivity's fields. Clicks on the more-news view are routed to the activity's
 * onViewClicked through a FoodCategoryClickListener. unbind nulls those fields, detaches the
 * listener and throws if it is called a second time.
 */
package com.zendebex.health.activity.food;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.baselib.widget.banner.BannerView;
import com.zendebex.health.R;

public class FoodCategoryActivity_ViewBinding implements Unbinder
{
  private FoodCategoryActivity target;

  /**
   * Kept apart because unbind nulls target.imgMoreNews before it removes the click listener from
   * this view.
   */
  private View moreNewsView;

  public FoodCategoryActivity_ViewBinding(final FoodCategoryActivity target, View source)
  {
    this.target = target;

    View view;
    target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
    target.verticalBanner = Utils.findRequiredViewAsType(source, R.id.vertical_banner, "field 'verticalBanner'", BannerView.class);
    // Found as a plain View so the same instance can be cast into imgMoreNews and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_more_news, "field 'imgMoreNews' and method 'onViewClicked'");
    target.imgMoreNews = Utils.castView(view, R.id.tv_more_news, "field 'imgMoreNews'", TextView.class);
    moreNewsView = view;
    view.setOnClickListener(new FoodCategoryClickListener(this, target));
    target.rlNewslast = Utils.findRequiredViewAsType(source, R.id.rl_newslast, "field 'rlNewslast'", RelativeLayout.class);
  }

  @Override
  public void unbind()
  {
    FoodCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFood = null;
    target.verticalBanner = null;
    target.imgMoreNews = null;
    target.rlNewslast = null;

    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
  }
}
