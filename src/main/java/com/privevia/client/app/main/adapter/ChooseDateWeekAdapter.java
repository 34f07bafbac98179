/*
 * Lists delivery dates, one text row each, and the constructor's type picks the label format. The
 * data arrives later through setDateTimeWeekList, and the count is zero until then. Rows are
 * recycled, and HolderView is bound through ButterKnife.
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
import com.privevia.client.app.main.beans.DateTimeWeek;

import java.util.List;

/**
 * 选择送货时间(按周算)适配器
 */
public class ChooseDateWeekAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<DateTimeWeek> dateTimeWeekList;

    /**
     * 1 gives "dateStr week" and 2 gives "(dateName)dateStr week". getView sets no text for any
     * other value.
     */
    private int type;

    /**
     * 构造方法
     * 
     * @param context
     */
    public ChooseDateWeekAdapter(Context context, int type) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    public List<DateTimeWeek> getDateTimeWeekList() {
        return dateTimeWeekList;
    }

    /**
     * Only the reference is replaced. A list already on screen redraws only after the caller calls
     * notifyDataSetChanged.
     */
    public void setDateTimeWeekList(List<DateTimeWeek> dateTimeWeekList) {
        this.dateTimeWeekList = dateTimeWeekList;
    }

    @Override
    public int getCount() {

        return dateTimeWeekList == null ? 0 : dateTimeWeekList.size();
    }

    @Override
    public DateTimeWeek getItem(int position) {
        return dateTimeWeekList.get(position);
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
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        DateTimeWeek dateTimeWeek = getItem(position);
        // Example: with dateName A, dateStr B and week C, type 1 shows "B C" and type 2 shows
        // "(A)B C".
        if (1 == type) {
            holder.hour_tv.setText(dateTimeWeek.dateStr + " " + dateTimeWeek.week);
        } else if (2 == type) {
            holder.hour_tv.setText("(" + dateTimeWeek.dateName + ")" + dateTimeWeek.dateStr + " " + dateTimeWeek.week);
        }
        return convertView;
    }

    /**
     * 日期视图结构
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
