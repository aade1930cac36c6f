/*
 * Android resource IDs for drawables, both images and state selectors. Every value is 2130837504
 * (0x7f020000) plus an entry index. The 129 entries run from 0 to 128 with no gaps, in the same
 * order as the alphabetical names. The numbers change as drawables are added or removed, so code
 * must refer to the names, never to literal values or to offsets between them.
 */
package com.quatavia.CollectionBean;

public final class R$drawable {
    /**
     * This is entry 0, the base: any other drawable's index is its value minus 2130837504, so icon
     * is 2130837517 minus 2130837504 = 13.
     */
    public static final int downloader_notify_icon = 2130837504;
    public static final int gema_exit_bg = 2130837505;
    /**
     * help_aboat_bg (entry 2) and help_about_bg (entry 5) are two distinct resources; choosing one
     * name over the other loads a different drawable.
     */
    public static final int help_aboat_bg = 2130837506;
    /**
     * Each name with a _ck suffix is a separate resource at the next index (3, then 4), not a
     * state of the name above it.
     */
    public static final int help_aboat_button = 2130837507;
    public static final int help_aboat_button_ck = 2130837508;
    public static final int help_about_bg = 2130837509;
    /**
     * The help_ pages are numbered by spelling, not by page word: five 6, four 7, one 9, three 11,
     * two 12, so stepping between pages by adding 1 to an ID lands on the wrong drawable.
     */
    public static final int help_five = 2130837510;
    public static final int help_four = 2130837511;
    public static final int help_left_arrows = 2130837512;
    public static final int help_one = 2130837513;
    public static final int help_right_arrows = 2130837514;
    public static final int help_three = 2130837515;
    public static final int help_two = 2130837516;
    public static final int icon = 2130837517;
    public static final int icon_logo = 2130837518;
    public static final int icon_mail = 2130837519;
    public static final int icon_qq = 2130837520;
    public static final int icon_sina = 2130837521;
    /**
     * The old_umeng_ pair sorts under 'o', at 18 and 19, far from the other umeng_ names, which
     * start at 34.
     */
    public static final int old_umeng_analyse_write_feedback_normal = 2130837522;
    public static final int old_umeng_analyse_write_feedback_pressed = 2130837523;
    public static final int over = 2130837524;
    public static final int quit_game_bg = 2130837525;
    public static final int quit_game_no = 2130837526;
    public static final int quit_game_no_ck = 2130837527;
    public static final int quit_game_yes = 2130837528;
    public static final int quit_game_yes_ck = 2130837529;
    public static final int ranklist_back = 2130837530;
    public static final int ranklist_go_back = 2130837531;
    public static final int ranklist_pressed_go_back = 2130837532;
    public static final int ranklist_title = 2130837533;
    public static final int ranklist_top = 2130837534;
    public static final int ranklist_top_pressed = 2130837535;
    public static final int share_list_item = 2130837536;
    public static final int tab_click_bg = 2130837537;
    /**
     * umeng_analyse_ names take entries 34 to 54; each normal, pressed and selector name is a
     * separate drawable with its own ID.
     */
    public static final int umeng_analyse_blank_selector = 2130837538;
    public static final int umeng_analyse_bottom_banner = 2130837539;
    public static final int umeng_analyse_dev_bubble = 2130837540;
    public static final int umeng_analyse_feedback_bar_bg = 2130837541;
    public static final int umeng_analyse_feedback_list_item = 2130837542;
    public static final int umeng_analyse_feedback_list_item_pressed = 2130837543;
    public static final int umeng_analyse_feedback_list_item_selector = 2130837544;
    public static final int umeng_analyse_gradient_green = 2130837545;
    public static final int umeng_analyse_gradient_orange = 2130837546;
    public static final int umeng_analyse_gray_frame = 2130837547;
    public static final int umeng_analyse_point_new = 2130837548;
    public static final int umeng_analyse_point_normal = 2130837549;
    public static final int umeng_analyse_see_list_normal = 2130837550;
    public static final int umeng_analyse_see_list_pressed = 2130837551;
    public static final int umeng_analyse_see_list_selector = 2130837552;
    public static final int umeng_analyse_submit_selector = 2130837553;
    public static final int umeng_analyse_top_banner = 2130837554;
    public static final int umeng_analyse_user_bubble = 2130837555;
    public static final int umeng_analyse_write_feedback_normal = 2130837556;
    public static final int umeng_analyse_write_feedback_pressed = 2130837557;
    public static final int umeng_analyse_write_feedback_selector = 2130837558;
    /**
     * umeng_share_ names follow at 55 to 86, directly after the last umeng_analyse_ entry.
     */
    public static final int umeng_share_bg_gridview = 2130837559;
    public static final int umeng_share_bg_shareitem = 2130837560;
    public static final int umeng_share_bg_shareitem_nor = 2130837561;
    public static final int umeng_share_bg_shareitem_sel = 2130837562;
    public static final int umeng_share_bg_shareto = 2130837563;
    /**
     * The twelve faces are consecutive, 60 to 71, so face n is 2130837563 + n (face_01 =
     * 2130837564); that holds only while no new name sorts among them.
     */
    public static final int umeng_share_face_01 = 2130837564;
    public static final int umeng_share_face_02 = 2130837565;
    public static final int umeng_share_face_03 = 2130837566;
    public static final int umeng_share_face_04 = 2130837567;
    public static final int umeng_share_face_05 = 2130837568;
    public static final int umeng_share_face_06 = 2130837569;
    public static final int umeng_share_face_07 = 2130837570;
    public static final int umeng_share_face_08 = 2130837571;
    public static final int umeng_share_face_09 = 2130837572;
    public static final int umeng_share_face_10 = 2130837573;
    public static final int umeng_share_face_11 = 2130837574;
    public static final int umeng_share_face_12 = 2130837575;
    public static final int umeng_share_gridview_item = 2130837576;
    public static final int umeng_share_gridview_item_sel = 2130837577;
    public static final int umeng_share_logo_renren = 2130837578;
    public static final int umeng_share_logo_sina = 2130837579;
    public static final int umeng_share_logo_tenc = 2130837580;
    public static final int umeng_share_send = 2130837581;
    public static final int umeng_share_send_button_nor = 2130837582;
    public static final int umeng_share_send_button_sel = 2130837583;
    public static final int umeng_share_shareto_stroke = 2130837584;
    public static final int umeng_share_shareto_title = 2130837585;
    public static final int umeng_share_update_bottom = 2130837586;
    public static final int umeng_share_update_button = 2130837587;
    public static final int umeng_share_update_button_nor = 2130837588;
    public static final int umeng_share_update_button_sel = 2130837589;
    public static final int umeng_share_update_main = 2130837590;
    public static final int wb_list_item_bg = 2130837591;
    public static final int wb_selector_item_dw = 2130837592;
    /**
     * Frames 1 to 4 sit at 89 to 92, again only because their names are adjacent in sort order.
     */
    public static final int quatavia_loadding_1 = 2130837593;
    public static final int quatavia_loadding_2 = 2130837594;
    public static final int quatavia_loadding_3 = 2130837595;
    public static final int quatavia_loadding_4 = 2130837596;
    public static final int quatavia_ranklist_over = 2130837597;
    public static final int quatavia_ranklist_tab_click_bg = 2130837598;
    /**
     * quatavia_sdk_back (95) precedes quatavia_sdk_back_click (96) and quatavia_sdk_backes (97)
     * because a name that is a prefix of another sorts first and '_' sorts before lowercase
     * letters.
     */
    public static final int quatavia_sdk_back = 2130837599;
    public static final int quatavia_sdk_back_click = 2130837600;
    public static final int quatavia_sdk_backes = 2130837601;
    public static final int quatavia_sdk_down_notify_icon = 2130837602;
    public static final int quatavia_sdk_input_name_bg = 2130837603;
    public static final int quatavia_sdk_input_name_ok = 2130837604;
    public static final int quatavia_sdk_input_name_ok_ck = 2130837605;
    public static final int quatavia_sdk_selector_back = 2130837606;
    public static final int quatavia_sdk_share_bg = 2130837607;
    public static final int quatavia_sdk_share_close = 2130837608;
    public static final int quatavia_sdk_share_close_press = 2130837609;
    public static final int quatavia_sdk_share_close_selector = 2130837610;
    public static final int quatavia_sdk_share_default_icon = 2130837611;
    /**
     * The download images run 108 to 111 in the order _0, _1, _finish, _upgrade, because digits
     * sort before letters.
     */
    public static final int quatavia_sdk_share_down_0 = 2130837612;
    public static final int quatavia_sdk_share_down_1 = 2130837613;
    public static final int quatavia_sdk_share_down_finish = 2130837614;
    public static final int quatavia_sdk_share_down_upgrade = 2130837615;
    public static final int quatavia_sdk_share_email = 2130837616;
    public static final int quatavia_sdk_share_email_press = 2130837617;
    public static final int quatavia_sdk_share_email_selector = 2130837618;
    public static final int quatavia_sdk_share_install_finish = 2130837619;
    public static final int quatavia_sdk_share_layout_selector = 2130837620;
    public static final int quatavia_sdk_share_mms = 2130837621;
    public static final int quatavia_sdk_share_mms_press = 2130837622;
    public static final int quatavia_sdk_share_mms_selector = 2130837623;
    public static final int quatavia_sdk_share_moregame = 2130837624;
    public static final int quatavia_sdk_share_moregame_press = 2130837625;
    public static final int quatavia_sdk_share_moregame_selector = 2130837626;
    public static final int quatavia_sdk_share_none = 2130837627;
    public static final int quatavia_sdk_share_weibo = 2130837628;
    public static final int quatavia_sdk_share_weibo_press = 2130837629;
    public static final int quatavia_sdk_share_weibo_selector = 2130837630;
    /**
     * quatavia_share_sdk_line (127) sorts after every quatavia_sdk_ name, since 'sh' follows
     * 'sd', so numerically it does not fall among them.
     */
    public static final int quatavia_share_sdk_line = 2130837631;
    /**
     * Highest entry, 128: 2130837504 + 128 = 2130837632.
     */
    public static final int quatavia_share_top = 2130837632;
}
