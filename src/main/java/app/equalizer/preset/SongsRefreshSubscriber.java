/*
 * Refreshes a SongListPresenter from each emitted song list. A non-empty list adds a blank header,
 * a songs header and the song items, then shows the content. An empty list puts the view in its
 * filter state for the presenter's purpose. Errors are printed.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.data.LocalMusicDetails;

import app.screens.view.LibraryView;
import app.ui.dialog.AppPrefs;

import java.util.List;

public final class SongsRefreshSubscriber extends io.reactivex.observers.DisposableObserver<List<? extends LocalMusicDetails>> {
   public final SongListPresenter presenter;

    public SongsRefreshSubscriber(SongListPresenter presenter){
        this.presenter = presenter;
    }


    @Override
    public void onNext(List<? extends LocalMusicDetails> t) {
        // Storing before the emptiness check means an empty emission also replaces the presenter's
        // songs with an empty list.
        presenter.setSongs(kotlin.collections.CollectionsKt.toMutableList(t));
        if (!t.isEmpty()) {
            presenter.addHeader("");
            presenter.addHeader(AppPrefs.accessor.getSongsLabel());
            presenter.buildSongItems(t);
            LibraryView contentView = presenter.getView();
            if (contentView != null) {
                contentView.showAlbums();
            }
        } else {
            LibraryView emptyView = presenter.getView();
            if (emptyView != null) {
                emptyView.showFilter(presenter.getPurpose());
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
