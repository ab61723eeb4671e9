/*
 * Implements LibraryView: the five callback overrides each run one PlayerCallbackDefaults default,
 * only onStop2 through LibraryViewHelper, and the seven LibraryView methods throw
 * NotImplementedError.
 */
package app.screens.view;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import eu.davidea.flexibleadapter.items.IFlexible;
import kotlin.NotImplementedError;

public final class LibraryViewStub implements LibraryView {

    @Override
    public FragmentActivity getActivity() {
        // NotImplementedError is an Error, not an Exception, so a caller's catch (Exception) lets
        // it through; every LibraryView method here throws it before reading its arguments.
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onStop2() {
        // Reaches onPauseDefault through the helper, the same default onPause2 calls directly, so
        // onStop2 and onPause2 behave alike here.
        LibraryViewHelper.applyDefaults(this);
    }

    @Override
    public void setItems(List<? extends IFlexible<?>> iFlexibles) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showAlbums() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showArtists() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showFilter(String albums) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showLibraryEmpty() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showPlaylists() {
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

    @Override
    public void onPauseFile(String message) {
        // Unlike the Artist, Home and Player stubs, onPauseFile here calls onPauseFileDefault
        // directly instead of going through a helper that reaches onPlayFileDefault.
        PlayerCallbackDefaults.onPauseFileDefault(this, message);
    }
}
