/*
 * Drives the tag editor for one song. loadSong records the song and its value bus, copies the
 * playing queue (or the history when shuffle is on) into songQueue, finds the song's position and
 * subscribes a PlayerEventSubscriber. handleActivityResult stores the path of a picked image.
 * saveTags writes title, album, artist and artwork into the audio file with jaudiotagger, rescans
 * the file, refreshes the song lists and image caches, and writes the edited song back into the
 * stored queue. loadSong must run before saveTags, because saveTags relies on currentSong,
 * songValues, playingQueue and queueIndex, which loadSong sets.
 */
package app.library.songs;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.ui.dialog.MusicRepository;
import app.ui.dialog.TextValidator;
import app.ui.list.PhotoView;
import app.ui.list.PhotoViewProvider;
import app.ui.list.ViewMarker;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import androidx.fragment.app.FragmentActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.exceptions.NoWritePermissionsException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.ArtworkFactory;

public final class MusicTagEditPresenter extends PhotoViewProvider implements ViewMarker {
        /**
         * Injected by MusicTagEditPresenterInjector; saveTags uses it to test artworkPath for null
         * or empty.
         */
        public TextValidator stringUtils;
        public EdgePlayerApplication application;
        /**
         * Local copy of the queue or the history, filled in loadSong; saveTags writes the whole
         * list back.
         */
        public List<LocalMusicDetails> songQueue;
        /**
         * Injected bus that subscribeToValues listens to; it is separate from songValues.
         */
        public RxMultiStringValues rxValues;
        /**
         * Set when an image is picked or the artwork is removed; cleared after a successful save
         * or on a close event.
         */
        public boolean edited;
        /**
         * Path resolved from the picked image's uri; saveTags embeds it unless artworkRemoved is
         * set.
         */
        public String artworkPath;
        /**
         * Starts at -1. loadSong raises it once per song scanned. A song third in the queue gives
         * 2. If no id matches, it goes back to -1.
         */
        public int queueIndex;
        /**
         * Taken from MusicRepository in loadSong; saveTags refills one of its lists and publishes
         * it.
         */
        public PlayingQueueDetails playingQueue ;
        /**
         * Bus passed to loadSong; saveTags and reloadSongViews send reload-data events on it.
         */
        public RxMultiStringValues songValues;
        /**
         * Song being edited; after a successful write, saveTags also updates its title, artist and
         * album in memory.
         */
        public LocalMusicDetails currentSong;
        /**
         * Set by PlayerEventSubscriber on a remove-image event; in saveTags it takes priority over
         * artworkPath.
         */
        public boolean artworkRemoved;

        public final void setEdited(boolean edited) {
            this.edited = edited;
        }

        public final void setArtworkRemoved(boolean artworkRemoved) {
            this.artworkRemoved = artworkRemoved;
        }

        public final LocalMusicDetails getCurrentSong() {
            return this.currentSong;
        }

        public final RxMultiStringValues getRxValues() {
            RxMultiStringValues values = this.rxValues;
            // Throws instead of returning null when injection has not set the bus.
            if(values == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rxMultiStringValues");
            }

            return values;
        }

        public final boolean isEdited() {
            return this.edited;
        }

        public void subscribeToValues() {

            RxMultiStringValues values = this.rxValues;
            if(values == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rxMultiStringValues");
            }

            // Each call adds a new subscriber, with the current view as its callbacks.
            values.observe().subscribe(new PlayerEventSubscriber(this, this.getView()));

        }

        /**
         * Copies history when isShuffleOn is set, otherwise the queue. It throws NPE when the chosen
         * list or playingQueue is missing.
         */
        public void loadSong(LocalMusicDetails currentSong,RxMultiStringValues values) {

            this.currentSong = currentSong;
            this.songValues = values;
            PhotoView view = this.getView();
            if(view != null) {
                view.showError();
            }

            this.playingQueue = MusicRepository.companion.getPlayingQueue();
            List<LocalMusicDetails> queueList = this.songQueue;
            RealmList<LocalMusicDetails> source;
            if(AppPrefs.accessor.isShuffleOn()) {
                PlayingQueueDetails queue = this.playingQueue;
                if(queue != null) {
                    source = queue.getHistory();
                } else {
                    source = null;
                }

                if(source == null) {
                    Intrinsics.throwNpe();
                }
            } else {
                PlayingQueueDetails queue = this.playingQueue;
                if(queue != null) {
                    source = queue.getQueue();
                } else {
                    source = null;
                }

                if(source == null) {
                    Intrinsics.throwNpe();
                }
            }

            // Appends to songQueue without clearing it first, so calling loadSong again grows the
            // list.
            queueList.addAll(source);
            // Position of the current song in the queue
            for (LocalMusicDetails song : this.songQueue) {
                // The increment comes before the id test. Example: ids [5, 9, 12] and current id 9
                // take the index -1→0→1, and the loop stops at 1.
                ++this.queueIndex;
                long songId = song.getMediaStoreId();
                // A null currentSong never matches, so the loop runs to the end and the check
                // below resets the index to -1.
                if(currentSong != null && songId == currentSong.getMediaStoreId()) {
                    break;
                }
            }
            // Not in the queue: -1 keeps saveTags from writing over the last entry.
            if(this.queueIndex >= 0 && (currentSong == null || this.songQueue.get(this.queueIndex).getMediaStoreId() != currentSong.getMediaStoreId())) {
                this.queueIndex = -1;
            }

            // Subscribes last, once the queue state is in place.
            this.subscribeToValues();
        }

