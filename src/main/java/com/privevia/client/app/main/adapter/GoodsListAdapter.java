/*
 * Shows a flat list of InternalGoods as a list whose rows each hold three goods in left, middle
 * and right slots. getCount rounds the goods count up to whole rows, and getView reads goods at
 * position*3, position*3+1 and position*3+2. A slot with no goods is made invisible so the filled
 * slots keep their place. Taps on a slot's add icon or its body go to the AddCarCallBack. setData
 * must be called before the list queries the adapter, and setAddCarCallBack before the user can
 * tap, because both fields start null.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    /**
     * The flat goods list, set only through setData. Rows are derived from its size, and the
     * reference is kept as given.
     */
    List<InternalGoods> data;

    /**
     * Image loader passed in by the caller. getView changes its default loading image on every
     * call, so the setting also affects anyone else sharing this instance.
     */
    BitmapUtils bitmapUtils;
    LayoutInflater inflater;

    /**
     * Receiver for add-to-cart and detail taps. It is null until setAddCarCallBack is called.
     */
    AddCarCallBack callBack;
    /**
     * Starts at -1 and holds whatever value setScrollState last stored.
     */
    public int scrollState = -1;

    /**
     * Only the inflater and image loader are prepared here; data and callBack remain null until
     * their setters run.
     */
    public GoodsListAdapter(Context context, BitmapUtils bitmapUtils) {
        inflater = LayoutInflater.from(context);
        this.bitmapUtils = bitmapUtils;
    }

    /**
     * Length limit passed with every goods name to StringUtils.disposeLenth.
     */
    static final int NAME_LENTH = 15;

    public List<InternalGoods> getData() {
        return data;
    }

    /**
     * Stores the list without calling notifyDataSetChanged, so a caller replacing data on an
     * attached list must trigger the refresh itself.
     */
    public void setData(List<InternalGoods> data) {
        this.data = data;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public void setAddCarCallBack(AddCarCallBack callBack) {
        this.callBack = callBack;
    }

    // Each row shows up to three goods
    @Override
    public int getCount() {
        // This is ceiling division by three: 7 goods give 7/3 + 1 = 3 rows, 6 goods give 2 rows,
        // and 0 goods give 0 rows.
        return data.size() % 3 == 0 ? (data.size() / 3) : (data.size() / 3 + 1);
    }

    @Override
    public Object getItem(int position) {
        // Returns only the left goods of the row, not all three.
        return data.get(position * 3);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row index.
        return position;
    }

    @Override
    public View getView(int position, View conentView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. A recycled view carries its
        // holder in its tag, so the bound views are not looked up again.
        if (conentView == null) {
            conentView = inflater.inflate(R.layout.item_goodslist, null);
            holder = new ViewHolder(conentView);
            conentView.setTag(holder);
        } else {
            holder = (ViewHolder) conentView.getTag();
        }
        // The left slot always exists, because getCount only yields rows whose first index,
        // position*3, is below data.size().
        final InternalGoods leftGood = data.get(position * 3);
        // Set on each call before any display, so all three slots use this placeholder while their
        // images load.
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
        bitmapUtils.display(holder.leftIv, StringUtils.disposeEmpty(leftGood.main_img));
        holder.leftNameTv.setText(StringUtils.disposeLenth(leftGood.goods_name, NAME_LENTH));
        // The price label reads as the shop price, a slash, then the unit, with each part passed
        // through StringUtils.disposeEmpty.
        holder.leftPriceTv.setText(StringUtils.disposeEmpty(leftGood.shop_price) + "/" + StringUtils.disposeEmpty(leftGood.unit_measure));
        // The size label gets the unit text but is kept hidden.
        holder.leftSizeTv.setVisibility(View.GONE);
        holder.leftSizeTv.setText(StringUtils.disposeEmpty(leftGood.unit_measure));
        // The badge is shown only when activity_status is exactly "2". Comparing from the literal
        // side means a null status simply hides the badge.
        if ("2".equals(leftGood.activity_status)) {
            bitmapUtils.display(holder.left_chuxiao, leftGood.activity_img);
            holder.left_chuxiao.setVisibility(View.VISIBLE);
        } else {
            holder.left_chuxiao.setVisibility(View.GONE);
        }
        // The cart count appears only for a non-null value that is neither "" nor "0". Any other
        // text, including non-numeric text, is shown as it is.
        if (null != leftGood.cart_num && !"".equals(leftGood.cart_num) && !"0".equals(leftGood.cart_num)) {
            holder.left_car_count.setText(leftGood.cart_num);
            holder.left_car_count.setVisibility(View.VISIBLE);
        } else {
            holder.left_car_count.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind because each one captures this call's final goods.
        // Without this, a recycled row would report the goods it showed before.
        holder.leftAddIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The add icon's window coordinates, x then y, are passed to addCar as a start
                // point. Only the icon's id is sanitised by disposeEmpty; goodsDetail receives
                // goods_id as stored.
                int[] startLocation = new int[2];
                view.getLocationInWindow(startLocation);
                callBack.addCar(StringUtils.disposeEmpty(leftGood.goods_id), startLocation);
            }
        });
        holder.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goodsDetail(leftGood.goods_id);
            }
        });
        // The middle slot is filled only when its index exists. For example, with 7 goods, row 2
        // has its left slot at index 6 and its middle slot at index 7, which is not below 7, so
        // the middle slot is hidden.
        if ((position * 3 + 1) < data.size()) {
            holder.middleLayout.setVisibility(View.VISIBLE);
            final InternalGoods middleGood = data.get(position * 3 + 1);
            bitmapUtils.display(holder.middleIv, StringUtils.disposeEmpty(middleGood.main_img));
            holder.middleNameTv.setText(StringUtils.disposeLenth(middleGood.goods_name, NAME_LENTH));
            holder.middlePriceTv.setText(StringUtils.disposeEmpty(middleGood.shop_price) + "/" + StringUtils.disposeEmpty(middleGood.unit_measure));
            holder.middleSizeTv.setVisibility(View.GONE);
            holder.middleSizeTv.setText(StringUtils.disposeEmpty(middleGood.unit_measure));
            if ("2".equals(middleGood.activity_status)) {
                bitmapUtils.display(holder.middle_chuxiao, middleGood.activity_img);
                holder.middle_chuxiao.setVisibility(View.VISIBLE);
            } else {
                holder.middle_chuxiao.setVisibility(View.GONE);
            }
            if (null != middleGood.cart_num && !"".equals(middleGood.cart_num) && !"0".equals(middleGood.cart_num)) {
                holder.middle_car_count.setText(middleGood.cart_num);
                holder.middle_car_count.setVisibility(View.VISIBLE);
            } else {
                holder.middle_car_count.setVisibility(View.GONE);
            }
            holder.middleAddIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int[] startLocation = new int[2];
                    view.getLocationInWindow(startLocation);
                    callBack.addCar(StringUtils.disposeEmpty(middleGood.goods_id), startLocation);
                }
            });
            holder.middleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.goodsDetail(middleGood.goods_id);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so a partly filled last row
            // stays aligned with the full rows above it.
            holder.middleLayout.setVisibility(View.INVISIBLE);
        }
        // The same check applies one index further on. With 8 goods, row 2 fills indexes 6 and 7
        // and hides the right slot at index 8.
        if ((position * 3 + 2) < data.size()) {
            holder.rightLayout.setVisibility(View.VISIBLE);
            final InternalGoods rightGood = data.get(position * 3 + 2);
            bitmapUtils.display(holder.rightIv, StringUtils.disposeEmpty(rightGood.main_img));
            holder.rightNameTv.setText(StringUtils.disposeLenth(rightGood.goods_name, NAME_LENTH));
            holder.rightPriceTv.setText(StringUtils.disposeEmpty(rightGood.shop_price) + "/" + StringUtils.disposeEmpty(rightGood.unit_measure));
            holder.rightSizeTv.setVisibility(View.GONE);
            holder.rightSizeTv.setText(StringUtils.disposeEmpty(rightGood.unit_measure));
            if ("2".equals(rightGood.activity_status)) {
                bitmapUtils.display(holder.right_chuxiao, rightGood.activity_img);
                holder.right_chuxiao.setVisibility(View.VISIBLE);
            } else {
                holder.right_chuxiao.setVisibility(View.GONE);
            }
            if (null != rightGood.cart_num && !"".equals(rightGood.cart_num) && !"0".equals(rightGood.cart_num)) {
                holder.right_car_count.setText(rightGood.cart_num);
                holder.right_car_count.setVisibility(View.VISIBLE);
            } else {
                holder.right_car_count.setVisibility(View.GONE);
            }
            holder.rightAddIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int[] startLocation = new int[2];
                    view.getLocationInWindow(startLocation);
                    callBack.addCar(StringUtils.disposeEmpty(rightGood.goods_id), startLocation);
                }
            });
            holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.goodsDetail(rightGood.goods_id);
                }
            });
        } else {
            holder.rightLayout.setVisibility(View.INVISIBLE);
        }
        return conentView;
    }

    /**
     * Holds the views for all three slots, each with a container, image, name, size, unit, mark,
     * price, add icon, badge and cart count. The holder is created once per inflated row and
     * reused through the view tag.
     */
    class ViewHolder {
        @Bind(R.id.leftLayout)
        LinearLayout leftLayout;
        @Bind(R.id.leftIv)
        ImageView leftIv;
        @Bind(R.id.leftMarkTv)
        TextView leftMarkTv;
        @Bind(R.id.leftNameTv)
        TextView leftNameTv;
        @Bind(R.id.leftSizeTv)
        TextView leftSizeTv;
        @Bind(R.id.leftUnitTv)
        TextView leftUnitTv;
        @Bind(R.id.leftAddIv)
        ImageView leftAddIv;
        @Bind(R.id.leftPriceTv)
        TextView leftPriceTv;
        @Bind(R.id.middleLayout)
        LinearLayout middleLayout;
        @Bind(R.id.middleIv)
        ImageView middleIv;
        @Bind(R.id.middleMarkTv)
        TextView middleMarkTv;
        @Bind(R.id.middleNameTv)
        TextView middleNameTv;
        @Bind(R.id.middleSizeTv)
        TextView middleSizeTv;
        @Bind(R.id.middleUnitTv)
        TextView middleUnitTv;
        @Bind(R.id.middleAddIv)
        ImageView middleAddIv;
        @Bind(R.id.middlePriceTv)
        TextView middlePriceTv;
        @Bind(R.id.rightLayout)
        LinearLayout rightLayout;
        @Bind(R.id.rightIv)
        ImageView rightIv;
        @Bind(R.id.rightMarkTv)
        TextView rightMarkTv;
        @Bind(R.id.rightNameTv)
        TextView rightNameTv;
        @Bind(R.id.rightSizeTv)
        TextView rightSizeTv;
        @Bind(R.id.rightUnitTv)
        TextView rightUnitTv;
        @Bind(R.id.rightAddIv)
        ImageView rightAddIv;
        @Bind(R.id.rightPriceTv)
        TextView rightPriceTv;
        @Bind(R.id.left_chuxiao)
        ImageView left_chuxiao;
        @Bind(R.id.middle_chuxiao)
        ImageView middle_chuxiao;
        @Bind(R.id.right_chuxiao)
        ImageView right_chuxiao;
        @Bind(R.id.left_car_count)
        TextView left_car_count;
        @Bind(R.id.middle_car_count)
        TextView middle_car_count;
        @Bind(R.id.right_car_count)
        TextView right_car_count;

        public ViewHolder(View view) {
            // Every annotated field is assigned here from the row view, and a missing id in
            // item_goodslist makes this constructor fail.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The adapter reports taps through this interface. addCar gets a goods id and the tapped
     * icon's [x, y] window position, and goodsDetail gets the raw goods_id.
     */
    public interface AddCarCallBack {
        void addCar(String id, int positon[]);

        void goodsDetail(String id);

    }
}
