/*
 * Holds named int identifiers for drawables as public static final fields, read by callers as
 * DrawableIds.name. Some fields get their value in the declaration and are compile-time constants
 * that javac copies into each caller's class file. The rest are blank finals set once by the
 * static block when the class is initialized, so reading one of them loads this class at run time.
 * No method reads or changes any value, and changing an inline value means recompiling the callers
 * that copied it.
 */
package app.resources;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * no state, since every field is static.
 */
public final class DrawableIds {
	
	/**
	 * Its value 2131231111 is one past abc_textfield_search_material's 2131231110 from the static
	 * block, so inline and block-assigned values form one numbering run.
	 */
	public static final int abc_vector_test = 2131231111;
	

//abc
	public static final int abc_action_bar_item_background_material = 2131231027;
	
	/**
	 * Blank final: the static block must assign it exactly once or the class fails to compile, and
	 * because it is not a constant expression it cannot serve as a case label.
	 */
	public static final int abc_dialog_material_background;
	
	public static final int abc_ab_share_pack_mtrl_alpha;

	/**
	 * These seven take 2131231028 to 2131231036 from the static block but skip 2131231031 and
	 * 2131231032, which the inline abc_btn_check_to_on fields hold.
	 */
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;

	/**
	 * These three take 2131231041 to 2131231043; the next value, 2131231044, belongs to
	 * abc_control_background_material, which is set inline further down.
	 */
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;

	public static final int abc_edit_text_material;

	public static final int abc_ic_ab_back_material;

	/**
	 * Assigned 2131231050 in the static block, between the inline 2131231049 and 2131231051 of the
	 * clear and go-search icons, so finding an unused value means checking both the declarations
	 * and the static block.
	 */
	public static final int abc_ic_commit_search_api_mtrl_alpha;


	/**
	 * The menu icons run 2131231052 to 2131231057 except 2131231054, which is the inline
	 * abc_ic_menu_overflow_material.
	 */
	public static final int abc_ic_menu_copy_mtrl_am_alpha;

	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;

	public static final int abc_list_divider_mtrl_alpha;

	public static final int abc_menu_hardkey_panel_mtrl_mult;

	public static final int abc_popup_background_mtrl_mult;

	/**
	 * The rating bars take 2131231082 to 2131231084, right after the block-assigned 2131231080 and
	 * 2131231081 of the two mult fields above.
	 */
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;

	/**
	 * The seekbar fields take 2131231090 to 2131231092, following the inline scrubber values that
	 * end at 2131231089.
	 */
	public static final int abc_seekbar_thumb_material;

	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;

	public static final int abc_spinner_mtrl_am_alpha;

	public static final int abc_spinner_textfield_background_material;

	public static final int abc_switch_thumb_material;

	public static final int abc_switch_track_mtrl_alpha;

	public static final int abc_tab_indicator_material;

	public static final int abc_text_cursor_material;

	/**
	 * The select handles take 2131231100 to 2131231105 and the text fields below continue to
	 * 2131231110, all from the static block.
	 */
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;

	/**
	 * From here each field is initialized in its declaration and has no assignment in the static
	 * block; adding one there would assign a final field twice and fail to compile.
	 */
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131231048;
	public static final int abc_ic_clear_material = 2131231049;

	public static final int abc_ic_go_search_api_material = 2131231051;

	public static final int abc_ic_menu_overflow_material = 2131231054;

	public static final int abc_ic_search_api_material = 2131231058;

	public static final int abc_ic_star_black_16dp = 2131231059;

	public static final int abc_ic_star_black_36dp = 2131231060;

	public static final int abc_ic_star_black_48dp = 2131231061;

	public static final int abc_ic_star_half_black_16dp = 2131231062;

	public static final int abc_ic_star_half_black_36dp = 2131231063;

	public static final int abc_ic_star_half_black_48dp = 2131231064;

	public static final int abc_ic_voice_search_api_material = 2131231065;

	public static final int abc_item_background_holo_dark = 2131231066;

	public static final int abc_item_background_holo_light = 2131231067;

	public static final int abc_list_divider_material = 2131231068;

	/**
	 * Value 2131231070 follows 2131231069, which abc_list_divider_mtrl_alpha receives in the
	 * static block, while abc_list_divider_material above holds 2131231068.
	 */
	public static final int abc_list_focused_holo = 2131231070;

	public static final int abc_list_longpressed_holo = 2131231071;

	public static final int abc_list_pressed_holo_dark = 2131231072;

	public static final int abc_list_pressed_holo_light = 2131231073;

	public static final int abc_list_selector_background_transition_holo_dark = 2131231074;

	public static final int abc_list_selector_background_transition_holo_light = 2131231075;

	public static final int abc_list_selector_disabled_holo_dark = 2131231076;

	public static final int abc_list_selector_disabled_holo_light = 2131231077;

	public static final int abc_list_selector_holo_dark = 2131231078;

	public static final int abc_list_selector_holo_light = 2131231079;

