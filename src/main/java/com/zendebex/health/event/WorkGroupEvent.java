/*
 * Posters fill it through setters; until they are called, type stays 0 and workGroup stays null.
 */
package com.zendebex.health.event;

import com.zendebex.health.mvp.model.bean.WorkGroupBean;

/**
 * 工作室变更事件：0 工作室资料已更新，1 工作室服务已增删。It carries the studio.
 */
public class WorkGroupEvent {
    private int type;
    /**
     * Null unless setWorkGroup was called.
     */
    private WorkGroupBean workGroup;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WorkGroupBean getWorkGroup() {
        return workGroup;
    }

    public void setWorkGroup(WorkGroupBean workGroup) {
        this.workGroup = workGroup;
    }
}
