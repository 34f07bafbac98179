/*
 * Lists ActivList entries as rows of an image and a name, with each image loaded through the
 * caller's BitmapUtils. The list comes in through setActivList. getView inflates a row once and
 * keeps its HolderView in the tag. For each position it writes activ_list_name into the text view
 * and passes activ_img to BitmapUtils.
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
import com.privevia.client.app.main.beans.shoppingcar.ActivList;
import com.privevia.client.app.main.center.shoppingcar.NewShoppingCartActivity;

import java.util.List;

public class NewShoppingCarActivityListAdapter extends BaseAdapter {

	private List<ActivList> activList;

	private LayoutInflater mInflater;
	private Context context;
	private boolean isClose = true;
	/**
	 * Overwritten with the current item on each getView call, so it holds only the row bound last.
	 */
	private ActivList activi;
	private int showType;
	private int closePosion;

	NewShoppingCartActivity activity;
	private BitmapUtils bitmapUtils;

	public NewShoppingCarActivityListAdapter(Context context,
			BitmapUtils bitmapUtils) {

		mInflater = LayoutInflater.from(context);
		// The Context must be a NewShoppingCartActivity, since any other Context makes this cast
		// throw ClassCastException.
		this.activity = (NewShoppingCartActivity) context;
		this.bitmapUtils = bitmapUtils;
		this.context = context;
	}

	public void setShowType(int type) {

		this.showType = type;

	}

	class HolderView {
		@Bind(R.id.activi_content)
		public TextView activi_content;
		@Bind(R.id.activity_imgage)
		public ImageView activity_imgage;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public List<ActivList> getActivList() {
		return activList;
	}

	public void setActivList(List<ActivList> activList) {
		this.activList = activList;
	}

	@Override
	public int getCount() {

		return activList == null ? 0 : activList.size();

	}

	@Override
	public ActivList getItem(int position) {
		return activList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (null == convertView) {
			convertView = mInflater.inflate(
					R.layout.new_shopping_cart_supermarket_activi_item, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		activi = activList.get(position);
		// default_small_bg is set as the loading image before each display, so the row shows it
		// until activ_img has loaded.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
		bitmapUtils.display(holder.activity_imgage, activi.activ_img);
		holder.activi_content.setText(activi.activ_list_name);

		return convertView;
	}

}
