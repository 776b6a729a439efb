package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmChangeListener: called with the changed results.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
