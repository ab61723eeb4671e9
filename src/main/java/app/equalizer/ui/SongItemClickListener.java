/*
 * Handles taps in the details list. Tapping a song resets shuffle, progress and pause state, works
 * out the queue index from the adapter position and the screen's purpose argument, starts queue
 * playback and the song service, then logs where playback began. Tapping an album opens a new
 * details screen for it, and any other item type is ignored.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.music.model.TrackItem;
import app.ui.artist.AlbumItem;
import app.ui.artist.SongItem;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.PrefsAccess;
import app.ui.dialog.TransitionEffect;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Intrinsics;

public final class SongItemClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    public final LocalTypeDetailsFragment fragment;

    public SongItemClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemClick(View viewItem, int position) {
        // Each branch requires the item to pass the IHolder check as well as its own type check.
        eu.davidea.flexibleadapter.items.IFlexible item = fragment.getFlexibleAdapter().getItem(position);
        boolean isFlexibleItem = item instanceof eu.davidea.flexibleadapter.items.IHolder;
        if (isFlexibleItem && item instanceof SongItem) {
            Activity activity = LocalTypeDetailsFragment.activityOf(fragment);
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Both flags are written with commit, which saves synchronously, so the stored shuffle
            // and playing states are already false before playback starts.
            PrefsAccess.instance.getPreferencesEditor(activity)
                    .putBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(), false).commit();
            Activity activity1 = LocalTypeDetailsFragment.activityOf(fragment);
            if (activity1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PrefsAccess.instance.getPreferencesEditor(activity1)
                    .putBoolean(AppPrefs.accessor.getLocalPlayingStatusKey(), false).commit();
            // The in-memory state is reset as well: shuffle off, progress at zero and not paused,
            // so playback is set up from zero progress.
            AppPrefs.accessor.setShuffleOn(false);
            AppPrefs.accessor.setSongProgress(0);
            AppPrefs.accessor.setPaused(false);
            AppPrefs.AppPrefsAccessor appPrefs = AppPrefs.accessor;
            String albumLabel = appPrefs.getAlbumLabel();
            Bundle arguments = fragment.getArguments();
            // areEqual compares null-safely. A missing arguments bundle gives null, which matches
            // only if the album label is also null.
            if (Intrinsics.areEqual(albumLabel, arguments != null ? arguments.getString(AppPrefs.accessor.getFragmentPurposeKey()) : null)) {
                // Album and playlist lists subtract 2 and artist lists subtract 4. For example,
                // position 5 gives index 3 here and 1 in the artist branch.
                appPrefs.setCurrentSongIndex(position - 2);
            } else {
                String artistLabel = AppPrefs.accessor.getArtistLabel();
                Bundle arguments1 = fragment.getArguments();
                if (Intrinsics.areEqual(artistLabel, arguments1 != null ? arguments1.getString(AppPrefs.accessor.getFragmentPurposeKey()) : null)) {
                    appPrefs.setCurrentSongIndex(position - 4);
                } else {
                    // Any purpose other than album or artist, including none, uses the same offset
                    // of 2 as albums.
                    appPrefs.setCurrentSongIndex(position - 2);
                }
            }
            // The queue is started before the service, so the service is launched only after the
            // presenter has set up playback.
            fragment.getPresenter().startPlayingQueue();
            Activity context = LocalTypeDetailsFragment.activityOf(fragment);
            // The service starts only while the fragment has an activity, and the second lookup
            // throws if the activity is lost between the two calls.
            if (context != null) {
                Activity context2 = LocalTypeDetailsFragment.activityOf(fragment);
                if (context2 != null) {
                    context.startService(new Intent(context2, SongService.class));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            String string;
            // The analytics source is the purpose argument, or undefined when the arguments bundle
            // or that value is missing.
            if (fragment.getArguments() == null ||
                    fragment.getArguments().getString(AppPrefs.accessor.getFragmentPurposeKey()) == null) {
                string = "undefined";
            } else {
                string = fragment.getArguments().getString(AppPrefs.accessor.getFragmentPurposeKey());
                if (string == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            parametersBuilder.param("source", string);
            // Logs a song_played_from event carrying that source as its single parameter.
            analytics.logEvent("song_played_from", parametersBuilder.getBundle());
        } else if (isFlexibleItem && item instanceof AlbumItem) {
            // In the album branch, the new details screen gets the album label, the album track's
            // duration and its title. With no track, both of the last two are null.
            MainActivity mainActivity = fragment.getActivityUtils().asMainActivity(LocalTypeDetailsFragment.activityOf(fragment));
            if (mainActivity != null) {
                String albumLabel = AppPrefs.accessor.getAlbumLabel();
                AlbumItem albumItem = (AlbumItem) item;
                TrackItem track = albumItem.getViewDetails().getAlbum();
                Long duration = track != null ? Long.valueOf(track.getDuration()) : null;
                mainActivity.showFragment(
                        LocalTypeDetailsFragment.Companion.newInstance(
                                albumLabel,
                                duration,
                                track != null ? track.getTitle() : null
                        ),
                        false,
                        TransitionEffect.SLIDE_LEFT_RIGHT);
            }
        }
        // Returns false in every case, so the adapter is told the item was not activated by this
        // click.
        return false;
    }
}
