package io.realm;

/**
 * Stand-in for Realm's io.realm.DynamicRealm, the store as a migration sees it: here only its
 * schema.
 */
public class DynamicRealm {

    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
