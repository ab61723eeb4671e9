package app.ui.callbacks.main;

import app.ui.dialog.DialogHelper;
import app.presenter.main.MainPresenter;

import com.velvanex.musicvault.views.activities.MainActivity;

/**
 * Writes MainActivity fields directly from another package, so presenter and dialogHelper must
 * stay public.
 */
public final class MainActivityInjector implements c.b_2<MainActivity> {

    public static void setPlaybackController(MainActivity instance, MainPresenter playback) {
        instance.presenter = playback;
    }

    public static void setMediaQueue(MainActivity instance, DialogHelper queue) {
        instance.dialogHelper = queue;
    }
}
