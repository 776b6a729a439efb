/*
 * Generic single-layout RecyclerView adapter: it keeps its own item list, inflates every row from
 * the constructor's layout id, and leaves row binding to subclasses through bindItem. The holder
 * class is found by reflection from the subclass's generic type arguments and built from its View
 * constructor, falling back to a plain BaseViewHolder. An optional listener receives click and
 * long-click positions.
 */
package com.zendebex.health.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> items = new ArrayList<>();
    public Context context;
    protected LayoutInflater inflater;

    public OnItemEventListener listener;
    private int layoutId;

    public BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Unlike setItems, null is not filtered here; ArrayList.addAll throws NullPointerException on
     * it.
     */
    public void addAll(List<T> items)  {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 设置列表数据
     *
     * @param items
     */
    public void setItems(List<T> items) {
        // null leaves the current items in place; otherwise the contents are copied into the
        // adapter's own list.
        if (items == null) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VH onCreateViewHolder( ViewGroup parent , int viewType) {
        return inflateViewHolder(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Listeners are attached only if one is set at bind time; the lambdas capture this bind's
        // position, and the long-click handler returns true to consume the event.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
            holder.itemView.setOnLongClickListener(v -> {
                listener.onItemLongClick(position);
                return true;
            });
        }
        bindItem(holder, items.get(position));
    }

    protected abstract void bindItem(VH holder, T item);

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    protected VH inflateViewHolder( ViewGroup parent,  int layoutId) {
        // context and inflater come from the first parent seen and are reused afterwards.
        if (context == null) context = parent.getContext();
        if (inflater == null) inflater = LayoutInflater.from(context);
        return createViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected VH createViewHolder( View itemView) {
        VH viewHolder = null;
        // Walks up from the runtime class; e.g. for MyAdapter extends BaseRecyclerAdapter<String,
        // MyHolder>, String is skipped and MyHolder picked. A type variable is not a Class, so the
        // search moves to the next superclass.
        Class<?> clazz = getClass();
        Class<VH> holderClass = null;
        while (holderClass == null && clazz != null) {
            holderClass = findHolderClass(clazz);
            clazz = clazz.getSuperclass();
        }
        viewHolder = createHolder(holderClass, itemView);
        // If no class was found, the null class throws inside createHolder's try, which returns
        // null, so this fallback applies.
        if (viewHolder == null) viewHolder = (VH) new BaseViewHolder(itemView);
        return viewHolder;
    }

    private VH createHolder( Class<VH> holderClass,  View itemView) {
        try {
            String modifier = java.lang.reflect.Modifier.toString(holderClass.getModifiers());
            // A non-static inner holder takes its outer instance first; the runtime adapter class
            // is used for that parameter, so any mismatch or reflection failure returns null.
            if (holderClass.getName().contains("$") && !modifier.contains("static")) {
                return holderClass.getDeclaredConstructor(getClass(), View.class)
                        .newInstance(this, itemView);
            } else {
                return holderClass.getDeclaredConstructor(View.class).newInstance(itemView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Class<VH> findHolderClass(Class<?> adapterClass) {
        Type superclass = adapterClass.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
            for (Type typeArgument : actualTypeArguments) {
                if (typeArgument instanceof Class) {
                    if (BaseViewHolder.class.isAssignableFrom((Class<?>) typeArgument)) {
                        return (Class<VH>) typeArgument;
                    }
                }
            }
        }
        return null;
    }

    public void setOnItemClickListener(OnItemEventListener listener) {
        this.listener = listener;
    }

    public interface OnItemEventListener {

        void onItemClick(int position);

        void onItemLongClick(int position);
    }


}
