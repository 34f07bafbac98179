/*
 * Lists payment choices, at most one of which is selected at a time, and exposes the chosen one
 * through getPayType. checkMap holds a flag for each position, and checkPosition holds the
 * selected index or -1. A row's click listener updates both and calls notifyDataSetChanged.
 * getView then redraws each row's check icon from checkMap.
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

import com.privevia.client.app.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepositPayTypeAdapter extends BaseAdapter {
    private List list;
    private LayoutInflater inflater;
    // 选中状态集合
    private Map<Integer, Boolean> checkMap;
    /**
     * Index of the single selected row, or -1 when none is selected; it is kept in step with the
     * one true entry of checkMap.
     */
    private int checkPosition = -1;

    public DepositPayTypeAdapter(Context context, List list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        // 初始化状态，默认都是未选中状态
        this.checkMap = new HashMap<Integer, Boolean>();
        // Every position from 0 to size-1 gets an entry, because getView and the click handler
        // unbox checkMap.get(position), which needs a non-null value.
        for (int i = 0; i < list.size(); i++) {
            checkMap.put(i, false);
        }
    }

    /**
     * Returns the selected item's toString, or null while nothing is selected.
     */
    public String getPayType() {
        return checkPosition == -1 ? null : list.get(checkPosition).toString();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.payment_method_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置状态（选中、未选中）
        holder.checked_img.setVisibility(View.VISIBLE);
        if (checkMap.get(position)) {
            holder.checked_img.setImageResource(R.drawable.checked_icon);
        } else {
            holder.checked_img.setImageResource(R.drawable.unchecked_icon);
        }
        holder.payment_img.setImageResource(R.drawable.logo_wechat);
        holder.payment_name.setText("微信支付");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases. Tapping the selected row clears it. Tapping another row while one
                // is selected moves the selection: going from 0 to 2 sets entry 0 false, entry 2
                // true and checkPosition to 2. Tapping with nothing selected selects this row.
                if (checkMap.get(position)) {
                    checkMap.put(position, false);
                    checkPosition = -1;
                } else if (checkPosition != -1) {
                    checkMap.put(checkPosition, false);
                    checkMap.put(position, true);
                    checkPosition = position;
                } else {
                    checkMap.put(position, true);
                    checkPosition = position;
                }
                // Redraws all rows so that both the old and the new check icons update.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.payment_name)
        TextView payment_name;
        @Bind(R.id.payment_img)
        ImageView payment_img;
        @Bind(R.id.checked_img)
        ImageView checked_img;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
