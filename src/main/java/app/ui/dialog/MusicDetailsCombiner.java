/*
 * Merges a list of local music details and a list of track items into one new MusicLibrary. It is
 * shaped as an RxJava BiFunction so it can combine the results of two streams, and one shared
 * instance is exposed.
 */
package app.ui.dialog;

import com.velvanex.musicvault.data.LocalMusicDetails;

import app.music.model.MusicLibrary;
import app.music.model.TrackItem;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MusicDetailsCombiner<T1, T2, R> implements BiFunction {

    public static final MusicDetailsCombiner instance = new MusicDetailsCombiner();

    @NotNull
    public final MusicLibrary apply(@NotNull List<? extends LocalMusicDetails> localMusic, @NotNull List<TrackItem> musicTrackItems) {

        Intrinsics.checkParameterIsNotNull(localMusic, "a");
        Intrinsics.checkParameterIsNotNull(musicTrackItems, "b");

        MusicLibrary musicLibrary = new MusicLibrary();
        musicLibrary.getTracks().addAll(musicTrackItems);
        musicLibrary.getLocalMusic().addAll(localMusic);

        return musicLibrary;
    }

    @Override
    public Object apply(Object first, Object second) {
        // This is the raw entry point RxJava calls. Both arguments are cast to List, so any other
        // type throws ClassCastException.
        return apply((List) first, (List) second);
    }
}
