/*
 * Lists collected brands with their images. Each row can have a checkbox for multi-select, and
 * brands whose is_show is "2" are marked as off the shelf. Checkbox state is kept on each
 * MemberBand's isChecked field: getView copies it into the box and the click listener writes it
 * back, so a caller can read the selection from getMemberBandList. The list is set after
 * construction and counts as empty while it is null.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.collection.MemberBand;

import java.util.List;

/**
 * 我的收藏品牌适配器
 */
public class CollectionBrandsAdapter extends BaseAdapter {

	private List<MemberBand> memberBandList;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	// 是否显示多选框
	private boolean isCheckbxo;

	public CollectionBrandsAdapter(Context context, BitmapUtils bitmapUtils, boolean isCheckbxo) {
		this.bitmapUtils = bitmapUtils;
		this.isCheckbxo = isCheckbxo;
		inflater = LayoutInflater.from(context);
	}

	public List<MemberBand> getMemberBandList() {
		return memberBandList;
	}

	public void setMemberBandList(List<MemberBand> goodsList) {
		this.memberBandList = goodsList;
	}

	@Override
	public int getCount() {
		return memberBandList == null ? 0 : memberBandList.size();
	}

	@Override
	public MemberBand getItem(int position) {
		return memberBandList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_collection_brands_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final MemberBand memberBand = getItem(position);
		// The default loading image is set on the shared BitmapUtils before every display call,
		// and each row's brand_img replaces whatever image the recycled view held.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
		bitmapUtils.display(holder.brands_icon, memberBand.brand_img);
		// 显示多选框时同步选中状态
		if (this.isCheckbxo) {
			holder.checkboxs.setVisibility(View.VISIBLE);
			if (memberBand.isChecked) {
				holder.checkboxs.setChecked(true);
			} else {
				holder.checkboxs.setChecked(false);
			}

			// 点击时记录选中状态
			holder.checkboxs.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox currentBox = (CheckBox) v;
					memberBand.isChecked = currentBox.isChecked();
				}
			});
		}
		// is_show 为 "2" 时显示已下架
		if (memberBand.is_show != null && "2".equals(memberBand.is_show)) {
			holder.yixiajia_layout.setVisibility(View.VISIBLE);
			holder.is_show_name.setText(memberBand.is_show_name);
			if (this.isCheckbxo) {
				holder.checkboxs.setVisibility(View.GONE);
			}
		} else {
			holder.yixiajia_layout.setVisibility(View.INVISIBLE);
			if (this.isCheckbxo) {
				holder.checkboxs.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	class ViewHolder {

		/**
		 * 品牌图标
		 */
		private ImageView brands_icon;

		/**
		 * 多选框
		 */
		private CheckBox checkboxs;

		/**
		 * 产品已经下架
		 */
		private LinearLayout yixiajia_layout;

		/**
		 * 产品是否下架显示
		 */
		private TextView is_show_name;

		public ViewHolder(View convertView) {
			this.brands_icon = (ImageView) convertView.findViewById(R.id.brands_icon);
			this.checkboxs = (CheckBox) convertView.findViewById(R.id.checkboxs);
			this.yixiajia_layout = (LinearLayout) convertView.findViewById(R.id.yixiajia_layout);
			this.is_show_name = (TextView) convertView.findViewById(R.id.is_show_name);

		}
	}

}
