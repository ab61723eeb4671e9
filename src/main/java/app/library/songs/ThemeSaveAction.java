/*
 * Realm transaction that saves the app theme; ThemePresenter.applyTheme builds it around an
 * ObjectRef holding the new AppThemeDetails.
 */
package app.library.songs;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppThemeDetails;

import io.realm.Realm;

import kotlin.jvm.internal.Ref.ObjectRef;

/** Replaces the stored app theme with the one held in {@link #details}. */
public final class ThemeSaveAction implements Realm.Transaction {
    public final ObjectRef details;

    @Override
    public final void execute(Realm realm) {
            // Deleting every stored record first leaves the inserted one as the only stored theme.
            EdgePlayerApplication.Companion.getRealm().where(AppThemeDetails.class).findAll().deleteAllFromRealm();
            realm.insertOrUpdate((AppThemeDetails) details.element);

    }

    public ThemeSaveAction(ObjectRef ref) {
        details = ref;
    }
}
