/*
 * Drives a product search screen with a text box, a grid of popular terms, a suggestion list
 * fetched as the user types, and a list of recent searches kept in shared preferences. onCreate
 * binds views, requests popular terms and wires the adapters, and onResume reloads the history.
 * Both requests go through BusinessServices with a numeric tag, and disposeData routes each
 * response by that tag to setHotData or setAutoData. Choosing a term opens SearchGoodsActivity
 * with it under the "goodsname" extra. The search button and the grid also record the term through
 * setHistoryData, which rewrites the stored comma-joined string.
 */
package com.privevia.client.app.main.app.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.GoodsSearchGridAdapter;
import com.privevia.client.app.main.adapter.GoodsSearchListAdapter;
import com.privevia.client.app.main.app.center.view.ClearEditText;
import com.privevia.client.app.main.app.center.view.MeasureGridView;
import com.privevia.client.app.main.app.center.view.MeasureListView;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CommentReponseBean;
import com.privevia.client.app.main.beans.GoodsSearchEntity;
import com.privevia.client.app.main.center.choicecommodity.SearchGoodsActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.services.BusinessServices;
import com.privevia.client.app.main.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GoodsSearchActivity extends BaseActivity implements TextWatcher {
    /**
     * Tags set on each request's bean so that disposeData can tell which response arrived, which
     * means the two values must differ.
     */
    private static final int GET_SEARCH_HOT = 0;
    private static final int GET_AUTO_WORDS = 1;
    GoodsSearchEntity goodsSearchHotEntity, goodsSearchAutoEntity;
    @Bind(R.id.goods_search_grid)
    MeasureGridView goods_search_grid;
    @Bind(R.id.goods_search_pio_list)
    ListView goods_search_pio_list;
    @Bind(R.id.goods_search_scroll)
    ScrollView goods_search_scroll;
    @Bind(R.id.top_title_left_edit)
    ClearEditText top_title_left_edit;
    @Bind(R.id.goods_search_grid_layout)
    LinearLayout goods_search_grid_layout;
    @Bind(R.id.goods_search_list)
    MeasureListView goods_search_list;
    GoodsSearchGridAdapter goodsSearchGridAdapter;
    GoodsSearchListAdapter goodsSearchListAdapter, goodsSearchPioAdapter;
    private InputMethodManager imm;
    /**
     * Reused on every search-button press. setClass and putExtra overwrite the previous class and
     * "goodsname" value each time.
     */
    Intent intent = new Intent();
    /**
     * Shared by both requests and cleared at the start of each one, so a keywords entry left by
     * getAutoWords is not passed along with the popular-terms request.
     */
    private HashMap<String, String> dataMap = new HashMap<String, String>();
    /**
     * In-memory history, oldest first. setHistoryData appends to it and saveSpData writes it back
     * to storage.
     */
    List<String> searchHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        // Binding must come before getSearchHot and setView, which use the bound views. setView
        // must also run before onResume calls getHistoryData, which uses the
        // goodsSearchListAdapter created there.
        ButterKnife.bind(this);
        getDealer(this);
        getSearchHot();
        setView();
        // imm is used only in setClick, after a user click, so assigning it last in onCreate is
        // enough.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void getSearchHot() {
        dataMap.clear();
        CommentReponseBean bean = new CommentReponseBean();
        // The reply comes back through disposeData carrying this bean, and its tag selects
        // setHotData.
        bean.setTag(GET_SEARCH_HOT);
        BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.MEMBER_API_PATH, "", "", ApplicationConfig.SEARCHHOT_PATH, bean);
    }

    private void getAutoWords(String keywords) {
        dataMap.clear();
        dataMap.put("keywords", keywords);
        CommentReponseBean bean = new CommentReponseBean();
        bean.setTag(GET_AUTO_WORDS);
        BusinessServices.getWebDataNew(this, dataMap, ApplicationConfig.MEMBER_API_PATH, "", "", ApplicationConfig.SEARCH_AUTOWORDS_PATH, bean);

    }

    /**
     * Both lists start with an empty adapter and share onItemClickListener, which reads the tapped
     * string from whichever list sent the click.
     */
    void setView() {
        goodsSearchPioAdapter = new GoodsSearchListAdapter(this, null);
        goods_search_pio_list.setAdapter(goodsSearchPioAdapter);
        goods_search_pio_list.setOnItemClickListener(onItemClickListener);
        goodsSearchListAdapter = new GoodsSearchListAdapter(this, null);
        goods_search_list.setAdapter(goodsSearchListAdapter);
        goods_search_list.setOnItemClickListener(onItemClickListener);
        top_title_left_edit.addTextChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //读取历史搜索
        getHistoryData();
    }

    @OnClick({R.id.back_btn, R.id.top_title_right_text})
    void setClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_title_right_text:
                // The text is trimmed, so input of only spaces counts as empty and shows a toast
                // instead of starting a search.
                String content = top_title_left_edit.getText().toString().trim();
                if (content == null || content.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入要搜索的商品!", Toast.LENGTH_LONG).show();
                } else {
                    intent.setClass(GoodsSearchActivity.this, SearchGoodsActivity.class);
                    intent.putExtra("goodsname", content);
                    startActivity(intent);
                    // The term is recorded after the search screen is started. The history list on
                    // this screen is rebuilt from storage when onResume runs on return.
                    setHistoryData(content);
                    imm.hideSoftInputFromWindow(top_title_left_edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including deleting down to no text. Non-empty text swaps the
        // popular/history scroll area for the suggestion list, and empty text swaps back. In both
        // cases a suggestion request is sent with the current text.
        top_title_left_edit.setClearIconVisible(s.length() > 0);
        if (s.length() > 0) {
            goods_search_pio_list.setVisibility(View.VISIBLE);
            goods_search_scroll.setVisibility(View.GONE);
        } else {
            goods_search_pio_list.setVisibility(View.GONE);
            goods_search_scroll.setVisibility(View.VISIBLE);
        }
        getAutoWords(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void disposeData(Object object, CommentReponseBean bean) {
        super.disposeData(object);
        String result = object.toString();
        ApplicationContext.printlnInfo(result);
        // If parsing throws, the entity field keeps whatever an earlier response stored there, and
        // that earlier value is applied again.
        if (bean.getTag() == GET_SEARCH_HOT) {
            try {
                goodsSearchHotEntity = FastJsonUtils.getSingleBean(result, GoodsSearchEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (goodsSearchHotEntity != null) {
                setHotData(goodsSearchHotEntity);
            }
        } else if (bean.getTag() == GET_AUTO_WORDS) {
            try {
                goodsSearchAutoEntity = FastJsonUtils.getSingleBean(result, GoodsSearchEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (goodsSearchAutoEntity != null) {
                setAutoData(goodsSearchAutoEntity);
            }
        }
    }

    /**
     * The grid section stays hidden unless the response has at least one popular term. A new grid
     * adapter is built on each call.
     */
    void setHotData(GoodsSearchEntity goodsSearchEntity) {
        if (goodsSearchEntity.data != null) {
            if (goodsSearchEntity.data.search_hot != null && goodsSearchEntity.data.search_hot.length != 0) {
                goods_search_grid_layout.setVisibility(View.VISIBLE);
                goodsSearchGridAdapter = new GoodsSearchGridAdapter(this, goodsSearchEntity.data.search_hot);
                goods_search_grid.setAdapter(goodsSearchGridAdapter);
                goods_search_grid.setOnItemClickListener(gsg_onItemClickListener);
            }
        }
    }

    /**
     * update is called only for a non-empty array, so a response with no suggestions leaves the
     * previous suggestions on screen.
     */
    void setAutoData(GoodsSearchEntity goodsSearchEntity) {
        if (goodsSearchEntity.data != null) {
            if (goodsSearchEntity.data.auto_words != null && goodsSearchEntity.data.auto_words.length != 0) {
                goodsSearchPioAdapter.update(goodsSearchEntity.data.auto_words);
            }
        }
    }

    /**
     * Unlike gsg_onItemClickListener, this listener opens the search without calling
     * setHistoryData.
     */
    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item is read from the list that sent the click: a suggestion or a history entry.
            String goodsName = (String) parent.getItemAtPosition(position);
            startActivity(new Intent(GoodsSearchActivity.this,
                    SearchGoodsActivity.class).putExtra("goodsname", goodsName));
        }
    };

    public AdapterView.OnItemClickListener gsg_onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The term is read from the grid adapter rather than from parent. It is stored in
            // history before the search screen opens.
            String goodsName = (String) goodsSearchGridAdapter.getItem(position);
            setHistoryData(goodsName);
            startActivity(new Intent(GoodsSearchActivity.this,
                    SearchGoodsActivity.class).putExtra("goodsname", goodsName));
        }
    };

    /**
     * Clicking the footer clears the history. An empty list joins to no text, which getHistoryData
     * then treats as no history, so it hides the list.
     */
    public View getFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.goods_search_footer_view, null);
        LinearLayout goods_search_footer_lin = (LinearLayout) view.findViewById(R.id.goods_search_footer_lin);
        goods_search_footer_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSpData(new ArrayList<String>());
                getHistoryData();
            }
        });
        return view;
    }

    /**
     * Storage holds the terms oldest first, joined by commas, and searchHistory keeps that order. A
     * reversed copy is displayed, so "a,b,c" shows as c, b, a. A term that contains a comma is
     * split into two.
     */
    void getHistoryData() {
        // Replaced on every call, so the in-memory list always starts from what was last saved.
        searchHistory = new ArrayList<String>();
        String searchKeys = ApplicationContext.getStringValueFromSP(this, "searchkey");
        if (searchKeys != null && !searchKeys.equals("")) {
            searchKeys.trim();
            // For example, a stored "shoes,bag" gives the list [shoes, bag], which is shown as
            // bag, shoes.
            String[] arr = searchKeys.split(",");

            for (String t : arr) {
                searchHistory.add(t);
            }
            if (searchHistory != null && searchHistory.size() > 0) {
                List<String> shown = new ArrayList<String>(searchHistory);
                Collections.reverse(shown);
                goods_search_list.setVisibility(View.VISIBLE);
                String[] auto_words = shown.toArray(new String[shown.size()]);

                goodsSearchListAdapter.update(auto_words);
                // The footer is added only once, because later calls see a footer count of 1 and
                // skip this step.
                if (goods_search_list.getFooterViewsCount() == 0) {
                    goods_search_list.addFooterView(getFooterView());
                }
            } else {
                goods_search_list.setVisibility(View.GONE);
            }
        } else {
            goods_search_list.setVisibility(View.GONE);
        }
    }

    /**
     * A term already in the list is neither added again nor moved. With 6 or more entries, index 0
     * of the in-memory list (the oldest) is dropped before the new term is appended.
     */
    void setHistoryData(String data) {
        if (searchHistory == null) {
            searchHistory = new ArrayList<String>();
        }
        if (!searchHistory.contains(data)) {
            // With a, b, c, d, e, f held (6 entries), saving g removes a and stores b, c, d, e, f,
            // g.
            if (searchHistory.size() >= 6) {
                searchHistory.remove(0);
            }
            searchHistory.add(data);
            saveSpData(searchHistory);
        }
    }

    void saveSpData(List<String> list) {
        String result = "";
        // Joins the entries with commas and adds no trailing comma: [a, b, c] becomes "a,b,c", and
        // an empty list gives no text.
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                result += list.get(i) + ",";
            } else {
                result += list.get(i);
            }
        }
        // Overwrites the whole stored value under "searchkey", the key that getHistoryData reads.
        ApplicationContext.saveInfo2SP(this, "searchkey", result, 0);
    }
}
