package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every create() call returns a new PlayerViewStub, never a shared instance.
 */
public class PlayerViewFactory extends ViewContainer<PlayerView> {

    public PlayerViewFactory() {
    }

    @Override
    public PlayerView create() {
        return new PlayerViewStub();
    }
}
