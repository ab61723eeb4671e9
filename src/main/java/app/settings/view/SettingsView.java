package app.settings.view;

import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.data.LocalMusicDetails;

/**
 * Both setFlag and clearFlag take a boxed Boolean, so null fits either signature.
 */
public interface SettingsView {

    void clearAll();
    void applyTheme(AppThemeDetails appTheme);
    void showLocalMusic(LocalMusicDetails localMusic);

    void setFlag(String flag, Boolean value);
    void refresh();
    void clearFlag(String flag, Boolean value);
}
