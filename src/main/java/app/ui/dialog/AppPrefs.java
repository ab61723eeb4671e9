/*
 * Holds the app's shared string keys, labels, intent action names and request codes, together with
 * its global playback state, as static fields of one class. Except accessor, every field is
 * public, static and not final, so code can read or reassign it directly or through the static
 * getters and setters, which only return or store the field. AppPrefsAccessor repeats many of
 * these accessors as instance methods that forward to the static ones, so both paths see the same
 * values. Nothing here is persisted: the fields take their initial values again each time the
 * class is loaded in a new process.
 */
package app.ui.dialog;

import android.os.Handler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only static members live here. The nested accessor class has no fields of its own either.
 */
public final class AppPrefs {
    /**
     * Access class to the key prefs used throughout the app
     *
     */
    @NotNull
    public static final AppPrefsAccessor accessor = new AppPrefsAccessor();
    /**
     * These are fixed English display texts, not string resources, so they stay the same whatever
     * the device language.
     */
    @NotNull
    public static String allSongsLabel = "All Songs";
    @NotNull
    public static String artistLabel = "Artist";
    @NotNull
    public static String albumLabel = "Album";
    @NotNull
    public static String playlistLabel = "Playlist";
    @NotNull
    public static String albumsLabel = "Albums";
    @NotNull
    public static String songsLabel = "Songs";
    /**
     * These are SharedPreferences keys for saved sort orders; AlbumListSource reads the album
     * order under albumSortKey. Keys are matched as exact strings, so changing a value loses
     * whatever was saved under the old one. artistSongSortKey and albumSongSortKey have no getter
     * and are read as fields.
     */
    @NotNull
    public static String allSongsSortKey = "all_songs_sort";
    @NotNull
    public static String artistSortKey = "artist_sort";
    @NotNull
    public static String albumSortKey = "album_sort";
    @NotNull
    public static String artistSongSortKey = "artist_song_sort";
    @NotNull
    public static String albumSongSortKey = "album_song_sort";
    /**
     * nameKey and purposeKey are separate from fragmentPurposeKey below, which has its own value.
     * Code that stores under one cannot read it back under the other.
     */
    @NotNull
    public static String nameKey = "name";
    @NotNull
    public static String purposeKey = "purpose_of";
    @NotNull
    public static String changeImageLabel = "Change image";
    @NotNull
    public static String removeImageLabel = "Remove image";
    @NotNull
    public static String fragmentPurposeKey = "purpose_of_fragment";
    @NotNull
    public static String fragmentTypeKey = "fragment_type";
    @NotNull
    public static String presetPositionKey = "preset_position";
    @NotNull
    public static String bassBoostKey = "bass_boost";
    @NotNull
    public static String busForKey = "string_bus_for";
    @NotNull
    public static String busValueKey = "string_bus_value";
    @NotNull
    public static String closeKey = "close";
    @NotNull
    public static String endOfSongKey = "end_of_song";
    /**
     * buyAllKey and adFreeKey hold dotted identifiers rather than short snake_case keys. The exact
     * text is what gets compared wherever they are looked up, so it must not be reformatted.
     */
    @NotNull
    public static String buyNowKey = "buy_now";
    @NotNull
    public static String buyAllKey = "com.velvanex.buy_all";
    @NotNull
    public static String adFreeKey = "com.velvanex.ad_free";
    @NotNull
    public static String purchaseUpdatedKey = "purchase_updated";
    @NotNull
    public static String feedbackKey = "feeedback";
    @NotNull
    public static String rateAppKey = "rate_app";
    @NotNull
    public static String rateLessKey = "rate_less";
    @NotNull
    public static String reloadUiKey = "reload_ui";
    @NotNull
    public static String reloadDataKey = "reload_data";
    @NotNull
    public static String unlockThemeKey = "unlock_theme";
    @NotNull
    public static String stopSongServiceKey = "stop_song_service";
    /**
     * Of the open keys, openScreenKey is the only one with no getter in this class or the
     * accessor.
     */
    @NotNull
    public static String openEqualizerKey = "open_equalizer";
    @NotNull
    public static String openNowPlayingKey = "open_nowplaying";
    @NotNull
    public static String openArtistKey = "open_artist";
    @NotNull
    public static String openAlbumKey = "open_album";
    @NotNull
    public static String openScreenKey = "open_screen";
    /**
     * These are intent action names. Play, pause, next and previous end in .local, while the two
     * notification actions do not. A receiver filtering on them must use the whole string.
     */
    @NotNull
    public static String nextSongAction = "com.velvanex.musicvault.NEXT_SONG.local";
    @NotNull
    public static String previousSongAction = "com.velvanex.musicvault.PREVIOUS_SONG.local";
    @NotNull
    public static String pauseSongAction = "com.velvanex.musicvault.PAUSE_SONG.local";
    @NotNull
    public static String openNotificationAction = "com.velvanex.musicvault.OPEN_NOTIFICATION";
    @NotNull
    public static String playSongAction = "com.velvanex.musicvault.PLAY_SONG.local";
    @NotNull
    public static String removeNotificationAction = "com.velvanex.musicvault.REMOVE_NOTIFICATION";
    /**
     * The request codes are 102 and 101. Only notificationRequestCode has a getter, so
     * storagePermissionRequestCode is read straight from the field.
     */
    public static int notificationRequestCode = 102;
    public static int storagePermissionRequestCode = 101;
    @NotNull
    public static String changeThemeKey = "change_app_theme";
    @NotNull
    public static String localSongDetailsKey = "local_song_details";
    /**
     * rxMultiStringValuesKey and songPathKey have no getter here and are used as fields.
     */
    @NotNull
    public static String rxMultiStringValuesKey = "rx_multi_string_values";
    @NotNull
    public static String metaDataKey = "meta_data";
    @NotNull
    public static String idKey = "id";
    @NotNull
    public static String songPathKey = "song_path";
    /**
     * isDarkModeKey has a getter in the class and in the accessor. darkModeKey and lightModeKey
     * have none.
     */
    @NotNull
    public static String isDarkModeKey = "is_dark_mode";
    @NotNull
    public static String darkModeKey = "dark_mode";
    @NotNull
    public static String lightModeKey = "light_mode";
    @NotNull
    public static String playlistAddKey = "playlist_add";
    @NotNull
    public static String playlistIdKey = "playlist_id";
    @NotNull
    public static String shareSongKey = "share_song";
    @NotNull
    public static String savePlaylistKey = "save_playlist";
    @NotNull
    public static String saveEqualizerKey = "save_equalizer";
    /**
     * These are keys for the local playback status values: repeat, one-time repeat, shuffle,
     * progress, playing and equalizer. Each one has a getter both here and in the accessor.
     */
    @NotNull
    public static String localRepeatStatusKey = "local_repeat_status";
    @NotNull
    public static String localOneTimeRepeatStatusKey = "local_1_time_repeat_status";
    @NotNull
    public static String localShuffleStatusKey = "local_shuffle_status";
    @NotNull
    public static String localSongProgressStatusKey = "local_song_progress_status";
    @NotNull
    public static String localPlayingStatusKey = "local_playing_status";
    @NotNull
    public static String localEqualizerStatusKey = "local_equalizer_status";
    /**
     * The current song's progress in percent, as the seek bars show it. Starts at 0 until set.
     */
    public static int songProgress;
    @NotNull
    public static String sleepTimerKey = "sleep_timer";
    @NotNull
    public static String forPlayPauseKey = "for_play_pause";
    /**
     * These are the standard HTTP status codes for unauthorized, not found and server error. No
     * getter wraps them.
     */
    public static int httpUnauthorized = 401;
    public static int httpNotFound = 404;
    public static int httpServerError = 500;
    /**
     * Playback state. isPaused starts true. isShuffleOn (the queue plays in its shuffled order,
     * kept as the saved queue's history) and isRepeatedOnce (ONE_TIME repeat has already replayed
     * the current song) start false.
     */
    public static boolean isPaused = true;
    public static boolean isShuffleOn;
    public static boolean isRepeatedOnce;
    /**
     * These are sleep-timer duration keys. The getters further down list minutes 10 before minutes
     * 5, which has no effect on their values.
     */
    @NotNull
    public static String minutes5Key = "minutes_5";
    @NotNull
    public static String minutes10Key = "minutes_10";
    @NotNull
    public static String minutes15Key = "minutes_15";
    @NotNull
    public static String minutes30Key = "minutes_30";
    @NotNull
    public static String minutes45Key = "minutes_45";
    @NotNull
    public static String minutes60Key = "minutes_60";
    /**
     * repeatMode starts at OFF. Nothing in this class changes isRepeatedOnce when the mode
     * changes, or the mode when the flag changes.
     */
    @NotNull
    public static AppPrefsAccessor.RepeatMode repeatMode = AppPrefsAccessor.RepeatMode.OFF;
    /**
     * handler stays null until setHandler stores one, so readers must check for null before using
     * it.
     */
    @Nullable
    public static Handler handler;

