package com.ralnovel.wanshenma;

/**
 * String IDs use type byte 0x0C, so 2131492864 is 0x7F0C0000. Entries 0x00 to 0x20 run in
 * alphabetical order of name. One ID covers every locale: the text and any translations live in
 * the packaged resources, so changing wording never changes these numbers.
 */
public final class R$string {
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
