// Stand-in for io.realm.RealmList (Realm Java): a list field of a model. Like Realm's unmanaged
// RealmList it is backed by an ArrayList; a managed object's list belongs to the object that
// io.realm.Realm stores.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Lacks Realm's query and managed-state methods, such as where() and isManaged().
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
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
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }
}