    /**
     * Position of the current song in the playing queue. -1 means no song has been chosen yet.
     */
    public static int currentSongIndex = -1;

    /**
     * These edge getters sit above the fields they return. Only method bodies read those fields,
     * after static initialization has finished, so the order has no effect. The value of
     * edgePlayerPreferenceKey is also the SharedPreferences file name that PrefsAccess opens.
     */
    @NotNull
    public static final String getEdgePlayerPreferenceKey() {
        return edgePlayerPreferenceKey;
    }

    @NotNull
    public static final String getEdgePositionKey() {
        return edgePositionKey;
    }

    @NotNull
    public static final String getEdgeSideKey() {
        return edgeSideKey;
    }

    @NotNull
    public static final String getEdgeIndicatorPosChangeKey() {
        return edgeIndicatorPosChangeKey;
    }

    /**
     * Edge player constants
     *
     */
    @NotNull
    public static String edgePlayerPreferenceKey = "edge_player_preference";
    /**
     * ToastLayouts reads an int under edgePositionKey, where the default -1 means no saved
     * position. It reads a boolean under edgeSideKey, where the default true means the end side.
     */
    @NotNull
    public static String edgePositionKey = "edge_position";
    @NotNull
    public static String edgeSideKey = "edge_side";
    @NotNull
    public static String edgeIndicatorPosChangeKey = "edge_indicator_pos_change";

