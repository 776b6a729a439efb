package io.realm;

/**
 * Stand-in for Realm's io.realm.Sort: the order of RealmQuery.sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
