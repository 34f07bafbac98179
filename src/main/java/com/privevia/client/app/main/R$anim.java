/*
 * Maps ten animation names to int resource ids, all sharing the 0x7f04 upper half and numbered 0
 * to 9 in listing order; pass an id to a loader such as AnimationUtils.loadAnimation rather than
 * using its value.
 */
package com.privevia.client.app.main;

public final class R$anim {
    public static final int activity_close=0x7f040000;
    public static final int activity_open=0x7f040001;
    public static final int colock_icon_round=0x7f040002;
    public static final int progress_round=0x7f040003;
    public static final int pull_arrow_down=0x7f040004;
    public static final int pull_arrow_up=0x7f040005;
    public static final int slide_left_in=0x7f040006;
    public static final int slide_left_out=0x7f040007;
    public static final int update_loading_progressbar_anim=0x7f040008;
    public static final int voice_player_anim=0x7f040009;
}
