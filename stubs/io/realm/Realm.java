// Stand-in for io.realm.Realm (Realm Java) with Realm.Transaction. Realm's native library cannot
// load on a JVM, so this is a small in-memory object store: one store per configuration name,
// lasting as long as the process (deleteRealm empties it). Stored objects are this store's own
// deep copies, kept per model class in insertion order; queries return them as the managed
// objects, and copyFromRealm returns detached deep copies. Writes need a transaction; a failed
// executeTransaction puts back which objects were stored (field changes on managed objects are
// not undone). No model has a @PrimaryKey, so insertOrUpdate inserts, as in Realm.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final String DEFAULT_REALM_NAME = "default.realm";
    static boolean initialized;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Realm> realms = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private Map<Class<?>, List<RealmObject>> snapshot;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (!initialized) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            initialized = true;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Every call returns the one shared instance for the configuration's name, on any thread, and
     * nothing needs closing, unlike Realm, which hands out thread-confined, reference-counted
     * instances that must be closed.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = realms.get(defaultConfiguration.name);
        if (realm == null) {
            realm = new Realm();
            realms.put(defaultConfiguration.name, realm);
        }
        return realm;
    }

    /** Drops the store named by the configuration; true, as the deletion always succeeds here. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        // Open instances don't block this, unlike Realm, which throws IllegalStateException while
        // an instance of the configuration is still open; a caller still holding the old instance
        // keeps using its objects, while the next getDefaultInstance starts an empty store.
        realms.remove(configuration.name);
        return true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public synchronized void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (snapshot != null) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Stores a deep copy of the object and of the objects it links to; the argument stays unmanaged. */
    public void insert(RealmObject object) {
        checkIfInTransaction();
        copy(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmObject object) {
        insert(object);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        if (realmObject.realm != this || !realmObject.valid) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) copy(realmObject, false, new IdentityHashMap<>());
    }

    private void beginTransaction() {
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    private void commitTransaction() {
        snapshot = null;
    }

    private void cancelTransaction() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.valid = false;
            }
        }
        tables.clear();
        tables.putAll(snapshot);
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.valid = true;
            }
        }
        snapshot = null;
    }

    void checkIfInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    void delete(RealmObject object) {
        if (object.valid && table(object.getClass()).remove(object)) {
            object.valid = false;
        }
    }

    /** The model's stored fields: every non-static field declared below RealmObject. */
    static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Copies an object field by field, following links and lists. With manage, the copies are
     * stored here (an object this Realm already manages is kept as it is); without, they are
     * detached. Each source object is copied once, so shared links stay shared.
     */
    private RealmObject copy(RealmObject source, boolean manage, Map<RealmObject, RealmObject> copies) {
        if (source.realm != null && !source.valid) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        if (manage && source.realm == this) {
            return source;
        }
        RealmObject target = copies.get(source);
        if (target != null) {
            return target;
        }
        try {
            Constructor<? extends RealmObject> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            target = constructor.newInstance();
            copies.put(source, target);
            for (Field field : fieldsOf(source.getClass())) {
                field.set(target, copyValue(field.get(source), manage, copies));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
        if (manage) {
            target.realm = this;
            table(target.getClass()).add(target);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private Object copyValue(Object value, boolean manage, Map<RealmObject, RealmObject> copies) {
        if (value instanceof RealmObject) {
            return copy((RealmObject) value, manage, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                list.add(copyValue(item, manage, copies));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }
}
