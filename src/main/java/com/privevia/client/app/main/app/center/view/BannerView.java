/*
 * Custom banner view that shows one ad image. A tap on that image goes through advOnlyOneClick to
 * the advViewPagerOnClick hook, which subclasses override to act on the tap.
 */
package com.privevia.client.app.main.app.center.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.AdvImage;

import java.util.List;

public class BannerView extends BsV {
    protected List<AdvImage> mAdpagerLis;
    @ViewInject(R.id.adv_viewpager)
    ImageView adv_viewpager;
    @ViewInject(R.id.banner_LinearLayout)
    LinearLayout banner_LinearLayout;

    /**
     * Fields are injected by xUtils in BsV, and this click is wired to the image in the
     * constructor.
     */
    @OnClick(R.id.adv_viewpager)
    public void advOnlyOneClick(View v) {

        // A null or empty ad list ignores the tap; otherwise position 0 is always passed, so only
        // the first AdvImage is targeted.
        if (mAdpagerLis != null && mAdpagerLis.size() > 0) {
            advViewPagerOnClick(0);
        }
    }

    /**
     * 供子类实现 以便设置点击后的跳转页面
     *
     */
    public void advViewPagerOnClick(int position) {

    }

    public View getLL() {
        return banner_LinearLayout;
    }

    public View getImg() {
        return adv_viewpager;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void bindData(Object info, int position) {

    }

    /**
     * BsV runs inflation, view injection, loadData and initV before mAdpagerLis is assigned, so
     * those hooks would see it as null; adv_viewpager is already injected by then, which the
     * listener call needs.
     */
    public BannerView(Context context, List<AdvImage> pAdpagerLis) {
        super(context, R.layout.hm_banner_view);
        mAdpagerLis = pAdpagerLis;
        adv_viewpager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advOnlyOneClick(v);
            }
        });
    }

    @Override
    public void initV() {
    }

}
