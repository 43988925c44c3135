/*
 * Binds each string resource of the app to a Java name that holds its integer resource ID, so code
 * can refer to a string through a checked identifier instead of a bare number. Only the ID lives
 * here. The text behind each ID sits in the app's resource tables and is looked up at run time, so
 * two fields may carry identical text while their IDs differ. The lowercase fields run in
 * byte-wise ASCII order of their names, and their IDs rise by one per field. The four uppercase
 * IDS_ fields are appended after that sorted run. No field has behaviour or state, and nothing
 * depends on call order.
 */
package com.obnovio.map;

/**
 * Holds one int constant per string resource, and the shown values form a gap-free run from
 * 2131886080 to 2131887143. That is 1064 entries, one per field, and no two fields share a value,
 * so any two of them can serve as distinct case labels in one switch. The numbers follow the usual
 * Android resource ID layout 0xPPTTEEEE. The top byte 0x7F marks the app's own package, the next
 * byte is the resource type, and the low 16 bits are the entry index within that type. Each field
 * is a static final int set to a literal, so it is a compile-time constant that javac copies into
 * every class that reads it. A class compiled against one set of values keeps those numbers even
 * if the values here later change, so anything reading these fields must be rebuilt together with
 * this file. None of the values is 0, so 0 stays free as a "no string" marker in code that passes
 * these IDs around.
 */
public final class R$string {
    /**
     * The private constructor stops anyone from creating an instance, since the class only carries
     * static constants. Reading a constant variable does not trigger class initialization under
     * the language rules, so no code path relies on this class being loaded.
     */
    private R$string() {}
    
    /**
     * _0_kb opens the run because '_' (0x5F) sorts ahead of every lowercase letter (0x61 and up)
     * in byte order. Its value 2131886080 is 0x7F120000, with entry index 0. Subtracting it from
     * any other field gives that field's entry index. For example, abc_search_hint gives
     * 2131886099 − 2131886080 = 19.
     */
    public static final int _0_kb = 2131886080;
    
    /**
     * The abc_ fields form one block of 27 consecutive IDs, 2131886081 through 2131886107, because
     * no other name sorts between them. A range test from abc_action_bar_home_description to
     * abc_toolbar_collapse_description picks out exactly these 27 in this build, and that holds
     * only while the sort order keeps them together.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    
    public static final int abc_action_bar_up_description = 2131886082;
    
    public static final int abc_action_menu_overflow_description = 2131886083;
    
    public static final int abc_action_mode_done = 2131886084;
    
    /**
     * abc_activity_chooser_view_see_all (2131886085) comes before
     * abc_activitychooserview_choose_application (2131886086). After the shared "abc_activity"
     * prefix, the next bytes are '_' (0x5F) and 'c' (0x63), and the lower byte sorts first.
     */
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    
    public static final int abc_activitychooserview_choose_application = 2131886086;
    
    /**
     * abc_capital_off and abc_capital_on differ by exactly one (2131886087, 2131886088) because
     * "off" sorts before "on" ('f' 0x66 < 'n' 0x6E). Adding 0 or 1 to the "off" ID happens to
     * reach the right pair here, but that rests only on sort order. Naming both fields keeps a
     * toggle correct.
     */
    public static final int abc_capital_off = 2131886087;
    
    public static final int abc_capital_on = 2131886088;
    
    /**
     * The nine abc_menu_*_shortcut_label fields run from alt at 2131886089 to sym at 2131886097 in
     * alphabetical order of the key word. Their order does not reflect any modifier priority, so a
     * lookup keyed by modifier has to name each field explicitly.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    
    public static final int abc_menu_function_shortcut_label = 2131886093;
    
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    
    public static final int abc_menu_space_shortcut_label = 2131886096;
    
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    
    public static final int abc_prepend_shortcut_label = 2131886098;
    
    public static final int abc_search_hint = 2131886099;
    
    public static final int abc_searchview_description_clear = 2131886100;
    
    public static final int abc_searchview_description_query = 2131886101;
    
    public static final int abc_searchview_description_search = 2131886102;
    
    public static final int abc_searchview_description_submit = 2131886103;
    
    public static final int abc_searchview_description_voice = 2131886104;
    
    public static final int abc_shareactionprovider_share_with = 2131886105;
    
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    
    public static final int abc_toolbar_collapse_description = 2131886107;
    
    /**
     * The about_ block has nine entries, 2131886108 through 2131886116. It follows every abc_
     * field because, after the shared "ab", 'o' (0x6F) sorts after 'c' (0x63). about_title lands
     * near the end of the block purely by the letter 't'.
     */
    public static final int about_account_cancellation = 2131886108;
    
    public static final int about_app_name = 2131886109;
    
    public static final int about_copyright = 2131886110;
    
    public static final int about_info = 2131886111;
    
    public static final int about_personal_info = 2131886112;
    
    public static final int about_privacy_policy = 2131886113;
    
    public static final int about_third_party = 2131886114;
    
    public static final int about_title = 2131886115;
    
    public static final int about_user_agreement = 2131886116;
    
    /**
     * action_3d_2d leads the twelve action_ entries (2131886117 through 2131886128) because digits
     * (0x30–0x39) sort before letters. 2131886117 is 0x7F120025, entry index 37.
     */
    public static final int action_3d_2d = 2131886117;
    
    public static final int action_close = 2131886118;
    
    public static final int action_go_back = 2131886119;
    
    public static final int action_go_forward = 2131886120;
    
    public static final int action_locate = 2131886121;
    
    public static final int action_more = 2131886122;
    
    public static final int action_reload = 2131886123;
    
    public static final int action_rotate = 2131886124;
    
    public static final int action_share = 2131886125;
    
    public static final int action_translate = 2131886126;
    
    public static final int action_zoom_in = 2131886127;
    
    public static final int action_zoom_out = 2131886128;
    
    public static final int add_collect = 2131886129;
    
    public static final int add_usually_address = 2131886130;
    
    public static final int add_waypoint = 2131886131;
    
    public static final int agreement_prefix = 2131886132;
    
    public static final int agreement_suffix = 2131886133;
    
    public static final int agreement_text = 2131886134;
    
    public static final int all_time_str = 2131886135;
    
    public static final int alliance_str = 2131886136;
    
    public static final int androidx_startup = 2131886137;
    
    /**
     * app_name has entry index 58, since 2131886138 − 2131886080 = 58, and its hex form is
     * 0x7F12003A. For this field, as for every value in the range of this class, (id >>> 16) &
     * 0xFF yields 0x12 and id >>> 24 yields 0x7F.
     */
    public static final int app_name = 2131886138;
    
    public static final int appbar_scrolling_view_behavior = 2131886139;
    
    public static final int arrive_time_end_str = 2131886140;
    
    public static final int arrive_time_str = 2131886141;
    
    public static final int arrived_company = 2131886142;
    
    public static final int arrived_home = 2131886143;
    
    /**
     * bike (2131886144) precedes bike_type (2131886145) because a name that is a prefix of another
     * sorts first. mode_bike (2131886605) is a separate ID, so testing an ID against bike never
     * matches mode_bike even if both show the same text.
     */
    public static final int bike = 2131886144;
    
    public static final int bike_type = 2131886145;
    
    public static final int bind_err = 2131886146;
    
    public static final int bind_send_sms_err = 2131886147;
    
    public static final int binf_success = 2131886148;
    
    /**
     * bottom_sheet_behavior (2131886149) sorts before the bottomsheet_ fields (2131886150 onward).
     * At the first differing byte, '_' (0x5F) is lower than 's' (0x73), so the underscored name
     * wins despite its extra character.
     */
    public static final int bottom_sheet_behavior = 2131886149;
    
    public static final int bottomsheet_action_collapse = 2131886150;
    
    public static final int bottomsheet_action_expand = 2131886151;
    
    public static final int bottomsheet_action_expand_halfway = 2131886152;
    
    public static final int bottomsheet_drag_handle_clicked = 2131886153;
    
    public static final int bottomsheet_drag_handle_content_description = 2131886154;
    
    public static final int btn_start_navigation = 2131886155;
    
    /**
     * bus_check (2131886156) is immediately followed by the four bus_option_ fields, 2131886157
     * through 2131886160 in the order subway, time, transfer, walk. This order is alphabetical and
     * says nothing about how options are ranked.
     */
    public static final int bus_check = 2131886156;
    
    public static final int bus_option_subway = 2131886157;
    
    public static final int bus_option_time = 2131886158;
    
    public static final int bus_option_transfer = 2131886159;
    
    public static final int bus_option_walk = 2131886160;
    
    public static final int calculate_err = 2131886161;
    
    /**
     * The seven call_notification_ fields occupy 2131886162 through 2131886168. Within them,
     * answer_action comes before answer_video_action, because "answer_a" sorts below "answer_v".
     */
    public static final int call_notification_answer_action = 2131886162;
    
    public static final int call_notification_answer_video_action = 2131886163;
    
    public static final int call_notification_decline_action = 2131886164;
    
    public static final int call_notification_hang_up_action = 2131886165;
    
    public static final int call_notification_incoming_text = 2131886166;
    
    public static final int call_notification_ongoing_text = 2131886167;
    
    public static final int call_notification_screening_text = 2131886168;
    
    /**
     * cancel, common_cancel, dialog_cancel, mtrl_picker_cancel and mtrl_timepicker_cancel each
     * hold a different ID. Comparing IDs therefore never treats them as the same string, even
     * where their texts match. Code that matches a clicked label must check every ID it cares
     * about.
     */
    public static final int cancel = 2131886169;
    
    /**
     * cancelNavi (2131886170) sits between cancel (2131886169) and cancel_overview (2131886171).
     * The shorter name cancel comes first, and uppercase 'N' (0x4E) sorts below '_' (0x5F). Case
     * therefore affects placement.
     */
    public static final int cancelNavi = 2131886170;
    
    public static final int cancel_overview = 2131886171;
    
    public static final int car_dialog_call = 2131886172;
    
