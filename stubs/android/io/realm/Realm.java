/*
 * Works in memory instead of through Realm's native files and generated proxy classes, so all data
 * is lost when the process ends or when init gets a different application context. Managed objects
 * here are plain instances of the model classes, read and written through their fields by
 * reflection. Realm keeps its data on disk and intercepts field access through proxies. Some
 * failures also raise different exception types than Realm does.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm's io.realm.Realm (the app's local object database). Realm needs a native
 * library that the JVM cannot load, so this keeps one in-memory store per configuration name,
 * shared by every instance of the process. The store holds managed instances of the model classes
 * (plain classes extending RealmObject) and reads and writes their own fields by reflection.
 * Writes run in transactions: one writer at a time per store, a failed transaction is rolled back,
 * and live RealmResults are refreshed and their listeners called after a commit, on the looper of
 * the thread that made them. Async transactions run on one background thread and report back on
 * the calling thread's looper.
 */
public class Realm {

    private static final String TAG = "Realm";
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    final RealmConfiguration configuration;
    final Store store;
    private boolean closed;
    private Store.Snapshot transaction;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Transaction body; OnSuccess and OnError are the callbacks of an async transaction.
     */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        app = app != null ? app : context;
        if (applicationContext != app) {
            // another application (a test's fresh app) has its own files: the stores kept for
            // the previous one are not its data
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
            Store.clear();
        }
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call builds a new instance that any thread may use. Realm instead caches instances
        // per thread and throws IllegalStateException when an instance is used from a thread other
        // than the one that opened it; no such thread check exists here.
        return new Realm(configuration, Store.open(configuration));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, clazz, null);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        store.deleteAll(clazz);
    }

    public void insert(RealmObject object) {
        checkInTransaction();
        store.copy(checkObject(object), false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        IdentityHashMap<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            store.copy(checkObject(object), false, done);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        store.copy(checkObject(object), true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        IdentityHashMap<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (RealmObject object : objects) {
            store.copy(checkObject(object), true, done);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkInTransaction();
        List<E> managed = new ArrayList<>();
        IdentityHashMap<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (E object : objects) {
            if (Store.primaryKey(checkObject(object).getClass()) == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                        + object.getClass().getSimpleName());
            }
            managed.add((E) store.copy(object, true, done));
        }
        return managed;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        return (E) store.create(clazz, primaryKeyValue);
    }

    /**
     * An unmanaged deep copy of a managed object: later changes to it do not reach the store.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null || realmObject.realmStore != store || !realmObject.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.detach(realmObject, new IdentityHashMap<>());
    }

    public void beginTransaction() {
        checkOpen();
        if (transaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        transaction = store.snapshot();
    }

    public void commitTransaction() {
        checkOpen();
        if (transaction == null) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        transaction = null;
        store.version++;
        store.writeLock.unlock();
        store.notifyLiveResults();
    }

    /**
     * Package-private here, while Realm offers cancelTransaction publicly. Code outside io.realm
     * can only roll back by throwing from an executeTransaction body or by closing the instance
     * while a transaction is open.
     */
    void cancelTransaction() {
        if (transaction == null) {
            throw new IllegalStateException("No write transaction to cancel.");
        }
        Store.Snapshot snapshot = transaction;
        transaction = null;
        store.restore(snapshot);
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (this.transaction != null) {
                cancelTransaction();
            }
            throw e;
        }
        if (this.transaction != null) {
            commitTransaction();
        }
    }

    /**
     * Returns nothing here, whereas Realm returns a RealmAsyncTask through which the caller can
     * cancel a pending async transaction.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on the background thread with its own instance of this configuration,
     * then calls onSuccess or onError on the looper of the calling thread (on the background
     * thread when the caller has no looper). A failure without onError is rethrown there.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        // Realm throws IllegalStateException when onSuccess or onError are given on a thread
        // without a Looper. Here such callbacks are not refused; they simply run on the background
        // thread after the transaction.
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        final Handler handler = looper != null ? new Handler(looper) : null;
        final RealmConfiguration config = configuration;
        ASYNC.execute(() -> {
            Throwable failure = null;
            Realm background = getInstance(config);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else if (handler != null) {
                    throw new RuntimeException("Async transaction failed", error);
                } else {
                    Log.e(TAG, "Async transaction failed", error);
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        });
    }

    public void close() {
        if (closed) {
            return;
        }
        if (transaction != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (transaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static RealmObject checkObject(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return object;
    }

    /**
     * The data of one configuration: a table of managed objects per model class, plus the
     * bookkeeping of schema changes made by a migration.
     */
    static final class Store {
        private static final Map<String, Store> STORES = new HashMap<>();
        private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
        private static final Map<Class<?>, List<Field>> BACKLINKS = new ConcurrentHashMap<>();

        final ReentrantLock writeLock = new ReentrantLock();
        /** Grows with every change and commit; unbound results re-run their query when it moved. */
        volatile long version;
        private long schemaVersion;
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        private final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();
        final Map<String, Map<String, Boolean>> addedFields = new HashMap<>();
        final Map<String, Map<String, Boolean>> nullability = new HashMap<>();

        private Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        static void clear() {
            synchronized (STORES) {
                STORES.clear();
            }
        }

        static Store open(RealmConfiguration configuration) {
            Store store;
            synchronized (STORES) {
                store = STORES.get(configuration.getRealmFileName());
                if (store == null) {
                    store = new Store(configuration.getSchemaVersion());
                    STORES.put(configuration.getRealmFileName(), store);
                    return store;
                }
            }
            store.migrateTo(configuration);
            return store;
        }

        private void migrateTo(RealmConfiguration configuration) {
            writeLock.lock();
            try {
                long newVersion = configuration.getSchemaVersion();
                if (newVersion < schemaVersion) {
                    throw new IllegalArgumentException("Provided schema version " + newVersion
                            + " is less than last set version " + schemaVersion + ".");
                }
                if (newVersion > schemaVersion) {
                    if (configuration.getMigration() == null) {
                        // Realm signals a missing migration with RealmMigrationNeededException;
                        // this store throws IllegalStateException instead. Code catching the Realm
                        // exception type will therefore not see this failure.
                        throw new IllegalStateException("Migration is required due to a schema version change from "
                                + schemaVersion + " to " + newVersion + ", but no migration is set.");
                    }
                    // The schema version is compared only with a store already open in this
                    // process. A first open takes any version without running a migration, because
                    // no data outlives the process here.
                    configuration.getMigration().migrate(new DynamicRealm(this), schemaVersion, newVersion);
                    schemaVersion = newVersion;
                    version++;
                }
            } finally {
                writeLock.unlock();
            }
        }

        // ---- model reflection

        /** The stored fields of a model class: its own fields down to RealmObject, minus backlinks. */
        static List<Field> fields(Class<?> clazz) {
            List<Field> cached = FIELDS.get(clazz);
            if (cached != null) {
                return cached;
            }
            List<Field> fields = new ArrayList<>();
            List<Field> backlinks = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(LinkingObjects.class)) {
                        backlinks.add(field);
                    } else {
                        fields.add(field);
                    }
                }
            }
            BACKLINKS.put(clazz, backlinks);
            FIELDS.put(clazz, fields);
            return fields;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
        }

        static boolean hasField(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return true;
                }
            }
            return false;
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void write(Field field, Object object, Object value) {
            try {
                field.set(object, coerce(field.getType(), value));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Numbers given for a field of another number type take the field's type. */
        static Object coerce(Class<?> type, Object value) {
            if (!(value instanceof Number)) {
                return value;
            }
            Number number = (Number) value;
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == short.class || type == Short.class) return number.shortValue();
            if (type == byte.class || type == Byte.class) return number.byteValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            return value;
        }

        /** Equality of a stored value and a query or key value; numbers compare by value. */
        static boolean sameValue(Object stored, Object value) {
            if (stored instanceof Number && value instanceof Number) {
                if (stored instanceof Double || stored instanceof Float || value instanceof Double || value instanceof Float) {
                    return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
                }
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return Objects.equals(stored, value);
        }

        // ---- tables

        private List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> rows(Class<E> clazz) {
            return new ArrayList<>((List<E>) table(clazz));
        }

        synchronized Class<?> modelClass(String simpleName) {
            for (Class<?> clazz : tables.keySet()) {
                if (clazz.getSimpleName().equals(simpleName)) {
                    return clazz;
                }
            }
            return null;
        }

        private synchronized RealmObject findByPrimaryKey(Class<?> clazz, Field key, Object value) {
            for (RealmObject row : table(clazz)) {
                if (sameValue(read(key, row), value)) {
                    return row;
                }
            }
            return null;
        }

        /** A new managed object: constructor defaults, empty managed lists, live backlinks. */
        private RealmObject newManaged(Class<?> clazz) {
            RealmObject object;
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                object = (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
            }
            object.realmStore = this;
            for (Field field : fields(clazz)) {
                if (RealmList.class.isAssignableFrom(field.getType())) {
                    write(field, object, new RealmList<>(this));
                }
            }
            for (Field field : BACKLINKS.get(clazz)) {
                LinkingObjects link = field.getAnnotation(LinkingObjects.class);
                Class<?> source = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                write(field, object, linkingObjects(source, link.value(), object));
            }
            synchronized (this) {
                table(clazz).add(object);
            }
            version++;
            return object;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private RealmResults<?> linkingObjects(Class<?> source, String fieldName, final RealmObject target) {
            final Field link = field(source, fieldName);
            RealmQuery query = new RealmQuery(null, this, source, null);
            query.addFilter(row -> {
                Object value = read(link, row);
                if (value instanceof RealmList) {
                    for (Object item : (RealmList<?>) value) {
                        if (item == target) {
                            return true;
                        }
                    }
                    return false;
                }
                return value == target;
            });
            return new RealmResults(null, query, false, false);
        }

        RealmObject create(Class<?> clazz, Object primaryKeyValue) {
            Field key = primaryKey(clazz);
            if (key == null) {
                throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key defined.");
            }
            if (findByPrimaryKey(clazz, key, primaryKeyValue) != null) {
                // A duplicate primary key raises IllegalArgumentException here, whereas Realm
                // throws RealmPrimaryKeyConstraintException with a message of this form.
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue
                        + " ('" + clazz.getSimpleName() + "')");
            }
            RealmObject object = newManaged(clazz);
            write(key, object, primaryKeyValue);
            return object;
        }

        /**
         * Stores an unmanaged object (and the objects it links to) and returns the managed one. An
         * object with the primary key of a stored one updates it when update is set, else fails.
         */
        @SuppressWarnings("unchecked")
        RealmObject copy(RealmObject source, boolean update, IdentityHashMap<RealmObject, RealmObject> done) {
            if (source.realmStore == this) {
                if (source.realmDeleted) {
                    throw new IllegalArgumentException("Only valid managed objects can be copied.");
                }
                return source;
            }
            RealmObject target = done.get(source);
            if (target != null) {
                return target;
            }
            Class<?> clazz = source.getClass();
            Field key = primaryKey(clazz);
            if (key != null) {
                Object keyValue = read(key, source);
                target = findByPrimaryKey(clazz, key, keyValue);
                if (target != null && !update) {
                    // As in create, a clash with a stored primary key when update is false raises
                    // IllegalArgumentException, where Realm throws
                    // RealmPrimaryKeyConstraintException.
                    throw new IllegalArgumentException("Primary key value already exists: " + keyValue
                            + " ('" + clazz.getSimpleName() + "')");
                }
            }
            if (target == null) {
                target = newManaged(clazz);
            }
            done.put(source, target);
            for (Field field : fields(clazz)) {
                Object value = read(field, source);
                if (RealmList.class.isAssignableFrom(field.getType())) {
                    RealmList<Object> list = (RealmList<Object>) read(field, target);
                    List<Object> items = new ArrayList<>();
                    if (value != null) {
                        for (Object item : (RealmList<Object>) value) {
                            items.add(item instanceof RealmObject ? copy((RealmObject) item, update, done) : item);
                        }
                    }
                    list.items.clear();
                    list.items.addAll(items);
                } else if (value instanceof RealmObject) {
                    write(field, target, copy((RealmObject) value, update, done));
                } else {
                    write(field, target, value);
                }
            }
            version++;
            return target;
        }

        /** Adds an element to a managed list: an unmanaged object is stored first. */
        Object manage(Object item) {
            if (item instanceof RealmObject && ((RealmObject) item).realmStore != this) {
                boolean update = primaryKey(item.getClass()) != null;
                return copy((RealmObject) item, update, new IdentityHashMap<>());
            }
            return item;
        }

        @SuppressWarnings("unchecked")
        RealmObject detach(RealmObject managed, IdentityHashMap<RealmObject, RealmObject> done) {
            RealmObject copy = done.get(managed);
            if (copy != null) {
                return copy;
            }
            try {
                Constructor<?> constructor = managed.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                copy = (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not copy an object of " + managed.getClass().getName(), e);
            }
            done.put(managed, copy);
            for (Field field : fields(managed.getClass())) {
                Object value = read(field, managed);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>(null);
                    for (Object item : (RealmList<Object>) value) {
                        list.items.add(item instanceof RealmObject ? detach((RealmObject) item, done) : item);
                    }
                    value = list;
                } else if (value instanceof RealmObject) {
                    value = detach((RealmObject) value, done);
                }
                write(field, copy, value);
            }
            return copy;
        }

        /** Removes an object, and every list entry and link that points at it. */
        void delete(RealmObject object) {
            synchronized (this) {
                table(object.getClass()).remove(object);
                for (List<RealmObject> table : tables.values()) {
                    for (RealmObject row : table) {
                        for (Field field : fields(row.getClass())) {
                            Object value = read(field, row);
                            if (value instanceof RealmList) {
                                List<?> items = ((RealmList<?>) value).items;
                                for (Iterator<?> it = items.iterator(); it.hasNext(); ) {
                                    if (it.next() == object) {
                                        it.remove();
                                    }
                                }
                            } else if (value == object) {
                                write(field, row, null);
                            }
                        }
                    }
                }
            }
            object.realmDeleted = true;
            version++;
        }

        void deleteAll(Class<?> clazz) {
            for (RealmObject row : rows(clazz).toArray(new RealmObject[0])) {
                delete(row);
            }
        }

        // ---- transactions and notifications

        /** What a write transaction may change, so that a failed one can be undone. */
        static final class Snapshot {
            final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
            final IdentityHashMap<RealmObject, Object[]> values = new IdentityHashMap<>();
        }

        synchronized Snapshot snapshot() {
            Snapshot snapshot = new Snapshot();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                snapshot.tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject row : entry.getValue()) {
                    List<Field> fields = fields(row.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        Object value = read(fields.get(i), row);
                        values[i] = value instanceof RealmList ? new ArrayList<>(((RealmList<?>) value).items) : value;
                    }
                    snapshot.values.put(row, values);
                }
            }
            return snapshot;
        }

        @SuppressWarnings("unchecked")
        synchronized void restore(Snapshot snapshot) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject row : table) {
                    if (!snapshot.values.containsKey(row)) {
                        row.realmDeleted = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(snapshot.tables);
            for (Map.Entry<RealmObject, Object[]> entry : snapshot.values.entrySet()) {
                RealmObject row = entry.getKey();
                row.realmDeleted = false;
                List<Field> fields = fields(row.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    Field field = fields.get(i);
                    if (RealmList.class.isAssignableFrom(field.getType())) {
                        RealmList<Object> list = (RealmList<Object>) read(field, row);
                        list.items.clear();
                        list.items.addAll((List<Object>) entry.getValue()[i]);
                    } else {
                        write(field, row, entry.getValue()[i]);
                    }
                }
            }
            version++;
        }

        synchronized void register(RealmResults<?> results) {
            liveResults.add(new WeakReference<>(results));
        }

        void notifyLiveResults() {
            List<RealmResults<?>> targets = new ArrayList<>();
            synchronized (this) {
                for (Iterator<WeakReference<RealmResults<?>>> it = liveResults.iterator(); it.hasNext(); ) {
                    RealmResults<?> results = it.next().get();
                    if (results == null) {
                        it.remove();
                    } else {
                        targets.add(results);
                    }
                }
            }
            for (RealmResults<?> results : targets) {
                results.storeChanged();
            }
        }
    }
}
