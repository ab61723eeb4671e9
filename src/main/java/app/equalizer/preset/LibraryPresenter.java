/*
 * Drives the library screen's four tabs. selectFragment picks songs, albums, artists or playlists,
 * and the matching load method asks MusicRepository for data. A subscriber then passes the result
 * to a show method, which turns it into rows in the shared items list and hands them to the view.
 * Songs delivered by SongsSubscriber are kept in songs, which shuffleAndPlay copies, shuffles and
 * publishes as a playing queue before starting SongService. Sort setters save a preference and
 * reload their tab. The load, shuffle and sort methods need the view's activity and throw
 * NullPointerException without it.
 */
package app.equalizer.preset;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.music.model.AlbumSummary;
import app.music.model.MusicFileInfo;
import app.music.model.TrackItem;
import app.screens.view.QueueView;
import app.screens.view.QueueViewFactory;
import app.screens.view.SheetMarker;
import app.ui.artist.AlbumItem;
import app.ui.artist.ArtistPlaylistItem;
import app.ui.artist.SongItem;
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

public final class LibraryPresenter extends QueueViewFactory implements SheetMarker {

    /**
     * Used to run injection in the constructor and passed to every list item this presenter
     * builds.
     */
    public EdgePlayerApplication application;

    /**
     * Latest song list stored through setSongs. shuffleAndPlay copies it, and startPlayback
     * publishes it as the queue in loaded order.
     */
    public List<LocalMusicDetails> songs;

    /**
     * Rebuilt by each shuffleAndPlay as a shuffled copy of songs. startPlayback places it in the
     * queue's history.
     */
    public List<LocalMusicDetails> shuffledSongs;

    /**
     * Rows for whichever tab is showing. Each load method clears it, and the matching show method
     * appends to it and hands the whole list to the view.
     */
    public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> items;

    public String fragmentType;

    /**
     * Assigned by LibraryPresenterMembersInjector. observeCreatePlaylist subscribes to it, so it
     * must be set before that call.
     */
    public RxMultiStringValues multiStringValues;


    /**
     * Starts with empty lists, so shuffling or showing before any load works on empty data.
     */
    public LibraryPresenter(EdgePlayerApplication application) {
        super();
        this.application = application;
        items = new ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>>();
        songs = new ArrayList<LocalMusicDetails>();
        shuffledSongs = new ArrayList<LocalMusicDetails>();
        this.application.getApplicationComponent().inject(this);
    }

    public final RxMultiStringValues getMultiStringValues() {
        return this.multiStringValues;
    }

    /**
     * Keeps the given reference without copying. SongsSubscriber passes a fresh mutable copy.
     */
    public final void setSongs(List<LocalMusicDetails> songList){
        songs = songList;
    }

    /**
     * Records the tab type and loads its data, bracketing each load with a pair of view calls. A
     * type matching none of the four labels loads nothing. A null type throws on the first equals
     * call.
     */
    public void selectFragment(String fragmentType) {
        this.fragmentType = fragmentType;
        if (fragmentType.equals(AppPrefs.accessor.getAllSongsLabel())) {
            QueueView view = this.getView();
            if (view != null) {
                view.showSelection();
            }
            loadSongs();
            QueueView nextView = getView();
            if(nextView != null){
                nextView.showEmpty();
            }
        } else {
            if (fragmentType.equals(AppPrefs.accessor.getAlbumLabel())) {
                QueueView view = getView();
                if (view != null) {
                    view.hideHeader();
                }
                loadAlbums();
                QueueView nextView = getView();
                if (nextView != null) {
                    nextView.showHeader();
                }
            } else {
                if (fragmentType.equals(AppPrefs.accessor.getArtistLabel())) {
                    QueueView view = getView();
                    if (view != null) {
                        view.hideQueue();
                    }
                    loadArtists();
                    QueueView nextView = getView();
                    if (nextView != null) {
                        nextView.showQueue();
                    }
                } else {
                    if (fragmentType.equals(AppPrefs.accessor.getPlaylistLabel())) {
                        QueueView view = getView();
                        if (view != null) {
                            view.hideSelection();
                        }
                        loadPlaylists();
                        QueueView nextView = getView();
                        if (nextView != null) {
                            nextView.clearQueue();
                        }
                    }
                }
            }
        }
        // Runs on every call whatever the type, so each call adds one more
        // CreatePlaylistSubscriber to the event stream.
        this.observeCreatePlaylist();
    }

