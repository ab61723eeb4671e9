/*
 * Marker interface with no members; implementing it adds nothing but the type.
 */
package app.ui.list;

public interface ItemMarker {

}