    /**
     * The character_counter_ trio runs 2131886173 to 2131886175. content_description precedes
     * overflowed_content_description because 'c' sorts before 'o'.
     */
    public static final int character_counter_content_description = 2131886173;
    
    public static final int character_counter_overflowed_content_description = 2131886174;
    
    public static final int character_counter_pattern = 2131886175;
    
    /**
     * chinese (2131886176), language_chinese (2131886512) and setting_language_cn (2131886901) are
     * three separate IDs far apart in the table. Nothing ties them together numerically, so each
     * place that reacts to one of them has to name it directly.
     */
    public static final int chinese = 2131886176;
    
    public static final int choose_confirm = 2131886177;
    
    public static final int choose_input = 2131886178;
    
    public static final int choose_poi = 2131886179;
    
    public static final int clear_all = 2131886180;
    
    public static final int clear_error = 2131886181;
    
    public static final int clear_history = 2131886182;
    
    public static final int clear_success = 2131886183;
    
    public static final int clear_text_end_icon_content_description = 2131886184;
    
    public static final int close = 2131886185;
    
    public static final int closed_login = 2131886186;
    
    public static final int cn_mony = 2131886187;
    
    /**
     * collect (2131886188) heads seven collect_ fields that follow at 2131886189 through
     * 2131886195. add_collect, my_collect, profile_my_collect and remove_collect sort elsewhere
     * and are not part of this run.
     */
    public static final int collect = 2131886188;
    
    public static final int collect_added = 2131886189;
    
    public static final int collect_address = 2131886190;
    
    public static final int collect_company = 2131886191;
    
    public static final int collect_empty = 2131886192;
    
    public static final int collect_error = 2131886193;
    
    public static final int collect_home = 2131886194;
    
    public static final int collect_setting = 2131886195;
    
    /**
     * Every common_ field falls in one block of 62 consecutive IDs, 2131886196 through 2131886257.
     * The google_play_services, permission and web sub-blocks nest inside it, each still
     * contiguous and in sorted order.
     */
    public static final int common_cancel = 2131886196;
    
    public static final int common_code_error_hint = 2131886197;
    
    public static final int common_code_input_hint = 2131886198;
    
    public static final int common_code_send = 2131886199;
    
    public static final int common_code_send_hint = 2131886200;
    
    public static final int common_confirm = 2131886201;
    
    public static final int common_crash_hint = 2131886202;
    
    /**
     * The fifteen common_google_play_services_ fields span 2131886203 through 2131886217. Within
     * each action the suffixes button, text and title sort alphabetically, so for the enable,
     * install and update groups each _title ID is its _button ID plus 2.
     */
    public static final int common_google_play_services_enable_button = 2131886203;
    
    public static final int common_google_play_services_enable_text = 2131886204;
    
    public static final int common_google_play_services_enable_title = 2131886205;
    
    public static final int common_google_play_services_install_button = 2131886206;
    
    public static final int common_google_play_services_install_text = 2131886207;
    
    public static final int common_google_play_services_install_title = 2131886208;
    
    public static final int common_google_play_services_notification_channel_name = 2131886209;
    
    public static final int common_google_play_services_notification_ticker = 2131886210;
    
    public static final int common_google_play_services_unknown_issue = 2131886211;
    
    public static final int common_google_play_services_unsupported_text = 2131886212;
    
    public static final int common_google_play_services_update_button = 2131886213;
    
    public static final int common_google_play_services_update_text = 2131886214;
    
    public static final int common_google_play_services_update_title = 2131886215;
    
    public static final int common_google_play_services_updating_text = 2131886216;
    
    public static final int common_google_play_services_wear_update_text = 2131886217;
    
    public static final int common_loading = 2131886218;
    
    public static final int common_network_error = 2131886219;
    
    public static final int common_network_hint = 2131886220;
    
    public static final int common_no_more_data = 2131886221;
    
    public static final int common_open_on_phone = 2131886222;
    
    /**
     * The 22 common_permission_ fields run from activity_recognition at 2131886223 to window at
     * 2131886244. location (2131886235) and location_background (2131886236) are adjacent only
     * because the shorter name is a prefix of the longer one.
     */
    public static final int common_permission_activity_recognition = 2131886223;
    
    public static final int common_permission_alert = 2131886224;
    
    public static final int common_permission_calendar = 2131886225;
    
    public static final int common_permission_call_log = 2131886226;
    
    public static final int common_permission_camera = 2131886227;
    
    public static final int common_permission_contacts = 2131886228;
    
    /**
     * common_permission_fail_1 through fail_4 are consecutive, 2131886229 to 2131886232. fail_1 +
     * (n − 1) reaches fail_n for n from 1 to 4, for example 2131886229 + 2 = 2131886231 for
     * fail_3. That works only because the suffixes are single digits.
     */
    public static final int common_permission_fail_1 = 2131886229;
    
    public static final int common_permission_fail_2 = 2131886230;
    
    public static final int common_permission_fail_3 = 2131886231;
    
    public static final int common_permission_fail_4 = 2131886232;
    
    public static final int common_permission_goto = 2131886233;
    
    public static final int common_permission_install = 2131886234;
    
    public static final int common_permission_location = 2131886235;
    
    public static final int common_permission_location_background = 2131886236;
    
    public static final int common_permission_microphone = 2131886237;
    
    public static final int common_permission_notification = 2131886238;
    
    public static final int common_permission_phone = 2131886239;
    
    public static final int common_permission_sensors = 2131886240;
    
    public static final int common_permission_setting = 2131886241;
    
    public static final int common_permission_sms = 2131886242;
    
    public static final int common_permission_storage = 2131886243;
    
    public static final int common_permission_window = 2131886244;
    
    public static final int common_phone_input_error = 2131886245;
    
    public static final int common_phone_input_hint = 2131886246;
    
    public static final int common_signin_button_text = 2131886247;
    
    public static final int common_signin_button_text_long = 2131886248;
    
    /**
     * The nine common_web_ fields, 2131886249 through 2131886257, come in three allow/reject/title
     * triples. Alphabetical order puts allow first and title last, so each triple's title is its
     * allow ID plus 2. For example, common_web_call_phone_title is 2131886249 + 2 = 2131886251.
     */
    public static final int common_web_call_phone_allow = 2131886249;
    
    public static final int common_web_call_phone_reject = 2131886250;
    
    public static final int common_web_call_phone_title = 2131886251;
    
    public static final int common_web_location_permission_allow = 2131886252;
    
    public static final int common_web_location_permission_reject = 2131886253;
    
    public static final int common_web_location_permission_title = 2131886254;
    
    public static final int common_web_ssl_error_allow = 2131886255;
    
    public static final int common_web_ssl_error_reject = 2131886256;
    
    public static final int common_web_ssl_error_title = 2131886257;
    
    /**
     * con_exit (2131886258) precedes confirm (2131886259) because '_' (0x5F) sorts below 'f'
     * (0x66). confirm, common_confirm, dialog_confirm and choose_confirm are all distinct IDs.
     */
    public static final int con_exit = 2131886258;
    
    public static final int confirm = 2131886259;
    
    public static final int continue_navigation = 2131886260;
    
    public static final int copy = 2131886261;
    
    public static final int copy_success = 2131886262;
    
    public static final int copy_toast_msg = 2131886263;
    
    /**
     * The five crash_ fields occupy 2131886264 through 2131886268. crash_title is last only
     * because 't' sorts after the other first letters, not because of any screen layout.
     */
    public static final int crash_details_title = 2131886264;
    
    public static final int crash_error_message = 2131886265;
    
    public static final int crash_restart = 2131886266;
    
    public static final int crash_share = 2131886267;
    
    public static final int crash_title = 2131886268;
    
    public static final int create_order_err = 2131886269;
    
    public static final int cruise_mode_enter = 2131886270;
    
    public static final int cruise_mode_exit = 2131886271;
    
    public static final int cruise_mode_subtitle = 2131886272;
    
    public static final int cruise_mode_title = 2131886273;
    
    /**
     * daily_price_format (2131886274) and daily_price_format_lifetime (2131886275) are adjacent
     * because one name is a prefix of the other. Choosing between them needs both field names,
     * since their difference of one is a side effect of sorting.
     */
    public static final int daily_price_format = 2131886274;
    
    public static final int daily_price_format_lifetime = 2131886275;
    
    public static final int daily_tools = 2131886276;
    
    public static final int day_mode_enabled = 2131886277;
    
    public static final int default_label = 2131886278;
    
    /**
     * delete heads a run of four, 2131886279 to 2131886282, followed by delete_error,
     * delete_success and delete_waypoint. dialog_delete_collect_ fields live in the dialog_ block
     * instead.
     */
    public static final int delete = 2131886279;
    
    public static final int delete_error = 2131886280;
    
    public static final int delete_success = 2131886281;
    
    public static final int delete_waypoint = 2131886282;
    
    public static final int denied = 2131886283;
    
    /**
     * The dialog_ block has 29 consecutive IDs, 2131886284 through 2131886312. Its sub-blocks
     * follow the sort, so dialog_location_permission_ sits before dialog_location_service_.
     */
    public static final int dialog_cancel = 2131886284;
    
    public static final int dialog_clear_collect_confirm = 2131886285;
    
    public static final int dialog_clear_collect_subtitle = 2131886286;
    
    public static final int dialog_clear_collect_title = 2131886287;
    
    public static final int dialog_confirm = 2131886288;
    
    public static final int dialog_delete_collect_confirm = 2131886289;
    
    public static final int dialog_delete_collect_subtitle = 2131886290;
    
    public static final int dialog_delete_collect_title = 2131886291;
    
    /**
     * The six dialog_location_permission_ fields run 2131886292 to 2131886297. The four
     * dialog_location_service_ fields follow at 2131886298 to 2131886301, because "permission"
     * sorts below "service".
     */
    public static final int dialog_location_permission_cancel = 2131886292;
    
    public static final int dialog_location_permission_confirm = 2131886293;
    
