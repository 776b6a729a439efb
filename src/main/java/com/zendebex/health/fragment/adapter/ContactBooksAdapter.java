/*
 * Binds contact entries to rows holding a name field and a mobile field, and copies every edit
 * straight back into the bound bean, so the adapter's items carry whatever the user typed. Rows
 * are recycled, so each bind detaches the watchers an earlier bind left in the fields' tags before
 * it sets the text and attaches new ones.
 */
package com.zendebex.health.fragment.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.ContactBooksBean;

public class ContactBooksAdapter extends BaseRecyclerAdapter<ContactBooksBean, BaseViewHolder> {
    public interface ContactChangeListener {
    }

    /**
     * Set through setOnItemClickListener; the interface declares no methods.
     */
    ContactChangeListener listener;
    /**
     * Both fields are reassigned on every bind, so they point at the views of whichever row was
     * bound most recently.
     */
    private EditText nameEdit;
    private EditText mobileEdit;

    public ContactBooksAdapter() {
        super(R.layout.item_contact_books);
    }

    public void setOnItemClickListener(ContactChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final ContactBooksBean item) {
        if(item == null) {
            return;
        }

        nameEdit = (EditText)holder.getView(R.id.edit_name_view);
        mobileEdit = (EditText)holder.getView(R.id.edit_mobile_view);
        // The watcher is stored with the view's own id as the tag key. Removing it first keeps the
        // setText below from writing this item's text into the bean that was bound to the row
        // before.
        Object oldNameWatcher = nameEdit.getTag(R.id.edit_name_view);
        if (oldNameWatcher instanceof TextWatcher) {
            nameEdit.removeTextChangedListener((TextWatcher) oldNameWatcher);
        }
        Object oldMobileWatcher = mobileEdit.getTag(R.id.edit_mobile_view);
        if (oldMobileWatcher instanceof TextWatcher) {
            mobileEdit.removeTextChangedListener((TextWatcher) oldMobileWatcher);
        }
        // Runs with no watcher attached, so loading the text does not call setName or setMobile.
        nameEdit.setText(item.getName());
        mobileEdit.setText(item.getMobile());
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                item.setName(name);
            }
        };
        nameEdit.addTextChangedListener(nameWatcher);
        // Saved so that the next bind of this recycled row can find this watcher and remove it.
        nameEdit.setTag(R.id.edit_name_view, nameWatcher);

        TextWatcher mobileWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString();
                item.setMobile(mobile);
            }
        };
        mobileEdit.addTextChangedListener(mobileWatcher);
        mobileEdit.setTag(R.id.edit_mobile_view, mobileWatcher);

        holder.getView(R.id.button_del_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
