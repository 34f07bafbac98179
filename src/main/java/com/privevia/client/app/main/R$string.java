/*
 * Maps 179 string names to int resource ids from 0x7f070000 to 0x7f0700b2. Context.getString or
 * Resources.getString resolves an id to the text for the current locale, and TextView.setText has
 * an overload taking the id directly. A method expecting a CharSequence rejects these ints, but
 * one taking a plain int, such as a count or a color, accepts them, so the compiler cannot catch a
 * string id used in the wrong place.
 */
package com.privevia.client.app.main;

public final class R$string {
    /**
     * about_us_lable3 is 0x7f0700b0 and about_us_url, listed after it, is 0x7f0700ae; the listing
     * is by name and the values do not follow it.
     */
    public static final int about_us_lable3=0x7f0700b0;
    public static final int about_us_url=0x7f0700ae;
    public static final int address=0x7f0700a8;
    public static final int app_name=0x7f070050;
    public static final int auto_login_lable=0x7f070077;
    public static final int bar_code2_lable=0x7f07007c;
    public static final int bar_code_lable=0x7f07007b;
    public static final int btn_logon=0x7f0700a2;
    /**
     * cancel (0x7f070002), cancel_install_alipay (0x7f070009), cancel_install_msp (0x7f070008) and
     * cancel_lable (0x7f070057) are four separate strings, as are ensure (0x7f070001) and
     * confirm_lable (0x7f070056); pick by field name, not by the word inside it.
     */
    public static final int cancel=0x7f070002;
    public static final int cancel_install_alipay=0x7f070009;
    public static final int cancel_install_msp=0x7f070008;
    public static final int cancel_lable=0x7f070057;
    public static final int certinfo=0x7f0700a6;
    public static final int check_result_title=0x7f070097;
    public static final int check_update=0x7f07008a;
    public static final int close_txt=0x7f07005e;
    public static final int confirm_call_lable=0x7f070080;
    public static final int confirm_lable=0x7f070056;
    /**
     * confirm_title holds entry zero of the string type, 0x7f070000.
     */
    public static final int confirm_title=0x7f070000;
    public static final int content_description_icon=0x7f070003;
    public static final int countdown_prompt=0x7f070073;
    public static final int data_auth=0x7f0700a3;
    public static final int data_uploading_txt=0x7f07005a;
    public static final int douban=0x7f070043;
    public static final int download=0x7f070006;
    public static final int download_fail=0x7f070007;
    public static final int dropbox=0x7f07004d;
    public static final int email=0x7f07003e;
    public static final int ensure=0x7f070001;
    public static final int evernote=0x7f070045;
    public static final int extern_partner=0x7f0700a0;
    public static final int external_token_title=0x7f070098;
    public static final int facebook=0x7f07003a;
    public static final int favorable_url=0x7f0700af;
    public static final int finish=0x7f07000d;
    public static final int flickr=0x7f07004b;
    public static final int forgot_password_lable=0x7f070053;
    public static final int foursquare=0x7f070048;
    public static final int gender=0x7f0700a5;
    public static final int global_preference=0x7f07008f;
    public static final int global_preference_summary=0x7f070090;
    /**
     * The five _client_inavailable strings fill 0x7f070030 to 0x7f070034 but not in name order:
     * wechat is 0x7f070030, google_plus 0x7f070031, qq 0x7f070032, pinterest 0x7f070033 and
     * instagram 0x7f070034.
     */
    public static final int google_plus_client_inavailable=0x7f070031;
    public static final int googleplus=0x7f070047;
    public static final int instagram=0x7f07004f;
    public static final int instagram_client_inavailable=0x7f070034;
    public static final int install=0x7f07008b;
    public static final int install_alipay=0x7f07000c;
    public static final int install_msp=0x7f07000b;
    public static final int invitation_code_lable=0x7f070068;
    public static final int kaixin=0x7f07003d;
    /**
     * The six keeper_ tip strings fill 0x7f07006a to 0x7f07006f; keeper_number_null_tip is lowest
     * at 0x7f07006a and keeper_password_error_tip highest at 0x7f07006f.
     */
    public static final int keeper_identity_code_tip=0x7f07006c;
    public static final int keeper_number_null_tip=0x7f07006a;
    public static final int keeper_password2_tip=0x7f07006e;
    public static final int keeper_password_error_tip=0x7f07006f;
    public static final int keeper_password_lable=0x7f070066;
    public static final int keeper_password_lable2=0x7f070067;
    public static final int keeper_password_tip=0x7f07006d;
    public static final int keeper_tel_code_tip=0x7f07006b;
    public static final int launch_preferences=0x7f07008d;
    public static final int privevia_tip_lable1=0x7f0700ac;
    public static final int privevia_tip_lable2=0x7f0700ad;
    public static final int linkedin=0x7f070046;
    public static final int list_friends=0x7f070015;
    public static final int login_lable=0x7f070051;
    public static final int logonId=0x7f0700a9;
    public static final int logout_lable=0x7f070074;
    public static final int logout_window_label_text=0x7f07007f;
    public static final int memo_title=0x7f070095;
    public static final int mobile=0x7f0700a7;
    public static final int mobile_code_length_tip=0x7f070071;
    public static final int mobile_input_tip=0x7f07005f;
    public static final int mobile_number_length_tip=0x7f070070;
    public static final int multi_share=0x7f070011;
    public static final int name=0x7f0700a4;
    public static final int net_error_prompt=0x7f07005c;
    public static final int neteasemicroblog=0x7f070042;
    public static final int not_null=0x7f07009f;
    public static final int order_mode=0x7f070092;
    public static final int other_login_lable=0x7f070078;
    public static final int password_input_tip=0x7f070060;
    public static final int password_length_tip=0x7f070072;
    public static final int payPhaseId_title=0x7f07009a;
    /**
     * pay_result_callback_msg is 0x7f0700b2, the highest string id; pay_result_tip is one below
     * it.
     */
    public static final int pay_result_callback_msg=0x7f0700b2;
    public static final int pay_result_tip=0x7f0700b1;
    public static final int picture_image_loading=0x7f07001f;
    public static final int picture_load_image_failed=0x7f07001e;
    public static final int picture_next_album=0x7f07002b;
    public static final int picture_previous_album=0x7f07002c;
    public static final int picture_save_fail=0x7f07002a;
    public static final int picture_save_succeed=0x7f070029;
    public static final int pinterest=0x7f07004a;
    public static final int pinterest_client_inavailable=0x7f070033;
    public static final int popup_result=0x7f070093;
    public static final int preference_attributes=0x7f07008e;
    public static final int processing=0x7f070005;
    /**
     * The nine pull_to_refresh_ strings fill 0x7f070020 to 0x7f070028 in an order unlike the
     * listing: header_hint_normal 0x7f070020, normal2 0x7f070021, ready 0x7f070022, loading
     * 0x7f070023, last_time 0x7f070024, footer_hint_ready 0x7f070025, refreshing_label 0x7f070026,
     * no_more_data 0x7f070027, network_error 0x7f070028. So footer_hint_ready, listed first, is
     * sixth by value.
     */
    public static final int pull_to_refresh_footer_hint_ready=0x7f070025;
    public static final int pull_to_refresh_header_hint_loading=0x7f070023;
    public static final int pull_to_refresh_header_hint_normal=0x7f070020;
    public static final int pull_to_refresh_header_hint_normal2=0x7f070021;
    public static final int pull_to_refresh_header_hint_ready=0x7f070022;
    public static final int pull_to_refresh_header_last_time=0x7f070024;
    public static final int pull_to_refresh_network_error=0x7f070028;
    public static final int pull_to_refresh_no_more_data=0x7f070027;
    public static final int pull_to_refresh_refreshing_label=0x7f070026;
    /**
     * The six pushmsg_center_ strings fill 0x7f070017 to 0x7f07001c; no_more_msg is lowest and
     * load_more_ongoing_text highest, though the latter is listed first.
     */
    public static final int pushmsg_center_load_more_ongoing_text=0x7f07001c;
    public static final int pushmsg_center_no_more_msg=0x7f070017;
    public static final int pushmsg_center_pull_down_text=0x7f070019;
    public static final int pushmsg_center_pull_down_update_time=0x7f07001b;
    public static final int pushmsg_center_pull_release_text=0x7f07001a;
    public static final int pushmsg_center_pull_up_text=0x7f070018;
    /**
     * qq here is 0x7f070049; the drawable qq is 0x7f0200c2 and the drawable logo_qq is 0x7f020093,
     * three unrelated values.
     */
    public static final int qq=0x7f070049;
    public static final int qq_client_inavailable=0x7f070032;
    public static final int qzone=0x7f070037;
    public static final int redo=0x7f07000a;
    public static final int refresh=0x7f070004;
    public static final int register_housekepper_lable=0x7f070076;
    public static final int register_lable=0x7f070055;
    public static final int remote_call_failed=0x7f070091;
    public static final int renren=0x7f07003c;
    public static final int request_data_error=0x7f07005d;
    public static final int resend_code_lable=0x7f070065;
    public static final int result=0x7f07008c;
    public static final int result_status_title=0x7f070094;
    public static final int result_title=0x7f070096;
    public static final int retrieve_password_lable=0x7f070052;
    public static final int return_lable=0x7f070058;
    public static final int return_product_remark=0x7f0700aa;
    public static final int scan_reset_barcode=0x7f07007d;
    public static final int scan_the_barcode=0x7f07007e;
    public static final int select_one_plat_at_least=0x7f070014;
    public static final int send_code_lable=0x7f070064;
    public static final int service_hotline_number=0x7f0700ab;
    public static final int set_newpassword_lable=0x7f07007a;
    public static final int settings=0x7f070088;
    public static final int share=0x7f070010;
    public static final int share_canceled=0x7f070013;
    public static final int share_completed=0x7f070012;
    public static final int share_failed=0x7f070016;
    public static final int share_to=0x7f07000f;
    public static final int sharing=0x7f07000e;
    public static final int shortmessage=0x7f07003f;
    public static final int sinaweibo=0x7f070035;
    /**
     * soft_updating (0x7f070081) leads the soft update strings by value, followed by
     * soft_update_cancel, updatebtn, later, exit, title and info at 0x7f070082 to 0x7f070087, an
     * order unlike the name order shown here.
     */
    public static final int soft_update_cancel=0x7f070082;
    public static final int soft_update_exit=0x7f070085;
    public static final int soft_update_info=0x7f070087;
    public static final int soft_update_later=0x7f070084;
    public static final int soft_update_title=0x7f070086;
    public static final int soft_update_updatebtn=0x7f070083;
    public static final int soft_updating=0x7f070081;
    public static final int sohumicroblog=0x7f070040;
    public static final int sohusuishenkan=0x7f070041;
    public static final int start_order=0x7f07009e;
    public static final int submit_lable=0x7f070059;
    public static final int supermarket_choose_lable=0x7f070079;
    public static final int system_info_lable=0x7f070075;
    public static final int taobao_add=0x7f07009c;
    public static final int taobao_pay=0x7f07009b;
    public static final int taobao_reset=0x7f07009d;
    public static final int tel_lable=0x7f070061;
    public static final int tencentweibo=0x7f070036;
    public static final int toast_tip_text=0x7f07005b;
    public static final int trade_number_title=0x7f070099;
    public static final int tumblr=0x7f07004c;
    public static final int twitter=0x7f07003b;
    public static final int updata_password_lable=0x7f070054;
    public static final int update=0x7f070089;
    public static final int user_id=0x7f0700a1;
    public static final int username_null_tip=0x7f070069;
    public static final int verification_code=0x7f070063;
    public static final int verification_code_lable=0x7f070062;
    public static final int vkontakte=0x7f07004e;
    public static final int website=0x7f07002e;
    public static final int wechat=0x7f070038;
    public static final int wechat_client_inavailable=0x7f070030;
    public static final int wechatmoments=0x7f070039;
    public static final int weibo_oauth_regiseter=0x7f07002d;
    public static final int weibo_upload_content=0x7f07002f;
    public static final int xsearch_loading=0x7f07001d;
    public static final int youdao=0x7f070044;
}
