/*
 * Binds a recommended-expert work-group card with the same optional fields as the followed-expert
 * holder. The header rule is inverted: the section header appears above the first item only when
 * this list is not the first category. Each blank field is hidden, and the avatar loads only when
 * a URL is present.
 */
package com.zendebex.health.fragment.club;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.util.StringUtil;

public class RecommendedExpertViewHolder extends BaseViewHolder {
  private CardView cardView;

  private TextView titleView;

  private ImageView avatarView;

  private TextView companyView, nameView, jobView;

  public RecommendedExpertViewHolder(View itemView) {
    super(itemView);
    cardView = (CardView) getView(R.id.cv_main);
    titleView = getTextView(R.id.tv_title);
    avatarView = getImageView(R.id.work_head);
    companyView = getTextView(R.id.company_name);
    nameView = getTextView(R.id.work_name);
    jobView = getTextView(R.id.work_job);
  }

  public void bind(WorkGroupBean bean, int position, boolean isFirstCategory) {
    if (bean == null) return;
    // The header shows only for position 0 with isFirstCategory false, so it appears only when a
    // followed-experts section comes first.
    if (position == 0) {
      if (!isFirstCategory) {
        cardView.setVisibility(View.VISIBLE);
        titleView.setText("热门专家推荐");
      } else {
        cardView.setVisibility(View.GONE);
      }
    } else {
      cardView.setVisibility(View.GONE);
    }
    String companyName = bean.getCompanyName();
    // Company and job carry fixed prefixes and are hidden when blank, which keeps empty labels out
    // of the card.
    if (!StringUtil.isBlank(companyName)) {
      companyView.setText("执业单位：" + companyName);
      companyView.setVisibility(View.VISIBLE);
    } else {
      companyView.setVisibility(View.GONE);
    }
    String headUrl = bean.getHeadImage();
    // An empty URL skips loading, so the avatar keeps the image already in the view, which may be
    // from an earlier bind.
    if (!TextUtils.isEmpty(headUrl))
      ImageLoaderSingleton.getInstance().loadWithPlaceholder(itemView.getContext(), headUrl, avatarView,
          R.mipmap.default_song_photo);
    // A blank name hides the view, so it takes no layout space.
    if (!StringUtil.isBlank(bean.getWorkGroupName())) {
      nameView.setText(bean.getWorkGroupName());
      nameView.setVisibility(View.VISIBLE);
    } else {
      nameView.setVisibility(View.GONE);
    }
    if (!StringUtil.isBlank(bean.getJobName())) {
      jobView.setText("职务：" + bean.getJobName());
      jobView.setVisibility(View.VISIBLE);
    } else {
      jobView.setVisibility(View.GONE);
    }
  }
}
