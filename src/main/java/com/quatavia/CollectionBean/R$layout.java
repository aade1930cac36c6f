/*
 * Android resource IDs for layout files, each 0x7f03 above an entry index. The 31 entries run 0 to
 * 30 in alphabetical name order: billing, 2130903040, is 0x7f030000, entry 0, and
 * quatavia_show_help is 2130903040 + 30 = 2130903070.
 */
package com.quatavia.CollectionBean;

public final class R$layout {
    public static final int billing = 2130903040;
    public static final int billing_not_supported = 2130903041;
    public static final int capture = 2130903042;
    public static final int demo = 2130903043;
    public static final int downloader_notify = 2130903044;
    public static final int edit_payload = 2130903045;
    public static final int exit_dialog = 2130903046;
    public static final int google_bill = 2130903047;
    public static final int item_row = 2130903048;
    /**
     * Layout main (entry 9, 2130903049) and the view ID main are unrelated ints; passing one where
     * the other is expected compiles but refers to a different resource.
     */
    public static final int main = 2130903049;
    public static final int submit = 2130903050;
    /**
     * umeng_analyse_ layouts are entries 11 to 19 and umeng_share_ layouts 20 and 21, followed by
     * the quatavia_ layouts at 22 to 30.
     */
    public static final int umeng_analyse_download_notification = 2130903051;
    public static final int umeng_analyse_feedback_atom = 2130903052;
    public static final int umeng_analyse_feedback_conversation = 2130903053;
    public static final int umeng_analyse_feedback_conversation_item = 2130903054;
    public static final int umeng_analyse_feedback_conversations = 2130903055;
    public static final int umeng_analyse_feedback_conversations_item = 2130903056;
    public static final int umeng_analyse_feedback_list_item = 2130903057;
    public static final int umeng_analyse_new_reply_alert_dialog = 2130903058;
    public static final int umeng_analyse_send_feedback = 2130903059;
    public static final int umeng_share_shareto = 2130903060;
    public static final int umeng_share_update = 2130903061;
    public static final int quatavia_input_name = 2130903062;
    public static final int quatavia_more_game = 2130903063;
    public static final int quatavia_more_game_items = 2130903064;
    public static final int quatavia_ranklist = 2130903065;
    public static final int quatavia_ranklist_downloader_notify = 2130903066;
    public static final int quatavia_ranklist_items = 2130903067;
    public static final int quatavia_share_choose = 2130903068;
    public static final int quatavia_show_about = 2130903069;
    public static final int quatavia_show_help = 2130903070;
}
