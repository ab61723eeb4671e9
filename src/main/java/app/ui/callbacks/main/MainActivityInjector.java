package app.ui.callbacks.main;

import app.ui.dialog.DialogHelper;
import app.presenter.main.MainPresenter;

import com.velvanex.musicvault.views.activities.MainActivity;

/**
 * Writes MainActivity fields directly from another package, so mainActivityPresenter and viewUtils must
 * stay public.
 */
public final class MainActivityInjector {

    public static void setPlaybackController(MainActivity instance, MainPresenter playback) {
        instance.mainActivityPresenter = playback;
    }

    public static void setViewUtils(MainActivity instance, DialogHelper viewUtils) {
        instance.viewUtils = viewUtils;
    }
}
