package com.zendebex.health.event;

import com.zendebex.health.mvp.model.bean.InstructLocationLog;

/**
 * 电子围栏的数据更新：60 新建，61 修改。It carries the fence record for SmartWatchSecurityFragment to
 * draw.
 */
public class ElecFenceEvent {
    private int type;
    private InstructLocationLog locationLog;

    public ElecFenceEvent(int type) {
        this.type = type;
    }

    public InstructLocationLog getLocationLog() {
        return locationLog;
    }

    public void setInstructLocationLog(InstructLocationLog locationLog) {
        this.locationLog = locationLog;
    }
}
