/*
 * Android resource IDs of type 0x0b, mostly naming views inside layouts for lookups such as
 * findViewById, which returns null when the hierarchy holds no view with that ID. The 167 names
 * cover entries 0 to 166, so values run from 2131427328 (0x7f0b0000) to 2131427494. The numbers do
 * not follow the alphabetical listing; they form clusters by prefix and screen, such as the help
 * IDs at 161 to 166, so adjacent names here rarely hold adjacent values.
 */
package com.quatavia.CollectionBean;

public final class R$id {
    /**
     * about_return_button is entry 161, sharing the final run 161 to 166 with the help_ IDs even
     * though it is listed first.
     */
    public static final int about_return_button = 2131427489;
    public static final int adv = 2131427374;
    /**
     * Entries 0 to 6 go to auto_focus, decode, decode_failed, decode_succeeded, quit,
     * restart_preview and return_scan_result, in that order; code comparing against them must use
     * the names, because the ints shift when IDs are added.
     */
    public static final int auto_focus = 2131427328;
    public static final int background = 2131427422;
    public static final int barcode_image_view = 2131427345;
    public static final int billing_supported = 2131427335;
    public static final int bottom = 2131427427;
    public static final int btn = 2131427416;
    /**
     * btnFaces, btnTopic, btnFrom and btnSend are 103 to 106, right after edit (100), image (101)
     * and gridView (102).
     */
    public static final int btnFaces = 2131427431;
    public static final int btnFrom = 2131427433;
    public static final int btnSend = 2131427434;
    /**
     * The share buttons and labels interleave: btnToSina 87, btn 88, tvsina 89, btnToRenR 90,
     * tvrenr 91, btnToTenc 92, tvtenc 93.
     */
    public static final int btnToRenR = 2131427418;
    public static final int btnToSina = 2131427415;
    public static final int btnToTenc = 2131427420;
    public static final int btnTopic = 2131427432;
    public static final int buy_button = 2131427336;
    /**
     * Alphabetical neighbours are not numeric ones: checka 30, check1 31, checkb 32, check2 33,
     * ordercount 34, check3 35, clear 36.
     */
    public static final int check1 = 2131427359;
    public static final int check2 = 2131427361;
    public static final int check3 = 2131427363;
    public static final int checka = 2131427358;
    public static final int checkb = 2131427360;
    public static final int clear = 2131427364;
    public static final int contents_supplement_text_view = 2131427355;
    public static final int contents_text_view = 2131427354;
    public static final int decode = 2131427329;
    public static final int decode_failed = 2131427330;
    public static final int decode_succeeded = 2131427331;
    public static final int description = 2131427369;
    public static final int edit = 2131427428;
    /**
     * Names are case-sensitive: editText1 (49) and edittext_score (50) are different fields with
     * different IDs.
     */
    public static final int editText1 = 2131427377;
    public static final int edittext_score = 2131427378;
    /**
     * Each contact row numbers icon, text, link in that order rather than alphabetically: email
     * 152/153/154, sina 155/156/157, qq 158/159/160, and quatavia 149/150/151.
     */
    public static final int email_icon = 2131427480;
    public static final int email_link = 2131427482;
    public static final int email_text = 2131427481;
    public static final int exit_main_bg = 2131427371;
    public static final int exit_no_btn = 2131427373;
    public static final int exit_yes_btn = 2131427372;
    public static final int fileName = 2131427366;
    public static final int format_text_view = 2131427347;
    public static final int format_text_view_label = 2131427346;
    public static final int gridView = 2131427430;
    public static final int help_image = 2131427491;
    public static final int help_left_arrows = 2131427490;
    /**
     * help_return_button holds the highest entry, 166, which is 2131427328 + 166 = 2131427494.
     */
    public static final int help_return_button = 2131427494;
    public static final int help_right_arrows = 2131427492;
    public static final int help_text = 2131427493;
    public static final int image = 2131427429;
    /**
     * imageView 37, fileName 38, rate 39 and progress 40 have quatavia_sdk_-prefixed counterparts
     * at 138 to 141; each pair are different IDs, so a lookup with the unprefixed name finds
     * nothing in a hierarchy that uses only the prefixed one.
     */
    public static final int imageView = 2131427365;
    public static final int item_choices = 2131427337;
    public static final int item_name = 2131427375;
    public static final int item_quantity = 2131427376;
    public static final int log = 2131427340;
    /**
     * This main (entry 98, 2131427426) is a view ID and unrelated to the layout resource of the
     * same name; both compile because they sit in different classes.
     */
    public static final int main = 2131427426;
    public static final int message = 2131427341;
    public static final int meta_text_view = 2131427353;
    public static final int meta_text_view_label = 2131427352;
    public static final int ordercount = 2131427362;
    public static final int owned_items = 2131427339;
    public static final int payload_edit_button = 2131427338;
    public static final int payload_text = 2131427370;
    public static final int preview_view = 2131427342;
    public static final int progress = 2131427368;
    public static final int qq_icon = 2131427486;
    public static final int qq_link = 2131427488;
    public static final int qq_text = 2131427487;
    public static final int quit = 2131427332;
    public static final int rate = 2131427367;
    public static final int restart_preview = 2131427333;
    public static final int result_button_view = 2131427356;
    public static final int result_view = 2131427344;
    public static final int return_scan_result = 2131427334;
    public static final int shareto = 2131427413;
    public static final int shareto_top = 2131427414;
    public static final int show_about = 2131427475;
    public static final int sina_icon = 2131427483;
    public static final int sina_link = 2131427485;
    public static final int sina_text = 2131427484;
    public static final int status_view = 2131427357;
    public static final int time_text_view = 2131427351;
    public static final int time_text_view_label = 2131427350;
    public static final int title = 2131427424;
    public static final int title_bar = 2131427423;
    public static final int tvrenr = 2131427419;
    public static final int tvsina = 2131427417;
    public static final int tvtenc = 2131427421;
    public static final int type_text_view = 2131427349;
    public static final int type_text_view_label = 2131427348;
    /**
     * umeng_analyse_ IDs fill entries 51 to 84 as one unbroken block of 34.
     */
    public static final int umeng_analyse_app = 2131427379;
    public static final int umeng_analyse_appIcon = 2131427380;
    public static final int umeng_analyse_atomLinearLayout = 2131427386;
    public static final int umeng_analyse_atom_left_margin = 2131427387;
    public static final int umeng_analyse_atom_right_margin = 2131427391;
    public static final int umeng_analyse_atomtxt = 2131427389;
    public static final int umeng_analyse_bottom_sub = 2131427393;
    public static final int umeng_analyse_btnSendFb = 2131427395;
    public static final int umeng_analyse_bubble = 2131427388;
    public static final int umeng_analyse_description = 2131427384;
    public static final int umeng_analyse_dev_reply = 2131427400;
    public static final int umeng_analyse_editTxtFb = 2131427394;
    public static final int umeng_analyse_exitBtn = 2131427404;
    public static final int umeng_analyse_feedback_age_spinner = 2131427410;
    public static final int umeng_analyse_feedback_content = 2131427409;
    public static final int umeng_analyse_feedback_conversation_title = 2131427392;
    public static final int umeng_analyse_feedback_gender_spinner = 2131427411;
    public static final int umeng_analyse_feedback_see_list_btn = 2131427408;
    public static final int umeng_analyse_feedback_submit = 2131427412;
    public static final int umeng_analyse_feedback_umeng_title = 2131427407;
    public static final int umeng_analyse_feedbackpreview = 2131427399;
    public static final int umeng_analyse_imgBtn_submitFb = 2131427397;
    public static final int umeng_analyse_new_dev_reply_box = 2131427403;
    public static final int umeng_analyse_new_reply_alert_title = 2131427402;
    public static final int umeng_analyse_new_reply_notifier = 2131427398;
    public static final int umeng_analyse_notification = 2131427382;
    public static final int umeng_analyse_progress_bar = 2131427385;
    public static final int umeng_analyse_progress_text = 2131427381;
    public static final int umeng_analyse_rootId = 2131427406;
    public static final int umeng_analyse_see_detail_btn = 2131427405;
    public static final int umeng_analyse_stateOrTime = 2131427390;
    public static final int umeng_analyse_state_or_date = 2131427401;
    public static final int umeng_analyse_title = 2131427383;
    public static final int umeng_analyse_um_feedbacklist_title = 2131427396;
    public static final int viewfinder_view = 2131427343;
    public static final int wordCount = 2131427425;
    public static final int quatavia_icon = 2131427477;
    public static final int quatavia_link = 2131427479;
    /**
     * quatavia_sdk_container is 128, and the ranklist tab IDs after it are numbered local 129,
     * world 130, month 131, week 132, which is not their alphabetical order.
     */
    public static final int quatavia_sdk_container = 2131427456;
    public static final int quatavia_sdk_exit_game_icon = 2131427444;
    public static final int quatavia_sdk_exit_game_name = 2131427445;
    public static final int quatavia_sdk_exit_game_shortdescribe = 2131427446;
    public static final int quatavia_sdk_fileName = 2131427467;
    public static final int quatavia_sdk_imageView = 2131427466;
    public static final int quatavia_sdk_input_name_edit = 2131427435;
    public static final int quatavia_sdk_input_name_submit = 2131427436;
    public static final int quatavia_sdk_loading = 2131427463;
    public static final int quatavia_sdk_main_activity = 2131427461;
    public static final int quatavia_sdk_moregame_list = 2131427439;
    public static final int quatavia_sdk_moregame_list_exit = 2131427438;
    public static final int quatavia_sdk_moregame_list_item_bg = 2131427443;
    public static final int quatavia_sdk_progress = 2131427469;
    public static final int quatavia_sdk_rank = 2131427470;
    /**
     * rank 142, ranklist_user 143 and ranking 144 again follow neither the listing nor the
     * alphabet.
     */
    public static final int quatavia_sdk_ranking = 2131427472;
    public static final int quatavia_sdk_ranklist = 2131427462;
    public static final int quatavia_sdk_ranklist_go_back = 2131427464;
    public static final int quatavia_sdk_ranklist_local = 2131427457;
    public static final int quatavia_sdk_ranklist_month = 2131427459;
    public static final int quatavia_sdk_ranklist_prompt = 2131427465;
    public static final int quatavia_sdk_ranklist_title = 2131427455;
    public static final int quatavia_sdk_ranklist_title_layout = 2131427454;
    public static final int quatavia_sdk_ranklist_user = 2131427471;
    public static final int quatavia_sdk_ranklist_week = 2131427460;
    public static final int quatavia_sdk_ranklist_world = 2131427458;
    public static final int quatavia_sdk_rate = 2131427468;
    public static final int quatavia_sdk_share_close = 2131427473;
    public static final int quatavia_sdk_share_down = 2131427447;
    public static final int quatavia_sdk_share_down_layout = 2131427449;
    /**
     * The downloader IDs run share_down 119, share_line 120, share_down_layout 121,
     * share_downloader 122, its progress 123, fileSize 124 and score 125.
     */
    public static final int quatavia_sdk_share_downloader = 2131427450;
    public static final int quatavia_sdk_share_downloader_progress = 2131427451;
    public static final int quatavia_sdk_share_fileSize = 2131427452;
    public static final int quatavia_sdk_share_line = 2131427448;
    public static final int quatavia_sdk_share_loadding_anim = 2131427441;
    public static final int quatavia_sdk_share_loadding_layout = 2131427440;
    public static final int quatavia_sdk_share_prompt = 2131427442;
    public static final int quatavia_sdk_share_score = 2131427453;
    public static final int quatavia_sdk_share_table = 2131427474;
    public static final int quatavia_sdk_share_title = 2131427437;
    public static final int quatavia_text = 2131427478;
    public static final int quatavia_tittle_fill = 2131427476;
}
