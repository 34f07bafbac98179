/*
 * Shows a product list through the older request paths and ConfirmOldOrderProductsListAdapter.
 * onCreate binds the views and calls initData. initData reads the intent extras, fills dataMap,
 * sends one getWebData request and attaches the adapter, whose type is decided first. disposeData
 * parses the reply into an OldOrderProductResult and feeds the adapter. Unlike the other list
 * screen, a return is chosen by request path, not by a parameter, and there is no remark-product
 * branch.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.ConfirmOldOrderProductsListAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.shoppingcar.OldOrderProductResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.HashMap;

/**
 * 商品清单界面
 */
public class ProductsOldListActivity extends BaseActivity {
    /**
     * 标题名称
     */
    @Bind(R.id.top_title_content)
    TextView top_title_content;
    /**
     * 商品list
     */
    @Bind(R.id.products_listview)
    ListView products_listview;
    /**
     * 样品标签
     */
    @Bind(R.id.imageTv)
    TextView imageTv;
   /**
     * 清单类型（1：商品清单，2：订单商品清单）
     */
    private int type=1;
    /**
     * 参数MAP
     */
    private HashMap<String,String> dataMap=new HashMap<String, String>();
    /**
     * 商品清单适配器
     */
    private ConfirmOldOrderProductsListAdapter coplAdapter;
    /**
     * 订单编号
     */
    private String order_sn;
    /**
     * 经销商id
     */
    private String  dealer_id;
    /**
     * 原经销商id
     */
    private String old_dealer_id;
    /**
     * 是否更改收货地址
     */
    private boolean isChangeAddess=false;
    /**
     * 来源
     */
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_old_list_view);
        // The binding must follow setContentView and precede initData, which uses the bound views.
        ButterKnife.bind(this);
        this.initData();
    }

    private void initData() {
        this.getUsers(this);
        order_sn=this.getIntent().getStringExtra("order_sn");
        dealer_id=this.getIntent().getStringExtra("dealer_id");
        old_dealer_id=this.getIntent().getStringExtra("old_dealer_id");
        isChangeAddess=this.getIntent().getBooleanExtra("isChangeAddess",false);
        source=this.getIntent().getStringExtra("source");
        source= StringUtils.disposeEmpty(source,"");
        // Only source "1" hides the sample label. An absent or other value shows it.
        if(source.equals("1")){
            imageTv.setVisibility(View.GONE);
        }else{
            imageTv.setVisibility(View.VISIBLE);
        }
        boolean isReturn=this.getIntent().getBooleanExtra("goodsType",false);
        top_title_content.setText("商品清单");
        // currentUser.id is read after getUsers(this) has been called.
        dataMap.put("member_id",currentUser.id);
        if(isChangeAddess){//如果更改收货地址
            dataMap.put("dealer_id",dealer_id);
            dataMap.put("old_dealer_id",old_dealer_id);
        }else{
            dataMap.put("dealer_id",dealer_id);
        }
        // source is added only when non-empty.
        if (!StringUtils.isEmpty(source)){
            dataMap.put("source",source);
        }
        // Any non-empty order_sn selects order detail with type 2. Otherwise the checkout list is
        // loaded with type 1.
        if(order_sn!=null&&!"".equals(order_sn)){//订单详情
            type=2;
            dataMap.put("order_sn",order_sn);
            // For an order, goodsType true switches the path to the return goods list. The
            // parameters stay the same.
            String action= ApplicationConfig.MEMBERORDERGOODSLIST_PATH;
            if(isReturn){//退货
                action= ApplicationConfig.MEMBERORDERRETURNGOODSLIST_PATH;
            }
            BusinessServices.getWebData(this, dataMap, action);
        }else{//普通商品清单
            type=1;
            BusinessServices.getWebData(this, dataMap, ApplicationConfig.ORDERAFFIRMGOODSLIST_PATH);
        }
        // The adapter is built after the request, with the type chosen above, and disposeData
        // fills this instance.
        coplAdapter=new ConfirmOldOrderProductsListAdapter(this,type,bitmapUtils);
        coplAdapter.setSource(source);
        products_listview.setAdapter(coplAdapter);

    }

    /**
     * Bound to left_button by the binder. finish closes the screen.
     */
    @OnClick(R.id.left_button)
    public void returnMethod(View view){
        finish();
    }

    @Override
    public void disposeData(Object t) {
        super.disposeData(t);
        String s=t.toString();
        System.out.println("商品清单数据："+s);
        // A null result means the text could not be formatted. The user sees FORMAT_ERR and the
        // raw text is logged.
        OldOrderProductResult oldOrderProductResult= JSONUtil.formatOldOrderProductResult(s);
        if(oldOrderProductResult!=null){
            // Only type 1 replaces the list. Other types leave it unchanged and show nothing.
            if(oldOrderProductResult.type==1){
                coplAdapter.setProductsList(oldOrderProductResult.data);
                coplAdapter.notifyDataSetChanged();
            }
        }else{
            showTips(ApplicationContext.FORMAT_ERR);
            ErroUtils.writeErrMessage(new ErroMessage(this,s));

        }
    }
}
