/*
 * Lists int constants, one per name, in a final class with no methods; the fields hold numbers
 * only and carry no text. Every value is a compile-time constant that javac inlines into
 * referencing code, so renumbering a field reaches a caller only after that caller is recompiled.
 * Declarations run in ASCII name order and values strictly rise with them, which keeps every value
 * distinct and lets any set of these fields serve together as switch case labels. The 185 fields
 * spread over the 357 values from 2131820544 to 2131820900, leaving 172 unused.
 */
package app.resources;

/**
 * 字符串资源ID常量类
 */
public final class StringResources
{
    /**
     * The first run is unbroken: this field is 2131820544 and each of the next twenty-six adds
     * one, ending at 2131820570 for abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    /**
     * The nine abc_menu_ shortcut fields hold 2131820552 through 2131820560, still inside the
     * first consecutive run.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    /**
     * abc_search_hint and the four abc_searchview_ fields after it take 2131820562 through
     * 2131820566, also within the first unbroken run.
     */
    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The sequence jumps here: 2131820571 through 2131820575 belong to no field in this class, so
     * app_name sits six above the previous value.
     */
    public static final int app_name = 2131820576;

    public static final int appbar_scrolling_view_behavior = 2131820577;

    /**
     * Gaps widen from here on; for example 2131820578 through 2131820584 go unused before this
     * field, and 2131820586 is skipped before cancel.
     */
    public static final int bottom_sheet_behavior = 2131820585;

    public static final int cancel = 2131820587;

    /**
     * character_counter_content_description through clear_text_end_icon_content_description take
     * five consecutive values, 2131820590 to 2131820594.
     */
    public static final int character_counter_content_description = 2131820590;

    public static final int character_counter_overflowed_content_description = 2131820591;

    public static final int character_counter_pattern = 2131820592;

    public static final int chip_text = 2131820593;

    public static final int clear_text_end_icon_content_description = 2131820594;

    public static final int empty = 2131820599;

    public static final int error_icon_content_description = 2131820601;

    public static final int exposed_dropdown_menu_content_description = 2131820602;

    /**
     * The two fab_transformation_ fields take adjacent values, 2131820603 and 2131820604,
     * continuing directly from exposed_dropdown_menu_content_description at 2131820602.
     */
    public static final int fab_transformation_scrim_behavior = 2131820603;

    public static final int fab_transformation_sheet_behavior = 2131820604;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820612;

    /**
     * icon_content_description at 2131820659 follows the largest gap in the class, 47 above
     * hide_bottom_view_on_scroll_behavior at 2131820612.
     */
    public static final int icon_content_description = 2131820659;

    /**
     * The ip_ fields take eleven consecutive values, 2131820662 through 2131820672, with
     * 2131820660 and 2131820661 unused before them.
     */
    public static final int ip_all_images = 2131820662;

    public static final int ip_complete = 2131820663;

    public static final int ip_folder_image_count = 2131820664;

    public static final int ip_origin = 2131820665;

    public static final int ip_origin_size = 2131820666;

    public static final int ip_photo_crop = 2131820667;

    public static final int ip_preview = 2131820668;

    public static final int ip_preview_count = 2131820669;

    public static final int ip_preview_image_count = 2131820670;

    public static final int ip_select_complete = 2131820671;

    public static final int ip_select_limit = 2131820672;

