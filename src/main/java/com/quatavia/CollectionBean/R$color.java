/*
 * Android resource IDs for color values, each 0x7f09 above an entry index; white, 2131296256, is
 * 0x7f090000, entry 0. The fields are static final int compile-time constants, so javac copies
 * each literal into every class that reads it, and a class compiled against older numbers keeps
 * them until it is recompiled as well.
 */
package com.quatavia.CollectionBean;

public final class R$color {
    /**
     * Numbers do not follow the alphabetical listing: black is entry 2 while purple, listed later,
     * is entry 1, so no code may assume that neighbouring names hold neighbouring IDs.
     */
    public static final int black = 2131296258;
    public static final int blue = 2131296261;
    public static final int contents_text = 2131296268;
    public static final int encode_view = 2131296269;
    public static final int error_message = 2131296267;
    public static final int gary = 2131296260;
    public static final int help_button_view = 2131296270;
    public static final int help_view = 2131296271;
    public static final int none = 2131296263;
    public static final int normal = 2131296262;
    public static final int possible_result_points = 2131296272;
    public static final int purple = 2131296257;
    public static final int red = 2131296259;
    public static final int result_image_border = 2131296273;
    public static final int result_minor_text = 2131296274;
    public static final int result_points = 2131296275;
    public static final int result_text = 2131296276;
    public static final int result_view = 2131296277;
    public static final int sbc_header_text = 2131296278;
    public static final int sbc_header_view = 2131296279;
    public static final int sbc_layout_view = 2131296281;
    public static final int sbc_list_item = 2131296280;
    public static final int sbc_page_number_text = 2131296282;
    public static final int sbc_snippet_text = 2131296283;
    public static final int screen_background = 2131296266;
    public static final int share_layout = 2131296265;
    public static final int share_text = 2131296284;
    public static final int share_title = 2131296264;
    public static final int status_text = 2131296286;
    public static final int status_view = 2131296285;
    public static final int transparent = 2131296287;
    public static final int viewfinder_frame = 2131296288;
    public static final int viewfinder_laser = 2131296289;
    public static final int viewfinder_mask = 2131296290;
    public static final int white = 2131296256;
}
