/*
 * Lists the four named transition choices, including one for no effect.
 */
package app.ui.dialog;

public enum TransitionEffect {FADE_EFFECT, TOP_DOWN, SLIDE_LEFT_RIGHT, NO_EFFECT}
