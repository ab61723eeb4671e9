package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every createView() call returns a new ArtistViewStub, never a shared instance.
 */
public class ArtistViewFactory extends ViewContainer<ArtistView> {

    public ArtistViewFactory() {
    }

    @Override
    public ArtistView createView() {
        return new ArtistViewStub();
    }
}