    public static final int dialog_location_permission_message = 2131886294;
    
    public static final int dialog_location_permission_settings = 2131886295;
    
    public static final int dialog_location_permission_settings_message = 2131886296;
    
    public static final int dialog_location_permission_title = 2131886297;
    
    public static final int dialog_location_service_cancel = 2131886298;
    
    public static final int dialog_location_service_confirm = 2131886299;
    
    public static final int dialog_location_service_message = 2131886300;
    
    public static final int dialog_location_service_title = 2131886301;
    
    public static final int dialog_message_enable_location = 2131886302;
    
    public static final int dialog_message_permission = 2131886303;
    
    public static final int dialog_subtitle = 2131886304;
    
    public static final int dialog_title = 2131886305;
    
    public static final int dialog_title_enable_location = 2131886306;
    
    public static final int dialog_title_permission = 2131886307;
    
    public static final int dialog_update_address_confirm = 2131886308;
    
    public static final int dialog_update_company_subtitle = 2131886309;
    
    public static final int dialog_update_company_title = 2131886310;
    
    public static final int dialog_update_home_subtitle = 2131886311;
    
    public static final int dialog_update_home_title = 2131886312;
    
    public static final int discount_format = 2131886313;
    
    /**
     * The five distance_ fields, 2131886314 to 2131886318, pair each base name with a _view
     * variant right after it. distance_unknown closes the block only because 'u' follows 'i' and
     * 's'.
     */
    public static final int distance_info = 2131886314;
    
    public static final int distance_info_view = 2131886315;
    
    public static final int distance_speed_info = 2131886316;
    
    public static final int distance_speed_info_view = 2131886317;
    
    public static final int distance_unknown = 2131886318;
    
    public static final int divider_text = 2131886319;
    
    public static final int dont_delete_usually_address = 2131886320;
    
    public static final int dont_navi_pleace = 2131886321;
    
    public static final int dont_path_navi = 2131886322;
    
    public static final int dont_setting = 2131886323;
    
    public static final int dont_snip = 2131886324;
    
    public static final int dont_title = 2131886325;
    
    public static final int draggable_card_title = 2131886326;
    
    /**
     * The eight drive_ fields run 2131886327 to 2131886334. The driver_ fields follow because
     * "drive_" is followed by '_' (0x5F) and "driver" by 'r' (0x72).
     */
    public static final int drive_avoid = 2131886327;
    
    public static final int drive_highway = 2131886328;
    
    public static final int drive_less = 2131886329;
    
    public static final int drive_no_highway = 2131886330;
    
    public static final int drive_smart = 2131886331;
    
    public static final int drive_time = 2131886332;
    
    public static final int drive_type_current = 2131886333;
    
    public static final int drive_type_select = 2131886334;
    
    /**
     * driver_practice is 2131886335, entry index 255 = 0xFF, hex 0x7F1200FF. The next ID,
     * driver_theory, is 0x7F120100. The carry moves into bits 8–15 of the 16-bit entry index and
     * leaves the type byte 0x12 untouched.
     */
    public static final int driver_practice = 2131886335;
    
    public static final int driver_theory = 2131886336;
    
    public static final int driver_wrong = 2131886337;
    
    public static final int eledog_camera_red_light = 2131886338;
    
    public static final int eledog_camera_speed = 2131886339;
    
    public static final int eledog_camera_violation = 2131886340;
    
    public static final int eledog_dangerous_curve = 2131886341;
    
    public static final int eledog_steep_slope = 2131886342;
    
    public static final int elevated_road_above = 2131886343;
    
    public static final int elevated_road_below = 2131886344;
    
    public static final int empty_history = 2131886345;
    
    public static final int end = 2131886346;
    
    public static final int entr_dog_mpde = 2131886347;
    
    /**
     * The three err_ fields (2131886348 to 2131886350) sort before the error_ fields because '_'
     * (0x5F) is below 'o' (0x6F). Names alike in meaning are therefore split across two runs.
     */
    public static final int err_calculate_path = 2131886348;
    
    public static final int err_navi_path = 2131886349;
    
    public static final int err_select_path = 2131886350;
    
    /**
     * The error_ block has 27 consecutive IDs, 2131886351 through 2131886377. The three
     * error_noroadfor* fields inside it order endpoint, startpoint, waypoint by letter, not by
     * position along a route.
     */
    public static final int error_a11y_label = 2131886351;
    
    public static final int error_access_too_frequent = 2131886352;
    
    public static final int error_buf = 2131886353;
    
    public static final int error_code = 2131886354;
    
    public static final int error_connection = 2131886355;
    
    public static final int error_distance = 2131886356;
    
    public static final int error_encoder = 2131886357;
    
    public static final int error_endpoint = 2131886358;
    
    public static final int error_icon_content_description = 2131886359;
    
    public static final int error_invalid_params = 2131886360;
    
    public static final int error_invalid_user_key = 2131886361;
    
    public static final int error_invalid_user_scode = 2131886362;
    
    public static final int error_mismatch_with_navigation = 2131886363;
    
    public static final int error_navi_params = 2131886364;
    
    public static final int error_newer_planning_task_working = 2131886365;
    
    public static final int error_noroadforendpoint = 2131886366;
    
    public static final int error_noroadforstartpoint = 2131886367;
    
    public static final int error_noroadforwaypoint = 2131886368;
    
    public static final int error_out_of_service = 2131886369;
    
    public static final int error_over_direction_range = 2131886370;
    
    public static final int error_over_quota = 2131886371;
    
    public static final int error_preview = 2131886372;
    
    public static final int error_protocol = 2131886373;
    
    public static final int error_startpoint = 2131886374;
    
    public static final int error_unknown = 2131886375;
    
    public static final int error_userkey_plat_nomatch = 2131886376;
    
    public static final int error_waypoint = 2131886377;
    
    /**
     * The exit group runs exit (2131886378), exitNavi (2131886379), exit_dog_mode, exit_navi,
     * exit_navi_info and exit_navigation (2131886383). exitNavi and exit_navi are different IDs,
     * so handling one of them does not cover the other.
     */
    public static final int exit = 2131886378;
    
    public static final int exitNavi = 2131886379;
    
    public static final int exit_dog_mode = 2131886380;
    
    public static final int exit_navi = 2131886381;
    
    public static final int exit_navi_info = 2131886382;
    
    public static final int exit_navigation = 2131886383;
    
    /**
     * The nine exo_download_ fields fill 2131886384 through 2131886392. paused, paused_for_network
     * and paused_for_wifi are consecutive because each shorter name is a prefix of the next.
     */
    public static final int exo_download_completed = 2131886384;
    
    public static final int exo_download_description = 2131886385;
    
    public static final int exo_download_downloading = 2131886386;
    
    public static final int exo_download_failed = 2131886387;
    
    public static final int exo_download_notification_channel_name = 2131886388;
    
    public static final int exo_download_paused = 2131886389;
    
    public static final int exo_download_paused_for_network = 2131886390;
    
    public static final int exo_download_paused_for_wifi = 2131886391;
    
    public static final int exo_download_removing = 2131886392;
    
    public static final int expand_button_title = 2131886393;
    
    public static final int exposed_dropdown_menu_content_description = 2131886394;
    
    public static final int fab_transformation_scrim_behavior = 2131886395;
    
    public static final int fab_transformation_sheet_behavior = 2131886396;
    
    /**
     * The facility_ block holds 31 consecutive IDs, 2131886397 through 2131886427. Its order is
     * purely alphabetical, so a type code cannot be turned into one of these IDs by adding it to
     * the first ID. Each type needs an explicit mapping.
     */
    public static final int facility_accident_prone = 2131886397;
    
    public static final int facility_continuous_photo = 2131886398;
    
    public static final int facility_continuous_turn = 2131886399;
    
    public static final int facility_danger = 2131886400;
    
    public static final int facility_dedicated_lane_camera = 2131886401;
    
    public static final int facility_downhill = 2131886402;
    
    public static final int facility_drive_carefully = 2131886403;
    
    public static final int facility_emergency_lane = 2131886404;
    
    public static final int facility_falling_rocks = 2131886405;
    
    public static final int facility_lane_violation = 2131886406;
    
    public static final int facility_left_sharp_turn = 2131886407;
    
    public static final int facility_monitoring_camera = 2131886408;
    
    public static final int facility_no_overtaking = 2131886409;
    
    public static final int facility_non_motor_lane = 2131886410;
    
    /**
     * facility_other (2131886411) lies in the middle of the facility_ block, and facility_unknown
     * (2131886423) lies near its end. Neither sits at either edge of the block, so they cannot
     * serve as its first or last bound.
     */
    public static final int facility_other = 2131886411;
    
    public static final int facility_railway_crossing = 2131886412;
    
    public static final int facility_red_light_camera = 2131886413;
    
    public static final int facility_reverse_turn = 2131886414;
    
    public static final int facility_right_sharp_turn = 2131886415;
    
    public static final int facility_school_zone = 2131886416;
    
    public static final int facility_slippery_road = 2131886417;
    
    public static final int facility_slow_down = 2131886418;
    
    public static final int facility_speed_camera = 2131886419;
    
    public static final int facility_speeding_violation = 2131886420;
    
    public static final int facility_tunnel = 2131886421;
    
    public static final int facility_uneven_road = 2131886422;
    
    public static final int facility_unknown = 2131886423;
    
    public static final int facility_uphill = 2131886424;
    
    public static final int facility_village = 2131886425;
    
    public static final int facility_violation_camera = 2131886426;
    
    public static final int facility_water_surface = 2131886427;
    
    /**
     * The three fallback_menu_item_ fields run 2131886428 to 2131886430 in the order copy_link,
     * open_in_browser, share_link.
     */
    public static final int fallback_menu_item_copy_link = 2131886428;
    
    public static final int fallback_menu_item_open_in_browser = 2131886429;
    
    public static final int fallback_menu_item_share_link = 2131886430;
    
