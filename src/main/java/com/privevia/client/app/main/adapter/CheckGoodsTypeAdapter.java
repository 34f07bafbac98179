/*
 * Shows each goods variant as a button, highlighting the items whose tacitly flag is "1" and
 * reporting taps back to a ChangeGoodsListener. The constructor builds a position-to-highlight map
 * once from the goods list and passes the default goods_id to the listener through setGoodsId.
 * getView reads that map to pick the red or plain style, and each button tap calls changeSize with
 * that row's goods_id. The adapter never updates the map after construction, so a tap does not
 * move the highlight by itself.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.CheckGoods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品适配器
 */
public class CheckGoodsTypeAdapter extends BaseAdapter {

	private List<CheckGoods> goods;
	private LayoutInflater inflater;
	private Context context;
	// 记录当前选中的位置
	private int selectedPosition = 0;
	private Map<Integer, Boolean> typeMap;
	/**
	 * Receives the default goods_id during construction and every tapped goods_id afterwards.
	 */
	private ChangeGoodsListener activity;

	public interface ChangeGoodsListener {

		public void changeSize(String goods_id);

		public void setGoodsId(String goods_id);

		public void changImageView(String new_img_url);
	}

	public CheckGoodsTypeAdapter(Context context, ChangeGoodsListener activity, List<CheckGoods> goods) {
		this.context = context;
		this.goods = goods;
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		initData();
	}

	/**
	 * Every item's tacitly must be non-null, since equals is called on it. If several items are
	 * "1", setGoodsId runs for each and the listener ends up with the last one's id, which also
	 * sets selectedPosition. If none is "1", setGoodsId is never called and selectedPosition stays
	 * 0.
	 */
	private void initData() {
		typeMap = new HashMap<Integer, Boolean>();
		for (int i = 0; i < goods.size(); i++) {
			if (goods.get(i).tacitly.equals("1")) {
				typeMap.put(i, true);
				selectedPosition = i;
				this.activity.setGoodsId(goods.get(i).goods_id);
			} else {
				typeMap.put(i, false);
			}
		}
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CheckGoods checkGoods = goods.get(position);
		final ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_checkgoodstype, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The highlight comes only from the map built in initData, keyed by list position.
		if (typeMap.get(position)) {
			holder.typeButton.setBackgroundResource(R.drawable.default_red_button_bg);
			holder.typeButton.setTextColor(context.getResources().getColor(R.drawable.WHITE));
		} else {
			holder.typeButton.setBackgroundResource(R.drawable.index_input);
			holder.typeButton.setTextColor(context.getResources().getColor(R.drawable.GRAY_666666));
		}

		holder.typeButton.setText(checkGoods.name);

		// The listener is replaced on every call, so a recycled button reports the goods of the
		// row it now shows.
		holder.typeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.changeSize(goods.get(position).goods_id);
			}
		});
		return convertView;
	}
	


	class ViewHolder {

		private Button typeButton;

		public ViewHolder(View convertView) {
			this.typeButton = (Button) convertView.findViewById(R.id.typeButton);
		}
	}

}
