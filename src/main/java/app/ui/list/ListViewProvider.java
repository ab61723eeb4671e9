/*
 * ViewContainer whose fallback view is a ListViewStub, created once during construction.
 */
package app.ui.list;

import app.ui.base.ViewContainer;

public class ListViewProvider extends ViewContainer<ListView> {
    @Override
    public ListView createView() {
        return new ListViewStub();
    }
}
