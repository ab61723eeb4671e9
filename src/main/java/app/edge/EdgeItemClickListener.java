/*
 * Turns a tap on a queue row into a restart of playback at that row. The listener takes the tapped
 * item from the EdgeIndicator's queue adapter. It then clears the local shuffle and playing flags,
 * unpauses, moves the current index to the tapped position and zeroes progress. After that it
 * starts SongService, posts a reload event on the EventBus, refreshes the old and new rows, and
 * logs an analytics event last.
 */
package app.edge;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.artist.SongItem;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.PrefsAccess;

import com.velvanex.musicvault.services.SongService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import org.greenrobot.eventbus.EventBus;

/**
 * On click, restarts playback at the clicked queue position and logs "song_played_from" with
 * source "edge".
 */
public final class EdgeItemClickListener implements FlexibleAdapter.OnItemClickListener {

    /**
     * Used both for the preferences editor and to start SongService.
     */
    public final Context context;

    /**
     * Asked for its queue adapter on each use and never cached here, so a replaced or cleared
     * adapter is seen at once.
     */
    public final EdgeIndicator edgeHolder;

    @Override
    public final boolean onItemClick(View view, int position) {
        IFlexible item;
        FlexibleAdapter adapter = edgeHolder.getQueueAdapter();
        if (adapter != null) {
            item = adapter.getItem(position);
        } else {
            item = null;
        }
        // Only items that are both IHolder and SongItem start playback. A null adapter or any other
        // item leaves everything unchanged.
        if (item instanceof IHolder && item instanceof SongItem) {
            // commit() writes synchronously, so both flags are stored before the service starts.
            PrefsAccess.instance.getPreferencesEditor(context).putBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(), false).commit();
            PrefsAccess.instance.getPreferencesEditor(context).putBoolean(AppPrefs.accessor.getLocalPlayingStatusKey(), false).commit();
            AppPrefs.accessor.setPaused(false);
            // The old index is read before it is overwritten, so both the old and new rows get
            // redrawn.
            int index = AppPrefs.accessor.getCurrentSongIndex();
            // The adapter position is stored unchanged as the song index, so row positions stand
            // for queue indexes here.
            AppPrefs.accessor.setCurrentSongIndex(position);
            // Zeroes the value that the progress loop also writes through setSongProgress.
            AppPrefs.accessor.setSongProgress(0);
            context.startService(new Intent(context, SongService.class));
            // Posted only after startService has been called, carrying the reload key from
            // AppPrefs.
            EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, AppPrefs.accessor.getReloadUiKey()));
            RecyclerView.Adapter recyclerAdapter = edgeHolder.getQueueAdapter();
            if (recyclerAdapter != null) {
                // Example: with index 3 playing, a tap on row 7 redraws row 3 here and row 7
                // below. A tap on the playing row notifies that same row twice.
                recyclerAdapter.notifyItemChanged(index);
            }
            RecyclerView.Adapter recyclerAdapter2 = edgeHolder.getQueueAdapter();
            if (recyclerAdapter2 != null) {
                recyclerAdapter2.notifyItemChanged(AppPrefs.accessor.getCurrentSongIndex());
            }
            FirebaseAnalytics instance = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("source", "edge");
            instance.logEvent("song_played_from", parametersBuilder.getBundle());
        }
        // Every click returns false, whether or not playback started.
        return false;
    }

    public EdgeItemClickListener(EdgeIndicator edgeIndicator, Context context) {
        this.edgeHolder = edgeIndicator;
        this.context = context;
    }
}