    /**
     * The fourteen feed_ fields run 2131886431 through 2131886444. feedback (2131886445) comes
     * right after them because '_' (0x5F) sorts below 'b' (0x62).
     */
    public static final int feed_enter = 2131886431;
    
    /**
     * feed_err_1 through feed_err_3 are 2131886432 to 2131886434, and feed_err_other follows at
     * 2131886435 because digits sort before letters. A numeric code n from 1 to 3 maps to
     * feed_err_1 + (n − 1). Any other value has to fall back to feed_err_other by name.
     */
    public static final int feed_err_1 = 2131886432;
    
    public static final int feed_err_2 = 2131886433;
    
    public static final int feed_err_3 = 2131886434;
    
    public static final int feed_err_other = 2131886435;
    
    public static final int feed_image_lenght_tip = 2131886436;
    
    public static final int feed_msc_action = 2131886437;
    
    public static final int feed_msc_hint = 2131886438;
    
    public static final int feed_photo_action = 2131886439;
    
    public static final int feed_question_action = 2131886440;
    
    public static final int feed_question_hint = 2131886441;
    
    public static final int feed_question_tip = 2131886442;
    
    public static final int feed_select_action = 2131886443;
    
    public static final int feed_select_type = 2131886444;
    
    public static final int feedback = 2131886445;
    
    public static final int feedback_success = 2131886446;
    
    public static final int feedback_title = 2131886447;
    
    public static final int find_question_lenght = 2131886448;
    
    public static final int fix_overview = 2131886449;
    
    public static final int fragment_notifaction_content = 2131886450;
    
    public static final int fragment_notifaction_title = 2131886451;
    
    public static final int free_navi_message = 2131886452;
    
    public static final int free_navi_remaining = 2131886453;
    
    public static final int free_navi_title = 2131886454;
    
    public static final int friends = 2131886455;
    
    public static final int get_code_expred = 2131886456;
    
    public static final int get_local_err = 2131886457;
    
    public static final int get_poi_error = 2131886458;
    
    public static final int get_price_err = 2131886459;
    
    public static final int get_verification_code = 2131886460;
    
    public static final int go_company = 2131886461;
    
    public static final int go_company_home = 2131886462;
    
    public static final int go_home = 2131886463;
    
    public static final int go_to_here = 2131886464;
    
    public static final int gov_feedback = 2131886465;
    
    public static final int gov_query = 2131886466;
    
    public static final int gov_reservation = 2131886467;
    
    public static final int gps_err = 2131886468;
    
    public static final int health_first_aid = 2131886469;
    
    public static final int health_hospital = 2131886470;
    
    public static final int health_knowledge = 2131886471;
    
    public static final int hide_bottom_view_on_scroll_behavior = 2131886472;
    
    public static final int hint_end_location = 2131886473;
    
    public static final int hint_input_end_poi = 2131886474;
    
    public static final int hint_start_location = 2131886475;
    
    public static final int hint_waypoint = 2131886476;
    
    public static final int history_records = 2131886477;
    
    public static final int history_save_failed = 2131886478;
    
    public static final int ho_home_home = 2131886479;
    
    public static final int home_beniz = 2131886480;
    
    public static final int home_eat = 2131886481;
    
    public static final int home_exit_hint = 2131886482;
    
    public static final int home_gas = 2131886483;
    
    public static final int home_hotel = 2131886484;
    
    public static final int home_meituan = 2131886485;
    
    public static final int home_more = 2131886486;
    
    public static final int home_ride = 2131886487;
    
    public static final int home_search_info = 2131886488;
    
    public static final int home_spot = 2131886489;
    
    public static final int home_taxi = 2131886490;
    
    public static final int home_walk = 2131886491;
    
    /**
     * hour_format (2131886492), minute_format (2131886604) and second_format (2131886882) lie far
     * apart, since related names sit together only when they share a leading prefix. Formatting a
     * duration has to name each field rather than step between them.
     */
    public static final int hour_format = 2131886492;
    
    /**
     * The eight http_ fields run 2131886493 through 2131886500. http_unknown_error ends the block
     * only because 'u' sorts last among their next letters.
     */
    public static final int http_data_explain_error = 2131886493;
    
    public static final int http_network_error = 2131886494;
    
    public static final int http_request_cancel = 2131886495;
    
    public static final int http_response_error = 2131886496;
    
    public static final int http_server_error = 2131886497;
    
    public static final int http_server_out_time = 2131886498;
    
    public static final int http_token_error = 2131886499;
    
    public static final int http_unknown_error = 2131886500;
    
    public static final int icon_content_description = 2131886501;
    
    public static final int icp_number = 2131886502;
    
    public static final int info_select_end = 2131886503;
    
    public static final int info_select_end_poi = 2131886504;
    
    public static final int info_select_ppo = 2131886505;
    
    public static final int install_plugin = 2131886506;
    
    public static final int into_tip_select_routes = 2131886507;
    
    public static final int invalid_location = 2131886508;
    
    public static final int item_view_role_description = 2131886509;
    
    /**
     * kilometer_decimal_format (2131886510) precedes kilometer_format (2131886511), and
     * meter_format and meter_ten_format sit more than 90 IDs later. Unit choice has to pick among
     * these by name.
     */
    public static final int kilometer_decimal_format = 2131886510;
    
    public static final int kilometer_format = 2131886511;
    
    /**
     * The eight language_ fields span 2131886512 to 2131886519. They are separate from chinese,
     * uyghur and the setting_language_ fields, so a language lookup keyed on one of these IDs does
     * not find those.
     */
    public static final int language_chinese = 2131886512;
    
    public static final int language_selection_prompt = 2131886513;
    
    public static final int language_selection_title = 2131886514;
    
    public static final int language_switch_confirm = 2131886515;
    
    public static final int language_switch_dialog_subtitle = 2131886516;
    
    public static final int language_switch_dialog_title = 2131886517;
    
    public static final int language_switch_title = 2131886518;
    
    public static final int language_uyghur = 2131886519;
    
    public static final int last_open = 2131886520;
    
    public static final int license_study = 2131886521;
    
    public static final int loading_login = 2131886522;
    
    /**
     * locatiob_type_0, _1 and _2 are 2131886523 through 2131886525. A suffix n from 0 to 2 maps to
     * locatiob_type_0 + n, for example 2131886523 + 2 = 2131886525. This works only because
     * single-digit suffixes sort in numeric order.
     */
    public static final int locatiob_type_0 = 2131886523;
    
    public static final int locatiob_type_1 = 2131886524;
    
    public static final int locatiob_type_2 = 2131886525;
    
    /**
     * The nine location_ fields cover 2131886526 through 2131886534. location_error,
     * location_error_get_location and location_error_no_init are consecutive because each shares
     * the shorter name as a prefix.
     */
    public static final int location_centered = 2131886526;
    
    public static final int location_error = 2131886527;
    
    public static final int location_error_get_location = 2131886528;
    
    public static final int location_error_no_init = 2131886529;
    
    public static final int location_message = 2131886530;
    
    public static final int location_navi = 2131886531;
    
    public static final int location_no_permisson = 2131886532;
    
    public static final int location_permission_denied = 2131886533;
    
    public static final int location_search_tip = 2131886534;
    
    /**
     * The thirteen login_ fields run 2131886535 to 2131886547. logour_confirm and the logout_
     * fields follow them, because "logi" sorts below "logo".
     */
    public static final int login_btn_text = 2131886535;
    
    public static final int login_btn_text_code = 2131886536;
    
    public static final int login_btn_text_code_ppost = 2131886537;
    
    public static final int login_code_err = 2131886538;
    
    public static final int login_error = 2131886539;
    
    public static final int login_fail = 2131886540;
    
    public static final int login_input_code_hint = 2131886541;
    
    public static final int login_input_hint = 2131886542;
    
    public static final int login_input_option = 2131886543;
    
    public static final int login_options_text = 2131886544;
    
    public static final int login_send_code_success = 2131886545;
    
    public static final int login_tip_text = 2131886546;
    
    public static final int login_welcome_text = 2131886547;
    
    public static final int logour_confirm = 2131886548;
    
    public static final int logout_confirm_info = 2131886549;
    
    public static final int logout_err = 2131886550;
    
    /**
     * The sixteen m3_ fields occupy 2131886551 through 2131886566. They are string IDs like the
     * others, so reading them as numbers yields only IDs, never the values their names suggest.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131886551;
    
    public static final int m3_ref_typeface_brand_medium = 2131886552;
    
    public static final int m3_ref_typeface_brand_regular = 2131886553;
    
    public static final int m3_ref_typeface_plain_medium = 2131886554;
    
    public static final int m3_ref_typeface_plain_regular = 2131886555;
    
    public static final int m3_sys_motion_easing_emphasized = 2131886556;
    
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886557;
    
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886558;
    
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886559;
    
    public static final int m3_sys_motion_easing_legacy = 2131886560;
    
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886561;
    
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886562;
    
    public static final int m3_sys_motion_easing_linear = 2131886563;
    
    public static final int m3_sys_motion_easing_standard = 2131886564;
    
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886565;
    
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886566;
    
    public static final int main_road = 2131886567;
    
    public static final int mandarin_basic = 2131886568;
    
    public static final int mandarin_daily = 2131886569;
    
    public static final int mandarin_test = 2131886570;
    
    /**
     * map_type_0 through map_type_2 are 2131886571 to 2131886573. As with locatiob_type_,
     * map_type_0 + n reaches the right field for n from 0 to 2, because the suffixes are single
     * digits.
     */
    public static final int map_type_0 = 2131886571;
    
    public static final int map_type_1 = 2131886572;
    
    public static final int map_type_2 = 2131886573;
    
    /**
     * The 22 material_ fields run 2131886574 to 2131886595. They sort before the mtrl_ block
     * because "ma" is below "mt".
     */
    public static final int material_clock_display_divider = 2131886574;
    
    public static final int material_clock_toggle_content_description = 2131886575;
    
    public static final int material_hour_24h_suffix = 2131886576;
    
