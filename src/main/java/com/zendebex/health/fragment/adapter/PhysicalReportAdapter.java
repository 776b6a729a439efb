/*
 * Binds examination report items into rows whose name, value, unit and result fields are editable
 * EditTexts, and each field gets a watcher tied to the bound item. Each bind runs in a fixed
 * order: remove the previous watchers, write the new texts, then attach new watchers. Each field's
 * current watcher is kept in its view tag under the field's id.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class PhysicalReportAdapter extends BaseRecyclerAdapter<PhysicalExaminationReportBean.ItemsBean, BaseViewHolder> {

    public PhysicalReportAdapter() {
        super(R.layout.item_physical_report);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PhysicalExaminationReportBean.ItemsBean bean) {
        if (bean == null) return;
        // Removing the old watchers before any text is written keeps the texts set below from
        // reaching watchers that still point at the bean this view showed before.
        detachWatcher(holder, R.id.tvName);
        detachWatcher(holder, R.id.tv_value);
        detachWatcher(holder, R.id.tv_unit);
        detachWatcher(holder, R.id.tv_result);
        // A 1-based row number: adapter position 0 displays "1".
        holder.setText2(R.id.tv_number, "" + (holder.getAdapterPosition() + 1));
        holder.setText2(R.id.tvName, bean.getName());
        if (!TextUtils.isEmpty(bean.getIndexState())) {
            // For value "5.6" and state "H", allValue is "5.6 H", so start is 4 and end is 5 and
            // only the state gets the colour; lastIndexOf keeps the match on the trailing state
            // even when the value contains the same text.
            String allValue = bean.getValue() + " " + bean.getIndexState();
            int start = allValue.lastIndexOf(bean.getIndexState());
            int end = start + bean.getIndexState().length();

            SpannableStringBuilder builder = new SpannableStringBuilder(allValue);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F1B14F"));
            builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.getTextView(R.id.tv_value).setText(builder);
        } else {
            holder.setText2(R.id.tv_value, bean.getValue());
        }
        holder.setText2(R.id.tv_unit, bean.getUnitName());

        holder.setText2(R.id.tv_result, bean.getIndexHelp());

        // Watchers are attached only after all texts are set, so they see later edits and not the
        // text this bind writes.
        EditText etName = holder.getView(R.id.tvName);
        attachWatcher(etName, new ReportNameWatcher(this, bean));
        EditText etValue = holder.getView(R.id.tv_value);
        attachWatcher(etValue, new ReportValueWatcher(this, bean));

        EditText etUnit = holder.getView(R.id.tv_unit);
        attachWatcher(etUnit, new ReportUnitWatcher(this, bean));

        EditText etRes = holder.getView(R.id.tv_result);
        attachWatcher(etRes, new ReportIndexHelpWatcher(this, bean));
    }

    private static void detachWatcher(BaseViewHolder holder, int id) {
        EditText editText = holder.getView(id);
        // The tag key is the id the view was looked up by, which equals the getId key used by
        // attachWatcher.
        Object old = editText.getTag(id);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    private static void attachWatcher(EditText editText, TextWatcher watcher) {
        editText.setTag(editText.getId(), watcher);
        editText.addTextChangedListener(watcher);
    }
}
