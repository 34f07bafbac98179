/*
 * Edit screen for collected goods. It receives the goods list from CollectionActivity, sends a
 * request to MYCOLLEGOODDEL_PATH as soon as it is created, and on cancel returns the list to the
 * caller. The reply reaches disposeData, which only passes it on to BaseActivity.
 */
package com.privevia.client.app.main.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.collection.adapter.EditAdapter;
import com.privevia.client.app.main.collection.bean.CollectionGood;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.services.BusinessServices;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏的商品进入编辑状态
 *
 *
 */
public class EditActivity extends BaseActivity {

    private EditAdapter editAdapter;

    private GridView gv_delete_list;

    private Button cancel, btn_delete;

    private List<CollectionGood> goodsList;

    private HashMap<String, String> dataMap;
    private String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // Unchecked cast of the "goods" extra; it is null if the caller put none.
        goodsList = (List<CollectionGood>) getIntent().getSerializableExtra(
                "goods");

        dataMap = new HashMap<String, String>();

        btn_delete = (Button) findViewById(R.id.btn_delete);
        cancel = (Button) findViewById(R.id.cancel);
        gv_delete_list = (GridView) findViewById(R.id.gv_delete_list);
        // Runs after dataMap is created, because getGoodData clears and fills it.
        getGoodData();
    }

    public void doClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cancel:
                intent = new Intent();
                // The list goes back as it was received, under the same key and with result code
                // 100, which CollectionActivity checks before replacing its copy.
                intent.putExtra("goods", (Serializable) goodsList);
                setResult(100, intent);
                finish();
                break;

            // Any other view id does nothing.
            default:
                break;
        }
    }

    private void getGoodData() {
        dataMap.clear();
        dataMap.put("member_id", currentUser.id);
        dataMap.put("dealer_id", goods_id);

        BusinessServices.getWebData(this, dataMap,
                ApplicationConfig.MYCOLLEGOODDEL_PATH);
    }

    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
    }

}
