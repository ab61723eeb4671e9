package app.injection;

// Marker type that only selects the extra constructors of the component and its builder
public class PlaceholderModule {
}
