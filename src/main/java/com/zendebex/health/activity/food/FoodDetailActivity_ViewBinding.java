/*
 * Looks up the detail screen's cover image, attribute list and two attribute text views in the
 * source view and stores them in FoodDetailActivity's fields. unbind nulls the same four fields.
 * No click listeners are attached.
 */
package com.zendebex.health.activity.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class FoodDetailActivity_ViewBinding implements Unbinder
{
  private FoodDetailActivity target;

  public FoodDetailActivity_ViewBinding(FoodDetailActivity target, View source)
  {
    this.target = target;

    target.imgFoodCover = Utils.findRequiredViewAsType(source, R.id.img_food_cover, "field 'imgFoodCover'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvAttributeName = Utils.findRequiredViewAsType(source, R.id.tv_attribute_name, "field 'tvAttributeName'", TextView.class);
    target.tvAttributeValue = Utils.findRequiredViewAsType(source, R.id.tv_attribute_value, "field 'tvAttributeValue'", TextView.class);
  }

  @Override
  public void unbind()
  {
    FoodDetailActivity target = this.target;
    // The first unbind clears this.target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFoodCover = null;
    target.rvContent = null;
    target.tvAttributeName = null;
    target.tvAttributeValue = null;
  }
}