    /**
     * AppPrefsAccessor gives an instance-style view of the static state. Each method forwards to a
     * static getter or setter of AppPrefs, except getSleepTimerKey, which reads the field
     * directly. Any number of instances share the same values.
     */
    public static final class AppPrefsAccessor {
        /**
         * Reordering these constants changes their ordinal() values. Any code that relies on
         * ordinals would then see different numbers.
         */
        public enum RepeatMode {
            OFF, ONE_TIME, INFINITE_TIMES
        }

        /**
         * These methods reach the same static index as the outer getter and setter, so a change
         * made through either path is seen by both.
         */
        public final int getCurrentSongIndex() {
            return AppPrefs.getCurrentSongIndex();
        }

        public final void setCurrentSongIndex(int index) {
            AppPrefs.setCurrentSongIndex(index);
        }

        /**
         * Label and key getters forward on every call without caching. A direct reassignment of
         * the public field therefore shows up at the next accessor call.
         */
        @NotNull
        public final String getAlbumLabel() {
            return AppPrefs.getAlbumLabel();
        }

        @NotNull
        public final String getAlbumsLabel() {
            return AppPrefs.getAlbumsLabel();
        }

        @NotNull
        public final String getSongsLabel() {
            return AppPrefs.getSongsLabel();
        }

        @NotNull
        public final String getAllSongsLabel() {
            return AppPrefs.getAllSongsLabel();
        }

        @NotNull
        public final String getArtistLabel() {
            return AppPrefs.getArtistLabel();
        }

        @NotNull
        public final String getPlaylistLabel() {
            return AppPrefs.getPlaylistLabel();
        }

        @NotNull
        public final String getAlbumSortKey() {
            return AppPrefs.getAlbumSortKey();
        }

        @NotNull
        public final String getAllSongsSortKey() {
            return AppPrefs.getAllSongsSortKey();
        }

        @NotNull
        public final String getArtistSortKey() {
            return AppPrefs.getArtistSortKey();
        }

        @NotNull
        public final String getNameKey() {
            return AppPrefs.getNameKey();
        }

        @NotNull
        public final String getPurposeKey() {
            return AppPrefs.getPurposeKey();
        }

        @NotNull
        public final String getFragmentPurposeKey() {
            return AppPrefs.getFragmentPurposeKey();
        }

        @NotNull
        public final String getFragmentTypeKey() {
            return AppPrefs.getFragmentTypeKey();
        }