        /**
         * Writes the three text fields and then the artwork into the file at currentSong's path,
         * and commits. After that it updates the media store, the lists, the image caches, the
         * in-memory song and the stored queue, and calls showProgress. A missing write permission
         * calls onPause2; any other exception is printed and a message goes to onPlayFile. Every
         * failure is caught here, so callers never get an exception.
         */
        public void saveTags(String songName, String songAlbum, String songArtist) {

            Intrinsics.checkParameterIsNotNull(songName, "songName");
            Intrinsics.checkParameterIsNotNull(songAlbum, "songAlbum");
            Intrinsics.checkParameterIsNotNull(songArtist, "songArtist");

                try {
                    // With a null currentSong, new File(null) throws NullPointerException, which
                    // the generic catch below handles.
                    AudioFile audioFile = AudioFileIO.read(new File(currentSong !=  null ? currentSong.getPath() : null));
                    Intrinsics.checkExpressionValueIsNotNull(audioFile, "audioFile");
                    Tag tag = audioFile.getTag();
                    tag.setField(FieldKey.TITLE, songName);
                    tag.setField(FieldKey.ALBUM, songAlbum);
                    tag.setField(FieldKey.ARTIST, songArtist);
                    // Removal wins over a newly picked image: when both are present, only this
                    // branch runs.
                    if(artworkRemoved) {
                        tag.deleteArtworkField();
                        tag.deleteArtworkField();
                        PhotoView av = this.getView();
                        FragmentActivity activity = av != null ? av.getActivity() : null;
                        LocalMusicDetails song = this.currentSong;
                        if(song == null) {
                            Intrinsics.throwNpe();
                        }


                        // Calls saveAlbumArt with an empty path and true, unlike the call with the
                        // picked path and false below.
                        AppUtils.Companion.saveAlbumArt("",activity, song,true);

                    } else if(!stringUtils.isEmptyOrNull(this.artworkPath)) {
                        // Embeds the picked image file as the tag's artwork.
                        tag.setField(ArtworkFactory.createArtworkFromFile(new File(this.artworkPath)));
                        String path = this.artworkPath;
                        if(path == null) {
                            Intrinsics.throwNpe();
                        }

                        PhotoView photoView = this.getView();
                        FragmentActivity activity = photoView != null ? photoView.getActivity() : null;
                        LocalMusicDetails song = this.currentSong;
                        if(song == null) {
                            Intrinsics.throwNpe();
                        }


                        AppUtils.Companion.saveAlbumArt(path,activity, song,false);
                    }

                    audioFile.setTag(tag);
                    // Writes the changes to disk; the steps after this run only if the commit
                    // succeeds.
                    audioFile.commit();
                    PhotoView av = this.getView();
                    FragmentActivity avActivity = av != null ? av.getActivity() : null;
                    LocalMusicDetails localMusicDetails = this.currentSong;
                    // Rescans the file so the media store picks up the new tags.
                    MediaScannerConnection.scanFile(avActivity, new String[]{localMusicDetails!= null ? localMusicDetails.getPath() : null}, null, null);
                    AppUtils.Companion.sendRxString(this.songValues,AppPrefs.accessor.getReloadDataKey(),"");
                    this.edited = false;
                    // Clears both image caches so old artwork is not served from them.
                    ImageLoader.getInstance().clearMemoryCache();
                    ImageLoader.getInstance().clearDiskCache();
                    LocalMusicDetails edited = this.currentSong;
                    if(edited != null) {
                        edited.setTitle(songName);
                    }

                    edited = this.currentSong;
                    if(edited != null) {
                        edited.setArtist(songArtist);
                    }

                    edited = this.currentSong;
                    if(edited != null) {
                        edited.setAlbum(songAlbum);
                    }

                    // Put the edited song back into the playing queue
                    if(this.queueIndex >= 0 && this.songQueue.size() > 0 && this.songQueue.size() > this.queueIndex && this.currentSong != null) {
                        List<LocalMusicDetails> queueList = this.songQueue;
                        int index = this.queueIndex;
                        edited = this.currentSong;
                        if(edited == null) {
                            Intrinsics.throwNpe();
                        }


                        // Replaces the old entry with the edited song object.
                        queueList.set(index, edited);
                        // Uses the same isShuffleOn choice as loadSong, so the edited copy goes back to
                        // the list it was read from.
                        if(AppPrefs.accessor.isShuffleOn()) {
                            PlayingQueueDetails queue = this.playingQueue;
                            if(queue != null) {
                                RealmList<LocalMusicDetails> list = queue.getHistory();
                                if(list != null) {
                                    // The stored list is cleared and refilled from songQueue, so
                                    // it ends up as the copy taken in loadSong with the single
                                    // replacement.
                                    list.clear();
                                }
                            }

                            PlayingQueueDetails queue2 = this.playingQueue;
                            if(queue2 != null) {
                                AbstractList list = queue2.getHistory();
                                if(list != null) {
                                    list.addAll(this.songQueue);
                                }
                            }
                        } else {
                            PlayingQueueDetails queue = this.playingQueue;
                            if(queue != null) {
                                RealmList<LocalMusicDetails> list2 = queue.getQueue();
                                if(list2 != null) {
                                    list2.clear();
                                }
                            }

                            PlayingQueueDetails queue2 = this.playingQueue;
                            if(queue2 != null) {
                                AbstractList list3 = queue2.getQueue();
                                if(list3 != null) {
                                    list3.addAll(this.songQueue);
                                }
                            }
                        }

                        MusicRepository.Companion repository = MusicRepository.companion;
                        PlayingQueueDetails queue = this.playingQueue;
                        if(queue == null) {
                            Intrinsics.throwNpe();
                        }

                        // Publishes the refilled queue through the repository.
                        repository.publishPlayingQueue(queue);
                    }

                    // Posts a state event on the default EventBus, with the reload-UI key placed
                    // in the song title field.
                    LocalMusicStateHandlerDetails stateDetails = new LocalMusicStateHandlerDetails();
                    stateDetails.setSongTitle(AppPrefs.accessor.getReloadUiKey());
                    EventBus.getDefault().post(stateDetails);
                    PhotoView photoView = this.getView();
                    if(photoView != null) {
                        photoView.showProgress();
                        return;
                    }
                } catch (NoWritePermissionsException permissionException)  {

                    PlayerCallbacks callbacks = this.getView();
                    if (callbacks != null) {
                        callbacks.onPause2();
                    }

                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    PlayerCallbacks callbacks = this.getView();
                    if (callbacks != null) {
                        callbacks.onPlayFile("OOPS! Something went wrong, we are sorry for the inconvenience caused");
                    }
                }


        }

