/*
 * Holds named int identifiers as public compile-time constants, one per entry name. Every value
 * shares the high half 0x7f07, and values rise in declaration order, which is also alphabetical
 * order by name. Other classes read the fields directly. Nothing here is computed or mutable, so
 * there is no shared state and no order in which anything must be called.
 */
package app.resources;

/**
 * Only public static final int fields are declared, and being final the class cannot be extended.
 * Each field is a constant expression, so the Java compiler copies its value into any class that
 * reads it. A changed value therefore takes effect in that class only after it is recompiled too.
 */
public final class DrawableRes {
    /**
     * Values are positive ints because the top byte 0x7f leaves the sign bit clear; this first one
     * is 0x7f070000 + 7 = 2131165184 + 7 = 2131165191. Because the high half 0x7f07 differs from
     * the 0x7f0c of LayoutRes and the 0x7f0f of StringRes, no value here equals one in those
     * classes.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f070007;
    public final static int abc_action_bar_item_background_material = 0x7f070008;
    public final static int abc_btn_borderless_material = 0x7f070009;
    public final static int abc_btn_check_material = 0x7f07000a;
    public final static int abc_btn_check_material_anim = 0x7f07000b;
    /**
     * The numeric suffixes belong to the names only: these two entries are still exactly one
     * apart, 0x7f07000c and 0x7f07000d, like their neighbours.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;
    public final static int abc_btn_colored_material = 0x7f07000e;
    public final static int abc_btn_default_mtrl_shape = 0x7f07000f;
    public final static int abc_btn_radio_material = 0x7f070010;
    public final static int abc_btn_radio_material_anim = 0x7f070011;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;
    /**
     * Suffixes 00001 and 00012 do not carry over into the values, which sit at the adjacent low
     * halves 0x0014 and 0x0015.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;
    public final static int abc_cab_background_internal_bg = 0x7f070016;
    public final static int abc_cab_background_top_material = 0x7f070017;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f070018;
    public final static int abc_control_background_material = 0x7f070019;
    public final static int abc_dialog_material_background = 0x7f07001a;
    public final static int abc_edit_text_material = 0x7f07001b;
    public final static int abc_ic_ab_back_material = 0x7f07001c;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;
    public final static int abc_ic_clear_material = 0x7f07001e;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;
    public final static int abc_ic_go_search_api_material = 0x7f070020;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f070022;
    public final static int abc_ic_menu_overflow_material = 0x7f070023;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f070026;
    public final static int abc_ic_search_api_material = 0x7f070027;
    public final static int abc_ic_star_black_16dp = 0x7f070028;
    public final static int abc_ic_star_black_36dp = 0x7f070029;
    public final static int abc_ic_star_black_48dp = 0x7f07002a;
    public final static int abc_ic_star_half_black_16dp = 0x7f07002b;
    public final static int abc_ic_star_half_black_36dp = 0x7f07002c;
    public final static int abc_ic_star_half_black_48dp = 0x7f07002d;
    public final static int abc_ic_voice_search_api_material = 0x7f07002e;
    public final static int abc_item_background_holo_dark = 0x7f07002f;
    public final static int abc_item_background_holo_light = 0x7f070030;
    public final static int abc_list_divider_material = 0x7f070031;
    public final static int abc_list_divider_mtrl_alpha = 0x7f070032;
    public final static int abc_list_focused_holo = 0x7f070033;
    public final static int abc_list_longpressed_holo = 0x7f070034;
    public final static int abc_list_pressed_holo_dark = 0x7f070035;
    public final static int abc_list_pressed_holo_light = 0x7f070036;
    /**
     * Dark and light variants are separate constants with adjacent values, 0x0037 and 0x0038, not
     * one value paired with a flag.
     */
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f070037;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f070038;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f070039;
    public final static int abc_list_selector_disabled_holo_light = 0x7f07003a;
    public final static int abc_list_selector_holo_dark = 0x7f07003b;
    public final static int abc_list_selector_holo_light = 0x7f07003c;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;
    public final static int abc_popup_background_mtrl_mult = 0x7f07003e;
    public final static int abc_ratingbar_indicator_material = 0x7f07003f;
    public final static int abc_ratingbar_material = 0x7f070040;
    public final static int abc_ratingbar_small_material = 0x7f070041;
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f070045;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f070046;
    public final static int abc_seekbar_thumb_material = 0x7f070047;
    public final static int abc_seekbar_tick_mark_material = 0x7f070048;
    public final static int abc_seekbar_track_material = 0x7f070049;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f07004a;
    public final static int abc_spinner_textfield_background_material = 0x7f07004b;
    public final static int abc_switch_thumb_material = 0x7f07004c;
    public final static int abc_switch_track_mtrl_alpha = 0x7f07004d;
    public final static int abc_tab_indicator_material = 0x7f07004e;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f07004f;
    public final static int abc_text_cursor_material = 0x7f070050;
    public final static int abc_text_select_handle_left_mtrl_dark = 0x7f070051;
    public final static int abc_text_select_handle_left_mtrl_light = 0x7f070052;
    public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f070053;
    public final static int abc_text_select_handle_middle_mtrl_light = 0x7f070054;
    public final static int abc_text_select_handle_right_mtrl_dark = 0x7f070055;
    public final static int abc_text_select_handle_right_mtrl_light = 0x7f070056;
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f070057;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f070058;
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f070059;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f07005a;
    public final static int abc_textfield_search_material = 0x7f07005b;
    /**
     * From abc_ab_share_pack_mtrl_alpha through this field each entry is exactly one above the
     * previous one, so the low half runs from 0x0007 to 0x005c without gaps.
     */
    public final static int abc_vector_test = 0x7f07005c;
    /**
     * The low half jumps here from 0x005c to 0x0071, leaving the 20 values 0x005d to 0x0070 unused
     * in this class. An identifier can therefore not be derived by adding an offset across this
     * boundary, or by counting fields.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f070071;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070072;
    public final static int btn_checkbox_unchecked_mtrl = 0x7f070073;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070074;
    public final static int btn_radio_off_mtrl = 0x7f070075;
    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f070076;
    public final static int btn_radio_on_mtrl = 0x7f070077;
    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f070078;
    /**
     * Another gap: going from 0x0078 to 0x00c6 skips 77 values.
     */
    public final static int notification_action_background = 0x7f0700c6;
    public final static int notification_bg = 0x7f0700c7;
    public final static int notification_bg_low = 0x7f0700c8;
    public final static int notification_bg_low_normal = 0x7f0700c9;
    public final static int notification_bg_low_pressed = 0x7f0700ca;
    public final static int notification_bg_normal = 0x7f0700cb;
    public final static int notification_bg_normal_pressed = 0x7f0700cc;
    /**
     * 0x00cd is skipped between this field and the previous one, and 0x00cf after it, so even
     * within the notification_ group neighbours are not always one apart.
     */
    public final static int notification_icon_background = 0x7f0700ce;
    public final static int notification_template_icon_bg = 0x7f0700d0;
    public final static int notification_template_icon_low_bg = 0x7f0700d1;
    public final static int notification_tile_bg = 0x7f0700d2;
    public final static int notify_panel_notification_icon_bg = 0x7f0700d3;
    /**
     * The last jump, from 0x00d3 to 0x0136, skips 98 values; tooltip_frame_dark and
     * tooltip_frame_light close the class at 0x0136 and 0x0137.
     */
    public final static int tooltip_frame_dark = 0x7f070136;
    public final static int tooltip_frame_light = 0x7f070137;
}
