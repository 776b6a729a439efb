package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmSchema: the model classes a store holds, by simple class
 * name.
 */
public class RealmSchema {

    private final Realm.Store store;

    RealmSchema(Realm.Store store) {
        this.store = store;
    }

    /** The schema of the stored class with this name, or null when the store has none. */
    public RealmObjectSchema get(String className) {
        Class<?> clazz = store.modelClass(className);
        return clazz == null ? null : new RealmObjectSchema(store, clazz);
    }
}
