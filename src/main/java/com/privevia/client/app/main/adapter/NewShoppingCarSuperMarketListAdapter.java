/*
 * Renders one row per store in the new shopping cart. An expanded row (is_default "1") nests a
 * products list and a promotions list. A collapsed row hides both and unchecks the store box. Each
 * bind builds fresh child adapters from that store's data and attaches two listeners. The
 * promotion click listener opens a screen chosen by the promotion's type code. The store checkbox
 * listener either changes edit-mode flags itself or passes the store to the hosting
 * NewShoppingCartActivity. The activity must be the context, because the constructor casts it and
 * the listeners read and clear its dealer_id, cartIdList and goodsIdList.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.beans.shoppingcar.ActivList;
import com.privevia.client.app.main.beans.shoppingcar.DealerGoodsList;
import com.privevia.client.app.main.beans.shoppingcar.NewDealers;
import com.privevia.client.app.main.center.choicecommodity.DealerClassListActivity;
import com.privevia.client.app.main.center.choicecommodity.InternalGoodsActivity;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.choicecommodity.SearchActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.utils.CustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 * .新购物车适配器
 * 
 */
public class NewShoppingCarSuperMarketListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private NewShoppingCartActivity activity;
	private BitmapUtils bitmapUtils;
	private Context context;
	private boolean isClose = true;
	private int pos;
	/**
	 * Rebuilt on every getView call, so it only holds the goods of the store bound most recently.
	 */
	List<DealerGoodsList> dealer_goods_list;
	private List<NewDealers> supermarket_list;
	private NewShoppingCarProductsListAdapter productsAdapter;
	private NewShoppingCarActivityListAdapter activisAdapter;
	/**
	 * 1 selects the normal cart mode, which reads all_choose. Any other value reads editShow, and
	 * 2 is the edit mode handled in the checkbox listener.
	 */
	private int showType;
	private int closePosion;
	private String isOpen;

	public NewShoppingCarSuperMarketListAdapter(Context context,
			BitmapUtils bitmapUtils) {
		mInflater = LayoutInflater.from(context);
		// The context must be a NewShoppingCartActivity, otherwise construction throws
		// ClassCastException.
		activity = (NewShoppingCartActivity) context;
		this.bitmapUtils = bitmapUtils;
		this.context = context;
	}

	public void setOnItemSelected(int p) {
		pos = p;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public void setSupermarketList(List<NewDealers> supermarket_list) {
		this.supermarket_list = supermarket_list;
	}

	public List<NewDealers> getSupermarketList() {
		return supermarket_list;
	}

	@Override
	public int getCount() {
		// Before setSupermarketList is called the list is null, and the adapter reports no rows
		// instead of failing.
		return supermarket_list == null ? 0 : supermarket_list.size();
	}

	@Override
	public NewDealers getItem(int position) {
		return supermarket_list.get(position);
	}

	/**
	 * Shared field that is reassigned on every getView call, so it points only at the holder of
	 * the row bound last.
	 */
	HolderView holder = null;

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void changeClose(boolean isclose) {
		isClose = isclose;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Final copy of the position that the checkbox listener uses to find this row's store
		// again when it is clicked.
		final int index = position;
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.new_shopping_cart_supermarket_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {

			holder = (HolderView) convertView.getTag();

		}
		final NewDealers supermarket = supermarket_list.get(position);
		// A new list is created for each bind so the products adapter receives its own copy of
		// this store's goods.
		dealer_goods_list = new ArrayList<DealerGoodsList>();
		dealer_goods_list.clear();
		dealer_goods_list.addAll(supermarket_list.get(position).dealer_goods_list);
		holder.supermarket_name.setText(supermarket.dealer_name);
		holder.goods_number.setText(supermarket.dealer_num);
		isOpen = supermarket.is_default;
		// "1" means the store row is expanded. Any other value takes the collapsed branch below.
		if(isOpen.equals("1")){
			
			holder.products_listview.setVisibility(View.VISIBLE);
			holder.activ_listview.setVisibility(View.VISIBLE);
			// In mode 1 the box follows the server flag all_choose ("1" checked). In other modes
			// it follows the local editShow flag (1 checked).
			if (showType == 1)
			{
				if(supermarket.all_choose.equals("1"))
				{
					holder.supermarket_check_box.setChecked(true);
				}else
				{
					holder.supermarket_check_box.setChecked(false);
				}
				
			} else
			{
				if (supermarket.editShow == 1)
				{
					holder.supermarket_check_box.setChecked(true);
				} else
				{
					holder.supermarket_check_box.setChecked(false);
				}
			}
			// The divider above the goods is shown only when the store has at least one goods
			// group.
			if(supermarket.dealer_goods_list!=null){
				if(supermarket.dealer_goods_list.size()>0){
					holder.line.setVisibility(View.VISIBLE);
				}else{
					holder.line.setVisibility(View.GONE);
				}
			}
			if(supermarket.activ_list!=null){
				if(supermarket.activ_list.size()>0){
					holder.activ_listview_title.setVisibility(View.VISIBLE);
					holder.line1.setVisibility(View.VISIBLE);
				}else{
					holder.activ_listview_title.setVisibility(View.GONE);
					holder.line1.setVisibility(View.GONE);
				}
			}
			// An expanded row shows the xia drawable and a collapsed row shows shang.
			holder.supermarket_open.setBackgroundResource(R.drawable.xia);
			// Holderview的处理
				
				productsAdapter = new NewShoppingCarProductsListAdapter(
						context, bitmapUtils);
				productsAdapter.setProductsList(dealer_goods_list);
				productsAdapter
						.setSupermarket(supermarket_list.get(position));
				productsAdapter.setShowType(showType);
				holder.products_listview.setAdapter(productsAdapter);
				holder.activ_listview_title
						.setText(supermarket.activ_list_title);

				activisAdapter = new NewShoppingCarActivityListAdapter(
						context, bitmapUtils);
				holder.activ_listview.setAdapter(activisAdapter);
				activisAdapter.setActivList(supermarket.activ_list);
				
				// activ_list_app selects the target screen. Codes "5", "4", "3", "2" and "1" each
				// start an activity, and any other code does nothing.
				holder.activ_listview
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int pos, long id) {
								ActivList activList = supermarket.activ_list
										.get(pos);
								String type = activList.activ_list_app;
								if (type.equals("5")) // H5
								{
									String url = activList.activ_list_h5;
									String name = activList.activ_list_name;
									// An H5 promotion with a null or empty url is ignored rather
									// than opening an empty page.
									if (url != null && !"".equals(url)) {
										Intent intent = new Intent(activity,
												TopAdvActivity.class);
										intent.putExtra("url", url);
										intent.putExtra("title", name);
										intent.putExtra("dealer_id",
												activity.dealer_id);
										activity.startActivity(intent);
									}

								} else if (type.equals("4")) // 打开的指定分类的商品
								{
									activity.startActivity(new Intent(activity,
											InternalGoodsActivity.class).putExtra(
											"classname", activList.activ_list_name).putExtra("class_id", activList.jump_parameter));
								} else if (type.equals("3")) // 打开的指定的商品详情详情请求
								{
									activity.startActivity(new Intent(activity,
											NewGoodsDetailActivity.class)
											.putExtra("isShow", false).putExtra("goods_id",
													activList.jump_parameter));
								} else if (type.equals("2"))// 打开指定的店铺的H5分类
								{
									Bundle bundle = new Bundle();
									bundle.putString("dealer_id", activity.dealer_id);
									bundle.putString("class_id",activList.jump_parameter);
									// The dealer screen receives both ids wrapped in a Bundle
									// under "bundle", unlike the other targets, which use flat
									// extras.
									activity.startActivity(new Intent(activity,
											DealerClassListActivity.class).putExtra(
											"bundle",bundle));
								} else if (type.equals("1")) {
									activity.startActivity(new Intent(activity,
											SearchActivity.class).putExtra("name",
											activList.jump_parameter)
											);
								}

							}
						});

		}else{
			// A collapsed store hides both lists, their title and dividers, and always shows its
			// box unchecked.
			holder.products_listview.setVisibility(View.GONE);
			holder.activ_listview_title.setVisibility(View.GONE);
			holder.activ_listview.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
			holder.line1.setVisibility(View.GONE);
			holder.supermarket_open.setBackgroundResource(R.drawable.shang);
			holder.supermarket_check_box.setChecked(false);
		}

		holder.supermarket_check_box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("NewShoppingCarActivity", "触发了CheckBox");
				final CheckBox currentBox = (CheckBox) v;
				// Edit mode (showType 2) handles the tick here. Other modes pass the store to the
				// activity.
				if (showType == 2) // 编辑状态的适配器选择
					{

					// Only an expanded store can be ticked in edit mode. For a collapsed store the
					// tick is undone below.
					if (supermarket_list.get(index).is_default.equals("1")) {
						int show;
						// The box's new state becomes a flag: checked maps to 1 and unchecked to
						// 2.
						if (currentBox.isChecked()) {
							show = 1;
						} else {
							show = 2;
						}
						// Unticking a store while cart items are selected clears both selection
						// lists in the activity.
						if (show == 2
								&& activity.cartIdList.size() > 0) {
							activity.cartIdList.clear();
							activity.goodsIdList.clear();
						}
						ApplicationContext.printlnInfo("show==" + show);
						supermarket_list.get(index).editShow = show;
						// The flag is copied onto the first goods entry of every goods group in
						// the store, so each group's goods_list must hold at least one item.
						for (int i = 0; i < supermarket_list.get(index).dealer_goods_list
								.size(); i++) {
							supermarket_list.get(index).dealer_goods_list
									.get(i).goods_list.get(0).editShow = show;
						}
						// The activity is told about the changed store so it can refresh the cart.
						activity.notifyFresh(supermarket_list.get(index));
					} else {
						currentBox.setChecked(false);
					}

				} else {
					if (supermarket_list.get(index).is_default.equals("1")) {
						// Outside edit mode, an expanded store goes to checkBoxOperate2 and a
						// collapsed store goes to checkBoxOperate1.
						activity.checkBoxOperate2(supermarket);
					} else {
						activity.checkBoxOperate1(supermarket);
					}

				}

			}

		});
		return convertView;
	}

	public final class HolderView {

		@Bind(R.id.line)
		public ImageView line;
		@Bind(R.id.products_listview)
		public CustomListView products_listview;
		@Bind(R.id.activ_listview)
		public CustomListView activ_listview;
		@Bind(R.id.activ_listview_title)
		public TextView activ_listview_title;
		@Bind(R.id.line1)
		public ImageView line1;
		@Bind(R.id.supermarket_open)
		public ImageView supermarket_open;
		@Bind(R.id.supermarket_name)
		public TextView supermarket_name;
		@Bind(R.id.supermarket_check_box)
		public CheckBox supermarket_check_box;
		@Bind(R.id.goods_number)
		public TextView goods_number;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
