/*
 * Keeps int identifiers for named string entries as inlined compile-time constants, all with the
 * high half 0x7f0f and ascending in alphabetical order.
 */
package app.resources;

public final class StringRes {
    /**
     * The low half starts at 0x0007 and rises by one per field, through
     * abc_toolbar_collapse_description at 0x0021.
     */
    public final static int abc_action_bar_home_description = 0x7f0f0007;
    public final static int abc_action_bar_up_description = 0x7f0f0008;
    public final static int abc_action_menu_overflow_description = 0x7f0f0009;
    public final static int abc_action_mode_done = 0x7f0f000a;
    public final static int abc_activity_chooser_view_see_all = 0x7f0f000b;
    public final static int abc_activitychooserview_choose_application = 0x7f0f000c;
    /**
     * abc_capital_off and abc_capital_on are separate constants one apart, 0x7f0f000d and
     * 0x7f0f000e.
     */
    public final static int abc_capital_off = 0x7f0f000d;
    public final static int abc_capital_on = 0x7f0f000e;
    public final static int abc_menu_alt_shortcut_label = 0x7f0f000f;
    public final static int abc_menu_ctrl_shortcut_label = 0x7f0f0010;
    public final static int abc_menu_delete_shortcut_label = 0x7f0f0011;
    public final static int abc_menu_enter_shortcut_label = 0x7f0f0012;
    public final static int abc_menu_function_shortcut_label = 0x7f0f0013;
    public final static int abc_menu_meta_shortcut_label = 0x7f0f0014;
    public final static int abc_menu_shift_shortcut_label = 0x7f0f0015;
    public final static int abc_menu_space_shortcut_label = 0x7f0f0016;
    public final static int abc_menu_sym_shortcut_label = 0x7f0f0017;
    public final static int abc_prepend_shortcut_label = 0x7f0f0018;
    public final static int abc_search_hint = 0x7f0f0019;
    public final static int abc_searchview_description_clear = 0x7f0f001a;
    public final static int abc_searchview_description_query = 0x7f0f001b;
    public final static int abc_searchview_description_search = 0x7f0f001c;
    public final static int abc_searchview_description_submit = 0x7f0f001d;
    public final static int abc_searchview_description_voice = 0x7f0f001e;
    public final static int abc_shareactionprovider_share_with = 0x7f0f001f;
    public final static int abc_shareactionprovider_share_with_application = 0x7f0f0020;
    public final static int abc_toolbar_collapse_description = 0x7f0f0021;
    /**
     * After 0x0021 the next value is 0x00a2, which skips 128 values, so the number of fields does
     * not match the span of values they cover.
     */
    public final static int search_menu_title = 0x7f0f00a2;
    /**
     * Going from 0x00a2 to 0x00ae skips eleven more values; this last and largest value is
     * 0x7f0f00ae.
     */
    public final static int status_bar_notification_info_overflow = 0x7f0f00ae;
}
