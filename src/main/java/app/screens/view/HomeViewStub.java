package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.NotImplementedError;

/**
 * Only onPlay, onPauseFile and onStop2 do work, each through HomeViewHelper. The rest throw
 * NotImplementedError, which extends Error and not Exception, so a catch (Exception) will not stop
 * it.
 */
public final class HomeViewStub implements HomeView {

    @Override
    public void hideCover() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public FragmentActivity getActivity() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    /**
     * onPlay is paired with applyDefaults, which reaches onPlayDefault, while onStop2 uses
     * applyReset. Swapping the helpers swaps which default runs.
     */
    @Override
    public void onPlay() {
        HomeViewHelper.applyDefaults(this);
    }

    @Override
    public void onPauseFile(String message) {
        HomeViewHelper.applyMessage(this, message);
    }

    @Override
    public void onStop2() {
        HomeViewHelper.applyReset(this);
    }

    @Override
    public void refresh() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showCover() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showFeatured() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showGenres() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showNewReleases() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showRecent() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showTopCharts() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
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
