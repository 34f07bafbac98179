/*
 * Renders shopping cart products and wires each row's controls back to the ShoppingCartActivity,
 * which must be the context passed in. setProducts swaps the list and re-arms initialSelection;
 * getView binds checkbox, image, name, quantity with unit and price, and attaches listener objects
 * that reach the activity through the package-visible activity and products fields. Products whose
 * is_status is not "1" are drawn as sold out with disabled controls, and the first such row drawn
 * after new data gets a selected mark.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.Products;
import com.privevia.client.app.main.center.shoppingcar.ShoppingCartActivity;
import com.privevia.client.app.main.utils.FadeInBitmapLoadCallBack;

import java.util.List;

public class ShoppingCartAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private BitmapUtils bitmapUtils;

    /**
     * Package-visible so the listener classes can reach entries by position; null until
     * setProducts.
     */
    List<Products> products;

    ShoppingCartActivity activity;

    /**
     * True until the first unavailable row is drawn after setProducts; that row's position is then
     * kept in selectedPosition.
     */
    private boolean initialSelection = true;

    private int selectedPosition;

    public ShoppingCartAdapter(Context context, BitmapUtils bitmapUtils) {
        inflater = LayoutInflater.from(context);
        activity = (ShoppingCartActivity) context;
        this.bitmapUtils = bitmapUtils;
        this.context = context;
    }

    public Products getProduct(int position) {
        return products.get(position);
    }

    public void setProducts(List<Products> products) {
        this.products = products;
        setInitialSelection(true);
    }

    public void setInitialSelection(boolean initialSelection) {
        this.initialSelection = initialSelection;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShoppingCartViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_cart_listview_item, null);
            viewHolder = new ShoppingCartViewHolder(this);

            ViewUtils.inject(viewHolder, convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShoppingCartViewHolder) convertView.getTag();
        }

        Products prod = products.get(position);

        // Installed before setChecked so that, on a recycled row, the state change caused by
        // setChecked updates this position's product rather than the row's earlier one. For
        // unavailable products the later setChecked(false) also passes through here and sets show
        // to 2 if the box was checked.
        viewHolder.checkBox.setOnCheckedChangeListener(new ProductCheckedListener(this,
                position));

        // Click listeners fire only on a user tap, not on setChecked, so only real taps reach
        // updateItemStatus.
        viewHolder.checkBox.setOnClickListener(new ProductCheckClickListener(this, prod));

        viewHolder.checkBox.setChecked(prod.show == 1);

        viewHolder.imageView.setTag(prod.main_img);

        bitmapUtils.display(viewHolder.imageView, prod.main_img, new FadeInBitmapLoadCallBack
                ());

        viewHolder.nameView.setText(prod.goods_name);
        // kg_status 1 shows goods_count with the unit 个; any other value shows the goods_weight
        // string with the weight unit 斤.
        if (prod.kg_status == 1) {
            viewHolder.quantityView.setText(String.valueOf(prod.goods_count));
            viewHolder.unitView.setText("个");
        } else {
            String goods_weight = prod.goods_weight;
            viewHolder.quantityView.setText(goods_weight);
            viewHolder.unitView.setText("斤");
        }

        // Set for every row and cleared again below for unavailable products, so a recycled row
        // never keeps a listener from its earlier product.
        viewHolder.quantityView.setOnClickListener(new ProductItemClickListener(this, prod));

        viewHolder.priceView.setText(String.valueOf(prod.shop_price));

        viewHolder.itemLayout.setOnLongClickListener(new ProductLongClickListener(this));

        viewHolder.itemLayout.setOnClickListener(new ProductSecondaryClickListener(this, prod));

        // Throws NullPointerException if is_status is null; only the exact string "1" counts as
        // available.
        if (prod.is_status.equals("1")) {
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.drawable.font_light));
            viewHolder.priceView.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.originalPriceView.setTextColor(context.getResources().getColor(R.color
                    .red));
            viewHolder.unitView.setTextColor(context.getResources().getColor(R.drawable
                    .product_unit));
            viewHolder.quantityView.setTextColor(context.getResources().getColor(R.drawable
                    .font_light));
            // Hides all sold-out views and re-enables the checkbox, undoing what an unavailable
            // product may have set on this recycled row.
            viewHolder.selectedMarkView.setVisibility(View.GONE);
            viewHolder.soldOutView.setVisibility(View.GONE);
            viewHolder.soldOutLayout.setVisibility(View.GONE);
            viewHolder.itemLayout.setBackgroundResource(R.color.product_normal);
            viewHolder.checkBox.setEnabled(true);
        } else {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.product_unavailable_selector);

            viewHolder.soldOutLayout.setVisibility(View.VISIBLE);

            // the first unavailable item drawn after new data carries the mark
            if (initialSelection) {
                // Rows are drawn in the order the list widget requests them, so this is the first
                // unavailable row rendered, not necessarily the lowest position; it stays fixed
                // until setProducts or setInitialSelection(true) re-arms the flag.
                selectedPosition = position;
                initialSelection = false;
            }

            if (selectedPosition == position) {
                viewHolder.selectedMarkView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedMarkView.setVisibility(View.GONE);
            }

            viewHolder.priceView.setTextColor(context.getResources().getColor(R.drawable
                    .font_light));
            viewHolder.originalPriceView.setTextColor(context.getResources().getColor(R.drawable
                    .font_light));
            // Unavailable rows ignore taps: the row and quantity listeners are removed and the
            // checkbox is unchecked and disabled.
            viewHolder.itemLayout.setOnClickListener(null);
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setEnabled(false);
            viewHolder.quantityView.setOnClickListener(null);
        }

        return convertView;
    }
}