        @NotNull
        public final String getChangeImageLabel() {
            return AppPrefs.getChangeImageLabel();
        }

        @NotNull
        public final String getRemoveImageLabel() {
            return AppPrefs.getRemoveImageLabel();
        }

        @NotNull
        public final String getPresetPositionKey() {
            return AppPrefs.getPresetPositionKey();
        }

        @NotNull
        public final String getBassBoostKey() {
            return AppPrefs.getBassBoostKey();
        }

        @NotNull
        public final String getBusForKey() {
            return AppPrefs.getBusForKey();
        }

        @NotNull
        public final String getBusValueKey() {
            return AppPrefs.getBusValueKey();
        }

        @NotNull
        public final String getCloseKey() {
            return AppPrefs.getCloseKey();
        }

        @NotNull
        public final String getEndOfSongKey() {
            return AppPrefs.getEndOfSongKey();
        }

        @NotNull
        public final String getEdgeIndicatorPosChangeKey() {
            return AppPrefs.getEdgeIndicatorPosChangeKey();
        }

        @NotNull
        public final String getEdgePlayerPreferenceKey() {
            return AppPrefs.getEdgePlayerPreferenceKey();
        }

        @NotNull
        public final String getEdgePositionKey() {
            return AppPrefs.getEdgePositionKey();
        }

        @NotNull
        public final String getEdgeSideKey() {
            return AppPrefs.getEdgeSideKey();
        }

        @NotNull
        public final String getBuyNowKey() {
            return AppPrefs.getBuyNowKey();
        }

        @NotNull
        public final String getBuyAllKey() {
            return AppPrefs.getBuyAllKey();
        }

        @NotNull
        public final String getAdFreeKey() {
            return AppPrefs.getAdFreeKey();
        }

        @NotNull
        public final String getFeedbackKey() {
            return AppPrefs.getFeedbackKey();
        }

        @NotNull
        public final String getRateAppKey() {
            return AppPrefs.getRateAppKey();
        }

        @NotNull
        public final String getPurchaseUpdatedKey() {
            return AppPrefs.getPurchaseUpdatedKey();
        }

        @NotNull
        public final String getRateLessKey() {
            return AppPrefs.getRateLessKey();
        }

        @NotNull
        public final String getReloadUiKey() {
            return AppPrefs.getReloadUiKey();
        }

        @NotNull
        public final String getReloadDataKey() {
            return AppPrefs.getReloadDataKey();
        }

        @NotNull
        public final String getIdKey() {
            return AppPrefs.getIdKey();
        }

        @NotNull
        public final String getUnlockThemeKey() {
            return AppPrefs.getUnlockThemeKey();
        }

        @NotNull
        public final String getStopSongServiceKey() {
            return AppPrefs.getStopSongServiceKey();
        }

        @NotNull
        public final String getOpenEqualizerKey() {
            return AppPrefs.getOpenEqualizerKey();
        }

        @NotNull
        public final String getOpenArtistKey() {
            return AppPrefs.getOpenArtistKey();
        }

        @NotNull
        public final String getOpenAlbumKey() {
            return AppPrefs.getOpenAlbumKey();
        }

        @NotNull
        public final String getOpenNowPlayingKey() {
            return AppPrefs.getOpenNowPlayingKey();
        }

        @NotNull
        public final String getNextSongAction() {
            return AppPrefs.getNextSongAction();
        }

        @NotNull
        public final String getPreviousSongAction() {
            return AppPrefs.getPreviousSongAction();
        }

        @NotNull
        public final String getPauseSongAction() {
            return AppPrefs.getPauseSongAction();
        }

        @NotNull
        public final String getPlaySongAction() {
            return AppPrefs.getPlaySongAction();
        }

        @NotNull
        public final String getOpenNotificationAction() {
            return AppPrefs.getOpenNotificationAction();
        }

        @NotNull
        public final String getRemoveNotificationAction() {
            return AppPrefs.getRemoveNotificationAction();
        }

        public final int getNotificationRequestCode() {
            return AppPrefs.getNotificationRequestCode();
        }

        @NotNull
        public final String getChangeThemeKey() {
            return AppPrefs.getChangeThemeKey();
        }

        @NotNull
        public final String getLocalSongDetailsKey() {
            return AppPrefs.getLocalSongDetailsKey();
        }

