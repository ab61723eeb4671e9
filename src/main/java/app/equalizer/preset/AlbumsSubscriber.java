/*
 * Forwards each emitted list of tracks to LibraryPresenter.showAlbums, which turns them into album
 * rows. Errors are printed to standard output, and completion is ignored.
 */
package app.equalizer.preset;

import app.music.model.TrackItem;

import java.util.List;

public final class AlbumsSubscriber extends io.reactivex.observers.DisposableObserver<List<TrackItem>> {
    public final LibraryPresenter presenter;

    public AlbumsSubscriber(LibraryPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<TrackItem> t) {
        presenter.showAlbums(t);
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
