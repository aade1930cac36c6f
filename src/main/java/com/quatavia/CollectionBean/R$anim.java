/*
 * Android resource IDs for animations: each is 0x7f04 above an entry index, so 2130968578 is
 * 0x7f040002, entry 2.
 */
package com.quatavia.CollectionBean;

public final class R$anim {
    public static final int quatavia_game_image_left_in = 2130968578;
    public static final int quatavia_game_image_left_out = 2130968579;
    public static final int quatavia_game_image_right_in = 2130968580;
    public static final int quatavia_game_image_right_out = 2130968581;
    public static final int quatavia_loading_anim = 2130968582;
    public static final int quatavia_show_help_left_in = 2130968583;
    public static final int quatavia_show_help_left_out = 2130968584;
    public static final int quatavia_show_help_right_in = 2130968585;
    public static final int quatavia_show_help_right_out = 2130968586;
	/**
	 * These are listed last but numbered lowest, entries 0 and 1, because the numbers follow name
	 * order.
	 */
	public static final int umeng_share_popup_enter = 2130968576;
	public static final int umeng_share_popup_exit = 2130968577;
}
