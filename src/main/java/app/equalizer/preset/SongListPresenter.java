/*
 * Drives a song-list screen in one of three modes: album, artist or playlist, chosen by the
 * purpose string given to initialize. Each load clears items and subscribes a MusicRepository
 * stream to a subscriber that holds this presenter. buildSongItems, addHeader and addAlbums append
 * flexible-adapter items to the shared items list, and only buildSongItems pushes that list to the
 * view. shuffleAndPlay shuffles a copy of songs into queue, resets the stored playback state,
 * publishes a PlayingQueueDetails and starts SongService. Most steps need an attached view with an
 * Activity and throw NullPointerException without one.
 */
package app.equalizer.preset;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.music.model.TrackItem;
import app.screens.view.LibraryView;
import app.screens.view.LibraryViewFactory;
import app.screens.view.TabMarker;
import app.ui.artist.AlbumInsideArtistItem;
import app.ui.artist.NestedRecyclerItem;
import app.ui.artist.SongItem;
import app.ui.artist.TextItem;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.MusicRepository;
import app.ui.dialog.PrefsAccess;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class SongListPresenter extends LibraryViewFactory implements TabMarker {

    public EdgePlayerApplication application;

    /**
     * Shared by the load methods, which clear it, and the build methods, which append to it. The
     * view receives this same list instance.
     */
    public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> items;

    /**
     * The source of both startPlayingQueue and shuffleAndPlay; setSongs replaces it and rejects
     * null.
     */
    public List<LocalMusicDetails> songs;

    /**
     * Set by initialize. It decides which loader setSortOrder re-runs and becomes the label on
     * every song item.
     */
    public String purpose;

    public String name;

    /**
     * Read only in playlist mode; loadPlaylistSongs throws if it is null.
     */
    public Long itemId;

    /**
     * Starts empty, and shuffleAndPlay fills it with a shuffled copy of songs.
     */
    public List<LocalMusicDetails> queue;

    public RxMultiStringValues multiStringValues;

    public SongListPresenter(EdgePlayerApplication application){
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        items = new ArrayList<>();
        songs = new ArrayList<>();
        queue = new ArrayList<>();
        application.getApplicationComponent().inject(this);
    }

    public void initialize(String purposeOfFragment, String name, Long id) {
        Intrinsics.checkParameterIsNotNull(purposeOfFragment, "purposeOfFragment");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.purpose = purposeOfFragment;
        this.name = name;
        this.itemId = id;
        // A purpose that matches none of the three labels loads nothing but still subscribes to
        // the bus.
        if(Intrinsics.areEqual(purposeOfFragment, AppPrefs.accessor.getAlbumLabel())){
            LibraryView view = this.getView();
            if(view!=null){
                view.showLibraryEmpty();
            }
            loadAlbumSongs();
        }else if(Intrinsics.areEqual(purposeOfFragment, AppPrefs.accessor.getArtistLabel())){
            LibraryView view = this.getView();
            if(view!=null){
                view.showPlaylists();
            }
            loadArtistSongs();
        }else if(Intrinsics.areEqual(purposeOfFragment, AppPrefs.accessor.getPlaylistLabel())){
            LibraryView view = this.getView();
            if(view!=null){
                view.showArtists();
            }
            loadPlaylistSongs();
        }
        // Runs on every call, including repeat calls, so each call adds one more ReloadSubscriber.
        subscribeToRx();
    }

    public void setSortOrder(String sortOrder) {
        Intrinsics.checkParameterIsNotNull(sortOrder, "sortOrder");
        PrefsAccess.PrefsAccessImpl instance = PrefsAccess.instance;
        LibraryView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            SharedPreferences.Editor editor = instance.getPreferencesEditor(act);
            editor.putString(AppPrefs.accessor.getAllSongsSortKey(), sortOrder);
            editor.commit();
            // Only album and artist modes reload here; in playlist mode the order is saved but
            // nothing is re-queried.
            String purpose = this.purpose;
            if(Intrinsics.areEqual(purpose, AppPrefs.accessor.getAlbumLabel())){
                loadAlbumSongs();
            }else if(Intrinsics.areEqual(purpose, AppPrefs.accessor.getArtistLabel())){
                loadArtistSongs();
            }
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

    public final void setSongs(List<LocalMusicDetails> songs){
        Intrinsics.checkParameterIsNotNull(songs, "<set-?>");
        this.songs = songs;
    }

    public void loadAlbumSongs() {
        // Clears before querying, so results delivered to the subscriber build on an empty list.
        this.items.clear();
        MusicRepository.Companion companion = MusicRepository.companion;
        LibraryView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            String name = this.name;
            if (name!=null) {
                companion.getAlbumSongs(act, name).subscribe(new SongsLoadSubscriber(this));
            } else {
                Intrinsics.throwNpe();throw null;
            }
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

    public void loadArtistSongs() {
        this.items.clear();
        MusicRepository.Companion companion = MusicRepository.companion;
        LibraryView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            String name = this.name;
            if (name!=null) {
                // Artist mode subscribes to artist details, not to a song list, with its own
                // subscriber type.
                companion.getArtistDetails(act, name).subscribe(new AlbumDetailsSubscriber(this));
            } else {
                Intrinsics.throwNpe();throw null;
            }
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

    public void loadPlaylistSongs() {
        this.items.clear();
        MusicRepository.Companion companion = MusicRepository.companion;
        LibraryView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            Long id = this.itemId;
            if (id!=null) {
                // Uses the playlist id rather than the name, and a third subscriber type.
                companion.getPlaylistSongs(act, id.longValue()).subscribe(new SongsRefreshSubscriber(this));
            } else {
                Intrinsics.throwNpe();throw null;
            }
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final RxMultiStringValues getMultiStringValues() {
        RxMultiStringValues values = this.multiStringValues;
        if (values==null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxMultiStringValues"); throw null;
        } else {
            return values;
        }
    }

    public void startPlayingQueue() {
        PlayingQueueDetails playingQueueDetails = new PlayingQueueDetails();
        // The history list receives queue and the queue list receives songs. After shuffleAndPlay,
        // history holds the shuffled copy and queue holds songs in their stored order.
        playingQueueDetails.getHistory().addAll(queue);
        playingQueueDetails.getQueue().addAll(songs);
        // The start position is whatever index is currently stored; shuffleAndPlay sets it to 0
        // first.
        playingQueueDetails.setPosition(AppPrefs.accessor.getCurrentSongIndex());
        playingQueueDetails.setSourceName(AppPrefs.accessor.getAllSongsLabel());
        MusicRepository.companion.publishPlayingQueue(playingQueueDetails);
    }

    public void subscribeToRx() {
        RxMultiStringValues values = this.multiStringValues;
        if (values==null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxMultiStringValues"); throw null;
        } else {
            // Each call subscribes a new ReloadSubscriber with the view that is current then.
            values.observe().subscribe(new ReloadSubscriber(this, this.getView()));
        }
    }

    public void shuffleAndPlay() {
        // A new list is created, so songs itself is never reordered by the shuffle.
        queue = new ArrayList<>();
        queue.addAll(songs);
        // A fresh, unseeded Random is used on every call, so the order differs between runs.
        Collections.shuffle(queue, new Random());

        AppPrefs.accessor.setShuffleOn(true);
        AppPrefs.accessor.setPaused(false);
        PrefsAccess.PrefsAccessImpl instance = PrefsAccess.instance;
        LibraryView view = this.getView();
        Activity prefsAct;
        if(view!=null) prefsAct = view.getActivity();else prefsAct = null;
        if(prefsAct!=null) {
            // The shuffle status is stored before the queue is published. A missing Activity here
            // aborts the method before any playback state is reset.
            instance.getPreferencesEditor(prefsAct).putBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(), true).commit();
        } else {
            Intrinsics.throwNpe();throw null;
        }

        // Resets the index and progress before startPlayingQueue reads the index into the
        // published queue.
        AppPrefs.accessor.setCurrentSongIndex(0);
        AppPrefs.accessor.setSongProgress(0);
        // The queue is published before the service start is requested.
        startPlayingQueue();
        LibraryView serviceStart = this.getView();
        if(serviceStart!=null){
            Activity activity = serviceStart.getActivity();
            if(activity!=null){
                LibraryView view2 = this.getView();
                Activity act;
                if(view2!=null) act = view2.getActivity();else act = null;
                if(act!=null) {
                    // If the view or Activity is missing at this point, the service is quietly not
                    // started, even though the queue was already published.
                    activity.startService(new Intent(act, SongService.class));
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }
        }
    }

    /**
     * Numbering starts at 1 and follows the list order. The same items list also holds any header
     * or album row added earlier.
     */
    public void buildSongItems(List<? extends LocalMusicDetails> songsList) {
        Intrinsics.checkParameterIsNotNull(songsList, "songsList");
        int count = 1;
        Iterator iterator = songsList.iterator();

        while(iterator.hasNext()) {
            LocalMusicDetails music = (LocalMusicDetails)iterator.next();
            SongItem.SongViewDetails details = new SongItem.SongViewDetails();
            details.setDetails(music);
            // The media-store id is stored as the item's position, not its index in the list.
            details.setPosition(music.getMediaStoreId());
            String label = this.purpose;
            if(label!=null) details.setLabel(label);else{Intrinsics.throwNpe();throw null;}
            // Single digits are zero-padded: count 1 gives "01", 9 gives "09", 10 gives "10", and
            // 123 gives "123".
            if (0<=count && 9>=count) {
                details.setKey(("0"+count));
            } else {
                details.setKey(String.valueOf(count));
            }
            count++;
            this.items.add(new SongItem(this.application, details));
        }
        LibraryView view = this.getView();
        // The view receives the whole accumulated list, not just the songs added in this call.
        if(view!=null) view.setItems(this.items);
    }

    /**
     * Only appends to items; the view sees the header after a later setItems call.
     */
    public void addHeader(String displayText) {
        Intrinsics.checkParameterIsNotNull(displayText, "displayText");
        TextItem.TextViewDetails details = new TextItem.TextViewDetails();
        details.setLabel(displayText);
        this.items.add(new TextItem(this.application, details));
    }

    public void addAlbums(List<TrackItem> albumList) {
        Intrinsics.checkParameterIsNotNull(albumList, "albumList");
        // All albums go into one nested row, which is appended to items once the loop ends.
        NestedRecyclerItem.NestedRecyclerViewDetails details = new NestedRecyclerItem.NestedRecyclerViewDetails();

        for(Iterator iterator = albumList.iterator(); iterator.hasNext(); ) {
            TrackItem album = (TrackItem)iterator.next();
            AlbumInsideArtistItem.AlbumInsideArtistViewDetails data = new AlbumInsideArtistItem.AlbumInsideArtistViewDetails();
            data.setAlbum(album);
            ArrayList albums = details.getItems();
            LibraryView albumView = this.getView();
            Activity albumAct;
            if(albumView!=null) albumAct = albumView.getActivity();else albumAct = null;
            // An Activity is needed for every album item, so a missing one throws partway through
            // the list.
            if(albumAct!=null) {
                albums.add(new AlbumInsideArtistItem(this.application, data, albumAct));
            } else {
                Intrinsics.throwNpe();throw null;
            }
        }

        LibraryView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            this.items.add(new NestedRecyclerItem(this.application, details, act));
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

}
