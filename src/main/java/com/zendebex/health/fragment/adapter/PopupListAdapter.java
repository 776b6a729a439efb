/*
 * List adapter for a dropdown of plain strings. It keeps its own copy of the strings, and it
 * inflates layout_dropdown_list_item only when the list hands it no view to reuse. A ViewHolder2
 * is stored in each view's tag so later binds skip findViewById. setData replaces the contents and
 * notifies the list to redraw.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendebex.health.R;

import java.util.ArrayList;
import java.util.List;

public class PopupListAdapter extends BaseAdapter {

    private Context mContext;

    public PopupListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is owned by this adapter. setData copies into it, so later changes to the caller's
     * list do not reach the dropdown until setData is called again.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 holder;

        if (view == null) {
            // attachToRoot is false because the AdapterView attaches the returned row itself.
            view = LayoutInflater.from(mContext).inflate(com.zendebex.health.R.layout.layout_dropdown_list_item, viewGroup, false);
            holder = new ViewHolder2();

            holder.textView = (TextView) view.findViewById(R.id.text);

            view.setTag(holder);
        } else {
            // A reused view always carries the ViewHolder2 set in the branch above, since every
            // view this adapter returns was inflated there.
            holder = (ViewHolder2) view.getTag();
        }

        holder.textView.setText(datas.get(i));

        return view;
    }

    /**
     * The list passed in must not be null. The existing items are cleared first, and addAll then
     * throws on null.
     */
    public void setData(List<String> list) {
        datas.clear();
        datas.addAll(list);

        notifyDataSetChanged();
    }

    private class ViewHolder2 {

        TextView textView;
    }
}
