/*
 * Holds a flat table of named int identifiers for this package, with no methods and no state
 * beyond the constants themselves. Most entries are compile-time constants set by a literal in
 * their declaration, so other classes that read them get the number copied in when those classes
 * are compiled. Ten entries (btn_refresh, the six dialog_ fields, left_button, right_button and
 * webView) are declared without a value and receive it in the static initializer at the end of the
 * class, which runs once when the class is first initialized. Callers only read the fields, and
 * nothing here depends on any order of calls.
 */
package com.alipay.android.app.sdk;

public final class R$id
{
  /**
   * The constants are plain ints, and code that uses them compares numbers, not names. AlipayTitle
   * is 2131427578, just below the 2131427579 that the static block gives btn_refresh. The literal
   * fields and the blank finals therefore draw from one shared run of numbers, so a new entry
   * should not reuse a number already taken by either kind.
   */
  public static final int AlipayTitle = 2131427578;
  /**
   * Java names are case-sensitive. RelativeLayout1 (2131427719) and relativeLayout1 (2131427357)
   * further down are two separate fields with different values. Choosing the wrong one still
   * compiles and quietly yields the other number.
   */
  public static final int RelativeLayout1 = 2131427719;
  public static final int aboutLayout = 2131427930;
  public static final int aboutTextView = 2131427929;
  public static final int account_exit_lable = 2131427932;
  public static final int activity_name = 2131427507;
  public static final int activity_supermarket_icon = 2131427567;
  public static final int activity_supermarket_lastnameTextView = 2131427566;
  public static final int activity_supermarket_lin = 2131427564;
  public static final int activity_supermarket_moreTView = 2131427562;
  public static final int activity_supermarket_nameTextView = 2131427565;
  public static final int activity_supermarket_sale_title = 2131427561;
  /**
   * addCarButton (2131427365) and addcarButton on the next line (2131427411) differ only in the
   * case of one letter. They are distinct fields with distinct values, so a caller must use
   * exactly the spelling that matches the number it expects.
   */
  public static final int addCarButton = 2131427365;
  public static final int addcarButton = 2131427411;
  /**
   * A change to any literal value here only reaches other classes when they are recompiled.
   * Compile-time constants are inlined into the classes that use them, so a stale class keeps the
   * number it was built with.
   */
  public static final int addressListView = 2131427329;
  public static final int addressTextView = 2131427407;
  public static final int address_label = 2131427602;
  public static final int address_layout = 2131427628;
  public static final int address_listview = 2131427630;
  public static final int address_manager_lable = 2131427924;
  public static final int address_name = 2131427588;
  public static final int address_tv = 2131427589;
  /**
   * adresTextView (2131427464) and adressTextView (2131427337) on the next line are separate
   * fields. The spelling difference alone selects between two unrelated numbers, so neither name
   * should be corrected to the other without checking every caller.
   */
  public static final int adresTextView = 2131427464;
  public static final int adressTextView = 2131427337;
  public static final int advImageView = 2131427952;
  public static final int all_product_count = 2131427937;
  public static final int amountGridView = 2131427388;
  public static final int amountTextView = 2131427659;
  public static final int amount_tv = 2131427834;
  public static final int area_button = 2131427599;
  public static final int artnumImageView = 2131427430;
  public static final int artnumTextView = 2131427431;
  public static final int assessLayout = 2131427682;
  public static final int autoLogin_cb = 2131427728;
  public static final int back_button = 2131427647;
  public static final int balance_ListView = 2131427333;
  public static final int balance_lable = 2131427904;
  public static final int balance_layout = 2131427903;
  public static final int balancedetails_name_tv = 2131427330;
  public static final int balancedetails_price_tv = 2131427331;
  public static final int balancedetails_recharge_tv = 2131427332;
  public static final int banner_FrameLayout1 = 2131427582;
  public static final int banner_LinearLayout = 2131427559;
  public static final int banner_ll_bottomNavPoint = 2131427584;
  public static final int banner_ll_focus_indicator_container = 2131427585;
  public static final int banner_mygallery = 2131427583;
  public static final int base_infor_layout = 2131427672;
  public static final int basedata_item_name = 2131427586;
  public static final int beizhuTextView = 2131427494;
  public static final int bgImageView = 2131427943;
  public static final int blance_tv = 2131427830;
  /**
   * bottomLayout (2131427396) and bottomView (2131427550) are unrelated values despite the shared
   * prefix. Nothing in the class groups fields by name, so similar names do not imply nearby
   * numbers.
   */
  public static final int bottomLayout = 2131427396;
  public static final int bottomView = 2131427550;
  public static final int botton_layout = 2131427940;
  /**
   * This is a blank final with no value in its declaration. Java requires it to be assigned
   * exactly once in the static initializer below, which gives it 2131427579. Because it is not a
   * compile-time constant, other classes read it at run time, and that read forces this class to
   * initialize. For the same reason it cannot serve as a switch case label, unlike the literal
   * fields around it.
   */
  public static final int btn_refresh;
  public static final int buttoncancle = 2131427747;
  public static final int buttonsure = 2131427746;
  public static final int buy_product = 2131427939;
  public static final int call_client_button = 2131427514;
  public static final int callButton = 2131427486;
  public static final int callLayout = 2131427484;
  public static final int call_service_line = 2131427802;
  public static final int cameraPreview = 2131427790;
  public static final int cancelButton = 2131427339;
  public static final int cancel_button = 2131427789;
  public static final int carrier_time = 2131427787;
  public static final int cartnumLayout = 2131427412;
  public static final int cartnumTextView = 2131427414;
  public static final int centerImageView = 2131427667;
  public static final int centerTextView = 2131427360;
  public static final int centextTextView = 2131427663;
  public static final int changeImageView = 2131427890;
  public static final int changeSearchSure = 2131427592;
  public static final int change_addredd_button = 2131427724;
  public static final int change_payment_method = 2131427741;
  public static final int changepaytypeTextView = 2131427478;
  public static final int chaoshiTextView = 2131427458;
  public static final int checkAll_box = 2131427935;
  public static final int checkImageView = 2131427658;
  public static final int check_for_other = 2131427936;
  public static final int checked_img = 2131427753;
  public static final int childClassifyListView = 2131427378;
  public static final int choose_address = 2131427804;
  public static final int choose_listview = 2131427794;
  public static final int choose_send_time = 2131427759;
  public static final int choose_send_time_layout = 2131427760;
  public static final int choose_type1 = 2131427610;
  public static final int choose_type2 = 2131427611;
  public static final int choose_type3 = 2131427612;
  public static final int choose_type_name = 2131427609;
  public static final int city_button = 2131427598;
  public static final int city_tv = 2131427617;
  public static final int classRadio = 2131427435;
  public static final int clearhistoryTv = 2131427547;
  public static final int colock_icon_image = 2131427457;
  /**
   * colorGridView (2131427356) and colorTextView (2131427355) sit next to sizeGridView
   * (2131427353) and sizeTextView (2131427354). Those four values are consecutive, even though the
   * alphabetical declaration order scatters them across the file.
   */
  public static final int colorGridView = 2131427356;
  public static final int colorTextView = 2131427355;
  public static final int commentView = 2131427480;
  public static final int commont_tv = 2131427812;
  public static final int company_invoice = 2131427606;
  public static final int confirm_button = 2131427613;
  public static final int confirm_scancode = 2131427793;
  public static final int confirmorder_no = 2131427803;
  public static final int conformTv = 2131427543;
  public static final int conginee_address_tv = 2131427620;
  public static final int consignee_address = 2131427629;
  public static final int consignee_info_layout = 2131427805;
  public static final int consignee_name = 2131427614;
  public static final int consignee_phone = 2131427726;
  public static final int consignee_tel = 2131427615;
  public static final int console_line_bottom = 2131427433;
  public static final int contact_name = 2131427785;
  public static final int contact_phone = 2131427786;
  public static final int continue_shopping_button = 2131427739;
  public static final int count_lable2 = 2131427876;
  public static final int count_product_layout = 2131427875;
  public static final int count_tv = 2131427877;
  public static final int current_location_tv = 2131427862;
  public static final int cuxiaoImageView = 2131427656;
  public static final int daifukuanTextView = 2131427913;
  public static final int daohuotimeTextView = 2131427676;
  public static final int data_hour_lin = 2131427788;
  public static final int data_time_lin = 2131427764;
  public static final int datePicker = 2131427742;
  public static final int date_hour_lin = 2131427763;
  public static final int date_week_lin = 2131427761;
  public static final int date_week_tv = 2131427762;
  public static final int day = 2131427745;
  public static final int deleteImageView = 2131427674;
  public static final int delete_voice_button = 2131427818;
  public static final int depositTextView = 2131427905;
  public static final int detail_address_tv = 2131427621;
  /**
   * The six dialog_ fields below are blank finals like btn_refresh. The static block assigns them
   * 2131427633 through 2131427638 in the order title, divider, message, content view, button group
   * and split. That makes them consecutive numbers even though they are declared alphabetically
   * here. Like the other blank finals, none of them can be used where Java demands a constant
   * expression.
   */
  public static final int dialog_button_group;
  public static final int dialog_content_view;
  public static final int dialog_divider;
  public static final int dialog_message;
  public static final int dialog_split_v;
  public static final int dialog_title;
  /**
   * dialoglistview is a literal constant of 2131427640. It sits next to the dialog_ block values,
   * with title_tv at 2131427639 between them, but it is inlined at compile time rather than read
   * at run time.
   */
  public static final int dialoglistview = 2131427640;
  public static final int distance_tv = 2131427860;
  public static final int district_tv = 2131427618;
  public static final int dizhiTextView = 2131427517;
  public static final int doneTextView = 2131427460;
  public static final int donetimeLayout = 2131427459;
  public static final int donetimeTv = 2131427694;
  public static final int down_time = 2131427957;
  public static final int downtimeLayout = 2131427452;
  public static final int errLayout = 2131427931;
  public static final int fahuoshijiang_time = 2131427810;
  public static final int fahuoshijiang_title = 2131427809;
  public static final int fapiaoTextView = 2131427489;
  public static final int fapiaoneirongLayout = 2131427491;
  public static final int fapiaoneirongTextView = 2131427492;
  public static final int fapiaotaitouLayout = 2131427488;
  public static final int fapiaotaitouTextView = 2131427490;
  public static final int feedbackLayout = 2131427922;
  public static final int firstLayout = 2131427661;
  public static final int first_bgImv = 2131427372;
  public static final int followingLayout = 2131427448;
  public static final int followingListView = 2131427392;
  public static final int followingTextView = 2131427450;
  public static final int forecast_amount_tv = 2131427849;
  public static final int freight_cost_botton_tv = 2131427848;
  public static final int freight_cost_tv = 2131427836;
  public static final int gallery_choose_button = 2131427868;
  public static final int gift_card_password = 2131427650;
  public static final int gift_card_recharge = 2131427832;
  public static final int gift_card_recharge_number = 2131427649;
  public static final int goodsImageView = 2131427347;
  /**
   * goodsImageView (2131427347) is a separate field from goodsImageView1 to goodsImageView3 below.
   * Those three hold the consecutive values 2131427467, 2131427468 and 2131427469, so the
   * unsuffixed name is not an alias for the first of them.
   */
  public static final int goodsImageView1 = 2131427467;
  public static final int goodsImageView2 = 2131427468;
  public static final int goodsImageView3 = 2131427469;
  public static final int goodsLayout = 2131427466;
  public static final int goodsRefeshListView = 2131427556;
  public static final int goodsRightimageView = 2131427470;
  public static final int goods_amount = 2131427501;
  public static final int goods_forecast_amount = 2131427500;
  public static final int goodscountEditText = 2131427410;
  public static final int goodscountTextView = 2131427472;
  public static final int goodsdescriptionTextView = 2131427409;
  public static final int goodsdetails_activity_no = 2131427395;
  public static final int goodsnameTextView = 2131427348;
  public static final int gorupClassifyListView = 2131427377;
  public static final int goshaopTextView = 2131427942;
  public static final int guanjiaTextView = 2131427479;
  public static final int guidePages = 2131427416;
  public static final int haibaoImageView = 2131427399;
  public static final int haibaoLayout = 2131427400;
  public static final int haibao_icon = 2131427859;
  public static final int haibaonameTextView = 2131427401;
  public static final int helpLayout = 2131427926;
  public static final int helpTextView = 2131427927;
  public static final int helpWebView = 2131427418;
  public static final int historyLayout = 2131427545;
  public static final int historylistView = 2131427546;
  public static final int hongbaoTextView = 2131427503;
  public static final int hotGridView = 2131427549;
  public static final int hotLayout = 2131427548;
  public static final int hour = 2131427796;
  public static final int hour_tv = 2131427595;
  public static final int id_tv_loadingmsg = 2131427632;
  /**
   * Numeric suffixes do not follow value order. imageView2 is 2131427406, lower than imageView1's
   * 2131427420, and imageView4 at 2131427910 is far above imageView5 at 2131427524. Code that
   * builds a field choice from a suffix cannot assume any arithmetic relation between the values.
   */
  public static final int imageView1 = 2131427420;
  public static final int imageView2 = 2131427406;
  public static final int imageView3 = 2131427413;
  public static final int imageView4 = 2131427910;
  public static final int imageView5 = 2131427524;
  public static final int immediate_delivery = 2131427757;
  public static final int immediate_delivery_tv = 2131427758;
  public static final int immediate_payment_button = 2131427740;
  public static final int indexRadio = 2131427434;
  public static final int integral_Layout = 2131427901;
  public static final int integral_lable = 2131427902;
  public static final int integral_price_tv = 2131427827;
  public static final int internalgoodsListView = 2131427428;
  public static final int internalgood_posTextView = 2131427429;
  public static final int invoice_layout = 2131427846;
  public static final int invoice_name = 2131427607;
  public static final int invoice_switch_button = 2131427845;
  public static final int invoice_type = 2131427847;
  public static final int invoice_type_choose = 2131427604;
  public static final int invoiceinfoListView = 2131427608;
  public static final int item5_imageView1 = 2131427720;
  public static final int item5_textView = 2131427721;
  public static final int item_balancedetails_balance_tv = 2131427581;
  public static final int item_balancedetails_img = 2131427653;
  public static final int item_balancedetails_ordernum_tv = 2131427580;
  public static final int item_balancedetails_time_tv = 2131427654;
  public static final int item_invoiceinfo_imageView = 2131427670;
  public static final int item_invoiceinfo_textView = 2131427671;
  public static final int item_linear_layout = 2131427587;
  public static final int item_member_checked_img = 2131427687;
  public static final int item_member_layout = 2131427686;
  public static final int item_supermarketpage_gridview_icon = 2131427702;
  public static final int item_supermarketpage_gridview_img = 2131427717;
  public static final int item_supermarketpage_gridview_name_tv = 2131427718;
  /**
   * The three supermarketpage item groups start at 2131427701, 2131427707 and 2131427712. The
   * first gap is 6 because item_supermarketpage_gridview_icon (2131427702) belongs to the first
   * group only. The later gap is 5: ImageView, zheImageView, name_tv and price_tv follow each lin
   * value in that order.
   */
  public static final int item_supermarketpage_lin0 = 2131427701;
  public static final int item_supermarketpage_lin1 = 2131427707;
  public static final int item_supermarketpage_lin2 = 2131427712;
  public static final int jiaImageView = 2131427361;
  public static final int jianImageView = 2131427359;
  public static final int jianhuotimeTextView = 2131427481;
  public static final int jiedaoEditText = 2131427338;
  public static final int jifenTextView = 2131427504;
  public static final int jinEditText = 2131427369;
  public static final int jin_et = 2131427879;
  public static final int keeper_password = 2131427645;
  public static final int keeper_password2 = 2131427646;
  public static final int keeper_tel = 2131427641;
  public static final int keeper_tel_code = 2131427643;
  public static final int keeperphoneTextView = 2131427485;
  public static final int keywordsEt = 2131427542;
  public static final int lastnameTextView = 2131427657;
  public static final int leftImageView = 2131427394;
  /**
   * left_button is another blank final, assigned 2131427342 in the static block. right_button gets
   * 2131427344, with top_title_content's literal 2131427343 between them. Any code needing these
   * two as switch labels must compare with if statements instead.
   */
  public static final int left_button;
  public static final int leftmageView = 2131427391;
  public static final int level_img = 2131427895;
  public static final int liangEditText = 2131427370;
  public static final int liang_et = 2131427880;
  public static final int lianxirenTextView = 2131427515;
  public static final int lijigouwuButton = 2131427956;
  public static final int lineImageView = 2131427665;
  public static final int lineView = 2131427352;
  public static final int linearLayout01 = 2131427415;
  public static final int linearLayout1 = 2131427341;
  public static final int linearLayout2 = 2131427346;
  public static final int linearLayout3 = 2131427368;
  public static final int linear_layout = 2131427735;
  public static final int listView1 = 2131427594;
  public static final int liyouEditText = 2131427887;
  public static final int loadingImageView = 2131427631;
  public static final int location_address_lable = 2131427722;
  public static final int location_layout = 2131427590;
  public static final int location_noaddress_lable = 2131427723;
  public static final int location_tv = 2131427593;
  /**
   * login_button (2131427572) and register_bt (2131427573) follow user_tel_et (2131427569),
   * user_password_et (2131427570) and retrieve_tv (2131427571) in unbroken sequence. Swapping two
   * of these names would swap their numbers for every caller compiled afterwards.
   */
  public static final int login_button = 2131427572;
  public static final int login_cardnumber_layout = 2131427798;
  public static final int login_password_layout = 2131427800;
  public static final int login_tel = 2131427894;
  public static final int look_order_detail_lable = 2131427738;
  public static final int lowest_salesTextView = 2131427367;
  public static final int mainLayout = 2131427432;
  public static final int mainView = 2131427577;
  public static final int mainorderactivity_no = 2131427446;
  public static final int memberBrowse_listview = 2131427603;
  public static final int member_ListView = 2131427538;
  public static final int member_password = 2131427776;
  public static final int member_password2 = 2131427777;
  public static final int member_tel = 2131427774;
  public static final int member_tel_code = 2131427775;
  public static final int messageImageView = 2131427954;
  public static final int messageLayout = 2131427953;
  public static final int messageTextView = 2131427955;
  public static final int message_content = 2131427748;
  public static final int mins = 2131427797;
  public static final int mobileNumber = 2131427799;
  public static final int mobile_camera_button = 2131427869;
  public static final int moneyTextView = 2131427675;
  public static final int money_paid = 2131427506;
  /**
   * datePicker (2131427742), year (2131427743), month (2131427744) and day (2131427745) are
   * consecutive. buttonsure (2131427746) and buttoncancle (2131427747) follow directly, so the six
   * values form one contiguous run.
   */
  public static final int month = 2131427744;
  public static final int moreLayout = 2131427923;
  public static final int myredpacket = 2131427928;
  public static final int myredpacket_item_TextView = 2131427691;
  public static final int myredpacket_item_checked_img = 2131427688;
  public static final int myredpacket_item_price_TextView = 2131427690;
  public static final int myredpacket_item_pricemark_TextView = 2131427689;
  public static final int myredpacket_item_time_TextView = 2131427692;
  public static final int myredpacket_orderListView = 2131427445;
  /**
   * myredpacket_radioGroup1 is 2131427441, and myredpacket_radio0 to myredpacket_radio2 take the
   * next three numbers, 2131427442 through 2131427444. This parallels radioGroup1 (2131427379)
   * with radio0 and radio1 at 2131427380 and 2131427381. The two sets are distinct fields with
   * non-overlapping values.
   */
  public static final int myredpacket_radio0 = 2131427442;
  public static final int myredpacket_radio1 = 2131427443;
  public static final int myredpacket_radio2 = 2131427444;
  public static final int myredpacket_radioGroup1 = 2131427441;
  public static final int nameEditText = 2131427335;
  public static final int nameTextView = 2131427462;
  public static final int net_close_button = 2131427749;
  public static final int newsLayout = 2131427921;
  public static final int nine = 2131427575;
  public static final int ninety = 2131427574;
  public static final int no_product_layout = 2131427938;
  public static final int nodata_messageImageView = 2131427892;
  public static final int nodata_messageLayout = 2131427891;
  public static final int nodata_messageTextView = 2131427893;
  public static final int nullImageView = 2131427669;
  public static final int numTextView = 2131427358;
  public static final int oldpriceTextView = 2131427404;
  public static final int orderLayout = 2131427906;
  public static final int orderListView = 2131427440;
  public static final int orderTextView = 2131427907;
  public static final int order_count_lable = 2131427908;
  public static final int order_numTv = 2131427898;
  public static final int order_number_lable = 2131427870;
  public static final int order_snTv = 2131427693;
  public static final int order_sn_lable = 2131427732;
  public static final int order_sn_tv = 2131427733;
  public static final int order_status = 2131427731;
  public static final int ordercountImageView = 2131427909;
  public static final int orderidTextView = 2131427673;
  public static final int ordersnTextView = 2131427447;
  public static final int ordertypTextView = 2131427451;
  public static final int ordertypeTextView = 2131427680;
  public static final int otherLayout = 2131427662;
  public static final int pageLayout = 2131427560;
  public static final int pageindexTextView = 2131427398;
  public static final int paid = 2131427508;
  public static final int paramTextView = 2131427408;
  public static final int passwordEditText = 2131427385;
  public static final int payLayout = 2131427477;
  public static final int payTextView = 2131427475;
  public static final int payTypeListView = 2131427389;
  public static final int pay_distribution_layout = 2131427808;
  public static final int pay_result_button = 2131427751;
  public static final int pay_result_tv = 2131427750;
  public static final int payment_img1 = 2131427532;
  public static final int payment_img2 = 2131427533;
  public static final int payment_img3 = 2131427534;
  /**
   * Declaration order has no effect on any value. payment_name sits among the paychioce_ fields
   * out of alphabetical order, but each of these fields carries its own literal, so sorting or
   * moving the lines changes no number.
   */
  public static final int payment_name = 2131427537;
  public static final int paychioce_online_layout = 2131427529;
  public static final int payment_name_line = 2131427531;
  public static final int paychioce_online_checked_img = 2131427530;
  public static final int paychioce_layout = 2131427535;
  public static final int paychioce_checked_img = 2131427536;
  public static final int paylineButton = 2131427390;
  public static final int paylineLayout = 2131427387;
  public static final int paymemberButton = 2131427896;
  public static final int paymember_ListView = 2131427539;
  public static final int paymember_yesButton = 2131427540;
  public static final int payment_img = 2131427754;
  public static final int payment_layout = 2131427752;
  public static final int payment_listview = 2131427755;
  public static final int payment_method_linearlayout = 2131427806;
  public static final int payment_tv = 2131427807;
  public static final int paymessageLayout = 2131427474;
  public static final int paytypeLayout = 2131427681;
  public static final int paytypeTextView = 2131427476;
  public static final int personalCenter = 2131427438;
  public static final int phoneEditText = 2131427336;
  public static final int phoneTextView = 2131427463;
  public static final int photoImageView = 2131427483;
  public static final int pingjiaButton = 2131427487;
  public static final int ploy_img = 2131427844;
  public static final int ploy_prompt = 2131427835;
  public static final int presentButton = 2131427386;
  public static final int presentEditText = 2131427384;
  public static final int presentLayout = 2131427382;
  public static final int priceTextView = 2131427364;
  public static final int price_tv = 2131427852;
  public static final int prodcut_icon = 2131427623;
  public static final int product_box = 2131427851;
  public static final int product_count = 2131427820;
  public static final int product_icon = 2131427627;
  public static final int product_image = 2131427871;
  public static final int product_layout = 2131427622;
  public static final int product_name_tv = 2131427624;
  public static final int product_price_tv = 2131427874;
  public static final int product_show_gridview = 2131427678;
  public static final int products_list_layout = 2131427819;
  public static final int products_listview = 2131427756;
  public static final int promotionImageView = 2131427349;
  public static final int promotionLayout = 2131427426;
  public static final int promotionTextView = 2131427427;
  public static final int promotiomchgood_posTextView = 2131427541;
  public static final int province_tv = 2131427616;
  /**
   * The seven pull_to_refresh_header fields hold values from 2131427767 to 2131427773. The order
   * is content, text, hint_textview, last_update_time_text, time, arrow and progressbar, which
   * differs from the alphabetical order in which they are declared.
   */
  public static final int pull_to_refresh_header_arrow = 2131427772;
  public static final int pull_to_refresh_header_content = 2131427767;
  public static final int pull_to_refresh_header_hint_textview = 2131427769;
  public static final int pull_to_refresh_header_progressbar = 2131427773;
  public static final int pull_to_refresh_header_text = 2131427768;
  public static final int pull_to_refresh_header_time = 2131427771;
  public static final int pull_to_refresh_last_update_time_text = 2131427770;
  public static final int qqImageView = 2131427729;
  public static final int querenButton = 2131427340;
  public static final int qujiantimeTextView = 2131427518;
  public static final int radio0 = 2131427380;
  public static final int radio1 = 2131427381;
  public static final int radioGroup1 = 2131427379;
  public static final int real_refund_money = 2131427527;
  public static final int rebate_money = 2131427833;
  public static final int recharge_button = 2131427651;
  public static final int redenvelopeTextView = 2131427660;
  public static final int redpacket_ListView = 2131427373;
  public static final int redpacket_TextView = 2131427374;
  public static final int redpacket_item_TextView = 2131427697;
  public static final int redpacket_item_checked_img = 2131427695;
  public static final int redpacket_item_price_TextView = 2131427696;
  public static final int redpacket_item_time_TextView = 2131427698;
  public static final int refund_blance = 2131427509;
  public static final int refund_money = 2131427526;
  public static final int register_bt = 2131427573;
  public static final int register_button = 2131427778;
  public static final int regular_invoice = 2131427605;
  public static final int reightImageView = 2131427668;
  public static final int reightLayout = 2131427853;
  public static final int relativeLayout1 = 2131427357;
  public static final int retrieve_tv = 2131427571;
  public static final int returnImageView = 2131427553;
  public static final int returnLayout = 2131427510;
  public static final int return_address_tv = 2131427784;
  public static final int return_application_button = 2131427528;
  public static final int return_line = 2131427511;
  public static final int return_reason = 2131427783;
  /**
   * return_reason_1 through return_reason_4 are 2131427779 to 2131427782. The unsuffixed
   * return_reason is 2131427783, one past the last of them, so it is its own value and not a copy
   * of any numbered one.
   */
  public static final int return_reason_1 = 2131427779;
  public static final int return_reason_2 = 2131427780;
  public static final int return_reason_3 = 2131427781;
  public static final int return_reason_4 = 2131427782;
  public static final int returngoodsImageView1 = 2131427521;
  public static final int returngoodsImageView2 = 2131427522;
  public static final int returngoodsImageView3 = 2131427523;
  public static final int returngoodsLayout = 2131427520;
  public static final int returngoodscountTextView = 2131427525;
  public static final int returnphoneTextView = 2131427516;
  public static final int returntextLayout = 2131427512;
  public static final int returntypeTextView = 2131427513;
  /**
   * right_button is a blank final assigned 2131427344 in the static block. It is read at run time
   * rather than inlined, so a change to that assignment takes effect without recompiling callers,
   * unlike changes to literal fields.
   */
  public static final int right_button;
  public static final int right_jiantouimageView1 = 2131427449;
  public static final int save_moneyTv = 2131427899;
  public static final int save_timeTv = 2131427900;
  public static final int scanCodeLayout = 2131427376;
  public static final int scan_code_lable = 2131427872;
  public static final int scan_code_tv = 2131427792;
  public static final int scan_line_img = 2131427791;
  public static final int screenLayout = 2131427422;
  public static final int screenTextView = 2131427423;
  public static final int scrollView1 = 2131427345;
  public static final int searchKey_input = 2131427591;
  public static final int searchLayout = 2131427375;
  public static final int searchScrollView = 2131427544;
  public static final int searchTv = 2131427699;
  public static final int search_textView1 = 2131427421;
  public static final int searchchgood_posTextView = 2131427557;
  public static final int send_code_button = 2131427644;
  /**
   * send_time_hour_tv, send_time_minute_tv and send_time_second_tv hold 2131427454, 2131427455 and
   * 2131427456. timeLayout (2131427453) and downtimeLayout (2131427452) sit just below them.
   */
  public static final int send_time_hour_tv = 2131427454;
  public static final int send_time_minute_tv = 2131427455;
  public static final int send_time_second_tv = 2131427456;
  public static final int serchRadio = 2131427436;
  public static final int settleAccounts_layout = 2131427944;
  public static final int shaixuanListView = 2131427933;
  public static final int shangbanshiduan = 2131427596;
  public static final int shanjiao_icon = 2131427666;
  public static final int shapnameIextView = 2131427889;
  public static final int shipping_totalprice_tv = 2131427946;
  public static final int shopTextView = 2131427465;
  public static final int shopTv = 2131427677;
  public static final int shop_numTv = 2131427897;
  public static final int shop_price_tv = 2131427625;
  public static final int shoppingCart = 2131427437;
  public static final int shopping_car_count = 2131427856;
  public static final int shoppingcart_activity_no = 2131427934;
  public static final int shoppriceTextView = 2131427402;
  public static final int showLinearLayout = 2131427867;
  public static final int sizeGridView = 2131427353;
  public static final int sizeTextView = 2131427354;
  public static final int sms_content = 2131427801;
  public static final int smsc_layout = 2131427737;
  public static final int songdatimeTextView = 2131427482;
  public static final int sortLayout = 2131427424;
  public static final int sortTextView = 2131427425;
  public static final int standard_count = 2131427626;
  /**
   * startImageView1 to startImageView5 run 2131427882 to 2131427886, while startImv1 to startImv5
   * run 2131427947 to 2131427951. The two name families are separate sets of five with no shared
   * value.
   */
  public static final int startImageView1 = 2131427882;
  public static final int startImageView2 = 2131427883;
  public static final int startImageView3 = 2131427884;
  public static final int startImageView4 = 2131427885;
  public static final int startImageView5 = 2131427886;
  public static final int startImv1 = 2131427947;
  public static final int startImv2 = 2131427948;
  public static final int startImv3 = 2131427949;
  public static final int startImv4 = 2131427950;
  public static final int startImv5 = 2131427951;
  public static final int status_lable = 2131427873;
  public static final int street_tv = 2131427619;
  public static final int submit_button = 2131427648;
  public static final int submit_order_button = 2131427850;
  public static final int supermarketList = 2131427861;
  public static final int supermarket_button = 2131427600;
  public static final int supermarket_count = 2131427727;
  public static final int supermarket_listview = 2131427601;
  public static final int supermarket_name_tv = 2131427855;
  public static final int supermarketicon = 2131427858;
  public static final int supermarketpage_comment_ImageView0 = 2131427703;
  public static final int supermarketpage_comment_ImageView1 = 2131427708;
  public static final int supermarketpage_comment_ImageView2 = 2131427713;
  public static final int supermarketpage_comment_name_tv0 = 2131427705;
  public static final int supermarketpage_comment_name_tv1 = 2131427710;
  public static final int supermarketpage_comment_name_tv2 = 2131427715;
  public static final int supermarketpage_comment_price_tv0 = 2131427706;
  public static final int supermarketpage_comment_price_tv1 = 2131427711;
  public static final int supermarketpage_comment_price_tv2 = 2131427716;
  public static final int supermarketpage_customScrollView = 2131427558;
  public static final int supermarketpage_gridView = 2131427568;
  public static final int supermarketpage_viewpager = 2131427563;
  public static final int sureTextView = 2131427555;
  public static final int tagEditText = 2131427554;
  public static final int takeorderTv = 2131427461;
  public static final int test_tv = 2131427642;
  public static final int textView = 2131427700;
  /**
   * textView1 is 2131427334, textView2 is 2131427383 and textView10 is 2131427683. The suffix is
   * part of the name only and gives neither the value nor its position relative to the others.
   */
  public static final int textView1 = 2131427334;
  public static final int textView10 = 2131427683;
  public static final int textView2 = 2131427383;
  public static final int textView3 = 2131427652;
  public static final int textView4 = 2131427405;
  public static final int textView5 = 2131427471;
  public static final int textView6 = 2131427363;
  public static final int textView7 = 2131427473;
  public static final int textView8 = 2131427679;
  public static final int text_keyword_button = 2131427816;
  public static final int text_message_layout = 2131427811;
  public static final int textimageView1 = 2131427863;
  public static final int tijiaoButton = 2131427888;
  public static final int timeLayout = 2131427453;
  /**
   * timePicker (2131427795), hour (2131427796) and mins (2131427797) are consecutive. hour is
   * unrelated to hour_tv (2131427595) and to send_time_hour_tv, which are separate fields.
   */
  public static final int timePicker = 2131427795;
  public static final int timeTextView = 2131427664;
  public static final int time_tv = 2131427765;
  public static final int timeedit = 2131427766;
  public static final int tipLayout = 2131427551;
  public static final int tipListView = 2131427552;
  public static final int tipTextView = 2131427941;
  public static final int tishiTextView = 2131427362;
  public static final int titleTextView = 2131427393;
  public static final int title_tv = 2131427639;
  public static final int toast_cancel_button = 2131427864;
  public static final int toast_confirm_button = 2131427865;
  public static final int toast_content = 2131427866;
  public static final int topLayout = 2131427419;
  public static final int topViewPager = 2131427397;
  public static final int top_title_content = 2131427343;
  public static final int total_count = 2131427945;
  public static final int tuihuoLayout = 2131427684;
  public static final int tuihuoyuanyinTextView = 2131427519;
  public static final int typeButton = 2131427655;
  public static final int unitTextView = 2131427351;
  public static final int unit_measure = 2131427403;
  public static final int unitconversionTextView = 2131427371;
  public static final int unitpriceTextView = 2131427350;
  public static final int update_count_button = 2131427881;
  public static final int update_password_lable = 2131427925;
  public static final int update_progress = 2131427857;
  public static final int use_address_button = 2131427725;
  public static final int use_balance_button = 2131427828;
  public static final int use_balance_details_tv = 2131427843;
  public static final int use_balance_layout = 2131427829;
  public static final int use_blance_details_layout = 2131427842;
  public static final int use_integral_button = 2131427824;
  public static final int use_integral_details_layout = 2131427839;
  public static final int use_integral_details_tv = 2131427840;
  public static final int use_integral_layout = 2131427825;
  public static final int use_integral_tv = 2131427826;
  public static final int use_integralprice_details_tv = 2131427841;
  public static final int use_redpacket_button = 2131427821;
  public static final int use_redpacket_details_layout = 2131427837;
  public static final int use_redpacket_details_tv = 2131427838;
  public static final int use_redpacket_layout = 2131427822;
  public static final int use_redpacket_tv = 2131427823;
  public static final int use_status = 2131427831;
  public static final int user_password_et = 2131427570;
  public static final int user_tel_et = 2131427569;
  public static final int viewGroup = 2131427417;
  public static final int voice_button = 2131427813;
  public static final int voice_message_button = 2131427815;
  public static final int voice_message_layout = 2131427814;
  public static final int voice_player_image = 2131427498;
  public static final int voice_player_layout = 2131427817;
  public static final int voice_time_length = 2131427499;
  /**
   * The wait_ fields form three groups in Layout, Imv, Tv order: money at 2131427911, 2131427912
   * and 2131427914; receipt at 2131427915 to 2131427917; comment at 2131427918 to 2131427920.
   * daifukuanTextView's 2131427913 falls inside the money group, which is why its Tv value skips
   * one.
   */
  public static final int wait_commentImv = 2131427919;
  public static final int wait_commentLayout = 2131427918;
  public static final int wait_commentTv = 2131427920;
  public static final int wait_moneyImv = 2131427912;
  public static final int wait_moneyLayout = 2131427911;
  public static final int wait_moneyTv = 2131427914;
  public static final int wait_receiptImv = 2131427916;
  public static final int wait_receiptLayout = 2131427915;
  public static final int wait_receiptTv = 2131427917;
  /**
   * webView is the last of the ten blank finals and receives 2131427328, the lowest number
   * assigned in the static block. addressListView's literal 2131427329 follows it directly.
   */
  public static final int webView;
  public static final int week = 2131427576;
  public static final int weiChatImageView = 2131427730;
  public static final int weight_product_layout = 2131427878;
  public static final int weighttitleLayout = 2131427366;
  public static final int weixinLayout = 2131427736;
  public static final int welcome_bg = 2131427958;
  public static final int wenzibeizhuLayout = 2131427493;
  public static final int wenzibeizhuTextView = 2131427495;
  public static final int work_tip = 2131427439;
  public static final int xiabanshiduan = 2131427597;
  public static final int xiajiaTextView = 2131427854;
  public static final int year = 2131427743;
  public static final int yueTextView = 2131427505;
  public static final int yunfeiTextView = 2131427502;
  public static final int yuyinbeizhuLayout = 2131427496;
  public static final int yuyinbeizhuTextView = 2131427497;
  /**
   * zheImageView0 to zheImageView2 are 2131427704, 2131427709 and 2131427714, a stride of 5. Each
   * sits in the matching supermarketpage group between its comment ImageView and its name_tv.
   */
  public static final int zheImageView0 = 2131427704;
  public static final int zheImageView1 = 2131427709;
  public static final int zheImageView2 = 2131427714;
  public static final int zhifuButton = 2131427685;

