/*
 * Receives each list of playlists, prints its size to standard output and passes it to
 * LibraryPresenter.showPlaylists, which appends playlist rows and updates the view. Errors are
 * printed, and completion is ignored.
 */
package app.equalizer.preset;

import app.music.model.MusicFileInfo;

import java.util.List;

public final class PlaylistsSubscriber extends io.reactivex.observers.DisposableObserver<List<MusicFileInfo>> {

    public final LibraryPresenter presenter;

    public PlaylistsSubscriber(LibraryPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MusicFileInfo> t) {
        String str = "Size of the playlists --> " + t.size();
        System.out.println(str);
        presenter.showPlaylists(t);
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