    /**
     * Loads all songs
     */
    public void loadSongs() {
        // Items are cleared before the activity check, so even a call that then throws leaves the
        // list empty.
        this.items.clear();

        MusicRepository.Companion repository = MusicRepository.companion;
        Activity activity = (getView() != null) ? getView().getActivity() : null;
        // SongsSubscriber stores the result in songs and builds the rows through showSongs.
        if (activity != null)
            repository.getAllSongs(activity).subscribe(new SongsSubscriber(this));
        else throw new NullPointerException();

    }

    /**
     * Loads all the available albums
     */
    public void loadAlbums() {
        // Follows the loadSongs pattern. AlbumsSubscriber hands the result to showAlbums.
        this.items.clear();

        MusicRepository.Companion repository = MusicRepository.companion;
        Activity activity = (getView() != null) ? getView().getActivity() : null;
        if(activity != null)
            repository.getAllAlbums(activity).subscribe(new AlbumsSubscriber(this));
        else throw new NullPointerException();
    }

    /**
     * Loads all the available artists
     */
    public void loadArtists() {
        // Follows the loadSongs pattern. ArtistsSubscriber hands the result to showArtists.
        this.items.clear();

        MusicRepository.Companion repository = MusicRepository.companion;
        Activity activity = (getView() != null) ? getView().getActivity() : null;
        if(activity != null)
            repository.getAllArtists(activity).subscribe(new ArtistsSubscriber(this));
        else throw new NullPointerException();
    }

    /**
     * Loads all the available playlists
     */
    public void loadPlaylists() {
        // Follows the loadSongs pattern. PlaylistsSubscriber hands the result to showPlaylists.
        // CreatePlaylistSubscriber also calls this after a playlist is saved.
        this.items.clear();

        MusicRepository.Companion repository = MusicRepository.companion;
        Activity activity = (getView() != null) ? getView().getActivity() : null;
        if(activity != null)
            repository.getAllPlaylists(activity).subscribe(new PlaylistsSubscriber(this));
        else throw new NullPointerException();
    }

    /**
     * Show all the available albums
     *
     * @param albumList the albums to show
     */
    public void showAlbums(List<TrackItem> albumList) {
        // Appends one AlbumItem per track. With an empty list, the view still receives the current
        // items, which are empty after a load.
        for (TrackItem album : albumList) {
            AlbumItem.AlbumViewDetails albumView = new AlbumItem.AlbumViewDetails();
            albumView.setAlbum(album);
            this.items.add(new AlbumItem(application, albumView));
        }

        QueueView view = getView();
        if (view != null) {
            view.setItems(this.items);
        }
    }

    /**
     * Show all the available artists
     *
     * @param artistList the artists to show
     */
    public void showArtists(List<AlbumSummary> artistList) {
        // Artist and playlist rows share ArtistPlaylistItem and differ here only in which setter
        // fills the details and which label becomes the sort key.
        for (AlbumSummary artist : artistList) {
            ArtistPlaylistItem.ArtistPlaylistViewDetails artistViewDetails = new ArtistPlaylistItem.ArtistPlaylistViewDetails();
            artistViewDetails.setArtist(artist);
            artistViewDetails.setSortKey(AppPrefs.accessor.getArtistLabel());
            this.items.add(new ArtistPlaylistItem(application, artistViewDetails));
        }

        QueueView view = getView();
        if (view != null) {
            view.setItems(this.items);
        }
    }

    /**
     * Show all the available playlists
     *
     * @param playlistList the playlists to show
     */
    public void showPlaylists(List<MusicFileInfo> playlistList) {
        for (MusicFileInfo playlist : playlistList) {
            ArtistPlaylistItem.ArtistPlaylistViewDetails playlistViewDetails = new ArtistPlaylistItem.ArtistPlaylistViewDetails();
            playlistViewDetails.setPlaylist(playlist);
            playlistViewDetails.setSortKey(AppPrefs.accessor.getPlaylistLabel());
            this.items.add(new ArtistPlaylistItem(application, playlistViewDetails));
        }

        QueueView view = getView();
        if (view != null) {
            view.setItems(this.items);
        }
    }

    /**
     * Builds one SongItem per song, using the song's media store id as position, the all-songs
     * label and a running display key, then gives the accumulated items to the view.
     */
    public void showSongs(List<? extends LocalMusicDetails> songsList) {

        // The key counter starts at 1, so keys run 01, 02 … 09, then 10, 11 and onward, for
        // example 101 for the hundred-and-first song.
        int i = 1;
        Iterator iterator = songsList.iterator();
        while (iterator.hasNext()){
            LocalMusicDetails song = (LocalMusicDetails) iterator.next();
            SongItem.SongViewDetails songView = new SongItem.SongViewDetails();
            songView.setDetails(song);
            songView.setPosition(song.getMediaStoreId());
            songView.setLabel(AppPrefs.accessor.getAllSongsLabel());

            // single-digit positions are padded with a leading zero
            if(i < 0 || 9 < i){
                songView.setKey(String.valueOf(i));
            }else{
                songView.setKey(String.valueOf("0"+i));
            }
            i++;
            this.items.add(new SongItem(application, songView));
        }

        QueueView view = getView();
        if (view != null) {
            view.setItems(items);
        }
    }

