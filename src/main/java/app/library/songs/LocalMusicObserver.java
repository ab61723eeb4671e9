/*
 * Receives batches of local songs from an RxJava stream, appends each batch to the presenter's
 * song list and reapplies filtering with an empty query. Errors are only printed, and completion
 * does nothing.
 */
package app.library.songs;

import com.velvanex.musicvault.data.LocalMusicDetails;

import io.reactivex.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalMusicObserver extends DisposableObserver<List<? extends LocalMusicDetails>> {
    public final SongListPresenter presenter;

    @Override
    public void onNext(List<? extends LocalMusicDetails> t) {
        Intrinsics.checkParameterIsNotNull(t,"t");
        // Appends rather than replaces, so songs from earlier batches stay in the list.
        this.presenter.getSongs().addAll(t);
        this.presenter.filterSongs("");
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        e.printStackTrace();
        System.out.println(("On Error Called!!"));
    }

    @Override
    public void onComplete() {
    }

    public LocalMusicObserver(SongListPresenter musicPresenter) {
        super();
        this.presenter = musicPresenter;
    }
}
