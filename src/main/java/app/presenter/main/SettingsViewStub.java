/*
 * Placeholder SettingsView in which every method throws Kotlin's NotImplementedError.
 * SettingsViewProvider's getView returns it while no real view is attached, so any settings call
 * made in that window, such as a presenter's toast, ends in that error.
 */
package app.presenter.main;

import app.settings.view.SettingsView;

import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.data.LocalMusicDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public final class SettingsViewStub implements SettingsView {
    @Override
    public void clearAll() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void refresh() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    /**
     * darkTheme is a boxed Boolean, so callers may pass null as well as true or false.
     */
    @Override
    public void showToast(String message, Boolean darkTheme) {
        // A null message fails this null-parameter check first, so the caller gets that error
        // rather than NotImplementedError.
        Intrinsics.checkParameterIsNotNull(message, "message");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void applyTheme(AppThemeDetails theme) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showSnackbar(String message, Boolean darkTheme) {
        // Same order as showToast: a null message fails the check before the NotImplementedError
        // is thrown.
        Intrinsics.checkParameterIsNotNull(message, "message");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showLocalMusic(LocalMusicDetails details) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
