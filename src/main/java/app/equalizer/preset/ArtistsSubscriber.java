/*
 * Forwards each emitted list of album summaries to LibraryPresenter.showArtists, which turns them
 * into artist rows. Errors are printed to standard output, and completion is ignored.
 */
package app.equalizer.preset;

import app.music.model.AlbumSummary;

import java.util.List;

public final class ArtistsSubscriber extends io.reactivex.observers.DisposableObserver<List<AlbumSummary>> {
    public final LibraryPresenter presenter;

    public ArtistsSubscriber(LibraryPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<AlbumSummary> t) {
        presenter.showArtists(t);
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
