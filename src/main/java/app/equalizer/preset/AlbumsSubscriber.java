package app.equalizer.preset;

import app.music.model.TrackItem;

import java.util.List;

/**
 * Passes each emitted album list to the presenter. Errors are only printed, and the view is not
 * updated for them.
 */
public final class AlbumsSubscriber extends f.a.e.a_2<List<TrackItem>> {
    public final LibraryPresenter presenter;

    public AlbumsSubscriber(LibraryPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a(List<TrackItem> t) {
        presenter.showAlbums(t);
    }

    @Override
    public void a(Throwable e) {
        e.printStackTrace();
        String str = "On Error Called!!";
        System.out.println(str);
    }

    @Override
    public void onComplete() {
    }
}