    public static final int material_hour_selection = 2131886577;
    
    public static final int material_hour_suffix = 2131886578;
    
    public static final int material_minute_selection = 2131886579;
    
    public static final int material_minute_suffix = 2131886580;
    
    public static final int material_motion_easing_accelerated = 2131886581;
    
    public static final int material_motion_easing_decelerated = 2131886582;
    
    public static final int material_motion_easing_emphasized = 2131886583;
    
    public static final int material_motion_easing_linear = 2131886584;
    
    public static final int material_motion_easing_standard = 2131886585;
    
    public static final int material_slider_range_end = 2131886586;
    
    public static final int material_slider_range_start = 2131886587;
    
    public static final int material_slider_value = 2131886588;
    
    public static final int material_timepicker_am = 2131886589;
    
    public static final int material_timepicker_clock_mode_description = 2131886590;
    
    public static final int material_timepicker_hour = 2131886591;
    
    /**
     * material_timepicker_minute has entry index 512 (2131886592 − 2131886080), hex 0x7F120200.
     * Here the entry field's second byte reaches 2 while the package and type bytes stay fixed.
     */
    public static final int material_timepicker_minute = 2131886592;
    
    public static final int material_timepicker_pm = 2131886593;
    
    public static final int material_timepicker_select_time = 2131886594;
    
    public static final int material_timepicker_text_input_mode_description = 2131886595;
    
    public static final int menu_home = 2131886596;
    
    public static final int menu_license = 2131886597;
    
    public static final int menu_more = 2131886598;
    
    public static final int menu_profile = 2131886599;
    
    public static final int menu_search = 2131886600;
    
    public static final int meter_format = 2131886601;
    
    public static final int meter_ten_format = 2131886602;
    
    public static final int mini_program_coming_soon = 2131886603;
    
    public static final int minute_format = 2131886604;
    
    /**
     * The four mode_ fields run bike, bus, drive, walk at 2131886605 through 2131886608. A mode
     * index can be added to mode_bike only if the index counts in this alphabetical order.
     */
    public static final int mode_bike = 2131886605;
    
    public static final int mode_bus = 2131886606;
    
    public static final int mode_drive = 2131886607;
    
    public static final int mode_walk = 2131886608;
    
    public static final int more_classic_apps = 2131886609;
    
    public static final int more_life_services = 2131886610;
    
    public static final int more_recharge_services = 2131886611;
    
    public static final int more_services = 2131886612;
    
    public static final int more_title = 2131886613;
    
    /**
     * The 62 mtrl_ fields form one run, 2131886614 through 2131886675. Inside it, the 37
     * mtrl_picker_ fields span 2131886629 to 2131886665.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886614;
    
    public static final int mtrl_checkbox_button_icon_path_checked = 2131886615;
    
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131886616;
    
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131886617;
    
    public static final int mtrl_checkbox_button_icon_path_name = 2131886618;
    
    public static final int mtrl_checkbox_button_path_checked = 2131886619;
    
    public static final int mtrl_checkbox_button_path_group_name = 2131886620;
    
    public static final int mtrl_checkbox_button_path_name = 2131886621;
    
    public static final int mtrl_checkbox_button_path_unchecked = 2131886622;
    
    public static final int mtrl_checkbox_state_description_checked = 2131886623;
    
    public static final int mtrl_checkbox_state_description_indeterminate = 2131886624;
    
    public static final int mtrl_checkbox_state_description_unchecked = 2131886625;
    
    public static final int mtrl_chip_close_icon_content_description = 2131886626;
    
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886627;
    
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886628;
    
    public static final int mtrl_picker_a11y_next_month = 2131886629;
    
    public static final int mtrl_picker_a11y_prev_month = 2131886630;
    
    public static final int mtrl_picker_announce_current_range_selection = 2131886631;
    
    public static final int mtrl_picker_announce_current_selection = 2131886632;
    
    public static final int mtrl_picker_announce_current_selection_none = 2131886633;
    
    public static final int mtrl_picker_cancel = 2131886634;
    
    public static final int mtrl_picker_confirm = 2131886635;
    
    public static final int mtrl_picker_date_header_selected = 2131886636;
    
    public static final int mtrl_picker_date_header_title = 2131886637;
    
    public static final int mtrl_picker_date_header_unselected = 2131886638;
    
    public static final int mtrl_picker_day_of_week_column_header = 2131886639;
    
    public static final int mtrl_picker_end_date_description = 2131886640;
    
    public static final int mtrl_picker_invalid_format = 2131886641;
    
    public static final int mtrl_picker_invalid_format_example = 2131886642;
    
    public static final int mtrl_picker_invalid_format_use = 2131886643;
    
    public static final int mtrl_picker_invalid_range = 2131886644;
    
    public static final int mtrl_picker_navigate_to_current_year_description = 2131886645;
    
    public static final int mtrl_picker_navigate_to_year_description = 2131886646;
    
    public static final int mtrl_picker_out_of_range = 2131886647;
    
    public static final int mtrl_picker_range_header_only_end_selected = 2131886648;
    
    public static final int mtrl_picker_range_header_only_start_selected = 2131886649;
    
    public static final int mtrl_picker_range_header_selected = 2131886650;
    
    public static final int mtrl_picker_range_header_title = 2131886651;
    
    public static final int mtrl_picker_range_header_unselected = 2131886652;
    
    public static final int mtrl_picker_save = 2131886653;
    
    public static final int mtrl_picker_start_date_description = 2131886654;
    
    public static final int mtrl_picker_text_input_date_hint = 2131886655;
    
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886656;
    
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886657;
    
    public static final int mtrl_picker_text_input_day_abbr = 2131886658;
    
    public static final int mtrl_picker_text_input_month_abbr = 2131886659;
    
    public static final int mtrl_picker_text_input_year_abbr = 2131886660;
    
    public static final int mtrl_picker_today_description = 2131886661;
    
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886662;
    
    public static final int mtrl_picker_toggle_to_day_selection = 2131886663;
    
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886664;
    
    public static final int mtrl_picker_toggle_to_year_selection = 2131886665;
    
    /**
     * The eight mtrl_switch_ fields occupy 2131886666 through 2131886673. mtrl_switch_thumb_ names
     * come before mtrl_switch_track_ names because 'h' sorts below 'r'.
     */
    public static final int mtrl_switch_thumb_group_name = 2131886666;
    
    public static final int mtrl_switch_thumb_path_checked = 2131886667;
    
    public static final int mtrl_switch_thumb_path_morphing = 2131886668;
    
    public static final int mtrl_switch_thumb_path_name = 2131886669;
    
    public static final int mtrl_switch_thumb_path_pressed = 2131886670;
    
    public static final int mtrl_switch_thumb_path_unchecked = 2131886671;
    
    public static final int mtrl_switch_track_decoration_path = 2131886672;
    
    public static final int mtrl_switch_track_path = 2131886673;
    
    public static final int mtrl_timepicker_cancel = 2131886674;
    
    public static final int mtrl_timepicker_confirm = 2131886675;
    
    public static final int my_collect = 2131886676;
    
    public static final int my_vip = 2131886677;
    
    /**
     * nav_detail_e (2131886678) precedes nav_detail_s (2131886679), and nav_type_1 and nav_type_2
     * follow at 2131886680 and 2131886681. For these two, nav_type_1 + (n − 1) gives nav_type_n.
     */
    public static final int nav_detail_e = 2131886678;
    
    public static final int nav_detail_s = 2131886679;
    
    public static final int nav_type_1 = 2131886680;
    
    public static final int nav_type_2 = 2131886681;
    
    /**
     * The twelve navi_ fields run 2131886682 to 2131886693. The five navigation_ fields come after
     * them at 2131886694 to 2131886698 because '_' (0x5F) sorts below 'g' (0x67).
     */
    public static final int navi_calculate_route = 2131886682;
    
    public static final int navi_change_dest_error = 2131886683;
    
    public static final int navi_count_update_failed = 2131886684;
    
    public static final int navi_end = 2131886685;
    
    public static final int navi_err_info = 2131886686;
    
    public static final int navi_init_error = 2131886687;
    
    public static final int navi_language = 2131886688;
    
    public static final int navi_night = 2131886689;
    
    public static final int navi_replan_error = 2131886690;
    
    public static final int navi_share_cansel = 2131886691;
    
    public static final int navi_share_con = 2131886692;
    
    public static final int navi_start_err = 2131886693;
    
    public static final int navigation_bus = 2131886694;
    
    public static final int navigation_car = 2131886695;
    
    public static final int navigation_fuel_discount = 2131886696;
    
    public static final int navigation_hotel = 2131886697;
    
    public static final int navigation_taxi = 2131886698;
    
    public static final int navigatoining_info = 2131886699;
    
    public static final int navo_info_text = 2131886700;
    
    public static final int nearby_empty_info = 2131886701;
    
    public static final int nearby_first_disabled = 2131886702;
    
    public static final int nearby_first_enabled = 2131886703;
    
    public static final int nearby_recommend = 2131886704;
    
    public static final int new_search_hint = 2131886705;
    
    public static final int new_text_1 = 2131886706;
    
    public static final int new_text_2 = 2131886707;
    
    public static final int night_mode_enabled = 2131886708;
    
    public static final int no_bus_route_available = 2131886709;
    
    public static final int no_favorites_message = 2131886710;
    
    public static final int no_related_places = 2131886711;
    
    public static final int no_search_data = 2131886712;
    
    public static final int no_sned = 2131886713;
    
    public static final int not_set = 2131886714;
    
    public static final int not_setting_address = 2131886715;
    
    public static final int not_vip = 2131886716;
    
    public static final int open_member = 2131886717;
    
    public static final int original_price_format = 2131886718;
    
    public static final int other = 2131886719;
    
    public static final int overview = 2131886720;
    
    public static final int password_toggle_content_description = 2131886721;
    
    /**
     * path_1 through path_4 are 2131886722 to 2131886725, so path_1 + (n − 1) reaches path_n for n
     * from 1 to 4. The path_password_ fields follow because digits sort before 'p'.
     */
    public static final int path_1 = 2131886722;
    
