package app.presenter.main;

import app.settings.view.SettingsView;

import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.data.LocalMusicDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

/**
 * Placeholder SettingsView from SettingsViewProvider. Every method always throws, so any call
 * reaching it while no real view is attached fails.
 */
public final class SettingsViewStub implements SettingsView {
    @Override
    public void clearAll() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void refresh() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    /**
     * darkTheme is a boxed Boolean, so callers may pass null as well as true or false.
     */
    @Override
    public void showToast(String message, Boolean darkTheme) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void applyTheme(AppThemeDetails theme) {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void showSnackbar(String message, Boolean darkTheme) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void showLocalMusic(LocalMusicDetails details) {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }
}
