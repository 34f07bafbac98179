/*
 * Lists first-level groups by name and marks each whose isChick flag is set with a white
 * background, red text and a visible pointer icon. Every other row gets a gray background, dark
 * text and a hidden icon. Nothing here sets isChick, so a change of selection must come through
 * the beans in the list given to setData.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.BaseBean;

import java.util.List;

/**
 * 一级分类列表适配器，选中的分类(isChick)高亮显示
 */
public class GroupClassAdapter extends BaseAdapter {
	private List<BaseBean> data;
	private LayoutInflater inflater;
	private Context context;

	public GroupClassAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setData(List<BaseBean> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		// Gives zero rows until setData is called.
		return data == null ? 0 : data.size();
	}

	@Override
	public BaseBean getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_groupclasslist, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BaseBean bean = getItem(position);
		holder.nameTextView.setText(bean.name);
		// Both branches set all three properties because rows are reused. Without the else, a
		// recycled row would stay highlighted.
		if (bean.isChick) {
			convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
			holder.nameTextView.setTextColor(context.getResources().getColor(R.color.red_color));
			holder.shanjiao_icon.setVisibility(View.VISIBLE);
		} else {
			convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_e5));
			holder.nameTextView.setTextColor(context.getResources().getColor(R.color.GRAY_333333));
			// INVISIBLE keeps the icon's space, so the name does not shift between the two states.
			holder.shanjiao_icon.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView nameTextView;
		ImageView shanjiao_icon;

		public ViewHolder(View view) {
			nameTextView = (TextView) view.findViewById(R.id.nameTextView);
			shanjiao_icon = (ImageView) view.findViewById(R.id.shanjiao_icon);
		}
	}
}
