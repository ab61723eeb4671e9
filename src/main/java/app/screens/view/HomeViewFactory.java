package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every createView() call returns a new HomeViewStub, never a shared instance.
 */
public class HomeViewFactory extends ViewContainer<HomeView> {

    public HomeViewFactory() {
    }

    @Override
    public HomeView createView() {
        return new HomeViewStub();
    }
}
