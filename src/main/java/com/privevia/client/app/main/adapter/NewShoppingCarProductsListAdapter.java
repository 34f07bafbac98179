/*
 * Supplies the shopping cart list with one row per DealerGoodsList and turns taps on a row into
 * changes of the cart screen's state. getView picks which sections of the row layout are visible
 * from ploy_type, then fills them from the first entry of the row's goods_list. Its listeners
 * either edit the activity's cartIdList and goodsIdList plus the editShow flags in newDealers
 * (showType 2), or call the activity's cart operations (otherwise). The constructor casts the
 * Context to NewShoppingCartActivity, so the adapter only works when created by that activity. The
 * setters do not refresh the list, so callers must call notifyDataSetChanged themselves.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.TopAdvActivity;
import com.privevia.client.app.main.beans.shoppingcar.DealerGoodsList;
import com.privevia.client.app.main.beans.shoppingcar.GoodsList;
import com.privevia.client.app.main.beans.shoppingcar.NewDealers;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;
import com.privevia.client.app.main.common.ApplicationContext;

import java.util.List;

public class NewShoppingCarProductsListAdapter extends BaseAdapter {
	/**
	 * Same object as context, held under its concrete type so rows can reach cartIdList,
	 * goodsIdList and the cart operation methods.
	 */
	NewShoppingCartActivity activity;
	private Context context;
	private BitmapUtils bitmapUtils;
	private List<DealerGoodsList> productsList;
	private LayoutInflater mInflater;
	/**
	 * Listeners write editShow into newDealers.dealer_goods_list at the row's position, so that
	 * list must line up index by index with productsList. It must be set before any checkbox,
	 * detail or info tap.
	 */
	private NewDealers newDealers;
	/**
	 * Recomputed at the start of each getView for the row being drawn. Listeners do not read it;
	 * they query productsList again.
	 */
	private int size;
	private String ploy_type;
	// 1查看状态 2编辑状态
	private int showType = 1;
	/**
	 * Shared by the plus and minus listeners. Each click resets it from goods_count before use, so
	 * no value carries over between clicks.
	 */
	private int num = 0;

	/**
	 * Passing any Context that is not a NewShoppingCartActivity throws ClassCastException here.
	 */
	public NewShoppingCarProductsListAdapter(Context ctx, BitmapUtils utils) {
		mInflater = LayoutInflater.from(ctx);
		activity = (NewShoppingCartActivity) ctx;
		this.bitmapUtils = utils;
		this.context = ctx;
	}

	/**
	 * Only the values 2 (edit) and anything else (view) are told apart in getView. The change
	 * shows only after the caller refreshes the list.
	 */
	public void setShowType(int showType) {
		this.showType = showType;
	}

	public List<DealerGoodsList> getProductsList() {
		return productsList;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
	 * on the next redraw.
	 */
	public void setProductsList(List<DealerGoodsList> productsList) {
		this.productsList = productsList;
	}

	public void setSupermarket(NewDealers newDealers) {
		this.newDealers = newDealers;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is not asked for rows before a list is set.
		return productsList == null ? 0 : productsList.size();
	}

	@Override
	public DealerGoodsList getItem(int position) {
		return productsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids change whenever rows are inserted or removed.
		return position;
	}

	HolderView holder = null;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Standard view recycling: a new row is inflated and its holder stored in the tag, or a
		// reused row gives its holder back. Because reused rows keep their old visibility and
		// check state, each row-type branch sets every section's visibility again.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.new_shopping_cart_supermarket_goods_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		// A final copy of the position, captured by the click listeners below so each listener
		// acts on its own row.
		final int index = position;
		final DealerGoodsList goods = productsList.get(position);
		size = 0;
		if (goods.goods_list != null) {
			size = goods.goods_list.size();
		}
		ploy_type = goods.ploy_type;
		// "4" shows only the off-shelf section, on a gray_e5 background. The edit-mode checkbox
		// logic below still covers these rows, but the view-mode branch skips them.
		if (ploy_type.equals("4")) {
			holder.goods_give_rl.setVisibility(View.GONE);
			holder.hori_ll.setVisibility(View.GONE);
			holder.goods_info_rl.setVisibility(View.GONE);
			holder.offgoods_ll.setVisibility(View.VISIBLE);
			holder.root_ll.setBackgroundColor(activity.getResources().getColor(
					R.color.gray_e5));
		} else if (ploy_type.equals("3")) {
			holder.goods_give_rl.setVisibility(View.GONE);
			holder.hori_ll.setVisibility(View.VISIBLE);
			holder.goods_info_rl.setVisibility(View.GONE);
			holder.offgoods_ll.setVisibility(View.GONE);
			holder.root_ll.setBackgroundColor(activity.getResources().getColor(
					R.color.white));
			// A new grid adapter is built each time the row is drawn, so a recycled row never
			// keeps the previous row's goods.
			NewShoppingCarCanSelectGoodstAdapter adapter = new NewShoppingCarCanSelectGoodstAdapter(
					activity, bitmapUtils);
			holder.gridView.setAdapter(adapter);
			adapter.setList(goods.goods_list);
			// The grid width is sized to fit every item in one line. Example: 3 goods at density
			// 2.0 give allWidth 600 px and itemWidth 200 px. Setting numColumns to 3 keeps them on
			// a single row, and NO_STRETCH stops the columns from widening.
			int count = goods.goods_list.size();
			adapter.notifyDataSetChanged();
			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			float density = dm.density;
			int allWidth = (int) (count * 100 * density);
			int itemWidth = (int) (100 * density);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth,
					LinearLayout.LayoutParams.FILL_PARENT);
			holder.gridView.setLayoutParams(params);// 设置GirdView布局参数,横向布局的关键
			holder.gridView.setColumnWidth(itemWidth);// 设置列表项宽
			holder.gridView.setHorizontalSpacing(10); // 设置列表项水平间距
			holder.gridView.setStretchMode(GridView.NO_STRETCH);
			holder.gridView.setNumColumns(count);// 设置列数量=列表集合数
		} else if (ploy_type.equals("2")) {
			holder.goods_give_rl.setVisibility(View.VISIBLE);
			holder.goods_info_rl.setVisibility(View.VISIBLE);
			holder.hori_ll.setVisibility(View.GONE);
			holder.offgoods_ll.setVisibility(View.GONE);
			holder.root_ll.setBackgroundColor(activity.getResources().getColor(
					R.color.white));
			if (size > 0) {
				bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
				bitmapUtils.display(holder.give_goods_img,
						goods.goods_list.get(0).goods_two.main_img);
				holder.give_goods_name
						.setText(goods.goods_list.get(0).goods_two.goods_name);
				holder.give_goods_size.setText("x"
						+ goods.goods_list.get(0).goods_two.goods_count);
				bitmapUtils.display(holder.give_activity_img,
						goods.goods_list.get(0).goods_two.activity_img);
			}
		} else if (ploy_type.equals("1")) {
			holder.goods_give_rl.setVisibility(View.GONE);
			holder.hori_ll.setVisibility(View.GONE);
			holder.offgoods_ll.setVisibility(View.GONE);
			holder.goods_info_rl.setVisibility(View.VISIBLE);
			holder.root_ll.setBackgroundColor(activity.getResources().getColor(
					R.color.white));
		} else if (ploy_type.equals("0")) {
			holder.goods_give_rl.setVisibility(View.GONE);
			holder.hori_ll.setVisibility(View.GONE);
			holder.offgoods_ll.setVisibility(View.GONE);
			holder.goods_info_rl.setVisibility(View.VISIBLE);
			holder.root_ll.setBackgroundColor(activity.getResources().getColor(
					R.color.white));
		}
		// The activity banner appears only when goods_activ_name is non-empty, and it then also
		// shows goods_activ_title.
		if (!goods.goods_activ_name.equals("")) {
			holder.activi_rl.setVisibility(View.VISIBLE);
			holder.goods_activ_name.setText(goods.goods_activ_name);
			holder.goods_activ_title.setText(goods.goods_activ_title);
		} else {
			holder.activi_rl.setVisibility(View.GONE);
		}
		// In edit mode, the checkboxes mirror editShow of the first goods entry. Drawing a checked
		// row also adds its cart_id and goods_id to the activity's lists; the contains checks stop
		// repeated redraws from adding duplicates.
		if (showType == 2) {
			if (productsList.get(position).goods_list.size() > 0) {
				ApplicationContext.printlnInfo("editShow=====" + productsList.get(position).goods_list.get(0).editShow);
				if (productsList.get(position).goods_list.get(0).editShow == 1) {
					holder.goods_check_box.setChecked(true);
					holder.off_goods_check_box.setChecked(true);
					if (!activity.cartIdList.contains(productsList.get(position).goods_list.get(0).cart_id))
						activity.cartIdList.add(productsList.get(position).goods_list.get(0).cart_id);
					if (!activity.goodsIdList.contains(productsList.get(position).goods_list.get(0).goods_id))
						activity.goodsIdList.add(productsList.get(position).goods_list.get(0).goods_id);
				} else {
					holder.goods_check_box.setChecked(false);
					holder.off_goods_check_box.setChecked(false);
				}
			}
		} else {
			// In view mode, the check state comes from the first entry's show field ("1" means
			// checked). Off-shelf rows are skipped here.
			if (!ploy_type.equals("4")) {
				if (size > 0) {
					if (goods.goods_list.get(0).show.equals("1")) {
						holder.goods_check_box.setChecked(true);
					} else {
						holder.goods_check_box.setChecked(false);
					}
				}
			}
		}
		// The normal and off-shelf sections are filled from the same first entry, so whichever one
		// is visible already has its data. Each field is written only when its source value is
		// non-null.
		if (size > 0) {
			if (goods.goods_list.get(0).main_img != null) {
				// The placeholder is configured before display so it is shown while the image
				// loads.
				bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
				bitmapUtils.display(holder.off_goods_img,
						goods.goods_list.get(0).main_img);
				bitmapUtils.display(holder.goods_img,
						goods.goods_list.get(0).main_img);
			}
			if (goods.goods_list.get(0).activity_img != null) {
				bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
				bitmapUtils.display(holder.activity_img,
						goods.goods_list.get(0).activity_img);
			}
			if (goods.goods_list.get(0).goods_name != null) {
				holder.goods_name.setText(goods.goods_list.get(0).goods_name);
				holder.off_goods_name
						.setText(goods.goods_list.get(0).goods_name);
			}
			if (goods.goods_list.get(0).new_size != null) {
				holder.goods_new_size
						.setText(goods.goods_list.get(0).new_size);
				holder.off_goods_new_size
						.setText(goods.goods_list.get(0).new_size);
			}
			if (goods.goods_list.get(0).shop_price_unit != null) {
				holder.goods_price
						.setText(goods.goods_list.get(0).shop_price_unit);
				holder.off_goods_price
						.setText(goods.goods_list.get(0).shop_price_unit);
			}
			// When kg_status is "2" the button shows goods_count, otherwise goods_weight. The plus
			// and minus listeners use the same test to choose between stepping the count and
			// opening the weight dialog.
			if (goods.goods_list.get(0).kg_status != null) {
				if (goods.goods_list.get(0).kg_status.equals("2")) {
					holder.goods_count
							.setText(goods.goods_list.get(0).goods_count);
				} else {
					holder.goods_count
							.setText(goods.goods_list.get(0).goods_weight);
				}
			}
		}
		// In edit mode, checking adds the ids and sets the row's editShow to 1. If cartIdList then
		// has as many entries as there are rows, the whole dealer is marked editShow 1; example: 3
		// rows, 2 already selected, checking the third gives 3 == 3. Unchecking removes the ids
		// and sets both the row and the dealer to 2. notifyFresh then passes the updated dealer
		// back. In view mode the tap is forwarded to checkBoxOperate.
		holder.goods_check_box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox cboxs = (CheckBox) v;
				if (productsList.get(index).goods_list.size() > 0) {
					if (showType == 2) {
						if (cboxs.isChecked()) {
							if (!activity.goodsIdList.contains(productsList.get(index).goods_list.get(0).goods_id)) {
								activity.goodsIdList.add(productsList.get(index).goods_list.get(0).goods_id);
								ApplicationContext.printlnInfo("add="	+ productsList.get(index).goods_list.get(0).goods_id);
							}
							if (!activity.cartIdList.contains(productsList.get(index).goods_list.get(0).cart_id))
								activity.cartIdList.add(productsList.get(index).goods_list.get(0).cart_id);
							if (activity.cartIdList.size() == productsList.size())
								newDealers.editShow = 1;
							newDealers.dealer_goods_list.get(index).goods_list.get(0).editShow = 1;
						} else {
							activity.goodsIdList.remove(productsList.get(index).goods_list.get(0).goods_id);
							activity.cartIdList.remove(productsList.get(index).goods_list.get(0).cart_id);
							newDealers.editShow = 2;
							newDealers.dealer_goods_list.get(index).goods_list.get(0).editShow = 2;
						}
						activity.notifyFresh(newDealers);
					} else {
						activity.checkBoxOperate(productsList.get(index).goods_list);
					}
				}
			}
		});
		// Same selection logic as goods_check_box, but only in edit mode. In any other mode, or
		// when the row has no goods, the box unchecks itself, so off-shelf rows cannot be selected
		// outside edit mode.
		holder.off_goods_check_box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox cboxs = (CheckBox) v;
				if (showType == 2 && productsList.get(index).goods_list.size() > 0) {
					if (cboxs.isChecked()) {
						if (!activity.goodsIdList.contains(productsList.get(index).goods_list.get(0).goods_id)) {
							activity.goodsIdList.add(productsList.get(index).goods_list.get(0).goods_id);
							ApplicationContext.printlnInfo("add=" + productsList.get(index).goods_list.get(0).goods_id);
						}
						if (!activity.cartIdList.contains(productsList.get(index).goods_list.get(0).cart_id))
							activity.cartIdList.add(productsList.get(index).goods_list.get(0).cart_id);
						if (activity.cartIdList.size() == productsList.size())
							newDealers.editShow = 1;
						newDealers.dealer_goods_list.get(index).goods_list.get(0).editShow = 1;
					} else {
						activity.goodsIdList.remove(productsList.get(index).goods_list.get(0).goods_id);
						activity.cartIdList.remove(productsList.get(index).goods_list.get(0).cart_id);
						newDealers.editShow = 2;
						newDealers.dealer_goods_list.get(index).goods_list.get(0).editShow = 2;
					}
					activity.notifyFresh(newDealers);
				} else {
					cboxs.setChecked(false);
				}
			}
		});
		// Opens TopAdvActivity with the row's goods_activ_h5 as url, its activity name as title,
		// and the dealer id. Nothing happens when the link is null or empty.
		holder.goods_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String h5 = productsList.get(index).goods_activ_h5;
				ApplicationContext.printlnInfo("activ_h5======" + goods.goods_activ_h5);
				String title = productsList.get(index).goods_activ_name;
				if (h5 != null && !"".equals(h5)) {
					Intent intent = new Intent(activity, TopAdvActivity.class);
					intent.putExtra("url", h5);
					intent.putExtra("title", title);
					intent.putExtra("dealer_id", newDealers.dealer_id);
					activity.startActivity(intent);
				}

			}
		});
		// Opens the goods detail screen for the first goods entry of the row, tagged with the
		// dealer's id.
		holder.goods_info_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GoodsList goodInfo = goods.goods_list.get(0);
				Intent intent = new Intent(activity, NewGoodsDetailActivity.class);
				intent.putExtra("goods_id", goodInfo.goods_id);
				intent.putExtra("dealer_id", newDealers.dealer_id);				
				activity.startActivity(intent);
			}
		});
		// Works only outside edit mode and when the row has goods. For count-based goods, a null
		// or empty count is taken as 0 before adding 1, so "3" becomes 4 and "" becomes 1.
		// Integer.parseInt throws on non-numeric text. Other goods open the count dialog instead.
		holder.goods_jia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ((productsList.get(index).goods_list.size() > 0)
						& (showType == 2 ? false : true)) {
					if (productsList.get(index).goods_list.get(0).kg_status
							.equals("2")) {
						num = 0;
						if (productsList.get(index).goods_list.get(0).goods_count != null
								&& !productsList.get(index).goods_list.get(0).goods_count
								.equals("")) {
							num = Integer
									.parseInt(productsList.get(index).goods_list
											.get(0).goods_count);
						}
						num += 1;
						activity.addGoodsOperate(productsList.get(index).goods_list, num);
					} else {
						activity.updateCountDialog(productsList.get(index).goods_list);
					}
				}
			}
		});
		// Same guard as the plus button. A count above 1 drops by one, so "3" becomes 2 and goes
		// to subtractGoodsOperate. A count of 1, 0 or empty removes the item instead, through
		// deleteProductToCar with its goods_id and cart_id.
		holder.goods_jian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ((productsList.get(index).goods_list.size() > 0)
						& (showType == 2 ? false : true)) {
					if (productsList.get(index).goods_list.get(0).kg_status
							.equals("2")) {
						num = 0;
						if (productsList.get(index).goods_list.get(0).goods_count != null
								&& !productsList.get(index).goods_list.get(0).goods_count
								.equals("")) {
							num = Integer
									.parseInt(productsList.get(index).goods_list
											.get(0).goods_count);
						}
						if (num > 1) {
							num -= 1;
							activity.subtractGoodsOperate(productsList.get(index).goods_list, num);
						} else {
							activity.deleteProductToCar(productsList.get(index).goods_list.get(0).goods_id,
									productsList.get(index).goods_list.get(0).cart_id);
						}
					} else {
						activity.updateCountDialog(productsList.get(index).goods_list);
					}
				}
			}
		});
		// Tapping the count opens the edit dialog whatever kg_status is, but never in edit mode or
		// for a row without goods.
		holder.goods_count.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if ((productsList.get(index).goods_list.size() > 0)
						& (showType == 2 ? false : true)) {
					activity.updateCountDialog(productsList.get(index).goods_list);
				}
			}
		});
		return convertView;
	}

	/**
	 * 绑定布局
	 */
	class HolderView {
		/**
		 * Each annotated field is filled by the binder at construction time and must match the
		 * widget type used in the row layout.
		 */
		@Bind(R.id.goods_check_box)
		public CheckBox goods_check_box;
		@Bind(R.id.goods_img)
		public ImageView goods_img;
		@Bind(R.id.goods_detail)
		public ImageView goods_detail;// 富文本
		@Bind(R.id.goods_name)
		public TextView goods_name;
		@Bind(R.id.goods_new_size)
		public TextView goods_new_size; // 规格
		@Bind(R.id.goods_price)
		public TextView goods_price;
		@Bind(R.id.goods_jian)
		public ImageView goods_jian;
		/**
		 * A Button rather than a TextView so the count is tappable; it shows goods_count or
		 * goods_weight depending on kg_status.
		 */
		@Bind(R.id.goods_count)
		public Button goods_count;
		@Bind(R.id.goods_jia)
		public ImageView goods_jia;
		@Bind(R.id.activi_rl)
		public RelativeLayout activi_rl;
		@Bind(R.id.activity_img)
		public ImageView activity_img;
		@Bind(R.id.hori_ll)
		public LinearLayout hori_ll;
		@Bind(R.id.offgoods_ll)
		public LinearLayout offgoods_ll;
		@Bind(R.id.root_ll)
		public LinearLayout root_ll;

		/**
		 * Bound to hori_gridview; getView resizes it so all goods of a "3" row fit on one line.
		 */
		@Bind(R.id.hori_gridview)
		public GridView gridView;
		@Bind(R.id.goods_give_rl)
		public RelativeLayout goods_give_rl;
		@Bind(R.id.goods_info_rl)
		public RelativeLayout goods_info_rl;
		@Bind(R.id.give_goods_img)
		public ImageView give_goods_img;
		@Bind(R.id.give_activity_img)
		public ImageView give_activity_img;
		@Bind(R.id.give_goods_name)
		public TextView give_goods_name;
		@Bind(R.id.give_goods_size)
		public TextView give_goods_size;
		@Bind(R.id.off_shelf_text)
		public TextView off_shelf_text;
		@Bind(R.id.off_shelf_goods_title)
		public TextView off_shelf_goods_title;
		@Bind(R.id.off_goods_check_box)
		public CheckBox off_goods_check_box;
		@Bind(R.id.off_goods_img)
		public ImageView off_goods_img;
		@Bind(R.id.off_goods_name)
		public TextView off_goods_name;
		@Bind(R.id.off_goods_new_size)
		public TextView off_goods_new_size; // 规格
		@Bind(R.id.off_goods_price)
		public TextView off_goods_price;
		@Bind(R.id.goods_activ_name)
		public TextView goods_activ_name;
		@Bind(R.id.goods_activ_title)
		public TextView goods_activ_title;

		/**
		 * Binds all thirty annotated fields to views inside the given row. A missing id throws
		 * here, right after the row is inflated.
		 */
		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
