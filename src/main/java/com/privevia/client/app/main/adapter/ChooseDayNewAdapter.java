/*
 * Lists selectable order dates. Each row shows an OrderDateChoose's day in the shared
 * choose_hour_item layout. Holder fields are filled through xUtils ViewUtils.inject instead of
 * ButterKnife. The list is set after construction with setOrderDataList and counts as empty while
 * it is null.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.shoppingcar.OrderDateChoose;
import com.privevia.client.app.main.center.shoppingcar.ProductsPayDistributionActivity;

import java.util.List;

/**
 * 选择日期适配器
 */
public class ChooseDayNewAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	private List<OrderDateChoose> orderDataList;
	
	private ProductsPayDistributionActivity ppdActivity;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public ChooseDayNewAdapter(Context context) {
		super();
		this.mInflater = LayoutInflater.from(context);
		// The cast requires the context to be a ProductsPayDistributionActivity. Any other context
		// throws ClassCastException during construction.
		ppdActivity = (ProductsPayDistributionActivity)context;		
	}

	public List<OrderDateChoose> getOrderDataList() {
		return orderDataList;
	}

	/**
	 * Only the reference changes. The caller has to call notifyDataSetChanged for a shown list to
	 * redraw.
	 */
	public void setOrderDataList(List<OrderDateChoose> orderDataList) {
		this.orderDataList = orderDataList;
	}

	@Override
	public int getCount() {

		return orderDataList == null ? 0 : orderDataList.size();
	}

	@Override
	public OrderDateChoose getItem(int position) {
		return orderDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 日期列表视图创建
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.choose_hour_item, null);
			holder = new HolderView();
			// 注入界面控件
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		OrderDateChoose dateChoose = getItem(position);
		holder.hour_tv.setText(dateChoose.day);
		
		return convertView;
	}

	/**
	 * 日期视图结构
	 */
	class HolderView {

		/**
		 * 时间
		 */
		@ViewInject(R.id.hour_tv)
		public TextView hour_tv;
	}
}
