/*
 * Adapter listing Baidu map points of interest with each one's name and address. setPois stores
 * the list by reference and getPois returns that same reference, while getView inflates a row
 * once, injects its holder with xUtils and reuses it through the view tag.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lidroid.xutils.ViewUtils;
import com.privevia.client.app.main.R;

import java.util.List;

public class PoiInfoAdapter extends BaseAdapter {
    private List<PoiInfo> pois;
    private LayoutInflater inflater;

    public PoiInfoAdapter(Context c) {
        inflater = LayoutInflater.from(c);
    }

    public PoiInfo getPoi(int position) {
        return pois.get(position);
    }

    public List<PoiInfo> getPois() {
        return pois;
    }

    public void setPois(List<PoiInfo> pois) {
        this.pois = pois;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be attached before any search result
        // has been set.
        return null == pois ? 0 : pois.size();
    }

    @Override
    public Object getItem(int position) {
        return getPoi(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.addr_single_layout, null);
            holder = new PoiViewHolder(this);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PoiViewHolder) convertView.getTag();
        }
        // getPoi does no bounds check; the list view only asks for positions below getCount, so
        // the stored list must not shrink without the adapter being refreshed.
        PoiInfo poi = getPoi(position);
        holder.name.setText(poi.name);
        holder.address.setText(poi.address);

        return convertView;
    }


}
