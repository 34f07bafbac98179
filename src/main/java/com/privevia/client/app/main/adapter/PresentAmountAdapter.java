/*
 * Shows a list of amounts where at most one can be chosen. A click on a row toggles its mark and
 * clears any earlier choice. Selection is held in two places that are updated together: checkMap
 * maps each position to its checked state, and checkPosition holds the chosen position or -1.
 * getAmount reads the choice as the chosen item's toString, or null when nothing is chosen. Every
 * click calls notifyDataSetChanged so all rows redraw their icons from checkMap.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresentAmountAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List list;
    /**
     * It is filled once in the constructor for positions 0 to list.size() - 1, and all entries
     * start as false.
     */
    private Map<Integer, Boolean> checkMap;
    /**
     * A value of -1 means no amount is chosen. Otherwise it is the one position that maps to true
     * in checkMap.
     */
    private int checkPosition;

    public PresentAmountAdapter(Context ctx, List list) {
        this.inflater = LayoutInflater.from(ctx);
        this.list = list;
        checkMap = new HashMap<Integer, Boolean>();
        // The list must be non-null here, because its size is read at construction.
        for (int i = 0; i < list.size(); i++) {
            checkMap.put(i, false);
        }
        checkPosition = -1;
    }

    public String getAmount() {
        // Example: after row 2 is chosen, getAmount returns list.get(2).toString(). After that row
        // is clicked again, it returns null.
        return ( checkPosition == -1 ) ? null : list.get(checkPosition).toString();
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
            convertView = inflater.inflate(R.layout.item_deposit_amount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // 状态
        if (checkMap.get(position)) {
            holder.checkImageView.setImageResource(R.drawable.checked_icon);
        } else {
            holder.checkImageView.setImageResource(R.drawable.unchecked_icon);
        }

        // A new listener is attached on every bind so a recycled row captures its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 0 chosen, a click on row 2 unchecks 0, checks 2 and sets
                // checkPosition to 2. A second click on row 2 unchecks it and resets checkPosition
                // to -1.
                if (checkMap.get(position)) {
                    checkMap.put(position, false);
                    checkPosition = -1;
                } else if (checkPosition != -1) { // 清空前一个的选项
                    checkMap.put(checkPosition, false);
                    checkMap.put(position, true);
                    checkPosition = position;
                } else {
                    checkMap.put(position, true);
                    checkPosition = position;
                }
                // The redraw is needed because the previously chosen row may be another visible
                // view whose icon must change too.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Views are found by id once per inflated row and reused while the row is recycled.
     */
    class ViewHolder {
        private ImageView checkImageView;
        private TextView amountTextView;
        private TextView redenvelopeTextView;
        public ViewHolder(View convertView) {
            checkImageView = (ImageView) convertView.findViewById(R.id.checkImageView);
            amountTextView = (TextView) convertView.findViewById(R.id.amountTextView);
            redenvelopeTextView = (TextView) convertView.findViewById(R.id.redenvelopeTextView);
        }
    }
}
