/*
 * Posts a previous-song event on the default EventBus with paused set to false and 0 as its
 * numeric argument. A single shared INSTANCE works because the listener holds no fields.
 */
package app.edge;

import android.view.View;

import app.ui.dialog.AppPrefs;

import com.velvanex.musicvault.services.SongService;

import org.greenrobot.eventbus.EventBus;

public final class SkipPreviousClickListener implements View.OnClickListener {
    public static final SkipPreviousClickListener INSTANCE = new SkipPreviousClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, AppPrefs.accessor.getPreviousSongAction()));
    }
}
