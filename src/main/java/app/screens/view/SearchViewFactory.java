package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every createView() call returns a new SearchViewStub, never a shared instance.
 */
public class SearchViewFactory extends ViewContainer<SearchView> {

    public SearchViewFactory() {
    }

    @Override
    public SearchView createView() {
        return new SearchViewStub();
    }
}
