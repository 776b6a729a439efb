/*
 * Binds questionnaire subjects to rows with a title and an answer field, where typing in the field
 * updates the bound item's content directly. The field's watcher is kept in its tag, so a recycled
 * row can drop the watcher of its earlier item before the new text is loaded.
 */
package com.zendebex.health.fragment.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;

public class QuestionnaireListAdapter extends BaseRecyclerAdapter<BusinessQuestionnaireSubjectBean.ListBean, BaseViewHolder> {
    public QuestionnaireListAdapter() {
        super(R.layout.item_questionnaire_list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final BusinessQuestionnaireSubjectBean.ListBean item) {
        if(item == null) {
            return;
        }

        TextView title = (TextView)holder.getView(R.id.text_title);
        title.setText(item.getListName());

        // This method shows the item's answer in the field and writes the answer from the field
        // back into the item.
        EditText editText = (EditText)holder.getView(R.id.edit_answer);
        // Removing the old watcher first matters: otherwise setText below would fire it and
        // overwrite the previous item's content with this item's.
        Object oldWatcher = editText.getTag(R.id.edit_answer);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setContent(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored under the field's own id so that the next bind of this view can find it.
        editText.setTag(R.id.edit_answer, watcher);
    }
}
