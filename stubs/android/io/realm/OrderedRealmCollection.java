package io.realm;

import java.util.List;

/**
 * Stand-in for Realm's io.realm.OrderedRealmCollection: an ordered list of managed objects that
 * can be queried further.
 */
public interface OrderedRealmCollection<E> extends List<E> {
    RealmQuery<E> where();
}
