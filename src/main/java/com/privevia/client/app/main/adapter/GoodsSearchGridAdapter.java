/*
 * Shows an array of strings as cells in a grid of three columns. For each cell, getView hides the
 * vertical divider in the third column and the bottom divider in the last row, then sets the
 * label. The array is fixed at construction, and a null array yields no cells.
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

public class GoodsSearchGridAdapter extends BaseAdapter {

    Context context;
    String[] search_hot;

    public GoodsSearchGridAdapter(Context context, String[] list) {
        this.context = context;
        search_hot = list;
    }

    @Override
    public int getCount() {
        // A null array counts as zero cells, so getView, which reads search_hot.length directly,
        // is not asked for a view.
        return null == search_hot ? 0 : search_hot.length;
    }

    @Override
    public Object getItem(int i) {
        return search_hot[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // The cell is inflated against the grid without attaching it, so the grid's layout
            // parameters apply and the grid adds the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_goods_search_grid, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The last column of each row has no vertical divider
        if (i % 3 == 2) {
            viewHolder.adapter_goods_search_grid_line.setVisibility(View.GONE);
        } else {
            viewHolder.adapter_goods_search_grid_line.setVisibility(View.VISIBLE);
        }
        // The last row has no bottom divider
        int btm_num;
        // This finds the index of the last row. For 6 strings, floor(5/3) gives row 1. For 7,
        // floor(7/3) gives row 2. Both equal (n - 1) / 3.
        int search_num = search_hot.length;
        if (search_num % 3 == 0) {
            btm_num = (int) Math.floor(((double) search_num - 1) / 3);
        } else {
            btm_num = (int) Math.floor(((double) search_num) / 3);
        }
        // The row of this cell. Cells 6, 7 and 8 are all in row 2.
        int i_num = (int) Math.floor(((double) i) / 3);
        if (btm_num == i_num) {
            viewHolder.adapter_goods_search_grid_btm_line.setVisibility(View.GONE);
        } else {
            viewHolder.adapter_goods_search_grid_btm_line.setVisibility(View.VISIBLE);
        }
        // A null or empty string becomes an empty label. Setting the text every time clears any
        // text left over from a recycled cell.
        if (null == search_hot[i] || search_hot[i].equals("")) {
            viewHolder.adapter_goods_search_grid_text.setText("");
        } else {
            viewHolder.adapter_goods_search_grid_text.setText(search_hot[i]);
        }
        return convertView;
    }

    /**
     * The three views of one grid cell, created once per inflated cell and reused through its tag.
     */
    class ViewHolder {
        @Bind(R.id.adapter_goods_search_grid_line)
        ImageView adapter_goods_search_grid_line;
        @Bind(R.id.adapter_goods_search_grid_btm_line)
        TextView adapter_goods_search_grid_btm_line;
        @Bind(R.id.adapter_goods_search_grid_text)
        TextView adapter_goods_search_grid_text;

        public ViewHolder(View view) {
            // Assigns all three fields from the cell view, and fails if the layout lacks any of
            // the ids.
            ButterKnife.bind(this, view);
        }
    }
}
