/*
 * Maps 482 names to distinct positive int constants, each a compile-time constant, and has no
 * methods, no instance state and no logic. The declarations follow one strict rule: names appear
 * in ASCII lexicographic order, and each value is larger than the one before it, so a name's place
 * in the list matches its place in numeric order. Java inlines compile-time constants into every
 * class that reads them, so a changed value reaches a caller only after that caller is compiled
 * again. Because the values are distinct, any mix of them can serve together as case labels in one
 * switch without a duplicate-label error.
 */
package app.resources;

/**
 * The class is final, so nothing can subclass it. It declares no constructor, so Java supplies a
 * public no-argument one. Any instance holds no state, and every member is read statically as
 * ViewIds.NAME. Values lie between 2131296257 (BOTTOM_END) and 2131297971 (year). That span has
 * 1715 integers, of which 482 are used, so the numbering has gaps. Code must not step from one
 * constant to the next by adding 1.
 */
public final class ViewIds {
    /**
     * The upper-case names come first because ASCII upper-case letters (65 to 90) sort before the
     * underscore (95) and before lower-case letters (97 to 122). For example, UP (2131296278) sits
     * directly before accessibility_action_clickable_span (2131296279). A new entry must fit both
     * the name order and the value order at the same spot, or the list stops matching itself.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int DOWN = 2131296261;
    public static final int LEFT = 2131296265;
    public static final int RIGHT = 2131296271;
    public static final int TOP_END = 2131296275;
    public static final int TOP_START = 2131296276;
    /**
     * UP and the lower-case up further down are separate fields, because Java identifiers are
     * case-sensitive. UP is 2131296278 and up is 2131297922. A comparison against the wrong one
     * compiles without complaint and simply never matches.
     */
    public static final int UP = 2131296278;
    public static final int accessibility_action_clickable_span = 2131296279;
    /**
     * The 32 accessibility_custom_action constants take the consecutive values 2131296280 through
     * 2131296311 with no gap. Their names sort as strings, though, so the numeric suffix is not an
     * offset from _0.
     */
    public static final int accessibility_custom_action_0 = 2131296280;
    public static final int accessibility_custom_action_1 = 2131296281;
    /**
     * This sits after _1 because "10" sorts before "2" as text. Its value is 2131296282, which is
     * _0 + 2, not _0 + 10. By the same order, _2 is 2131296292 = _0 + 12. Code that needs the
     * constant for index n must look it up by name, not compute 2131296280 + n.
     */
    public static final int accessibility_custom_action_10 = 2131296282;
    public static final int accessibility_custom_action_11 = 2131296283;
    public static final int accessibility_custom_action_12 = 2131296284;
    public static final int accessibility_custom_action_13 = 2131296285;
    public static final int accessibility_custom_action_14 = 2131296286;
    public static final int accessibility_custom_action_15 = 2131296287;
    public static final int accessibility_custom_action_16 = 2131296288;
    public static final int accessibility_custom_action_17 = 2131296289;
    public static final int accessibility_custom_action_18 = 2131296290;
    public static final int accessibility_custom_action_19 = 2131296291;
    /**
     * _2 comes after _19 and before _20 in string order. This is why the block ends with _9 at
     * 2131296311, even though _31 is the highest suffix.
     */
    public static final int accessibility_custom_action_2 = 2131296292;
    public static final int accessibility_custom_action_20 = 2131296293;
    public static final int accessibility_custom_action_21 = 2131296294;
    public static final int accessibility_custom_action_22 = 2131296295;
    public static final int accessibility_custom_action_23 = 2131296296;
    public static final int accessibility_custom_action_24 = 2131296297;
    public static final int accessibility_custom_action_25 = 2131296298;
    public static final int accessibility_custom_action_26 = 2131296299;
    public static final int accessibility_custom_action_27 = 2131296300;
    public static final int accessibility_custom_action_28 = 2131296301;
    public static final int accessibility_custom_action_29 = 2131296302;
    public static final int accessibility_custom_action_3 = 2131296303;
    public static final int accessibility_custom_action_30 = 2131296304;
    public static final int accessibility_custom_action_31 = 2131296305;
    public static final int accessibility_custom_action_4 = 2131296306;
    public static final int accessibility_custom_action_5 = 2131296307;
    public static final int accessibility_custom_action_6 = 2131296308;
    public static final int accessibility_custom_action_7 = 2131296309;
    public static final int accessibility_custom_action_8 = 2131296310;
    public static final int accessibility_custom_action_9 = 2131296311;
    /**
     * The action_bar group through ad_root_content runs consecutively from 2131296314 to
     * 2131296333. Between accessibility_custom_action_9 (2131296311) and this field, the values
     * 2131296312 and 2131296313 belong to no constant here. Arithmetic across neighbouring groups
     * would land on unassigned numbers.
     */
    public static final int action_bar = 2131296314;
    public static final int action_bar_activity_content = 2131296315;
    public static final int action_bar_container = 2131296316;
    public static final int action_bar_root = 2131296317;
    public static final int action_bar_spinner = 2131296318;
    public static final int action_bar_subtitle = 2131296319;
    public static final int action_bar_title = 2131296320;
    public static final int action_container = 2131296321;
    public static final int action_context_bar = 2131296322;
    public static final int action_divider = 2131296323;
    public static final int action_image = 2131296324;
    public static final int action_menu_divider = 2131296325;
    public static final int action_menu_presenter = 2131296326;
    public static final int action_mode_bar = 2131296327;
    public static final int action_mode_bar_stub = 2131296328;
    public static final int action_mode_close_button = 2131296329;
    public static final int action_text = 2131296330;
    public static final int actions = 2131296331;
    public static final int activity_chooser_view_content = 2131296332;
    public static final int ad_root_content = 2131296333;
    /**
     * add (2131296334) and ad_root_content (2131296333) are neighbours because "ad_" sorts before
     * "add": the underscore (95) is less than 'd' (100).
     */
    public static final int add = 2131296334;
    public static final int alertTitle = 2131296337;
    public static final int anchor_bottom = 2131296341;
    public static final int anchor_top = 2131296342;
    public static final int anim_back_view = 2131296343;
    public static final int anim_container = 2131296344;
    public static final int arrow_down = 2131296346;
    public static final int arrow_up = 2131296349;
    public static final int async = 2131296350;
    /**
     * auto is 2131296421 and the previous field, async, is 2131296350, a gap of 71. The order
     * still holds because every value here only needs to be greater than the one before it, not
     * exactly one greater.
     */
    public static final int auto = 2131296421;
    public static final int blocking = 2131296428;
    public static final int bottom = 2131296429;
    public static final int bottom_bar = 2131296431;
    public static final int bottom_dialog_list_item_img = 2131296432;
    public static final int bottom_dialog_list_item_mark = 2131296433;
    public static final int bottom_dialog_list_item_mark_view_stub = 2131296434;
    public static final int bottom_dialog_list_item_point = 2131296435;
    public static final int bottom_dialog_list_item_title = 2131296436;
    public static final int bottom_sheet_button_container = 2131296447;
    public static final int bottom_sheet_close_button = 2131296448;
    public static final int bottom_sheet_first_linear_layout = 2131296449;
    public static final int bottom_sheet_second_linear_layout = 2131296450;
    public static final int box = 2131296451;
    /**
     * Several cancel-like names have separate values: btnCancel 2131296458, btn_cancel 2131296463,
     * cancel 2131296474, cancel_button 2131296477 and picture_tv_cancel 2131297157. Choosing one
     * in place of another gives a different integer, so a lookup or comparison with it finds or
     * matches nothing.
     */
    public static final int btnCancel = 2131296458;
    public static final int btnCheck = 2131296459;
    public static final int btnSubmit = 2131296460;
    public static final int btn_back = 2131296461;
    public static final int btn_background_update = 2131296462;
    public static final int btn_cancel = 2131296463;
    public static final int btn_commit = 2131296464;
    public static final int btn_del = 2131296466;
    public static final int btn_ok = 2131296467;
    public static final int btn_preview = 2131296468;
    public static final int btn_update = 2131296471;
    public static final int buttonPanel = 2131296472;
    public static final int camera = 2131296473;
    public static final int cancel = 2131296474;
    public static final int cancel_button = 2131296477;
    /**
     * cbLoopViewPager comes before cb_check because 'L' (76) sorts below '_' (95). Its value
     * 2131296480 is lower than cb_check's 2131296482, as the ordering rule requires.
     */
    public static final int cbLoopViewPager = 2131296480;
    public static final int cb_check = 2131296482;
    public static final int cb_item_tag = 2131296483;
    public static final int cb_origin = 2131296484;
    public static final int center = 2131296491;
    public static final int check = 2131296498;
    /**
     * checkView (2131296499) comes before checkbox (2131296500) because 'V' (86) sorts before 'b'
     * (98). These two differ only in the case and spelling of the tail, so they are easy to
     * confuse.
     */
    public static final int checkView = 2131296499;
    public static final int checkbox = 2131296500;
    public static final int checked = 2131296501;
    public static final int chevron = 2131296502;
    public static final int chip = 2131296503;
    public static final int chip_group = 2131296504;
    public static final int chronometer = 2131296505;
    public static final int circle = 2131296506;
    public static final int clear_text = 2131296508;
    public static final int confirm_button = 2131296513;
    public static final int container = 2131296516;
    public static final int content = 2131296517;
    public static final int contentPanel = 2131296518;
    public static final int contentWrap = 2131296520;
    public static final int content_container = 2131296521;
    public static final int coordinator = 2131296524;
    public static final int countDown = 2131296525;
    public static final int custom = 2131296526;
    public static final int customPanel = 2131296527;
    public static final int cut = 2131296528;
    public static final int cv_crop_image = 2131296529;
    public static final int date_picker_actions = 2131296530;
    public static final int day = 2131296531;
    public static final int decor_content_parent = 2131296532;
    public static final int default_activity_button = 2131296533;
    public static final int design_bottom_sheet = 2131296534;
    public static final int design_menu_item_action_area = 2131296535;
    public static final int design_menu_item_action_area_stub = 2131296536;
    public static final int design_menu_item_text = 2131296537;
    public static final int design_navigation_view = 2131296538;
    public static final int dialog = 2131296539;
    public static final int dialog_button = 2131296540;
    public static final int dialog_wrapper = 2131296541;
    public static final int disposable = 2131296545;
    public static final int dropdown_menu = 2131296548;
    /**
     * The value jumps from dropdown_menu (2131296548) to edit_query (2131296674), a gap of 126.
     * This is the widest single step in the list before the ll_ group.
     */
    public static final int edit_query = 2131296674;
    public static final int empty_view_button = 2131296676;
    public static final int empty_view_detail = 2131296677;
    public static final int empty_view_loading = 2131296678;
    public static final int empty_view_title = 2131296679;
    public static final int end = 2131296681;
    public static final int expand_activities_button = 2131296686;
    public static final int expanded_menu = 2131296687;
    public static final int fade = 2131296688;
    public static final int fill = 2131296689;
    public static final int filled = 2131296692;
    public static final int filter_chip = 2131296693;
    public static final int first_image = 2131296694;
    public static final int fixed = 2131296696;
    public static final int fl_content = 2131296699;
    public static final int fl_content_container = 2131296700;
    public static final int folder_list = 2131296705;
    public static final int footer_bar = 2131296706;
    public static final int forever = 2131296707;
    public static final int frame_layout = 2131296708;
    public static final int ghost_view = 2131296709;
    public static final int ghost_view_holder = 2131296710;
    public static final int glide_custom_view_target_tag = 2131296711;
    public static final int gone = 2131296712;
    public static final int grid_item_image = 2131296713;
    public static final int grid_item_subscript = 2131296714;
    public static final int grid_item_title = 2131296715;
    public static final int group_divider = 2131296716;
    public static final int group_list_item_accessoryView = 2131296717;
    public static final int group_list_item_detailTextView = 2131296718;
    public static final int group_list_item_imageView = 2131296719;
    public static final int group_list_item_space = 2131296720;
    public static final int group_list_item_textContainer = 2131296721;
    public static final int group_list_item_textView = 2131296722;
    public static final int group_list_item_tips_dot = 2131296723;
    public static final int group_list_item_tips_new = 2131296724;
    public static final int group_list_section_header_textView = 2131296725;
    public static final int home = 2131296733;
    public static final int horizontal = 2131296735;
    public static final int hour = 2131296736;
    public static final int icon = 2131296738;
    public static final int icon_group = 2131296739;
    public static final int id_ll_root = 2131296741;
    public static final int id_recycler = 2131296742;
    /**
     * image (2131296747), image_num (2131296773), image_view_crop (2131296777) and imageview
     * (2131296781) are four distinct constants. imageview comes after the image_view_ names
     * because '_' (95) sorts below 'v' (118).
     */
    public static final int image = 2131296747;
    public static final int image_num = 2131296773;
    public static final int image_view_crop = 2131296777;
    public static final int image_view_state_aspect_ratio = 2131296778;
    public static final int image_view_state_rotate = 2131296779;
    public static final int image_view_state_scale = 2131296780;
    public static final int imageview = 2131296781;
    public static final int img_bar_right_view = 2131296788;
    public static final int incompressible = 2131296879;
    public static final int indicator = 2131296880;
    public static final int info = 2131296881;
    public static final int invisible = 2131296882;
    public static final int italic = 2131296883;
    public static final int item_touch_helper_previous_elevation = 2131296884;
    public static final int ivPicture = 2131296887;
    public static final int iv_close = 2131296889;
    public static final int iv_cover = 2131296890;
    public static final int iv_delete = 2131296891;
    public static final int iv_dot = 2131296892;
    public static final int iv_folder_check = 2131296894;
    public static final int iv_photo = 2131296898;
    public static final int iv_play = 2131296899;
    public static final int iv_thumb = 2131296900;
    public static final int iv_top = 2131296901;
    public static final int labeled = 2131296902;
    public static final int largeLabel = 2131296903;
    public static final int layout_aspect_ratio = 2131296904;
    public static final int layout_rotate_wheel = 2131296905;
    public static final int layout_scale_wheel = 2131296906;
    public static final int left = 2131296907;
    public static final int left_back = 2131296908;
    public static final int left_center = 2131296909;
    public static final int line = 2131296911;
    public static final int line1 = 2131296912;
    public static final int line3 = 2131296913;
    public static final int listMode = 2131296917;
    /**
     * listView (2131296918) and listview (2131296920) differ only in one letter's case, and
     * list_item (2131296919) falls between them. That is because '_' (95) sorts after 'V' (86) and
     * before 'v' (118).
     */
    public static final int listView = 2131296918;
    public static final int list_item = 2131296919;
    public static final int listview = 2131296920;
    public static final int ll_close = 2131296939;
    public static final int ll_dir = 2131296957;
    /**
     * ll_right is 2131297034, while ll_dir just above is 2131296957, a step of 77. Neighbouring
     * names in one prefix group are not guaranteed to have neighbouring values.
     */
    public static final int ll_right = 2131297034;
    public static final int ll_root = 2131297036;
    public static final int ll_top = 2131297050;
    public static final int loPageTurningPoint = 2131297071;
    public static final int loading = 2131297072;
    public static final int longImg = 2131297073;
    public static final int margin = 2131297077;
    public static final int margin_bottom = 2131297078;
    public static final int mask = 2131297079;
    public static final int masked = 2131297080;
    public static final int masker = 2131297081;
    public static final int menu_crop = 2131297083;
    public static final int menu_loader = 2131297084;
    public static final int message = 2131297086;
    public static final int min = 2131297089;
    public static final int mini = 2131297090;
    public static final int mini_content_protection = 2131297091;
    public static final int minute = 2131297092;
    public static final int month = 2131297093;
    public static final int month_grid = 2131297094;
    public static final int month_navigation_bar = 2131297095;
    public static final int month_navigation_fragment_toggle = 2131297096;
    public static final int month_navigation_next = 2131297097;
    public static final int month_navigation_previous = 2131297098;
    public static final int month_title = 2131297099;
    public static final int mtrl_calendar_day_selector_frame = 2131297101;
    public static final int mtrl_calendar_days_of_week = 2131297102;
    public static final int mtrl_calendar_frame = 2131297103;
    public static final int mtrl_calendar_main_pane = 2131297104;
    public static final int mtrl_calendar_months = 2131297105;
    public static final int mtrl_calendar_selection_frame = 2131297106;
    public static final int mtrl_calendar_text_input_frame = 2131297107;
    public static final int mtrl_calendar_year_selector_frame = 2131297108;
    public static final int mtrl_card_checked_layer_id = 2131297109;
    public static final int mtrl_child_content_container = 2131297110;
    public static final int mtrl_internal_children_alpha_tag = 2131297111;
    public static final int mtrl_picker_fullscreen = 2131297112;
    public static final int mtrl_picker_header = 2131297113;
    public static final int mtrl_picker_header_selection_text = 2131297114;
    public static final int mtrl_picker_header_title_and_selection = 2131297115;
    public static final int mtrl_picker_header_toggle = 2131297116;
    public static final int mtrl_picker_text_input_date = 2131297117;
    public static final int mtrl_picker_text_input_range_end = 2131297118;
    public static final int mtrl_picker_text_input_range_start = 2131297119;
    public static final int mtrl_picker_title_text = 2131297120;
    public static final int multiply = 2131297121;
    public static final int musicSeekBar = 2131297122;
    public static final int navigation_header_container = 2131297125;
    public static final int none = 2131297128;
    public static final int normal = 2131297129;
    public static final int notification_background = 2131297130;
    public static final int notification_main_column = 2131297131;
    public static final int notification_main_column_container = 2131297132;
    public static final int npb_progress = 2131297133;
    public static final int off = 2131297134;
    public static final int on = 2131297135;
    public static final int options1 = 2131297136;
    public static final int options2 = 2131297137;
    public static final int options3 = 2131297138;
    public static final int optionspicker = 2131297139;
    public static final int outline = 2131297140;
    public static final int outmost_container = 2131297141;
    public static final int packed = 2131297142;
    public static final int parallax = 2131297143;
    public static final int parent = 2131297144;
    public static final int parentPanel = 2131297145;
    public static final int parent_matrix = 2131297146;
    public static final int password_toggle = 2131297147;
    public static final int percent = 2131297149;
    /**
     * The picture_ group runs from 2131297152 to 2131297161 without a gap. picture_tv_cancel comes
     * after picture_title because "ti" sorts before "tv".
     */
    public static final int picture_id_preview = 2131297152;
    public static final int picture_left_back = 2131297153;
    public static final int picture_recycler = 2131297154;
    public static final int picture_right = 2131297155;
    public static final int picture_title = 2131297156;
    public static final int picture_tv_cancel = 2131297157;
    public static final int picture_tv_img_num = 2131297158;
    public static final int picture_tv_ok = 2131297159;
    public static final int picture_tv_photo = 2131297160;
    public static final int picture_tv_video = 2131297161;
    public static final int pin = 2131297162;
    public static final int popuplayout = 2131297163;
    public static final int preview_image = 2131297164;
    public static final int preview_pager = 2131297165;
    public static final int progress = 2131297167;
    public static final int progress_bar = 2131297168;
    public static final int progress_circular = 2131297169;
    public static final int progress_horizontal = 2131297170;
    public static final int qmui_dialog_edit_input = 2131297185;
    public static final int qmui_dialog_edit_right_icon = 2131297186;
    public static final int qmui_tab_segment_item_id = 2131297187;
    public static final int qmui_topbar_item_left_back = 2131297188;
    public static final int qmui_view_can_not_cache_tag = 2131297189;
    public static final int qmui_view_offset_helper = 2131297190;
    public static final int qmui_window_inset_keyboard_area_consumer = 2131297191;
    public static final int radio = 2131297192;
    public static final int rectangle = 2131297195;
    public static final int recycler = 2131297197;
    public static final int right = 2131297199;
    public static final int right_icon = 2131297200;
    public static final int right_side = 2131297201;
    public static final int rl_bottom = 2131297208;
    public static final int rl_fragment_top = 2131297228;
    public static final int rl_title = 2131297258;
    public static final int rotate_scroll_wheel = 2131297269;
    public static final int rounded = 2131297270;
    public static final int rtv_msg_tip = 2131297271;
    public static final int rv_topbar = 2131297318;
    public static final int save_non_transition_alpha = 2131297322;
    public static final int save_overlay_view = 2131297323;
    public static final int scale = 2131297324;
    public static final int scale_scroll_wheel = 2131297325;
    public static final int screen = 2131297326;
    public static final int scrollIndicatorDown = 2131297328;
    public static final int scrollIndicatorUp = 2131297329;
    public static final int scrollView = 2131297330;
    public static final int scrollable = 2131297332;
    public static final int search_badge = 2131297333;
    public static final int search_bar = 2131297334;
    public static final int search_button = 2131297335;
    public static final int search_close_btn = 2131297336;
    public static final int search_edit_frame = 2131297337;
    public static final int search_go_btn = 2131297338;
    public static final int search_mag_icon = 2131297339;
    public static final int search_plate = 2131297340;
    public static final int search_src_text = 2131297341;
    public static final int search_voice_btn = 2131297342;
    public static final int second = 2131297343;
    public static final int select = 2131297344;
    public static final int select_bar_layout = 2131297345;
    public static final int select_dialog_listview = 2131297346;
    /**
     * selected (2131297347) comes after select_dialog_listview (2131297346) because "select_"
     * sorts before "selecte": the underscore (95) is below 'e' (101).
     */
    public static final int selected = 2131297347;
    public static final int shortcut = 2131297350;
    public static final int slide = 2131297356;
    public static final int smallLabel = 2131297358;
    public static final int snackbar_action = 2131297359;
    public static final int snackbar_text = 2131297360;
    public static final int spacer = 2131297363;
    public static final int split_action_bar = 2131297364;
    public static final int spread = 2131297365;
    public static final int spread_inside = 2131297366;
    public static final int src_atop = 2131297367;
    public static final int src_in = 2131297368;
    public static final int src_over = 2131297369;
    public static final int start = 2131297376;
    public static final int state_aspect_ratio = 2131297377;
    public static final int state_rotate = 2131297378;
    public static final int state_scale = 2131297379;
    public static final int stretch = 2131297381;
    public static final int submenuarrow = 2131297382;
    public static final int submit_area = 2131297383;
    public static final int sure = 2131297384;
    public static final int swipe_content = 2131297393;
    public static final int swipe_left = 2131297394;
    public static final int swipe_right = 2131297395;
    public static final int switcher = 2131297402;
    public static final int tabMode = 2131297403;
    public static final int tag_accessibility_actions = 2131297405;
    public static final int tag_accessibility_clickable_spans = 2131297406;
    public static final int tag_accessibility_heading = 2131297407;
    public static final int tag_accessibility_pane_title = 2131297408;
    public static final int tag_screen_reader_focusable = 2131297410;
    public static final int tag_transition_group = 2131297411;
    public static final int tag_unhandled_key_event_manager = 2131297412;
    public static final int tag_unhandled_key_listeners = 2131297413;
    public static final int test_checkbox_android_button_tint = 2131297414;
    public static final int test_checkbox_app_button_tint = 2131297415;
    public static final int text = 2131297416;
    /**
     * text2 (2131297417) comes before textSpacerNoButtons (2131297419) because the digit '2' (50)
     * sorts below 'S' (83).
     */
    public static final int text2 = 2131297417;
    public static final int textSpacerNoButtons = 2131297419;
    public static final int textSpacerNoTitle = 2131297420;
    /**
     * textView (2131297422) comes before text_input_end_icon (2131297508), and textinput_counter
     * (2131297513) comes after text_view_scale (2131297512). This follows from 'V' < '_' < 'i' in
     * ASCII.
     */
    public static final int textView = 2131297422;
    public static final int text_input_end_icon = 2131297508;
    public static final int text_input_start_icon = 2131297509;
    public static final int text_view_rotate = 2131297511;
    public static final int text_view_scale = 2131297512;
    public static final int textinput_counter = 2131297513;
    public static final int textinput_error = 2131297514;
    public static final int textinput_helper_text = 2131297515;
    public static final int time = 2131297533;
    public static final int timepicker = 2131297534;
    public static final int title = 2131297535;
    public static final int titleDividerNoCustom = 2131297536;
    public static final int titleViewBg = 2131297537;
    public static final int title_bar = 2131297538;
    public static final int title_bar_bg = 2131297539;
    public static final int title_bar_center_view = 2131297540;
    public static final int title_bar_home_view = 2131297541;
    public static final int title_bar_left_view = 2131297542;
    public static final int title_bar_right_view = 2131297543;
    public static final int title_bar_right_view2 = 2131297544;
    public static final int title_template = 2131297545;
    public static final int toolbar = 2131297546;
    public static final int toolbar_title = 2131297548;
    public static final int top = 2131297549;
    public static final int topPanel = 2131297550;
    /**
     * top (2131297549), topPanel (2131297550) and top_bar (2131297552) follow toolbar_title
     * (2131297548) because "too" sorts before "top". The value order keeps in step with that.
     */
    public static final int top_bar = 2131297552;
    public static final int touch_outside = 2131297553;
    public static final int transition_current_scene = 2131297554;
    public static final int transition_layout_save = 2131297555;
    public static final int transition_position = 2131297556;
    public static final int transition_scene_layoutid_cache = 2131297557;
    public static final int transition_transform = 2131297558;
    public static final int tvCamera = 2131297559;
    public static final int tvCheck = 2131297560;
    /**
     * tvTitle (2131297562), tv_title (2131297865), title (2131297535) and toolbar_title
     * (2131297548) are four different integers. Code holding one of them matches none of the
     * others.
     */
    public static final int tvTitle = 2131297562;
    public static final int tv_PlayPause = 2131297563;
    public static final int tv_Quit = 2131297564;
    public static final int tv_Stop = 2131297565;
    public static final int tv_agree = 2131297575;
    public static final int tv_content = 2131297617;
    public static final int tv_des = 2131297630;
    public static final int tv_dir = 2131297649;
    public static final int tv_duration = 2131297655;
    public static final int tv_empty = 2131297659;
    public static final int tv_folder_name = 2131297668;
    public static final int tv_ignore = 2131297709;
    public static final int tv_image_count = 2131297710;
    /**
     * tv_img_num is 2131297711, which is separate from picture_tv_img_num (2131297158) and
     * image_num (2131296773). A shared suffix in a name says nothing about a shared value.
     */
    public static final int tv_img_num = 2131297711;
    public static final int tv_isGif = 2131297723;
    public static final int tv_load_more_message = 2131297735;
    public static final int tv_long_chart = 2131297739;
    public static final int tv_musicStatus = 2131297756;
    public static final int tv_musicTime = 2131297757;
    public static final int tv_musicTotal = 2131297758;
    public static final int tv_ok = 2131297779;
    public static final int tv_sign = 2131297832;
    public static final int tv_tab_title = 2131297843;
    public static final int tv_title = 2131297865;
    public static final int tv_un_use = 2131297871;
    public static final int tv_update_info = 2131297882;
    /**
     * type_circle (2131297913) follows tv_update_info (2131297882) because 'v' (118) sorts before
     * 'y' (121). It starts a consecutive run through up (2131297922).
     */
    public static final int type_circle = 2131297913;
    public static final int type_rect = 2131297914;
    public static final int ucrop = 2131297915;
    public static final int ucrop_frame = 2131297916;
    public static final int ucrop_mulit_photobox = 2131297917;
    public static final int ucrop_photobox = 2131297918;
    public static final int unchecked = 2131297919;
    public static final int uniform = 2131297920;
    public static final int unlabeled = 2131297921;
    public static final int up = 2131297922;
    public static final int vertical = 2131297926;
    public static final int video_view = 2131297928;
    /**
     * viewPager (2131297945) and viewpager (2131297956) are distinct. view_offset_helper
     * (2131297952) and view_overlay (2131297953) sit between them because 'P' < '_' < 'p' in
     * ASCII.
     */
    public static final int viewPager = 2131297945;
    public static final int view_offset_helper = 2131297952;
    public static final int view_overlay = 2131297953;
    public static final int viewpager = 2131297956;
    public static final int viewpager_instruction = 2131297958;
    public static final int visible = 2131297959;
    public static final int week = 2131297962;
    public static final int wheelLayout = 2131297963;
    public static final int wrap = 2131297965;
    /**
     * wrap_content (2131297966) comes before wrapper_controls (2131297967) because "wrap_" sorts
     * before "wrapp". From here to year, the values stay consecutive.
     */
    public static final int wrap_content = 2131297966;
    public static final int wrapper_controls = 2131297967;
    public static final int wrapper_reset_rotate = 2131297968;
    public static final int wrapper_rotate_by_angle = 2131297969;
    public static final int wrapper_states = 2131297970;
    /**
     * year holds the largest value, 2131297971. A new constant whose name sorts after "year" needs
     * a value above this one to keep the ascending rule. Every value here is below
     * Integer.MAX_VALUE (2147483647), but adding two of them together would overflow an int.
     */
    public static final int year = 2131297971;
}
