/*
 * A shared, stateless listener. On each click it posts a SongService event built from false, 0 and
 * the next-song action to the default EventBus.
 */
package app.equalizer.ui;

import android.view.View;

import app.ui.dialog.AppPrefs;
import com.velvanex.musicvault.services.SongService;
import org.greenrobot.eventbus.EventBus;

public final class PlayClickListener implements View.OnClickListener {
    public static final PlayClickListener instance = new PlayClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, AppPrefs.accessor.getNextSongAction()));
    }
}
