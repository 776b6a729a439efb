/*
 * Pairs a week name string with a selected flag. The constructor sets only the name, so every new
 * instance starts unselected until setSelected is called.
 */
package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;

public class WeekNameBean implements Serializable {
    private String weekName;
    private boolean selected;

    public WeekNameBean(String weekName) {
        this.weekName = weekName;
    }

    public String getWeekName() {
        return weekName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }
}
