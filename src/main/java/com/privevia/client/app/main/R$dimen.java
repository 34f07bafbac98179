/*
 * Maps 22 dimension names to int resource ids covering 0x7f090000 to 0x7f090015 once each.
 * Resources.getDimension returns the size in pixels as a float for the current display density,
 * and getDimensionPixelSize rounds it to an int.
 */
package com.privevia.client.app.main;

public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f090000;
    public static final int activity_vertical_margin=0x7f090001;
    public static final int button_margin=0x7f090002;
    public static final int pciture_view_pager_margin=0x7f090003;
    public static final int picture_action_bar_button_margin=0x7f090004;
    public static final int picture_action_bar_height=0x7f090005;
    /**
     * Listed by name, not by value: this field is 0x7f09000f yet sits between
     * picture_action_bar_height (0x7f090005) and picture_album_column_margin (0x7f09000c), so no
     * id here can be derived from its neighbour.
     */
    public static final int picture_action_bar_page_index_text_size=0x7f09000f;
    public static final int picture_album_column_margin=0x7f09000c;
    public static final int picture_album_item_title_height=0x7f09000e;
    public static final int picture_album_text_margin=0x7f09000b;
    public static final int picture_album_title_text_size=0x7f090007;
    public static final int picture_album_top_margin=0x7f09000d;
    public static final int picture_album_view_margin=0x7f090009;
    public static final int picture_album_view_margin_bottom=0x7f09000a;
    public static final int picture_count_text_size=0x7f090008;
    public static final int picture_loading_text_top_margin=0x7f090011;
    public static final int picture_pull_to_refresh_footer_height=0x7f090015;
    public static final int picture_pull_to_refresh_last_update_time_text_size=0x7f090013;
    public static final int picture_pull_to_refresh_last_update_time_top_margin=0x7f090014;
    public static final int picture_pull_to_refresh_loading_text_size=0x7f090012;
    public static final int picture_reload_text_size=0x7f090006;
    public static final int picture_user_guide_margin=0x7f090010;
}