	/**
	 * The scrubber fields take 2131231085 to 2131231089 one apart, filling the gap between the
	 * rating bars and the seekbar fields.
	 */
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131231085;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231086;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231087;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131231088;

	public static final int abc_scrubber_track_mtrl_alpha = 2131231089;


	/**
	 * These check and radio values sit inside the run of the block-assigned button fields, for
	 * example 2131231031 and 2131231032 between abc_btn_check_material_anim's 2131231030 and
	 * abc_btn_colored_material's 2131231033.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131231031;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131231032;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131231037;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131231038;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231039;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231040;

	public static final int abc_control_background_material = 2131231044;

	public static final int abc_tab_indicator_mtrl_alpha = 2131231098;

	/**
	 * The eight checkbox and radio fields take 2131231128 to 2131231135 one apart, starting some
	 * way past abc_vector_test's 2131231111.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231128;
	
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231129;
	
	public static final int btn_checkbox_unchecked_mtrl = 2131231130;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231131;
	public static final int btn_radio_off_mtrl = 2131231132;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131231133;
	public static final int btn_radio_on_mtrl = 2131231134;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131231135;

	/**
	 * The two tooltip frames, 2131232817 and 2131232818, lie far above every other value in this
	 * class.
	 */
	public static final int tooltip_frame_dark = 2131232817;

	public static final int tooltip_frame_light = 2131232818;

	/**
	 * The twelve notification fields take 2131231515 to 2131231526 one apart in declaration order.
	 */
	public static final int notification_action_background = 2131231515;
	public static final int notification_bg = 2131231516;
	public static final int notification_bg_low = 2131231517;
	public static final int notification_bg_low_normal = 2131231518;
	public static final int notification_bg_low_pressed = 2131231519;
	public static final int notification_bg_normal = 2131231520;
	public static final int notification_bg_normal_pressed = 2131231521;
	public static final int notification_icon_background = 2131231522;
	public static final int notification_template_icon_bg = 2131231523;
	public static final int notification_template_icon_low_bg = 2131231524;
	public static final int notification_tile_bg = 2131231525;
	public static final int notify_panel_notification_icon_bg = 2131231526;

	static {
		// Runs once when the class is initialized, before any blank final can be read from
		// outside; each statement fills exactly one field declared without a value, so the order
		// of statements does not change any result.
		abc_dialog_material_background = 2131231045;
		abc_ab_share_pack_mtrl_alpha = 2131231026;
		abc_btn_borderless_material = 2131231028;
		abc_btn_check_material = 2131231029;
		abc_btn_check_material_anim = 2131231030;
		abc_btn_colored_material = 2131231033;
		abc_btn_default_mtrl_shape = 2131231034;
		abc_btn_radio_material = 2131231035;
		abc_btn_radio_material_anim = 2131231036;
		abc_cab_background_internal_bg = 2131231041;
		abc_cab_background_top_material = 2131231042;
		abc_cab_background_top_mtrl_alpha = 2131231043;
		abc_edit_text_material = 2131231046;
		abc_ic_ab_back_material = 2131231047;
		abc_ic_commit_search_api_mtrl_alpha = 2131231050;
		abc_ic_menu_copy_mtrl_am_alpha = 2131231052;
		abc_ic_menu_cut_mtrl_alpha = 2131231053;
		abc_ic_menu_paste_mtrl_am_alpha = 2131231055;
		abc_ic_menu_selectall_mtrl_alpha = 2131231056;
		abc_ic_menu_share_mtrl_alpha = 2131231057;
		abc_list_divider_mtrl_alpha = 2131231069;
		abc_menu_hardkey_panel_mtrl_mult = 2131231080;
		abc_popup_background_mtrl_mult = 2131231081;
		abc_ratingbar_indicator_material = 2131231082;
		abc_ratingbar_material = 2131231083;
		abc_ratingbar_small_material = 2131231084;
		abc_seekbar_thumb_material = 2131231090;
		abc_seekbar_tick_mark_material = 2131231091;
		abc_seekbar_track_material = 2131231092;
		abc_spinner_mtrl_am_alpha = 2131231093;
		abc_spinner_textfield_background_material = 2131231094;
		abc_switch_thumb_material = 2131231095;
		abc_switch_track_mtrl_alpha = 2131231096;
		abc_tab_indicator_material = 2131231097;
		abc_text_cursor_material = 2131231099;
		abc_text_select_handle_left_mtrl_dark = 2131231100;
		abc_text_select_handle_left_mtrl_light = 2131231101;
		abc_text_select_handle_middle_mtrl_dark = 2131231102;
		abc_text_select_handle_middle_mtrl_light = 2131231103;
		abc_text_select_handle_right_mtrl_dark = 2131231104;
		abc_text_select_handle_right_mtrl_light = 2131231105;
		abc_textfield_activated_mtrl_alpha = 2131231106;
		abc_textfield_default_mtrl_alpha = 2131231107;
		abc_textfield_search_activated_mtrl_alpha = 2131231108;
		abc_textfield_search_default_mtrl_alpha = 2131231109;
		abc_textfield_search_material = 2131231110;
	}
}
