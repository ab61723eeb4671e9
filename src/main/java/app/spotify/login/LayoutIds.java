package app.spotify.login;

/**
 * Names eight fixed integer ids as literal numbers; nothing here links them to another class, so
 * each value must be changed here by hand.
 */
public final class LayoutIds {
    public static final int com_spotify_sdk_login_activity = 2131492896;
    public static final int com_spotify_sdk_login_dialog = 2131492897;
    public static final int notification_action = 2131492956;
    public static final int notification_action_tombstone = 2131492957;
    public static final int notification_template_custom_big = 2131492964;
    public static final int notification_template_icon_group = 2131492965;
    public static final int notification_template_part_chronometer = 2131492969;
    public static final int notification_template_part_time = 2131492970;
}
