/*
 * Implements ArtistView: the five callback overrides each run one PlayerCallbackDefaults default,
 * two through ArtistViewHelper, and the six ArtistView methods throw NotImplementedError.
 */
package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.NotImplementedError;

public final class ArtistViewStub implements ArtistView {

    @Override
    public void clearTracks() {
        // NotImplementedError extends Error, so callers catching Exception do not catch it; every
        // ArtistView method in this class throws it before using its arguments.
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public FragmentActivity getActivity() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void hideTracks() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onPauseFile(String message) {
        // Goes through applyMessage, which reaches onPlayFileDefault, so onPauseFile and
        // onPlayFile end in the same default and this class never calls onPauseFileDefault.
        ArtistViewHelper.applyMessage(this, message);
    }

    @Override
    public void onStop2() {
        // applyDefaults reaches onPauseDefault, the default onPause2 calls directly, so onStop2
        // and onPause2 act alike.
        ArtistViewHelper.applyDefaults(this);
    }

    @Override
    public void setFollowed(boolean isFavorite) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showBody(String body) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showTracks() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onPlay() {
        PlayerCallbackDefaults.onPlayDefault(this);
    }

    @Override
    public void onPlayFile(String message) {
        PlayerCallbackDefaults.onPlayFileDefault(this, message);
    }

    @Override
    public void onPause2() {
        PlayerCallbackDefaults.onPauseDefault(this);
    }
}
