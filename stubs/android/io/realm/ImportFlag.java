package io.realm;

/**
 * Stand-in for Realm's io.realm.ImportFlag: options of copyToRealmOrUpdate. The code passes none,
 * so none is defined.
 */
public enum ImportFlag {
}
