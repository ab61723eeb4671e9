/*
 * ViewContainer whose fallback view is a FileListViewStub, created once during construction.
 */
package app.ui.list;

import app.ui.base.ViewContainer;

public class FileListViewProvider extends ViewContainer<FileListView> {
    @Override
    public FileListView createView() {
        return new FileListViewStub();
    }
}
