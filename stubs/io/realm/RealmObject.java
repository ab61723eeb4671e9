// Stand-in for io.realm.RealmObject (Realm Java), the base class of the models in
// com.velvanex.musicvault.data. Realm's native library cannot load on a JVM, so the in-memory
// store in Realm.java keeps these objects instead.
package io.realm;

/**
 * Lacks Realm's isValid(), deleteFromRealm() and other instance methods.
 */
public abstract class RealmObject {
    /** The Realm that manages this object; null while the object is unmanaged. */
    transient Realm realm;
    /** Turns false when a managed object is deleted from its Realm. */
    transient boolean valid = true;
}
