/*
 * Lists twelve fixed hour labels for picking a delivery hour. The constructor builds the label
 * array once, and getView writes the label for each position into the hour_tv of a recycled
 * choose_hour_item row. The adapter takes no data from outside.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privevia.client.app.main.R;

/**
 * 选择送货时间(按小时算)适配器
 */
public class ChooseHourAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private String[] hourArray;

    /**
     * 构造方法
     * 
     * @param context
     */
    public ChooseHourAdapter(Context context) {
        super();
        this.mInflater = LayoutInflater.from(context);
        // i runs from 0 to 11, giving "10 时" through "21 时". For example, position 3 shows "13 时".
        hourArray = new String[12];
        for (int i = 0; i <= 11; i++) {
            hourArray[i] = (10 + i) + " 时";
        }
    }

    /**
     * Returns the adapter's own array, so writing one of its elements changes what the list shows
     * on its next redraw.
     */
    public String[] getHourArray() {
        return hourArray;
    }

    @Override
    public int getCount() {

        return hourArray == null ? 0 : hourArray.length;
    }

    @Override
    public String getItem(int position) {
        return hourArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 小时列表视图创建
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.choose_hour_item, null);
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        // getItem gives the label for the position, so the row text and the item value are always
        // the same string.
        holder.hour_tv.setText(getItem(position));
        return convertView;
    }

    /**
     * 小时视图结构
     */
    class HolderView {

        /**
         * 时间
         */
        @Bind(R.id.hour_tv)
        public TextView hour_tv;

        public HolderView(View convertView) {

            ButterKnife.bind(this, convertView);
        }
    }
}