    public static final int path_2 = 2131886723;
    
    public static final int path_3 = 2131886724;
    
    public static final int path_4 = 2131886725;
    
    public static final int path_password_eye = 2131886726;
    
    public static final int path_password_eye_mask_strike_through = 2131886727;
    
    public static final int path_password_eye_mask_visible = 2131886728;
    
    public static final int path_password_strike_through = 2131886729;
    
    public static final int pause_star = 2131886730;
    
    public static final int pause_stop = 2131886731;
    
    /**
     * payment_cancelled, payment_failed and payment_success run 2131886732 to 2131886734 in letter
     * order. A payment result has to be mapped to them by name, not by position.
     */
    public static final int payment_cancelled = 2131886732;
    
    public static final int payment_failed = 2131886733;
    
    public static final int payment_success = 2131886734;
    
    public static final int per_read_phone_state = 2131886735;
    
    public static final int per_read_phone_state_denied = 2131886736;
    
    public static final int per_read_phote_state = 2131886737;
    
    /**
     * The four permissons_ fields run 2131886738 to 2131886741. For both login and notifaction,
     * _content precedes _title, so each title is its content ID plus 1.
     */
    public static final int permissons_login_content = 2131886738;
    
    public static final int permissons_login_title = 2131886739;
    
    public static final int permissons_notifaction_content = 2131886740;
    
    public static final int permissons_notifaction_title = 2131886741;
    
    public static final int phone_example = 2131886742;
    
    public static final int phone_login_tips = 2131886743;
    
    public static final int phone_number_error = 2131886744;
    
    public static final int phone_reset_change_hint = 2131886745;
    
    public static final int phone_reset_commit = 2131886746;
    
    public static final int phone_reset_commit_succeed = 2131886747;
    
    public static final int phone_reset_title = 2131886748;
    
    public static final int place_name = 2131886749;
    
    public static final int plan_number = 2131886750;
    
    public static final int plan_recommended = 2131886751;
    
    public static final int please_input_keyword = 2131886752;
    
    public static final int please_select_membership = 2131886753;
    
    public static final int please_set_address = 2131886754;
    
    /**
     * The eight plugin_ fields span 2131886755 to 2131886762. plugin_installed and
     * plugin_installed_t are adjacent because one name is a prefix of the other.
     */
    public static final int plugin_install_message = 2131886755;
    
    public static final int plugin_install_title = 2131886756;
    
    public static final int plugin_installed = 2131886757;
    
    public static final int plugin_installed_t = 2131886758;
    
    public static final int plugin_not_installed = 2131886759;
    
    public static final int plugin_uninstall = 2131886760;
    
    public static final int plugin_wrong_version = 2131886761;
    
    public static final int plugin_wrong_version_message = 2131886762;
    
    public static final int poi_dont_login = 2131886763;
    
    public static final int poi_dont_login_info = 2131886764;
    
    public static final int preference_copied = 2131886765;
    
    public static final int price_format = 2131886766;
    
    public static final int prifile_input_empty = 2131886767;
    
    public static final int privacy_policy = 2131886768;
    
    public static final int privacy_policy_title = 2131886769;
    
    /**
     * The privilege_ block holds six desc/title pairs, 2131886770 through 2131886781. Because 'd'
     * sorts below 't', each _title is its _desc plus 1. For example, privilege_location_title is
     * 2131886770 + 1 = 2131886771.
     */
    public static final int privilege_location_desc = 2131886770;
    
    public static final int privilege_location_title = 2131886771;
    
    public static final int privilege_navigation_desc = 2131886772;
    
    public static final int privilege_navigation_title = 2131886773;
    
    public static final int privilege_route_desc = 2131886774;
    
    public static final int privilege_route_title = 2131886775;
    
    public static final int privilege_safety_desc = 2131886776;
    
    public static final int privilege_safety_title = 2131886777;
    
    public static final int privilege_traffic_desc = 2131886778;
    
    public static final int privilege_traffic_title = 2131886779;
    
    public static final int privilege_user_desc = 2131886780;
    
    public static final int privilege_user_title = 2131886781;
    
    /**
     * The fourteen profile_ fields run 2131886782 to 2131886795. profile_update,
     * profile_update_username and profile_update_username_info are consecutive through shared
     * prefixes.
     */
    public static final int profile_about_us = 2131886782;
    
    public static final int profile_customer = 2131886783;
    
    public static final int profile_message_center = 2131886784;
    
    public static final int profile_my_collect = 2131886785;
    
    public static final int profile_no_record = 2131886786;
    
    public static final int profile_settings = 2131886787;
    
    public static final int profile_share = 2131886788;
    
    public static final int profile_title = 2131886789;
    
    public static final int profile_update = 2131886790;
    
    public static final int profile_update_username = 2131886791;
    
    public static final int profile_update_username_info = 2131886792;
    
    public static final int profile_username = 2131886793;
    
    public static final int profile_vip_center = 2131886794;
    
    public static final int profile_vip_user = 2131886795;
    
    public static final int protocol_agree = 2131886796;
    
    public static final int protocol_content = 2131886797;
    
    public static final int protocol_not_agree = 2131886798;
    
    public static final int protocol_tip = 2131886799;
    
    public static final int public_services = 2131886800;
    
    /**
     * recalculating_route (2131886801) is followed by _due_to_traffic_jam (2131886802) and
     * _due_to_yaw (2131886803). The base name sorts first because it is a prefix of both.
     */
    public static final int recalculating_route = 2131886801;
    
    public static final int recalculating_route_due_to_traffic_jam = 2131886802;
    
    public static final int recalculating_route_due_to_yaw = 2131886803;
    
    public static final int recommend = 2131886804;
    
    public static final int recommend_empty = 2131886805;
    
    public static final int recommend_title = 2131886806;
    
    public static final int recomment_orders = 2131886807;
    
    /**
     * The seven refresh_footer_ fields (2131886808 to 2131886814) come before the eight
     * refresh_header_ fields (2131886815 to 2131886822). Footer and header differ in count, so an
     * offset taken in one block cannot be applied to the other.
     */
    public static final int refresh_footer_failed = 2131886808;
    
    public static final int refresh_footer_finish = 2131886809;
    
    public static final int refresh_footer_loading = 2131886810;
    
    public static final int refresh_footer_nothing = 2131886811;
    
    public static final int refresh_footer_pulling = 2131886812;
    
    public static final int refresh_footer_refreshing = 2131886813;
    
    public static final int refresh_footer_release = 2131886814;
    
    public static final int refresh_header_failed = 2131886815;
    
    public static final int refresh_header_finish = 2131886816;
    
    public static final int refresh_header_loading = 2131886817;
    
    public static final int refresh_header_pulling = 2131886818;
    
    public static final int refresh_header_refreshing = 2131886819;
    
    public static final int refresh_header_release = 2131886820;
    
    public static final int refresh_header_secondary = 2131886821;
    
    public static final int refresh_header_update = 2131886822;
    
    public static final int remove_collect = 2131886823;
    
    public static final int remove_collect_err = 2131886824;
    
    public static final int req_location_toast = 2131886825;
    
    public static final int resend_verification_code = 2131886826;
    
    /**
     * result_err_30007 (2131886827) sorts before result_err_3003 (2131886828). The names are
     * compared as text: at the fourth digit, '0' (0x30) is below '3' (0x33), whatever the numbers'
     * size.
     */
    public static final int result_err_30007 = 2131886827;
    
    public static final int result_err_3003 = 2131886828;
    
    public static final int ride = 2131886829;
    
    public static final int route_detail_distance = 2131886830;
    
    public static final int route_detail_time = 2131886831;
    
    public static final int route_detail_title = 2131886832;
    
    public static final int route_distance_km = 2131886833;
    
    public static final int route_info = 2131886834;
    
    /**
     * The fourteen route_label_ fields run 2131886835 through 2131886848, and the last,
     * route_label_wide_road, is entry 768 = 0x7F120300. A label code has to be mapped to one of
     * them explicitly, since their order is alphabetical.
     */
    public static final int route_label_cheapest = 2131886835;
    
    public static final int route_label_free = 2131886836;
    
    public static final int route_label_has_small_road = 2131886837;
    
    public static final int route_label_less_lights = 2131886838;
    
    public static final int route_label_less_traffic_lights = 2131886839;
    
    public static final int route_label_near = 2131886840;
    
    public static final int route_label_popular_choice = 2131886841;
    
    public static final int route_label_recommended = 2131886842;
    
    public static final int route_label_recommended_plan = 2131886843;
    
    public static final int route_label_regular = 2131886844;
    
    public static final int route_label_save_money = 2131886845;
    
    public static final int route_label_short = 2131886846;
    
    public static final int route_label_shortest = 2131886847;
    
    public static final int route_label_wide_road = 2131886848;
    
    public static final int route_time_approx = 2131886849;
    
    public static final int router_running = 2131886850;
    
    public static final int routes_info = 2131886851;
    
    public static final int rule_dont_find = 2131886852;
    
    public static final int rule_type_0 = 2131886853;
    
    public static final int rule_type_1 = 2131886854;
    
    /**
     * s_e_empty (2131886855) sorts before same_feed_err_1 because '_' (0x5F) is below 'a' (0x61)
     * at the second byte.
     */
    public static final int s_e_empty = 2131886855;
    
    /**
     * same_feed_err_1 is 2131886856, which is 424 above feed_err_1 at 2131886432. The gap counts
     * every name that sorts between them, so the two parallel groups cannot be converted into each
     * other by a fixed offset outside this exact set.
     */
    public static final int same_feed_err_1 = 2131886856;
    
    public static final int same_feed_err_2 = 2131886857;
    
    public static final int same_feed_err_3 = 2131886858;
    
    public static final int same_feed_err_other = 2131886859;
    
    public static final int save_history_failed = 2131886860;
    
    public static final int sdk = 2131886861;
    
