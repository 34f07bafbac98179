package com.privevia.client.app.main;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privevia.client.app.main.app.center.GoodsSearchActivity;
import com.privevia.client.app.main.center.MainActivity;
import com.privevia.client.app.main.center.choicecommodity.CheckGoodsTypeActivity;
import com.privevia.client.app.main.center.choicecommodity.CheckGoodsWeightActivity;
import com.privevia.client.app.main.center.choicecommodity.DealerClassListActivity;
import com.privevia.client.app.main.center.choicecommodity.InternalGoodsActivity;
import com.privevia.client.app.main.center.choicecommodity.NewGoodsDetailActivity;
import com.privevia.client.app.main.center.choicecommodity.SearchActivity;
import com.privevia.client.app.main.center.choicecommodity.SearchGoodsActivity;
import com.privevia.client.app.main.center.personal.collection.CollectionProductsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Categories, goods lists, detail, spec and weight pickers, add to cart, search, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp") // a tall phone: every category and a page of goods on one screen
public class GoodsTest {

	/** The visible view showing exactly this text. */
	static TextView text(Activity a, String text) {
		return text(a.getWindow().getDecorView(), text);
	}

	static TextView text(View root, String text) {
		TextView t = find(root, text);
		if (t == null) {
			throw new AssertionError("no \"" + text + "\" in " + root);
		}
		return t;
	}

	private static TextView find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return (TextView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = find(((ViewGroup) v).getChildAt(i), text);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Taps the text as a finger would: its nearest clickable parent, or the list row holding it. */
	static void tap(Activity a, String text) {
		tap(a.getWindow().getDecorView(), text);
	}

	static void tap(View root, String text) {
		View v = text(root, text);
		while (v != null) {
			if (v.hasOnClickListeners()) {
				v.performClick();
				break;
			}
			if (v.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) v.getParent();
				int pos = list.getPositionForView(v);
				list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
				break;
			}
			v = v.getParent() instanceof View ? (View) v.getParent() : null;
		}
		Screens.step(10);
	}

	static void waitText(final Activity a, final String text) {
		Screens.waitFor(text + " on " + a.getClass().getSimpleName(), () -> Screens.texts(a).contains(text));
	}

