/*
 * Wires the app's object graph by hand from modules and factories, then fills fields on
 * presenters, screens, list items and services. Builder.build supplies default modules, requires
 * an ApplicationModule, and calls the constructor. The constructor stores two modules and runs
 * initialize, which creates the provider fields in dependency order. Most inject overloads forward
 * to an injectX method that sets fields through a static members-injector helper. The values come
 * from the stored providers, from provideX methods that build an object from the application
 * supplied via cacheModule, or from a new TextValidator. The providers and the two module fields
 * are state shared by every call and must be assigned before any inject or provide call, which the
 * constructor ensures.
 */
package app.injection;

import app.di.ApplicationFactory;
import app.di.ApplicationModule;
import app.di.AppUtilsFactory;
import app.di.GsonFactory;
import app.di.GsonModule;
import app.di.InterceptorFactory;
import app.di.LastFmApisFactory;
import app.di.LocalDataFactory;
import app.di.LocalDataModule;
import app.di.NetworkModule;
import app.di.OkHttpClientFactory;
import app.di.RetrofitFactory;
import app.di.RxMultiStringValuesFactory;
import app.di.SpotifyApisFactory;
import app.di.SpotifyCacheFactory;
import app.di.SpotifyInterceptorFactory;
import app.di.SpotifyNetworkModule;
import app.di.SpotifyOkHttpClientFactory;
import app.di.SpotifyRetrofitFactory;
import app.di.UtilsModule;
import app.di.api.SpotifyApis;
import app.di.api.scope.LastFMApis;
import app.di.gson.GsonHolder;
import app.di.gson.GsonHolderFactory;
import app.di.gson.GsonHolderMembers;
import app.di.inject.AppInjector;
import app.di.inject.AppInjectorMembers;
import app.presenter.main.MainPresenter;
import app.presenter.main.MainPresenterFactory;
import app.presenter.main.MainPresenterMembersInjector;
import app.equalizer.preset.EdgeOverlayController;
import app.equalizer.preset.EdgePresenter;
import app.equalizer.preset.EdgePresenterFactory;
import app.equalizer.preset.EqualizerController;
import app.equalizer.preset.LibraryPagerAdapter;
import app.equalizer.preset.LibraryPresenter;
import app.equalizer.preset.LibraryPresenterFactory;
import app.equalizer.preset.LibraryPresenterMembersInjector;
import app.equalizer.preset.MusicPresenterFactory;
import app.equalizer.preset.MusicPresenterMembersInjector;
import app.equalizer.preset.PlaybackQueue;
import app.equalizer.preset.PlaybackQueueFactory;
import app.equalizer.preset.PlaybackQueueMembersInjector;
import app.equalizer.preset.SleepPresenterMembersInjector;
import app.equalizer.preset.SongListPresenter;
import app.equalizer.preset.SongListPresenterFactory;
import app.equalizer.preset.SongListPresenterMembersInjector;
import app.library.songs.LocalMusicPresenterFactory;
import app.library.songs.LocalMusicPresenterInjector;
import app.library.songs.MusicTagEditPresenter;
import app.library.songs.MusicTagEditPresenterFactory;
import app.library.songs.MusicTagEditPresenterInjector;
import app.library.songs.ThemePresenter;
import app.spotify.auth.SpotifyTokenHandler;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.DialogMembersInjector;
import app.ui.dialog.MainActivityProvider;
import app.ui.dialog.TextValidator;
import app.ui.callbacks.main.MainActivityInjector;
import app.edge.EdgeIndicator;
import app.edge.PlayerControllerFactory;
import app.edge.PlayerControllerInjector;
import app.playback.control.EdgeServiceMembersInjector;
import app.equalizer.ui.AlbumFragmentMembersInjector;
import app.equalizer.ui.ArtistFragmentMembersInjector;
import app.equalizer.ui.EdgeFragment;
import app.equalizer.ui.EqualizerFragment;
import app.equalizer.ui.EqualizerFragmentInjector;
import app.equalizer.ui.FragmentMembersInjector;
import app.equalizer.ui.MoreOptionsFragmentMembersInjector;
import app.equalizer.ui.LocalListFragment;
import app.equalizer.ui.LocalTypeDetailsFragment;
import app.equalizer.ui.MoreOptionsFragment;
import app.equalizer.ui.NowPlayingFragment;
import app.equalizer.ui.PlayerFragmentInjector;
import app.equalizer.ui.NowPlayingFragmentInjector;
import app.equalizer.ui.SearchFragment;
import app.ui.playlist.songselect.PlaylistFragmentMembersInjector;
import app.ui.playlist.songselect.PlaylistSongsFragment;
import app.ui.playlist.songselect.SongFragmentMembersInjector;
import app.ui.playlist.songselect.SongSelectFragment;
import app.ui.playlist.songselect.ThemeFragment;
import app.ui.playlist.songselect.ThemeFragmentMembersInjector;
import app.ui.artist.AlbumInsideArtistItem;
import app.ui.artist.AlbumInsideArtistItemMembersInjector;
import app.ui.artist.AlbumItem;
import app.ui.artist.ArtistPlaylistItem;
import app.ui.artist.NestedRecyclerItem;
import app.ui.artist.NestedRecyclerItemMembersInjector;
import app.ui.artist.SongItem;
import app.ui.artist.SongItemMembersInjector;
import app.ui.artist.SongSelectorItem;
import app.ui.artist.SongSelectorItemMembersInjector;
import app.ui.artist.TextItem;
import app.ui.artist.TextItemMembersInjector;
import app.ui.artist.ThemeItem;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.services.EdgeService;
import com.velvanex.musicvault.utils.RxMultiStringValues;
import com.velvanex.musicvault.views.activities.MainActivity;
import com.google.gson.Gson;