    public static final int sdk_mode = 2131886862;
    
    /**
     * The search fields run from search (2131886863) through search_title (2131886878), sixteen in
     * all. searchbar_ and searchview_ follow because '_' (0x5F) sorts below 'b' and 'v'.
     */
    public static final int search = 2131886863;
    
    public static final int search_adapter_toast = 2131886864;
    
    public static final int search_botton_text = 2131886865;
    
    public static final int search_cheapest = 2131886866;
    
    public static final int search_drive_bt_info_text = 2131886867;
    
    public static final int search_empty = 2131886868;
    
    public static final int search_fastest = 2131886869;
    
    public static final int search_hint = 2131886870;
    
    public static final int search_input_hint = 2131886871;
    
    public static final int search_item_address = 2131886872;
    
    public static final int search_item_navigation = 2131886873;
    
    public static final int search_menu_title = 2131886874;
    
    public static final int search_recommend = 2131886875;
    
    public static final int search_result_title = 2131886876;
    
    public static final int search_shortest = 2131886877;
    
    public static final int search_title = 2131886878;
    
    public static final int searchbar_scrolling_view_behavior = 2131886879;
    
    public static final int searchview_clear_text_content_description = 2131886880;
    
    public static final int searchview_navigation_content_description = 2131886881;
    
    public static final int second_format = 2131886882;
    
    public static final int section_health = 2131886883;
    
    public static final int section_life = 2131886884;
    
    public static final int section_other = 2131886885;
    
    public static final int section_travel = 2131886886;
    
    public static final int select_collect_address = 2131886887;
    
    public static final int select_language_title = 2131886888;
    
    public static final int set_collect_err = 2131886889;
    
    public static final int set_collect_success = 2131886890;
    
    public static final int set_start_location = 2131886891;
    
    /**
     * The nineteen setting_ fields span 2131886892 to 2131886910. Within them,
     * setting_language_cn, _switchover and _ug are consecutive at 2131886901 to 2131886903.
     */
    public static final int setting_about = 2131886892;
    
    public static final int setting_agreement = 2131886893;
    
    public static final int setting_auto = 2131886894;
    
    public static final int setting_bind_err = 2131886895;
    
    public static final int setting_bind_phone = 2131886896;
    
    public static final int setting_bind_wechat = 2131886897;
    
    public static final int setting_cache = 2131886898;
    
    public static final int setting_exit = 2131886899;
    
    public static final int setting_init_err = 2131886900;
    
    public static final int setting_language_cn = 2131886901;
    
    public static final int setting_language_switchover = 2131886902;
    
    public static final int setting_language_ug = 2131886903;
    
    public static final int setting_password = 2131886904;
    
    public static final int setting_phone = 2131886905;
    
    public static final int setting_privacy_policy = 2131886906;
    
    public static final int setting_service_agreement = 2131886907;
    
    public static final int setting_title = 2131886908;
    
    public static final int setting_update = 2131886909;
    
    public static final int setting_update_err_info = 2131886910;
    
    /**
     * share (2131886911) heads share_cancel through share_type (2131886912 to 2131886917).
     * shared_friends_suc and shared_wechat_suc follow because '_' (0x5F) sorts below 'd' (0x64).
     */
    public static final int share = 2131886911;
    
    public static final int share_cancel = 2131886912;
    
    public static final int share_denied = 2131886913;
    
    public static final int share_failed = 2131886914;
    
    public static final int share_suc = 2131886915;
    
    public static final int share_to_friend = 2131886916;
    
    public static final int share_type = 2131886917;
    
    public static final int shared_friends_suc = 2131886918;
    
    public static final int shared_wechat_suc = 2131886919;
    
    public static final int sheet_map_location_type = 2131886920;
    
    public static final int sheet_map_nav_type = 2131886921;
    
    public static final int sheet_map_rule_type = 2131886922;
    
    public static final int sheet_map_type = 2131886923;
    
    /**
     * The shortcut_ fields come in base/_long pairs, 2131886924 through 2131886931. In each pair,
     * _long is the base ID plus 1, for example shortcut_work 2131886930 and shortcut_work_long
     * 2131886931.
     */
    public static final int shortcut_home = 2131886924;
    
    public static final int shortcut_home_long = 2131886925;
    
    public static final int shortcut_route = 2131886926;
    
    public static final int shortcut_route_long = 2131886927;
    
    public static final int shortcut_start = 2131886928;
    
    public static final int shortcut_start_long = 2131886929;
    
    public static final int shortcut_work = 2131886930;
    
    public static final int shortcut_work_long = 2131886931;
    
    public static final int side_road = 2131886932;
    
    public static final int side_sheet_accessibility_pane_title = 2131886933;
    
    public static final int side_sheet_behavior = 2131886934;
    
    public static final int start = 2131886935;
    
    public static final int start_error = 2131886936;
    
    public static final int start_navigation_emulator = 2131886937;
    
    public static final int start_smart_navigation = 2131886938;
    
    public static final int start_wechat_pay_err = 2131886939;
    
    public static final int station_count = 2131886940;
    
    public static final int status_bar_notification_info_overflow = 2131886941;
    
    public static final int status_layout_error_network = 2131886942;
    
    public static final int status_layout_error_request = 2131886943;
    
    public static final int status_layout_no_data = 2131886944;
    
    public static final int status_layout_retry = 2131886945;
    
    /**
     * The nine step_ fields run 2131886946 to 2131886954. step_taxi, step_taxi_from and
     * step_taxi_to are consecutive through the shared prefix.
     */
    public static final int step_alight_at = 2131886946;
    
    public static final int step_board_at = 2131886947;
    
    public static final int step_destination = 2131886948;
    
    public static final int step_taxi = 2131886949;
    
    public static final int step_taxi_from = 2131886950;
    
    public static final int step_taxi_to = 2131886951;
    
    public static final int step_transfer_same_station = 2131886952;
    
    public static final int step_walk_distance = 2131886953;
    
    public static final int step_walk_navigation = 2131886954;
    
    /**
     * subject1 (2131886955) and subject4 (2131886956) differ by one even though their suffixes
     * differ by three. No subject2 or subject3 exists here, so subject1 + (n − 1) only works for n
     * = 1.
     */
    public static final int subject1 = 2131886955;
    
    public static final int subject4 = 2131886956;
    
    public static final int success = 2131886957;
    
    public static final int summary_collapsed_preference_list = 2131886958;
    
    public static final int surface_text = 2131886959;
    
    public static final int switch_parallel = 2131886960;
    
    public static final int switched_to_2d_mode = 2131886961;
    
    public static final int switched_to_3d_mode = 2131886962;
    
    public static final int switched_to_normal_mode = 2131886963;
    
    public static final int taxi = 2131886964;
    
    public static final int taxi_estimated_cost = 2131886965;
    
    public static final int tips_choose_poi = 2131886966;
    
    public static final int title_route_selection = 2131886967;
    
    /**
     * tool_2_1 has entry index 888, hex 0x7F120378. The fifteen tool_2_ fields sort as text:
     * tool_2_1, then tool_2_10 through tool_2_15, then tool_2_2 through tool_2_9.
     */
    public static final int tool_2_1 = 2131886968;
    
    public static final int tool_2_10 = 2131886969;
    
    public static final int tool_2_11 = 2131886970;
    
    public static final int tool_2_12 = 2131886971;
    
    public static final int tool_2_13 = 2131886972;
    
    public static final int tool_2_14 = 2131886973;
    
    public static final int tool_2_15 = 2131886974;
    
    /**
     * tool_2_2 is 2131886975, which is tool_2_1 plus 7, not plus 1, because tool_2_10 through
     * tool_2_15 sort between them. An index n cannot be turned into tool_2_n by adding n − 1 to
     * tool_2_1.
     */
    public static final int tool_2_2 = 2131886975;
    
    public static final int tool_2_3 = 2131886976;
    
    public static final int tool_2_4 = 2131886977;
    
    public static final int tool_2_5 = 2131886978;
    
    public static final int tool_2_6 = 2131886979;
    
    public static final int tool_2_7 = 2131886980;
    
    public static final int tool_2_8 = 2131886981;
    
    public static final int tool_2_9 = 2131886982;
    
    /**
     * The lettered tool_ fields start at tool_access (2131886983) after all tool_2_ names, because
     * digits sort before letters. In total the tool_ prefix covers 68 IDs, 2131886968 through
     * 2131887035.
     */
    public static final int tool_access = 2131886983;
    
    public static final int tool_address = 2131886984;
    
    public static final int tool_audiobook = 2131886985;
    
    public static final int tool_billiards = 2131886986;
    
    public static final int tool_car_repair = 2131886987;
    
    public static final int tool_car_sales = 2131886988;
    
    public static final int tool_car_service = 2131886989;
    
    public static final int tool_company = 2131886990;
    
    public static final int tool_credits = 2131886991;
    
    public static final int tool_data_plan = 2131886992;
    
    public static final int tool_data_recharge = 2131886993;
    
    public static final int tool_dating = 2131886994;
    
    public static final int tool_driver_learning = 2131886995;
    
    public static final int tool_driving_license = 2131886996;
    
    public static final int tool_event = 2131886997;
    
    public static final int tool_finance = 2131886998;
    
    public static final int tool_flight_ticket = 2131886999;
    
    public static final int tool_food = 2131887000;
    
    public static final int tool_food_drink = 2131887001;
    
    /**
     * tool_gas (2131887002) and tool_gas_2 (2131887003) are adjacent because the shorter name is a
     * prefix of the longer. Both differ from home_gas at 2131886483.
     */
    public static final int tool_gas = 2131887002;
    
    public static final int tool_gas_2 = 2131887003;
    
    public static final int tool_gov_service = 2131887004;
    
    public static final int tool_government = 2131887005;
    
    public static final int tool_health = 2131887006;
    
    public static final int tool_hotel_page1 = 2131887007;
    
    public static final int tool_indoor = 2131887008;
    
    public static final int tool_job_finding = 2131887009;
    
