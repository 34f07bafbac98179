/*
 * Shows an order's tracking history as a list. The first row carries the order number, and each
 * later row shows one MemberOrderTrace with its content and time. Position p maps to trace index p
 * - 1. Each row uses one layout with two sections, and getView shows one section and hides the
 * other. The connecting line image is hidden on the last row.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MemberOrderTrace;

import java.util.List;

public class FollowingAdapter extends BaseAdapter {

    private List<MemberOrderTrace> traces;
    private String sn;
    private LayoutInflater inflater;

    public FollowingAdapter(Context context, String sn, List<MemberOrderTrace> traces) {
        this.sn = sn;
        this.traces = traces;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Adds one extra row for the order-number header, so three traces give four rows at
        // positions 0 to 3.
        return traces.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the sn string; position 2 returns traces.get(1).
        return position == 0 ? sn : traces.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_following, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the visibility of both sections, because a recycled view may have
        // shown the other kind of row.
        if (position == 0) {
            viewHolder.firstLayout.setVisibility(View.VISIBLE);
            viewHolder.otherLayout.setVisibility(View.GONE);
            viewHolder.ordersnTextView.setText(sn);
        } else {
            viewHolder.firstLayout.setVisibility(View.GONE);
            viewHolder.otherLayout.setVisibility(View.VISIBLE);
            viewHolder.centextTextView.setText(traces.get(position - 1).content);
            viewHolder.timeTextView.setText(traces.get(position - 1).add_time);
        }

        // The last position equals traces.size() because of the header offset, so three traces end
        // at position 3. With no traces, the header itself is last and loses its line.
        if (position == traces.size()) {
            viewHolder.lineImageView.setVisibility(View.GONE);
        } else {
            viewHolder.lineImageView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        private LinearLayout firstLayout, otherLayout;
        private TextView ordersnTextView;
        private TextView centextTextView;
        private TextView timeTextView;
        private ImageView lineImageView;

        public ViewHolder(View view) {
            firstLayout = (LinearLayout) view.findViewById(R.id.firstLayout);
            otherLayout = (LinearLayout) view.findViewById(R.id.otherLayout);
            ordersnTextView = (TextView) view.findViewById(R.id.ordersnTextView);
            centextTextView = (TextView) view.findViewById(R.id.centextTextView);
            timeTextView = (TextView) view.findViewById(R.id.timeTextView);
            lineImageView = (ImageView) view.findViewById(R.id.lineImageView);
        }
    }
}
