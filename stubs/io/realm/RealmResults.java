// Stand-in for io.realm.RealmResults (Realm Java): the matches of a RealmQuery.findAll() in the
// in-memory store of io.realm.Realm. Unlike Realm's live results it holds the matches found when
// the query ran, less those it deleted itself.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every object of these results from the Realm; true if there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        for (E object : items) {
            realm.delete(object);
        }
        items.clear();
        return true;
    }
}
