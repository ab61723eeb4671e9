package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every create() call returns a new HomeViewStub, never a shared instance.
 */
public class HomeViewFactory extends ViewContainer<HomeView> {

    public HomeViewFactory() {
    }

    @Override
    public HomeView create() {
        return new HomeViewStub();
    }
}