    public static final int tool_life = 2131887010;
    
    public static final int tool_life_wiki = 2131887011;
    
    public static final int tool_mandarin = 2131887012;
    
    public static final int tool_mandarin_learning = 2131887013;
    
    public static final int tool_medical = 2131887014;
    
    public static final int tool_more = 2131887015;
    
    public static final int tool_motorcycle = 2131887016;
    
    public static final int tool_movie = 2131887017;
    
    public static final int tool_news = 2131887018;
    
    public static final int tool_phone_bill = 2131887019;
    
    public static final int tool_phone_recharge = 2131887020;
    
    public static final int tool_public = 2131887021;
    
    public static final int tool_residence = 2131887022;
    
    public static final int tool_scenery = 2131887023;
    
    public static final int tool_sports = 2131887024;
    
    public static final int tool_tourism = 2131887025;
    
    public static final int tool_tracking = 2131887026;
    
    public static final int tool_traffic_violation = 2131887027;
    
    public static final int tool_train_ticket = 2131887028;
    
    public static final int tool_translation = 2131887029;
    
    public static final int tool_transportation = 2131887030;
    
    public static final int tool_utility = 2131887031;
    
    public static final int tool_utility_bill = 2131887032;
    
    public static final int tool_virtual = 2131887033;
    
    public static final int tool_weather = 2131887034;
    
    public static final int tool_weather_check = 2131887035;
    
    /**
     * tools_input (2131887036) comes right after tool_weather_check, because "tool_" is followed
     * by '_' (0x5F) and "tools" by 's' (0x73).
     */
    public static final int tools_input = 2131887036;
    
    public static final int total_cost = 2131887037;
    
    public static final int total_distance = 2131887038;
    
    public static final int total_duration = 2131887039;
    
    public static final int traffic_disabled = 2131887040;
    
    public static final int traffic_enabled = 2131887041;
    
    public static final int traffic_light = 2131887042;
    
    public static final int traffic_light_count = 2131887043;
    
    public static final int translate = 2131887044;
    
    public static final int translate_err = 2131887045;
    
    public static final int translate_poi = 2131887046;
    
    public static final int translate_success = 2131887047;
    
    public static final int try_other_transport_mode = 2131887048;
    
    /**
     * The nine tts_ fields run 2131887049 to 2131887057, with four tts_camera_ names before five
     * tts_facility_ names. They share no numeric relation with the facility_ block.
     */
    public static final int tts_camera_slow_down = 2131887049;
    
    public static final int tts_camera_speed_limit = 2131887050;
    
    public static final int tts_camera_warning_high = 2131887051;
    
    public static final int tts_camera_warning_normal = 2131887052;
    
    public static final int tts_facility_curve = 2131887053;
    
    public static final int tts_facility_school = 2131887054;
    
    public static final int tts_facility_slippery = 2131887055;
    
    public static final int tts_facility_slope = 2131887056;
    
    public static final int tts_facility_warning = 2131887057;
    
    public static final int type_location = 2131887058;
    
    public static final int type_navigation = 2131887059;
    
    public static final int type_search = 2131887060;
    
    public static final int uninstall_failed = 2131887061;
    
    /**
     * The sixteen update_ fields span 2131887062 through 2131887077. update_status_failed,
     * _running, _start and _successful run 2131887071 to 2131887074 in letter order, not in the
     * order of a status lifecycle.
     */
    public static final int update_content = 2131887062;
    
    public static final int update_error = 2131887063;
    
    public static final int update_error_profile = 2131887064;
    
    public static final int update_fast_new = 2131887065;
    
    public static final int update_no = 2131887066;
    
    public static final int update_no_update = 2131887067;
    
    public static final int update_notification_channel_id = 2131887068;
    
    public static final int update_notification_channel_name = 2131887069;
    
    public static final int update_permission_hint = 2131887070;
    
    public static final int update_status_failed = 2131887071;
    
    public static final int update_status_running = 2131887072;
    
    public static final int update_status_start = 2131887073;
    
    public static final int update_status_successful = 2131887074;
    
    public static final int update_success = 2131887075;
    
    public static final int update_title = 2131887076;
    
    public static final int update_yes = 2131887077;
    
    public static final int used = 2131887078;
    
    public static final int user_agreement_title = 2131887079;
    
    public static final int user_service_agreement = 2131887080;
    
    public static final int usually_address = 2131887081;
    
    public static final int usually_go_address = 2131887082;
    
    public static final int uyghur = 2131887083;
    
    /**
     * v7_preference_off (2131887084) precedes v7_preference_on (2131887085) for the same reason as
     * abc_capital_off and abc_capital_on: "off" sorts below "on".
     */
    public static final int v7_preference_off = 2131887084;
    
    public static final int v7_preference_on = 2131887085;
    
    public static final int verification_code_hint = 2131887086;
    
    /**
     * The 32 vip_ fields span 2131887087 through 2131887118. vip_lifetime, vip_month, vip_season
     * and vip_year are scattered within them, so no offset arithmetic links a plan length to its
     * ID.
     */
    public static final int vip_activate = 2131887087;
    
    public static final int vip_activated_success = 2131887088;
    
    public static final int vip_buy_now = 2131887089;
    
    public static final int vip_center_renew_title = 2131887090;
    
    public static final int vip_center_title = 2131887091;
    
    public static final int vip_expire_date = 2131887092;
    
    public static final int vip_expire_today = 2131887093;
    
    public static final int vip_expired = 2131887094;
    
    public static final int vip_features_title = 2131887095;
    
    public static final int vip_lifetime = 2131887096;
    
    public static final int vip_membership_title = 2131887097;
    
    public static final int vip_month = 2131887098;
    
    public static final int vip_not_activated = 2131887099;
    
    public static final int vip_privilege_title = 2131887100;
    
    public static final int vip_renew = 2131887101;
    
    public static final int vip_renew_now = 2131887102;
    
    public static final int vip_season = 2131887103;
    
    /**
     * vip_tag_lifetime has entry index 1024 (2131887104 − 2131886080), hex 0x7F120400. It is the
     * first value whose entry index needs the 0x04 second byte.
     */
    public static final int vip_tag_lifetime = 2131887104;
    
    public static final int vip_tag_popular = 2131887105;
    
    public static final int vip_tag_recommend = 2131887106;
    
    public static final int vip_tag_value = 2131887107;
    
    public static final int vip_terms_service = 2131887108;
    
    public static final int vip_tint = 2131887109;
    
    /**
     * The five vip_type_ fields run default, lifetime, monthly, seasonal, yearly at 2131887110
     * through 2131887114. This is alphabetical order, not order by duration.
     */
    public static final int vip_type_default = 2131887110;
    
    public static final int vip_type_lifetime = 2131887111;
    
    public static final int vip_type_monthly = 2131887112;
    
    public static final int vip_type_seasonal = 2131887113;
    
    public static final int vip_type_yearly = 2131887114;
    
    public static final int vip_user_subtitle = 2131887115;
    
    public static final int vip_user_title = 2131887116;
    
    public static final int vip_valid_until = 2131887117;
    
    public static final int vip_year = 2131887118;
    
    public static final int wait_for_sms_code = 2131887119;
    
    /**
     * The thirteen weather_ fields cover 2131887120 through 2131887132. weather_unknown sits
     * second to last, between thunder and windy, so it cannot serve as a sentinel at either end.
     */
    public static final int weather_cloudy = 2131887120;
    
    public static final int weather_fog = 2131887121;
    
    public static final int weather_haze = 2131887122;
    
    public static final int weather_heavy_rain = 2131887123;
    
    public static final int weather_light_rain = 2131887124;
    
    public static final int weather_moderate_rain = 2131887125;
    
    public static final int weather_overcast = 2131887126;
    
    public static final int weather_sandstorm = 2131887127;
    
    public static final int weather_snow = 2131887128;
    
    public static final int weather_sunny = 2131887129;
    
    public static final int weather_thunder = 2131887130;
    
    public static final int weather_unknown = 2131887131;
    
    public static final int weather_windy = 2131887132;
    
    public static final int web_title = 2131887133;
    
    /**
     * wechat (2131887134) and its three wechat_ fields run to 2131887137. weichat_logining follows
     * at 2131887138 because 'i' (0x69) sorts after 'c' (0x63), so it is outside a range test on
     * the wechat_ block.
     */
    public static final int wechat = 2131887134;
    
    public static final int wechat_example = 2131887135;
    
    public static final int wechat_login_info = 2131887136;
    
    public static final int wechat_not_installed = 2131887137;
    
    public static final int weichat_logining = 2131887138;
    
    /**
     * whiting_login is the last name in sorted order, at entry index 1059, hex 0x7F120423. Up to
     * and including this field, name order and ID order agree. The four fields below break that
     * agreement.
     */
    public static final int whiting_login = 2131887139;

    /** Strings that RouteMapController names and the block above lacks; res/values/public.xml pins them. */
    public static final int IDS_ADD_MY_POINT = 2131887140;

    /**
     * IDS_ARRIVE is 2131887141, hex 0x7F120425. In byte order, uppercase 'I' (0x49) would put the
     * IDS_ names ahead of _0_kb, so code that assumes IDs follow name order must stop at
     * whiting_login.
     */
    public static final int IDS_ARRIVE = 2131887141;

    /**
     * IDS_PLAN_ROUTE_TIP is 2131887142, hex 0x7F120426. It is a compile-time constant exactly like
     * the lowercase fields, and it falls in the same 0x7F12 package and type prefix.
     */
    public static final int IDS_PLAN_ROUTE_TIP = 2131887142;

    /**
     * IDS_ROUTENEDLOADING closes the table at entry index 1063, hex 0x7F120427.
     * IDS_ROUTENEDLOADING & 0xFFFF = 1063, and 1063 + 1 = 1064 matches the number of fields. A
     * table indexed by entry index therefore needs exactly 1064 slots.
     */
    public static final int IDS_ROUTENEDLOADING = 2131887143;
}
