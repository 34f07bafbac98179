/*
 * Shows a list of MemberBrowse beans as rows, each with a consignee name, phone, address and
 * dealer count. The caller sets the list, and the ListView calls getCount and then getView for
 * each visible position. getView inflates a row once, keeps its HolderView in the row's tag, and
 * reuses both when the row is recycled.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.MemberBrowse;

import java.util.List;

public class MemberBrowseListAdapter extends BaseAdapter {
	/**
	 * Stays null until setMemberBrowseList is called, and getCount then reports 0, so no rows are
	 * requested.
	 */
	private List<MemberBrowse> memberBrowseList;
	private LayoutInflater mInflater;

	public MemberBrowseListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	class HolderView {
		@Bind(R.id.consignee_name)
		public TextView consignee_name;
		@Bind(R.id.supermarket_count)
		public TextView supermarket_count;
		@Bind(R.id.consignee_phone)
		public TextView consignee_phone;
		@Bind(R.id.address_tv)
		public TextView address_tv;

		public HolderView(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public List<MemberBrowse> getMemberBrowseList() {
		return memberBrowseList;
	}

	public void setMemberBrowseList(List<MemberBrowse> memberBrowseList) {
		this.memberBrowseList = memberBrowseList;
	}

	@Override
	public int getCount() {
		return memberBrowseList == null ? 0 : memberBrowseList.size();
	}

	@Override
	public MemberBrowse getItem(int position) {
		return memberBrowseList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		MemberBrowse memberBrowse;
		// A recycled row already carries its holder in the tag, so only a new row is inflated and
		// bound.
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.location_date_item_view, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		memberBrowse = memberBrowseList.get(position);

		holder.address_tv.setText(memberBrowse.address);

		holder.consignee_name.setText(memberBrowse.consignee);
		holder.consignee_phone.setText(memberBrowse.contact_phone);
		// String.valueOf hands setText a CharSequence, because an int passed straight to setText
		// would be read as a string resource id.
		holder.supermarket_count.setText(String.valueOf(memberBrowse.dealer_num));

		return convertView;
	}

}
