/*
 * RecyclerView adapter whose data, view types and layout ids come from a
 * RecyclerViewAdapterHelper. The constructor takes the helper's data list and binds the helper to
 * this adapter. getItemViewType asks the helper for a type, and onCreateViewHolder inflates the
 * layout the helper gives for it. Holder creation uses the same reflective lookup as
 * BaseRecyclerAdapter, and subclasses bind rows in bindItem.
 */
package com.zendebex.health.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.crazysunj.multitypeadapter.helper.RecyclerViewAdapterHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MultiTypeAdapter<T extends com.crazysunj.multitypeadapter.entity.MultiTypeEntity, VH extends BaseViewHolder, H extends RecyclerViewAdapterHelper<T>> extends RecyclerView.Adapter<VH> {

    protected List<T> items;


    protected H helper;


    public MultiTypeAdapter(H helper) {
        // items is read from helper.getData() once here; getItemCount and onBindViewHolder use
        // this reference, not a new getData() call.
        this.items = helper.getData();
        helper.bindAdapter(this);
        this.helper = helper;
    }
    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return helper.getItemViewType(position);
    }

    protected abstract void bindItem( VH holder,  T item);
    /**
     * Both are taken lazily from the first parent passed to inflateViewHolder.
     */
    protected Context context;
    protected LayoutInflater inflater;
    protected VH inflateViewHolder( ViewGroup parent, int layoutId) {
        if (context == null) context = parent.getContext();
        if (inflater == null) inflater = LayoutInflater.from(context);
        return createViewHolder(inflater.inflate(layoutId, parent,  false));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // The view type from getItemViewType goes through helper.getLayoutId to pick the layout id that is
        // inflated.
        return inflateViewHolder(viewGroup, helper.getLayoutId(itemType));
    }

    @SuppressWarnings("unchecked")
    protected VH createViewHolder( View itemView) {
        VH viewHolder = null;
        // Checks the runtime class, then each superclass, for a generic type argument that is a
        // BaseViewHolder subclass; the first match wins.
        Class<?> clazz = getClass();
        Class<VH> holderClass = null;
        while (holderClass == null && clazz != null) {
            holderClass = findHolderClass(clazz);
            clazz = clazz.getSuperclass();
        }
        // A null holderClass or any reflection failure makes createHolder return null, which leads
        // to a plain BaseViewHolder.
        viewHolder = createHolder(holderClass, itemView);
        if (viewHolder == null) viewHolder = (VH) new BaseViewHolder(itemView);
        return viewHolder;
    }
    private VH createHolder( Class<VH> holderClass,  View itemView) {
        try {
            String modifier = java.lang.reflect.Modifier.toString(holderClass.getModifiers());
            // A name with $ that is not static marks an inner class, whose constructor takes the
            // runtime adapter class instance before the View.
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


}
