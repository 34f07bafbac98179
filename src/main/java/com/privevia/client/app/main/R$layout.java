/*
 * Maps 126 layout names to int resource ids, 0x7f030000 to 0x7f03007d. An id can be passed to
 * Activity.setContentView or LayoutInflater.inflate to build a view tree; the view ids inside that
 * tree come from R$id, and findViewById returns null for ids the chosen layout does not contain.
 * Unlike R$color or R$id, the values here rise by exactly one down the listing.
 */
package com.privevia.client.app.main;

public final class R$layout {
    /**
     * Because each value is its predecessor plus one, activity_about (0x7f030000) through
     * activity_topadv (0x7f03001c) are the 29 activity_ layouts in name order; those offsets are
     * not a contract of this class, so refer to layouts by field name.
     */
    public static final int activity_about=0x7f030000;
    public static final int activity_addressmanager=0x7f030001;
    public static final int activity_balancedetails=0x7f030002;
    public static final int activity_balancerecharge=0x7f030003;
    public static final int activity_bottomwebview=0x7f030004;
    public static final int activity_changeaddress=0x7f030005;
    public static final int activity_checkgoodstype=0x7f030006;
    public static final int activity_checkgoodsweight=0x7f030007;
    public static final int activity_choiceredpacket=0x7f030008;
    public static final int activity_dealerclasslist=0x7f030009;
    public static final int activity_deposit=0x7f03000a;
    public static final int activity_following=0x7f03000b;
    public static final int activity_goodsdetail=0x7f03000c;
    public static final int activity_groupclassify=0x7f03000d;
    public static final int activity_guidemain=0x7f03000e;
    public static final int activity_help=0x7f03000f;
    public static final int activity_internalgoods=0x7f030010;
    public static final int activity_main=0x7f030011;
    public static final int activity_mainorder=0x7f030012;
    public static final int activity_myredpacket=0x7f030013;
    public static final int activity_orderdetail=0x7f030014;
    public static final int activity_paychioce=0x7f030015;
    public static final int activity_paymember=0x7f030016;
    public static final int activity_promotiom=0x7f030017;
    public static final int activity_search=0x7f030018;
    public static final int activity_searchgoods=0x7f030019;
    public static final int activity_supermarketpage=0x7f03001a;
    public static final int activity_thirdbind=0x7f03001b;
    public static final int activity_topadv=0x7f03001c;
    public static final int adv_bottom_bar=0x7f03001d;
    public static final int alipay=0x7f03001e;
    public static final int alipay_title=0x7f03001f;
    public static final int balancedetails_listviewhead=0x7f030020;
    public static final int banner_gallery=0x7f030021;
    public static final int basedata_listitem_view=0x7f030022;
    public static final int change_address_item_view=0x7f030023;
    public static final int change_location_view=0x7f030024;
    public static final int choose_hour_item=0x7f030025;
    public static final int choose_shiduan_view=0x7f030026;
    public static final int choose_supper_market=0x7f030027;
    public static final int confirm_consignee_address_view=0x7f030028;
    public static final int confirm_order_invoice=0x7f030029;
    public static final int confirm_order_modify_consignee=0x7f03002a;
    public static final int confirm_order_products_item=0x7f03002b;
    public static final int confirm_product_image_item=0x7f03002c;
    public static final int consignee_address_item_view=0x7f03002d;
    public static final int consignee_address_list_view=0x7f03002e;
    public static final int customprogressdialog=0x7f03002f;
    public static final int dialog_alert=0x7f030030;
    public static final int dialog_list_view=0x7f030031;
    public static final int forgot_password_info=0x7f030032;
    public static final int gift_card_recharge_view=0x7f030033;
    public static final int item_address=0x7f030034;
    public static final int item_balancedetails=0x7f030035;
    public static final int item_checkgoodstype=0x7f030036;
    public static final int item_childclasslist=0x7f030037;
    public static final int item_deposit_amount=0x7f030038;
    public static final int item_following=0x7f030039;
    public static final int item_gallery=0x7f03003a;
    public static final int item_groupclassify=0x7f03003b;
    public static final int item_groupclasslist=0x7f03003c;
    public static final int item_internalgoods=0x7f03003d;
    public static final int item_invoiceinfo=0x7f03003e;
    public static final int item_mainorder=0x7f03003f;
    public static final int item_member=0x7f030040;
    public static final int item_myredpacket=0x7f030041;
    public static final int item_personalorder=0x7f030042;
    public static final int item_redpacket=0x7f030043;
    public static final int item_searchgoods=0x7f030044;
    public static final int item_searchhistory=0x7f030045;
    public static final int item_searchhot=0x7f030046;
    public static final int item_shaixuan=0x7f030047;
    public static final int item_supermarket_commend=0x7f030048;
    public static final int item_supermarket_gridview=0x7f030049;
    public static final int layout_top=0x7f03004a;
    public static final int leadingitem5=0x7f03004b;
    public static final int local_orientation_view=0x7f03004c;
    public static final int location_date_item_view=0x7f03004d;
    public static final int login=0x7f03004e;
    public static final int order_submit_result_view=0x7f03004f;
    public static final int orders_selecttimedialog=0x7f030050;
    public static final int otherweizhi_view=0x7f030051;
    public static final int pay_result=0x7f030052;
    public static final int payment_method_item=0x7f030053;
    /**
     * peyment_method_view (0x7f030054) directly follows payment_method_item (0x7f030053) in value
     * because the two names sort next to each other in the listing.
     */
    public static final int peyment_method_view=0x7f030054;
    public static final int product_list_view=0x7f030055;
    public static final int products_pay_distribution=0x7f030056;
    public static final int pull_to_load_footer=0x7f030057;
    /**
     * pull_to_refresh_header (0x7f030058) and pull_to_refresh_header2 (0x7f030059) are two
     * separate layouts; pull_to_load_footer at 0x7f030057 precedes them.
     */
    public static final int pull_to_refresh_header=0x7f030058;
    public static final int pull_to_refresh_header2=0x7f030059;
    public static final int register_info=0x7f03005a;
    public static final int return_application_view=0x7f03005b;
    public static final int scan_code_view=0x7f03005c;
    /**
     * selectdatedialog_view (0x7f03005d), selecttimedialog (0x7f03005e), selecttimedialog_view
     * (0x7f03005f) and orders_selecttimedialog (0x7f030050) are four distinct layouts with
     * near-identical names; inflating the wrong one compiles and shows only at run time, often as
     * a null from findViewById.
     */
    public static final int selectdatedialog_view=0x7f03005d;
    public static final int selecttimedialog=0x7f03005e;
    public static final int selecttimedialog_view=0x7f03005f;
    public static final int send_message_view=0x7f030060;
    public static final int service_hotline_bar=0x7f030061;
    public static final int service_hotline_bar2=0x7f030062;
    public static final int shopping_cart_confirm_order_view=0x7f030063;
    public static final int shopping_cart_item=0x7f030064;
    public static final int shopping_cart_other_dealer_view=0x7f030065;
    public static final int shoppingcartr_dealer_item=0x7f030066;
    /**
     * soft_update_view (0x7f030067) and softupdate_progress (0x7f030068) differ in the underscore
     * as well as in the suffix.
     */
    public static final int soft_update_view=0x7f030067;
    public static final int softupdate_progress=0x7f030068;
    public static final int supermarket_list_item_view=0x7f030069;
    public static final int supermarket_list_view=0x7f03006a;
    /**
     * A layout named text (0x7f03006b) does not clash with R$id.textView or any same-named field
     * elsewhere, because every reference is qualified by its class.
     */
    public static final int text=0x7f03006b;
    public static final int toast_confirm_cancel_view=0x7f03006c;
    public static final int toast_custom_view=0x7f03006d;
    public static final int toast_network_view=0x7f03006e;
    public static final int top_bar=0x7f03006f;
    public static final int update_order_count=0x7f030070;
    public static final int view_bottom_phone=0x7f030071;
    public static final int view_guanjiapingfen=0x7f030072;
    public static final int view_home_page=0x7f030073;
    public static final int view_nodata=0x7f030074;
    public static final int view_person_center=0x7f030075;
    public static final int view_shaixuan=0x7f030076;
    public static final int view_shopping_cart=0x7f030077;
    public static final int view_start=0x7f030078;
    public static final int view_top_adv=0x7f030079;
    public static final int view_viewstup=0x7f03007a;
    public static final int voice_view=0x7f03007b;
    public static final int welcome_view=0x7f03007c;
    /**
     * zbar_capture, 0x7f03007d, is the last and highest layout id; 0x7d is 125, matching 126
     * entries counted from zero.
     */
    public static final int zbar_capture=0x7f03007d;
}
