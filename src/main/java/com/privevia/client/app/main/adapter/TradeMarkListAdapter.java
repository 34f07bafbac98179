/*
 * Backs a product list built from TradeMark entries. Each row shows the name, the unit price, a
 * cart count badge, an optional activity image and the main picture. Pictures load through the
 * BitmapUtils passed in. The cart button reports the goods id and the button's window position to
 * a GoodsListAdapter.AddCarCallBack. The callback is set through setAddCarCallBack and is only
 * read when the button is tapped, so it has to be in place before rows can be clicked.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.brands.TradeMark;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.List;

public class TradeMarkListAdapter extends BaseAdapter{

    /**
     * Held exactly as passed to setTeadeMarkList; while it is null the list shows no rows.
     */
    List<TradeMark> brandsList;

    Context context;

    BitmapUtils bitmapUtils;
    /**
     * Receives button taps through addCar; it is set separately from the constructor.
     */
    GoodsListAdapter.AddCarCallBack callBack;

    public TradeMarkListAdapter(Context context, BitmapUtils bitmapUtils) {
        this.context = context;
        this.bitmapUtils = bitmapUtils;
    }


    public void setAddCarCallBack(GoodsListAdapter.AddCarCallBack callBack){
        this.callBack=callBack;
    }

    public List<TradeMark> getBrandsList() {
        return brandsList;
    }

    public void setTeadeMarkList(List<TradeMark> brandsList) {
        this.brandsList = brandsList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list can be shown before data arrives.
        return brandsList==null?0:brandsList.size();
    }

    @Override
    public TradeMark getItem(int position) {
        return brandsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when nothing is recycled, and the holder travels on the
        // view's tag for later reuse.
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.trademark_list_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // Reads the list directly, which returns the same element getItem would.
        final TradeMark trade=brandsList.get(position);
        viewHolder.product_name.setText(trade.goods_name);
        viewHolder.product_price.setText(trade.shop_price_unit);

        // The badge is hidden for null, blank or "0" values, compared after trimming. For example,
        // " 0 " hides the badge, while " 3 " shows the text " 3 " untrimmed.
        if(trade.cart_num==null || "".equals(trade.cart_num.trim()) ||  "0".equals(trade.cart_num.trim())){
            viewHolder.shoppingcard_count.setVisibility(View.GONE);
        }else{
            viewHolder.shoppingcard_count.setText(trade.cart_num);
            viewHolder.shoppingcard_count.setVisibility(View.VISIBLE);
        }

        // The activity image needs both activity_status "2" and a non-empty activity_img. If
        // either is missing, the image is hidden, which also clears whatever a recycled row showed
        // before.
        if(trade.activity_status!=null && "2".equals(trade.activity_status) && (trade.activity_img!=null && !"".equals(trade.activity_img))){
            viewHolder.is_chuxiao.setVisibility(View.VISIBLE);
            bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
            bitmapUtils.display(viewHolder.is_chuxiao, trade.activity_img);
        }else{
            viewHolder.is_chuxiao.setVisibility(View.GONE);
        }

        // The loading image is set again because the branch above only sets it when the activity
        // image is shown, and the setting lives on the shared BitmapUtils.
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
        bitmapUtils.display(viewHolder.products_image, trade.main_img);
        viewHolder.add_shopping_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                v.getLocationInWindow(startLocation);
                // The coordinates are read at tap time, so they follow any scrolling. The goods id
                // passes through StringUtils.disposeEmpty before it reaches addCar.
                callBack.addCar(StringUtils.disposeEmpty(trade.goods_id),startLocation);
            }
        });
        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.product_price)
        TextView product_price;
        @Bind(R.id.add_shopping_card)
        ImageView add_shopping_card;
        @Bind(R.id.shoppingcard_count)
        TextView shoppingcard_count;
        @Bind(R.id.is_chuxiao)
        ImageView is_chuxiao;
        @Bind(R.id.products_image)
        ImageView products_image;
        @Bind(R.id.product_size)
        TextView product_size;
        @Bind(R.id.product_name)
        TextView product_name;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }


}
