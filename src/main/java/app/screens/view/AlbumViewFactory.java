package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every create() call returns a new AlbumViewStub, never a shared instance.
 */
public class AlbumViewFactory extends ViewContainer<AlbumView> {

    public AlbumViewFactory() {
    }

    @Override
    public AlbumView create() {
        return new AlbumViewStub();
    }
}
