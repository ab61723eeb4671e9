/*
 * Marker interface with no methods; a class gains only the type by implementing it.
 */
package app.ui.list;

public interface ViewMarker {

}
