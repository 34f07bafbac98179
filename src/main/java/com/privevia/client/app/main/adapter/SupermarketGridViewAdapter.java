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
import com.privevia.client.app.main.beans.SupermarketProducy;

import java.util.List;

/*****
 * TODO(商城产品 GridView的适配器)
 */
public class SupermarketGridViewAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<SupermarketProducy> new_class;
    private BitmapUtils bitmapUtils;

    public SupermarketGridViewAdapter(Context c, List<SupermarketProducy> new_class, BitmapUtils bitmapUtils) {
        mInflater = LayoutInflater.from(c);
        this.new_class = new_class;
        this.bitmapUtils = bitmapUtils;
    }

    @Override
    public int getCount() {
        // The first entry of new_class is never shown, so a list of 5 gives 4 cells.
        return new_class == null ? 0 : new_class.size()-1;
    }

    @Override
    public SupermarketProducy getItem(int position) {
        // Cell position p maps to list index p + 1, so cell 0 shows the second entry. getItemId
        // and getView use the same offset.
        return new_class.get(position + 1);
    }

    @Override
    public long getItemId(int position) {
        return position + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A ViewHolder keeps references to children views to avoid unnecessary calls to findViewById() on each row.
        HolderView holder = null;

        // When convertView is not null, we can reuse it directly, there is no need to re-inflate it. We only inflate
        // a new View when the convertView supplied by ListView is null.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_supermarket_gridview1, null);

            // Creates a ViewHolder and store references to the children views we want to bind data to.
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }

        SupermarketProducy producy = new_class.get(position + 1);
        holder.item_supermarketpage_gridview_name_tv.setText(producy.name);
        holder.item_supermarketpage_gridview_namedetails_tv.setText(producy.last_name);

        // The URL is kept as the tag on the image view. The placeholder is reset before each load
        // because the BitmapUtils instance comes from outside and may hold another default.
        holder.item_supermarketpage_gridview_img.setTag(producy.img);
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_bign_bg);
        bitmapUtils.display(holder.item_supermarketpage_gridview_img, producy.img);
        return convertView;
    }


    class HolderView {

        public HolderView(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.item_supermarketpage_gridview_img)
        public ImageView item_supermarketpage_gridview_img;

        @Bind(R.id.item_supermarketpage_gridview_name_tv)
        public TextView item_supermarketpage_gridview_name_tv;

        @Bind(R.id.item_supermarketpage_gridview_namedetails_tv)
        public TextView item_supermarketpage_gridview_namedetails_tv;
    }

}
