/*
 * Maps 45 color names to int resource ids, 0x7f060000 through 0x7f06002c, with every value in that
 * range used once. An id only names a color: resolve it with Resources.getColor or a
 * ColorStateList loader before drawing, because the compiler accepts the raw id anywhere an int
 * color is expected.
 */
package com.privevia.client.app.main;

public final class R$color {
    /**
     * Fields are listed by name but their values do not follow that order: TextColorGray is
     * 0x7f060002 while TextColorWhite, listed after it, is 0x7f060001. Refer to each color by
     * field name; arithmetic such as TextColorBlack + 1 lands on TextColorWhite, not on the next
     * listed field.
     */
    public static final int TextColorBlack=0x7f060000;
    public static final int TextColorGray=0x7f060002;
    public static final int TextColorWhite=0x7f060001;
    public static final int ToastBgColor=0x7f060003;
    public static final int action_bar=0x7f06001c;
    public static final int action_bar_pressed=0x7f06001d;
    public static final int app_default=0x7f06001a;
    public static final int bgColor=0x7f060008;
    public static final int black=0x7f060020;
    public static final int blue=0x7f060022;
    public static final int blue1=0x7f060023;
    public static final int body_background=0x7f060018;
    public static final int btnColor=0x7f060004;
    public static final int button_text=0x7f06001b;
    public static final int clear=0x7f060019;
    public static final int dialog_tiltle_blue=0x7f06000e;
    public static final int downLoadBackFocus=0x7f06000c;
    public static final int downLoadBackNomal=0x7f06000b;
    public static final int downLoadBackPressed=0x7f06000d;
    public static final int downLoadTextNomal=0x7f060009;
    public static final int downLoadTextPressed=0x7f06000a;
    public static final int green=0x7f060024;
    public static final int link_color=0x7f060013;
    public static final int mention_background=0x7f06001f;
    public static final int navpage=0x7f06000f;
    public static final int opaque_red=0x7f060011;
    public static final int order_green_color=0x7f060027;
    /**
     * The four radiobutton_font_ entries hold the four highest values, 0x7f060029 to 0x7f06002c,
     * with radiobutton_font_grayandwhite_style the lowest of them.
     */
    public static final int radiobutton_font_grayandwhite_style=0x7f060029;
    public static final int radiobutton_font_redandgray_style=0x7f06002a;
    public static final int radiobutton_font_style=0x7f06002b;
    public static final int radiobutton_font_whiteandgray_style=0x7f06002c;
    public static final int red=0x7f060025;
    public static final int red_color=0x7f060026;
    public static final int secondbtntextColor=0x7f060006;
    public static final int self_background=0x7f06001e;
    public static final int simiple_button_color=0x7f060016;
    public static final int simple_text_color=0x7f060017;
    public static final int status_background=0x7f060014;
    public static final int status_text=0x7f060015;
    public static final int textColorforCheckBox=0x7f060007;
    public static final int textColorforItemTitle=0x7f060005;
    public static final int today_group=0x7f060028;
    public static final int translucent_red=0x7f060012;
    public static final int transparent=0x7f060010;
    public static final int white=0x7f060021;
}
