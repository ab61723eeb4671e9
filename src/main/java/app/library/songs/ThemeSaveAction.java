package app.library.songs;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppThemeDetails;

import f.b.B;

import h.b.b.ObjectRef;

/** Replaces the stored app theme with the one held in {@link #details}. */
public final class ThemeSaveAction implements B.a_2 {
    /**
     * Holds the AppThemeDetails built by ThemePresenter.applyTheme, which sets element before this
     * action is created.
     */
    public final ObjectRef details;

    @Override
    public final void a(B realm) {
            EdgePlayerApplication.Companion.getRealm().c(AppThemeDetails.class).a().a();
            realm.e((AppThemeDetails) details.element);

    }

    public ThemeSaveAction(ObjectRef ref) {
        details = ref;
    }
}
