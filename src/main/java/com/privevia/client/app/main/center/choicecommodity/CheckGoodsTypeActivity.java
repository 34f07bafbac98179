/*
 * Shows one product's options screen, where the user picks a variant, adjusts a quantity and adds
 * the product to the cart. The product arrives as a serialized intent extra and setInfo fills the
 * views from it, while option adapters call back into changeSize, setGoodsId and changImageView.
 * changeSize and addtoShopCar post to the same server path and set the type field first, so the
 * shared disposeData and isPopMessage callbacks know which request answered. When adding needs a
 * login or a delivery address, a marker in ApplicationConfig.LOGIN_SOUCE makes onResume retry the
 * add on return. The back paths and onDestroy set result code 10001 carrying the cartNum received
 * at launch.
 */
package com.privevia.client.app.main.center.choicecommodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.LoginActivity;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.CheckGoodsTypeAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.AddCartResult;
import com.privevia.client.app.main.beans.CheckGoodsType;
import com.privevia.client.app.main.beans.CheckGoodsTypeResult;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.erro.ErroMessage;
import com.privevia.client.app.main.erro.ErroUtils;
import com.privevia.client.app.main.local.map.amap.ConfirmAddressAmapActivity;
import com.privevia.client.app.main.local.orientation.ConfirmConsigneeAddressActivity;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.CustomGridView;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.NullUtils;
import com.privevia.client.app.main.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Implements the adapter's ChangeGoodsListener so the option grids built in setInfo can pass
 * selections back to this activity.
 */
public class CheckGoodsTypeActivity extends BaseActivity implements CheckGoodsTypeAdapter.ChangeGoodsListener{

    @Bind(R.id.jianImageView)
    ImageView jianImageView;
    @Bind(R.id.goodsnameTextView)
    TextView goodsnameTextView;
    @Bind(R.id.sizeTextView)
    TextView sizeTextView;
    @Bind(R.id.tishiTextView)
    TextView tishiTextView;
    @Bind(R.id.numTextView)
    TextView numTextView;
    @Bind(R.id.promotionImageView)
    ImageView promotionImageView;
    @Bind(R.id.top_title_content)
    TextView topTextView;
    @Bind(R.id.sizeGridView)
    CustomGridView sizeGridView;
    @Bind(R.id.jiaImageView)
    ImageView jiaImageView;
    @Bind(R.id.centerTextView)
    TextView centerTextView;
    @Bind(R.id.colorGridView)
    CustomGridView colorGridView;
    @Bind(R.id.addCarButton)
    Button addCarButton;
    @Bind(R.id.unitTextView)
    TextView unitTextView;
    @Bind(R.id.priceTextView)
    TextView priceTextView;
    @Bind(R.id.right_button)
    TextView rightTextView;
    @Bind(R.id.goodsImageView)
    ImageView goodsImageView;
    @Bind(R.id.colorTextView)
    TextView colorTextView;
    @Bind(R.id.unitpriceTextView)
    TextView unitpriceTextView;
    /**
     * Assigned only in initData, because setInfo works on its parameter, so after changeSize this
     * still holds the launch record.
     */
    private CheckGoodsType checkGoodsType;
    private String goodsId;
    /**
     * Minimum order quantity parsed from lowest_sales. It stays 0 until setInfo parses a value,
     * and while 0 addtoShopCar accepts any count.
     */
    private float num;
    /**
     * Unit price parsed from shop_price, used for the approximate totals in addOnClick and
     * subtractOnClick.
     */
    private float price=0;
    /**
     * Set just before each request so that disposeData and isPopMessage route the reply.
     */
    private int type;  //0:切换规格  1：加入购物车
    /**
     * Read from the launch intent and only echoed back in results, because nothing here changes
     * it.
     */
    private int cartNum;
    private String goodsNum;   //已选数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkgoodstype);
        // Must follow setContentView so the binder finds the views, and must precede initData,
        // which writes to them.
        ButterKnife.bind(this);
        getUsers(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 2137 is the marker addtoShopCar stores before opening the login or address screens. It
        // is cleared first so that a later resume does not retry again.
        if(ApplicationConfig.LOGIN_SOUCE== 2137){
            ApplicationConfig.LOGIN_SOUCE=0;
            addtoShopCar();
        }
    }

