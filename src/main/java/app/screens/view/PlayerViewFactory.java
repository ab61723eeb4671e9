package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every createView() call returns a new PlayerViewStub, never a shared instance.
 */
public class PlayerViewFactory extends ViewContainer<PlayerView> {

    public PlayerViewFactory() {
    }

    @Override
    public PlayerView createView() {
        return new PlayerViewStub();
    }
}
