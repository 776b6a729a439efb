package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's io.realm.RealmQuery: filters on a model class's fields (all of them must
 * hold), then sorts and limits in the order they were called. A query made from a RealmResults
 * starts from that result's query. Field names are the model's Java field names.
 */
public class RealmQuery<E> {

    private final Realm realm;
    final Realm.Store store;
    final Class<E> clazz;
    private final RealmQuery<E> base;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    /** Comparators (sort) and Longs (limit), in call order. */
    private final List<Object> descriptors = new ArrayList<>();

    RealmQuery(Realm realm, Realm.Store store, Class<E> clazz, RealmQuery<E> base) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.base = base;
    }

    void addFilter(Predicate<Object> filter) {
        filters.add(filter);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return match(fieldName, stored -> Realm.Store.sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return match(fieldName, stored -> Realm.Store.sameValue(stored, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final Set<String> set = new HashSet<>(Arrays.asList(values));
        return match(fieldName, set::contains);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return match(fieldName, stored -> stored != null && ((Date) stored).after(value));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        final Field field = Realm.Store.field(clazz, fieldName);
        Comparator<Object> comparator = (a, b) -> compare(Realm.Store.read(field, a), Realm.Store.read(field, b));
        descriptors.add(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        descriptors.add(limit);
        return this;
    }

    /** The largest value of a number field among the matching objects, or null when none match. */
    public Number max(String fieldName) {
        Field field = Realm.Store.field(clazz, fieldName);
        Number max = null;
        for (E row : evaluate()) {
            Number value = (Number) Realm.Store.read(field, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max instanceof Double || max instanceof Float) {
            return max.doubleValue();
        }
        return max == null ? null : (Number) max.longValue();
    }

    public RealmResults<E> findAll() {
        checkOpen();
        return new RealmResults<>(realm, copy(), false, true);
    }

    /** Results that load on the next turn of this thread's looper and then call their listeners. */
    public RealmResults<E> findAllAsync() {
        checkOpen();
        return new RealmResults<>(realm, copy(), true, true);
    }

    public E findFirst() {
        checkOpen();
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs the query against the store as it is now. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows = base != null ? base.evaluate() : store.rows(clazz);
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            if (!((RealmObject) row).isValid()) {
                continue;
            }
            boolean match = true;
            for (Predicate<Object> filter : filters) {
                if (!filter.test(row)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                kept.add(row);
            }
        }
        for (Object descriptor : descriptors) {
            if (descriptor instanceof Comparator) {
                Collections.sort(kept, (Comparator<Object>) descriptor);
            } else if (kept.size() > (Long) descriptor) {
                kept = new ArrayList<>(kept.subList(0, (int) (long) (Long) descriptor));
            }
        }
        return kept;
    }

    private RealmQuery<E> match(String fieldName, final Predicate<Object> test) {
        final Field field = Realm.Store.field(clazz, fieldName);
        filters.add(row -> test.test(Realm.Store.read(field, row)));
        return this;
    }

    /** The query as it stands, so that later calls on this builder leave results made now alone. */
    private RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, store, clazz, base);
        copy.filters.addAll(filters);
        copy.descriptors.addAll(descriptors);
        return copy;
    }

    private void checkOpen() {
        if (realm != null) {
            realm.checkOpen();
        }
    }

    /** Nulls first, then natural order; numbers of different types compare by value. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
