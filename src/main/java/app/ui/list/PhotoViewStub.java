/*
 * Fallback PhotoView. Its five playback callbacks run PlayerCallbacks defaults, while the image,
 * error, progress and activity methods all throw NotImplementedError. Only playback events sent to
 * this placeholder therefore return normally.
 */
package app.ui.list;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public final class PhotoViewStub implements PhotoView {
    @Override
    public void onPlay() {
        PhotoView.PhotoViewHelper.playDefault(this);
    }

    @Override
    public void hideImage() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void onPauseFile(String message) {
        PhotoView.PhotoViewHelper.pauseFileDefault(this,message);
    }

    @Override
    public void showError() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void showImage(Uri imageUri) {
        // A null Uri throws the null-parameter error before the NotImplementedError.
        Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public androidx.fragment.app.FragmentActivity getActivity() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void hideProgress() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void showProgress() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void onStop2() {
        // onStop2 goes to onPauseDefault, and onPause2 below goes to onStopDefault, the same
        // pairing FileListViewStub uses.
        PhotoView.PhotoViewHelper.pauseDefault(this);
    }

    @Override
    public void onPause2() {
        PhotoView.PhotoViewHelper.stopDefault(this);
    }

    @Override
    public void onPlayFile(String message) {
        // Calls the nested PlayerCallbackDefaults directly, since PhotoViewHelper has no play-file
        // helper.
        PlayerCallbackDefaults.onPlayFileDefault(this, message);
    }
}
