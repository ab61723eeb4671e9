/*
 * Consumes each emitted music library for a SongListPresenter. When local music exists, it fills
 * the presenter with headers, albums and songs and shows the content. When there is none, it
 * switches the view to its filter state. Errors are only printed, and completion does nothing.
 */
package app.equalizer.preset;

import app.music.model.MusicLibrary;
import app.screens.view.LibraryView;
import app.ui.dialog.AppPrefs;

public final class AlbumDetailsSubscriber extends io.reactivex.observers.DisposableObserver<MusicLibrary> {
    public final SongListPresenter presenter;

    public AlbumDetailsSubscriber(SongListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(MusicLibrary t) {
        if (!t.getLocalMusic().isEmpty()) {
            presenter.setSongs(t.getLocalMusic());
            // The header order fixes the list layout: a blank header, then the albums section,
            // then the songs section.
            presenter.addHeader("");
            presenter.addHeader(AppPrefs.accessor.getAlbumsLabel());
            presenter.addAlbums(t.getTracks());
            presenter.addHeader(AppPrefs.accessor.getSongsLabel());
            presenter.buildSongItems(t.getLocalMusic());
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
