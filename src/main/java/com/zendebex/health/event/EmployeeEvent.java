package com.zendebex.health.event;

/**
 * 单位架构的编辑状态，在 EmployeeListFragment 与 UnitArchitectureFragment 之间传递。
 * The list side writes and the org tree side reads the same steps under other names:
 * starting an add (setAdding, setSelected) is read as isEdit, a rename (setEditing, setDeleted
 * from onOrgPositionClick) as isEditing, a cancelled add as isAddFinished and a cancelled rename
 * as isEditFinished. Each pair shares one field here.
 */
public class EmployeeEvent {
    private boolean adding;
    private boolean editing;
    private boolean addFinished;
    private boolean editFinished;
    private boolean refresh;
    /**
     * OrgID of the org being renamed.
     */
    private String id;

    public boolean isAdding() {
        return adding;
    }

    public void setAdding(boolean adding) {
        this.adding = adding;
    }

    public void setSelected(boolean selected) {
        this.adding = selected;
    }

    /**
     * 监听编辑: the org tree shows its add buttons while an add is under way.
     */
    public boolean isEdit() {
        return adding;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setDeleted(boolean deleted) {
        this.editing = deleted;
    }

    public boolean isAddFinished() {
        return addFinished;
    }

    public void setAddCancelled(boolean addCancelled) {
        this.addFinished = addCancelled;
    }

    public boolean isEditFinished() {
        return editFinished;
    }

    public void setEditCancelled(boolean editCancelled) {
        this.editFinished = editCancelled;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getId() {
        return id;
    }

    public void setOrgID(String id) {
        this.id = id;
    }
}
