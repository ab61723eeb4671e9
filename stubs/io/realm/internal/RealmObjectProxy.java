// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java). Realm's generated proxy
// subclasses implement it; the in-memory store in io.realm.Realm has no such subclasses, so the
// models' "this instanceof RealmObjectProxy" branches never run.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState().
     */
    void realm$injectObjectContext();
}
