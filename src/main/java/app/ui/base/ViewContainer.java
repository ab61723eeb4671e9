package app.ui.base;

public abstract class ViewContainer<T> {

    /**
     * Set during construction, so createView runs before any subclass field or constructor body.
     */
    public final T dummyView = createView();

    public abstract T createView();

    public T view;

    public final void setView(T view) {
        this.view = view;
    }

    // falls back to the dummy view while no view is attached
    public final T getView() {
        if (view == null) {
            System.out.println("getView: view is null, returning dummy view.");
            return dummyView;
        }
        return view;
    }

}
