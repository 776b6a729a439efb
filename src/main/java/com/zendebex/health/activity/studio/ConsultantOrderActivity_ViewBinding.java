/*
 * Binds ConsultantOrderActivity's view fields from the inflated layout and routes clicks on the
 * consult button to onViewClicked. The constructor looks up each view by id and throws if one is
 * missing. unbind later clears every bound field and the click listener, so the views are no
 * longer referenced from the activity.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class ConsultantOrderActivity_ViewBinding implements Unbinder {
    private ConsultantOrderActivity target;

    /**
     * Kept only so unbind can remove the click listener set here.
     */
    private View viewTvConsult;

    @UiThread
    public ConsultantOrderActivity_ViewBinding(final ConsultantOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onViewClicked'");
        target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
        viewTvConsult = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultantOrderActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.edContent = null;
        target.tvPrice = null;
        target.tvConsult = null;
        target.yuan = null;
        target.tvInfo = null;

        viewTvConsult.setOnClickListener(null);
        viewTvConsult = null;
    }
}