  /**
   * This block runs once, during class initialization, and must assign all ten blank finals
   * exactly once. Leaving one out or assigning one twice is a compile error. Reading a
   * literal-initialized field from another class does not run this block, because that number was
   * already copied into the reader. Reading any of the ten fields assigned here does run it first.
   */
  static
  {
    // btn_refresh gets 2131427579, between AlipayTitle (2131427578) and
    // item_balancedetails_ordernum_tv (2131427580). Any new literal field should avoid this
    // number, since the two kinds of field are not kept apart by range.
    btn_refresh = 2131427579;
    // The dialog_ assignments are independent literals, so their order within the block does not
    // affect the resulting values. For example, dialog_button_group stays 2131427637 wherever this
    // line sits.
    dialog_button_group = 2131427637;
    dialog_content_view = 2131427636;
    dialog_divider = 2131427634;
    dialog_message = 2131427635;
    dialog_split_v = 2131427638;
    dialog_title = 2131427633;
    // left_button and right_button receive 2131427342 and 2131427344. These values leave
    // 2131427343 for the literal top_title_content, so the three form one contiguous span across
    // both field styles.
    left_button = 2131427342;
    right_button = 2131427344;
    // webView's assignment of 2131427328 completes initialization. After this block finishes,
    // every blank final in the class holds its value, and later reads return the same number for
    // the life of the class.
    webView = 2131427328;
  }
}