    /**
     * Asks the song lists to reload again once the rescan of the saved file has had time to land.
     */
    public void reloadSongViews() {
        AppUtils.Companion.sendRxString(this.songValues, AppPrefs.accessor.getReloadDataKey(), "");
    }

    /**
     * Acts only on the notification request code with RESULT_OK and non-null data. It marks the
     * edit even when the uri is null. With a uri and an attached activity, it stores the resolved
     * path and shows the image. With a uri but no view or activity, it throws
     * NullPointerException.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
       if(requestCode == AppPrefs.accessor.getNotificationRequestCode() && resultCode == Activity.RESULT_OK && data != null) {
           Uri uri = data.getData();
           this.edited = true;
           if(uri != null) {
               PhotoView view = this.getView();
               if (view != null) {
                   FragmentActivity activity = view.getActivity();
                   if (activity != null) {
                       this.artworkPath = AppUtils.Companion.getPathFromUri(activity, uri);
                       PhotoView photoView = this.getView();
                       if (photoView != null) {
                           photoView.showImage(uri);
                       }

                       return;
                   }
               }

               Intrinsics.throwNpe();
           }

       }
    }

    /**
     * inject runs inside the constructor, before songQueue is created; queueIndex starts at -1 to
     * mean no position.
     */
    public MusicTagEditPresenter(EdgePlayerApplication application) {
        super();
        Intrinsics.checkParameterIsNotNull(application,"application");
        this.application = application;
        application.getApplicationComponent().inject(this);
        this.songQueue = new ArrayList<>();
        this.queueIndex = -1;
    }
}