        @NotNull
        public final String getMetaDataKey() {
            return AppPrefs.getMetaDataKey();
        }

        @NotNull
        public final String getIsDarkModeKey() {
            return AppPrefs.getIsDarkModeKey();
        }

        /**
         * The accessor methods for this flag only forward. Setting it does not look at or change
         * repeatMode.
         */
        public final boolean isRepeatedOnce() {
            return AppPrefs.isRepeatedOnce();
        }

        public final void setRepeatedOnce(boolean value) {
            AppPrefs.setRepeatedOnce(value);
        }

        @NotNull
        public final String getPlaylistAddKey() {
            return AppPrefs.getPlaylistAddKey();
        }

        @NotNull
        public final String getPlaylistIdKey() {
            return AppPrefs.getPlaylistIdKey();
        }

        @NotNull
        public final String getShareSongKey() {
            return AppPrefs.getShareSongKey();
        }

        @NotNull
        public final String getLocalRepeatStatusKey() {
            return AppPrefs.getLocalRepeatStatusKey();
        }

        @NotNull
        public final String getLocalOneTimeRepeatStatusKey() {
            return AppPrefs.getLocalOneTimeRepeatStatusKey();
        }

        @NotNull
        public final String getLocalShuffleStatusKey() {
            return AppPrefs.getLocalShuffleStatusKey();
        }

        @NotNull
        public final AppPrefs.AppPrefsAccessor.RepeatMode getRepeatMode() {
            return AppPrefs.getRepeatMode();
        }

        public final void setRepeatMode(@NotNull AppPrefs.AppPrefsAccessor.RepeatMode mode) {
            AppPrefs.setRepeatMode(mode);
        }

        @NotNull
        public final String getLocalSongProgressStatusKey() {
            return AppPrefs.getLocalSongProgressStatusKey();
        }

        @NotNull
        public final String getLocalPlayingStatusKey() {
            return AppPrefs.getLocalPlayingStatusKey();
        }

        @NotNull
        public final String getLocalEqualizerStatusKey() {
            return AppPrefs.getLocalEqualizerStatusKey();
        }

        @NotNull
        public final String getSavePlaylistKey() {
            return AppPrefs.getSavePlaylistKey();
        }

        @NotNull
        public final String getSaveEqualizerKey() {
            return AppPrefs.getSaveEqualizerKey();
        }

        @NotNull
        public final String getSleepTimerKey() {
            return sleepTimerKey;
        }

        @NotNull
        public final String getForPlayPauseKey() {
            return AppPrefs.getForPlayPauseKey();
        }

        public final boolean isPaused() {
            return AppPrefs.isPaused();
        }

        public final void setPaused(boolean value) {
            AppPrefs.setPaused(value);
        }

        public final int getSongProgress() {
            return AppPrefs.getSongProgress();
        }

        public final void setSongProgress(int value) {
            AppPrefs.setSongProgress(value);
        }

        @NotNull
        public final String getMinutes5Key() {
            return AppPrefs.getMinutes5Key();
        }

        @NotNull
        public final String getMinutes10Key() {
            return AppPrefs.getMinutes10Key();
        }

        @NotNull
        public final String getMinutes15Key() {
            return AppPrefs.getMinutes15Key();
        }

        @NotNull
        public final String getMinutes30Key() {
            return AppPrefs.getMinutes30Key();
        }

        @NotNull
        public final String getMinutes45Key() {
            return AppPrefs.getMinutes45Key();
        }

        @NotNull
        public final String getMinutes60Key() {
            return AppPrefs.getMinutes60Key();
        }

        @Nullable
        public final Handler getHandler() {
            return AppPrefs.getHandler();
        }

        /**
         * Stores into the shared static field, so the Handler stays reachable from every caller
         * until it is replaced or cleared with null.
         */
        public final void setHandler(@Nullable Handler value) {
            AppPrefs.setHandler(value);
        }

        public final boolean isShuffleOn() {
            return AppPrefs.isShuffleOn();
        }

        public final void setShuffleOn(boolean value) {
            AppPrefs.setShuffleOn(value);
        }
    }


    public static final int getCurrentSongIndex() {
        return currentSongIndex;
    }

    /**
     * The index is stored with no bounds check against any queue. Passing -1 restores the no-song
     * state, and any other value is kept as given.
     */
    public static final void setCurrentSongIndex(int index) {
        currentSongIndex = index;
    }

