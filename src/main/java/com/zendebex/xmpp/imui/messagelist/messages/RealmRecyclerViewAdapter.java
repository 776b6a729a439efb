package com.zendebex.xmpp.imui.messagelist.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;

import io.realm.OrderedRealmCollection;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A RecyclerView adapter over live Realm results. With autoUpdate, every change of the results
 * redraws the list while the adapter is attached to a RecyclerView. The data may be null (the
 * list is then empty) and may be replaced with updateData. Also holds the listener types of the
 * message lists.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmObject, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final boolean autoUpdate;
    private final RealmChangeListener<RealmResults<T>> listener;
    private OrderedRealmCollection<T> adapterData;
    private boolean attached;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
        this.listener = results -> notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attached = true;
        addListener(adapterData);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        removeListener(adapterData);
        attached = false;
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    /**
     * The item at the index, or null when there is no data or the index is outside it.
     */
    public T getItem(int index) {
        if (!isDataValid() || index < 0 || index >= adapterData.size()) {
            return null;
        }
        return adapterData.get(index);
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    /**
     * Shows other results (a larger page, or the first results once they exist).
     */
    public void updateData(OrderedRealmCollection<T> data) {
        if (attached) {
            removeListener(adapterData);
            addListener(data);
        }
        adapterData = data;
        notifyDataSetChanged();
    }

    private boolean isDataValid() {
        if (adapterData == null) {
            return false;
        }
        return !(adapterData instanceof RealmResults) || ((RealmResults<T>) adapterData).isValid();
    }

    private void addListener(OrderedRealmCollection<T> data) {
        if (autoUpdate && data instanceof RealmResults) {
            ((RealmResults<T>) data).addChangeListener(listener);
        }
    }

    private void removeListener(OrderedRealmCollection<T> data) {
        if (autoUpdate && data instanceof RealmResults) {
            ((RealmResults<T>) data).removeChangeListener(listener);
        }
    }

    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMsgLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(View view, MESSAGE message);
    }

    public interface OnAvatarClickListener<MESSAGE extends IMessage> {
        void onAvatarClick(MESSAGE message);
    }

    public interface OnMsgStatusViewClickListener<MESSAGE extends IMessage> {
        void onStatusViewClick(MESSAGE message);
    }

    /**
     * A link of a message written in HTML was tapped; tag is the link's text.
     */
    public interface OnMsgHtmlTagClickListener<MESSAGE extends IMessage> {
        void onHtmlTagClick(String tag, MESSAGE message);
    }
}
