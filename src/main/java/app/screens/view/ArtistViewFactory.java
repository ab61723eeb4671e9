package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every create() call returns a new ArtistViewStub, never a shared instance.
 */
public class ArtistViewFactory extends ViewContainer<ArtistView> {

    public ArtistViewFactory() {
    }

    @Override
    public ArtistView create() {
        return new ArtistViewStub();
    }
}
