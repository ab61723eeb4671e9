/*
 * Every callback override runs a PlayerCallbackDefaults default, and none throws
 * NotImplementedError; only onStop2 goes through SearchViewHelper, reaching onPauseDefault just as
 * onPause2 does.
 */
package app.screens.view;

public final class SearchViewStub implements SearchView {

    @Override
    public void onStop2() {
        SearchViewHelper.applyDefaults(this);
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
        PlayerCallbackDefaults.onPauseFileDefault(this, message);
    }
}
