package com.zendebex.health.view.adapter.entity;

import com.zendebex.health.view.grouped.model.SectionItem;

import java.util.List;

/**
 * A statistics group (for example one month) with its entries, for a grouped list.
 */
public class StatisticItem<G, C> extends SectionItem<G, C> {

    public StatisticItem(G group, List<C> children, boolean expanded) {
        super(group, children, expanded);
    }
}