    private void initData() {
        // A missing extra leaves this null, and setInfo would then throw on its first field
        // access.
        checkGoodsType=(CheckGoodsType) getIntent().getSerializableExtra("checkgoodstype");
        cartNum=getIntent().getIntExtra("cartNum",0);
        goodsNum=getIntent().getStringExtra("goodsNum");
        topTextView.setText("商品选择");
        rightTextView.setText("取消");
        setInfo(checkGoodsType);
    }

    /**
     * Fills every view from one product record, on start and again with the record returned after
     * an option change.
     */
    private void setInfo(CheckGoodsType checkGoodsType) {
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
        bitmapUtils.display(goodsImageView,checkGoodsType.main_img);
        goodsnameTextView.setText(getText(checkGoodsType.goods_name));
        // A null, empty or "-" activity image hides the promotion badge. Otherwise the URL is also
        // kept as the view's tag.
        if(checkGoodsType.activity_img==null|| "".equals(checkGoodsType.activity_img) || "-".equals(checkGoodsType.activity_img)){
            promotionImageView.setVisibility(View.GONE);
        }else{
            promotionImageView.setTag(checkGoodsType.activity_img);
            bitmapUtils.display(promotionImageView,checkGoodsType.activity_img);
           promotionImageView.setVisibility(View.VISIBLE);

        }

        unitpriceTextView.setText(getText(checkGoodsType.shop_price_unit));
        unitTextView.setText(getText(checkGoodsType.unit_measure));
        // Size options fill colorTextView and colorGridView, and the color options below fill
        // sizeTextView and sizeGridView. Each pair is hidden when its label is null or empty.
        if(checkGoodsType.size_name==null || checkGoodsType.size_name.equals("")){
            colorGridView.setVisibility(View.GONE);
            colorTextView.setVisibility(View.GONE);
        }else{
            colorTextView.setText(checkGoodsType.size_name);
            CheckGoodsTypeAdapter sizeAdapter=new CheckGoodsTypeAdapter(this,this,checkGoodsType.goods_size);
            colorGridView.setAdapter(sizeAdapter);
            colorGridView.setVisibility(View.VISIBLE);
            colorTextView.setVisibility(View.VISIBLE);
        }

        if(checkGoodsType.color_name==null || checkGoodsType.color_name.equals("")){
            sizeTextView.setVisibility(View.GONE);
            sizeGridView.setVisibility(View.GONE);
        }else{
            sizeTextView.setText(checkGoodsType.color_name);
            CheckGoodsTypeAdapter colorAdapter=new CheckGoodsTypeAdapter(this,this,checkGoodsType.goods_color);
            sizeGridView.setAdapter(colorAdapter);
            sizeTextView.setVisibility(View.VISIBLE);
            sizeGridView.setVisibility(View.VISIBLE);
        }
        // Parses only when NullUtils.isEmpty returns true for the string, and a non-numeric value
        // throws NumberFormatException.
        if(NullUtils.isEmpty(checkGoodsType.shop_price)){
            price=Float.parseFloat(checkGoodsType.shop_price);
        }
        if(NullUtils.isEmpty(checkGoodsType.lowest_sales)){
            // The int result is stored in a float, so a lowest_sales of "5" makes num 5.0 for
            // comparisons with counts.
            num=Integer.parseInt(checkGoodsType.lowest_sales);
        }
        // A previously chosen quantity wins only when it exceeds the minimum. With lowest_sales
        // "5", goodsNum "8" shows 8 and goodsNum "3" shows 5. The price text is shop_price_unit in
        // all three branches.
        if(goodsNum!=null && !"".equals(goodsNum)){
            int gNum=Integer.parseInt(goodsNum);
            if(gNum>num){
                priceTextView.setText(checkGoodsType.shop_price_unit);
                centerTextView.setText(String.valueOf(gNum));
            }else{
                priceTextView.setText(checkGoodsType.shop_price_unit);
                centerTextView.setText(checkGoodsType.lowest_sales);
            }

        }else{
            priceTextView.setText(checkGoodsType.shop_price_unit);
            centerTextView.setText(checkGoodsType.lowest_sales);
        }

    }

    /**
     * Returns "-" for null or empty input, so getText("") gives "-" and getText("2kg") gives
     * "2kg".
     */
    private String getText(String str){
        String result="-";
        if(str!=null && !"".equals(str) ){
            result=str;
        }
        return result;
    }

