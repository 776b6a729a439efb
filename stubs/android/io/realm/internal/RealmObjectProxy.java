package io.realm.internal;

/**
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy, the type of Realm's generated managed
 * subclasses. The Realm stand-in makes no such subclasses (it manages the model objects
 * themselves), so no object is one; the models only test for it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
