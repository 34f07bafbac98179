/*
 * Shows a paged list of goods for one product class, with a filter bar, an advert header, two
 * swappable item layouts and an add-to-cart flow. getInfo builds the list query from intent
 * extras, the page number and the filter keys kept in activityKeyMap. The reply comes back through
 * disposeData, which uses the shared type field to pick setInfo for a first load or refresh,
 * pullUpResult for appending a page, addArtCar for cart adds, or getCarNumResult for the cart
 * badge. The fields page, allpage, currentpage, isLoodMore and isLooding work together to control
 * paging, and goodsList is the list both adapters are given. When a cart action has to detour
 * through login or address selection, it stores a code in ApplicationConfig.LOGIN_SOUCE, and
 * onResume reads that code to repeat the action.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.HttpException;
import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.GoodsListAdapter;
import com.privevia.client.app.main.adapter.InternalGoodsAdapter;
import com.privevia.client.app.main.adapter.ShaixuanAdapter;
import com.privevia.client.app.main.adapter.TradeMarkScreenAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.beans.ClassName;
import com.privevia.client.app.main.beans.ClassValue;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.beans.InternalGoodsResult;
import com.privevia.client.app.main.beans.ViewCartNum;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.other.customview.AdvertParentLayout;
import com.privevia.client.app.main.other.customview.ExpandDialog;
import com.privevia.client.app.main.pullrefresh.PullToRefreshBase;
import com.privevia.client.app.main.pullrefresh.PullToRefreshListView;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.NullUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own listener for list items, pull-to-refresh, scrolling and touches on the list,
 * and as the add-to-cart callback of the goods adapter.
 */
public class InternalGoodsActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView>, AbsListView.OnScrollListener, View.OnTouchListener, GoodsListAdapter.AddCarCallBack {

    @Bind(R.id.search_textView1)
    TextView search_textView1;
    @Bind(R.id.internalgoodsListView)
    PullToRefreshListView pullToRefreshView;
    /**
     * The inner ListView taken from pullToRefreshView in initPullToRefreshView. scanCodeClick
     * swaps the two goods adapters onto this one list.
     */
    private ListView internalgoodsListView;
    private ShaixuanAdapter sxAdapter;

    @Bind(R.id.leftImageView)
    ImageView leftImageView;
    @Bind(R.id.artnumTextView)
    TextView artnumTextView;
    @Bind(R.id.artnumImageView)
    ImageView artnumImageView;
    /**
     * Shown while isLIist is false; lGoodsAdapter is shown while it is true.
     */
    private GoodsListAdapter gGoodsAdapter;
    private InternalGoodsAdapter lGoodsAdapter;

    @Bind(R.id.nodata_messageImageView)
    ImageView nodata_messageImageView;
    @Bind(R.id.nodata_messageLayout)
    LinearLayout nodata_messageLayout;
    @Bind(R.id.nodata_messageTextView)
    TextView nodata_messageTextView;

    @Bind(R.id.search_gridview)
    GridView search_gridview;

    @Bind(R.id.topLayout)
    LinearLayout topLayout;

    @Bind(R.id.scanCodeLayout)
    LinearLayout scanCodeLayout;

    @Bind(R.id.searchLayout)
    LinearLayout searchLayout;

    @Bind(R.id.screenLayout)
    LinearLayout screenLayout;
    private TradeMarkScreenAdapter tsAdapter;

    @Bind(R.id.top_tv)
    TextView top_tv;

    @Bind(R.id.progress_bottomLin)
    LinearLayout progress_bottomLin;

    private ShaixuanAdapter adapter; // 适配器

    /**
     * Filter groups taken from the list reply. A group's index here is the screenIndex picked in
     * search_gridview, and each group's parameter_value holds its choices.
     */
    private List<ClassName> select_choose;
    private int shaixuanType;


    private HashMap<String, String> otherMap;

    private String classname;

    // 请求接口相关变量
    private int type = 1;//1=获取数据（主要是刚进入页面），2：添加商品到购物车,3:查询餐车数量, 4 下拉刷新，5 上拉加载
    // 接口参数
    private String class_id = "";//产品分类
    private String screen = ""; // 产品分类筛选
    private String sort = ""; // 筛选
    private String promotion = ""; // 品牌

    private String screen_id = ""; // 产品分类筛选
    private String sort_id = ""; // 筛选
    private String promotion_id = ""; // 品牌

    private int shaixuan_int = -1;// 标记请求的是哪个
    private boolean isFirst = true;

    /**
     * Goes back to 1 on a pull-down or a filter pick. It is raised before each pull-up request and
     * lowered again if that request fails.
     */
    private int page = 1; // 页面（上拉加载下一页数据使用）
    /**
     * Stays -1 until a reply carries all_page.
     */
    private int allpage = -1; // 总页面数
    private boolean isPullUp = true;//标记是否上拉
    private int mLastY;//上一次滑动停止y轴坐标
    private boolean isUp = false;//标记当前是否向上滑动
    /**
     * The page number the server reports in pullUpResult. Once it reaches allpage, no more pages
     * are requested.
     */
    private int currentpage;
    /**
     * onTouch also reads this to show the top bar again when a touch ends with the list at item 0.
     */
    private int position = 0;//标记当前列表滑动中第一个可显示的item下标

