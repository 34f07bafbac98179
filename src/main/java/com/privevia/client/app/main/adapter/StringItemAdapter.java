/*
 * Shows a list of strings, one per row, reusing rows through a StringItemViewHolder kept in each
 * row's tag. The adapter keeps the list reference it was built with and reads it on every call.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.privevia.client.app.main.R;

import java.util.List;

public class StringItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<String> items;

    public StringItemAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // There is no null check here, so a null list throws as soon as the widget asks for the
        // count.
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
        StringItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_result_sort, null);
            viewHolder = new StringItemViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StringItemViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(items.get(position));

        return convertView;
    }
}
