/*
 * Shows a list of supermarkets, one row each, with name, distance, logo and an optional activity
 * image loaded through the supplied BitmapUtils. The list is supplied through setSupermarketsList
 * after construction, and until then the count is zero. Rows are recycled through a
 * ButterKnife-bound HolderView kept in each row's tag.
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
import com.privevia.client.app.main.beans.Supermarkets;

import java.util.List;

/**
 *@TODO(附近超市界面)
 */
public class SupermarketListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Null until setSupermarketsList is called. The setter does not notify the view, so the caller
     * refreshes it.
     */
    private List<Supermarkets> supermarketsList;
    private BitmapUtils bitmapUtils;

    public SupermarketListAdapter(Context context, BitmapUtils bitmapUtils) {
        mInflater = LayoutInflater.from(context);
        this.bitmapUtils = bitmapUtils;
    }

    public List<Supermarkets> getSupermarketsList() {
        return supermarketsList;
    }

    public void setSupermarketsList(List<Supermarkets> supermarketsList) {
        this.supermarketsList = supermarketsList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are not called before data is set.
        return supermarketsList == null ? 0 : supermarketsList.size();
    }

    @Override
    public Supermarkets getItem(int position) {
        return supermarketsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A ViewHolder keeps references to children views to avoid unnecessary calls to findViewById() on each row.
        HolderView holder = null;

        // When convertView is not null, we can reuse it directly, there is no need to re-inflate it. We only inflate
        // a new View when the convertView supplied by ListView is null.
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view to reuse, and its holder
            // is stored in the tag so later reuses can skip the lookups.
            convertView = mInflater.inflate(R.layout.supermarket_list_item_view, null);

            // Creates a ViewHolder and store references to the children views we want to bind data to.
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }

        Supermarkets supermarket = supermarketsList.get(position);

        holder.address_tv.setText(supermarket.dealer_name);

        holder.distance_tv.setText(String.valueOf(supermarket.distance));

        // The activity image is shown only for a non-null value other than "" and "-". The else
        // branch hides it, so a recycled row does not keep the previous supermarket's image.
        if (supermarket.activity_img != null && !supermarket.activity_img.equals("") && !supermarket.activity_img.equals("-")) {
            holder.haibao_icon.setVisibility(View.VISIBLE);
            holder.haibao_icon.setTag(supermarket.activity_img);
            // The loading placeholder lives on the BitmapUtils instance, so it is set again right
            // before each display call.
            bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
            bitmapUtils.display(holder.haibao_icon, supermarket.activity_img);
        } else
            holder.haibao_icon.setVisibility(View.GONE);

        // The logo is always loaded, with no emptiness check, after its URL is stored in the
        // view's tag.
        holder.supermarketicon.setTag(supermarket.logo);
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
        bitmapUtils.display(holder.supermarketicon, supermarket.logo);
        return convertView;
    }


    class HolderView {
        public HolderView(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.address_tv)
        public TextView address_tv;

        @Bind(R.id.distance_tv)
        public TextView distance_tv;

        @Bind(R.id.supermarketicon)
        public ImageView supermarketicon;

        @Bind(R.id.haibao_icon)
        public ImageView haibao_icon;
    }
}
