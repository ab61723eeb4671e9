/*
 * Receives each song list for a LibraryPresenter and stores a mutable copy as its songs, which
 * shuffleAndPlay later uses. It passes the list to showSongs to build song rows. Errors are
 * printed, and completion is ignored.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.data.LocalMusicDetails;

import java.util.List;

public final class SongsSubscriber extends io.reactivex.observers.DisposableObserver<List<? extends LocalMusicDetails>> {
public final LibraryPresenter presenter;

    public SongsSubscriber(LibraryPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<? extends LocalMusicDetails> t) {
        presenter.setSongs(kotlin.collections.CollectionsKt.toMutableList(t));
        presenter.showSongs(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String str = "On Error Called!!";
        System.out.println(str);
    }

    @Override
    public void onComplete() {
    }
}