    private boolean topState = true;//标记现在顶部布局是清晰状态还是隐藏

    private boolean isLIist = false;//标记显示样式

    private LinearLayout advLayout;
    /**
     * Holds the same value as position, taken from onScroll. scanCodeClick scales it to keep
     * roughly the same goods in view after switching layouts.
     */
    private int firstCount = 0;
    public AdvertParentLayout advertPager;//底部列表顶部广告布局

    private String activity_status = "1";//活动状态
    private String class_status = "";
    private int screenIndex = -1;
    /**
     * 多筛选条件时，第一层筛选条件的值
     */
    private HashMap<String, String> activityKeyMap = new HashMap<String, String>();

    /**
     * Cleared in pullUpResult once currentpage reaches allpage, after which onPullUpToRefresh
     * shows a toast instead of requesting. disposeData sets it true again on every type 1 or 4
     * reply.
     */
    private boolean isLoodMore = true;

    /**
     * True while a pull-up request is outstanding, so further pull-ups are ignored. It is cleared
     * by pullUpResult, or by onHttpFailure when a type 5 request fails.
     */
    private boolean isLooding = false;

    /**
     * Produces the refresh label as month and day, then hour and minute on a 24-hour clock.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat(
            "MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internalgoods);
        ButterKnife.bind(this);
        getUsers(this);
        initComponent();
        initData();
        getInfo(1);
        setListener();

        // 筛选条件的dailog
        expandDialog = new ExpandDialog(InternalGoodsActivity.this,
                R.style.MyDialo2);
        // The activity's own onItemClick only reacts to shaixuanListView. Each grid tap in
        // initComponent replaces this listener with an expandDialogListener.
        expandDialog.setOnItemClickListener(this);
    }

    private ExpandDialog expandDialog;

    /**
     * 初始化控件
     */
    private void initComponent() {
        // search_gridview holds one cell per filter group. A tap opens the expand dialog under
        // that cell, listing that group's choices.
        if (search_gridview != null) {
            tsAdapter = new TradeMarkScreenAdapter(InternalGoodsActivity.this);
            search_gridview.setAdapter(tsAdapter);
            search_gridview
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            // Saved so expandDialogListener knows which group the picked value
                            // belongs to.
                            screenIndex = position;

                            List<ClassValue> data = select_choose.get(
                                    position).parameter_value;
// 筛选adapter
                            sxAdapter = new ShaixuanAdapter(
                                    InternalGoodsActivity.this, data);


                            ApplicationContext.printlnInfo("视图ID：" + parent.getId());
                            expandDialog.setTopView(view);
                            // The height grows by 40 per choice; for example, 5 choices pass 200.
                            expandDialog.setItemHeight(data.size() * 40);
                            expandDialog.setAdapter(sxAdapter,
                                    getWindow());
                            // Set again on every tap, so picks made in the dialog reach
                            // expandDialogListener rather than the activity's onItemClick.
                            expandDialog
                                    .setOnItemClickListener(new expandDialogListener());
                        }
                    });
        }
    }

    /**
     * Any of these extras may be missing. A missing class_id becomes an empty string and a missing
     * classname leaves the search text as it is; getInfo later supplies defaults for
     * activity_status and class_status.
     */
    private void initData() {
        class_id = getIntent().getStringExtra("class_id");
        classname = getIntent().getStringExtra("classname");
        activity_status = getIntent().getStringExtra(
                "activity_status");
        class_status = getIntent().getStringExtra("class_status");
        if (class_id == null) {
            class_id = "";
        }
        if (classname != null) {// 设置文字
            search_textView1.setText(classname);
        }
        // Both adapters are created once and later handed goodsList through setData. gGoodsAdapter
        // gets this activity through setAddCarCallBack, while lGoodsAdapter receives it in its
        // constructor.
        gGoodsAdapter = new GoodsListAdapter(InternalGoodsActivity.this, bitmapUtils);
        lGoodsAdapter = new InternalGoodsAdapter(InternalGoodsActivity.this, InternalGoodsActivity.this, bitmapUtils);
        gGoodsAdapter.setAddCarCallBack(this);
        // Starts empty so that the failure branches of setInfo can call clear on it before any
        // reply has arrived.
        goodsList = new ArrayList<InternalGoods>();

        initPullToRefreshView();

        // The dot that setAnim flies from the tapped item to the cart count.
        buyImg = new ImageView(this);
        buyImg.setBackgroundResource(R.drawable.work_tip);// 设置buyImg的图片

    }

    /**
     * 初始化refreshview
     */
    private void initPullToRefreshView() {
        // 设置是否可以上拉刷新
        pullToRefreshView.setPullLoadEnabled(false);
        // With pull-load turned off, reaching the bottom of the list is what triggers
        // onPullUpToRefresh.
        pullToRefreshView.setScrollLoadEnabled(true);// 滑到底部是否自动获取更多数据

        internalgoodsListView = pullToRefreshView.getRefreshableView();
        // A clear cache hint and selector stop list rows from drawing a coloured background when
        // tapped or scrolled.
        internalgoodsListView.setCacheColorHint(getResources().getColor(R.color.clear));
        internalgoodsListView.setSelector(R.color.clear);

        advLayout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.view_top_adv, null);

        advertPager = (AdvertParentLayout) advLayout
                .findViewById(R.id.advertPager);
        advertPager.setImageLoader(bitmapUtils);

        View head = getLayoutInflater().inflate(R.layout.view_top_list, null);//title布局
        // Both headers are added before any adapter is set, title first. The list positions
        // therefore count two header rows ahead of the goods, and onScroll's firstVisibleItem
        // includes them.
        internalgoodsListView.addHeaderView(head);
        internalgoodsListView.addHeaderView(advLayout);
    }

    /**
     * 监听事件
     */
    private void setListener() {
        pullToRefreshView.setOnRefreshListener(this);
        pullToRefreshView.setOnScrollListener(this);
        internalgoodsListView.setOnTouchListener(this);
    }

    /**
     * Pull-up requests (type 5) rely on the bottom progress row only, so the dialog is turned off
     * for them; every other type shows it.
     */
    @Override
    public void setShowProgress(){
        super.setShowProgress();
        if(type==5){
            showProgress=false;
        }else{
            showProgress=true;
        }
    }
    /**
     * 获取数据
     */
    private void getInfo(int type) {
        // Refreshes currentUser and currentDealer first, because the query below reads
        // currentDealer.dealer_id and currentUser.id.
        getUsers(this);
        getDealer(this);
        getLocation(this);

        HashMap<String, String> dataMap = new HashMap<String, String>();
        // class_id and goods_name are sent only when non-empty. activity_status falls back to 1
        // and class_status to an empty string, and both are always sent.
        if (!StringUtils.isEmpty(class_id)) {
            dataMap.put("class_id", class_id);
        }
        if (!StringUtils.isEmpty(classname)) {
            dataMap.put("goods_name", classname);
        }

        if (StringUtils.isEmpty(activity_status)) {
            activity_status = "1";
        }
        dataMap.put("activity_status", activity_status);
        if (StringUtils.isEmpty(class_status)) {
            class_status = "";
        }
        dataMap.put("class_status", class_status);
        //分页相关字段
        dataMap.put("page", String.valueOf(page));
        dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
        dataMap.put("member_id", currentUser.id);

        // Put after the keys above, so a filter key with the same name replaces them; adv_type,
        // put next, cannot be replaced. activityKeyMap also holds each chosen display name under
        // the group name plus _key, and those entries are sent as well.
        dataMap.putAll(activityKeyMap);
        dataMap.put("adv_type", "1");
        // Set just before sending for setShowProgress. The reply carries the type in its bean, so
        // disposeData routes it to setInfo (1, 4) or pullUpResult (5).
        this.type = type;//get data
        CommentReponseBean bean = new CommentReponseBean();
        bean.setTag(type);
        BusinessServices.getWebDataNew(InternalGoodsActivity.this, dataMap,
                ApplicationConfig.GOODS_API_INTERFACE, "", "",
                ApplicationConfig.INTERNALGOODSLISTNEW_PATH, bean);
    }


    @OnClick(R.id.searchLayout)
    public void searchClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, SearchActivity.class);
        intent.putExtra("name", classname);
        startActivity(intent);
    }

    /**
     * Swaps the adapter on the same goodsList. The first visible index is halved when switching to
     * gGoodsAdapter and doubled when switching to lGoodsAdapter, using integer division; for
     * example, firstCount 7 becomes 3 one way and 14 the other. The button image then changes to
     * the other mode's icon.
     */
    @OnClick(R.id.scanCodeLayout)
    public void scanCodeClick(View v) {
		if(isLIist){
			isLIist=false;
            //设置数据
            gGoodsAdapter.setData(goodsList);
            //设置adapter
            internalgoodsListView.setAdapter(gGoodsAdapter);
            position=firstCount/2;//firstcount 当前第一个可见的item的位置
			internalgoodsListView.setSelection(position);//设置下一次打开item下标
			scanCodeLayout.setBackgroundResource(R.drawable.calss_list);
		}else{
			isLIist=true;
            //设置数据
            lGoodsAdapter.setData(goodsList);
            //设置adapter
            internalgoodsListView.setAdapter(lGoodsAdapter);
            position=firstCount*2;//firstcount 当前第一个可见的item的位置
			internalgoodsListView.setSelection(position);//设置下一次打开item下标
            scanCodeLayout.setBackgroundResource(R.drawable.calss_grid);
		}
    }

    @OnClick(R.id.leftImageView)
    public void leftClick(View v) {
        finish();
    }

    @OnClick(R.id.artnumImageView)
    public void artnumOnClick(View v) {
        gotoShopCar();
    }

    /**
     * 进入购物车
     */
    private void gotoShopCar() {
        getUsers(this);
        getDealer(this);
        getLocation(this);
        // A logged-out user goes to LoginActivity with LOGIN_SOUCE set to 2138. On return,
        // onResume sees 2138 and calls gotoShopCar again.
        if (currentUser != null
                && !StringUtils.isEmpty(currentUser.id)) {
            Intent intent = new Intent(this, NewShoppingCartActivity.class);
            startActivity(intent);
        } else {
            ApplicationConfig.LOGIN_SOUCE=2138;
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
    private String goodsId;
    private int[] startLocation;

    /**
     * 添加购物车
     */
    private void addtoShopCar(String goodsId, int[] startLocation) {
        if (startLocation != null) {
            this.startLocation = startLocation;
        }
        if (goodsId != null) {
            this.goodsId = goodsId;
        }

        getUsers(this);
        getDealer(this);
        getLocation(this);
        if (currentUser != null
                && !StringUtils.isEmpty(currentUser.id)) {//判断用户是否登录
            // With no dealer, or dealer_id 0, the user is sent to choose an address instead.
            // ApplicationConfig.MAP_ID decides which address screen opens.
            if (currentDealer != null
                    && currentDealer.dealer_id != 0) {
                if (!StringUtils.isEmpty(goodsId)) {//判断商品编号是否为空
                    // For dealer_id 3 only a tip is shown and no request is sent.
                    if (currentDealer.dealer_id == 3) {
                        showTips("爷!您当前在体验店,商品不能加入购物车,快去更换地址吧!", false);
                    } else {
                        HashMap<String, String> dataMap = new HashMap<String, String>();
                        dataMap.put("member_id", currentUser.id);
                        dataMap.put("dealer_id",
                                String.valueOf(currentDealer.dealer_id));
                        dataMap.put("goods_id", goodsId);
                        dataMap.put("num", "1");
                        // Tagged 2, so the reply is routed to addArtCar.
                        this.type = 2;
                        CommentReponseBean bean = new CommentReponseBean();
                        bean.setTag(2);
                        BusinessServices.getWebDataNew(InternalGoodsActivity.this, dataMap,
                                ApplicationConfig.CART_API_INTERFACE, "", "",
                                ApplicationConfig.CHECKGOODSTYPE_PATH, bean);
                    }
                } else {
                    Toast.makeText(InternalGoodsActivity.this,
                            "找不到此商品，请刷新后重试", Toast.LENGTH_SHORT).show();
                }

            } else {
                // 2137 makes onResume call addtoShopCar again with the saved goodsId and
                // startLocation once this screen returns.
                ApplicationConfig.LOGIN_SOUCE=2137;
                if (ApplicationConfig.MAP_ID == 1) {//判断用户配送中心地址
                    startActivity(new Intent(
                            InternalGoodsActivity.this,
                            ConfirmConsigneeAddressActivity.class));
                } else {
                    startActivity(new Intent(
                            InternalGoodsActivity.this,
                            ConfirmAddressAmapActivity.class));
                }

            }
        } else {
            ApplicationConfig.LOGIN_SOUCE=2137;
            startActivity(new Intent(this,LoginActivity.class));
        }

    }

    /**
     * Created on the first setAnim call, attached to the window's decor view, and reused after
     * that.
     */
    private ViewGroup anim_mask_layout;// 动画层
    private ImageView buyImg;

    @Override
    public void disposeData(Object object) {
        // Responses are routed by this.type. The list and cart replies first set it back to the
        // type their own request was sent with, since a pull-up (type 5) shows no dialog and a
        // cart tap can go out before it answers. Type 4 goes through setInfo just like type 1.
        super.disposeData(object);
        progress_bottomLin.setVisibility(View.GONE);
        String result = object.toString();
        ApplicationContext.printlnInfo("添加购物车返回数据：" + result);
        // Types 1 and 4 both set isLoodMore again before setInfo replaces the list. Type 3
        // requests carry no tag, so that branch depends on type still holding 3 when the reply
        // arrives.
        if (type == 1) {
            isLoodMore = true;
            setInfo(result);
        } else if (type == 2) {
            addArtCar(result);
        } else if (type == 3) {
            getCarNumResult(result);
        } else if (type == 4) {
            isLoodMore = true;
            setInfo(result);
        } else if (type == 5) {
            pullUpResult(result);
        }

    }

    /**
     * 餐车数量
     *
     * @param result
     */
    private void getCarNumResult(String result) {
        ViewCartNum viewCartNum = JSONUtil.formatViewCartNum(result);
        if (viewCartNum != null) {
            if (viewCartNum.type == 1) {
                int num =
                        Integer.parseInt(viewCartNum.cart_num);
                if (num > 0) {
                    artnumTextView.setText(num > 99 ? "99+" : String
                            .valueOf(num));
                } else {
                    artnumTextView.setText(viewCartNum.cart_num);
                }
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(
                    InternalGoodsActivity.this, result));
        }
    }

    /**
     * 上拉结果
     *
     * @param result
     */
    private void pullUpResult(String result) {
        isLooding = false;
        goodsResult = JSONUtil
                .formatInternalGoodsResult(result);
        if (goodsResult != null) {
            if (goodsResult.type == 1) {
                // The next onScroll call then skips the top-bar show/hide once and sets this back
                // to true.
                isPullUp = false;
                setLastUpdateTime();
                if (goodsResult.all_page != null && !"".equals(goodsResult.all_page)) {
                    allpage = Integer.parseInt(goodsResult.all_page);
                }
                for (int i = 0; i < goodsResult.data.size(); i++) {//将获取的新数据添加到原数据的后面
                    if (goodsList != null) {
                        goodsList.add(goodsResult.data.get(i));
                    }
                }
                if (isLIist) {
                    lGoodsAdapter.notifyDataSetChanged();
                } else {
                    gGoodsAdapter.notifyDataSetChanged();
                }
                if (isFirst) {
                    isFirst = false;
                }
                // currentpage is updated only when all_page is present; otherwise the previous
                // value decides isLoodMore.
                if (goodsResult.all_page != null && !"".equals(goodsResult.all_page)) {
                    currentpage =Integer.parseInt(goodsResult.currentpage);
                }
                // For example, currentpage 3 with allpage 3 stops further loads, while 2 of 3
                // allows one more.
                if (currentpage >= allpage) {
                    isLoodMore = false;
                } else {
                    isLoodMore = true;
                }
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(
                    InternalGoodsActivity.this, result));
        }
    }

    /**
     * show_type 1 means the item went straight in: the cart count is stored and the flying-dot
     * animation runs, updating the badge when it ends. Types 2 and 3 open CheckGoodsTypeActivity
     * or CheckGoodsWeightActivity with the reply data, and their result returns to
     * onActivityResult under code 10001. Any other show_type does nothing.
     */
    private void addArtCar(String result) {
        CheckGoodsTypeResult typeResult = JSONUtil.formatCheckGoodsTypeResult(result);
        if (typeResult != null) {
            if (typeResult.type == 1) {
                if (typeResult.data.show_type.equals("1")) {
                    ApplicationContext.cartCount = typeResult.data.cart_num;//加入餐车数量返回的类型
                    setAnim();
                } else if (typeResult.data.show_type.equals("2")) {
                    Intent intent = new Intent(InternalGoodsActivity.this, CheckGoodsTypeActivity.class);
                    intent.putExtra("checkgoodstype", typeResult.data);
                    intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
                    intent.putExtra("cartNum", ApplicationContext.cartCount);
                    startActivityForResult(intent, 10001);
                } else if (typeResult.data.show_type.equals("3")) {
                    Intent intent = new Intent(InternalGoodsActivity.this, CheckGoodsWeightActivity.class);
                    intent.putExtra("checkgoodstype", typeResult.data);
                    intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
                    intent.putExtra("cartNum", ApplicationContext.cartCount);
                    startActivityForResult(intent, 10001);
                }
            }
        } else {
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(
                    InternalGoodsActivity.this, result));
        }
    }

    //此方法为第一次加载和刷新使用
    private InternalGoodsResult goodsResult;
    /**
     * The list both adapters show. setInfo replaces it as a whole, and pullUpResult appends to it.
     */
    private List<InternalGoods> goodsList;//底部商品列表
    private String totalcount;
    /**
     * Used for first loads, refreshes and filter changes. goodsList is replaced by the reply's
     * data and the filter bar, cart badge and advert header are refreshed. While isFirst is true
     * the chosen adapter is attached, or the empty message is shown; otherwise the shown adapter
     * just receives the new list.
     */
    private void setInfo(String result) {
        goodsResult = JSONUtil
                .formatInternalGoodsResult(result);
        if (goodsResult != null) {
            if (goodsResult.type == 1) {
                if (!StringUtils.isEmpty(goodsResult.is_top_show_content)) {
                    top_tv.setVisibility(View.VISIBLE);
                    top_tv.setText(goodsResult.is_top_show_content);
                } else {
                    top_tv.setVisibility(View.GONE);
                }


                setLastUpdateTime();
                goodsList = null;
                System.gc();


                goodsList = goodsResult.data;
                // shaixuan_int is never changed from -1 in the shown code, so every successful
                // reply rebuilds the filter bar from the server's groups.
                if (shaixuan_int == -1) {
                    select_choose = goodsResult.select_choose;
                    setSelectChoose();
                }
                // isFirst is true on entry and again after getShaixuan. When a first load returns
                // zero goods, the list is hidden and isFirst stays true, so the next reply takes
                // this branch again.
                if (isFirst) {
                    count = goodsList.size();//底部商品列表中数据的数量
                    if (count == 0) {
                        nodata_messageLayout.setVisibility(View.VISIBLE);
                        nodata_messageTextView.setText("暂无数据");
                        nodata_messageImageView.setVisibility(View.GONE);
                        internalgoodsListView.setVisibility(View.GONE);
                    } else {
                        if (isLIist) {
                            if (lGoodsAdapter != null && goodsList != null) {
                                //设置数据
                                lGoodsAdapter.setData(goodsList);
                                //设置adapter
                                internalgoodsListView.setAdapter(lGoodsAdapter);
                            }
                        } else {
                            if (gGoodsAdapter != null && goodsList != null) {
                                //设置数据
                                gGoodsAdapter.setData(goodsList);
                                //设置adapter
                                internalgoodsListView.setAdapter(gGoodsAdapter);
                            }
                        }

                        internalgoodsListView.setVisibility(View.VISIBLE);
                        nodata_messageLayout.setVisibility(View.GONE);
                        isFirst = false;
                    }
                } else {//刷新
                    if (isLIist) {
                        lGoodsAdapter.setData(goodsList);
                        lGoodsAdapter.notifyDataSetChanged();
                    } else {
                        gGoodsAdapter.setData(goodsList);
                        gGoodsAdapter.notifyDataSetChanged();
                    }
                }
                if (goodsResult.totalcount != null && !"".equals(goodsResult.totalcount)) {
                    totalcount = goodsResult.totalcount;
                    Integer.parseInt(totalcount);
                    goodsList.size();
                }

                if (goodsResult.all_page != null && !"".equals(goodsResult.all_page)) {
                    allpage = Integer.parseInt(goodsResult.all_page);
                }
                ApplicationContext.cartCount = goodsResult.cart_num;
                if (NullUtils.isEmpty(ApplicationContext.cartCount)) {
                    int cardnum_int = Integer.parseInt(ApplicationContext.cartCount);
                    artnumTextView.setText(cardnum_int > 99 ? "99+" : String.valueOf(cardnum_int));
                }
                advertPager.setData(goodsResult.top_ad);
                advertPager.startCircle();
            } else {
                goodsList.clear();
                gGoodsAdapter.setData(goodsList);//设置数据
                gGoodsAdapter.notifyDataSetChanged();//通知数据改变
            }
        } else {
            goodsList.clear();
            gGoodsAdapter.setData(goodsList);
            gGoodsAdapter.notifyDataSetChanged();//通知数据改变
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(
                    InternalGoodsActivity.this, result));
        }

    }

    /**
     * A failed pull-up gives its page number back and releases isLooding, so the next scroll to
     * the bottom retries the same page. For example, page 3 fails, page returns to 2, and the next
     * pull-up asks for 3 again.
     */
    @Override
    public void onHttpFailure(HttpException error, String msg) {
        if (type == 5) {
            isLooding = false;
            page--;
        }
        progress_bottomLin.setVisibility(View.GONE);
        if (showProgress) {
            dismissProgressDialog();
        }
        showTips(R.string.net_error_prompt);
    }

    @Override
    public void isPopMessage(String msg) {
        showToast(msg, InternalGoodsActivity.this);
    }

    /**
     * 设置筛选条件
     */
    private void setSelectChoose() {
        if (select_choose == null || select_choose.size() == 0) {
            screenLayout.setVisibility(View.GONE);
            return;
        }
        for (ClassName className : select_choose) {
            if (activityKeyMap.get(className.parameter_name + "_key") != null) {
                String firstStr = activityKeyMap.get(className.parameter_name + "_key");
                className.first_name = firstStr;
            }
        }

        screenLayout.setVisibility(View.VISIBLE);
        tsAdapter.setSelect_choose(select_choose);
        tsAdapter.notifyDataSetChanged();


        screenLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch (parent.getId()) {
            case R.id.shaixuanListView:
                page = 1;
                if (select_choose != null && select_choose.size() > 0) {
                    getShaixuan(position, shaixuanType);
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 comes back from the screens addArtCar opens, and the badge is redrawn from
        // ApplicationContext.cartCount. Request code 1 forwards a scanned code to
        // NewGoodsDetailActivity, and request 2 with result 1 reloads the cart count.
        if (requestCode == 10001 && resultCode == 10001 && data != null) {
            if (ApplicationContext.cartCount != null) {
                int cardnum_int =
                        Integer.parseInt(ApplicationContext.cartCount);
                artnumTextView.setText(cardnum_int > 99 ? "99+" : String
                        .valueOf(cardnum_int));
            }
        }
        if (requestCode == 1 && resultCode == 1 && data != null) {
            String result = data.getStringExtra("scanCode");
            Intent intent = new Intent(InternalGoodsActivity.this,
                    NewGoodsDetailActivity.class);
            intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
            intent.putExtra("scanCode", result);
            startActivity(intent);
        }
        if (requestCode == 2 && resultCode == 1) {
            searchShoppingCardCount();
        }
    }

    @Override
    public void disposeData(Object object, CommentReponseBean commentBen) {
        type = commentBen.getTag();
        disposeData(object);
    }

    /**
     * Restoring type here means the page rollback in onHttpFailure applies only when the failed
     * request was a pull-up.
     */
    @Override
    public void onHttpFailure(HttpException error, String msg, CommentReponseBean commentBen) {
        type = commentBen.getTag();
        onHttpFailure(error, msg);
    }

    // 餐车数量
    private void searchShoppingCardCount() {
        // Built again on each call. It needs currentUser and currentDealer to have been filled by
        // an earlier getUsers and getDealer.
        otherMap = new HashMap<String, String>();
        otherMap.put("member_id", currentUser.id);
        otherMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
        this.type = 3;
        BusinessServices.getWebData(InternalGoodsActivity.this,
                otherMap, ApplicationConfig.VIEWCARTNUM_PATH);
    }

    /**
     * Filter types 1, 2 and 3 map to groups 0, 1 and 2 of select_choose and record the chosen
     * value's key; any other type changes no filter. In every case the dialog closes and the list
     * reloads with isFirst true, so setInfo attaches the adapter again.
     */
    private void getShaixuan(int id, int type) {
        switch (type) {
            case 1:
                ClassName name_1 = select_choose.get(0);
                screen = name_1.parameter_name;
                screen_id = name_1.parameter_value.get(id).choose_key;
                break;
            case 2:
                ClassName name_2 = select_choose.get(1);
                sort = name_2.parameter_name;
                sort_id = name_2.parameter_value.get(id).choose_key;

                break;
            case 3:
                ClassName name_3 = select_choose.get(2);
                promotion = name_3.parameter_name;
                promotion_id = name_3.parameter_value.get(id).choose_key;
                break;
        }
        expandDialog.dismiss();
        isFirst = true;
        getInfo(1);
    }

    /**
     * Number of goods in the last first load, set in setInfo.
     */
    public int count;

    /**
     * 添加动画
     */
    private void setAnim() {

        // The overlay is built, and buyImg added to it, only once. Later calls just move buyImg by
        // resetting its margins.
        if (anim_mask_layout == null) {
            anim_mask_layout = createAnimLayout();
            anim_mask_layout.getChildCount();
            anim_mask_layout.addView(buyImg);// 把动画小球添加到动画层
        }
        final View view = addViewToAnimLayout(anim_mask_layout, buyImg,
                startLocation);
        int[] end_location = new int[2];// 结束点的坐标
        artnumTextView.getLocationInWindow(end_location);// 购物车数量控件的位置

        // 计算位移
        int endX = end_location[0] - startLocation[0];// 动画位移的X坐标
        int endY = end_location[1] - startLocation[1];// 动画位移的y坐标
        TranslateAnimation translateAnimationX = new TranslateAnimation(0,
                endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0,
                endY);
        // X moves linearly while Y accelerates, so together the dot follows a curved path.
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);
        translateAnimationY.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(500);// 动画的执行时间
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // 动画的结束
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                // cartCount holds the value addArtCar stored from the reply.
                int cardnum_int = Integer.parseInt(ApplicationContext.cartCount);
                artnumTextView.setText(cardnum_int > 99 ? "99+" : String
                        .valueOf(cardnum_int));
            }
        });

    }

    /**
     * 初始化动画层
     */
    private ViewGroup createAnimLayout() {
        // A full-size transparent layer added last to the decor view, so the dot can be drawn over
        // any other view.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();// 获取整个布局
        LinearLayout animLayout = new LinearLayout(this);// 实例化LinearLayout
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);// 设置布局参数
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);// 设置ID为最大值
        animLayout.setBackgroundResource(android.R.color.transparent);// 设置android：background
        rootView.addView(animLayout);// 把动画层添加到根布局
        return animLayout;
    }

    /**
     * 将商品的view添加到动画层里面去
     */
    private View addViewToAnimLayout(final ViewGroup vg, final ImageView view,
                                     int[] location) {
        // Positions the view with left and top margins, taking index 0 of location as x and index
        // 1 as y, and returns the same view.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The refresh header is closed right away. Type 4 shows the progress dialog, and because
        // isFirst stays false, setInfo swaps the data without attaching the adapter again.
        pullToRefreshView.onPullDownRefreshComplete();
        page = 1;
        getInfo(4);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pullToRefreshView.onPullUpRefreshComplete();
        if (!isLooding) {
            if (isLoodMore) {
                // page is raised before sending, so page 2 asks for 3. isLooding blocks repeat
                // triggers until the reply or the failure arrives.
                page++;
                getInfo(5);
                isLooding = true;
                progress_bottomLin.setVisibility(View.VISIBLE);
            } else {
                showToast("无更多商品", InternalGoodsActivity.this);
            }
        } else {
            MainLog("==================");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int num = Integer.parseInt(StringUtils.disposeEmpty(ApplicationContext.cartCount,"0"));

        artnumTextView.setText(num > 99 ? "99+" : String.valueOf(num));
        //如果轮播广告不为空则开始轮播
        if(advertPager!=null){
            advertPager.startCircle();
        }
       // Each code is reset to 0 before its action runs. If the action sends the user to login
       // again, it can set the code afresh without that being lost.
       if(ApplicationConfig.LOGIN_SOUCE==2138) {
            ApplicationConfig.LOGIN_SOUCE=0;
            gotoShopCar();
        }
        if(ApplicationConfig.LOGIN_SOUCE==2137){
            ApplicationConfig.LOGIN_SOUCE=0;
            addtoShopCar(goodsId, startLocation);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止轮播广告
        if(advertPager!=null){
            advertPager.stopCircle();
        }
    }

    /**
     * 重载Activity_Destory 取消吐司
     */
    @Override
    protected void onDestroy() {
        // Stops the advert carousel before the adapter, list and reply references are dropped.
        if(advertPager!=null){
            advertPager.desyoryCircle();
        }
        if (gGoodsAdapter != null) {
            gGoodsAdapter = null;
        }
        if (goodsList != null) {
            goodsList = null;
        }

        if (goodsResult != null) {
            goodsResult = null;
        }

        cancelToast();
        if (adapter != null) {
            adapter = null;
        }
        if (otherMap != null) {
            otherMap = null;
        }
        super.onDestroy();
    }

    private void setLastUpdateTime() {
        String text = formatDateTime(System.currentTimeMillis());
        pullToRefreshView.setLastUpdatedLabel(text);
    }

    private String formatDateTime(long time) {
        if (0 == time) {
            return "";
        }
        return mDateFormat.format(new Date(time));
    }

    /**
     * Once the list holds 10 or more rows, headers included, the top bar is shown within the first
     * three positions. Further down, it hides on an upward swipe and shows again otherwise, and
     * topState makes each change a single setVisibility call.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        position = firstVisibleItem;//第一个可显示item的下标
        firstCount = firstVisibleItem;
        if(totalItemCount >= 10){//当前adapter中item的个数
        if (isPullUp) {
            if (firstVisibleItem < 3) {
                if (!topState) {
                    topLayout.setVisibility(View.VISIBLE);
                    topState = true;
                }
            } else {
                if (isUp) {//如果当前为向上滑动
                    if (topState) {
                        topLayout.setVisibility(View.GONE);
                        if (goodsResult!=null&&!StringUtils.isEmpty(goodsResult.is_top_show)) {
                            goodsResult.is_top_show.equals("1");
                        }
                        topState = false;
                    }
                } else {
                    if (!topState) {
                        topLayout.setVisibility(View.VISIBLE);
                        topState = true;
                    }
                }
            }
        } else {
            isPullUp = true;
        }
        }
        internalgoodsListView.getLastVisiblePosition();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        //将滑动状态传送adapter中
        gGoodsAdapter.setScrollState(scrollState);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // isUp becomes true only after the finger has moved more than 100 pixels above its down
        // point, and false once the finger is below that point. For example, down at 900 then a
        // move to 780 sets it, while a move to 850 leaves it as it was. Returning false lets the
        // list keep scrolling.
        int action = event.getAction();
        int y = (int) event.getRawY();//获取事件的绝对位置y
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (position == 0 && !topState) {
                    topLayout.setVisibility(View.VISIBLE);
                    topState = true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY > y + 100) {
                    isUp = true;
                }
                if (mLastY < y) {
                    isUp = false;
                }
                break;
        }
        return false;
    }

    /**
     * Applies a choice picked in the expand dialog to group screenIndex. The grid cell shows the
     * choice's name, activityKeyMap stores the key under the group name and the display name under
     * the group name plus _key, and then page 1 is reloaded. isFirst is not reset, so setInfo
     * updates the shown adapter in place.
     */
    private class expandDialogListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            select_choose.get(screenIndex).first_name = select_choose
                    .get(screenIndex).parameter_value
                    .get(position).choose_name;
            tsAdapter.setSelect_choose(select_choose);
            tsAdapter.notifyDataSetChanged();
            ClassValue value = select_choose.get(screenIndex).parameter_value
                    .get(position);

            activityKeyMap.put(select_choose.get(screenIndex).parameter_name, value.choose_key);
            activityKeyMap.put(select_choose.get(screenIndex).parameter_name + "_key", value.choose_name);

            // Only the first three groups are copied into these fields; every group reaches the
            // request through activityKeyMap.
            switch (screenIndex) {
                case 0:
                    screen = value.choose_name;
                    screen_id = value.choose_key;
                    break;
                case 1:
                    sort = value.choose_name;
                    sort_id = value.choose_key;

                    break;
                case 2:

                    promotion = value.choose_name;
                    promotion_id = value.choose_key;
                    break;
            }

            page = 1;
            getInfo(1);
            expandDialog.dismiss();

        }
    }

    @Override
    public void addCar(String goodsid, int[] startLocation) {
        addtoShopCar(goodsid, startLocation);
    }

    @Override
    public void goodsDetail(String goodsId) {
        // Opens the detail screen for the tapped item, passing the current dealer id.
        Intent intent = new Intent(this,
                NewGoodsDetailActivity.class);
        intent.putExtra("dealer_id", String.valueOf(currentDealer.dealer_id));
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }
}
