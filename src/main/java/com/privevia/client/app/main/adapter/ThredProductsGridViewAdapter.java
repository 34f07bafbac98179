/*
 * Feeds a grid from a list of Producy entries. Each cell shows the entry's name and its picture,
 * loaded through a shared xUtils BitmapUtils, plus an extra badge image when activity_status is
 * "2". Tapping a cell opens InternalGoodsActivity with the entry's id and name. The list is
 * supplied through setProductsList and is kept as given, so after replacing it the caller has to
 * refresh the grid for the change to appear.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.Producy;
import com.privevia.client.app.main.center.choicecommodity.InternalGoodsActivity;

import java.util.List;

/**
 * 品牌商
 * 三级品类适配器
 */
public class ThredProductsGridViewAdapter extends BaseAdapter {

    /**
     * The backing list is null until setProductsList assigns it, and it is stored as the same
     * reference, not as a copy.
     */
    private List<Producy> productsList;
    private LayoutInflater mInflater;
    private BitmapUtils bitmapUtils;
    /**
     * Kept for the click handler, which builds the Intent and starts InternalGoodsActivity from
     * this context.
     */
    private Context context;

    public ThredProductsGridViewAdapter(Context context,BitmapUtils bitmapUtils) {
        mInflater = LayoutInflater.from(context);
        this.bitmapUtils=bitmapUtils;
        this.context=context;
    }

    public List<Producy> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Producy> productsList) {
        this.productsList = productsList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the grid can be attached before any data arrives.
        return productsList==null?0:productsList.size();
    }

    @Override
    public Producy getItem(int position) {
        return productsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id points to a different entry once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        // A new cell is inflated only when the grid offers no recycled view. The holder is stored
        // in the view's tag so that a recycled view can skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_dealer_thred_class_items,null);
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        }else{
            holder = (HolderView) convertView.getTag();
        }
        // Everything below runs for both new and recycled cells, so each view must be set here or
        // it keeps the previous entry's content. For the same reason, the badge is hidden
        // explicitly in the else branch.
        final Producy producy = getItem(position);
        holder.thred_class_name.setText(producy.name);
        // The loading image is a setting on the shared BitmapUtils instance, so setting it here
        // applies to both the picture and the badge display that follow.
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
        bitmapUtils.display(holder.thred_class_image, producy.img);
        // The constant is placed first, so a null activity_status hides the badge instead of
        // throwing.
        if("2".equals(producy.activity_status)){
            bitmapUtils.display(holder.is_sale_icon, producy.activity_img);
            holder.is_sale_icon.setVisibility(View.VISIBLE);
        }else{
            holder.is_sale_icon.setVisibility(View.GONE);
        }
        // A new listener replaces the one left from the view's previous position, so a recycled
        // cell opens the entry it currently shows.
        holder.thred_product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context,InternalGoodsActivity.class);
                // The extras class_id and class carry the entry's id and name to
                // InternalGoodsActivity, and activity carries the fixed string "dealerclass".
                intent.putExtra("class_id",producy.id);
                intent.putExtra("class",producy.name);
                intent.putExtra("activity","dealerclass");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class HolderView {
        @Bind(R.id.thred_product_layout)
        public LinearLayout thred_product_layout;
        @Bind(R.id.thred_class_image)
        public ImageView thred_class_image;
        @Bind(R.id.thred_class_name)
        public TextView thred_class_name;
        @Bind(R.id.is_sale_icon)
        public ImageView is_sale_icon;
        public HolderView(View view){
            ButterKnife.bind(this, view);
        }

    }

}
