package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every createView() call returns a new LibraryViewStub, never a shared instance.
 */
public class LibraryViewFactory extends ViewContainer<LibraryView> {

    public LibraryViewFactory() {
    }

    @Override
    public LibraryView createView() {
        return new LibraryViewStub();
    }
}