    /**
     * Like the other getters below, this returns the field's current value rather than a copy
     * taken at class load.
     */
    @NotNull
    public static final String getPresetPositionKey() {
        return presetPositionKey;
    }

    @NotNull
    public static final String getBassBoostKey() {
        return bassBoostKey;
    }

    @NotNull
    public static final String getBusForKey() {
        return busForKey;
    }

    @NotNull
    public static final String getBusValueKey() {
        return busValueKey;
    }

    @NotNull
    public static final String getAlbumLabel() {
        return albumLabel;
    }

    @NotNull
    public static final String getAlbumsLabel() {
        return albumsLabel;
    }

    @NotNull
    public static final String getSongsLabel() {
        return songsLabel;
    }

    /**
     * AlbumListSource passes this key to SharedPreferences.getString. It returns album_sort unless
     * the public field has been reassigned.
     */
    @NotNull
    public static final String getAlbumSortKey() {
        return albumSortKey;
    }

    @NotNull
    public static final String getAllSongsSortKey() {
        return allSongsSortKey;
    }

    @NotNull
    public static final String getArtistSortKey() {
        return artistSortKey;
    }

    @NotNull
    public static final String getAllSongsLabel() {
        return allSongsLabel;
    }

    @NotNull
    public static final String getArtistLabel() {
        return artistLabel;
    }

    @NotNull
    public static final String getPlaylistLabel() {
        return playlistLabel;
    }

    @NotNull
    public static final String getNameKey() {
        return nameKey;
    }

    @NotNull
    public static final String getPurposeKey() {
        return purposeKey;
    }

    @NotNull
    public static final String getChangeImageLabel() {
        return changeImageLabel;
    }

    @NotNull
    public static final String getRemoveImageLabel() {
        return removeImageLabel;
    }

    @NotNull
    public static final String getFragmentPurposeKey() {
        return fragmentPurposeKey;
    }

    @NotNull
    public static final String getFragmentTypeKey() {
        return fragmentTypeKey;
    }

    @NotNull
    public static final String getCloseKey() {
        return closeKey;
    }

    @NotNull
    public static final String getEndOfSongKey() {
        return endOfSongKey;
    }

    @NotNull
    public static final String getBuyNowKey() {
        return buyNowKey;
    }

    @NotNull
    public static final String getBuyAllKey() {
        return buyAllKey;
    }

    @NotNull
    public static final String getAdFreeKey() {
        return adFreeKey;
    }

    @NotNull
    public static final String getFeedbackKey() {
        return feedbackKey;
    }

    @NotNull
    public static final String getRateAppKey() {
        return rateAppKey;
    }

    @NotNull
    public static final String getPurchaseUpdatedKey() {
        return purchaseUpdatedKey;
    }

    @NotNull
    public static final String getRateLessKey() {
        return rateLessKey;
    }

    @NotNull
    public static final String getReloadUiKey() {
        return reloadUiKey;
    }

    @NotNull
    public static final String getReloadDataKey() {
        return reloadDataKey;
    }

    @NotNull
    public static final String getIdKey() {
        return idKey;
    }

    @NotNull
    public static final String getUnlockThemeKey() {
        return unlockThemeKey;
    }

    @NotNull
    public static final String getStopSongServiceKey() {
        return stopSongServiceKey;
    }

    @NotNull
    public static final String getOpenEqualizerKey() {
        return openEqualizerKey;
    }

    @NotNull
    public static final String getOpenArtistKey() {
        return openArtistKey;
    }

    @NotNull
    public static final String getOpenAlbumKey() {
        return openAlbumKey;
    }

    @NotNull
    public static final String getOpenNowPlayingKey() {
        return openNowPlayingKey;
    }

    @NotNull
    public static final String getNextSongAction() {
        return nextSongAction;
    }

    @NotNull
    public static final String getPreviousSongAction() {
        return previousSongAction;
    }

    @NotNull
    public static final String getPauseSongAction() {
        return pauseSongAction;
    }

    @NotNull
    public static final String getPlaySongAction() {
        return playSongAction;
    }

    @NotNull
    public static final String getOpenNotificationAction() {
        return openNotificationAction;
    }

