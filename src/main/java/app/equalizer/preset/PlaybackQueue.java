/*
 * Holds the playing queue for the home screen and drives the song service from it. loadQueue reads
 * the stored queue in shuffled or original order, depending on the shuffle flag. loadSongIds keeps
 * the media store ids of the original order, which unshuffle uses to find the current song again.
 * shuffle and unshuffle rewrite the in-memory queue, reset the current index in AppPrefs, and
 * refill or start SongService. The repeat and play methods update AppPrefs and preferences before
 * refreshing the view.
 */
package app.equalizer.preset;

import android.content.Intent;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import app.screens.view.HomeViewFactory;
import app.screens.view.ScreenMarker;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppPrefs.AppPrefsAccessor;
import app.ui.dialog.AppUtils;
import app.ui.dialog.MusicRepository;
import app.ui.dialog.PrefsAccess;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class PlaybackQueue extends HomeViewFactory implements ScreenMarker {
  public RxMultiStringValues rxMultiStringValues;

  /**
   * Media store ids of the original, unshuffled queue, in order.
   */
  public List<Long> songIds;
  public EdgePlayerApplication application;
  public LocalMusicDetails currentSong;
  public List<LocalMusicDetails> queue;
  public String queueTitle;
  /**
   * Built by shuffle, with the current song first and the rest in random order.
   */
  public List<LocalMusicDetails> shuffledQueue;
  /**
   * Set by shuffle to the current song's position in the original queue, before that index is
   * reset to 0.
   */
  public int currentIndex;

  public PlaybackQueue(EdgePlayerApplication application) {
    this.application = application;
    this.queue = new ArrayList<>();
    this.shuffledQueue = new ArrayList<>();
    this.songIds = new ArrayList<>();
    this.queueTitle = "";
    this.application.getApplicationComponent().inject(this);
  }

  public void repeatAll() {
    // Each repeat method sets the mode in AppPrefs and also persists it as the enum's toString
    // under the repeat status key.
    AppPrefs.accessor.setRepeatMode(AppPrefsAccessor.RepeatMode.INFINITE_TIMES);
    PrefsAccess.instance.getPreferencesEditor(application).putString(AppPrefs.accessor.getLocalRepeatStatusKey(), AppPrefsAccessor.RepeatMode.INFINITE_TIMES.toString()).commit();
    if (getView() != null) {
      getView().showRecent();
    }
  }

  public void repeatOff() {
    AppPrefs.accessor.setRepeatMode(AppPrefsAccessor.RepeatMode.OFF);
    PrefsAccess.instance.getPreferencesEditor(application).putString(AppPrefs.accessor.getLocalRepeatStatusKey(), AppPrefsAccessor.RepeatMode.OFF.toString()).commit();
    if (getView() != null) {
      getView().showRecent();
    }
  }

  public void repeatOne() {
    AppPrefs.accessor.setRepeatMode(AppPrefsAccessor.RepeatMode.ONE_TIME);
    PrefsAccess.instance.getPreferencesEditor(application).putString(AppPrefs.accessor.getLocalRepeatStatusKey(), AppPrefsAccessor.RepeatMode.ONE_TIME.toString()).commit();
    if (getView() != null) {
      getView().showRecent();
    }
  }

  public void playSong() {
    // The current song comes from AppPrefs' index into queue, so the queue must already be loaded;
    // an index past the end throws IndexOutOfBoundsException.
    currentSong = queue.get(AppPrefs.accessor.getCurrentSongIndex());
    AppPrefs.accessor.setPaused(false);

    if (getView() != null && getView().getActivity() != null) {
      // The song service is started only when a view with an activity is attached.
      getView().getActivity().startService(new Intent(getView().getActivity(), SongService.class));
    }

    if (getView() != null) {
      getView().showRecent();
    }
    if (getView() != null) {
      getView().showTopCharts();
    }
  }

  public final LocalMusicDetails getCurrentSong() {
    return this.currentSong;
  }

  public int getQueueSize() {
    return queue.size();
  }

  public final List<LocalMusicDetails> getQueue() {
    return this.queue;
  }

  public final String getQueueTitle() {
    return this.queueTitle;
  }

  public final RxMultiStringValues getRxMultiStringValues() {
    return this.rxMultiStringValues;
  }

  public void loadQueue() {
    // With shuffle on, the stored history holds the shuffled order, because saveQueue writes
    // shuffledQueue there; otherwise the stored queue holds the original order.
    PlayingQueueDetails playingQueue = MusicRepository.companion.getPlayingQueue();
    queue.clear();
    List target =
        queue;
    RealmList songs;
    // The shuffled order is stored separately from the original queue.
    if (AppPrefs.accessor.isShuffleOn()) {
      if (playingQueue != null) {
        songs = playingQueue.getHistory();
      } else {
        songs = null;
      }
    } else {
      if (playingQueue != null) {
        songs = playingQueue.getQueue();
      } else {
        songs = null;
      }
    }

    target.addAll((Collection) songs);
    queueTitle = playingQueue.getSourceName();
    // songIds are always rebuilt from the original order, even when the shuffled order was loaded.
    loadSongIds();

    // An empty queue calls onPlay on the view; otherwise the current song is picked by the stored
    // index and the queue observer is subscribed.
    if (queue.isEmpty()) {
      PlayerCallbacks view = getView();
      if (view != null) {
        view.onPlay();
      }
    } else {
      currentSong = queue.get(AppPrefs.accessor.getCurrentSongIndex());
      observeQueue();
    }
  }

  public final void loadSongIds() {
    songIds.clear();
    PlayingQueueDetails playingQueue = MusicRepository.companion.getPlayingQueue();
    RealmList songs;
    if (playingQueue != null) {
      songs = playingQueue.getQueue();
    } else {
      songs = null;
    }

    Iterator iterator = songs.iterator();

    while (iterator.hasNext()) {
      LocalMusicDetails item = (LocalMusicDetails) iterator.next();
      songIds.add(item.getMediaStoreId());
    }
  }

  public void resumePlayback() {
    // Stores the playing status flag as false and clears the paused flag before starting the
    // service.
    PrefsAccess.instance.getPreferencesEditor(application).putBoolean(AppPrefs.accessor.getLocalPlayingStatusKey(), false)
        .commit();
    AppPrefs.accessor.setPaused(false);
    if (getView() != null && getView().getActivity() != null) {
      getView().getActivity().startService(new Intent(getView().getActivity(), SongService.class));
    }

  }

  public void saveQueue() {
    // A fresh record is built each time, holding the shuffled order as history, the in-memory
    // queue, the current index and songIds. The source name is set to the all-songs label, not to
    // queueTitle.
    PlayingQueueDetails playingQueue = new PlayingQueueDetails();
    playingQueue.getHistory().addAll(shuffledQueue);
    playingQueue.getQueue().addAll(queue);
    playingQueue.setPosition(AppPrefs.accessor.getCurrentSongIndex());
    playingQueue.getQueueIds().addAll(songIds);
    playingQueue.setSourceName(AppPrefs.accessor.getAllSongsLabel());
    MusicRepository.companion.publishPlayingQueue(playingQueue);
  }

  public void observeQueue() {
    // SleepTimerPresenter is subscribed with this queue and the view attached at that moment.
    rxMultiStringValues.observe().subscribe(new SleepTimerPresenter(this, getView()));
  }

  public void shuffle() {
    this.shuffledQueue = (List) (new ArrayList());
    shuffledQueue.addAll(queue);
    // For example, with queue A,B,C,D, index 1 and current song B, B is removed, A,C,D are
    // shuffled, and B is put first, giving something like B,D,A,C.
    shuffledQueue.remove(AppPrefs.accessor.getCurrentSongIndex());
    Collections.shuffle(shuffledQueue, new Random());
    List shuffled = shuffledQueue;
    LocalMusicDetails firstSong = currentSong;

    // The song playing now leads the shuffled queue.
    shuffled.add(0, firstSong);
    AppPrefs.accessor.setShuffleOn(true);
    AppPrefs.accessor.setPaused(false);

    PrefsAccess.instance.getPreferencesEditor(application).putBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(), true)
        .commit();

    // The old index is kept in currentIndex, and the index becomes 0, the head of the shuffled
    // list.
    currentIndex = AppPrefs.accessor.getCurrentSongIndex();
    AppPrefs.accessor.setCurrentSongIndex(0);
    currentSong = shuffledQueue.get(AppPrefs.accessor.getCurrentSongIndex());
    // saveQueue runs before queue is overwritten, so the stored queue keeps the original order
    // while history gets the shuffled one.
    saveQueue();
    queue.clear();
    queue.addAll(shuffledQueue);

    // A running service refills from the new order; otherwise the service is started when an
    // activity is available.
    if (AppUtils.Companion.isServiceRunning(SongService.class, application)) {
      SongService.Companion.refillQueue();
    } else if (getView() != null && getView().getActivity() != null) {
      getView().getActivity().startService(new Intent(getView().getActivity(), SongService.class));
    }

    if (getView() != null) {
      getView().showCover();
    }
    if (getView() != null) {
      getView().showRecent();
    }
  }

  public void unshuffle() {
    PlayingQueueDetails playingQueue = MusicRepository.companion.getPlayingQueue();
    queue.clear();
    List target = queue;
    RealmList songs;
    if (playingQueue != null) {
      songs = playingQueue.getQueue();
    } else {
      songs = null;
    }

    // The original order is restored from the stored queue, not from history.
    target.addAll((Collection) songs);
    AppPrefs.accessor.setShuffleOn(false);
    AppPrefs.accessor.setPaused(false);

    PrefsAccess.instance.getPreferencesEditor(application).putBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(), false)
        .commit();

    // Find the current song's position in the original order.
    AppPrefs.accessor.setCurrentSongIndex(this.songIds.indexOf(currentSong != null ? currentSong.getMediaStoreId() : null));

    // refillQueue is called whether or not the service runs, and the service is then started only
    // if it is not already running.
    SongService.Companion.refillQueue();

    if (!AppUtils.Companion.isServiceRunning(SongService.class, application)) {
      if (getView() != null && getView().getActivity() != null) {
        getView().getActivity().startService(new Intent(getView().getActivity(), SongService.class));
      }
    }

    if (getView() != null) {
      getView().showCover();
    }
    if (getView() != null) {
      getView().showRecent();
    }
  }
}
