package com.zendebex.health.view.expandable.model;

import com.zendebex.health.view.grouped.model.SectionItem;

import java.util.List;

/**
 * One month with its daily entries, for a grouped list.
 */
public class MonthItem<G, C> extends SectionItem<G, C> {

    public MonthItem(G month, List<C> days, boolean expanded) {
        super(month, days, expanded);
    }
}