    /**
     * The mtrl_ block is the longest unbroken run: thirty-four fields from 2131820680 to
     * 2131820713, since 2131820680 + 33 = 2131820713.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820680;

    public static final int mtrl_chip_close_icon_content_description = 2131820681;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820682;

    /**
     * After three mtrl_ fields at 2131820680 to 2131820682, the mtrl_picker_ names fill the
     * thirty-one values from 2131820683 through 2131820713.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820683;

    public static final int mtrl_picker_a11y_prev_month = 2131820684;

    public static final int mtrl_picker_announce_current_selection = 2131820685;

    public static final int mtrl_picker_cancel = 2131820686;

    public static final int mtrl_picker_confirm = 2131820687;

    public static final int mtrl_picker_date_header_selected = 2131820688;

    public static final int mtrl_picker_date_header_title = 2131820689;

    public static final int mtrl_picker_date_header_unselected = 2131820690;

    public static final int mtrl_picker_day_of_week_column_header = 2131820691;

    public static final int mtrl_picker_invalid_format = 2131820692;

    public static final int mtrl_picker_invalid_format_example = 2131820693;

    public static final int mtrl_picker_invalid_format_use = 2131820694;

    public static final int mtrl_picker_invalid_range = 2131820695;

    public static final int mtrl_picker_navigate_to_year_description = 2131820696;

    public static final int mtrl_picker_out_of_range = 2131820697;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820698;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820699;

    public static final int mtrl_picker_range_header_selected = 2131820700;

    public static final int mtrl_picker_range_header_title = 2131820701;

    public static final int mtrl_picker_range_header_unselected = 2131820702;

    public static final int mtrl_picker_save = 2131820703;

    public static final int mtrl_picker_text_input_date_hint = 2131820704;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820705;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820706;

    public static final int mtrl_picker_text_input_day_abbr = 2131820707;

    public static final int mtrl_picker_text_input_month_abbr = 2131820708;

    public static final int mtrl_picker_text_input_year_abbr = 2131820709;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820710;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820711;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820712;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820713;

    /**
     * After the mtrl_ run, 2131820714 through 2131820726 are unused; this field and the next five,
     * through permissions_apply, run consecutively to 2131820732.
     */
    public static final int password_toggle_content_description = 2131820727;

    public static final int path_password_eye = 2131820728;

    public static final int path_password_eye_mask_strike_through = 2131820729;

    public static final int path_password_eye_mask_visible = 2131820730;

    public static final int path_password_strike_through = 2131820731;

    public static final int permissions_apply = 2131820732;

    /**
     * The eight pickerview_ fields occupy 2131820742 through 2131820749, and picture_all_audio
     * continues directly at 2131820750.
     */
    public static final int pickerview_cancel = 2131820742;

    public static final int pickerview_day = 2131820743;

    public static final int pickerview_hours = 2131820744;

    public static final int pickerview_minutes = 2131820745;

    public static final int pickerview_month = 2131820746;

    public static final int pickerview_seconds = 2131820747;

    public static final int pickerview_submit = 2131820748;

    public static final int pickerview_year = 2131820749;

    /**
     * The picture_ block holds forty-two consecutive values, 2131820750 through 2131820791, so a
     * new picture_ name placed in sorted position has no free value between its neighbours.
     */
    public static final int picture_all_audio = 2131820750;

    public static final int picture_audio = 2131820751;

    public static final int picture_audio_empty = 2131820752;

    public static final int picture_audio_error = 2131820753;

    public static final int picture_camera = 2131820754;

    public static final int picture_camera_roll = 2131820755;

    public static final int picture_cancel = 2131820756;

    public static final int picture_completed = 2131820757;

    public static final int picture_confirm = 2131820758;

    public static final int picture_done = 2131820759;

    public static final int picture_done_front_num = 2131820760;

    public static final int picture_empty = 2131820761;

    public static final int picture_empty_audio_title = 2131820762;

    public static final int picture_empty_title = 2131820763;

    public static final int picture_error = 2131820764;

    public static final int picture_gif_tag = 2131820765;

    public static final int picture_jurisdiction = 2131820766;

    public static final int picture_long_chart = 2131820767;

    /**
     * The three picture_message_ fields hold adjacent values 2131820768 to 2131820770;
     * message_audio sorts before message_max because a precedes m.
     */
    public static final int picture_message_audio_max_num = 2131820768;

    public static final int picture_message_max_num = 2131820769;

    public static final int picture_message_video_max_num = 2131820770;

    public static final int picture_min_img_num = 2131820771;

    public static final int picture_min_video_num = 2131820772;

    public static final int picture_pause_audio = 2131820773;

    public static final int picture_photograph = 2131820774;

    public static final int picture_play_audio = 2131820775;

    public static final int picture_please = 2131820776;

    public static final int picture_please_select = 2131820777;

    public static final int picture_preview = 2131820778;

    public static final int picture_prompt = 2131820779;

    public static final int picture_prompt_content = 2131820780;

    public static final int picture_quit_audio = 2131820781;

