/*
 * Shows category names from one of two sources, a plain String array or a list of GoodSClass
 * objects, chosen by which constructor is used. The mode field records that choice, and getCount,
 * getItem and getView branch on it, so only the field matching the mode is ever read. getView
 * inflates a fresh row on each call and does not reuse convertView.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.GoodSClass;

import java.util.List;

public class ClassListAdapter extends BaseAdapter {
    private final static int MODE_NAME = 0x00;
    private final static int MODE_DATA = 0x01;

    private LayoutInflater inflater;

    /**
     * Fixed at construction: MODE_NAME reads names and MODE_DATA reads classes, while the other
     * source field stays null.
     */
    private int mode;

    private String[] names;

    private List<GoodSClass> classes;

    public ClassListAdapter(Context context, List<GoodSClass> classes) {
        this.inflater = LayoutInflater.from(context);
        this.classes = classes;
        this.mode = MODE_DATA;
    }

    public ClassListAdapter(Context context, String[] names) {
        this.inflater = LayoutInflater.from(context);
        this.names = names;
        this.mode = MODE_NAME;
    }

    @Override
    public int getCount() {
        if (mode == MODE_NAME) {
            return names == null ? 0 : names.length;
        } else {
            return classes == null ? 0 : classes.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (mode == MODE_NAME) {
            return names[position];
        } else {
            // In data mode the item is the class_name string, not the GoodSClass object, so both
            // modes hand out the shown text.
            return classes.get(position).class_name;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.search_result_sort_changed,null);
        TextView textView = (TextView) view.findViewById(R.id.search_result_sort_changed_text);

        if (mode == MODE_NAME) {
            textView.setText(names[position]);
        } else {
            textView.setText(classes.get(position).class_name);
        }

        return view;
    }
}
