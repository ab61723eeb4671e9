/*
 * Implements QueueView: the five callback overrides run PlayerCallbackDefaults defaults, three of
 * them through QueueViewHelper, and the ten QueueView methods throw NotImplementedError.
 */
package app.screens.view;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import eu.davidea.flexibleadapter.items.IFlexible;
import kotlin.NotImplementedError;

public final class QueueViewStub implements QueueView {

    @Override
    public void clearQueue() {
        // NotImplementedError extends Error rather than Exception, so wrapping these calls in
        // catch (Exception) does not stop the throw; the same holds for every QueueView method in
        // this class.
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public FragmentActivity getActivity() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void hideHeader() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void hideQueue() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void hideSelection() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onPauseFile(String message) {
        // applyTitle reaches onPauseFileDefault, so here, unlike in the Artist, Home and Player
        // stubs, onPauseFile and onPlayFile end in different defaults.
        QueueViewHelper.applyTitle(this, message);
    }

    @Override
    public void onPlayFile(String message) {
        // Goes through applyMessage to onPlayFileDefault, the default that most other stubs call
        // directly from onPlayFile.
        QueueViewHelper.applyMessage(this, message);
    }

    @Override
    public void onStop2() {
        // Reaches onPauseDefault through applyDefaults, the default onPause2 calls directly below.
        QueueViewHelper.applyDefaults(this);
    }

    @Override
    public void setItems(List<? extends IFlexible<?>> iFlexibles) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showEmpty() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showHeader() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showQueue() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void showSelection() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void onPlay() {
        PlayerCallbackDefaults.onPlayDefault(this);
    }

    @Override
    public void onPause2() {
        PlayerCallbackDefaults.onPauseDefault(this);
    }
}
