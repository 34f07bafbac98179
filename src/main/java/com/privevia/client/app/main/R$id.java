/*
 * Maps 631 view and item names to int ids sharing the 0x7f0b upper half, from webView at
 * 0x7f0b0000 upward. The same id can be given to views in many layouts; findViewById searches only
 * the tree it is called on and returns null when no view there carries the id, so a constant here
 * does not prove the view exists in a given screen. As compile-time constants they are inlined
 * into referencing classes and can serve as switch case labels, for example when one click
 * listener branches on View.getId().
 */
package com.privevia.client.app.main;

public final class R$id {
    /**
     * Names starting with a capital are listed first, but the values are not ordered that way:
     * AlipayTitle is 0x7f0b00fa and RelativeLayout1 is 0x7f0b0187, while aboutLayout, listed next,
     * is 0x7f0b025a. Only the field name reliably reaches a given id.
     */
    public static final int AlipayTitle=0x7f0b00fa;
    /**
     * RelativeLayout1 and relativeLayout1 (0x7f0b001d) differ only in the case of the first
     * letter; Java treats them as two distinct fields, so a one-letter case slip still compiles
     * and looks up a different view.
     */
    public static final int RelativeLayout1=0x7f0b0187;
    public static final int aboutLayout=0x7f0b025a;
    public static final int aboutTextView=0x7f0b0259;
    public static final int account_exit_lable=0x7f0b025c;
    public static final int activity_name=0x7f0b00b3;
    public static final int activity_supermarket_icon=0x7f0b00ef;
    public static final int activity_supermarket_lastnameTextView=0x7f0b00ee;
    public static final int activity_supermarket_lin=0x7f0b00ec;
    public static final int activity_supermarket_moreTView=0x7f0b00ea;
    public static final int activity_supermarket_nameTextView=0x7f0b00ed;
    public static final int activity_supermarket_sale_title=0x7f0b00e9;
    /**
     * addCarButton (0x7f0b0025) and addcarButton (0x7f0b0053) are likewise separate ids that
     * differ only by the case of one letter; a view carrying one will not be found by the other.
     */
    public static final int addCarButton=0x7f0b0025;
    public static final int addcarButton=0x7f0b0053;
    public static final int addressListView=0x7f0b0001;
    public static final int addressTextView=0x7f0b004f;
    public static final int address_label=0x7f0b0112;
    public static final int address_layout=0x7f0b012c;
    public static final int address_listview=0x7f0b012e;
    public static final int address_manager_lable=0x7f0b0254;
    public static final int address_name=0x7f0b0104;
    public static final int address_tv=0x7f0b0105;
    /**
     * adresTextView (0x7f0b0088) and adressTextView (0x7f0b0009) differ by one letter and have
     * unrelated values.
     */
    public static final int adresTextView=0x7f0b0088;
    public static final int adressTextView=0x7f0b0009;
    public static final int advImageView=0x7f0b0270;
    public static final int all_product_count=0x7f0b0261;
    public static final int amountGridView=0x7f0b003c;
    public static final int amountTextView=0x7f0b014b;
    public static final int amount_tv=0x7f0b01fa;
    public static final int area_button=0x7f0b010f;
    public static final int artnumImageView=0x7f0b0066;
    public static final int artnumTextView=0x7f0b0067;
    public static final int assessLayout=0x7f0b0162;
    public static final int autoLogin_cb=0x7f0b0190;
    public static final int back_button=0x7f0b013f;
    public static final int balance_ListView=0x7f0b0005;
    public static final int balance_lable=0x7f0b0240;
    public static final int balance_layout=0x7f0b023f;
    /**
     * balancedetails_name_tv, balancedetails_price_tv and balancedetails_recharge_tv are
     * 0x7f0b0002 to 0x7f0b0004, and balance_ListView follows at 0x7f0b0005, among the lowest ids
     * here.
     */
    public static final int balancedetails_name_tv=0x7f0b0002;
    public static final int balancedetails_price_tv=0x7f0b0003;
    public static final int balancedetails_recharge_tv=0x7f0b0004;
    public static final int banner_FrameLayout1=0x7f0b00fe;
    public static final int banner_LinearLayout=0x7f0b00e7;
    public static final int banner_ll_bottomNavPoint=0x7f0b0100;
    public static final int banner_ll_focus_indicator_container=0x7f0b0101;
    public static final int banner_mygallery=0x7f0b00ff;
    public static final int base_infor_layout=0x7f0b0158;
    public static final int basedata_item_name=0x7f0b0102;
    public static final int beizhuTextView=0x7f0b00a6;
    public static final int bgImageView=0x7f0b0267;
    public static final int blance_tv=0x7f0b01f6;
    public static final int bottomLayout=0x7f0b0044;
    public static final int bottomView=0x7f0b00de;
    public static final int botton_layout=0x7f0b0264;
    public static final int btn_refresh=0x7f0b00fb;
    public static final int buttoncancle=0x7f0b01a3;
    public static final int buttonsure=0x7f0b01a2;
    public static final int buy_product=0x7f0b0263;
    public static final int callButton=0x7f0b009e;
    public static final int callLayout=0x7f0b009c;
    public static final int call_client_button=0x7f0b00ba;
    public static final int call_service_line=0x7f0b01da;
    public static final int cameraPreview=0x7f0b01ce;
    /**
     * cancelButton (0x7f0b000b) and cancel_button (0x7f0b01cd) differ only by an underscore and a
     * letter's case; buttoncancle (0x7f0b01a3) is a third, separate cancel id.
     */
    public static final int cancelButton=0x7f0b000b;
    public static final int cancel_button=0x7f0b01cd;
    public static final int carrier_time=0x7f0b01cb;
    public static final int cartnumLayout=0x7f0b0054;
    public static final int cartnumTextView=0x7f0b0056;
    public static final int centerImageView=0x7f0b0153;
    public static final int centerTextView=0x7f0b0020;
    /**
     * centextTextView (0x7f0b014f) is distinct from centerTextView (0x7f0b0020), listed just
     * above.
     */
    public static final int centextTextView=0x7f0b014f;
    public static final int changeImageView=0x7f0b0232;
    public static final int changeSearchSure=0x7f0b0108;
    public static final int change_addredd_button=0x7f0b018c;
    public static final int change_payment_method=0x7f0b019d;
    public static final int changepaytypeTextView=0x7f0b0096;
    public static final int chaoshiTextView=0x7f0b0082;
    public static final int checkAll_box=0x7f0b025f;
    public static final int checkImageView=0x7f0b014a;
    public static final int check_for_other=0x7f0b0260;
    public static final int checked_img=0x7f0b01a9;
    public static final int childClassifyListView=0x7f0b0032;
    public static final int choose_address=0x7f0b01dc;
    public static final int choose_listview=0x7f0b01d2;
    public static final int choose_send_time=0x7f0b01af;
    public static final int choose_send_time_layout=0x7f0b01b0;
    /**
     * choose_type_name is 0x7f0b0119 and choose_type1 to choose_type3 follow at 0x7f0b011a to
     * 0x7f0b011c, so the unnumbered field precedes the numbered ones by value.
     */
    public static final int choose_type1=0x7f0b011a;
    public static final int choose_type2=0x7f0b011b;
    public static final int choose_type3=0x7f0b011c;
    public static final int choose_type_name=0x7f0b0119;
    public static final int city_button=0x7f0b010e;
    /**
     * city_tv belongs to the run province_tv (0x7f0b0120), city_tv (0x7f0b0121), district_tv
     * (0x7f0b0122), street_tv (0x7f0b0123), which continues with conginee_address_tv and
     * detail_address_tv at 0x7f0b0124 and 0x7f0b0125; city_button (0x7f0b010e) is not part of it.
     */
    public static final int city_tv=0x7f0b0121;
    public static final int classRadio=0x7f0b006b;
    public static final int clearhistoryTv=0x7f0b00db;
    public static final int colock_icon_image=0x7f0b0081;
    public static final int colorGridView=0x7f0b001c;
    public static final int colorTextView=0x7f0b001b;
    public static final int commentView=0x7f0b0098;
    public static final int commont_tv=0x7f0b01e4;
    public static final int company_invoice=0x7f0b0116;
    public static final int confirm_button=0x7f0b011d;
    public static final int confirm_scancode=0x7f0b01d1;
    public static final int confirmorder_no=0x7f0b01db;
    public static final int conformTv=0x7f0b00d7;
    public static final int conginee_address_tv=0x7f0b0124;
    public static final int consignee_address=0x7f0b012d;
    public static final int consignee_info_layout=0x7f0b01dd;
    public static final int consignee_name=0x7f0b011e;
    public static final int consignee_phone=0x7f0b018e;
    public static final int consignee_tel=0x7f0b011f;
    public static final int console_line_bottom=0x7f0b0069;
    public static final int contact_name=0x7f0b01c9;
    public static final int contact_phone=0x7f0b01ca;
    public static final int continue_shopping_button=0x7f0b019b;
    public static final int count_lable2=0x7f0b0224;
    public static final int count_product_layout=0x7f0b0223;
    public static final int count_tv=0x7f0b0225;
    public static final int current_location_tv=0x7f0b0216;
    public static final int cuxiaoImageView=0x7f0b0148;
    public static final int daifukuanTextView=0x7f0b0249;
    public static final int daohuotimeTextView=0x7f0b015c;
    public static final int data_hour_lin=0x7f0b01cc;
    public static final int data_time_lin=0x7f0b01b4;
    public static final int datePicker=0x7f0b019e;
    public static final int date_hour_lin=0x7f0b01b3;
    public static final int date_week_lin=0x7f0b01b1;
    public static final int date_week_tv=0x7f0b01b2;
    public static final int day=0x7f0b01a1;
    public static final int deleteImageView=0x7f0b015a;
    public static final int delete_voice_button=0x7f0b01ea;
    public static final int depositTextView=0x7f0b0241;
    public static final int detail_address_tv=0x7f0b0125;
    public static final int dialog_button_group=0x7f0b0135;
    public static final int dialog_content_view=0x7f0b0134;
    public static final int dialog_divider=0x7f0b0132;
    public static final int dialog_message=0x7f0b0133;
    public static final int dialog_split_v=0x7f0b0136;
    public static final int dialog_title=0x7f0b0131;
    public static final int dialoglistview=0x7f0b0138;
    public static final int distance_tv=0x7f0b0214;
    public static final int district_tv=0x7f0b0122;
    public static final int dizhiTextView=0x7f0b00bd;
    public static final int doneTextView=0x7f0b0084;
    public static final int donetimeLayout=0x7f0b0083;
    public static final int donetimeTv=0x7f0b016e;
    /**
     * down_time (0x7f0b0275) and downtimeLayout (0x7f0b007c) share words but not a value or any
     * numeric relation.
     */
    public static final int down_time=0x7f0b0275;
    public static final int downtimeLayout=0x7f0b007c;
    public static final int errLayout=0x7f0b025b;
    public static final int fahuoshijiang_time=0x7f0b01e2;
    public static final int fahuoshijiang_title=0x7f0b01e1;
    public static final int fapiaoTextView=0x7f0b00a1;
    public static final int fapiaoneirongLayout=0x7f0b00a3;
    public static final int fapiaoneirongTextView=0x7f0b00a4;
    public static final int fapiaotaitouLayout=0x7f0b00a0;
    public static final int fapiaotaitouTextView=0x7f0b00a2;
    public static final int feedbackLayout=0x7f0b0252;
    public static final int firstLayout=0x7f0b014d;
    public static final int first_bgImv=0x7f0b002c;
    public static final int followingLayout=0x7f0b0078;
    public static final int followingListView=0x7f0b0040;
    public static final int followingTextView=0x7f0b007a;
    public static final int forecast_amount_tv=0x7f0b0209;
    public static final int freight_cost_botton_tv=0x7f0b0208;
    public static final int freight_cost_tv=0x7f0b01fc;
    public static final int gallery_choose_button=0x7f0b021c;
    public static final int gift_card_password=0x7f0b0142;
    public static final int gift_card_recharge=0x7f0b01f8;
    public static final int gift_card_recharge_number=0x7f0b0141;
    /**
     * goodsImageView (0x7f0b0013) stands apart from the numbered goodsImageView1 to
     * goodsImageView3, which are 0x7f0b008b to 0x7f0b008d, bracketed by goodsLayout at 0x7f0b008a
     * and goodsRightimageView at 0x7f0b008e.
     */
    public static final int goodsImageView=0x7f0b0013;
    public static final int goodsImageView1=0x7f0b008b;
    public static final int goodsImageView2=0x7f0b008c;
    public static final int goodsImageView3=0x7f0b008d;
    public static final int goodsLayout=0x7f0b008a;
    public static final int goodsRefeshListView=0x7f0b00e4;
    public static final int goodsRightimageView=0x7f0b008e;
    public static final int goods_amount=0x7f0b00ad;
    public static final int goods_forecast_amount=0x7f0b00ac;
    public static final int goodscountEditText=0x7f0b0052;
    public static final int goodscountTextView=0x7f0b0090;
    public static final int goodsdescriptionTextView=0x7f0b0051;
    public static final int goodsdetails_activity_no=0x7f0b0043;
    public static final int goodsnameTextView=0x7f0b0014;
    public static final int gorupClassifyListView=0x7f0b0031;
    public static final int goshaopTextView=0x7f0b0266;
    public static final int guanjiaTextView=0x7f0b0097;
    public static final int guidePages=0x7f0b0058;
    public static final int haibaoImageView=0x7f0b0047;
    public static final int haibaoLayout=0x7f0b0048;
    public static final int haibao_icon=0x7f0b0213;
    public static final int haibaonameTextView=0x7f0b0049;
    public static final int helpLayout=0x7f0b0256;
    public static final int helpTextView=0x7f0b0257;
    public static final int helpWebView=0x7f0b005a;
    public static final int historyLayout=0x7f0b00d9;
    public static final int historylistView=0x7f0b00da;
    public static final int hongbaoTextView=0x7f0b00af;
    public static final int hotGridView=0x7f0b00dd;
    public static final int hotLayout=0x7f0b00dc;
    /**
     * hour (0x7f0b01d4) and mins (0x7f0b01d5) follow timePicker (0x7f0b01d3) directly, just as
     * year, month and day (0x7f0b019f to 0x7f0b01a1) follow datePicker (0x7f0b019e); hour_tv at
     * 0x7f0b010b has no relation to hour.
     */
    public static final int hour=0x7f0b01d4;
    public static final int hour_tv=0x7f0b010b;
    public static final int id_tv_loadingmsg=0x7f0b0130;
    /**
     * imageView1 to imageView5 are 0x7f0b005c, 0x7f0b004e, 0x7f0b0055, 0x7f0b0246 and 0x7f0b00c4:
     * the digits in the names give no order, so any loop over them must name the five fields
     * rather than compute imageView1 + i.
     */
    public static final int imageView1=0x7f0b005c;
    public static final int imageView2=0x7f0b004e;
    public static final int imageView3=0x7f0b0055;
    public static final int imageView4=0x7f0b0246;
    public static final int imageView5=0x7f0b00c4;
    public static final int immediate_delivery=0x7f0b01ad;
    public static final int immediate_delivery_tv=0x7f0b01ae;
    public static final int immediate_payment_button=0x7f0b019c;
    public static final int indexRadio=0x7f0b006a;
    public static final int integral_Layout=0x7f0b023d;
    public static final int integral_lable=0x7f0b023e;
    public static final int integral_price_tv=0x7f0b01f3;
    public static final int internalgood_posTextView=0x7f0b0065;
    public static final int internalgoodsListView=0x7f0b0064;
    public static final int invoice_layout=0x7f0b0206;
    public static final int invoice_name=0x7f0b0117;
    public static final int invoice_switch_button=0x7f0b0205;
    public static final int invoice_type=0x7f0b0207;
    public static final int invoice_type_choose=0x7f0b0114;
    public static final int invoiceinfoListView=0x7f0b0118;
    public static final int item5_imageView1=0x7f0b0188;
    public static final int item5_textView=0x7f0b0189;
    /**
     * The four item_balancedetails_ ids fall into two separate pairs: ordernum_tv and balance_tv
     * are 0x7f0b00fc and 0x7f0b00fd, while img and time_tv are 0x7f0b0145 and 0x7f0b0146.
     */
    public static final int item_balancedetails_balance_tv=0x7f0b00fd;
    public static final int item_balancedetails_img=0x7f0b0145;
    public static final int item_balancedetails_ordernum_tv=0x7f0b00fc;
    public static final int item_balancedetails_time_tv=0x7f0b0146;
    public static final int item_invoiceinfo_imageView=0x7f0b0156;
    public static final int item_invoiceinfo_textView=0x7f0b0157;
    public static final int item_linear_layout=0x7f0b0103;
    public static final int item_member_checked_img=0x7f0b0167;
    public static final int item_member_layout=0x7f0b0166;
    public static final int item_supermarketpage_gridview_icon=0x7f0b0176;
    public static final int item_supermarketpage_gridview_img=0x7f0b0185;
    public static final int item_supermarketpage_gridview_name_tv=0x7f0b0186;
    /**
     * The three supermarketpage groups repeat with a step of five:
     * supermarketpage_comment_ImageView0, 1 and 2 are 0x7f0b0177, 0x7f0b017c and 0x7f0b0181, and
     * the name_tv, price_tv and zheImageView families keep the same step. The row containers do
     * not: item_supermarketpage_lin0 is 0x7f0b0175 but lin1 is 0x7f0b017b, six later, because
     * item_supermarketpage_gridview_icon (0x7f0b0176) sits in the first group only. Computing lin1
     * as lin0 + 5 yields 0x7f0b017a, which is supermarketpage_comment_price_tv0.
     */
    public static final int item_supermarketpage_lin0=0x7f0b0175;
    public static final int item_supermarketpage_lin1=0x7f0b017b;
    public static final int item_supermarketpage_lin2=0x7f0b0180;
    public static final int jiaImageView=0x7f0b0021;
    public static final int jianImageView=0x7f0b001f;
    public static final int jianhuotimeTextView=0x7f0b0099;
    public static final int jiedaoEditText=0x7f0b000a;
    public static final int jifenTextView=0x7f0b00b0;
    public static final int jinEditText=0x7f0b0029;
    public static final int jin_et=0x7f0b0227;
    /**
     * The keeper_ inputs run from keeper_tel (0x7f0b0139) to keeper_password2 (0x7f0b013e), with
     * test_tv at 0x7f0b013a and send_code_button at 0x7f0b013c between them; the member_ inputs,
     * by contrast, form the unbroken run 0x7f0b01be to 0x7f0b01c1.
     */
    public static final int keeper_password=0x7f0b013d;
    public static final int keeper_password2=0x7f0b013e;
    public static final int keeper_tel=0x7f0b0139;
    public static final int keeper_tel_code=0x7f0b013b;
    public static final int keeperphoneTextView=0x7f0b009d;
    public static final int keywordsEt=0x7f0b00d6;
    public static final int lastnameTextView=0x7f0b0149;
    public static final int leftImageView=0x7f0b0042;
    public static final int left_button=0x7f0b000e;
    /**
     * leftmageView (0x7f0b003f) and leftImageView (0x7f0b0042), listed above, are different ids; a
     * lookup must use the exact spelling the layout declares.
     */
    public static final int leftmageView=0x7f0b003f;
    public static final int level_img=0x7f0b0237;
    public static final int liangEditText=0x7f0b002a;
    public static final int liang_et=0x7f0b0228;
    public static final int lianxirenTextView=0x7f0b00bb;
    public static final int lijigouwuButton=0x7f0b0274;
    public static final int lineImageView=0x7f0b0151;
    public static final int lineView=0x7f0b0018;
    public static final int linearLayout01=0x7f0b0057;
    public static final int linearLayout1=0x7f0b000d;
    public static final int linearLayout2=0x7f0b0012;
    public static final int linearLayout3=0x7f0b0028;
    public static final int linear_layout=0x7f0b0197;
    public static final int listView1=0x7f0b010a;
    public static final int liyouEditText=0x7f0b022f;
    public static final int loadingImageView=0x7f0b012f;
    public static final int location_address_lable=0x7f0b018a;
    public static final int location_layout=0x7f0b0106;
    public static final int location_noaddress_lable=0x7f0b018b;
    public static final int location_tv=0x7f0b0109;
    public static final int login_button=0x7f0b00f4;
    public static final int login_cardnumber_layout=0x7f0b01d6;
    public static final int login_password_layout=0x7f0b01d8;
    public static final int login_tel=0x7f0b0236;
    public static final int look_order_detail_lable=0x7f0b019a;
    public static final int lowest_salesTextView=0x7f0b0027;
    public static final int mainLayout=0x7f0b0068;
    public static final int mainView=0x7f0b00f9;
    public static final int mainorderactivity_no=0x7f0b0076;
    public static final int memberBrowse_listview=0x7f0b0113;
    public static final int member_ListView=0x7f0b00d2;
    public static final int member_password=0x7f0b01c0;
    public static final int member_password2=0x7f0b01c1;
    public static final int member_tel=0x7f0b01be;
    public static final int member_tel_code=0x7f0b01bf;
    public static final int messageImageView=0x7f0b0272;
    public static final int messageLayout=0x7f0b0271;
    public static final int messageTextView=0x7f0b0273;
    public static final int message_content=0x7f0b01a4;
    public static final int mins=0x7f0b01d5;
    public static final int mobileNumber=0x7f0b01d7;
    public static final int mobile_camera_button=0x7f0b021d;
    public static final int moneyTextView=0x7f0b015b;
    public static final int money_paid=0x7f0b00b2;
    public static final int month=0x7f0b01a0;
    public static final int moreLayout=0x7f0b0253;
    public static final int myredpacket=0x7f0b0258;
    public static final int myredpacket_item_TextView=0x7f0b016b;
    public static final int myredpacket_item_checked_img=0x7f0b0168;
    public static final int myredpacket_item_price_TextView=0x7f0b016a;
    public static final int myredpacket_item_pricemark_TextView=0x7f0b0169;
    public static final int myredpacket_item_time_TextView=0x7f0b016c;
    public static final int myredpacket_orderListView=0x7f0b0075;
    /**
     * myredpacket_radioGroup1 is 0x7f0b0071 and its radio0 to radio2 follow at 0x7f0b0072 to
     * 0x7f0b0074, the same pattern as radioGroup1 (0x7f0b0033) with radio0 and radio1 at
     * 0x7f0b0034 and 0x7f0b0035. A RadioGroup's checked-change callback reports the checked
     * child's id, so these constants can tell the two groups' buttons apart in one switch.
     */
    public static final int myredpacket_radio0=0x7f0b0072;
    public static final int myredpacket_radio1=0x7f0b0073;
    public static final int myredpacket_radio2=0x7f0b0074;
    public static final int myredpacket_radioGroup1=0x7f0b0071;
    public static final int nameEditText=0x7f0b0007;
    public static final int nameTextView=0x7f0b0086;
    public static final int net_close_button=0x7f0b01a5;
    public static final int newsLayout=0x7f0b0251;
    public static final int nine=0x7f0b00f7;
    public static final int ninety=0x7f0b00f6;
    public static final int no_product_layout=0x7f0b0262;
    public static final int nodata_messageImageView=0x7f0b0234;
    public static final int nodata_messageLayout=0x7f0b0233;
    public static final int nodata_messageTextView=0x7f0b0235;
    public static final int nullImageView=0x7f0b0155;
    public static final int numTextView=0x7f0b001e;
    public static final int oldpriceTextView=0x7f0b004c;
    public static final int orderLayout=0x7f0b0242;
    public static final int orderListView=0x7f0b0070;
    public static final int orderTextView=0x7f0b0243;
    /**
     * order_numTv (0x7f0b023a), order_number_lable (0x7f0b021e), order_snTv (0x7f0b016d),
     * order_sn_lable (0x7f0b0194) and order_sn_tv (0x7f0b0195) are five separate ids with
     * overlapping names; only order_sn_lable and order_sn_tv are adjacent in value.
     */
    public static final int order_count_lable=0x7f0b0244;
    public static final int order_numTv=0x7f0b023a;
    public static final int order_number_lable=0x7f0b021e;
    public static final int order_snTv=0x7f0b016d;
    public static final int order_sn_lable=0x7f0b0194;
    public static final int order_sn_tv=0x7f0b0195;
    public static final int order_status=0x7f0b0193;
    public static final int ordercountImageView=0x7f0b0245;
    public static final int orderidTextView=0x7f0b0159;
    public static final int ordersnTextView=0x7f0b0077;
    public static final int ordertypTextView=0x7f0b007b;
    public static final int ordertypeTextView=0x7f0b0160;
    public static final int otherLayout=0x7f0b014e;
    public static final int pageLayout=0x7f0b00e8;
    public static final int pageindexTextView=0x7f0b0046;
    public static final int paid=0x7f0b00b4;
    public static final int paramTextView=0x7f0b0050;
    public static final int passwordEditText=0x7f0b0039;
    public static final int payLayout=0x7f0b0095;
    public static final int payTextView=0x7f0b0093;
    public static final int payTypeListView=0x7f0b003d;
    public static final int pay_distribution_layout=0x7f0b01e0;
    public static final int pay_result_button=0x7f0b01a7;
    public static final int pay_result_tv=0x7f0b01a6;
    public static final int pay_type_tv=0x7f0b0196;
    public static final int paychioce_checked_img=0x7f0b00d0;
    public static final int paychioce_layout=0x7f0b00cf;
    public static final int paychioce_online_checked_img=0x7f0b00ca;
    public static final int paychioce_online_layout=0x7f0b00c9;
    public static final int payment_img=0x7f0b01aa;
    public static final int payment_img1=0x7f0b00cc;
    public static final int payment_img2=0x7f0b00cd;
    public static final int payment_img3=0x7f0b00ce;
    public static final int payment_layout=0x7f0b01a8;
    public static final int payment_listview=0x7f0b01ab;
    public static final int payment_method_linearlayout=0x7f0b01de;
    public static final int payment_name=0x7f0b00d1;
    public static final int payment_name_line=0x7f0b00cb;
    public static final int payment_tv=0x7f0b01df;
    public static final int paylineButton=0x7f0b003e;
    public static final int paylineLayout=0x7f0b003b;
    public static final int paymemberButton=0x7f0b0238;
    public static final int paymember_ListView=0x7f0b00d3;
    public static final int paymember_yesButton=0x7f0b00d4;
    public static final int paymessageLayout=0x7f0b0092;
    public static final int paytypeLayout=0x7f0b0161;
    public static final int paytypeTextView=0x7f0b0094;
    public static final int personalCenter=0x7f0b006e;
    public static final int phoneEditText=0x7f0b0008;
    public static final int phoneTextView=0x7f0b0087;
    public static final int photoImageView=0x7f0b009b;
    public static final int pingjiaButton=0x7f0b009f;
    public static final int ploy_img=0x7f0b0204;
    public static final int ploy_prompt=0x7f0b01fb;
    public static final int presentButton=0x7f0b003a;
    public static final int presentEditText=0x7f0b0038;
    public static final int presentLayout=0x7f0b0036;
    public static final int priceTextView=0x7f0b0024;
    public static final int price_tv=0x7f0b020c;
    public static final int prodcut_icon=0x7f0b0127;
    public static final int product_box=0x7f0b020b;
    public static final int product_count=0x7f0b01ec;
    public static final int product_icon=0x7f0b012b;
    public static final int product_image=0x7f0b021f;
    public static final int product_layout=0x7f0b0126;
    public static final int product_name_tv=0x7f0b0128;
    public static final int product_price_tv=0x7f0b0222;
    public static final int product_show_gridview=0x7f0b015e;
    public static final int products_list_layout=0x7f0b01eb;
    public static final int products_listview=0x7f0b01ac;
    public static final int promotiomchgood_posTextView=0x7f0b00d5;
    public static final int promotionImageView=0x7f0b0015;
    public static final int promotionLayout=0x7f0b0062;
    public static final int promotionTextView=0x7f0b0063;
    public static final int province_tv=0x7f0b0120;
    /**
     * The pull_to_refresh_ ids fill 0x7f0b01b7 to 0x7f0b01bd, but
     * pull_to_refresh_last_update_time_text, listed last, is 0x7f0b01ba, between
     * header_hint_textview (0x7f0b01b9) and header_time (0x7f0b01bb); header_arrow is 0x7f0b01bc
     * and header_progressbar 0x7f0b01bd.
     */
    public static final int pull_to_refresh_header_arrow=0x7f0b01bc;
    public static final int pull_to_refresh_header_content=0x7f0b01b7;
    public static final int pull_to_refresh_header_hint_textview=0x7f0b01b9;
    public static final int pull_to_refresh_header_progressbar=0x7f0b01bd;
    public static final int pull_to_refresh_header_text=0x7f0b01b8;
    public static final int pull_to_refresh_header_time=0x7f0b01bb;
    public static final int pull_to_refresh_last_update_time_text=0x7f0b01ba;
    public static final int qqImageView=0x7f0b0191;
    public static final int querenButton=0x7f0b000c;
    public static final int qujiantimeTextView=0x7f0b00be;
    public static final int radio0=0x7f0b0034;
    public static final int radio1=0x7f0b0035;
    public static final int radioGroup1=0x7f0b0033;
    public static final int real_refund_money=0x7f0b00c7;
    public static final int rebate_money=0x7f0b01f9;
    public static final int recharge_button=0x7f0b0143;
    public static final int redenvelopeTextView=0x7f0b014c;
    public static final int redpacket_ListView=0x7f0b002d;
    public static final int redpacket_TextView=0x7f0b002e;
    public static final int redpacket_item_TextView=0x7f0b0171;
    public static final int redpacket_item_checked_img=0x7f0b016f;
    public static final int redpacket_item_price_TextView=0x7f0b0170;
    public static final int redpacket_item_time_TextView=0x7f0b0172;
    public static final int refund_blance=0x7f0b00b5;
    public static final int refund_money=0x7f0b00c6;
    public static final int register_bt=0x7f0b00f5;
    public static final int register_button=0x7f0b01c2;
    public static final int regular_invoice=0x7f0b0115;
    public static final int reightImageView=0x7f0b0154;
    public static final int reightLayout=0x7f0b020d;
    public static final int relativeLayout1=0x7f0b001d;
    public static final int retrieve_tv=0x7f0b00f3;
    public static final int returnImageView=0x7f0b00e1;
    public static final int returnLayout=0x7f0b00b6;
    public static final int return_address_tv=0x7f0b01c8;
    public static final int return_application_button=0x7f0b00c8;
    public static final int return_line=0x7f0b00b7;
    public static final int return_reason=0x7f0b01c7;
    /**
     * return_reason_1 to return_reason_4 are 0x7f0b01c3 to 0x7f0b01c6 and the unnumbered
     * return_reason is 0x7f0b01c7, so it follows rather than precedes the numbered ones.
     */
    public static final int return_reason_1=0x7f0b01c3;
    public static final int return_reason_2=0x7f0b01c4;
    public static final int return_reason_3=0x7f0b01c5;
    public static final int return_reason_4=0x7f0b01c6;
    /**
     * returngoodsLayout is 0x7f0b00c0 and returngoodsImageView1 to 3 follow at 0x7f0b00c1 to
     * 0x7f0b00c3, but returngoodscountTextView is 0x7f0b00c5, not returngoodsImageView3 + 1; that
     * value, 0x7f0b00c4, is imageView5.
     */
    public static final int returngoodsImageView1=0x7f0b00c1;
    public static final int returngoodsImageView2=0x7f0b00c2;
    public static final int returngoodsImageView3=0x7f0b00c3;
    public static final int returngoodsLayout=0x7f0b00c0;
    public static final int returngoodscountTextView=0x7f0b00c5;
    public static final int returnphoneTextView=0x7f0b00bc;
    public static final int returntextLayout=0x7f0b00b8;
    public static final int returntypeTextView=0x7f0b00b9;
    public static final int right_button=0x7f0b0010;
    public static final int right_jiantouimageView1=0x7f0b0079;
    public static final int save_moneyTv=0x7f0b023b;
    public static final int save_timeTv=0x7f0b023c;
    public static final int scanCodeLayout=0x7f0b0030;
    public static final int scan_code_lable=0x7f0b0220;
    public static final int scan_code_tv=0x7f0b01d0;
    public static final int scan_line_img=0x7f0b01cf;
    public static final int screenLayout=0x7f0b005e;
    public static final int screenTextView=0x7f0b005f;
    public static final int scrollView1=0x7f0b0011;
    public static final int searchKey_input=0x7f0b0107;
    public static final int searchLayout=0x7f0b002f;
    public static final int searchScrollView=0x7f0b00d8;
    public static final int searchTv=0x7f0b0173;
    public static final int search_textView1=0x7f0b005d;
    public static final int searchchgood_posTextView=0x7f0b00e5;
    public static final int send_code_button=0x7f0b013c;
    /**
     * send_time_hour_tv, send_time_minute_tv and send_time_second_tv are 0x7f0b007e to 0x7f0b0080,
     * directly after downtimeLayout (0x7f0b007c) and timeLayout (0x7f0b007d).
     */
    public static final int send_time_hour_tv=0x7f0b007e;
    public static final int send_time_minute_tv=0x7f0b007f;
    public static final int send_time_second_tv=0x7f0b0080;
    public static final int serchRadio=0x7f0b006c;
    public static final int settleAccounts_layout=0x7f0b0268;
    public static final int shaixuanListView=0x7f0b025d;
    public static final int shangbanshiduan=0x7f0b010c;
    public static final int shanjiao_icon=0x7f0b0152;
    public static final int shapnameIextView=0x7f0b0231;
    public static final int shipping_totalprice_tv=0x7f0b026a;
    public static final int shopTextView=0x7f0b0089;
    public static final int shopTv=0x7f0b015d;
    public static final int shop_numTv=0x7f0b0239;
    public static final int shop_price_tv=0x7f0b0129;
    public static final int shoppingCart=0x7f0b006d;
    public static final int shopping_car_count=0x7f0b0210;
    public static final int shoppingcart_activity_no=0x7f0b025e;
    public static final int shoppriceTextView=0x7f0b004a;
    public static final int showLinearLayout=0x7f0b021b;
    public static final int sizeGridView=0x7f0b0019;
    public static final int sizeTextView=0x7f0b001a;
    public static final int sms_content=0x7f0b01d9;
    public static final int smsc_layout=0x7f0b0199;
    public static final int songdatimeTextView=0x7f0b009a;
    public static final int sortLayout=0x7f0b0060;
    public static final int sortTextView=0x7f0b0061;
    public static final int standard_count=0x7f0b012a;
    /**
     * startImageView1 to startImageView5 run 0x7f0b022a to 0x7f0b022e and startImv1 to startImv5
     * run 0x7f0b026b to 0x7f0b026f, each with step one; for example startImv1 + 3 is 0x7f0b026e,
     * which is startImv4. Nothing in this class enforces that step, so naming each field is the
     * dependable form.
     */
    public static final int startImageView1=0x7f0b022a;
    public static final int startImageView2=0x7f0b022b;
    public static final int startImageView3=0x7f0b022c;
    public static final int startImageView4=0x7f0b022d;
    public static final int startImageView5=0x7f0b022e;
    public static final int startImv1=0x7f0b026b;
    public static final int startImv2=0x7f0b026c;
    public static final int startImv3=0x7f0b026d;
    public static final int startImv4=0x7f0b026e;
    public static final int startImv5=0x7f0b026f;
    public static final int status_lable=0x7f0b0221;
    public static final int street_tv=0x7f0b0123;
    public static final int submit_button=0x7f0b0140;
    public static final int submit_order_button=0x7f0b020a;
    public static final int supermarketList=0x7f0b0215;
    public static final int supermarket_button=0x7f0b0110;
    public static final int supermarket_count=0x7f0b018f;
    public static final int supermarket_listview=0x7f0b0111;
    public static final int supermarket_name_tv=0x7f0b020f;
    public static final int supermarketicon=0x7f0b0212;
    public static final int supermarketpage_comment_ImageView0=0x7f0b0177;
    public static final int supermarketpage_comment_ImageView1=0x7f0b017c;
    public static final int supermarketpage_comment_ImageView2=0x7f0b0181;
    public static final int supermarketpage_comment_name_tv0=0x7f0b0179;
    public static final int supermarketpage_comment_name_tv1=0x7f0b017e;
    public static final int supermarketpage_comment_name_tv2=0x7f0b0183;
    public static final int supermarketpage_comment_price_tv0=0x7f0b017a;
    public static final int supermarketpage_comment_price_tv1=0x7f0b017f;
    public static final int supermarketpage_comment_price_tv2=0x7f0b0184;
    public static final int supermarketpage_customScrollView=0x7f0b00e6;
    public static final int supermarketpage_gridView=0x7f0b00f0;
    public static final int supermarketpage_viewpager=0x7f0b00eb;
    public static final int sureTextView=0x7f0b00e3;
    public static final int tagEditText=0x7f0b00e2;
    public static final int takeorderTv=0x7f0b0085;
    public static final int test_tv=0x7f0b013a;
    public static final int textView=0x7f0b0174;
    /**
     * textView1 to textView10 are listed in string order, so textView10 (0x7f0b0163) comes between
     * textView1 (0x7f0b0006) and textView2 (0x7f0b0037); their values follow neither that order
     * nor the digits, and textView without a digit is 0x7f0b0174.
     */
    public static final int textView1=0x7f0b0006;
    public static final int textView10=0x7f0b0163;
    public static final int textView2=0x7f0b0037;
    public static final int textView3=0x7f0b0144;
    public static final int textView4=0x7f0b004d;
    public static final int textView5=0x7f0b008f;
    public static final int textView6=0x7f0b0023;
    public static final int textView7=0x7f0b0091;
    public static final int textView8=0x7f0b015f;
    public static final int text_keyword_button=0x7f0b01e8;
    public static final int text_message_layout=0x7f0b01e3;
    public static final int textimageView1=0x7f0b0217;
    public static final int tijiaoButton=0x7f0b0230;
    public static final int timeLayout=0x7f0b007d;
    public static final int timePicker=0x7f0b01d3;
    public static final int timeTextView=0x7f0b0150;
    public static final int time_tv=0x7f0b01b5;
    public static final int timeedit=0x7f0b01b6;
    public static final int tipLayout=0x7f0b00df;
    public static final int tipListView=0x7f0b00e0;
    public static final int tipTextView=0x7f0b0265;
    public static final int tishiTextView=0x7f0b0022;
    public static final int titleTextView=0x7f0b0041;
    public static final int title_tv=0x7f0b0137;
    public static final int toast_cancel_button=0x7f0b0218;
    public static final int toast_confirm_button=0x7f0b0219;
    public static final int toast_content=0x7f0b021a;
    public static final int topLayout=0x7f0b005b;
    public static final int topViewPager=0x7f0b0045;
    public static final int top_title_content=0x7f0b000f;
    public static final int total_count=0x7f0b0269;
    public static final int tuihuoLayout=0x7f0b0164;
    public static final int tuihuoyuanyinTextView=0x7f0b00bf;
    public static final int typeButton=0x7f0b0147;
    public static final int unitTextView=0x7f0b0017;
    public static final int unit_measure=0x7f0b004b;
    public static final int unitconversionTextView=0x7f0b002b;
    public static final int unitpriceTextView=0x7f0b0016;
    public static final int update_count_button=0x7f0b0229;
    public static final int update_password_lable=0x7f0b0255;
    public static final int update_progress=0x7f0b0211;
    public static final int use_address_button=0x7f0b018d;
    public static final int use_balance_button=0x7f0b01f4;
    public static final int use_balance_details_tv=0x7f0b0203;
    /**
     * use_balance_layout (0x7f0b01f5) pairs with use_blance_details_layout (0x7f0b0202), spelled
     * differently; the redpacket and integral families pair the same way, use_redpacket_layout
     * 0x7f0b01ee with its details layout at 0x7f0b01fd, and use_integral_layout 0x7f0b01f1 with
     * its details layout at 0x7f0b01ff.
     */
    public static final int use_balance_layout=0x7f0b01f5;
    public static final int use_blance_details_layout=0x7f0b0202;
    public static final int use_integral_button=0x7f0b01f0;
    public static final int use_integral_details_layout=0x7f0b01ff;
    public static final int use_integral_details_tv=0x7f0b0200;
    public static final int use_integral_layout=0x7f0b01f1;
    public static final int use_integral_tv=0x7f0b01f2;
    public static final int use_integralprice_details_tv=0x7f0b0201;
    public static final int use_redpacket_button=0x7f0b01ed;
    public static final int use_redpacket_details_layout=0x7f0b01fd;
    public static final int use_redpacket_details_tv=0x7f0b01fe;
    public static final int use_redpacket_layout=0x7f0b01ee;
    public static final int use_redpacket_tv=0x7f0b01ef;
    public static final int use_status=0x7f0b01f7;
    public static final int user_password_et=0x7f0b00f2;
    public static final int user_tel_et=0x7f0b00f1;
    public static final int viewGroup=0x7f0b0059;
    public static final int voice_button=0x7f0b01e5;
    public static final int voice_message_button=0x7f0b01e7;
    public static final int voice_message_layout=0x7f0b01e6;
    /**
     * voice_player_image (0x7f0b00aa) and voice_time_length (0x7f0b00ab) are adjacent, while
     * voice_player_layout is 0x7f0b01e9 and sits next to delete_voice_button (0x7f0b01ea) instead.
     */
    public static final int voice_player_image=0x7f0b00aa;
    public static final int voice_player_layout=0x7f0b01e9;
    public static final int voice_time_length=0x7f0b00ab;
    /**
     * Each wait_ group has a Layout, an Imv and a Tv. For receipt and comment the Imv and Tv
     * follow the Layout by one and two: wait_receiptLayout 0x7f0b024b, Imv 0x7f0b024c, Tv
     * 0x7f0b024d. The money group does not: wait_moneyLayout 0x7f0b0247, Imv 0x7f0b0248, Tv
     * 0x7f0b024a, because daifukuanTextView holds 0x7f0b0249, so Layout + 2 would return
     * daifukuanTextView for money.
     */
    public static final int wait_commentImv=0x7f0b024f;
    public static final int wait_commentLayout=0x7f0b024e;
    public static final int wait_commentTv=0x7f0b0250;
    public static final int wait_moneyImv=0x7f0b0248;
    public static final int wait_moneyLayout=0x7f0b0247;
    public static final int wait_moneyTv=0x7f0b024a;
    public static final int wait_receiptImv=0x7f0b024c;
    public static final int wait_receiptLayout=0x7f0b024b;
    public static final int wait_receiptTv=0x7f0b024d;
    /**
     * webView is 0x7f0b0000, so zero in the lower half is a real id here; Android marks a view
     * without an id with View.NO_ID, which is -1, not with this value.
     */
    public static final int webView=0x7f0b0000;
    public static final int week=0x7f0b00f8;
    public static final int weiChatImageView=0x7f0b0192;
    public static final int weight_product_layout=0x7f0b0226;
    public static final int weighttitleLayout=0x7f0b0026;
    public static final int weixinLayout=0x7f0b0198;
    public static final int welcome_bg=0x7f0b0276;
    public static final int wenzibeizhuLayout=0x7f0b00a5;
    public static final int wenzibeizhuTextView=0x7f0b00a7;
    /**
     * work_tip here (0x7f0b006f) shares its name with the drawable work_tip (0x7f020106); the
     * class decides which is meant, and the values cannot collide because the 0x7f0b and 0x7f02
     * prefixes differ.
     */
    public static final int work_tip=0x7f0b006f;
    public static final int xiabanshiduan=0x7f0b010d;
    public static final int xiajiaTextView=0x7f0b020e;
    public static final int year=0x7f0b019f;
    public static final int yueTextView=0x7f0b00b1;
    public static final int yunfeiTextView=0x7f0b00ae;
    public static final int yuyinbeizhuLayout=0x7f0b00a8;
    public static final int yuyinbeizhuTextView=0x7f0b00a9;
    public static final int zheImageView0=0x7f0b0178;
    public static final int zheImageView1=0x7f0b017d;
    public static final int zheImageView2=0x7f0b0182;
    public static final int zhifuButton=0x7f0b0165;
}
