/*
 * Names four fixed integer ids; the values are literal numbers, not read from any other class, so
 * a changed value must be edited here by hand.
 */
package app.spotify.login;

public final class ConfigIds {
    public static final int com_spotify_sdk_login_progress = 2131689531;
    public static final int com_spotify_sdk_redirect_host = 2131689532;
    public static final int com_spotify_sdk_redirect_scheme = 2131689533;
    public static final int status_bar_notification_info_overflow = 2131689646;
}
