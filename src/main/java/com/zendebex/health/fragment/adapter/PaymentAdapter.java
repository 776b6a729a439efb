/*
 * Binds selectable payment options as radio buttons, each with its balance. The selection is kept
 * in two places: the checkedStates map keyed by position, and each bean's selected flag.
 * clearSelection resets both, and PaymentClickListener then marks one row. The bean flag is
 * applied last in bindItem, so it decides what the radio shows.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.RadioButton;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.PaymentInfoBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class PaymentAdapter extends BaseRecyclerAdapter<PaymentInfoBean, BaseViewHolder> {

    OnPaymentSelectListener listener;
    /**
     * Parsed with Double.parseDouble on every bind; a null or non-numeric string throws there.
     */
    private String goldAmount;
    /**
     * Maps row position to checked; keys that are missing read as false.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    public PaymentAdapter(String goldAmount) {
        super(R.layout.item_payment);
        this.goldAmount = goldAmount;
    }


    public interface OnPaymentSelectListener {
       void onPaymentSelected(PaymentInfoBean paymentBean);
    }

    /**
     * Runs before a new choice so that at most one option stays marked; it covers getItemCount()
     * rows in the map and every bean in items.
     */
    final void clearSelection() {
        for (int i = 0; i < getItemCount(); i++) {
            checkedStates.put(i, false);
        }

        for (int i = 0; i < items.size(); i++) {
            PaymentInfoBean paymentInfo = items.get(i);
            paymentInfo.setSelected(false);
        }
    }

    public void setOnItemClickListener(OnPaymentSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem( BaseViewHolder helper,  PaymentInfoBean item) {
        if (item != null) {
            // balance is the option's goldMoney minus the amount due; for 100.0 held and "30" due
            // it is 70.0, and the tap listener allows a choice only when this is not negative.
            double value = Double.parseDouble(goldAmount);
            double balance = item.getGoldMoney() - value;

            // Card number text is used when present, otherwise the type name.
            if (!TextUtils.isEmpty(item.getCardNoFormat())) {
                ((RadioButton) helper.getView(R.id.payment_radio)).setText(item.getCardNoFormat());
            } else {
                ((RadioButton) helper.getView(R.id.payment_radio)).setText(item.getGoldTypeName());
            }

            // A missing key reads as false, so a row never touched starts unchecked here.
            boolean isSelected = checkedStates.get(helper.getAdapterPosition());
            ((RadioButton) helper.getView(R.id.payment_radio)).setChecked(isSelected);

            // The balance is computed on bind and stored in the listener, so the tap uses the
            // value from the last bind.
            helper.getView(R.id.payment_radio).setOnClickListener(new PaymentClickListener(this, balance, helper, item));

            helper.setText(R.id.balance_money, String.valueOf(item.getGoldMoney()));

            // This overrides the checkedStates value applied above, so the bean's flag is what
            // shows.
            if (item.isSelected()) {
                ((RadioButton) helper.getView(R.id.payment_radio)).setChecked(true);
            } else {
                ((RadioButton) helper.getView(R.id.payment_radio)).setChecked(false);
            }
        }
    }

}
