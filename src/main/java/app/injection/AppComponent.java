/*
 * Declares the members-injection entry points of the app's dependency graph: one inject overload
 * per type, each taking an object that already exists and filling its fields in place.
 * DaggerAppComponent implements every overload and is built through its Builder. Java picks the
 * overload at compile time from the argument's static type, so callers must pass a variable typed
 * as the exact class listed here.
 */
package app.injection;

import app.spotify.auth.SpotifyTokenHandler;
import app.di.inject.AppInjector;
import app.di.gson.GsonHolder;
import app.presenter.main.MainPresenter;
import app.equalizer.preset.PlaybackQueue;
import app.equalizer.preset.EdgeOverlayController;
import app.equalizer.preset.EqualizerController;
import app.equalizer.preset.LibraryPresenter;
import app.equalizer.preset.LibraryPagerAdapter;
import app.equalizer.preset.EdgePresenter;
import app.equalizer.preset.SongListPresenter;
import app.library.songs.ThemePresenter;
import app.library.songs.MusicTagEditPresenter;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;
import app.edge.EdgeIndicator;
import app.equalizer.ui.LocalTypeDetailsFragment;
import app.equalizer.ui.MoreOptionsFragment;
import app.equalizer.ui.NowPlayingFragment;
import app.equalizer.ui.EdgeFragment;
import app.equalizer.ui.EqualizerFragment;
import app.equalizer.ui.LocalListFragment;
import app.equalizer.ui.SearchFragment;
import app.ui.playlist.songselect.ThemeFragment;
import app.ui.playlist.songselect.PlaylistSongsFragment;
import app.ui.playlist.songselect.SongSelectFragment;
import app.ui.artist.AlbumInsideArtistItem;
import app.ui.artist.AlbumItem;
import app.ui.artist.ArtistPlaylistItem;
import app.ui.artist.NestedRecyclerItem;
import app.ui.artist.SongItem;
import app.ui.artist.SongSelectorItem;
import app.ui.artist.TextItem;
import app.ui.artist.ThemeItem;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.services.EdgeService;
import com.velvanex.musicvault.views.activities.MainActivity;

/**
 * Each method returns nothing; it mutates the argument in place. Adding a type needs a matching
 * override in DaggerAppComponent, or that class stops compiling.
 */
public interface AppComponent {

    void inject(EdgePlayerApplication edgePlayerApplication);

    /**
     * The activity receives a MainPresenter and a DialogHelper through this call, so it should run
     * before the activity uses either field.
     */
    void inject(MainActivity mainActivity);

    /**
     * Injecting the service builds an EdgeIndicator for it as a side effect.
     */
    void inject(EdgeService edgeService);

    void inject(EdgeIndicator edgeIndicator);

    void inject(SpotifyTokenHandler spotifyTokenHandler);

    void inject(GsonHolder gsonHolder);

    void inject(AppInjector appInjector);

    void inject(MainPresenter mainPresenter);

    void inject(PlaybackQueue playbackQueue);

    void inject(EdgeOverlayController edgeOverlayController);

    void inject(EqualizerController equalizerController);

    void inject(LibraryPresenter libraryPresenter);

    void inject(LibraryPagerAdapter libraryPresenterFactory);

    /**
     * Written fully qualified because the simple name SongListPresenter is imported from
     * app.equalizer.preset for the overload further down; the two classes share a name and reach
     * different injection routines.
     */
    void inject(app.library.songs.SongListPresenter musicAlbumsPresenter);

    void inject(EdgePresenter edgePresenter);

    void inject(ThemePresenter themePresenter);

    void inject(MusicTagEditPresenter musicTagEditPresenter);

    /**
     * This overload takes the app.equalizer.preset SongListPresenter. Passing the
     * app.library.songs class selects the fully qualified overload above instead.
     */
    void inject(SongListPresenter musicTracksPresenter);

    void inject(DialogHelper dialogHelper);

    void inject(MainActivityProvider settingsActivityBuilder);

    void inject(LocalTypeDetailsFragment localTypeDetailsFragment);

    void inject(MoreOptionsFragment moreOptionsFragment);

    void inject(NowPlayingFragment nowPlayingFragment);

    void inject(EdgeFragment edgePage);

    void inject(EqualizerFragment equalizerFragment);

    void inject(LocalListFragment localListFragment);

    void inject(SearchFragment nowPlayingBottomBar);

    void inject(ThemeFragment themeFragment);

    void inject(PlaylistSongsFragment playlistSongsFragment);

    void inject(SongSelectFragment songSelectFragment);

    /**
     * The list items below are injected one at a time, so a list that injects every bound item
     * makes one call per item.
     */
    void inject(AlbumInsideArtistItem albumInsideArtistItem);

    void inject(AlbumItem albumItem);

    void inject(ArtistPlaylistItem artistPlaylistItem);

    void inject(NestedRecyclerItem nestedRecyclerItem);

    void inject(SongItem songItem);

    void inject(SongSelectorItem songSelectorItem);

    void inject(TextItem textItem);

    void inject(ThemeItem themeItem);
}
