/*
 * Feeds a list widget with one text row per CityAreaSupermarket, showing the area's name. The
 * caller hands in the list through setAreas and the adapter keeps that reference. A row is
 * inflated only when no recycled view is offered; its CityAreaViewHolder is then stored as the
 * view's tag, so reused rows skip the text view lookup.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.CityAreaSupermarket;

import java.util.List;

public class CityAreaAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Null until setAreas is called; getCount treats null as zero rows, so nothing is drawn before
     * data arrives.
     */
    private List<CityAreaSupermarket> areas;

    public CityAreaAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public CityAreaSupermarket getArea(int position) {
        return areas.get(position);
    }

    /**
     * Only stores the reference and does not call notifyDataSetChanged, so the caller must trigger
     * a redraw after setting or changing the list.
     */
    public void setAreas(List<CityAreaSupermarket> areas) {
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas == null ? 0 : areas.size();
    }

    @Override
    public Object getItem(int position) {
        return getArea(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityAreaViewHolder areaViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.city_sub, null);
            areaViewHolder = new CityAreaViewHolder(this);

            areaViewHolder.nameView = (TextView) convertView.findViewById(R.id.city_sub);

            convertView.setTag(areaViewHolder);
        } else {
            areaViewHolder = (CityAreaViewHolder) convertView.getTag();
        }

        CityAreaSupermarket cityAreaSupermarketInfo = areas.get(position);

        areaViewHolder.nameView.setText(cityAreaSupermarketInfo.name);

        return convertView;
    }
}
