/*
 * Maps 293 drawable names to int resource ids spanning 0x7f020000 to 0x7f020124, each value in
 * that range used once. The ids are handles only: a loader such as Resources.getDrawable or
 * ImageView.setImageResource turns one into something drawable. Since every field is a public
 * static final int with a constant initializer, Java copies the literal into any class that reads
 * it, so a changed value here reaches callers only after they are recompiled. The constants are
 * also legal case labels in a switch.
 */
package com.privevia.client.app.main;

public final class R$drawable {
    /**
     * The 19 fields BLACK, the five GRAY_ entries, RED_COLOR, WHITE, app_default_color,
     * label_color, myactivity_dialog, myactivity_dialog2222, personal_bulue, personal_red,
     * personal_top, status_color and the three tweet_ entries hold 0x7f020112 to 0x7f020124, above
     * every other field here. Among themselves they are not in name order: GRAY_666666 is
     * 0x7f020113, lower than GRAY_636466 at 0x7f020114 although it is listed after it.
     */
    public static final int BLACK=0x7f020112;
    public static final int GRAY_333333=0x7f020115;
    public static final int GRAY_636466=0x7f020114;
    public static final int GRAY_660000=0x7f020117;
    public static final int GRAY_666666=0x7f020113;
    public static final int GRAY_CCCCCC=0x7f020118;
    public static final int RED_COLOR=0x7f020119;
    public static final int WHITE=0x7f020116;
    /**
     * Apart from those 19, values rise by exactly one down the listing, from about_logo at
     * 0x7f020000 to zhuan at 0x7f020111. An interleaved name breaks any walk by neighbours: adv3
     * is 0x7f020004 and auth_follow_bg, two lines later, is 0x7f020005, because app_default_color
     * between them is 0x7f02011f.
     */
    public static final int about_logo=0x7f020000;
    public static final int add_car=0x7f020001;
    public static final int adv1=0x7f020002;
    public static final int adv2=0x7f020003;
    public static final int adv3=0x7f020004;
    public static final int app_default_color=0x7f02011f;
    public static final int auth_follow_bg=0x7f020005;
    public static final int auth_follow_cb_chd=0x7f020006;
    public static final int auth_follow_cb_unc=0x7f020007;
    public static final int auth_title_back=0x7f020008;
    public static final int back=0x7f020009;
    public static final int bai_one=0x7f02000a;
    public static final int bai_three=0x7f02000b;
    public static final int bai_two=0x7f02000c;
    public static final int balance_gift=0x7f02000d;
    public static final int balance_note=0x7f02000e;
    public static final int balance_rechange=0x7f02000f;
    public static final int biankuang=0x7f020010;
    public static final int blue_dian=0x7f020011;
    public static final int border_bottom=0x7f020012;
    public static final int bottom_phone=0x7f020013;
    public static final int botton_border_red_bg=0x7f020014;
    public static final int botton_border_white_bg=0x7f020015;
    public static final int box_hui=0x7f020016;
    public static final int box_red=0x7f020017;
    public static final int btn_back_nor=0x7f020018;
    public static final int btn_back_pre=0x7f020019;
    public static final int btn_cancel_back=0x7f02001a;
    public static final int button_txt_yellow_color=0x7f02001b;
    public static final int buy_car_kongcar=0x7f02001c;
    public static final int buycar_opcity=0x7f02001d;
    public static final int buycar_red=0x7f02001e;
    public static final int call=0x7f02001f;
    public static final int chat=0x7f020020;
    public static final int checkbox=0x7f020021;
    public static final int checkbox_style=0x7f020022;
    public static final int checkbox_un=0x7f020023;
    public static final int checked=0x7f020024;
    public static final int checked_icon=0x7f020025;
    public static final int circle=0x7f020026;
    public static final int circlecccccc=0x7f020027;
    public static final int classify_icon=0x7f020028;
    public static final int classify_icon_gray=0x7f020029;
    public static final int classify_icon_red=0x7f02002a;
    public static final int cloud=0x7f02002b;
    public static final int color_bg=0x7f02002c;
    public static final int comfirm_adr=0x7f02002d;
    public static final int comment=0x7f02002e;
    public static final int compass=0x7f02002f;
    public static final int confirm_order=0x7f020030;
    public static final int consume_line=0x7f020031;
    public static final int count_bng=0x7f020032;
    public static final int daifukuan=0x7f020033;
    public static final int daifukuan_on=0x7f020034;
    public static final int daipingjia=0x7f020035;
    public static final int daipingjia_on=0x7f020036;
    public static final int daishouhuo=0x7f020037;
    public static final int daishouhuo_on=0x7f020038;
    public static final int default_big_bg=0x7f020039;
    public static final int default_red_button_bg=0x7f02003a;
    public static final int default_small_bg=0x7f02003b;
    public static final int dialog_background=0x7f02003c;
    public static final int dialog_bg_click=0x7f02003d;
    public static final int dialog_bg_normal=0x7f02003e;
    public static final int dialog_button_colorlist=0x7f02003f;
    public static final int dialog_button_submit=0x7f020040;
    public static final int dialog_cut_line=0x7f020041;
    public static final int dialog_split_h=0x7f020042;
    public static final int dialog_split_v=0x7f020043;
    public static final int dian=0x7f020044;
    public static final int dingwei=0x7f020045;
    public static final int down_jiantou=0x7f020046;
    public static final int duanxin=0x7f020047;
    public static final int dysj_writebox_bg=0x7f020048;
    public static final int edittext_back=0x7f020049;
    public static final int errow=0x7f02004a;
    public static final int erweima=0x7f02004b;
    public static final int fangdajing=0x7f02004c;
    public static final int food_rating_bar_full=0x7f02004d;
    public static final int foot_car=0x7f02004e;
    public static final int foot_car_red=0x7f02004f;
    public static final int gray_bg=0x7f020050;
    public static final int gray_bottom_line=0x7f020051;
    public static final int gray_point=0x7f020052;
    public static final int gray_yellow_button_bg_color=0x7f020053;
    public static final int home_icon=0x7f020054;
    public static final int hui_bottom_line=0x7f020055;
    public static final int hui_botton=0x7f020056;
    public static final int hui_line2=0x7f020057;
    public static final int hui_star=0x7f020058;
    public static final int ic_launcher=0x7f020059;
    public static final int img_cancel=0x7f02005a;
    public static final int index_background=0x7f02005b;
    public static final int index_botton=0x7f02005c;
    public static final int index_input=0x7f02005d;
    public static final int index_login=0x7f02005e;
    public static final int index_logo=0x7f02005f;
    public static final int index_password=0x7f020060;
    public static final int index_user=0x7f020061;
    public static final int input_yuan=0x7f020062;
    public static final int jia=0x7f020063;
    public static final int jianbian=0x7f020064;
    public static final int jianpan=0x7f020065;
    /**
     * label_color is 0x7f02011a, outside the run around it; leading_page1 to leading_page3 just
     * below are 0x7f020066 to 0x7f020068, three consecutive values, and jianpan just above is
     * 0x7f020065.
     */
    public static final int label_color=0x7f02011a;
    public static final int leading_page1=0x7f020066;
    public static final int leading_page2=0x7f020067;
    public static final int leading_page3=0x7f020068;
    public static final int left_jian=0x7f020069;
    public static final int left_return=0x7f02006a;
    public static final int left_yuan=0x7f02006b;
    public static final int like=0x7f02006c;
    public static final int list_background=0x7f02006d;
    public static final int list_white_gray_bg=0x7f02006e;
    public static final int listview_items_bg=0x7f02006f;
    public static final int listview_items_wgline_bg=0x7f020070;
    public static final int listview_items_white_gray_bg=0x7f020071;
    /**
     * The ten loading frames are numbered by name order, not by the number in the name: loading1
     * is 0x7f020072, loading10 is 0x7f020073 and loading2 is 0x7f020074, up to loading9 at
     * 0x7f02007b. Computing frame n as loading1 + (n - 1) therefore returns loading10 for n = 2
     * and loading8 for n = 9; list the ten fields explicitly to get frames 1 to 10 in order.
     */
    public static final int loading1=0x7f020072;
    public static final int loading10=0x7f020073;
    public static final int loading2=0x7f020074;
    public static final int loading3=0x7f020075;
    public static final int loading4=0x7f020076;
    public static final int loading5=0x7f020077;
    public static final int loading6=0x7f020078;
    public static final int loading7=0x7f020079;
    public static final int loading8=0x7f02007a;
    public static final int loading9=0x7f02007b;
    public static final int loading_bg=0x7f02007c;
    public static final int location=0x7f02007d;
    public static final int login_bg=0x7f02007e;
    /**
     * The 38 logo_ entries run without a gap from logo_bluetooth (0x7f02007f) to logo_youdao
     * (0x7f0200a4) in name order, so each one's offset from logo_bluetooth equals its position in
     * this block; for example logo_qq at 0x7f020093 is offset 20.
     */
    public static final int logo_bluetooth=0x7f02007f;
    public static final int logo_douban=0x7f020080;
    public static final int logo_dropbox=0x7f020081;
    public static final int logo_email=0x7f020082;
    public static final int logo_evernote=0x7f020083;
    public static final int logo_facebook=0x7f020084;
    public static final int logo_flickr=0x7f020085;
    public static final int logo_foursquare=0x7f020086;
    public static final int logo_googleplus=0x7f020087;
    public static final int logo_instagram=0x7f020088;
    public static final int logo_kaixin=0x7f020089;
    public static final int logo_kakaostory=0x7f02008a;
    public static final int logo_kakaotalk=0x7f02008b;
    public static final int logo_laiwang=0x7f02008c;
    public static final int logo_line=0x7f02008d;
    public static final int logo_linkedin=0x7f02008e;
    public static final int logo_mingdao=0x7f02008f;
    public static final int logo_neteasemicroblog=0x7f020090;
    public static final int logo_pinterest=0x7f020091;
    public static final int logo_pocket=0x7f020092;
    public static final int logo_qq=0x7f020093;
    public static final int logo_qzone=0x7f020094;
    public static final int logo_renren=0x7f020095;
    public static final int logo_shortmessage=0x7f020096;
    public static final int logo_sinaweibo=0x7f020097;
    public static final int logo_sohumicroblog=0x7f020098;
    public static final int logo_sohusuishenkan=0x7f020099;
    public static final int logo_tencentweibo=0x7f02009a;
    public static final int logo_tumblr=0x7f02009b;
    public static final int logo_twitter=0x7f02009c;
    public static final int logo_vkontakte=0x7f02009d;
    public static final int logo_wechat=0x7f02009e;
    public static final int logo_wechatfavorite=0x7f02009f;
    public static final int logo_wechatmoments=0x7f0200a0;
    public static final int logo_whatsapp=0x7f0200a1;
    public static final int logo_yixin=0x7f0200a2;
    public static final int logo_yixinmoments=0x7f0200a3;
    public static final int logo_youdao=0x7f0200a4;
    public static final int lu_three=0x7f0200a5;
    public static final int luyinwanbi=0x7f0200a6;
    public static final int macor=0x7f0200a7;
    public static final int mainorder_left_style=0x7f0200a8;
    public static final int mainorder_right_style=0x7f0200a9;
    public static final int market_index=0x7f0200aa;
    public static final int market_index_red=0x7f0200ab;
    /**
     * myactivity_dialog (0x7f020120) and myactivity_dialog2222 (0x7f020121) belong to the 19 high
     * values, while their listed neighbours market_index_red (0x7f0200ab) and myredpacket_gray
     * (0x7f0200ac) are consecutive with each other.
     */
    public static final int myactivity_dialog=0x7f020120;
    public static final int myactivity_dialog2222=0x7f020121;
    public static final int myredpacket_gray=0x7f0200ac;
    public static final int myredpacket_red=0x7f0200ad;
    public static final int newtipbg=0x7f0200ae;
    public static final int nomessage=0x7f0200af;
    public static final int noredpacket=0x7f0200b0;
    public static final int note=0x7f0200b1;
    public static final int notebook=0x7f0200b2;
    public static final int number_bg=0x7f0200b3;
    public static final int opcity=0x7f0200b4;
    public static final int opcity2=0x7f0200b5;
    public static final int opcitybg=0x7f0200b6;
    public static final int order_suc=0x7f0200b7;
    public static final int ordercenter_up=0x7f0200b8;
    public static final int password=0x7f0200b9;
    public static final int pen=0x7f0200ba;
    /**
     * personal_bulue at 0x7f020124 is the highest drawable id; personal_icon, listed next, is
     * 0x7f0200bb, and personal_red and personal_top after it are 0x7f020123 and 0x7f020122,
     * descending, so these four share a prefix but not a range.
     */
    public static final int personal_bulue=0x7f020124;
    public static final int personal_icon=0x7f0200bb;
    public static final int personal_red=0x7f020123;
    public static final int personal_top=0x7f020122;
    public static final int pic=0x7f0200bc;
    public static final int pin=0x7f0200bd;
    public static final int point1=0x7f0200be;
    public static final int point2=0x7f0200bf;
    public static final int popup_bg=0x7f0200c0;
    public static final int qizi=0x7f0200c1;
    public static final int qq=0x7f0200c2;
    public static final int radiobutton_red_white_style=0x7f0200c3;
    public static final int red_star=0x7f0200c4;
    public static final int redbag_bg=0x7f0200c5;
    public static final int redpacket_itempg=0x7f0200c6;
    public static final int redtip=0x7f0200c7;
    /**
     * refresh here is 0x7f0200c8 and refresh in R$string is 0x7f070004; the names match but the
     * class, the resource type and the value differ, so each must be read through its own class.
     */
    public static final int refresh=0x7f0200c8;
    public static final int refresh_button=0x7f0200c9;
    public static final int refresh_push=0x7f0200ca;
    public static final int right_jia=0x7f0200cb;
    public static final int right_jiantou=0x7f0200cc;
    public static final int right_yuan=0x7f0200cd;
    public static final int sanjiao=0x7f0200ce;
    public static final int sanjiao_sanjiao=0x7f0200cf;
    public static final int sanjiao_yinying=0x7f0200d0;
    public static final int saoma=0x7f0200d1;
    public static final int scan_line=0x7f0200d2;
    public static final int search_icon=0x7f0200d3;
    public static final int search_icon_gray=0x7f0200d4;
    public static final int search_icon_red=0x7f0200d5;
    public static final int sex_radiobutton=0x7f0200d6;
    public static final int share_vp_back=0x7f0200d7;
    public static final int shop_class=0x7f0200d8;
    public static final int shop_list=0x7f0200d9;
    public static final int shopcar_icon=0x7f0200da;
    public static final int shuxian=0x7f0200db;
    public static final int small_right_jiantou=0x7f0200dc;
    /**
     * The six ssdk_ entries are consecutive, 0x7f0200dd through 0x7f0200e2, and
     * ssdk_auth_title_back is a separate constant from auth_title_back (0x7f020008) even though
     * the names end alike.
     */
    public static final int ssdk_auth_title_back=0x7f0200dd;
    public static final int ssdk_back_arr=0x7f0200de;
    public static final int ssdk_logo=0x7f0200df;
    public static final int ssdk_oks_shake_to_share_back=0x7f0200e0;
    public static final int ssdk_oks_yaoyiyao=0x7f0200e1;
    public static final int ssdk_title_div=0x7f0200e2;
    public static final int status_color=0x7f02011b;
    public static final int supermarket_zhe=0x7f0200e3;
    public static final int switch_button_style=0x7f0200e4;
    public static final int taobao=0x7f0200e5;
    /**
     * time_1 to time_8 run 0x7f0200e6 to 0x7f0200ed; with single-digit suffixes name order and
     * number order agree, so time_1 + (n - 1) gives time_n for n from 1 to 8, unlike the loading
     * frames.
     */
    public static final int time_1=0x7f0200e6;
    public static final int time_2=0x7f0200e7;
    public static final int time_3=0x7f0200e8;
    public static final int time_4=0x7f0200e9;
    public static final int time_5=0x7f0200ea;
    public static final int time_6=0x7f0200eb;
    public static final int time_7=0x7f0200ec;
    public static final int time_8=0x7f0200ed;
    public static final int tishikuang_title=0x7f0200ee;
    public static final int tishikuangbg=0x7f0200ef;
    public static final int title=0x7f0200f0;
    public static final int title_back=0x7f0200f1;
    public static final int title_background=0x7f0200f2;
    public static final int title_shadow=0x7f0200f3;
    public static final int toast_background=0x7f0200f4;
    public static final int topbg_hui=0x7f0200f5;
    public static final int touming_listview_bg=0x7f0200f6;
    /**
     * tweet_color, tweet_meta_color and tweet_user_color are 0x7f02011d, 0x7f02011e and
     * 0x7f02011c, so the last one listed has the lowest value of the three.
     */
    public static final int tweet_color=0x7f02011d;
    public static final int tweet_meta_color=0x7f02011e;
    public static final int tweet_user_color=0x7f02011c;
    public static final int unchecked=0x7f0200f7;
    public static final int unchecked_icon=0x7f0200f8;
    public static final int upload_icon=0x7f0200f9;
    public static final int user=0x7f0200fa;
    public static final int weixin=0x7f0200fb;
    public static final int weixin_color=0x7f0200fc;
    public static final int welcome=0x7f0200fd;
    public static final int wheel_bg=0x7f0200fe;
    public static final int wheel_val=0x7f0200ff;
    public static final int white_bg=0x7f020100;
    public static final int white_bottom_line=0x7f020101;
    public static final int white_point=0x7f020102;
    public static final int work_bg_danlan=0x7f020103;
    public static final int work_bgbottom=0x7f020104;
    public static final int work_bgtop=0x7f020105;
    public static final int work_tip=0x7f020106;
    public static final int wushangpin=0x7f020107;
    /**
     * xsearch_loading also exists in R$string as 0x7f07001d; this drawable one is 0x7f020108.
     * Passing one to a loader of the other type fails only at run time, because both are plain
     * ints.
     */
    public static final int xsearch_loading=0x7f020108;
    public static final int xsearch_msg_pull_arrow_down=0x7f020109;
    public static final int xuxian=0x7f02010a;
    public static final int yellow_hai=0x7f02010b;
    public static final int yinying=0x7f02010c;
    public static final int yinying_bg=0x7f02010d;
    public static final int yinying_sanjiao=0x7f02010e;
    public static final int yuan=0x7f02010f;
    public static final int zhengzailuyin=0x7f020110;
    /**
     * zhuan, at 0x7f020111, ends the in-order run; every value above it belongs to the 19
     * out-of-sequence fields listed near the top.
     */
    public static final int zhuan=0x7f020111;
}
