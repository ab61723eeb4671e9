/*
 * Declares no members, so implementing it requires no overrides at all.
 */
package app.screens.view;

public interface PanelMarker {
}
