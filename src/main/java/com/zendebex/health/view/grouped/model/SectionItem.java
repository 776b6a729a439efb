package com.zendebex.health.view.grouped.model;

import java.util.List;

/**
 * One group of a grouped list: the group's data, its children and its header state. A null
 * children list counts as empty.
 */
public class SectionItem<G, C> {

    private final G group;
    private final List<C> children;
    private final SectionHeader header;

    public SectionItem(G group, List<C> children, boolean expanded) {
        this.group = group;
        this.children = children;
        this.header = new SectionHeader(expanded);
    }

    public G getGroup() {
        return group;
    }

    public List<C> getChildren() {
        return children;
    }

    public SectionHeader getHeader() {
        return header;
    }
}
