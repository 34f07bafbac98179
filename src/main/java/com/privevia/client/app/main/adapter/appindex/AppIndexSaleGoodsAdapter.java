/*
 * Renders SaleGoods entries as tappable items. Each shows a picture, an activity image when
 * activity_status is "2", and the name, size, unit price and old price. Pictures load through the
 * BitmapUtils passed in, and a tap opens NewGoodsDetailActivity with the entry's goods_id and
 * dealer_id. Data arrives through setData and is kept as given; a null list is reported as empty.
 */
package com.privevia.client.app.main.adapter.appindex;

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
import com.privevia.client.app.main.beans.appindex.SaleGoods;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;

import java.util.List;

public class AppIndexSaleGoodsAdapter extends BaseAdapter {
	private List<SaleGoods> data;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private Context context;
	public AppIndexSaleGoodsAdapter(Context context,BitmapUtils bitmapUtils) {
		inflater=LayoutInflater.from(context);
		this.bitmapUtils=bitmapUtils;
		this.context=context;
	}
	public List<SaleGoods> getData() {
		return data;
	}
	public void setData(List<SaleGoods> data) {
		this.data = data;
	}
	@Override
	public int getCount() {
		return data==null?0:data.size();
	}

	@Override
	public SaleGoods getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so it changes whenever the data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Recycled views carry their holder on the tag, so only new views are inflated and bound.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_appindex_sale_goods, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final SaleGoods goods=getItem(position);
		// The loading image is a setting on the shared BitmapUtils, so it is set just before the
		// display calls that follow.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_bign_bg);
		bitmapUtils.display(holder.goods_image, goods.main_img);
		// activity_status is read without a null check, so each entry must carry a value.
		// Otherwise the image is hidden, so a recycled item drops the previous one.
		if(goods.activity_status.equals("2")){
			bitmapUtils.display(holder.activity_image, goods.activity_img);
			holder.activity_image.setVisibility(View.VISIBLE);
		}else{
			holder.activity_image.setVisibility(View.GONE);
		}
		// All four texts are set on every call, so recycled items show only the current entry.
		holder.goods_name.setText(goods.goods_name);
		holder.goods_size.setText(goods.new_size);
		holder.goods_price_unit.setText(goods.shop_price_unit);
		holder.goods_old_price.setText(goods.old_price);
		// The listener is replaced on every call and captures this position's goods, so a tap
		// opens the item currently shown.
		holder.prodcut_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The extras goods_id and dealer_id carry the entry's ids into
				// NewGoodsDetailActivity.
				context.startActivity(new Intent(context, NewGoodsDetailActivity.class).putExtra("goods_id",goods.goods_id).putExtra("dealer_id",goods.dealer_id));
			}
		});
		return convertView;
	}
	class ViewHolder{
		@Bind(R.id.prodcut_layout)
		LinearLayout prodcut_layout;
		@Bind(R.id.activity_image)
		ImageView activity_image;
		@Bind(R.id.goods_old_price)
		TextView goods_old_price;
		@Bind(R.id.goods_name)
		TextView goods_name;
		@Bind(R.id.goods_price_unit)
		TextView goods_price_unit;
		@Bind(R.id.goods_image)
		ImageView goods_image;
		@Bind(R.id.goods_size)
		TextView goods_size;
		public ViewHolder(View view){
			ButterKnife.bind(this,view);
		}
	}
}
