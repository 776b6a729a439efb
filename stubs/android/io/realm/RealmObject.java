package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmObject, the base of the model classes. An object is managed
 * once the Realm stand-in stores it (it then is the stored object itself) and invalid once deleted.
 * The marks are transient, so Gson and serialization leave them out.
 */
public abstract class RealmObject {

    transient Realm.Store realmStore;
    transient boolean realmDeleted;

    /** Deletes this managed object from its store, inside a write transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (!realmStore.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        realmStore.delete(this);
    }

    /** Unmanaged objects are always valid; managed ones until deleted. */
    public final boolean isValid() {
        return realmStore == null || !realmDeleted;
    }

    public final boolean isManaged() {
        return realmStore != null;
    }
}
