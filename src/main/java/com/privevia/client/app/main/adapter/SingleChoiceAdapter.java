/*
 * Shows items as rows with a selected or unselected check image and lets at most one be chosen.
 * checkedStates maps each position to its checked flag and selectedPosition holds the chosen index
 * or -1; SingleChoiceClickListener changes both on a tap and then refreshes the list.
 * getSelectedItem reads the choice back as the chosen item's toString value, or null when nothing
 * is chosen.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privevia.client.app.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChoiceAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    Map<Integer, Boolean> checkedStates;

    private List items;

    int selectedPosition;

    /**
     * items must not be null: its size is read here to seed one false entry per position, so the
     * map covers only the positions present at construction.
     */
    public SingleChoiceAdapter(Context context, List items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        checkedStates = new HashMap<Integer, Boolean>();
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }
        this.selectedPosition = -1;
    }

    public String getSelectedItem() {
        if (selectedPosition == -1)
            return null;
        return items.get(selectedPosition).toString();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SingleChoiceViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_single_choice_item, null);
            viewHolder = new SingleChoiceViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SingleChoiceViewHolder) convertView.getTag();
        }

        // Unboxes the stored flag, so it relies on the constructor having seeded an entry for this
        // position.
        if (checkedStates.get(position)) {
            viewHolder.checkImageView.setImageResource(R.drawable.address_item_selected);
        } else {
            viewHolder.checkImageView.setImageResource(R.drawable.address_item_default);
        }

        convertView.setOnClickListener(new SingleChoiceClickListener(this, position));

        return convertView;
    }
}
