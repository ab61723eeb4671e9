/*
 * Fills a SongListPresenter from each emitted song list. A non-empty list is stored as a mutable
 * copy and followed by a blank header, a songs header and the song items, after which the view
 * shows the content. An empty list leaves the stored songs untouched and puts the view in its
 * filter state for the presenter's purpose.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.data.LocalMusicDetails;

import app.screens.view.LibraryView;
import app.ui.dialog.AppPrefs;

import java.util.List;

public final class SongsLoadSubscriber extends io.reactivex.observers.DisposableObserver<List<? extends LocalMusicDetails>> {

    public final SongListPresenter presenter;

    public SongsLoadSubscriber(SongListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<? extends LocalMusicDetails> t) {
        if (!t.isEmpty()) {
            presenter.setSongs(kotlin.collections.CollectionsKt.toMutableList(t));
            presenter.addHeader("");
            presenter.addHeader(AppPrefs.accessor.getSongsLabel());
            presenter.buildSongItems(t);
            LibraryView view = presenter.getView();
            if (view != null) {
                view.showAlbums();
            }
        } else {
            LibraryView view = presenter.getView();
            if (view != null) {
                view.showFilter(presenter.getPurpose());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

    }

    @Override
    public void onComplete() {
    }
}
