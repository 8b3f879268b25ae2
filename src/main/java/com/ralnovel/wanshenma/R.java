package com.ralnovel.wanshenma;

/**
 * This app's resource ids, one nested class per resource type.
 */
public final class R {
    /**
     * Each constant is an Android resource ID of the form 0xPPTTEEEE: package byte 0x7F for this app,
     * type byte 0x02 for drawables, then a 16-bit entry index. For example, 2130837504 is 0x7F020000,
     * entry 0. These are compile-time constants, so other classes copy the numbers in when compiled. A
     * changed value only takes effect once every reader is rebuilt against the same packaged resource
     * table.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha=2130837504;
        public static final int backgame_complete=2130837564;
        public static final int backgame_undownload=2130837565;
        public static final int bigitem_textbg=2130837566;
        public static final int btn_select_bg=2130837567;
        public static final int control=2130837568;
        public static final int dialog_bg=2130837569;
        public static final int divider=2130837570;
        public static final int download_progress=2130837571;
        public static final int drawer_shadow=2130837572;
        public static final int framebg=2130837573;
        public static final int gpd_background=2130837574;
        /**
         * Field order here does not follow ID order. loading is entry 0x48, while ic_drawer on the
         * next line is 0x47. Lookups depend only on the values, so fields can be reordered freely, but
         * each number must stay matched to its packaged entry.
         */
        public static final int loading=2130837576;
        public static final int ic_drawer=2130837575;
        /**
         * back is entry 0x3B, right after the last abc_ entry at 0x3A. The app's own drawables fill
         * 0x3B through 0x56 with no gaps.
         */
        public static final int back=2130837563;
        public static final int namebg=2130837580;
        public static final int wsmbg=2130837588;
        /**
         * The name icon also appears in R.id and R.raw with other numbers. Names are unique only
         * within one type, and the differing type byte keeps the IDs distinct.
         */
        public static final int icon=2130837589;
        public static final int moregame=2130837578;
        public static final int logo=2130837577;

