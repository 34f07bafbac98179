/*
 * Lists order delivery time slots, showing each OrderTime's time string in the hour_tv of a
 * choose_hour_item row. The list is supplied later through setTime_list, and the count is zero
 * while it is null. Holder fields are filled through xUtils ViewUtils.inject, and holders are
 * reused through the view tag.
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
import com.privevia.client.app.main.beans.shoppingcar.OrderTime;

import java.util.List;

/**
 * 选择时间适配器
 */
public class ChooseTimeNewAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<OrderTime> time_list;

    /**
     * 构造方法
     * 
     * @param context
     */
    public ChooseTimeNewAdapter(Context context) {
        super();
        this.mInflater = LayoutInflater.from(context);
    }

    public List<OrderTime> getTime_list() {
        return time_list;
    }

    /**
     * Only the reference is replaced. The caller must call notifyDataSetChanged for a list already
     * on screen to show the new slots.
     */
    public void setTime_list(List<OrderTime> time_list) {
        this.time_list = time_list;
    }

    @Override
    public int getCount() {

        return time_list == null ? 0 : time_list.size();
    }

    @Override
    public OrderTime getItem(int position) {
        return time_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 时间列表视图创建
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
        OrderTime orderTime = getItem(position);
        holder.hour_tv.setText(orderTime.time);
        return convertView;
    }

    /**
     * 时间视图结构
     */
    class HolderView {

        /**
         * 时间
         */
        @ViewInject(R.id.hour_tv)
        public TextView hour_tv;
    }
}
