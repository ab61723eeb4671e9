package app.screens.view;

import app.ui.base.ViewContainer;

/**
 * Every createView() call returns a new QueueViewStub, never a shared instance.
 */
public class QueueViewFactory extends ViewContainer<QueueView> {

    public QueueViewFactory() {
    }

    @Override
    public QueueView createView() {
        return new QueueViewStub();
    }
}
