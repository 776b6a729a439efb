/*
 * Maps flat adapter positions onto groups and their children by walking the caller's list on every
 * lookup, with no cached position table. getItemCount, getItemViewType, onBindViewHolder and the
 * click handlers all go through locate, which reads each group's expanded flag from its
 * SectionHeader. That flag is the only state a toggle changes, and it lives in the caller's items,
 * so the adapter and the caller share it. Subclasses supply the row views, the holder and the
 * binding of group and child data.
 */
package com.zendebex.health.view.grouped.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.view.adapter.base.BaseAdapterViewHolder;
import com.zendebex.health.view.expandable.listener.StatisticsAdapterListener;
import com.zendebex.health.view.grouped.model.SectionHeader;
import com.zendebex.health.view.grouped.model.SectionItem;

import java.util.List;

/**
 * A list of groups, each a header row followed by its child rows while it is expanded. The
 * adapter reads the caller's list of SectionItems as it is; after changing it, call
 * notifyDataChanged. A tap on a header row expands or collapses that group.
 */
public abstract class BaseGroupAdapter<G, C, VH extends BaseAdapterViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * View types, also passed to createHolder as the holder's role.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    protected final Context context;
    /**
     * Kept as the caller's own list, not a copy, so expand and collapse changes are written into
     * the caller's SectionHeaders.
     */
    private final List<? extends SectionItem> items;
    private StatisticsAdapterListener listener;

    public BaseGroupAdapter(Context context, List<? extends SectionItem> items) {
        this.context = context;
        this.items = items;
    }

    public abstract View createChildView(ViewGroup parent);

    public abstract View createGroupView(ViewGroup parent);

    /**
     * The third argument is the view type from onCreateViewHolder, TYPE_GROUP or TYPE_CHILD, not
     * an adapter position.
     */
    public abstract VH createHolder(Context context, View view, int position);

    public abstract void bindGroup(VH holder, int groupPosition, int position, G data, SectionHeader header);

    /**
     * Runs after bindGroup on every bind and again alone after each toggle, so the expanded or
     * collapsed look belongs here.
     */
    public abstract void bindGroupState(VH holder, SectionHeader header);

    public abstract void bindChild(VH holder, int groupPosition, int childPosition, int position, C data);

    public void setListener(StatisticsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws the list after the caller changed its items.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header row per group plus its shown children: a group of 3 expanded children and a
        // collapsed group of 2 give 4 + 1 = 5 rows; a null list gives 0.
        int count = 0;
        if (items != null) {
            for (SectionItem item : items) {
                count += 1 + shownChildren(item);
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_GROUP ? createGroupView(parent) : createChildView(parent);
        return createHolder(context, view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // locate walks the groups from the start, so each bind costs time in proportion to the
        // number of groups.
        int[] place = locate(position);
        SectionItem item = items.get(place[0]);
        if (place[1] < 0) {
            bindGroup(holder, place[0], position, (G) item.getGroup(), item.getHeader());
            bindGroupState(holder, item.getHeader());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGroupTapped(holder, v);
                }
            });
        } else {
            bindChild(holder, place[0], place[1], position, (C) item.getChildren().get(place[1]));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time rather than captured at bind, because rows inserted or
                    // removed above shift this row without rebinding it; NO_POSITION means the row
                    // is leaving the list.
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int[] at = locate(current);
                    if (listener != null) {
                        listener.onChildClick(at[0], at[1], current, v);
                    }
                }
            });
        }
    }

    /**
     * Toggles the tapped group, shows or hides its children, then tells the listener.
     */
    private void onGroupTapped(VH holder, View v) {
        int current = holder.getAdapterPosition();
        if (current == RecyclerView.NO_POSITION) {
            return;
        }
        int groupPosition = locate(current)[0];
        SectionItem item = items.get(groupPosition);
        SectionHeader header = item.getHeader();
        int childCount = item.getChildren() == null ? 0 : item.getChildren().size();
        // The flag flips before notifying, so the row count is already updated when RecyclerView
        // asks for it: a header at 4 with 3 children expanding inserts rows 5 to 7.
        header.setExpanded(!header.isExpanded());
        bindGroupState(holder, header);
        // A null or empty child list adds or removes no rows, so only the header's state is
        // redrawn.
        if (childCount > 0) {
            if (header.isExpanded()) {
                notifyItemRangeInserted(current + 1, childCount);
            } else {
                notifyItemRangeRemoved(current + 1, childCount);
            }
        }
        if (listener != null) {
            listener.onGroupClick(groupPosition, current, v);
        }
    }

    private int shownChildren(SectionItem item) {
        // A null child list counts as zero rows even when the group is expanded.
        if (!item.getHeader().isExpanded() || item.getChildren() == null) {
            return 0;
        }
        return item.getChildren().size();
    }

    /**
     * The group index and the child index of an adapter position; the child index is -1 for a
     * group's header row.
     */
    private int[] locate(int position) {
        // Example: groups [expanded with 2 children, collapsed]; position 2 falls in rows 0 to 2
        // of group 0 and gives {0, 1}, position 3 gives {1, -1}.
        int start = 0;
        for (int i = 0; i < items.size(); i++) {
            int rows = 1 + shownChildren(items.get(i));
            if (position < start + rows) {
                return new int[]{i, position - start - 1};
            }
            start += rows;
        }
        // A position past the last shown row throws, reporting the total row count.
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }
}
