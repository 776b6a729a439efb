/*
 * Connects HeartRateDialogFragment's fields to its layout. The constructor finds the two picker
 * containers and the two buttons, stores them in the fragment and attaches click listeners. It
 * also keeps the button views so that unbind can detach those listeners later. unbind clears every
 * field the constructor set and can run only once.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class HeartRateDialogFragment_ViewBinding implements Unbinder {
    private HeartRateDialogFragment target;

    private View cancelView;
    private View confirmView;

    public HeartRateDialogFragment_ViewBinding(HeartRateDialogFragment tokenPostedDialogFragment, View source) {
        this.target = tokenPostedDialogFragment;
        // Each findRequired call throws if the id is absent or the view has the wrong type, and
        // the message names the field.
        tokenPostedDialogFragment.llGaoPinPicker = Utils.findRequiredViewAsType(source, R.id.ll_gaopin_picker, "field 'llGaoPinPicker'", LinearLayout.class);
        tokenPostedDialogFragment.llDiPinPicker = Utils.findRequiredViewAsType(source, R.id.ll_dipin_picker, "field 'llDiPinPicker'", LinearLayout.class);
        // The button view is kept in this binding as well as cast into the fragment field, so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        tokenPostedDialogFragment.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.cancelView = view;
        view.setOnClickListener(new HeartRateDialogFragmentFirstClickListener(this, tokenPostedDialogFragment));
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        tokenPostedDialogFragment.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.confirmView = view;
        view.setOnClickListener(new HeartRateDialogFragmentSecondClickListener(this, tokenPostedDialogFragment));
    }

    @Override
    public void unbind() {
        HeartRateDialogFragment tokenPostedDialogFragment = this.target;

        // A repeated unbind throws instead of passing silently.
        if (tokenPostedDialogFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the other fields, so any later call fails at the check above.
        this.target = null;

        tokenPostedDialogFragment.llGaoPinPicker = null;
        tokenPostedDialogFragment.llDiPinPicker = null;

        tokenPostedDialogFragment.tvCancel = null;
        tokenPostedDialogFragment.tvConfirm = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;

        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