import app.inject.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * All provider fields are public and non-final, so code elsewhere can reassign them after
 * initialize. Only the two module fields are final.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the EdgePlayerApplication from the ApplicationModule. Other providers take this
     * provider as an input, so it is assigned first in initialize.
     */
    public Provider<EdgePlayerApplication> edgePlayerApplicationProvider;

    /**
     * Yields the SpotifyTokenHandler made by SpotifyCacheFactory from the SpotifyNetworkModule.
     * injectRequest reads it into every MainPresenter it handles.
     */
    public Provider<SpotifyTokenHandler> configProvider;

    /**
     * Yields the DialogHelper built by AppUtilsFactory from the UtilsModule. It is handed to
     * EdgeIndicator, MainActivity and most fragments, under whatever slot name each injector uses:
     * settings, navigator or playback controller.
     */
    public Provider<DialogHelper> eventBusProvider;

    /**
     * Read by both Retrofit providers and by injectGsonHolder.
     */
    public Provider<Gson> gsonProvider;

    /**
     * Yields the AppInjector made by LocalDataFactory from the LocalDataModule.
     */
    public Provider<AppInjector> cacheProvider;

    /**
     * The fields below form two Interceptor, OkHttpClient, Retrofit chains that are typed alike.
     * The first is built from NetworkModule and ends in LastFMApis. The second is built from
     * SpotifyNetworkModule and ends in SpotifyApis. In each chain, retrofitProvider supplies the
     * OkHttpClient and restAdapterProvider supplies the Retrofit.
     */
    public Provider<Interceptor> httpClientProvider;

    public Provider<OkHttpClient> retrofitProvider;

    public Provider<Retrofit> restAdapterProvider;

    public Provider<LastFMApis> apiProvider;

    public Provider<Interceptor> secondHttpClientProvider;

    public Provider<OkHttpClient> secondRetrofitProvider;

    public Provider<Retrofit> secondRestAdapterProvider;

    /**
     * Read only by injectAppInjector. It depends on secondRestAdapterProvider, which depends on
     * secondRetrofitProvider and gsonProvider; secondRetrofitProvider in turn depends on
     * secondHttpClientProvider.
     */
    public Provider<SpotifyApis> secondApiProvider;

    /**
     * Kept so that every provideX method can pass it to ApplicationFactory.provideApplication. It
     * is assigned before initialize runs.
     */
    public final ApplicationModule cacheModule;

    /**
     * Holds the UtilsModule (the constructor's settingsModuleParam), not the LocalDataModule that
     * the Builder's field of the same name holds. provideTagReader passes it to
     * RxMultiStringValuesFactory.
     */
    public final UtilsModule networkModule;

    /**
     * The PlaceholderModule argument is never read and only selects this overload; Builder.build
     * passes null for it. Everything else is delegated to the six-argument constructor.
     */
    public DaggerAppComponent(
            GsonModule appModuleParam,
            SpotifyNetworkModule dataModuleParam,
            NetworkModule storageModuleParam,
            LocalDataModule networkModuleParam,
            ApplicationModule cacheModuleParam,
            UtilsModule settingsModuleParam,
            PlaceholderModule marker) {
        this(appModuleParam, dataModuleParam, storageModuleParam, networkModuleParam, cacheModuleParam, settingsModuleParam);
    }

    /**
     * new Builder(null) goes through the marker constructor, which only calls the no-argument one,
     * so every module field starts out null.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Constructs a new MainActivityProvider on every call, and no field stores it. Each fragment
     * or item injected with a navigator, controller or settings builder therefore gets its own
     * instance.
     */
    public final MainActivityProvider provideSettingsBuilder() {
        return new MainActivityProvider(ApplicationFactory.provideApplication(cacheModule));
    }

    /**
     * New ThemePresenter on each call; injectThemeFragment is its only caller here.
     */
    public final ThemePresenter provideDownloadClient() {
        return new ThemePresenter(ApplicationFactory.provideApplication(cacheModule));
    }

    /**
     * New EdgeOverlayController on each call, passed to EdgeFragment with no field injection
     * applied.
     */
    public final EdgeOverlayController provideAudioPlayer() {
        return new EdgeOverlayController(ApplicationFactory.provideApplication(cacheModule));
    }

    /**
     * Create-then-inject: MusicPresenterFactory builds the EqualizerController and
     * injectArtworkPicker sets its RxMultiStringValues before it is returned to
     * injectEqualizerFragment.
     */
    public final EqualizerController provideRequestFactory() {
        return injectArtworkPicker(MusicPresenterFactory.create(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * GsonHolderFactory creates the holder, then injectGsonHolder sets its Gson from gsonProvider.
     */
    public final GsonHolder provideGsonHolder() {
        return injectGsonHolder(GsonHolderFactory.create(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * The LibraryPresenter passes through injectFeed before injectLocalListFragment receives it as
     * the song presenter.
     */
    public final LibraryPresenter provideCacheManager() {
        return injectFeed(LibraryPresenterFactory.create(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * New LibraryPagerAdapter per call; SearchFragment receives it as its filter presenter.
     */
    public final LibraryPagerAdapter providePlaylistStore() {
        return new LibraryPagerAdapter(ApplicationFactory.provideApplication(cacheModule));
    }

    /**
     * Builds the app.equalizer.preset SongListPresenter and runs injectQueue on it;
     * LocalTypeDetailsFragment takes the result as its adapter.
     */
    public final SongListPresenter provideQueueStore() {
        return injectQueue(SongListPresenterFactory.create(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * MainPresenterFactory builds the presenter, then injectRequest sets its SpotifyTokenHandler.
     * injectMainActivity calls this once per activity injected.
     */
    public final MainPresenter provideMediaSession() {
        return injectRequest(MainPresenterFactory.provideMainPresenter(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * Builds an EdgePresenter and runs injectEdgePresenter on it; the result goes to
     * MoreOptionsFragment.
     */
    public final EdgePresenter provideLibraryIndex() {
        return injectEdgePresenter(EdgePresenterFactory.create(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * Builds a PlaybackQueue and runs injectHistory on it; the result becomes NowPlayingFragment's
     * presenter.
     */
    public final PlaybackQueue provideArtworkLoader() {
        return injectHistory(PlaybackQueueFactory.newInstance(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * Not routed through any stored provider. Each injector that needs an RxMultiStringValues
     * calls RxMultiStringValuesFactory again with the UtilsModule and the application: injectFeed,
     * injectQueue, injectHistory, injectArtworkPicker, injectEdgePresenter,
     * injectLocalMusicPresenter and injectMusicTagEditPresenter.
     */
    public final RxMultiStringValues provideTagReader() {
        return RxMultiStringValuesFactory.provideRxMultiStringValues(networkModule, ApplicationFactory.provideApplication(cacheModule));
    }

    /**
     * PlayerControllerFactory.get builds the indicator and injectEdgeIndicator sets its
     * DialogHelper. injectEdgeService is the only caller.
     */
    public final EdgeIndicator provideSyncService() {
        return injectEdgeIndicator(PlayerControllerFactory.get(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * The MusicTagEditPresenter leaves here with a new TextValidator and an RxMultiStringValues
     * already set, ready for PlaylistSongsFragment.
     */
    public final MusicTagEditPresenter provideSearchIndex() {
        return injectMusicTagEditPresenter(MusicTagEditPresenterFactory.create(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * Returns the app.library.songs SongListPresenter after injectLocalMusicPresenter.
     * SongSelectFragment uses it as its presenter.
     */
    public final app.library.songs.SongListPresenter provideAlbumStore() {
        return injectLocalMusicPresenter(LocalMusicPresenterFactory.create(ApplicationFactory.provideApplication(cacheModule)));
    }

    /**
     * Stores cacheModule and the UtilsModule before initialize because the provideX methods read
     * these fields, while initialize works only from its parameters. The other four modules go
     * only to initialize and are not kept.
     */
    public DaggerAppComponent(
            GsonModule appModuleParam,
            SpotifyNetworkModule dataModuleParam,
            NetworkModule storageModuleParam,
            LocalDataModule networkModuleParam,
            ApplicationModule cacheModuleParam,
            UtilsModule settingsModuleParam) {
        this.cacheModule = cacheModuleParam;
        this.networkModule = settingsModuleParam;
        initialize(
                appModuleParam, dataModuleParam, storageModuleParam, networkModuleParam, cacheModuleParam, settingsModuleParam);
    }

    /**
     * Assignment order matters. Each provider receives earlier provider fields as arguments, so
     * moving a line above a field it reads would pass null. For example, configProvider,
     * eventBusProvider and cacheProvider all take edgePlayerApplicationProvider, and both Retrofit
     * providers take gsonProvider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(
            final GsonModule appModuleParam,
            final SpotifyNetworkModule dataModuleParam,
            final NetworkModule storageModuleParam,
            final LocalDataModule networkModuleParam,
            final ApplicationModule cacheModuleParam,
            final UtilsModule settingsModuleParam) {
        // The one provider here not wrapped by DoubleCheck.provider.
        this.edgePlayerApplicationProvider =
                ApplicationFactory.create(cacheModuleParam);
        this.configProvider =
                DoubleCheck.provider(
                        SpotifyCacheFactory.create(
                                dataModuleParam, edgePlayerApplicationProvider));
        this.eventBusProvider =
                DoubleCheck.provider(
                        AppUtilsFactory.create(
                                settingsModuleParam, edgePlayerApplicationProvider));
        // Needs only the GsonModule, but it must be assigned before restAdapterProvider and
        // secondRestAdapterProvider, which receive this field.
        this.gsonProvider =
                DoubleCheck.provider(GsonFactory.create(appModuleParam));
        this.cacheProvider =
                DoubleCheck.provider(
                        LocalDataFactory.create(
                                networkModuleParam, edgePlayerApplicationProvider));
        // First chain, built entirely from NetworkModule: interceptor, then client, then Retrofit,
        // then LastFMApis.
        this.httpClientProvider =
                DoubleCheck.provider(InterceptorFactory.create(storageModuleParam));
        // Receives the interceptor provider itself rather than an Interceptor value.
        this.retrofitProvider =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(storageModuleParam, httpClientProvider));
        // Combines the client provider with gsonProvider.
        this.restAdapterProvider =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                storageModuleParam, retrofitProvider, gsonProvider));
        this.apiProvider =
                DoubleCheck.provider(
                        LastFmApisFactory.create(
                                storageModuleParam, restAdapterProvider));
        // Second chain, built from SpotifyNetworkModule. It mirrors the first step for step but
        // ends in SpotifyApis.
        this.secondHttpClientProvider =
                DoubleCheck.provider(SpotifyInterceptorFactory.create(dataModuleParam));
        this.secondRetrofitProvider =
                DoubleCheck.provider(SpotifyOkHttpClientFactory
                        .create(dataModuleParam, secondHttpClientProvider));
        // Takes the same gsonProvider as the first chain, so both Retrofit providers draw on one
        // Gson provider.
        this.secondRestAdapterProvider =
                DoubleCheck.provider(SpotifyRetrofitFactory
                        .create(dataModuleParam, secondRetrofitProvider, gsonProvider));
        this.secondApiProvider =
                DoubleCheck.provider(SpotifyApisFactory
                        .create(dataModuleParam, secondRestAdapterProvider));
    }

    /**
     * Returns its argument so that provideMediaSession can build, inject and return in one
     * expression; inject(MainPresenter) ignores the return value. Every injectX method below
     * follows this pattern.
     */
    public final MainPresenter injectRequest(MainPresenter mainPresenter) {
        MainPresenterMembersInjector.injectSpotifyDataHandler(
                mainPresenter, configProvider.get());
        return mainPresenter;
    }

    /**
     * Serves two callers: inject(EdgeIndicator), for indicators built elsewhere, and
     * provideSyncService, for ones this component builds.
     */
    public final EdgeIndicator injectEdgeIndicator(EdgeIndicator edgeIndicator) {
        PlayerControllerInjector.injectSettings(
                edgeIndicator, eventBusProvider.get());
        return edgeIndicator;
    }

    /**
     * The MainPresenter is built and injected first, reading configProvider, and only then is the
     * DialogHelper fetched. Both are set on the activity passed in, which is returned as is.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
        MainActivityInjector.setPlaybackController(
                instance, provideMediaSession());
        MainActivityInjector.setViewUtils(
                instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Runs provideSyncService on every call instead of reusing a stored indicator.
     */
    public final EdgeService injectEdgeService(EdgeService edgeService) {
        EdgeServiceMembersInjector.injectEdgeIndicator(edgeService, provideSyncService());
        return edgeService;
    }

    /**
     * Both values come from per-call provide methods: a LibraryPagerAdapter and a
     * MainActivityProvider.
     */
    public final SearchFragment injectSearchFragment(SearchFragment nowPlayingBottomBar) {
        ArtistFragmentMembersInjector.injectFilterPresenter(
                nowPlayingBottomBar, providePlaylistStore());
        ArtistFragmentMembersInjector.injectNavigator(
                nowPlayingBottomBar, provideSettingsBuilder());
        return nowPlayingBottomBar;
    }

    /**
     * Sets only the RxMultiStringValues. Both provideCacheManager and inject(LibraryPresenter)
     * route through here.
     */
    public final LibraryPresenter injectFeed(LibraryPresenter libraryPresenter) {
        LibraryPresenterMembersInjector.injectMultiStringValues(
                libraryPresenter, provideTagReader());
        return libraryPresenter;
    }

    /**
     * Sets three fields in this order: the presenter from provideCacheManager, which arrives
     * already injected, then the DialogHelper, then a new MainActivityProvider.
     */
    public final LocalListFragment injectLocalListFragment(LocalListFragment localListFragment) {
        AlbumFragmentMembersInjector.injectSongPresenter(
                localListFragment, provideCacheManager());
        AlbumFragmentMembersInjector.injectPlaybackController(
                localListFragment, eventBusProvider.get());
        AlbumFragmentMembersInjector.injectNavigator(
                localListFragment, provideSettingsBuilder());
        return localListFragment;
    }

    /**
     * Shared by provideQueueStore and inject(app.equalizer.preset.SongListPresenter).
     */
    public final SongListPresenter injectQueue(SongListPresenter songListPresenter) {
        SongListPresenterMembersInjector.injectMultiStringValues(
                songListPresenter, provideTagReader());
        return songListPresenter;
    }

    /**
     * The adapter is the app.equalizer.preset SongListPresenter from provideQueueStore, the
     * controller is a new MainActivityProvider, and the settings slot gets the DialogHelper.
     */
    public final LocalTypeDetailsFragment injectLocalTypeDetailsFragment(LocalTypeDetailsFragment localTypeDetailsFragment) {
        FragmentMembersInjector.injectAdapter(
                localTypeDetailsFragment, provideQueueStore());
        FragmentMembersInjector.injectController(
                localTypeDetailsFragment, provideSettingsBuilder());
        FragmentMembersInjector.injectSettings(
                localTypeDetailsFragment, eventBusProvider.get());
        return localTypeDetailsFragment;
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(EdgeService edgeService) {
        injectEdgeService(edgeService);
    }

    @Override
    public void inject(EdgeIndicator edgeIndicator) {
        injectEdgeIndicator(edgeIndicator);

    }

    /**
     * Shared by provideArtworkLoader and inject(PlaybackQueue).
     */
    public final PlaybackQueue injectHistory(PlaybackQueue playbackQueue) {
        PlaybackQueueMembersInjector.injectRxMultiStringValues(
                playbackQueue, provideTagReader());
        return playbackQueue;
    }

    @Override
    public void inject(SearchFragment nowPlayingBottomBar) {
        injectSearchFragment(nowPlayingBottomBar);
    }

    /**
     * Uses the same slot pairing as injectEqualizerFragment: settings gets a new
     * MainActivityProvider and navigator gets the DialogHelper. The presenter is the PlaybackQueue
     * from provideArtworkLoader.
     */
    public final NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment) {
        NowPlayingFragmentInjector.injectPresenter(
                nowPlayingFragment, provideArtworkLoader());
        NowPlayingFragmentInjector.injectSettings(
                nowPlayingFragment, provideSettingsBuilder());
        NowPlayingFragmentInjector.injectNavigator(
                nowPlayingFragment, eventBusProvider.get());
        return nowPlayingFragment;
    }

    @Override
    public void inject(LocalListFragment trackListFragment) {
        injectLocalListFragment(trackListFragment);
    }

    @Override
    public void inject(LocalTypeDetailsFragment albumScreen) {
        injectLocalTypeDetailsFragment(albumScreen);
    }

    @Override
    public void inject(NowPlayingFragment nowPlayingFragment) {
        injectNowPlayingFragment(nowPlayingFragment);
    }

    /**
     * Shared by provideRequestFactory and inject(EqualizerController).
     */
    public final EqualizerController injectArtworkPicker(
            EqualizerController artworkPicker) {
        MusicPresenterMembersInjector.injectMultiStringValues(
                artworkPicker, provideTagReader());
        return artworkPicker;
    }

    @Override
    public void inject(EqualizerFragment equalizerFragment) {
        injectEqualizerFragment(equalizerFragment);
    }

    /**
     * The presenter arrives already holding an RxMultiStringValues because provideRequestFactory
     * ran injectArtworkPicker.
     */
    public final EqualizerFragment injectEqualizerFragment(EqualizerFragment equalizerFragment) {
        EqualizerFragmentInjector.injectPresenter(
                equalizerFragment, provideRequestFactory());
        EqualizerFragmentInjector.injectSettings(
                equalizerFragment, provideSettingsBuilder());
        EqualizerFragmentInjector.injectNavigator(
                equalizerFragment, eventBusProvider.get());
        return equalizerFragment;
    }

    @Override
    public void inject(MoreOptionsFragment moreOptionsFragment) {
        injectMoreOptionsFragment(moreOptionsFragment);
    }

    @Override
    public void inject(EdgeFragment edgePage) {
        injectEdgeFragment(edgePage);
    }

    @Override
    public void inject(ThemeFragment themeFragment) {
        injectThemeFragment(themeFragment);
    }

    /**
     * Sets one field, the EdgeOverlayController from provideAudioPlayer.
     */
    public final EdgeFragment injectEdgeFragment(EdgeFragment edgePage) {
        PlayerFragmentInjector.injectPresenter(
                edgePage, provideAudioPlayer());
        return edgePage;
    }

    @Override
    public void inject(SongSelectFragment songSelectFragment) {
        injectSongSelectFragment(songSelectFragment);
    }

    /**
     * Goes through SleepPresenterMembersInjector even though the target is an EdgePresenter.
     * provideLibraryIndex and inject(EdgePresenter) both route here.
     */
    public final EdgePresenter injectEdgePresenter(EdgePresenter edgePresenter) {
        SleepPresenterMembersInjector.injectRxMultiStringValues(edgePresenter, provideTagReader());
        return edgePresenter;
    }

    @Override
    public void inject(PlaylistSongsFragment playlistSongsFragment) {
        injectPlaylistSongsFragment(playlistSongsFragment);
    }

    /**
     * Same three-step pattern as injectLocalTypeDetailsFragment, but the adapter is a new
     * EdgePresenter carrying its own RxMultiStringValues.
     */
    public final MoreOptionsFragment injectMoreOptionsFragment(MoreOptionsFragment moreOptionsFragment) {
        MoreOptionsFragmentMembersInjector.injectAdapter(
                moreOptionsFragment, provideLibraryIndex());
        MoreOptionsFragmentMembersInjector.injectController(
                moreOptionsFragment, provideSettingsBuilder());
        MoreOptionsFragmentMembersInjector.injectSettings(
                moreOptionsFragment, eventBusProvider.get());
        return moreOptionsFragment;
    }

    /**
     * The presenter is a ThemePresenter from provideDownloadClient, followed by a new
     * MainActivityProvider and the DialogHelper.
     */
    public final ThemeFragment injectThemeFragment(ThemeFragment themeFragment) {
        ThemeFragmentMembersInjector.injectPresenter(
                themeFragment, provideDownloadClient());
        ThemeFragmentMembersInjector.injectNavigator(
                themeFragment, provideSettingsBuilder());
        ThemeFragmentMembersInjector.injectPlaybackController(
                themeFragment, eventBusProvider.get());
        return themeFragment;
    }

    @Override
    public void inject(EdgePresenter edgePresenter) {
        injectEdgePresenter(edgePresenter);
    }

    @Override
    public void inject(app.library.songs.SongListPresenter musicAlbumsPresenter) {
        injectLocalMusicPresenter(musicAlbumsPresenter);
    }

    @Override
    public void inject(MusicTagEditPresenter musicTagEditPresenter) {
        injectMusicTagEditPresenter(musicTagEditPresenter);
    }

    /**
     * The presenter is the app.library.songs SongListPresenter from provideAlbumStore, already
     * holding a TextValidator and an RxMultiStringValues.
     */
    public final SongSelectFragment injectSongSelectFragment(SongSelectFragment songSelectFragment) {
        PlaylistFragmentMembersInjector.injectPresenter(
                songSelectFragment, provideAlbumStore());
        PlaylistFragmentMembersInjector.injectPlaybackController(
                songSelectFragment, eventBusProvider.get());
        PlaylistFragmentMembersInjector.injectNavigator(
                songSelectFragment, provideSettingsBuilder());
        return songSelectFragment;
    }

    /**
     * Sets a freshly constructed TextValidator first, then the RxMultiStringValues. Because of the
     * new, no two presenters share a validator.
     */
    public final app.library.songs.SongListPresenter injectLocalMusicPresenter(
            app.library.songs.SongListPresenter musicAlbumsPresenter) {
        LocalMusicPresenterInjector.injectStringUtils(
                musicAlbumsPresenter, new TextValidator());
        LocalMusicPresenterInjector.injectRxMultiStringValues(
                musicAlbumsPresenter, provideTagReader());
        return musicAlbumsPresenter;
    }

    /**
     * Same two steps as injectLocalMusicPresenter, through MusicTagEditPresenterInjector.
     */
    public final MusicTagEditPresenter injectMusicTagEditPresenter(
            MusicTagEditPresenter musicTagEditPresenter) {
        MusicTagEditPresenterInjector.injectStringUtils(
                musicTagEditPresenter, new TextValidator());
        MusicTagEditPresenterInjector.injectRxValues(
                musicTagEditPresenter, provideTagReader());
        return musicTagEditPresenter;
    }

    @Override
    public void inject(SongItem songItem) {
        injectSongItem(songItem);
    }

    @Override
    public void inject(AlbumInsideArtistItem albumInsideArtistItem) {
        injectAlbumInsideArtistItem(albumInsideArtistItem);
    }

    @Override
    public void inject(AlbumItem albumItem) {

    }

    @Override
    public void inject(ArtistPlaylistItem artistPlaylistItem) {

    }

    @Override
    public void inject(TextItem textItem) {
        injectTextItem(textItem);
    }

    @Override
    public void inject(ThemeItem themeItem) {

    }

    @Override
    public void inject(NestedRecyclerItem nestedRecyclerItem) {
        injectNestedRecyclerItem(nestedRecyclerItem);
    }

    @Override
    public void inject(SongSelectorItem songSelectorItem) {
        injectSongSelectorItem(songSelectorItem);
    }

    /**
     * The presenter comes from provideSearchIndex, so its validator and RxMultiStringValues are
     * already set before this fragment stores it.
     */
    public final PlaylistSongsFragment injectPlaylistSongsFragment(PlaylistSongsFragment playlistSongsFragment) {
        SongFragmentMembersInjector.injectPresenter(
                playlistSongsFragment, provideSearchIndex());
        SongFragmentMembersInjector.injectNavigator(
                playlistSongsFragment, provideSettingsBuilder());
        SongFragmentMembersInjector.injectPlaybackController(
                playlistSongsFragment, eventBusProvider.get());
        return playlistSongsFragment;
    }

    @Override
    public void inject(DialogHelper dialogHelper) {
        injectDialogHelper(dialogHelper);
    }

    @Override
    public void inject(EdgePlayerApplication edgePlayerApplication) {

    }

    @Override
    public void inject(GsonHolder gsonHolder) {
        injectGsonHolder(gsonHolder);
    }

    @Override
    public void inject(AppInjector appInjector) {
        injectAppInjector(appInjector);
    }

    @Override
    public void inject(EdgeOverlayController edgeOverlayController) {

    }

    @Override
    public void inject(PlaybackQueue playbackQueue) {
        injectHistory(playbackQueue);
    }

    @Override
    public void inject(MainPresenter mainPresenter) {
        injectRequest(mainPresenter);
    }

    @Override
    public void inject(SpotifyTokenHandler spotifyTokenHandler) {

    }

    @Override
    public void inject(ThemePresenter themePresenter) {

    }

    @Override
    public void inject(EqualizerController equalizerController) {
        injectArtworkPicker(equalizerController);
    }

    @Override
    public void inject(LibraryPresenter libraryPresenter) {
        injectFeed(libraryPresenter);
    }

    @Override
    public void inject(LibraryPagerAdapter libraryPresenterFactory) {

    }

    @Override
    public void inject(SongListPresenter musicTracksPresenter) {
        injectQueue(musicTracksPresenter);
    }

    @Override
    public void inject(MainActivityProvider settingsActivityBuilder) {

    }

    /**
     * This method, injectDialogHelper, injectSongSelectorItem and injectTextItem each set only a
     * validator, and each constructs its own TextValidator per call.
     */
    public final SongItem injectSongItem(SongItem songItem) {
        SongItemMembersInjector.injectValidator(songItem, new TextValidator());
        return songItem;
    }

    public final DialogHelper injectDialogHelper(DialogHelper settingsActivity) {
        DialogMembersInjector.injectStringUtils(settingsActivity, new TextValidator());
        return settingsActivity;
    }

    /**
     * Each AlbumInsideArtistItem gets its own new MainActivityProvider. injectNestedRecyclerItem
     * does the same for its items.
     */
    public final AlbumInsideArtistItem injectAlbumInsideArtistItem(AlbumInsideArtistItem albumInsideArtistItem) {
        AlbumInsideArtistItemMembersInjector.injectNavigator(
                albumInsideArtistItem, provideSettingsBuilder());
        return albumInsideArtistItem;
    }

    public final NestedRecyclerItem injectNestedRecyclerItem(NestedRecyclerItem nestedRecyclerItem) {
        NestedRecyclerItemMembersInjector.injectNavigator(nestedRecyclerItem, provideSettingsBuilder());
        return nestedRecyclerItem;
    }

    public final SongSelectorItem injectSongSelectorItem(SongSelectorItem songSelectorItem) {
        SongSelectorItemMembersInjector.injectValidator(songSelectorItem, new TextValidator());
        return songSelectorItem;
    }

    public final TextItem injectTextItem(TextItem textItem) {
        TextItemMembersInjector.injectValidator(textItem, new TextValidator());
        return textItem;
    }

    /**
     * Reads gsonProvider, so it requires initialize to have run. provideGsonHolder and
     * inject(GsonHolder) both use it.
     */
    public final GsonHolder injectGsonHolder(GsonHolder gsonHolder) {
        GsonHolderMembers.injectGson(gsonHolder, gsonProvider.get());
        return gsonHolder;
    }

    /**
     * provideGsonHolder() builds a fresh GsonHolder for every AppInjector. The SpotifyApis comes from
     * the SpotifyNetworkModule chain that ends in secondApiProvider.
     */
    public final AppInjector injectAppInjector(AppInjector instance) {
        AppInjectorMembers.injectGsonHolder(instance, provideGsonHolder());
        AppInjectorMembers.injectSpotifyApis(
                instance, secondApiProvider.get());
        return instance;
    }

    /**
     * Only GsonModule, ApplicationModule and UtilsModule have setters. The other three module
     * fields are public and otherwise default inside build.
     */
    public static final class Builder {
        public GsonModule appModule;

        public SpotifyNetworkModule dataModule;

        public NetworkModule storageModule;

        public LocalDataModule networkModule;

        public ApplicationModule cacheModule;

        public UtilsModule settingsModule;

        /**
         * Marker overload used by DaggerAppComponent.builder(); it ignores its argument.
         */
        public Builder(PlaceholderModule marker) {
            this();
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for null. This setter shares the
         * name inject with the ApplicationModule setter and is told apart by parameter type.
         */
        public Builder inject(GsonModule gsonModule) {
            this.appModule = Preconditions.checkNotNull(gsonModule);
            return this;
        }

        public Builder() {
        }

        public Builder inject(ApplicationModule applicationModule) {
            this.cacheModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder setSettingsModule(UtilsModule settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        /**
         * Every module except ApplicationModule falls back to a new default. Without an
         * ApplicationModule, checkBuilderRequirement throws IllegalStateException before any
         * component is built. The defaults are stored back into the fields, so a second build call
         * hands the same module objects to a second component.
         */
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new GsonModule();
            }
            if (dataModule == null) {
                this.dataModule = new SpotifyNetworkModule();
            }
            if (storageModule == null) {
                this.storageModule = new NetworkModule();
            }
            if (networkModule == null) {
                this.networkModule = new LocalDataModule();
            }
            Preconditions.checkBuilderRequirement(cacheModule, ApplicationModule.class);
            if (settingsModule == null) {
                this.settingsModule = new UtilsModule();
            }
            // Passes null for the PlaceholderModule to reach the seven-argument constructor.
            return new DaggerAppComponent(
                    appModule, dataModule, storageModule, networkModule, cacheModule, settingsModule, null);
        }
    }
}
