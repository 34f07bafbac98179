/*
 * Feeds a ViewPager of recommended goods that pages on endlessly: getCount is Integer.MAX_VALUE,
 * and each position maps onto a fixed set of page views by position modulo the number of pages.
 * The same page index selects a goods group in list, so list is read with an entry for each page.
 * instantiateItem adds the page view, looks up its three goods slots and has setData fill each
 * slot from that group. Tapping a filled slot calls the activity's intoGoodsDetail with the goods
 * id.
 */
package com.privevia.client.app.main.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.center.SupermarketPageActivity;

import java.util.ArrayList;
import java.util.List;

public class SupermarketCommendAdapter extends PagerAdapter {
	/**
	 * These page views are reused for every position, and their count is the modulus for all
	 * position lookups.
	 */
	ArrayList<View> pageViews;
	List<List<InternalGoods>> list;
	/**
	 * Replaced on each instantiateItem, so it only refers to the most recently created page.
	 */
	ViewHolder holder;

	SupermarketPageActivity ctx;
	private BitmapUtils bitmapUtils;

	public SupermarketCommendAdapter(
			SupermarketPageActivity supermarketPageActivity,
			ArrayList<View> pageViews, List<List<InternalGoods>> list,
			BitmapUtils bitmapUtils) {
		super();
		this.pageViews = pageViews;
		this.list = list;
		this.ctx = supermarketPageActivity;
		this.bitmapUtils = bitmapUtils;
	}

	// 返回极大的页数，使页面可以循环滑动
	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	/**
	 * Removes nothing, so a page view stays attached to the pager after its position is scrolled
	 * away.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Any exception while adding or filling the page is swallowed, and the page view is still
		// returned. Example: with 3 page views, position 7 gives 7 % 3 = 1, so the second view and
		// list.get(1) are used.
		try {

			((ViewPager) container).addView(pageViews.get(position
					% pageViews.size()));
			holder = new ViewHolder(pageViews.get(position
					% pageViews.size()));
			// The holder is stored in the pager container's tag, not in the page's.
			container.setTag(holder);
			//data
			setData(holder.name0,holder.price0,holder.image0,holder.zheImageView0,holder.lin0,position,0);
			setData(holder.name1,holder.price1,holder.image1,holder.zheImageView1,holder.lin1,position,1);
			setData(holder.name2,holder.price2,holder.image2,holder.zheImageView2,holder.lin2,position,2);
		} catch (Exception e) {

		}
		return pageViews.get(position % pageViews.size());

	}

	/**
	 * Fills one slot. If the group has a non-null entry at pos, it sets the name, price, images
	 * and click handler and shows the slot; otherwise the slot is made INVISIBLE, which keeps its
	 * space. Example: in a group of two goods, slot 2 is hidden.
	 */
	private void setData(TextView name0, TextView price0,
			ImageView image0,ImageView zheImageView,LinearLayout lin,int position,int pos) {
		if (pos < list.get(position % pageViews.size()).size()
				&& list.get(position % pageViews.size()).get(pos) != null) {
			if (list.get(position % pageViews.size())
					.get(pos).goods_name != null) {
				name0.setText(list.get(position % pageViews.size())
						.get(pos).goods_name);
			}
			// The price is set only when both shop_price and unit_measure are present, although
			// only shop_price is displayed.
			if (list.get(position % pageViews.size()).get(pos).shop_price != null
					&& list.get(position % pageViews.size())
							.get(pos).unit_measure != null) {
				price0.setText(list.get(position % pageViews.size())
						.get(pos).shop_price);
			}
			if (list.get(position % pageViews.size())
					.get(pos).main_img != null) {
				// The image URL goes into the view's tag before the load starts.
				image0.setTag(list.get(position % pageViews.size())
						.get(pos).main_img);
				// The default loading image is configured on the shared BitmapUtils, so it also
				// applies to the activity image load below and to later loads.
				bitmapUtils
						.configDefaultLoadingImage(R.drawable.default_bign_bg);

				bitmapUtils.display(image0, list.get(position%pageViews.size()).get(pos).main_img);
			}
			if(list.get(position % pageViews.size())
					.get(pos).activity_img != null){
				zheImageView.setTag(list.get(position % pageViews.size())
						.get(pos).activity_img);
				bitmapUtils.display(zheImageView , list.get(position % pageViews.size())
						.get(pos).activity_img );
			}
			// Without a goods_id no listener is set, so the slot keeps whatever listener it had
			// before.
			if (list.get(position % pageViews.size())
					.get(pos).goods_id != null) {
				lin.setOnClickListener(new myOnClickListener(pos, list.get(
						position % pageViews.size()).get(pos).goods_id));
			}
			lin.setVisibility(View.VISIBLE);
		}else{
			lin.setVisibility(View.INVISIBLE);
		}
		
		
	}

	/**
	 * Neither restoreState nor saveState keeps anything, so this adapter preserves no pager state
	 * across recreation.
	 */
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public void finishUpdate(View container) {

	}

	/**
	 * Holds the name, price, goods image, activity image and container for each of the three slots
	 * of one page.
	 */
	class ViewHolder {
		private TextView name0;
		private TextView name1;
		private TextView name2;

		private TextView price0;
		private TextView price1;
		private TextView price2;

		private ImageView image0;
		private ImageView image1;
		private ImageView image2;
		
		private ImageView zheImageView0;
		private ImageView zheImageView1;
		private ImageView zheImageView2;
		
		private LinearLayout lin0;
		private LinearLayout lin1;
		private LinearLayout lin2;

		public ViewHolder(View view) {
			name0 = (TextView) view
					.findViewById(R.id.supermarketpage_comment_name_tv0);
			name1 = (TextView) view
					.findViewById(R.id.supermarketpage_comment_name_tv1);
			name2 = (TextView) view
					.findViewById(R.id.supermarketpage_comment_name_tv2);

			price0 = (TextView) view
					.findViewById(R.id.supermarketpage_comment_price_tv0);
			price1 = (TextView) view
					.findViewById(R.id.supermarketpage_comment_price_tv1);
			price2 = (TextView) view
					.findViewById(R.id.supermarketpage_comment_price_tv2);

			image0 = (ImageView) view
					.findViewById(R.id.supermarketpage_comment_ImageView0);
			image1 = (ImageView) view
					.findViewById(R.id.supermarketpage_comment_ImageView1);
			image2 = (ImageView) view
					.findViewById(R.id.supermarketpage_comment_ImageView2);

			zheImageView0 = (ImageView) view
					.findViewById(R.id.zheImageView0);
			zheImageView1 = (ImageView) view
					.findViewById(R.id.zheImageView1);
			zheImageView2 = (ImageView) view
					.findViewById(R.id.zheImageView2);
			
			lin0 = (LinearLayout) view
					.findViewById(R.id.item_supermarketpage_lin0);
			lin1 = (LinearLayout) view
					.findViewById(R.id.item_supermarketpage_lin1);
			lin2 = (LinearLayout) view
					.findViewById(R.id.item_supermarketpage_lin2);
		}

	}

	/**
	 * Stores the slot position and goods id, but onClick uses only the goods id.
	 */
	class myOnClickListener implements View.OnClickListener {

		int posttion;
		String goods_id;

		myOnClickListener(int postion, String goods_id) {
			this.goods_id = goods_id;
			this.posttion = postion;
		}

		@Override
		public void onClick(View v) {
			ctx.intoGoodsDetail(goods_id);
		}
	}

}
