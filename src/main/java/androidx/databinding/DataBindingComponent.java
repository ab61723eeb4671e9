package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates into the app. It is empty
 * because no binding adapter here is an instance method.
 */
public interface DataBindingComponent {
}
