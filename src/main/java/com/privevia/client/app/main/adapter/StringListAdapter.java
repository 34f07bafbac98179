/*
 * Shows a list of strings in popup list rows, one string per row, with rows recycled through a
 * StringListViewHolder stored as each row's tag. The adapter keeps the list reference it was built
 * with.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privevia.client.app.main.R;

import java.util.List;

public class StringListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<String> items;

    public StringListAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows; getItem and getView still index the list, so they
        // depend on the widget asking for them only when the count is above zero.
        return items == null ? 0 : items.size();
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
        StringListViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_popup_list_item, null);
            viewHolder = new StringListViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StringListViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(items.get(position));

        return convertView;
    }
}
