/*
 * Lists the member's favourite goods for the current dealer in a grid and lets the user remove a
 * selection of them. The list load and the delete both go through BusinessServices with a tagged
 * CommentReponseBean, and disposeData uses the tag to tell the replies apart. The edit toggle
 * switches the adapter into selection mode, and productsIdList is read as the chosen goods_id
 * values. deleteOnClick asks for confirmation, and only the dialog's confirm button sends the
 * joined ids. After a successful delete, the removed goods are pruned from the local list and the
 * grid is redrawn without refetching.
 */
package com.privevia.client.app.main.center.personal.collection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.CollectionProductsAdapter;
import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.BaseBen;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.collection.ColleGoodResult;
import com.privevia.client.app.main.beans.collection.GoodBean;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.ExitApplication;
import com.privevia.client.app.main.utils.JSONUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectionProductsActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	@Bind(R.id.collection_products_gridview)
	GridView collection_products_gridview;
	@Bind(R.id.no_data_layout)
	LinearLayout no_data_layout;
	@Bind(R.id.right_text)
	TextView right_text;
	@Bind(R.id.delete_rl)
	RelativeLayout delete_rl;
	@Bind(R.id.top_title_content)
	TextView top_title_content;
	@Bind(R.id.top_custom_bar)
	LinearLayout top_custom_bar;
	@Bind(R.id.delete_button)
	Button delete_button;
	// types of accessing webserver
	private static final int GETCOLLECTGOODSLIST = 1;
	/**
	 * Request tags that disposeData compares against cbean.getTag(); the two values must differ.
	 */
	private static final int DELECOLLECTGOODS = 2;

	private CollectionProductsAdapter cpAdapter;
	/**
	 * True while selection mode is on. rightTextOnClik flips it, and showInfo resets it when the
	 * list becomes empty.
	 */
	private boolean edit = false;
	private HashMap<String, String> dataMap;
	private Dialog dialog;
	/**
	 * Cleared after a successful delete and whenever selection mode is turned off;
	 * deleteCollection sends its contents joined by commas.
	 */
	public ArrayList<String> productsIdList = new ArrayList<String>();
	/**
	 * The last list returned by the server; delete replies prune it in place instead of loading it
	 * again.
	 */
	private List<GoodBean> goodsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection_products_view);
		ButterKnife.bind(this);
		// getUsers and getDealer must run before getCollectionProducts, which dereferences
		// currentUser and currentDealer.
		getUsers(this);
		getDealer(this);
		initComponent();
		getCollectionProducts();
	}

	private void initComponent() {
		top_title_content.setText("我的收藏");
		cpAdapter = new CollectionProductsAdapter(this, bitmapUtils, false);
		collection_products_gridview.setAdapter(cpAdapter);
		collection_products_gridview.setOnItemClickListener(this);
	}

	/**
	 * 获取收藏的商品
	 */
	private void getCollectionProducts() {
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		dataMap.put("dealer_id", currentDealer.dealer_id + "");
		// Only page 1 is requested; this class never asks for further pages.
		dataMap.put("page", "1");
		CommentReponseBean bean = new CommentReponseBean();
		bean.setTag(GETCOLLECTGOODSLIST);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.MYCOLLEGOOD_PATH, bean);
	}

	/**
	 * get data successfully
	 */
	@Override
	public void disposeData(Object object, CommentReponseBean cbean) {
		super.disposeData(object);
		String result = object.toString();
		if (cbean.getTag() == GETCOLLECTGOODSLIST) {
			ColleGoodResult colleGoodResult = JSONUtil
					.format2ColleGoodResult(result);
			if (colleGoodResult != null) {
				// A reply that parses with a type other than 1 changes nothing on screen; only a
				// null parse shows the network error tip.
				if (colleGoodResult.type == 1) {
					goodsList = colleGoodResult.data.goods;
					showInfo(goodsList, false);
				}
			} else {
				showTips(R.string.net_error_prompt);
			}
		} else if (cbean.getTag() == DELECOLLECTGOODS) {
			BaseBen formatBaseBen = JSONUtil.formatBaseBen(result);
			if (formatBaseBen != null && formatBaseBen.type == 1) {
				// For each selected id, scans goodsList and removes each match. Example: ids [x,
				// y] against goods [x, y, z]: x is removed at j=0, giving [y, z]; then y is
				// removed at j=0, leaving [z].
				for (int i = 0; i < productsIdList.size(); i++) {
					String productsId = productsIdList.get(i);
					if (goodsList != null && goodsList.size() > 0) {
						for (int j = 0; j < goodsList.size(); j++) {
							if (productsId.equals(goodsList.get(j).goods_id)) {
								goodsList.remove(j);
							}
						}
					}
				}
				// Cleared before redrawing, so the next delete starts with no selection.
				productsIdList.clear();
				// Passing true keeps the grid in selection mode with the toggle reading 取消. If the
				// list is now empty, showInfo instead shows the empty layout and leaves selection
				// mode.
				showInfo(goodsList, true);
				showToast(formatBaseBen.message, this);
			}
		}
	}

	/**
	 * A non-empty list fills the adapter and shows the grid, with isDelete choosing both the
	 * toggle label and the adapter mode. A null or empty list shows the empty layout instead.
	 */
	private void showInfo(List<GoodBean> goods, boolean isDelete) {
		if (goods != null && goods.size() > 0) {
			if (isDelete)
				right_text.setText("取消");
			else
				right_text.setText("编辑");
			right_text.setVisibility(View.VISIBLE);
			cpAdapter.setGoodsList(goods);
			cpAdapter.setTag(isDelete);
			cpAdapter.notifyDataSetChanged();
			no_data_layout.setVisibility(View.GONE);
			collection_products_gridview.setVisibility(View.VISIBLE);
		} else {// have not data
			no_data_layout.setVisibility(View.VISIBLE);
			collection_products_gridview.setVisibility(View.GONE);
			if (right_text.getVisibility() == View.VISIBLE)// 改变不可见状态
				right_text.setVisibility(View.GONE);
			// The delete button's visibility marks selection mode here. Resetting edit to false
			// lets the next toggle turn selection on again.
			if (delete_button.getVisibility() == View.VISIBLE) {//改变编辑状态
				delete_button.setVisibility(View.GONE);
				delete_rl.setVisibility(View.GONE);
				cpAdapter.setTag(false);
				edit = false;
			}
		}
	}

	@OnClick(R.id.right_text)
	public void rightTextOnClik(View v) {
		// The view changes follow the old value of edit, which flips only after the adapter is
		// notified.
		if (!edit) {
			right_text.setText("取消");
			delete_button.setVisibility(View.VISIBLE);
			delete_rl.setVisibility(View.VISIBLE);
			cpAdapter.setTag(true);
		} else {
			right_text.setText("编辑");
			delete_button.setVisibility(View.GONE);
			delete_rl.setVisibility(View.GONE);
			cpAdapter.setTag(false);
			// Leaving selection mode discards the ticked ids, so a later delete cannot send them.
			productsIdList.clear();
		}
		cpAdapter.notifyDataSetChanged();
		edit = !edit;
	}

	@OnClick(R.id.left_button)
	public void leftOnClik(View v) {
		finish();
	}

	@OnClick(R.id.to_index_button)
	public void toIndexButton(View v) {
		ApplicationConfig.MAINTABLE_INDEX = 0;
		ApplicationConfig.MAINTABLE_INDEX_APP = 0;
		if (ApplicationConfig.LOGIN_SOUCE == 2135) {
			ApplicationConfig.LOGIN_SOUCE = 0;
		}
		ExitApplication.getInstance().exit();
		startActivity(new Intent(this, AppMainActivity.class));
		finish();
	}

	/**
	 * 删除收藏
	 */
	@OnClick(R.id.delete_button)
	public void deleteOnClick(View v) {
		// Nothing is sent from here. With a selection it opens the confirmation dialog; with none
		// it only shows a tip.
		if (productsIdList != null){
			if(productsIdList.size()>0){
				// With three ids selected, the prompt reads 确定要删除3件商品吗？.
				showTips("确定要删除"+productsIdList.size()+"件商品吗？","取消","确定");
			}else{
				showTips("请选中要删除的商品");
			}
		}

	}
	
	private void deleteCollection() {
		dataMap = new HashMap<String, String>();
		dataMap.put("member_id", currentUser.id);
		// Example: ids [12, 45] go out as "12,45". An empty list would give null, but
		// deleteOnClick reaches this call only with at least one id.
		dataMap.put("goods_id", listToString(productsIdList));
		CommentReponseBean bean = new CommentReponseBean();
		bean.setTag(DELECOLLECTGOODS);
		BusinessServices.getWebDataNew(this, dataMap,
				ApplicationConfig.MEMBER_API_PATH, "", "",
				ApplicationConfig.MYCOLLEGOODDEL_PATH, bean);
	}
	
	/**
	 * A two-button overload of the inherited showTips. Any dialog still showing is dismissed
	 * first, so the dialog field holds only the new one.
	 */
	public void showTips(String content,String cancel_lable,String confirm_lable) {
		dismissDialog();
		dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.toast_custom_view);
		Button toast_cancel = (Button)dialog.findViewById(R.id.gallery_choose_button);
		toast_cancel.setText(cancel_lable);
		toast_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
			}
		});
		// The layout's mobile_camera_button serves as confirm and gallery_choose_button as cancel.
		// Both close the dialog, but only confirm goes on to deleteCollection.
		Button toast_confirm = (Button)dialog.findViewById(R.id.mobile_camera_button);
		toast_confirm.setText(confirm_lable);
		toast_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
				deleteCollection();
			}
		});
		TextView message_content = (TextView) dialog.findViewById(R.id.toast_content);
		message_content.setText(content);
		// The dialog is not shown while the activity is finishing.
		if (!isFinishing()) {
			if(dialog!=null)
				dialog.show();
		}
	}
	
	private void dismissDialog() {
		// Only a dialog that is showing is dismissed and the field cleared; a hidden one stays
		// referenced until showTips replaces it.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		if(cpAdapter!=null){
			GoodBean goodBean = cpAdapter.getItem(position);
			// Only goods whose is_show is "1" open the detail screen, with their goods and dealer
			// ids. Any other value shows a long toast instead.
			if(goodBean.is_show.equals("1")){
				Intent intent = new Intent(this,NewGoodsDetailActivity.class);
				intent.putExtra("goods_id", goodBean.goods_id);
				intent.putExtra("dealer_id", goodBean.dealer_id);
				startActivity(intent);
			}else{
				Toast.makeText(getApplicationContext(), "商品已下架", Toast.LENGTH_LONG).show();
			}
		}else{
			showTips("此商品不存在");
		}
	}

	 /**
	  * Returns null for an empty list. Otherwise it appends each id plus a comma and cuts the
	  * final character, so [a, b, c] gives "a,b,c".
	  */
	 public String listToString(ArrayList<String> stringList){
	        if (stringList.size()>0) {
	            StringBuilder result=new StringBuilder();
	            for (int i = 0; i <stringList.size(); i++) {
	                result.append( stringList.get(i) +",");
	            }
	            System.out.println("id===="+result.toString().substring(0,result.toString().length()-1));
	            return  result.toString().substring(0,result.toString().length()-1);
	        }
	        return null;
	    }
	@Override
	protected void onResume() {
		// Adds nothing to the superclass. The list is fetched only in onCreate, so returning to
		// this screen does not refresh it.
		super.onResume();
	}
}
