package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every createView() call returns a new AlbumViewStub, never a shared instance.
 */
public class AlbumViewFactory extends ViewContainer<AlbumView> {

    public AlbumViewFactory() {
    }

    @Override
    public AlbumView createView() {
        return new AlbumViewStub();
    }
}
