/*
 * Feeds feedback-type names to ShaixuanAdapter, taking each FeedBack's name into an array in list
 * order.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;

import com.privevia.client.app.main.beans.FeedBack;

import java.util.List;

/**
 * 反馈类型列表适配器(用于筛选弹框 view_shaixuan)，每行显示一个反馈类型名称
 */
public class FeedBackActivity extends ShaixuanAdapter {

	public FeedBackActivity(Context context, List<FeedBack> feedBacks) {
		super(context, names(feedBacks));
	}

	/**
	 * The array has the same length and order as the list, so an empty list gives zero rows.
	 */
	private static String[] names(List<FeedBack> feedBacks) {
		String[] names = new String[feedBacks.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = feedBacks.get(i).name;
		}
		return names;
	}
}
