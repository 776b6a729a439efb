/*
 * Binds AddBankCardVerifyActivity to its layout: every view is found by ID in the source view and
 * stored in the activity's package-private fields. The picture-code area, the SMS request area and
 * the bind button each get their own listener object, built with this binding and the activity.
 * Those three clickable views are kept here so that unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddBankCardVerifyActivity_ViewBinding implements Unbinder {
    private AddBankCardVerifyActivity target;

    private View rlRequestPicCodeView;
    private View llRequestCodeView;
    private View tvBindView;

    public AddBankCardVerifyActivity_ViewBinding(AddBankCardVerifyActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when an ID is absent or the view has another type, so the layout
        // must keep all nine IDs with these types.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);//手机号
        target.edVerifyCode = Utils.findRequiredViewAsType(source, R.id.ed_verify_code, "field 'edVerifyCode'", EditText.class);//验证码
        target.imgPicCode = Utils.findRequiredViewAsType(source, R.id.img_pic_code, "field 'imgPicCode'", ImageView.class);//图形验证码

        // castView checks the found view against RelativeLayout, so changing this container's type
        // in the layout breaks binding.
        view = Utils.findRequiredView(source, R.id.rl_request_pic_code, "field 'rlRequestPicCode' and method 'onViewClicked'");
        target.rlRequestPicCode = Utils.castView(view, R.id.rl_request_pic_code, "field 'rlRequestPicCode'", RelativeLayout.class);
        rlRequestPicCodeView = view;
        view.setOnClickListener(new BankCardVerifyClickOne(this, target));

        target.edSmsCode = Utils.findRequiredViewAsType(source, R.id.ed_sms_code, "field 'edSmsCode'", EditText.class);//短信
        target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);//时间

        view = Utils.findRequiredView(source, R.id.ll_request_code, "field 'llRequestCode' and method 'onViewClicked'");
        target.llRequestCode = Utils.castView(view, R.id.ll_request_code, "field 'llRequestCode'", RelativeLayout.class);
        llRequestCodeView = view;
        view.setOnClickListener(new BankCardVerifyClickTwo(this, target));

        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindView = view;
        view.setOnClickListener(new BankCardVerifyClickThree(this, target));
    }

    @Override
    public void unbind() {
        AddBankCardVerifyActivity target = this.target;
        // Unbinding twice fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // All nine view fields are cleared, so the activity keeps no views after unbinding.
        target.edPhone = null;
        target.edVerifyCode = null;
        target.imgPicCode = null;
        target.rlRequestPicCode = null;
        target.edSmsCode = null;
        target.tvPhoneCode = null;
        target.tvTime = null;
        target.llRequestCode = null;
        target.tvBind = null;
        // Listeners are removed before the references are dropped, so these views keep no listener
        // once unbound.
        rlRequestPicCodeView.setOnClickListener(null);
        rlRequestPicCodeView = null;
        llRequestCodeView.setOnClickListener(null);
        llRequestCodeView = null;
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
