/*
 * Implements PlayerView: the five callback overrides run PlayerCallbackDefaults defaults, two
 * through PlayerViewHelper, and showPlayer, hidePlayer and getActivity throw NotImplementedError,
 * an Error that catch (Exception) misses.
 */
package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.NotImplementedError;

public final class PlayerViewStub implements PlayerView {

    @Override
    public FragmentActivity getActivity() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void hidePlayer() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onPauseFile(String message) {
        // applyMessage reaches onPlayFileDefault, so onPauseFile ends in the same default as
        // onPlayFile.
        PlayerViewHelper.applyMessage(this, message);
    }

    @Override
    public void showPlayer() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onStop2() {
        // Through applyDefaults this reaches onPauseDefault, matching onPause2.
        PlayerViewHelper.applyDefaults(this);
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
