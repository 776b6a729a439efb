package com.zendebex.health.view.grouped.model;

/**
 * State of one group of a grouped list: whether its children are shown.
 */
public class SectionHeader {

    private boolean expanded;

    public SectionHeader(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
