/*
 * Declares int identifiers as inlined compile-time constants, one per layout entry name, all under
 * the high half 0x7f0c and rising in alphabetical order.
 */
package app.resources;

public final class LayoutRes {
    /**
     * This first entry has a low half of zero, so its full value is 0x7f0c0000 = 2131492864. The
     * value as a whole is non-zero, so a zero check on the full int does not reject it.
     */
    public final static int abc_action_bar_title_item = 0x7f0c0000;
    public final static int abc_action_bar_up_container = 0x7f0c0001;
    public final static int abc_action_menu_item_layout = 0x7f0c0002;
    public final static int abc_action_menu_layout = 0x7f0c0003;
    public final static int abc_action_mode_bar = 0x7f0c0004;
    public final static int abc_action_mode_close_item_material = 0x7f0c0005;
    public final static int abc_activity_chooser_view = 0x7f0c0006;
    public final static int abc_activity_chooser_view_list_item = 0x7f0c0007;
    public final static int abc_alert_dialog_button_bar_material = 0x7f0c0008;
    public final static int abc_alert_dialog_material = 0x7f0c0009;
    public final static int abc_alert_dialog_title_material = 0x7f0c000a;
    public final static int abc_cascading_menu_item_layout = 0x7f0c000b;
    public final static int abc_dialog_title_material = 0x7f0c000c;
    public final static int abc_expanded_menu_layout = 0x7f0c000d;
    public final static int abc_list_menu_item_checkbox = 0x7f0c000e;
    public final static int abc_list_menu_item_icon = 0x7f0c000f;
    public final static int abc_list_menu_item_layout = 0x7f0c0010;
    public final static int abc_list_menu_item_radio = 0x7f0c0011;
    public final static int abc_popup_menu_header_item_layout = 0x7f0c0012;
    public final static int abc_popup_menu_item_layout = 0x7f0c0013;
    public final static int abc_screen_content_include = 0x7f0c0014;
    public final static int abc_screen_simple = 0x7f0c0015;
    public final static int abc_screen_simple_overlay_action_mode = 0x7f0c0016;
    public final static int abc_screen_toolbar = 0x7f0c0017;
    public final static int abc_search_dropdown_item_icons_2line = 0x7f0c0018;
    public final static int abc_search_view = 0x7f0c0019;
    public final static int abc_select_dialog_material = 0x7f0c001a;
    /**
     * Entries up to and including abc_tooltip run one apart, from 0x0000 to 0x001b.
     */
    public final static int abc_tooltip = 0x7f0c001b;
    /**
     * The jump to 0x0022 leaves the six values 0x001c through 0x0021 unused here.
     */
    public final static int custom_dialog = 0x7f0c0022;
    /**
     * Between custom_dialog and this field the low half leaps from 0x0022 to 0x005c.
     */
    public final static int notification_action = 0x7f0c005c;
    public final static int notification_action_tombstone = 0x7f0c005d;
    /**
     * The values 0x005e to 0x0063 are skipped before this field, and 0x0066 to 0x0068 two fields
     * further down, so adjacent fields can differ by more than one.
     */
    public final static int notification_template_custom_big = 0x7f0c0064;
    public final static int notification_template_icon_group = 0x7f0c0065;
    public final static int notification_template_part_chronometer = 0x7f0c0069;
    public final static int notification_template_part_time = 0x7f0c006a;
    /**
     * The last four entries are consecutive again, ending at 0x006e.
     */
    public final static int select_dialog_item_material = 0x7f0c006b;
    public final static int select_dialog_multichoice_material = 0x7f0c006c;
    public final static int select_dialog_singlechoice_material = 0x7f0c006d;
    public final static int support_simple_spinner_dropdown_item = 0x7f0c006e;
}