    @Override
    public void isPopMessage(String erro) {
        // Only errors from the add-to-cart request get special handling here, and errors from
        // option changes go to the base class.
        if(type==1){
            // When the shop has changed, the message is stored globally and LOGIN_SOUCE is reset
            // so onResume does not retry. The listed activity names then go to ExitApplication,
            // and the current dealer id is saved as the old one.
            if (ApplicationConfig.IS_CHANGE_SHOP) {
                ApplicationConfig.CHANGE_SHOP_TEXT=erro;
                ApplicationConfig.LOGIN_SOUCE = 0;
                String[] strings={"MainActivity","SupermarketPageActivity","PersonalCenterActivity","SupermarketProducyActivity","SearchActivity"};
                ExitApplication.getInstance().closeOtherActivityByName(strings);
                ApplicationConfig.OLD_DEALER_ID=String.valueOf(currentDealer.dealer_id);
            } else {
                showTips(erro, true);
            }
        }else{
            super.isPopMessage(erro);
        }

    }

    @Override
    public void disposeData(Object object) {
        // super runs first, then the reply text is parsed according to type. A null parse shows a
        // format error and logs the raw text, and a parsed reply whose type is not 1 does nothing
        // here.
        super.disposeData(object);
        String result = object.toString();
        if (type == 0) {
            CheckGoodsTypeResult checkResult = JSONUtil.formatCheckGoodsTypeResult(result);
            if (checkResult != null) {
                if (checkResult.type == 1) {
                    // Redraws the screen with the variant's data while the checkGoodsType field
                    // keeps the launch record.
                    setInfo(checkResult.data);
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(this, result));
            }

        } else if (type == 1) {
            AddCartResult addcarResult = JSONUtil.formatAddCartResult(result);
            if (addcarResult != null) {
                if (addcarResult.type == 1) {
                    // Publishes the server's cart count globally, then sets result 10001 without
                    // an intent and closes.
                    ApplicationContext.cartCount = addcarResult.cart_num;
                    showToast("加入成功", getApplicationContext());
                    setResult(10001);
                    finish();
                }
            } else {
                showTips(ApplicationContext.FORMAT_ERR);
                ErroUtils.writeErrMessage(new ErroMessage(this, result));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the result again on teardown, this time with the cartNum extra.
        Intent intent=new Intent();
        intent.putExtra("cartNum",cartNum);
        setResult(10001,intent);
    }

    /**
     * The counter view holds the quantity, and it is incremented only when NullUtils.isEmpty
     * returns true for its text. For example, text "5" and price 3.2 give "6", "数量：6" and
     * "约19.20".
     */
    @OnClick(R.id.jiaImageView)
    public void addOnClick(View view){
        String loc=centerTextView.getText().toString();
       if(NullUtils.isEmpty(loc)){
           int count=Integer.parseInt(loc)+1;
           centerTextView.setText(String.valueOf(count));
           numTextView.setText("数量："+String.valueOf(count));
           priceTextView.setText("约"+get2String(price*count));
       }

    }

    /**
     * Returns early when NullUtils.isEmpty returns false for the counter text. Otherwise it
     * decrements but never below 1: from "3" with price 2.5 it shows "2" and "约5.00", and "1" is
     * left unchanged.
     */
    @OnClick(R.id.jianImageView)
    public void subtractOnClick(View view){
        String loc=centerTextView.getText().toString();
        if(!NullUtils.isEmpty(loc)){
            return;
        }
        int count=Integer.parseInt(loc);
        if(count>1){
            String text=String.valueOf(count-1);
            centerTextView.setText(text);
            numTextView.setText("数量："+text);
            priceTextView.setText("约"+get2String(price*(count-1)));
        }
    }

    /**
     * Validates the quantity, then makes sure a user and a delivery dealer exist before sending
     * the add request. Each missing prerequisite instead sets the resume marker and launches a
     * screen.
     */
    private void addtoShopCar(){
        int n=0;
        // n stays 0 when the check fails. With num 5 and a counter of "3", the tip is shown and
        // nothing is sent.
        if(NullUtils.isEmpty(centerTextView.getText().toString())){
            n=Integer.parseInt(centerTextView.getText().toString());
        }
        if(n<num){
            showTips("你选择的数量低于起售数量");
        }else {
            // Reloads the user, dealer and location so that a login or address completed on
            // another screen is seen when onResume retries.
            getUsers(this);
            getDealer(this);
            getLocation(this);
            if (currentUser==null || StringUtils.isEmpty(currentUser.id)) {
                ApplicationConfig.LOGIN_SOUCE = 2137;
                Intent mIntent = new Intent(this, LoginActivity.class);
                startActivity(mIntent);
            } else {
                // A null dealer or a dealer id of 0 or 3 sends the user to pick an address. MAP_ID
                // 1 selects ConfirmConsigneeAddressActivity, and any other value selects
                // ConfirmAddressAmapActivity.
                if(currentDealer==null || currentDealer.dealer_id==0 || currentDealer.dealer_id==3){
                    ApplicationConfig.LOGIN_SOUCE = 2137;
                    if (ApplicationConfig.MAP_ID == 1) {
                        Intent mIntent = new Intent(this, ConfirmConsigneeAddressActivity.class);
                        startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(this, ConfirmAddressAmapActivity.class);
                        startActivity(mIntent);
                    }
                }else{
                    // Checks the id of the launch record, since option changes do not replace the
                    // field.
                    if(!StringUtils.isEmpty(checkGoodsType.goods_id)){
                        HashMap<String,String> dataMap=new HashMap<String,String>();
                        dataMap.put("member_id",currentUser.id);
                        dataMap.put("dealer_id",String.valueOf(currentDealer.dealer_id));
                        // goodsId is the value last passed to setGoodsId, or the item's own id
                        // when no option has been chosen.
                        dataMap.put("goods_id",StringUtils.isEmpty(goodsId)?checkGoodsType.goods_id:goodsId);
                        dataMap.put("num",centerTextView.getText().toString());
                        // weight and both ploy fields are always sent as "0", and num is the
                        // counter text exactly as displayed.
                        dataMap.put("weight","0");
                        dataMap.put("ploy_type","0");
                        dataMap.put("ploy_id","0");
                        // Must be set before the request so that the reply is parsed as an
                        // add-to-cart result.
                        type = 1;
                        BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.CART_API_INTERFACE, ApplicationConfig.ADDCAR_PATH);
                    }else{
                        Toast.makeText(this,"找不到此商品，请刷新后重试",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Delegates to addtoShopCar, which onResume also calls to retry after a login or address
     * screen.
     */
    @OnClick(R.id.addCarButton)
    public void addCarOnClick(View view){
        addtoShopCar();
    }

    /**
     * Gives the same result as onKeyDown and onDestroy, code 10001 with the launch cartNum, then
     * closes.
     */
    @OnClick(R.id.left_button)
    public void returnOnClick(View view){
        Intent intent=new Intent();
        intent.putExtra("cartNum",cartNum);
        setResult(10001,intent);
        finish();
    }

    /**
     * Formats with at least one integer digit and exactly two decimals, using DecimalFormat's
     * default HALF_EVEN rounding. So 7.5 gives "7.50" and 0.5 gives "0.50".
     */
    private String get2String(float ff){
        DecimalFormat df=new DecimalFormat("##0.00");
        return df.format(ff);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a repeat sequence sets the result and finishes, and the
        // event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0) {
            Intent intent=new Intent();
            intent.putExtra("cartNum",cartNum);
            setResult(10001,intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called by an option adapter with the chosen variant's id. It requests that variant with
     * quantity 1 and type 0, so disposeData redraws the screen. It reads currentDealer and
     * currentUser directly.
     */
    @Override
    public void changeSize(String goodsId) {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("dealer_id", String.valueOf(currentDealer.dealer_id));
        dataMap.put("goods_id", goodsId);
        dataMap.put("num", "1");
        dataMap.put("member_id", currentUser.id);
        type = 0;
        BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.CART_API_INTERFACE, ApplicationConfig.ADDCAR_PATH);
    }

    /**
     * Stores the variant id that addtoShopCar sends in place of the launch record's id.
     */
    @Override
    public void setGoodsId(String goodsId) {
        this.goodsId=goodsId;
    }

    /**
     * Shows a variant's image with the large placeholder while it loads, unlike setInfo, which
     * uses the small one.
     */
    @Override
    public void changImageView(String imgUrl) {
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_big_bg);
        bitmapUtils.display(goodsImageView,imgUrl);
    }

}
