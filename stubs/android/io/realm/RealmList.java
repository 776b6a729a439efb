package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's io.realm.RealmList, a list field of a model. Managed objects get an empty
 * managed list in each such field; an unmanaged object added to it is stored first (updating the
 * stored object of the same primary key). Copies taken with copyFromRealm hold unmanaged lists.
 */
public class RealmList<E> extends AbstractList<E> {

    private final Realm.Store store;
    final List<E> items = new ArrayList<>();

    RealmList(Realm.Store store) {
        this.store = store;
    }

    /** An unmanaged list; Gson makes the list fields of the models it reads with this. */
    public RealmList() {
        this(null);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, manage(element));
    }

    @Override
    public E set(int location, E element) {
        return items.set(location, manage(element));
    }

    @Override
    public E remove(int location) {
        checkWritable();
        E removed = items.remove(location);
        if (store != null) {
            store.version++;
        }
        return removed;
    }

    @SuppressWarnings("unchecked")
    private E manage(E element) {
        checkWritable();
        if (store == null) {
            return element;
        }
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        E managed = (E) store.manage(element);
        store.version++;
        return managed;
    }

    private void checkWritable() {
        if (store != null && !store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
