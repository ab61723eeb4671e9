package app.settings.view;

import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.data.LocalMusicDetails;

/**
 * Both showToast and showSnackbar take a boxed Boolean, so null fits either signature.
 */
public interface SettingsView {

    void clearAll();
    void applyTheme(AppThemeDetails appTheme);
    void showLocalMusic(LocalMusicDetails localMusic);

    void showToast(String message, Boolean darkTheme);
    void refresh();
    void showSnackbar(String message, Boolean darkTheme);
}
