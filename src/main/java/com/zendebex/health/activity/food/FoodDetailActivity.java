/*
 * Shows one food that the caller passes in as a serialized FoodListBean under the "food" extra.
 * The screen shows the food's name as the title, its cover image, up to two headline attributes
 * and the full attribute list. initData reads the extra and fills the views, and it calls setItems
 * on foodDetailAdapter, which onViewCreated creates.
 */
package com.zendebex.health.activity.food;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.fragment.adapter.FoodInfoAdapter;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

public class FoodDetailActivity extends BaseActivity
{
  ImageView imgFoodCover;
  RecyclerView rvContent;
  TextView tvAttributeName;
  TextView tvAttributeValue;
  private FoodListBean mFoodListBean;
  private List<FoodListBean.FoodInfoBean> foodInfoList;
  private FoodInfoAdapter foodDetailAdapter;

  public static void start(Context context, FoodListBean bean)
  {
    Intent starter = new Intent(context, FoodDetailActivity.class);
    starter.putExtra("food", bean);
    context.startActivity(starter);
  }

  @Override
  protected int getLayoutId()
  {
    return 2131492937;
  }

  @Override
  protected void checkToken()
  {
    SessionUtils.logoutIfTokenExpired(this);
  }

  @Override
  protected void initData()
  {
    // If the extra is missing, the screen stays without a title, an image or any attributes.
    mFoodListBean = (FoodListBean) getIntent().getSerializableExtra("food");
    if (mFoodListBean != null)
    {
      titleBar.setTitleBarCenterView(mFoodListBean.getFoodName());
      ImageLoaderSingleton.getInstance().load(this, mFoodListBean.getImageUrl(), imgFoodCover);
      foodInfoList = mFoodListBean.getFoodInfo();
      // With no attributes the method returns before the adapter gets any items, so the list stays
      // empty and both text views keep their layout visibility.
      if (foodInfoList == null || foodInfoList.isEmpty())
      {
        return;
      }
      FoodListBean.FoodInfoBean infoBean1 = foodInfoList.get(0);
      if (infoBean1 != null)
      {
        // The text is the attribute name, a colon and two spaces, then the value and the unit with
        // no space between them. For example, name Energy, value 52 and unit kcal give "Energy:
        // 52kcal".
        tvAttributeName.setText(new StringBuilder().append(infoBean1.getAttributeName()).append(":  ")
            .append(infoBean1.getAttributeValue()).append(infoBean1.getAttributeUnit()).toString());
        tvAttributeName.setVisibility(View.VISIBLE);
      }
      else
      {
        tvAttributeName.setVisibility(View.INVISIBLE);
      }
      // The second line is filled only when at least two attributes exist; with exactly one,
      // tvAttributeValue is left as laid out.
      if (foodInfoList.size() >= 2)
      {
        FoodListBean.FoodInfoBean infoBean2 = foodInfoList.get(1);
        if (infoBean2 != null)
        {
          tvAttributeValue.setText(new StringBuilder().append(infoBean2.getAttributeName()).append(":  ")
              .append(infoBean2.getAttributeValue()).append(infoBean2.getAttributeUnit()).toString());
          tvAttributeValue.setVisibility(View.VISIBLE);
        }
        else
        {
          tvAttributeValue.setVisibility(View.INVISIBLE);
        }
      }
      // The adapter receives the whole list, including the first two entries that are already
      // shown above it.
      foodDetailAdapter.setItems(foodInfoList);
    }
  }

  @Override
  protected void onViewCreated()
  {
    foodDetailAdapter = new FoodInfoAdapter();
    rvContent.setLayoutManager(new LinearLayoutManager(this));
    rvContent.setAdapter(foodDetailAdapter);
  }
}
