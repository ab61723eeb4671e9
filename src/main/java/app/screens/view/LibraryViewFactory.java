package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every create() call returns a new LibraryViewStub, never a shared instance.
 */
public class LibraryViewFactory extends ViewContainer<LibraryView> {

    public LibraryViewFactory() {
    }

    @Override
    public LibraryView create() {
        return new LibraryViewStub();
    }
}