        public static final int progress_gray=2130837581;
        public static final int progress_red=2130837582;
        public static final int quit_complete=2130837583;
        public static final int quit_download=2130837584;
        public static final int quit_undownload=2130837585;
        public static final int top_select=2130837586;
        public static final int update_bg=2130837587;
        public static final int mp_warning_32x32_n=2130837579;
        public static final int notification_template_icon_bg=2130837590;
        public static final int abc_btn_borderless_material=2130837505;
        public static final int abc_btn_check_material=2130837506;
        public static final int abc_btn_check_to_on_mtrl_000=2130837507;
        public static final int abc_btn_check_to_on_mtrl_015=2130837508;
        public static final int abc_btn_default_mtrl_shape=2130837509;
        public static final int abc_btn_radio_material=2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000=2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015=2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha=2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha=2130837514;
        public static final int abc_btn_switch_to_on_mtrl_00001=2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012=2130837516;
        public static final int abc_cab_background_internal_bg=2130837517;
        public static final int abc_cab_background_top_material=2130837518;
        public static final int abc_cab_background_top_mtrl_alpha=2130837519;
        public static final int abc_dialog_material_background_dark=2130837520;
        public static final int abc_dialog_material_background_light=2130837521;
        public static final int abc_edit_text_material=2130837522;
        public static final int abc_ic_ab_back_mtrl_am_alpha=2130837523;
        public static final int abc_ic_clear_mtrl_alpha=2130837524;
        public static final int abc_ic_commit_search_api_mtrl_alpha=2130837525;
        public static final int abc_ic_go_search_api_mtrl_alpha=2130837526;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=2130837527;
        public static final int abc_ic_menu_cut_mtrl_alpha=2130837528;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2130837529;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=2130837530;
        public static final int abc_ic_menu_selectall_mtrl_alpha=2130837531;
        public static final int abc_ic_menu_share_mtrl_alpha=2130837532;
        public static final int abc_ic_search_api_mtrl_alpha=2130837533;
        public static final int abc_ic_voice_search_api_mtrl_alpha=2130837534;
        public static final int abc_item_background_holo_dark=2130837535;
        public static final int abc_item_background_holo_light=2130837536;
        public static final int abc_list_divider_mtrl_alpha=2130837537;
        public static final int abc_list_focused_holo=2130837538;
        public static final int abc_list_longpressed_holo=2130837539;
        public static final int abc_list_pressed_holo_dark=2130837540;
        public static final int abc_list_pressed_holo_light=2130837541;
        public static final int abc_list_selector_background_transition_holo_dark=2130837542;
        public static final int abc_list_selector_background_transition_holo_light=2130837543;
        public static final int abc_list_selector_disabled_holo_dark=2130837544;
        public static final int abc_list_selector_disabled_holo_light=2130837545;
        public static final int abc_list_selector_holo_dark=2130837546;
        public static final int abc_list_selector_holo_light=2130837547;
        public static final int abc_menu_hardkey_panel_mtrl_mult=2130837548;
        public static final int abc_popup_background_mtrl_mult=2130837549;
        public static final int abc_ratingbar_full_material=2130837550;
        public static final int abc_spinner_mtrl_am_alpha=2130837551;
        public static final int abc_spinner_textfield_background_material=2130837552;
        public static final int abc_switch_thumb_material=2130837553;
        public static final int abc_switch_track_mtrl_alpha=2130837554;
        public static final int abc_tab_indicator_material=2130837555;
        public static final int abc_tab_indicator_mtrl_alpha=2130837556;
        public static final int abc_text_cursor_mtrl_alpha=2130837557;
        public static final int abc_textfield_activated_mtrl_alpha=2130837558;
        public static final int abc_textfield_default_mtrl_alpha=2130837559;
        public static final int abc_textfield_search_activated_mtrl_alpha=2130837560;
        public static final int abc_textfield_search_default_mtrl_alpha=2130837561;
        public static final int abc_textfield_search_material=2130837562;
    }

    /**
     * View IDs use type byte 0x0A, so every value here is 0x7F0Axxxx. For example, action0
     * (2131361918) is 0x7F0A007E. Entry numbers follow the packaged table's order, not the field order
     * or the alphabet, which is why neighbouring fields jump around.
     */
    public static final class id {
        public static final int action0 = 2131361918;
        public static final int action_bar = 2131361883;
        public static final int action_bar_activity_content = 2131361802;
        public static final int action_bar_container = 2131361882;
        public static final int action_bar_root = 2131361878;
        public static final int action_bar_spinner = 2131361803;
        public static final int action_bar_subtitle = 2131361855;
        public static final int action_bar_title = 2131361854;
        public static final int action_context_bar = 2131361884;
        public static final int action_divider = 2131361922;
        /**
         * action_example, at 0x93, holds the highest entry in this type. Numbers come from the
         * resource build; a hand-picked value can collide with an existing entry and make a lookup
         * find the wrong view.
         */
        public static final int action_example = 2131361939;
        public static final int action_menu_divider = 2131361804;
        public static final int action_menu_presenter = 2131361805;
        public static final int action_mode_bar = 2131361880;
        public static final int action_mode_bar_stub = 2131361879;
        public static final int action_mode_close_button = 2131361856;
        public static final int action_settings = 2131361938;
        /**
         * CertificateDetails through WarningImage take the lowest entries, 0x00 to 0x09.
         * action_bar_activity_content follows at 0x0A.
         */
        public static final int CertificateDetails = 2131361792;
        public static final int Footer = 2131361793;
        public static final int Header = 2131361794;
        /**
         * Field names are case-sensitive. Line1 here is entry 0x03, while line1 further down is a
         * separate ID at 0x83.
         */
        public static final int Line1 = 2131361795;
        public static final int Line2 = 2131361796;
        public static final int ROW1 = 2131361797;
        public static final int ROW2 = 2131361798;
        public static final int ServerName = 2131361799;
        public static final int TrustQuestion = 2131361800;
        public static final int WarningImage = 2131361801;
        public static final int activity_chooser_view_content = 2131361857;
        public static final int alertTitle = 2131361867;
        public static final int always = 2131361841;
        public static final int backGameImage = 2131361906;
        public static final int beginning = 2131361838;
        public static final int buttonPanel = 2131361873;
        public static final int button_cancel = 2131361806;
        public static final int button_ok = 2131361807;
        public static final int cancel_action = 2131361919;
        public static final int cancle_btn = 2131361904;
        public static final int cancle_title = 2131361900;
        public static final int center_view = 2131361902;
        public static final int check_update = 2131361910;
        public static final int checkbox = 2131361875;
        public static final int chronometer = 2131361925;
        public static final int collapseActionView = 2131361842;
        public static final int confirm_btn = 2131361903;
        public static final int contentPanel = 2131361868;
        public static final int custom = 2131361872;
        public static final int customPanel = 2131361871;
        public static final int decor_content_parent = 2131361881;
        public static final int default_activity_button = 2131361860;
        public static final int dialog = 2131361846;
        public static final int disableHome = 2131361831;
        public static final int downloadProgress = 2131361908;
        public static final int dropdown = 2131361847;
        public static final int edit_query = 2131361885;
        public static final int empty = 2131361808;
        public static final int end = 2131361839;
        public static final int end_padder = 2131361930;
        public static final int expand_activities_button = 2131361858;
        public static final int expanded_menu = 2131361874;
        public static final int file_save_button = 2131361809;
        public static final int file_save_label = 2131361810;
        public static final int file_save_name = 2131361811;
        public static final int file_save_panel = 2131361812;
        public static final int filecheck = 2131361813;
        public static final int filename = 2131361814;
        public static final int filepath = 2131361815;
        public static final int first_image = 2131361816;
        public static final int gameName = 2131361933;
        public static final int home = 2131361817;
        public static final int homeAsUp = 2131361832;
        /**
         * This icon is 0x7F0A0046 and is unrelated to the drawable named icon (0x7F020055). Passing
         * one where the other is expected compiles but resolves to a different resource type.
         */
        public static final int icon = 2131361862;
        public static final int ifRoom = 2131361843;
        public static final int image = 2131361859;
        public static final int info = 2131361929;
        public static final int item_click_support = 2131361818;
        public static final int item_selection_support = 2131361819;
        public static final int line1 = 2131361923;
        public static final int line3 = 2131361927;
        public static final int list = 2131361820;
        public static final int listMode = 2131361828;
        public static final int list_item = 2131361861;
        public static final int logoImage = 2131361899;
        public static final int main_tabs_container = 2131361898;
        public static final int media_actions = 2131361921;
        public static final int middle = 2131361840;
        public static final int multiply = 2131361849;
        public static final int never = 2131361844;
        public static final int newGame = 2131361821;
        public static final int none = 2131361833;
        public static final int normal = 2131361829;
        public static final int operateLinear = 2131361931;
        public static final int operatePic = 2131361932;
        public static final int parentPanel = 2131361864;
        public static final int progress_circular = 2131361822;
        public static final int progress_horizontal = 2131361823;
        public static final int quitGameImage = 2131361907;
        public static final int radio = 2131361877;
        public static final int screen = 2131361850;
        public static final int scrollView = 2131361869;
        public static final int search_badge = 2131361887;
        public static final int search_bar = 2131361886;
        public static final int search_button = 2131361888;
        public static final int search_close_btn = 2131361893;
        public static final int search_edit_frame = 2131361889;
        public static final int search_go_btn = 2131361895;
        public static final int search_mag_icon = 2131361890;
        public static final int search_plate = 2131361891;
        public static final int search_src_text = 2131361892;
        public static final int search_voice_btn = 2131361896;
        public static final int select_bg = 2131361916;
        public static final int select_dialog_listview = 2131361897;
        public static final int settingText = 2131361824;
        public static final int shortcut = 2131361876;
        public static final int showCustom = 2131361834;
        public static final int showHome = 2131361835;
        public static final int showTitle = 2131361836;
        public static final int split_action_bar = 2131361825;
        public static final int src_atop = 2131361851;
        public static final int src_in = 2131361852;
        public static final int src_over = 2131361853;
        public static final int status_bar_latest_event_content = 2131361920;
        public static final int submit_area = 2131361894;
        public static final int tabMode = 2131361830;
        public static final int text = 2131361928;
        public static final int text2 = 2131361926;
        public static final int textSpacerNoButtons = 2131361870;
        public static final int time = 2131361924;
        public static final int tip_text = 2131361901;
        public static final int title = 2131361863;
        public static final int title_template = 2131361866;
        public static final int topPanel = 2131361865;
        public static final int top_select_image = 2131361905;
        public static final int tv = 2131361909;
        /**
         * Each value must also stay distinct from every other field in this class, since two names
         * sharing one number would point to the same entry.
         */
        public static final int umeng_update_id_check = 2131361914;
        public static final int umeng_update_id_close = 2131361911;
        public static final int up = 2131361826;
        public static final int updateContent = 2131361935;
        public static final int updateLatter = 2131361936;
        public static final int updateNow = 2131361937;
        public static final int updateTitle = 2131361934;
        public static final int update_cancle = 2131361917;
        public static final int update_content = 2131361913;
        public static final int update_ok = 2131361915;
        public static final int update_tips = 2131361912;
        public static final int useLogo = 2131361837;
        public static final int vp_main = 2131361827;
        public static final int withText = 2131361845;
        public static final int wrap_content = 2131361848;
    }

    /**
     * Integer IDs use type byte 0x0B; entries run 0x00 to 0x04.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur=2131427328;
        public static final int abc_config_activityShortDur=2131427329;
        public static final int abc_max_action_buttons=2131427330;
        public static final int cancel_button_image_alpha=2131427331;
        public static final int status_bar_notification_info_maxnum=2131427332;
    }

    /**
     * Layout IDs use type byte 0x04, so 2130968576 is 0x7F040000. Only the numbers live here; the
     * layout contents sit in the packaged resources under the same entry.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item=2130968576;
        public static final int abc_action_bar_up_container=2130968577;
        public static final int abc_action_bar_view_list_nav_layout=2130968578;
        public static final int abc_action_menu_item_layout=2130968579;
        public static final int abc_action_menu_layout=2130968580;
        public static final int abc_action_mode_bar=2130968581;
        public static final int abc_action_mode_close_item_material=2130968582;
        public static final int abc_activity_chooser_view=2130968583;
        public static final int abc_activity_chooser_view_list_item=2130968584;
        public static final int abc_alert_dialog_material=2130968585;
        public static final int abc_dialog_title_material=2130968586;
        public static final int abc_expanded_menu_layout=2130968587;
        public static final int abc_list_menu_item_checkbox=2130968588;
        public static final int abc_list_menu_item_icon=2130968589;
        public static final int abc_list_menu_item_layout=2130968590;
        public static final int abc_list_menu_item_radio=2130968591;
        public static final int abc_popup_menu_item_layout=2130968592;
        public static final int abc_screen_content_include=2130968593;
        public static final int abc_screen_simple=2130968594;
        public static final int abc_screen_simple_overlay_action_mode=2130968595;
        public static final int abc_screen_toolbar=2130968596;
        public static final int abc_search_dropdown_item_icons_2line=2130968597;
        public static final int abc_search_view=2130968598;
        public static final int abc_select_dialog_material=2130968599;
        public static final int abc_simple_dropdown_hint=2130968600;
        public static final int activity_splash=2130968601;
        public static final int new_app_download_tips_dialog=2130968603;
        public static final int notification_media_action=2130968604;
        public static final int notification_media_cancel_action=2130968605;
        public static final int notification_template_big_media=2130968606;
        public static final int notification_template_big_media_narrow=2130968607;
        public static final int notification_template_lines=2130968608;
        public static final int notification_template_media=2130968609;
        public static final int notification_template_part_chronometer=2130968610;
        public static final int notification_template_part_time=2130968611;
        public static final int operatepic=2130968612;
        public static final int select_dialog_item_material=2130968613;
        public static final int select_dialog_multichoice_material=2130968614;
        public static final int select_dialog_singlechoice_material=2130968615;
        public static final int support_simple_spinner_dropdown_item=2130968616;
        /**
         * exit_layout is entry 0x1A, between activity_splash (0x19) and new_app_download_tips_dialog
         * (0x1B), even though it is listed near the end. Field order carries no meaning.
         */
        public static final int exit_layout=2130968602;
        /**
         * toastview is 0x29, and update_tips_dialog, at 0x2A, is the highest layout entry.
         */
        public static final int toastview=2130968617;
        public static final int update_tips_dialog=2130968618;
    }

    /**
     * Menu IDs use type byte 0x0E; global is 0x7F0E0000.
     */
    public static final class menu {
        public static final int global = 2131623936;
        public static final int main = 2131623937;
    }

    /**
     * Mipmap IDs use type byte 0x03; ic_launcher is 0x7F030000.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    /**
     * Raw IDs use type byte 0x06; entries 0x00 to 0x07 follow name order.
     */
    public static final class raw {
        public static final int adobelogo=2131099648;
        public static final int debuginfo=2131099649;
        public static final int icon=2131099650;
        public static final int rgba8888=2131099651;
        public static final int sound_back=2131099652;
        public static final int sound_move=2131099653;
        public static final int sound_ok=2131099654;
        public static final int startga=2131099655;
    }

    /**
     * String IDs use type byte 0x0C, so 2131492864 is 0x7F0C0000. Entries 0x00 to 0x20 run in
     * alphabetical order of name. One ID covers every locale: the text and any translations live in
     * the packaged resources, so changing wording never changes these numbers.
     */
    public static final class string {
        public static final int abc_action_bar_home_description=2131492864;
        public static final int abc_action_bar_home_description_format=2131492865;
        public static final int abc_action_bar_home_subtitle_description_format=2131492866;
        public static final int abc_action_bar_up_description=2131492867;
        public static final int abc_action_menu_overflow_description=2131492868;
        public static final int abc_action_mode_done=2131492869;
        public static final int abc_activity_chooser_view_see_all=2131492870;
        public static final int abc_activitychooserview_choose_application=2131492871;
        public static final int abc_search_hint=2131492872;
        public static final int abc_searchview_description_clear=2131492873;
        public static final int abc_searchview_description_query=2131492874;
        public static final int abc_searchview_description_search=2131492875;
        public static final int abc_searchview_description_submit=2131492876;
        public static final int abc_searchview_description_voice=2131492877;
        public static final int abc_shareactionprovider_share_with=2131492878;
        public static final int abc_shareactionprovider_share_with_application=2131492879;
        public static final int abc_toolbar_collapse_description=2131492880;
        public static final int action_example=2131492881;
        public static final int action_settings=2131492882;
        public static final int app_name=2131492883;
        public static final int cancle=2131492884;
        public static final int check_update=2131492885;
        public static final int downloading=2131492886;
        public static final int exit_title=2131492887;
        public static final int ignore=2131492888;
        public static final int laster_version=2131492889;
        public static final int moreGame=2131492890;
        public static final int netWorkTip=2131492891;
        public static final int nonetwork=2131492892;
        public static final int playedGameTips=2131492893;
        public static final int status_bar_notification_info_overflow=2131492894;
        public static final int update_later=2131492895;
        public static final int update_now=2131492896;
    }
}
