package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Realm's io.realm.RealmResults: the live, read-only answer of a query. Results made
 * on a looper thread are brought up to date after each commit (at once for a commit on their own
 * thread, on their looper for a commit elsewhere), and their change listeners are called on that
 * looper when a row came, went, moved or changed a field. Other results re-run their query when
 * read after a change. Async results are empty until their looper loads them.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final Realm realm;
    final RealmQuery<E> query;
    private final Handler handler;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile List<E> rows = Collections.emptyList();
    private List<Object> state = Collections.emptyList();
    private long evaluatedVersion = -1;
    private volatile boolean loaded;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async, boolean live) {
        this.realm = realm;
        this.query = query;
        Looper looper = live ? Looper.myLooper() : null;
        this.handler = looper != null ? new Handler(looper) : null;
        if (async && handler != null) {
            handler.post(() -> {
                loaded = true;
                reevaluate();
                notifyListeners();
            });
        } else {
            loaded = true;
            reevaluate();
        }
        if (handler != null) {
            query.store.register(this);
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are now, so deleting while iterating skips none. */
    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    @Override
    public RealmQuery<E> where() {
        checkValid();
        return new RealmQuery<>(realm, query.store, query.clazz, query);
    }

    /** Sets an int field on every object of these results (inside a write transaction). */
    public void setInt(String fieldName, int value) {
        checkWritable();
        Field field = Realm.Store.field(query.clazz, fieldName);
        for (E row : new ArrayList<>(rows())) {
            Realm.Store.write(field, row, value);
        }
        query.store.version++;
    }

    public boolean deleteAllFromRealm() {
        checkWritable();
        List<E> current = new ArrayList<>(rows());
        for (E row : current) {
            query.store.delete((RealmObject) row);
        }
        return !current.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /**
     * Emits these results once they are loaded and again after every change, on this looper; the
     * change listener is removed when the subscription ends.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            final RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(results);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            if (loaded) {
                emitter.onNext(this);
            }
        }, BackpressureStrategy.LATEST);
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    /** Called by the store after a commit. */
    void storeChanged() {
        if (handler == null) {
            return;
        }
        if (Looper.myLooper() == handler.getLooper()) {
            if (loaded && reevaluate()) {
                handler.post(this::notifyListeners);
            }
        } else {
            handler.post(() -> {
                if (loaded && reevaluate()) {
                    notifyListeners();
                }
            });
        }
    }

    private List<E> rows() {
        checkValid();
        boolean ownThread = handler != null && Looper.myLooper() == handler.getLooper();
        if (loaded && !ownThread && evaluatedVersion != query.store.version) {
            reevaluate();
        }
        return rows;
    }

    /** Runs the query again; true when the rows or their field values differ from before. */
    private synchronized boolean reevaluate() {
        evaluatedVersion = query.store.version;
        List<E> fresh = query.evaluate();
        List<Object> freshState = new ArrayList<>();
        for (E row : fresh) {
            freshState.add(new RowState(row));
        }
        boolean changed = !freshState.equals(state);
        rows = Collections.unmodifiableList(fresh);
        state = freshState;
        return changed;
    }

    private void notifyListeners() {
        if (!isValid()) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    private void checkValid() {
        if (!isValid()) {
            throw new IllegalStateException("Access to invalidated Results objects");
        }
    }

    private void checkWritable() {
        checkValid();
        if (!query.store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** One row as it was read: the object itself and the values of its stored fields. */
    private static final class RowState {
        private final Object row;
        private final List<Object> values = new ArrayList<>();

        RowState(Object row) {
            this.row = row;
            for (Field field : Realm.Store.fields(row.getClass())) {
                Object value = Realm.Store.read(field, row);
                values.add(value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RowState && ((RowState) other).row == row && ((RowState) other).values.equals(values);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(row);
        }
    }
}
