/*
 * Shows either the reward list or the punishment list of one RewardDataNew, chosen by
 * rewardStatus: "1" selects rewards and any other value selects punishments. A single choice is
 * tracked in indexMap, which maps each position to whether it is checked, while index remembers
 * the checked position. setRewardData has to come before setRewardStatus, because the status
 * setter rebuilds indexMap from the data's size and getView reads that map for every row. Tapping
 * a row moves the check through setIndex, and each bind of the checked row reports its item to the
 * listener.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.Punishment;
import com.privevia.client.app.main.beans.RewardDataNew;
import com.privevia.client.app.main.beans.RewardNew;

import java.util.HashMap;
import java.util.Map;

public class RewardAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private RewardDataNew rewardDataNew;
	/**
	 * Null until setRewardStatus is called; getCount returns zero in that case, so no rows are
	 * bound before it is set.
	 */
	private String rewardStatus;
	private Map<Integer, Boolean> indexMap;
	/**
	 * Starts at 0, so after the first initIndex the first entry is the checked one.
	 */
	private int index = 0;
	private onItemIndexListener indexListener;

	public RewardAdapter(Context ctx) {
		inflater = LayoutInflater.from(ctx);
	}

	public void setRewardData(RewardDataNew rewardDataNew) {
		this.rewardDataNew = rewardDataNew;
	}

	public void setRewardStatus(String rewardStatus) {
		this.rewardStatus = rewardStatus;
		indexMap = initIndex();
	}

	public void setIndexListener(onItemIndexListener indexListener) {
		this.indexListener = indexListener;
	}

	/**
	 * Marks the new position and clears the old one, then redraws; tapping the row that is already
	 * checked does nothing. Example: with index 0, tapping row 2 leaves the map with 0→false and
	 * 2→true, and index becomes 2.
	 */
	public void setIndex(int position) {
		if (position != index) {
			indexMap.put(position, true);
			indexMap.put(index, false);
			index = position;
			notifyDataSetChanged();
		}
	}

	/**
	 * Builds one entry per item of the list selected by rewardStatus, true only at the current
	 * index; a null list gives an empty map. index is not reset here, so if it is at or beyond the
	 * new size, no entry is true.
	 */
	private Map<Integer, Boolean> initIndex() {
		Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();
		int size = 0;
		if (rewardStatus.equals("1")) {
			if (rewardDataNew.reward == null) {
				size = 0;
			} else {
				size = rewardDataNew.reward.size();
			}
		} else {
			if (rewardDataNew.punishment == null) {
				size = 0;
			} else {
				size = rewardDataNew.punishment.size();
			}
		}
		for (int i = 0; i < size; i++) {
			if (i == index) {
				map.put(i, true);
			} else {
				map.put(i, false);
			}
		}
		return map;
	}

	@Override
	public int getCount() {
		int count = 0;
		// Both lists are null-checked, so missing data gives zero rows and not an exception.
		if (rewardStatus != null) {
			if (rewardStatus.equals("1")) {
				if (rewardDataNew != null && rewardDataNew.reward != null
						&& rewardDataNew.reward.size() > 0) {
					count = rewardDataNew.reward.size();
				}
			} else {
				if (rewardDataNew != null && rewardDataNew.punishment != null
						&& rewardDataNew.punishment.size() > 0) {
					count = rewardDataNew.punishment.size();
				}
			}

		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		Object object = null;
		if (rewardStatus != null) {
			if (rewardStatus.equals("1")) {
				if (rewardDataNew != null && rewardDataNew.reward != null
						&& rewardDataNew.reward.size() > 0) {
					object = rewardDataNew.reward.get(position);
				}
			} else {
				if (rewardDataNew != null && rewardDataNew.punishment != null
						&& rewardDataNew.punishment.size() > 0) {
					object = rewardDataNew.punishment.get(position);
				}
			}

		}
		return object;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_reward, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Chooses the title source again by rewardStatus, so the rows always match the list that
		// getCount counted.
		if (rewardStatus.equals("1")) {
			if (rewardDataNew != null && rewardDataNew.reward != null) {

				holder.contentTv.setText(rewardDataNew.reward.get(position).title);

			}
		} else {
			if (rewardDataNew != null && rewardDataNew.punishment != null) {
				holder.contentTv
						.setText(rewardDataNew.punishment.get(position).title);
			}
		}
		// The Boolean from the map is unboxed, so every bound position needs an entry; this holds
		// while the data is the same as when setRewardStatus last ran. The listener is called on
		// every bind of the checked row, including the redraws after setIndex, so it can receive
		// the same item several times, and it must be set before the first getView.
		if (indexMap.get(position)) {
			holder.checkImg.setImageResource(R.drawable.checked_icon);
			if (rewardStatus.equals("1")) {
				indexListener.onItemIndex(rewardDataNew.reward.get(position));
			} else {
				indexListener
						.onItemIndex(rewardDataNew.punishment.get(position));
			}
		} else {
			holder.checkImg.setImageResource(R.drawable.unchecked_icon);
		}
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The handler uses the final position parameter, so it refers to the row's
				// position at bind time.
				setIndex(position);
			}
		});
		return convertView;
	}

	class ViewHolder {
		private TextView contentTv;
		private ImageView checkImg;

		public ViewHolder(View convertView) {
			checkImg = (ImageView) convertView.findViewById(R.id.checkImg);
			contentTv = (TextView) convertView.findViewById(R.id.contentTv);
		}

	}

	/**
	 * Two overloads tell the receiver whether a reward or a punishment is the checked item.
	 */
	public interface onItemIndexListener {
		void onItemIndex(RewardNew rewardNew);

		void onItemIndex(Punishment punishment);
	}

}
