/*
 * Maps 63 style names to int resource ids spanning 0x7f080000 to 0x7f08003e. A style id is
 * consumed by APIs such as Activity.setTheme, a Dialog constructor that takes a theme, or
 * TextView.setTextAppearance; the attributes it applies live in the resource, not in this class.
 * Digits inside names such as red_text_14_eb0303 are part of the name only and are not read by any
 * code here.
 */
package com.privevia.client.app.main;

public final class R$style {
    public static final int AlertDialog=0x7f080002;
    public static final int Animation_Activity_Translucent_Style=0x7f080003;
    /**
     * AppBaseTheme is 0x7f080000 and AppTheme 0x7f080001, the two lowest style ids, though the
     * listing places AlertDialog and Animation_Activity_Translucent_Style before them.
     */
    public static final int AppBaseTheme=0x7f080000;
    public static final int AppTheme=0x7f080001;
    public static final int CustomDialog=0x7f08003a;
    public static final int CustomProgressDialog=0x7f08003b;
    /**
     * MyDialo2 (0x7f080039) and MyDialog (0x7f080038) are adjacent in value but differ in
     * spelling; CustomDialog and CustomProgressDialog follow at 0x7f08003a and 0x7f08003b.
     */
    public static final int MyDialo2=0x7f080039;
    public static final int MyDialog=0x7f080038;
    /**
     * NavPage, 0x7f08003e, is the highest style id; the color navpage (0x7f06000f) is a different
     * constant of a different type despite sharing the name apart from case.
     */
    public static final int NavPage=0x7f08003e;
    public static final int app_bottom_bar_bgcolor=0x7f080005;
    public static final int app_defalut_bgcolor=0x7f080004;
    public static final int articlelist_item_ratingbar_style=0x7f08003d;
    public static final int black_text_16=0x7f08000f;
    public static final int blue_text_14_0099cc=0x7f080021;
    public static final int blue_text_16_0099cc=0x7f080020;
    public static final int blue_text_18_0099cc=0x7f08001f;
    public static final int default_button_style=0x7f08002f;
    public static final int default_input_style=0x7f080034;
    public static final int gray_font_18=0x7f080009;
    public static final int gray_font_24=0x7f080006;
    public static final int gray_text_12_333333=0x7f080017;
    public static final int gray_text_12_999999=0x7f080018;
    public static final int gray_text_14_333333=0x7f080014;
    public static final int gray_text_14_666666=0x7f080013;
    public static final int gray_text_14_999999=0x7f080015;
    public static final int gray_text_16B_999999=0x7f08001a;
    public static final int gray_text_16_333333=0x7f080016;
    public static final int gray_text_16_666666=0x7f080010;
    public static final int gray_text_16_999999=0x7f080019;
    public static final int gray_text_18_666666=0x7f080012;
    public static final int graybutton_whitefont14_style=0x7f080029;
    public static final int graybutton_whitefont16_style=0x7f080028;
    public static final int graybutton_whitefont_style=0x7f080027;
    public static final int green_font_16_style=0x7f080033;
    public static final int input_default_style=0x7f080026;
    public static final int input_yuan_style=0x7f08000a;
    public static final int red_font_28=0x7f080007;
    public static final int red_text_14_eb0303=0x7f08001d;
    public static final int red_text_16_eb0303=0x7f08001e;
    public static final int red_text_18_eb0303=0x7f08001b;
    public static final int red_text_30_eb0303=0x7f080008;
    public static final int red_text_40_eb0303=0x7f08001c;
    public static final int redbutton_line_whitefont14_style=0x7f080023;
    public static final int redbutton_line_whitefont16_style=0x7f080024;
    public static final int redbutton_line_whitefont_style=0x7f080025;
    public static final int redbutton_whitefont14_style=0x7f08002d;
    public static final int redbutton_whitefont16_style=0x7f08002e;
    public static final int redbutton_whitefont_style=0x7f080022;
    public static final int sex_radiobutton_style=0x7f080037;
    public static final int shoppingcar_checkbox_style=0x7f08000b;
    public static final int toast_button_style=0x7f080035;
    public static final int toast_gray_button_style=0x7f080036;
    public static final int topbar_background_style=0x7f080030;
    public static final int wheelview_style=0x7f08003c;
    public static final int white_button_line_whitefont14_style=0x7f08002c;
    public static final int white_button_line_whitefont16_style=0x7f08002b;
    public static final int white_button_line_whitefont_style=0x7f08002a;
    public static final int white_font_14=0x7f08000e;
    public static final int white_font_16=0x7f08000c;
    public static final int white_font_48=0x7f08000d;
    public static final int work_neworder_style=0x7f080031;
    public static final int yellow_font_16_style=0x7f080032;
    public static final int yellow_text_16_666666=0x7f080011;
}
