package app.library.songs;

import com.velvanex.musicvault.data.LocalMusicDetails;

import f.a.e.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Receives loaded song lists for SongListPresenter.
 */
public final class LocalMusicObserver extends a_2<List<? extends LocalMusicDetails>> {
    public final SongListPresenter presenter;

    @Override
    public void a(List<? extends LocalMusicDetails> t) {
        Intrinsics.checkParameterIsNotNull(t,"t");
        this.presenter.getSongs().addAll(t);
        this.presenter.filterSongs("");
    }

    @Override
    public void a(Throwable e) {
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