    @NotNull
    public static final String getRemoveNotificationAction() {
        return removeNotificationAction;
    }

    /**
     * Returns 102 unless the public field has been reassigned.
     */
    public static final int getNotificationRequestCode() {
        return notificationRequestCode;
    }

    @NotNull
    public static final String getChangeThemeKey() {
        return changeThemeKey;
    }

    @NotNull
    public static final String getLocalSongDetailsKey() {
        return localSongDetailsKey;
    }

    @NotNull
    public static final String getMetaDataKey() {
        return metaDataKey;
    }

    @NotNull
    public static final String getIsDarkModeKey() {
        return isDarkModeKey;
    }

    @NotNull
    public static final String getPlaylistAddKey() {
        return playlistAddKey;
    }

    @NotNull
    public static final String getPlaylistIdKey() {
        return playlistIdKey;
    }

    @NotNull
    public static final String getShareSongKey() {
        return shareSongKey;
    }

    @NotNull
    public static final String getLocalRepeatStatusKey() {
        return localRepeatStatusKey;
    }

    @NotNull
    public static final String getLocalOneTimeRepeatStatusKey() {
        return localOneTimeRepeatStatusKey;
    }

    @NotNull
    public static final String getLocalShuffleStatusKey() {
        return localShuffleStatusKey;
    }

    @NotNull
    public static final String getLocalSongProgressStatusKey() {
        return localSongProgressStatusKey;
    }

    @NotNull
    public static final String getLocalPlayingStatusKey() {
        return localPlayingStatusKey;
    }

    @NotNull
    public static final String getLocalEqualizerStatusKey() {
        return localEqualizerStatusKey;
    }

    @NotNull
    public static final String getSavePlaylistKey() {
        return savePlaylistKey;
    }

    @NotNull
    public static final String getSaveEqualizerKey() {
        return saveEqualizerKey;
    }

    @NotNull
    public static final String getSleepTimerKey() {
        return sleepTimerKey;
    }

    @NotNull
    public static final String getForPlayPauseKey() {
        return forPlayPauseKey;
    }

    public static final boolean isPaused() {
        return isPaused;
    }

    /**
     * Only assigns the field. Nothing is written to preferences or sent anywhere.
     */
    public static final void setPaused(boolean isPaused) {
        AppPrefs.isPaused = isPaused;
    }

    public static final boolean isRepeatedOnce() {
        return isRepeatedOnce;
    }

    /**
     * This flag is independent of setRepeatMode. Changing the mode leaves it as it was, so callers
     * reset it themselves when that matters.
     */
    public static final void setRepeatedOnce(boolean isRepeatedOnce) {
        AppPrefs.isRepeatedOnce = isRepeatedOnce;
    }

    public static final boolean isShuffleOn() {
        return isShuffleOn;
    }

    /**
     * Only the flag changes here; no queue is reordered by this class.
     */
    public static final void setShuffleOn(boolean isShuffleOn) {
        AppPrefs.isShuffleOn = isShuffleOn;
    }

    public static final int getSongProgress() {
        return songProgress;
    }

    /**
     * The value is stored without clamping, so numbers outside 0 to 100 pass through unchanged.
     */
    public static final void setSongProgress(int value) {
        songProgress = value;
    }

    @NotNull
    public static final String getMinutes10Key() {
        return minutes10Key;
    }

    @NotNull
    public static final String getMinutes5Key() {
        return minutes5Key;
    }

    @NotNull
    public static final String getMinutes15Key() {
        return minutes15Key;
    }

    @NotNull
    public static final String getMinutes30Key() {
        return minutes30Key;
    }

    @NotNull
    public static final String getMinutes45Key() {
        return minutes45Key;
    }

    @NotNull
    public static final String getMinutes60Key() {
        return minutes60Key;
    }

    /**
     * Returns OFF until setRepeatMode or a direct assignment changes the field.
     */
    @NotNull
    public static final AppPrefs.AppPrefsAccessor.RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public static final void setRepeatMode(@NotNull AppPrefs.AppPrefsAccessor.RepeatMode mode) {
        repeatMode = mode;
    }

    @Nullable
    public static final Handler getHandler() {
        return handler;
    }

    /**
     * Passing null clears the stored handler, and later getHandler calls then return null.
     */
    public static final void setHandler(@Nullable Handler value) {
        handler = value;
    }
}
