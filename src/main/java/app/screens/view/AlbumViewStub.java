/*
 * Implements AlbumView so that the five callback overrides each run one PlayerCallbackDefaults
 * default, two of them through AlbumViewHelper, while the four AlbumView methods throw
 * NotImplementedError.
 */
package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.NotImplementedError;

public final class AlbumViewStub implements AlbumView {

    /**
     * NotImplementedError extends Error rather than Exception, so a caller's catch (Exception)
     * does not stop it; each of the four AlbumView methods here throws it.
     */
    @Override
    public FragmentActivity getActivity() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void hideLoading() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onPlayFile(String message) {
        // AlbumViewHelper resolves without qualification because it is a member type inherited
        // from AlbumView; applyMessage ends in onPlayFileDefault.
        AlbumViewHelper.applyMessage(this, message);
    }

    @Override
    public void showError() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showLoading() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onStop2() {
        // Through applyDefaults this reaches onPauseDefault, the same default onPause2 calls
        // directly.
        AlbumViewHelper.applyDefaults(this);
    }

    @Override
    public void onPlay() {
        PlayerCallbackDefaults.onPlayDefault(this);
    }

    @Override
    public void onPause2() {
        PlayerCallbackDefaults.onPauseDefault(this);
    }

    @Override
    public void onPauseFile(String message) {
        PlayerCallbackDefaults.onPauseFileDefault(this, message);
    }
}
