/*
 * Lets the user pick a delivery address from a tree of CityAreaSupermarket nodes (city, area,
 * supermarket, then items shown in the list). Data is taken first from the session map, then from
 * a JSON string saved in SharedPreferences, or else from the network response passed to
 * disposeData. showData defaults every level to its first node, and the three buttons open dialogs
 * that change one level and reset the levels below through showChooseData. Tapping a list item
 * returns the joined names and ids with setResult(1) and finishes.
 */
package com.privevia.client.app.main.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import butterknife.OnItemClick;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.adapter.SuperMarketDataAdapter;
import com.privevia.client.app.main.base.BaseActivity;
import com.privevia.client.app.main.beans.CityAreaSupermarket;
import com.privevia.client.app.main.beans.SupermarketResult;
import com.privevia.client.app.main.utils.JSONUtil;
import com.privevia.client.app.main.utils.LogUtil;

import java.util.List;

/**
 * 用户收货——手动选择地址Activity
 */
public class ChooseSupperMarketActivity extends BaseActivity {

    @Bind(R.id.top_title_content)
    TextView top_title_content;

    @Bind(R.id.supermarket_button)
    Button supermarket_button;
    @Bind(R.id.area_button)
    Button area_button;
    @Bind(R.id.city_button)
    Button city_button;
    @Bind(R.id.supermarket_listview)
    ListView supermarket_listview;
    /**
     * The full city list, which is the source for the city dialog; it is also stored in the
     * session map under "citydealerList".
     */
    public List<CityAreaSupermarket> allSupermarkList;
    public List<CityAreaSupermarket> chooseList;
    public List<CityAreaSupermarket> supermarketList;
    /**
     * Backs the main list; digloatAdapter backs the dialog list and is replaced each time a dialog
     * is built.
     */
    public SuperMarketDataAdapter smdAdapter;
    /**
     * smChild is the last tapped list item; cityBean, areaBean and superMarket hold the currently
     * chosen path that every handler reads.
     */
    private CityAreaSupermarket smChild;
    private CityAreaSupermarket cityBean;
    private CityAreaSupermarket areaBean;
    private CityAreaSupermarket superMarket;
    /**
     * Assigned only when neither the session map nor an earlier screen supplied data.
     */
    private SharedPreferences mySharedPreferences;
    private Dialog dialog;
    private ListView dialoglistview;
    private TextView title_tv;
    public SuperMarketDataAdapter digloatAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_supper_market);
        // Binding must follow setContentView so that the views it looks up exist.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        top_title_content.setText(R.string.supermarket_choose_lable);
        smdAdapter = new SuperMarketDataAdapter(this);
        supermarket_listview.setAdapter(smdAdapter);

        if (ApplicationContext.sessionMap.get("citydealerList") != null) {
            allSupermarkList = (List<CityAreaSupermarket>) ApplicationContext.sessionMap.get("citydealerList");

            LogUtil.info("缓存中存在数据");
            showData(allSupermarkList);
        } else {
            // The file "config" and key "GetCityDealer" match the write in disposeData, so a
            // response saved there is reused on the next open.
            mySharedPreferences = getSharedPreferences("config", Activity.MODE_PRIVATE);
            String etCityDealer = mySharedPreferences.getString("GetCityDealer", null);
            if (etCityDealer != null && !etCityDealer.equals("")) {
                SupermarketResult supermarketResult = JSONUtil.formatSupermarketResultList(etCityDealer);
                LogUtil.info("缓存中无数据");
                showData(supermarketResult.data);
            } else {
                // Nothing is shown here; the buttons and list stay empty until disposeData
                // delivers a response.
                LogUtil.info("缓存中无数据，网络获取数据");
            }
        }
    }

    @Override
    public void disposeData(Object object) {
        super.disposeData(object);
        String result = object.toString();
        ApplicationContext.printlnInfo(result);
        SupermarketResult supermarketResult = JSONUtil.formatSupermarketResultList(result);
        if (supermarketResult != null && supermarketResult.type == 1) {
            if (supermarketResult.data != null && supermarketResult.data.size() > 0) {
                // The raw response string is stored, not the parsed list, and it is parsed again
                // on the next load.
                SharedPreferences.Editor editor = mySharedPreferences.edit();// 获取编辑器
                editor.putString("GetCityDealer", result);
                editor.commit();
                Toast.makeText(this, "数据成功写入SharedPreferences！", Toast.LENGTH_LONG).show();
                showData(supermarketResult.data);
            }
        }
    }

    /**
     * Drills down through the first node at each level. For example, [Beijing → [Chaoyang → [S1 →
     * [a, b]]]] labels the buttons Beijing, Chaoyang and S1 and lists a and b. An empty level
     * stops the walk and leaves the lower buttons unchanged.
     */
    public void showData(List<CityAreaSupermarket> list) {
        if (list != null && list.size() > 0) {
            allSupermarkList = list;
            // Caching here means later opens take the session-map branch of initData.
            ApplicationContext.sessionMap.put("citydealerList", list);
            cityBean = list.get(0);
            if (cityBean != null) {
                city_button.setText(cityBean.name);
                if (cityBean.child != null && cityBean.child.size() > 0) {
                    areaBean = cityBean.child.get(0);
                    if (areaBean != null) {
                        area_button.setText(areaBean.name);
                        if (areaBean.child != null && areaBean.child.size() > 0) {
                            superMarket = areaBean.child.get(0);
                            if (superMarket != null) {
                                supermarket_button.setText(superMarket.name);
                                if (superMarket.child != null && superMarket.child.size() > 0) {
                                    supermarketList = superMarket.child;
                                    setAdapter(supermarketList);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.city_button)
    public void chooseCity(View view) {
        // A null or empty city list falls through to the "no data" tip in showDialogData; with no
        // title, the dialog keeps its layout's default.
        showDialogData(allSupermarkList, null, 1);
    }

    @OnClick(R.id.area_button)
    public void chooseArea(View view) {
        if (cityBean == null) {
            showDialogData(null, null, 2);
            return;
        }
        showDialogData(cityBean.child, cityBean.name, 2);
    }

    @OnClick(R.id.supermarket_button)
    public void chooseSuperMarket(View view) {
        if (areaBean == null) {
            showDialogData(null, null, 3);
            return;
        }
        showDialogData(areaBean.child, areaBean.name, 3);
    }

    /**
     * Called after a dialog pick with the picked node's children and the next level. At level 2 a
     * city was picked, so the area and supermarket default to their first entries. At level 3 an
     * area was picked. At level 4 a supermarket was picked, and its children go straight into the
     * list. Empty levels show "暂无超市" and clear the list.
     */
    public void showChooseData(List<CityAreaSupermarket> smList, int level) {
        if (level == 2) {
            areaBean = smList != null && smList.size() > 0 ? smList.get(0) : null;
            if (areaBean != null) {
                area_button.setText(areaBean.name);
                if (areaBean.child != null && areaBean.child.size() > 0) {
                    superMarket = areaBean.child.get(0);
                    if (superMarket != null) {
                        supermarket_button.setText(superMarket.name);
                        if (superMarket.child != null && superMarket.child.size() > 0) {
                            setAdapter(superMarket.child);
                        } else {
                            setAdapter(null);
                        }
                    }
                } else {
                    superMarket = null;
                    supermarket_button.setText("暂无超市");
                    setAdapter(null);
                }
            } else {
                superMarket = null;
                supermarket_button.setText("暂无超市");
                setAdapter(null);
            }

        } else if (level == 3) {

            if (smList != null && smList.size() > 0) {
                superMarket = smList.get(0);
                if (superMarket != null) {
                    supermarket_button.setText(superMarket.name);
                    if (superMarket.child != null && superMarket.child.size() > 0) {
                        setAdapter(superMarket.child);
                    } else {
                        setAdapter(null);
                    }
                }
            } else {
                superMarket = null;
                supermarket_button.setText("暂无超市");
                // smList is null or empty here, so this clears the list.
                setAdapter(smList);
            }

        } else if (level == 4) {
            setAdapter(smList);
        }
    }

    /**
     * level 1, 2 or 3 marks which button opened the dialog and therefore which selection field a
     * pick replaces.
     */
    private void showDialogData(List<CityAreaSupermarket> smList, String title, final int level) {
        if (smList != null && smList.size() > 0) {
            dialog = new Dialog(this, R.style.MyDialog); // 创建自定义样式dialog
            dialog.setContentView(R.layout.dialog_list_view); // 设置布局
            dialoglistview = (ListView) dialog.findViewById(R.id.dialoglistview);
            title_tv = (TextView) dialog.findViewById(R.id.title_tv);
            if (title != null && !"".equals(title)) {
                title_tv.setText(title);
            }
            digloatAdapter = new SuperMarketDataAdapter(this);
            digloatAdapter.setCasList(smList);
            dialoglistview.setAdapter(digloatAdapter);
            dialoglistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityAreaSupermarket casBean = digloatAdapter.getItem(position);
                    if (level == 1) {
                        cityBean = casBean;
                        city_button.setText(cityBean.name);
                    } else if (level == 2) {
                        areaBean = casBean;
                        area_button.setText(areaBean.name);
                    } else if (level == 3) {
                        superMarket = casBean;
                        supermarket_button.setText(superMarket.name);
                    }
                    // Passing level + 1 makes the levels below the pick reset to defaults from the
                    // new node; for example, picking a city calls showChooseData with its areas
                    // and level 2.
                    showChooseData(casBean.child, (level + 1));
                    dialog.cancel();
                    dialog.dismiss();
                }
            });
            // Skips showing when the activity is finishing, so the dialog is not attached to a
            // window that is going away.
            if (!isFinishing()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else {
            showTips("暂无数据");
        }
    }

    /**
     * An empty or null list also clears smChild; the adapter receives the list exactly as given.
     */
    private void setAdapter(List<CityAreaSupermarket> smList) {
        if (smList == null || smList.size() == 0) {
            smChild = null;
        }
        if (smdAdapter != null) {
            smdAdapter.setCasList(smList);
            smdAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.supermarket_listview)
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        smChild = smdAdapter.getItem(position);
        // The four names are joined without separators to form the display address.
        String address_name = cityBean.name + areaBean.name + superMarket.name + smChild.name;
        // The supermarket id is not included; for example, city 10, area 20 and item 35 give
        // "10-20-35".
        String address_id = cityBean.id + "-" + areaBean.id + "-" + smChild.id;// 拼接成 城市id-区域id-子项id
        setResult(1, new Intent().putExtra("address_name", address_name).putExtra("address_id", address_id));
        finish();
    }

    @OnClick(R.id.left_button)
    public void backMethod(View v) {
        // No result is set, so the caller receives the default cancelled result.
        finish();
    }
}
