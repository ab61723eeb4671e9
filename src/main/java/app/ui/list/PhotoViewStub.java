package app.ui.list;

import android.net.Uri;

import h.b.b.i_2;
import h.e_2;

/**
 * Placeholder PhotoView from PhotoViewProvider. Only the callbacks reach defaults, and every
 * display method and getActivity always throw.
 */
public final class PhotoViewStub implements PhotoView {
    @Override
    public void onPlay() {
        PhotoView.PhotoViewHelper.playDefault(this);
    }

    @Override
    public void hideImage() {
        String reason = "not implemented";
        throw new e_2("An operation is not implemented: " + reason);
    }

    @Override
    public void onPauseFile(String message) {
        PhotoView.PhotoViewHelper.pauseFileDefault(this,message);
    }

    @Override
    public void showError() {
        String reason = "not implemented";
        throw new e_2("An operation is not implemented: " + reason);
    }

    @Override
    public void showImage(Uri imageUri) {
        i_2.b(imageUri, "imageUri");
        String reason = "not implemented";
        throw new e_2("An operation is not implemented: " + reason);
    }

    @Override
    public a.m.a.i_2 getActivity() {
        String reason = "not implemented";
        throw new e_2("An operation is not implemented: " + reason);
    }

    @Override
    public void hideProgress() {
        String reason = "not implemented";
        throw new e_2("An operation is not implemented: " + reason);
    }

    @Override
    public void showProgress() {
        String reason = "not implemented";
        throw new e_2("An operation is not implemented: " + reason);
    }

    @Override
    public void onStop2() {
        PhotoView.PhotoViewHelper.pauseDefault(this);
    }

    @Override
    public void onPause2() {
        PhotoView.PhotoViewHelper.stopDefault(this);
    }
}
