package app.screens.view;

/**
 * Overrides only onStop2, through SearchViewHelper.
 */
public final class SearchViewStub implements SearchView {

    @Override
    public void onStop2() {
        SearchViewHelper.applyDefaults(this);
    }
}
