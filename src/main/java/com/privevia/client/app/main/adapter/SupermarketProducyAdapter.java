/*
 * Lists product categories, each row showing an image, a name, a second name line and an optional
 * promotion image loaded through the supplied BitmapUtils. Data arrives through setData after
 * construction, and the count is zero while it is null. Rows are recycled, with a ViewHolder kept
 * in each row's tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.SupermarketProducy;

import java.util.List;

/*****
 * TODO(点击右边的左侧分类   ListView的适配器)
 */
public class SupermarketProducyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Null until setData. Setting it does not notify the view, so the caller refreshes it.
     */
    private List<SupermarketProducy> data;
    private BitmapUtils bitmapUtils;

    public SupermarketProducyAdapter(Context context, BitmapUtils bitmapUtils) {
        inflater = LayoutInflater.from(context);
        this.bitmapUtils = bitmapUtils;
    }

    public List<SupermarketProducy> getData() {
        return data;
    }

    public void setData(List<SupermarketProducy> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list yields no rows, so getView never reads data before it is set.
        return data == null ? 0 : data.size();
    }

    @Override
    public SupermarketProducy getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder from a recycled row, and creates and tags one only for a freshly
        // inflated row.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_groupclassify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SupermarketProducy producy = data.get(position);
        // Forced visible on every bind, so a recycled row always shows this layout.
        holder.promotionLayout.setVisibility(View.VISIBLE);
        holder.nameTextView.setText(producy.name);
        holder.lastnameTextView.setText(producy.last_name);
        // The promotion image appears only for a non-null value other than "" and "-". Otherwise
        // it is hidden, so a recycled row does not carry the previous item's image.
        if (producy.activity_img != null && !producy.activity_img.equals("") && !producy.activity_img.equals("-")) {
            holder.cuxiaoImageView.setVisibility(View.VISIBLE);
            holder.cuxiaoImageView.setTag(producy.activity_img);
            bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
            bitmapUtils.display(holder.cuxiaoImageView, producy.activity_img);
        } else
            holder.cuxiaoImageView.setVisibility(View.GONE);

        // The main image is always requested, with its URL stored in the tag first and the small
        // placeholder configured just before display.
        holder.leftImageView.setTag(producy.img);
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
        bitmapUtils.display(holder.leftImageView, producy.img);

        return convertView;
    }

    /**
     * Looks up the row's five views once per inflated row, so binding does no findViewById calls.
     */
    class ViewHolder {
        private ImageView cuxiaoImageView;
        private ImageView leftImageView;
        private TextView nameTextView;
        private TextView lastnameTextView;
        private LinearLayout promotionLayout;

        public ViewHolder(View view) {
            leftImageView = (ImageView) view.findViewById(R.id.leftImageView);
            cuxiaoImageView = (ImageView) view.findViewById(R.id.cuxiaoImageView);
            nameTextView = (TextView) view.findViewById(R.id.nameTextView);
            lastnameTextView = (TextView) view.findViewById(R.id.lastnameTextView);
            promotionLayout = (LinearLayout) view.findViewById(R.id.promotionLayout);
        }
    }
}
