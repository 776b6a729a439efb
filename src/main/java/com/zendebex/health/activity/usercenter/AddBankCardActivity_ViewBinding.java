/*
 * Connects AddBankCardActivity to its layout: each view is found by ID in the source view and
 * stored in the activity's package-private fields. Each of the three clickable views gets its own
 * listener object, built with this binding and the activity. References to those clickable views
 * are kept so that unbind can detach their listeners and clear every field.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 添加银行卡，第一步
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
    private AddBankCardActivity target;

    private View tvNextView;
    private View tvBankTypeView;
    private View imgArrowDownView;

    public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        // Butterknife's required lookups throw when the ID is missing from the layout or the view
        // has a different type, so layout changes must keep these IDs and types.
        target.edOwnerName = Utils.findRequiredViewAsType(source, R.id.ed_owner_name, "field 'edOwnerName'", EditText.class);//持卡人
        target.edCardNumber = Utils.findRequiredViewAsType(source, R.id.ed_card_number, "field 'edCardNumber'", EditText.class);//银行卡号

        //下一步
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new AddBankCardClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_bank_type, "field 'tvBankType' and method 'onViewClicked'");
        target.tvBankType = Utils.castView(view, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
        tvBankTypeView = view;
        view.setOnClickListener(new AddBankCardClickHandler(this, target));

        view = Utils.findRequiredView(source, R.id.img_arrow_down, "field 'imgArrowDown' and method 'onViewClicked'");
        target.imgArrowDown = Utils.castView(view, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
        imgArrowDownView = view;
        view.setOnClickListener(new AddBankCardClickAction(this, target));
    }


    @Override
    public void unbind() {
        AddBankCardActivity target = this.target;
        // A second call to unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edOwnerName = null;
        target.edCardNumber = null;
        target.tvNext = null;
        target.tvBankType = null;
        target.imgArrowDown = null;
        // Listeners are removed before the view references are dropped, so these views keep no
        // listener once unbound.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvBankTypeView.setOnClickListener(null);
        tvBankTypeView = null;
        imgArrowDownView.setOnClickListener(null);
        imgArrowDownView = null;
    }
}