    public static final int picture_record_video = 2131820782;

    public static final int picture_rule = 2131820783;

    public static final int picture_save_error = 2131820784;

    public static final int picture_save_success = 2131820785;

    public static final int picture_stop_audio = 2131820786;

    public static final int picture_take_picture = 2131820787;

    public static final int picture_tape = 2131820788;

    public static final int picture_video_error = 2131820789;

    public static final int picture_video_toast = 2131820790;

    public static final int picture_warning = 2131820791;

    /**
     * From here to status_bar_notification_info_overflow the values are sparse: 2131820793,
     * 2131820797, 2131820810, 2131820813 and 2131820831, each separated by unused numbers.
     */
    public static final int private_dialog = 2131820793;

    public static final int qmui_tool_fixellipsize = 2131820797;

    public static final int search_menu_title = 2131820810;

    /**
     * setting at 2131820813 is three above search_menu_title at 2131820810, and the next field is
     * eighteen above it, at 2131820831.
     */
    public static final int setting = 2131820813;

    public static final int status_bar_notification_info_overflow = 2131820831;

    /**
     * The five ucrop_ fields run from 2131820835 to 2131820839 without gaps.
     */
    public static final int ucrop_error_input_data_is_absent = 2131820835;

    public static final int ucrop_label_edit_photo = 2131820836;

    public static final int ucrop_label_original = 2131820837;

    public static final int ucrop_menu_crop = 2131820838;

    public static final int ucrop_mutate_exception_hint = 2131820839;

    /**
     * The x_recycler_ names sort before the xupdate_ names because the underscore, code 95,
     * precedes the letter u, code 117; their values 2131820866 to 2131820870 keep that order.
     */
    public static final int x_recycler_click_load_more = 2131820866;

    public static final int x_recycler_data_empty = 2131820867;

    public static final int x_recycler_load_error = 2131820868;

    public static final int x_recycler_load_more_message = 2131820869;

    public static final int x_recycler_more_not = 2131820870;

    /**
     * The closing xupdate_ run has twenty-six consecutive values, 2131820875 to 2131820900.
     */
    public static final int xupdate_connecting_service = 2131820875;

    public static final int xupdate_download_complete = 2131820876;

    /**
     * The fourteen xupdate_error_ fields hold 2131820877 through 2131820890, between
     * xupdate_download_complete and the xupdate_lab_ fields.
     */
    public static final int xupdate_error_check_apk_cache_dir_empty = 2131820877;

    public static final int xupdate_error_check_ignored_version = 2131820878;

    public static final int xupdate_error_check_json_empty = 2131820879;

    public static final int xupdate_error_check_net_request = 2131820880;

    public static final int xupdate_error_check_no_network = 2131820881;

    public static final int xupdate_error_check_no_new_version = 2131820882;

    public static final int xupdate_error_check_no_wifi = 2131820883;

    public static final int xupdate_error_check_parse = 2131820884;

    public static final int xupdate_error_check_updating = 2131820885;

    public static final int xupdate_error_download_failed = 2131820886;

    public static final int xupdate_error_download_permission_denied = 2131820887;

    public static final int xupdate_error_install_failed = 2131820888;

    public static final int xupdate_error_prompt_activity_destroy = 2131820889;

    public static final int xupdate_error_prompt_unknown = 2131820890;

    /**
     * The seven xupdate_lab_ fields follow at 2131820891 through 2131820897.
     */
    public static final int xupdate_lab_background_update = 2131820891;

    public static final int xupdate_lab_downloading = 2131820892;

    public static final int xupdate_lab_ignore = 2131820893;

    public static final int xupdate_lab_install = 2131820894;

    public static final int xupdate_lab_new_version_size = 2131820895;

    public static final int xupdate_lab_ready_update = 2131820896;

    public static final int xupdate_lab_update = 2131820897;

    public static final int xupdate_start_download = 2131820898;

    public static final int xupdate_tip_download_url_error = 2131820899;

    /**
     * This is the largest value in the class, 2131820900, which is 15662747 below
     * Integer.MAX_VALUE of 2147483647, so every field fits a signed int without wrapping.
     */
    public static final int xupdate_tip_permissions_reject = 2131820900;
}