    /**
     * Shuffles all the song and start playing them
     */
    public void shuffleAndPlay() {
        // A new list replaces shuffledSongs, and songs is copied into it, so songs keeps its
        // loaded order for the queue.
        this.shuffledSongs = new ArrayList();

        this.shuffledSongs.addAll(this.songs);
        // Each shuffle uses a new unseeded Random.
        Collections.shuffle(this.shuffledSongs, new Random());

        // These flags change before the activity check below, so they stay changed even if that
        // check throws.
        AppPrefs.accessor.setShuffleOn(true);
        AppPrefs.accessor.setPaused(false);

        Activity activity = (this.getView() != null) ? getView().getActivity() : null;
        if (activity == null) {
            throw new NullPointerException();
        }

        // The shuffle status is also persisted, and commit writes it synchronously before playback
        // starts.
        PrefsAccess.instance.getPreferencesEditor(activity).putBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(),
                true).commit();

        // startPlayback uses currentSongIndex as the queue position, so resetting it here starts
        // playback at entry 0.
        AppPrefs.accessor.setCurrentSongIndex(0);
        AppPrefs.accessor.setSongProgress(0);

        // Must follow the index reset and the shuffle above, since startPlayback reads both the
        // current index and shuffledSongs.
        startPlayback();

        QueueView view = getView();

        // SongService is started only while a view with an activity is still present. Otherwise
        // the queue is published but no service start is requested.
        if(view != null && view.getActivity() != null){
             Activity activity1 = (getView() != null) ? getView().getActivity() : null;
            if (activity1 == null) {
                throw new NullPointerException();
            }
            view.getActivity().startService(new Intent(activity1, SongService.class));
        }
    }

    /**
     * Publishes the playing queue built from the shuffled songs
     */
    public void startPlayback() {
        // Called directly, this publishes whatever the last shuffle left in shuffledSongs, which
        // is empty if no shuffle has run yet.
        PlayingQueueDetails queueDetails = new PlayingQueueDetails();
        queueDetails.getHistory().addAll(this.shuffledSongs);
        queueDetails.getQueue().addAll(this.songs);
        queueDetails.setPosition(AppPrefs.accessor.getCurrentSongIndex());
        queueDetails.setSourceName(AppPrefs.accessor.getAllSongsLabel());
        MusicRepository.companion.publishPlayingQueue(queueDetails);
    }

    /**
     * Observes if a new playlist has been created by the user
     */
    public void observeCreatePlaylist() {
       // Passes the current view to the subscriber, which may be null. Requires multiStringValues
       // to have been injected.
       multiStringValues.observe().subscribe(new CreatePlaylistSubscriber(this, this.getView()));
    }

    /**
     * Persists the order under the all-songs sort key with a synchronous commit, then reloads
     * songs so the list is rebuilt after the write.
     */
    public void setSongSortOrder(String sortOrder) {
        Activity activity = (this.getView() != null) ? this.getView().getActivity() : null;
        if (activity == null) {
            throw new NullPointerException();
        }

        SharedPreferences.Editor editor = PrefsAccess.instance.getPreferencesEditor(activity);

        editor.putString(AppPrefs.accessor.getAllSongsSortKey(), sortOrder);
        editor.commit();
        loadSongs();
    }

    /**
     * Same pattern as setSongSortOrder, but with the album sort key and an album reload.
     */
    public void setAlbumSortOrder(String sortOrder) {
        Activity activity = (this.getView() != null) ? this.getView().getActivity() : null;
        if (activity == null) {
            throw new NullPointerException();
        }

        SharedPreferences.Editor editor = PrefsAccess.instance.getPreferencesEditor(activity);

        editor.putString(AppPrefs.accessor.getAlbumSortKey(), sortOrder);
        editor.commit();
        this.loadAlbums();
    }

    /**
     * Same pattern as setSongSortOrder, but with the artist sort key and an artist reload.
     */
    public void setArtistSortOrder(String sortOrder) {
        Activity activity = (this.getView() != null) ? this.getView().getActivity() : null;
        if (activity == null) {
            throw new NullPointerException();
        }

        SharedPreferences.Editor editor = PrefsAccess.instance.getPreferencesEditor(activity);

        editor.putString(AppPrefs.accessor.getArtistSortKey(), sortOrder);
        editor.commit();
        loadArtists();
    }
}
