/*
 * ViewContainer whose fallback view is a PhotoViewStub, created once during construction.
 */
package app.ui.list;

import app.ui.base.ViewContainer;

public class PhotoViewProvider extends ViewContainer<PhotoView> {
    @Override
    public PhotoView createView() {
        return new PhotoViewStub();
    }
}
