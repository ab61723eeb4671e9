/*
 * Handles taps in the local music list by taking the adapter item at the tapped position and
 * acting on its type. A song item resets the stored playback state and starts playback through the
 * presenter. It then starts SongService and logs a Firebase Analytics event. Album items and
 * artist or playlist items open LocalTypeDetailsFragment on the main activity with a slide
 * transition, passing a label, an id and a title.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.music.model.AlbumSummary;
import app.music.model.TrackItem;
import app.music.model.MusicFileInfo;
import app.ui.artist.AlbumItem;
import app.ui.artist.ArtistPlaylistItem;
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
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LocalItemClickListener implements FlexibleAdapter.OnItemClickListener {
    @Override
    public final boolean onItemClick(View view, int position) {
        // Each branch needs the entry to be an IHolder and also one of SongItem, AlbumItem or
        // ArtistPlaylistItem. Any other entry falls through and nothing happens.
        IFlexible item = this.playerFragment.getFlexibleAdapter().getItem(position);
        if ((item instanceof IHolder) && (item instanceof SongItem)) {
            // Before startPlayback runs, the shuffle and playing flags are committed as false,
            // pause and shuffle are cleared, the sleep timer is reset to 0, and the tapped
            // position becomes the preset index.
            PrefsAccess.PrefsAccessImpl prefsAccessImpl = PrefsAccess.instance;
            // A null activity throws NullPointerException here before anything is written. A null
            // at the second lookup throws after the shuffle flag has already been committed.
            Activity activityOf = LocalListFragment.activityOf(this.playerFragment);
            if (activityOf != null) {
                prefsAccessImpl.getPreferencesEditor(activityOf).putBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(), false).commit();
                PrefsAccess.PrefsAccessImpl prefsAccessImpl2 = PrefsAccess.instance;
                Activity activityOf2 = LocalListFragment.activityOf(this.playerFragment);
                if (activityOf2 != null) {
                    prefsAccessImpl2.getPreferencesEditor(activityOf2).putBoolean(AppPrefs.accessor.getLocalPlayingStatusKey(), false).commit();
                    AppPrefs.accessor.setPaused(false);
                    AppPrefs.accessor.setShuffleOn(false);
                    AppPrefs.accessor.setSongProgress(0);
                    AppPrefs.accessor.setCurrentSongIndex(position);
                    LocalListFragment localListFragment = this.playerFragment;
                    // All the preference and accessor writes above finish before the presenter is
                    // asked to start playback.
                    localListFragment.getPresenter().startPlayback();
                    Activity activityOf3 = LocalListFragment.activityOf(this.playerFragment);
                    // If the activity is gone by now, the service start is skipped but the
                    // analytics event below is still logged. If it disappears between the two
                    // lookups, NullPointerException is thrown instead.
                    if (activityOf3 != null) {
                        Activity activityOf4 = LocalListFragment.activityOf(this.playerFragment);
                        if (activityOf4 != null) {
                            activityOf3.startService(new Intent(activityOf4, SongService.class));
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    // Logs song_played_from with a single parameter, source set to all_tracks,
                    // once for every song tap that gets this far.
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    ParametersBuilder builder = new ParametersBuilder();
                    builder.param("source", "all_tracks");
                    analytics.logEvent("song_played_from", builder.getBundle());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if ((item instanceof IHolder) && (item instanceof AlbumItem)) {
            // asMainActivity is given the possibly null activity. When it returns null, the tap
            // does nothing.
            MainActivity asMainActivity = this.playerFragment.getActivityUtils().asMainActivity(LocalListFragment.activityOf(this.playerFragment));
            if (asMainActivity != null) {
                LocalTypeDetailsFragment.Companion builder = LocalTypeDetailsFragment.Companion;
                String albumLabel = AppPrefs.accessor.getAlbumLabel();
                TrackItem album = ((AlbumItem) item).getViewDetails().getAlbum();
                // The id passed to the details screen is the album's getDuration value boxed as a
                // Long. When the album is null, both the id and the title are null.
                Long albumId = album != null ? Long.valueOf(album.getDuration()) : null;
                asMainActivity.showFragment(builder.newInstance(albumLabel, albumId, album != null ? album.getTitle() : null), false, TransitionEffect.SLIDE_LEFT_RIGHT);
            }
        } else if ((item instanceof IHolder) && (item instanceof ArtistPlaylistItem)) {
            // The sort key is compared with the playlist label first and then the artist label. A
            // key equal to neither does nothing.
            String type = ((ArtistPlaylistItem) item).getArtistPlaylistViewDetails().getSortKey();
            if (Intrinsics.areEqual(type, AppPrefs.accessor.getPlaylistLabel())) {
                MainActivity asMainActivity2 = this.playerFragment.getActivityUtils().asMainActivity(LocalListFragment.activityOf(this.playerFragment));
                if (asMainActivity2 != null) {
                    LocalTypeDetailsFragment.Companion builder2 = LocalTypeDetailsFragment.Companion;
                    String playlistLabel = AppPrefs.accessor.getPlaylistLabel();
                    MusicFileInfo playlist = ((ArtistPlaylistItem) item).getArtistPlaylistViewDetails().getPlaylist();
                    // The playlist id comes from getDateAdded and the title from getAlbum. Both
                    // are null for a null playlist.
                    Long playlistId = playlist != null ? Long.valueOf(playlist.getDateAdded()) : null;
                    asMainActivity2.showFragment(builder2.newInstance(playlistLabel, playlistId, playlist != null ? playlist.getAlbum() : null), false, TransitionEffect.SLIDE_LEFT_RIGHT);
                }
            } else if (Intrinsics.areEqual(type, AppPrefs.accessor.getArtistLabel())) {
                MainActivity asMainActivity3 = this.playerFragment.getActivityUtils().asMainActivity(LocalListFragment.activityOf(this.playerFragment));
                if (asMainActivity3 != null) {
                    LocalTypeDetailsFragment.Companion builder3 = LocalTypeDetailsFragment.Companion;
                    String artistLabel = AppPrefs.accessor.getArtistLabel();
                    AlbumSummary artist = ((ArtistPlaylistItem) item).getArtistPlaylistViewDetails().getArtist();
                    // The artist id comes from getSizeBytes and the title from getName. Both are
                    // null for a null artist.
                    Long artistId = artist != null ? Long.valueOf(artist.getSizeBytes()) : null;
                    asMainActivity3.showFragment(builder3.newInstance(artistLabel, artistId, artist != null ? artist.getName() : null), false, TransitionEffect.SLIDE_LEFT_RIGHT);
                }
            }
        }
        // Every path returns false, including taps that started playback or opened a screen.
        return false;
    }

    public LocalItemClickListener(LocalListFragment localListFragment) {
        this.playerFragment = localListFragment;
    }

    /**
     * The list fragment that supplies the adapter, presenter, activity and activityUtils for each
     * tap.
     */
    public final LocalListFragment playerFragment;
}
