package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one stored class. The fields are
 * the model class's own; fields a migration adds are kept in the store's schema bookkeeping (a
 * Java class cannot grow fields), with their nullability.
 */
public class RealmObjectSchema {

    private final Realm.Store store;
    private final Class<?> clazz;

    RealmObjectSchema(Realm.Store store, Class<?> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public boolean hasField(String fieldName) {
        return Realm.Store.hasField(clazz, fieldName) || added().containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + clazz.getSimpleName() + "': " + fieldName);
        }
        // Boxed types and strings may hold null, primitives may not.
        added().put(fieldName, !fieldType.isPrimitive());
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        if (!hasField(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + clazz.getSimpleName() + "': " + fieldName);
        }
        Map<String, Boolean> fields = added().containsKey(fieldName) ? added() : declared();
        fields.put(fieldName, nullable);
        return this;
    }

    private Map<String, Boolean> added() {
        synchronized (store) {
            return store.addedFields.computeIfAbsent(clazz.getSimpleName(), name -> new HashMap<>());
        }
    }

    private Map<String, Boolean> declared() {
        synchronized (store) {
            return store.nullability.computeIfAbsent(clazz.getSimpleName(), name -> new HashMap<>());
        }
    }
}
