package com.crazysunj.multitypeadapter.helper;

import com.crazysunj.multitypeadapter.entity.MultiTypeEntity;

import java.util.List;

/**
 * Stand-in for the crazysunj multi-type adapter's simple helper: a subclass registers its view
 * types in registerModule, each as registerLevel(level).type(type).layoutResId(layout).register().
 */
public abstract class SimpleHelper<T extends MultiTypeEntity> extends RecyclerViewAdapterHelper<T> {

    public SimpleHelper(List<T> data) {
        super(data);
        registerModule();
    }

    /** Registers the view types; called once, from the constructor. */
    protected abstract void registerModule();

    /** Starts the registration of a type in the given level (its group among the items). */
    protected LevelBuilder registerLevel(int level) {
        return new LevelBuilder(level);
    }

    public final class LevelBuilder {
        private final int level;
        private Integer type;
        private int layoutResId;

        LevelBuilder(int level) {
            this.level = level;
        }

        public LevelBuilder type(int type) {
            this.type = type;
            return this;
        }

        public LevelBuilder layoutResId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public void register() {
            if (type == null || layoutResId == 0) {
                throw new IllegalStateException("level " + level + ": type and layout must be set before register");
            }
            registerLayout(type, layoutResId);
        }
    }
}
