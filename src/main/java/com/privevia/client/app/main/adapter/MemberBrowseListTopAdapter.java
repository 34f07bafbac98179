/*
 * Shows MemberBrowse beans as address rows with a consignee name, phone, address and a mark on the
 * chosen entry. Each row is inflated once and its HolderView is stored in the tag for reuse.
 * getView then writes the bean at the given position into the holder.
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
import com.privevia.client.app.main.beans.MemberBrowse;

import java.util.List;

public class MemberBrowseListTopAdapter extends BaseAdapter {
	private List<MemberBrowse> memberBrowseList;
	private LayoutInflater mInflater;

	public MemberBrowseListTopAdapter(Context context) {

		mInflater = LayoutInflater.from(context);
	}

	class HolderView {
		@Bind(R.id.consignee_phone)
		public TextView consignee_phone;
		@Bind(R.id.consignee_name)
		public TextView consignee_name;
		@Bind(R.id.address_tv)
		public TextView address_tv;
		@Bind(R.id.address_choose_status)
		public ImageView address_choose_status;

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
		// A list that has not been set yet counts as empty rather than failing.
		return memberBrowseList == null ? 0 : memberBrowseList.size();
	}

	@Override
	public MemberBrowse getItem(int position) {
		// Throws when the list is null or the position is out of range. getCount keeps ListView
		// positions inside that range.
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
		if (null == convertView) {
			convertView = mInflater
					.inflate(R.layout.location_address_date_item_view, null);
			holder = new HolderView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		memberBrowse = memberBrowseList.get(position);

		holder.address_tv.setText(memberBrowse.addresss);

		holder.consignee_name.setText(memberBrowse.consignee);
		holder.consignee_phone.setText(memberBrowse.contact_phone);

		// A chooseStatus of 1 shows the mark, and any other value hides it with INVISIBLE, which
		// keeps its space so the row does not shift. Both branches set the visibility because a
		// recycled row keeps the state from its last item.
		if (memberBrowse.chooseStatus == 1) {
			holder.address_choose_status.setVisibility(View.VISIBLE);
		} else {
			holder.address_choose_status.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

}
