// Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm Java). The in-memory
// store in io.realm.Realm keeps no schema on disk, so it never needs a migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * Unlike Realm's class, this stub offers no getPath() to read the path.
     */
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }
}