	/** The text of the tip dialog shown last. */
	static String tip() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(R.id.message_content)).getText().toString();
	}

	/** Taps the add-to-cart icon in the list cell that shows the goods' name. */
	static void addIcon(Activity a, String name) {
		View cell = (View) text(a, name).getParent();
		View add = findAdd(cell);
		add.performClick();
		Screens.step(10);
	}

	private static View findAdd(View v) {
		if ("加入购物车".equals(String.valueOf(v.getContentDescription()))) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = findAdd(((ViewGroup) v).getChildAt(i));
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
		Screens.step(10);
	}

	/** A finger's swipe up the list: it scrolls to the end, where the next page loads. */
	static void swipeUp(View v) {
		long t = SystemClock.uptimeMillis();
		int x = v.getWidth() / 2, y = v.getHeight() - 10;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * (y / 10), 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 10, 0));
		Screens.step(10);
	}

	/** How many goods the list's grid holds. */
	static int shown(ListView rows) {
		if (!(rows.getAdapter() instanceof android.widget.HeaderViewListAdapter)) {
			return 0;
		}
		Object grid = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
		return ((com.privevia.client.app.main.adapter.GoodsListAdapter) grid).getData().size();
	}

	/** The member's cart row of that goods at the server, or null. */
	static JsonObject cartRow(String phone, String goodsId) {
		JsonObject m = server.Db.find("members", "mobile", phone);
		for (JsonObject c : server.Db.all("carts", "member_id", m.get("member_id").getAsString())) {
			if (goodsId.equals(c.get("goods_id").getAsString())) {
				return c;
			}
		}
		return null;
	}

	static double cartNum(String phone, String goodsId) {
		JsonObject row = cartRow(phone, goodsId);
		return row == null ? 0 : row.get("num").getAsDouble();
	}

	static DealerClassListActivity categories() {
		// a shopper who has seen the store's guide pages opens the store shell and its category tab
		RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE).edit().putBoolean("firstLoad", true).commit();
		MainActivity shell = Screens.open(MainActivity.class);
		Screens.click(shell, R.id.classRadio);
		return (DealerClassListActivity) Screens.tab(shell);
	}

	static InternalGoodsActivity classList(String group, String child, String first) {
		DealerClassListActivity classes = categories();
		waitText(classes, "苹果梨");
		tap(classes, group);
		waitText(classes, child);
		tap(classes, child);
		InternalGoodsActivity list = Screens.follow(InternalGoodsActivity.class);
		waitText(list, first);
		return list;
	}

	@Test
	public void categoriesOpenAClassListWhoseSpecPickerAddsToTheCart() {
		String phone = Screens.member();
		DealerClassListActivity classes = categories();
		// the first group's children on the right; tapping another group reloads with its children
		waitText(classes, "苹果梨");
		assertFalse(Screens.texts(classes).contains("牛奶酸奶"));
		tap(classes, "乳品饮料");
		waitText(classes, "牛奶酸奶");
		assertFalse(Screens.texts(classes).contains("苹果梨"));
		tap(classes, "牛奶酸奶");
		InternalGoodsActivity list = Screens.follow(InternalGoodsActivity.class);
		waitText(list, "北牧老酸奶 原味");
		assertFalse(Screens.texts(list).contains("清泉山"));
		// yoghurt comes in flavours: the spec picker opens at its minimum sale of 2 cups
		addIcon(list, "北牧老酸奶 原味");
		CheckGoodsTypeActivity picker = Screens.follow(CheckGoodsTypeActivity.class);
		assertEquals("2", ((TextView) picker.findViewById(R.id.centerTextView)).getText().toString());
		tap(picker, "草莓味");
		Screens.click(picker, R.id.jiaImageView);
		Screens.click(picker, R.id.addCarButton);
		Screens.waitFor("added", () -> picker.isFinishing());
		assertEquals(3, cartNum(phone, "1016"), 0);
		assertEquals(0, cartNum(phone, "1015"), 0);
	}

	@Test
	public void searchFromTheCategoryPageListsFiltersSwitchesAndPagesTheGoods() {
		String phone = Screens.member();
		DealerClassListActivity classes = categories();
		Screens.click(classes, R.id.searchLayout);
		SearchActivity search = Screens.follow(SearchActivity.class);
		waitText(search, "牛奶");
		type(search, R.id.keywordsEt, "饼干");
		// the typed text brings name suggestions
		Screens.waitFor("suggestions", () -> find(search.findViewById(R.id.tipListView), "苏打饼干 400g") != null);
		Screens.click(search, R.id.conformTv);
		InternalGoodsActivity list = Screens.follow(InternalGoodsActivity.class);
		// eleven biscuits: ten on the first page, the last one on the second, then no more
		waitText(list, "苏打饼干 400g");
		ListView rows = ((com.privevia.client.app.main.pullrefresh.PullToRefreshListView) list.findViewById(R.id.internalgoodsListView)).getRefreshableView();
		Screens.waitFor("first page", () -> shown(rows) == 10);
		// a cart tap while the next page loads: each reply goes to its own request
		View add = findAdd((View) text(list, "苏打饼干 400g").getParent());
		new android.os.Handler(android.os.Looper.getMainLooper()).postAtFrontOfQueue(add::performClick);
		swipeUp(rows);
		Screens.waitFor("second page", () -> shown(rows) == 11);
		Screens.waitFor("added", () -> cartNum(phone, "1024") == 1);
		swipeUp(rows);
		Screens.waitFor("no more", () -> "无更多商品".equals(ShadowToast.getTextOfLatestToast()));
		// a pull down reloads the first page, after which the second loads again
		rows.setSelection(0);
		Screens.step(200);
		OrderTest.pullDown(list.findViewById(R.id.internalgoodsListView));
		Screens.waitFor("first page again", () -> shown(rows) == 10);
		swipeUp(rows);
		Screens.waitFor("second page again", () -> shown(rows) == 11);
		// the price filter: the list keeps only what costs under 10 yuan
		tap(list, "价格");
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10元以下");
		Screens.waitFor("filtered", () -> !Screens.texts(list).contains("黄油曲奇饼干 208g"));
		assertTrue(Screens.texts(list).contains("10元以下"));
		assertTrue(Screens.texts(list).contains("奶盐苏打饼干 100g"));
		// grid to list: one goods a row, with its size and unit price
		Screens.click(list, R.id.scanCodeLayout);
		waitText(list, "￥9.90/袋");
		// the keyword went into the search history
		search.finish();
		SearchActivity again = Screens.open(SearchActivity.class);
		Screens.waitFor("history", () -> find(again.findViewById(R.id.historylistView), "饼干") != null);
	}

	@Test
	public void addingFromAListByKindCountsTheBadgeOrOpensTheWeightPicker() {
		String phone = Screens.member();
		InternalGoodsActivity list = classList("新鲜水果", "热带水果", "泰国椰青");
		// a coconut is added at once and the badge counts up
		addIcon(list, "泰国椰青");
		Screens.waitFor("added", () -> cartNum(phone, "1005") == 1);
		Screens.step(1000);
		assertEquals("1", ((TextView) list.findViewById(R.id.artnumTextView)).getText().toString());
		// bananas are weighed: 2 jin 5 liang
		addIcon(list, "海南香蕉");
		CheckGoodsWeightActivity weight = Screens.follow(CheckGoodsWeightActivity.class);
		type(weight, R.id.jinEditText, "2");
		type(weight, R.id.liangEditText, "5");
		Screens.click(weight, R.id.addCarButton);
		Screens.waitFor("weighed", () -> weight.isFinishing());
		assertEquals(2.5, cartNum(phone, "1004"), 0.001);
		assertEquals(1, cartNum(phone, "1005"), 0);
	}

	@Test
	public void goodsDetailFavouritesAndAddsThenTheFavouritesListDeletesIt() {
		String phone = Screens.member();
		InternalGoodsActivity list = classList("粮油调味", "食用油", "金穗花生油 5L");
		tap(list, "金穗花生油 5L");
		NewGoodsDetailActivity detail = Screens.follow(NewGoodsDetailActivity.class);
		waitText(detail, "加入收藏");
		assertTrue(Screens.texts(detail), Screens.texts(detail).contains("￥129.00/桶"));
		Screens.click(detail, R.id.collect_rl);
		waitText(detail, "已收藏");
		Screens.click(detail, R.id.addcarButton);
		Screens.waitFor("added", () -> cartNum(phone, "1022") == 1);
		// "my favourites" (the home page's service) lists it; edit, tick and delete it
		CollectionProductsActivity favs = Screens.open(CollectionProductsActivity.class);
		waitText(favs, "金穗花生油 5L");
		Screens.click(favs, R.id.right_text);
		Screens.step(100);
		((android.widget.CheckBox) favs.findViewById(R.id.checkboxs)).performClick();
		Screens.click(favs, R.id.delete_button);
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.mobile_camera_button).performClick();
		Screens.waitFor("deleted", () -> server.Db.all("favourites", "goods_id", "1022").isEmpty());
		Screens.waitFor("gone", () -> !Screens.texts(favs).contains("金穗花生油 5L"));
	}

	@Test
	public void goodsSearchSuggestsThenSortsAndAddsFromTheResults() {
		String phone = Screens.member();
		GoodsSearchActivity search = Screens.open(GoodsSearchActivity.class);
		waitText(search, "坚果");
		type(search, R.id.top_title_left_edit, "牛奶");
		waitText(search, "青原纯牛奶 250ml×24盒");
		Screens.click(search, R.id.top_title_right_text);
		SearchGoodsActivity results = Screens.follow(SearchGoodsActivity.class);
		waitText(results, "青原纯牛奶 250ml×12盒");
		// the position label counts the goods found, not a fixed number
		TextView posText = (TextView) results.findViewById(R.id.searchchgood_posTextView);
		ListView resultRows = ((com.privevia.client.app.main.pullrefresh.PullToRefreshListView) results.findViewById(R.id.goodsRefeshListView)).getRefreshableView();
		Screens.waitFor("position total", () -> posText.getText().toString().endsWith("/" + shown(resultRows)));
		// cheapest first, then add the biscuits from the results
		Screens.click(results, R.id.sortLayout);
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "价格从低到高");
		waitText(results, "价...低到高");
		Screens.waitFor("cheapest first", () -> Screens.texts(results).indexOf("牛奶味手指饼干 150g") < Screens.texts(results).indexOf("青原"));
		addIcon(results, "牛奶味手指饼干 150g");
		Screens.waitFor("added", () -> cartNum(phone, "1039") == 1);
		Screens.waitFor("badge", () -> "1".equals(((TextView) results.findViewById(R.id.artnumTextView)).getText().toString()));
		// only the poster offers
		Screens.click(results, R.id.promotionLayout);
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "海报促销商品");
		Screens.waitFor("offers only", () -> !Screens.texts(results).contains("牛奶味手指饼干 150g"));
		assertTrue(Screens.texts(results).contains("青原纯牛奶 250ml×12盒"));
	}

	@Test
	public void searchHistoryKeepsTheLastSixNewestFirstAndASuggestionListsItsGoods() {
		Screens.member();
		// a shopper at the 崇文门 store, as picking it leaves the settings
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dealer_id", "43").commit();
		org.robolectric.android.controller.ActivityController<GoodsSearchActivity> c =
				org.robolectric.Robolectric.buildActivity(GoodsSearchActivity.class).setup();
		GoodsSearchActivity search = c.get();
		for (String term : new String[]{"坚果", "榴莲", "牛奶", "面包", "大米", "苹果", "香蕉"}) {
			type(search, R.id.top_title_left_edit, term);
			Screens.click(search, R.id.top_title_right_text);
			// back from the results
			c.pause().resume();
		}
		assertEquals("榴莲,牛奶,面包,大米,苹果,香蕉", search.getSharedPreferences("config", Context.MODE_PRIVATE).getString("searchkey", ""));
		type(search, R.id.top_title_left_edit, "");
		assertTrue(Screens.texts(search), Screens.texts(search).contains("香蕉 | 苹果 | 大米 | 面包 | 牛奶 | 榴莲"));
		while (Screens.nextStarted() != null) {
			// the searches' result screens are not followed here
		}
		// a tapped suggestion lists its goods at this store
		type(search, R.id.top_title_left_edit, "坚果");
		waitText(search, "百果香每日坚果 30袋装");
		tap(search, "百果香每日坚果 30袋装");
		SearchGoodsActivity results = Screens.follow(SearchGoodsActivity.class);
		assertEquals("百果香每日坚果 30袋装", results.getIntent().getStringExtra("goodsname"));
		waitText(results, "109.00");
	}

	@Test
	public void checksBeforeAddingAndSearching() {
		// not logged in: adding from a list opens the login screen
		InternalGoodsActivity list = classList("新鲜水果", "热带水果", "泰国椰青");
		addIcon(list, "泰国椰青");
		assertNotNull(Screens.follow(LoginActivity.class));
		// empty keywords
		SearchActivity search = Screens.open(SearchActivity.class);
		Screens.click(search, R.id.conformTv);
		assertEquals("请输入关键字", tip());
		GoodsSearchActivity goodsSearch = Screens.open(GoodsSearchActivity.class);
		Screens.click(goodsSearch, R.id.top_title_right_text);
		assertEquals("请输入要搜索的商品!", ShadowToast.getTextOfLatestToast());

		String phone = Screens.member();
		// below the minimum sale: yoghurt is sold from 2 cups
		list = classList("乳品饮料", "牛奶酸奶", "北牧老酸奶 原味");
		addIcon(list, "北牧老酸奶 原味");
		CheckGoodsTypeActivity picker = Screens.follow(CheckGoodsTypeActivity.class);
		Screens.click(picker, R.id.jianImageView);
		Screens.click(picker, R.id.addCarButton);
		assertEquals("你选择的数量低于起售数量", tip());
		// weight zero
		list = classList("新鲜水果", "热带水果", "海南香蕉");
		addIcon(list, "海南香蕉");
		CheckGoodsWeightActivity weight = Screens.follow(CheckGoodsWeightActivity.class);
		type(weight, R.id.jinEditText, "0");
		type(weight, R.id.liangEditText, "0");
		Screens.click(weight, R.id.addCarButton);
		assertEquals("您输入的重量低于起售重量", tip());
		assertNull(cartRow(phone, "1015"));
		assertNull(cartRow(phone, "1004"));
		// no supermarket chosen: the address screen opens first
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("dealer_id", "0").commit();
		while (Screens.nextStarted() != null) {
			// screens started before are not followed here
		}
		addIcon(list, "泰国椰青");
		String next = Screens.nextStarted().getComponent().getClassName();
		assertTrue(next, next.endsWith("ConfirmConsigneeAddressActivity") || next.endsWith("ConfirmAddressAmapActivity"));
		assertNull(cartRow(phone, "1005"));
	}
}
