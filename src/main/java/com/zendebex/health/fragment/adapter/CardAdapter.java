/*
 * Binds one bank card per list row: a logo with a fallback drawable, the bank name, card type and
 * number, an optional face image, and a background chosen by whether the card is the default. Taps
 * on the primary and secondary areas go to small listener classes, which read the row position at
 * click time and pass it to the CardListener held here.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zendebex.baselib.util.imageloader.ImageLoader;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.CardBean;

/**
 * 描述: 银行卡
 */
public class CardAdapter extends BaseRecyclerAdapter<CardBean, BaseViewHolder> {


    /**
     * Package-private so the click listener classes can read it when a tap happens. It stays null
     * until setOnItemClickListener is called, and until then taps do nothing.
     */
    CardListener listener;

    public CardAdapter() {
        super(R.layout.f_recycler_card);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CardBean bean) {

        if (bean != null) {
            ImageLoader.getInstance()
                    .loadImage(context,
                            bean.getLogoImageUrl(),
                            (ImageView) holder.getView(R.id.iv_logo),
                            R.drawable.logo_card);
            String bankName = bean.getBankName();
            // Bank name, card type and number are each written, or cleared when empty.
            if (!TextUtils.isEmpty(bankName)) {
                holder.setText(R.id.tv_bank_name, bankName);
            } else {
                holder.setText(R.id.tv_bank_name, "");
            }
            String bankCardType = bean.getBankCardType();
            if (!TextUtils.isEmpty(bankCardType)) {
                holder.setText(R.id.tv_card_type, bankCardType);
            } else {
                holder.setText(R.id.tv_card_type, "");
            }

            String cardNo = bean.getCardNo();
            if (!TextUtils.isEmpty(cardNo)) {
                holder.setText(R.id.tv_card_no, cardNo);
            } else {
                holder.setText(R.id.tv_card_no, "");
            }

            // The face image is requested only for a non-empty URL, and the bitmap is handed to
            // CardImageCallback along with this adapter and the holder.
            String faceImageUrl = bean.getFaceImageUrl();
            if (!TextUtils.isEmpty(faceImageUrl)) {
                ImageLoader.getInstance().loadBitmap(context, faceImageUrl, new CardImageCallback(this, holder));
            }

            // New listeners are attached on every bind: ll_secondary reports onCardEdit and
            // ll_primary reports onCardSelect.
            holder.getView(R.id.ll_secondary).setOnClickListener(new CardSecondaryClickListener(this, holder));
            holder.getView(R.id.ll_primary).setOnClickListener(new CardPrimaryClickListener(this, holder));

            // Both branches set a background, so each bind replaces whatever background this row
            // showed before.
            if (bean.isDefault()) {
                holder.getView(R.id.ll_secondary).setBackground(ContextCompat.getDrawable(context,R.mipmap.bg_card_def));
            } else {
                holder.getView(R.id.ll_secondary).setBackground(ContextCompat.getDrawable(context,R.mipmap.bg_card));
            }
        }
    }

    public void setOnItemClickListener(CardListener listener) {
        this.listener = listener;
    }

    public interface CardListener {
        void onCardSelect(int position);

        void onCardEdit(int position);
    }
}
