/*
 * Feeds a ViewPager with prebuilt page views, each showing up to four goods slots filled from one
 * row of a nested goods list. instantiateItem adds the page, builds a ViewHolder over its four
 * slot layouts, sets their visibility from the number of rows, and then calls setData once per
 * slot. setData reads row page modulo the page count, binds the name, price, main image and
 * activity image, and attaches a click listener. That listener sends a non-empty goods id to the
 * activity's intoGoodsDetail. No pager state is saved or restored.
 */
package com.privevia.client.app.main.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.InternalGoods;
import com.privevia.client.app.main.center.SupermarketPageActivity;
import com.privevia.client.app.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SupermarketPage  推荐页的适配器
 *
 */
public class SupermarketCommendOneAdapter extends PagerAdapter {

    /**
     * One prebuilt View per page; its size is the page count returned by getCount and the divisor
     * used for every modulo in this class.
     */
    ArrayList<View> pageViews;
    /**
     * Rows of goods indexed by page, each row read at slots 0 to 3, so every row needs at least
     * four entries; null entries are allowed.
     */
    List<List<InternalGoods>> list;
    private BitmapUtils bitmapUtils;
    /**
     * Receives the goods id when a slot is clicked.
     */
    SupermarketPageActivity ctx;
    /**
     * Holder for the page built most recently; each instantiateItem call replaces it.
     */
    ViewHolder holder;

    public SupermarketCommendOneAdapter(SupermarketPageActivity ctx, ArrayList<View> pageViews, List<List<InternalGoods>> list, BitmapUtils bitmapUtils) {
        super();
        this.pageViews = pageViews;
        this.list = list;
        this.ctx = ctx;
        this.bitmapUtils = bitmapUtils;
    }

    @Override
    public int getCount() {
        // The pager asks for exactly as many pages as there are prebuilt views, so positions
        // always run from 0 to pageViews.size() - 1.
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The PagerAdapter default reports POSITION_UNCHANGED, so notifyDataSetChanged does not
        // rebuild pages that are already created.
        return super.getItemPosition(object);
    }

    /**
     * Removes the same prebuilt view that instantiateItem added; position needs no modulo because
     * it is always below the page count.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    // 初始化每一个页面
    @Override
    public Object instantiateItem(View container, int position) {
        // Any failure while binding, such as a missing row or a row with fewer than four entries,
        // is logged, and the slots not yet filled keep their previous state.
        try {

            ((ViewPager) container).addView(pageViews.get(position % pageViews.size()));
            holder = new ViewHolder(pageViews.get(position % pageViews.size()));
            container.setTag(holder);
            // The visibilities chosen here from the row count are defaults that setData then
            // overrides per slot. With an empty list, the first setData call throws on list.get,
            // so only these defaults stay. A count above three matches no branch.
            int size = list.size();
            if(size == 0){
                holder.lin0.setVisibility(View.VISIBLE);
                holder.lin1.setVisibility(View.INVISIBLE);
                holder.lin2.setVisibility(View.INVISIBLE);
                holder.lin3.setVisibility(View.GONE);
            }else if(size == 1){
                holder.lin0.setVisibility(View.VISIBLE);
                holder.lin1.setVisibility(View.VISIBLE);
                holder.lin2.setVisibility(View.INVISIBLE);
                holder.lin3.setVisibility(View.GONE);
            }else if(size == 2){
                holder.lin0.setVisibility(View.VISIBLE);
                holder.lin1.setVisibility(View.VISIBLE);
                holder.lin2.setVisibility(View.VISIBLE);
                holder.lin3.setVisibility(View.GONE);
            }else if(size ==3 ){
                holder.lin0.setVisibility(View.VISIBLE);
                holder.lin1.setVisibility(View.VISIBLE);
                holder.lin2.setVisibility(View.VISIBLE);
                holder.lin3.setVisibility(View.GONE);
            }

            // Slots are filled in order 0 to 3. An exception in one slot skips the slots after it.
            setData(holder.name0,holder.price0,holder.image0,holder.zheImageView0,holder.lin0,position,0);
            setData(holder.name1,holder.price1,holder.image1,holder.zheImageView1,holder.lin1,position,1);
            setData(holder.name2,holder.price2,holder.image2,holder.zheImageView2,holder.lin2,position,2);
            setData(holder.name3,holder.price3,holder.image3,holder.zheImageView3,holder.lin3,position,3);
        } catch (Exception e) {
            Log.e("myp", e.toString());
        }

        // The page is returned even when binding failed, so the pager still tracks the view added
        // above.
        return pageViews.get(position);

    }

    /**
     * Fills slot (0 to 3) of page from row page modulo the page count. For example, with
     * 3 pages, page 4 reads row 1. A null goods entry hides the slot but keeps its space.
     */
    private  void  setData(TextView name,TextView price,ImageView image,ImageView zheImageView,LinearLayout lin,int page,int slot){

        int row = page % pageViews.size();
        List<InternalGoods> internalGoods = list.get(row);
        // Throws when the row holds fewer than slot + 1 entries, for example slot 3 in a row of
        // three.
        InternalGoods goods = internalGoods.get(slot);
        if (goods != null){
            name.setText(StringUtils.disposeEmpty(goods.goods_name, ""));
            price.setText(StringUtils.disposeEmpty(goods.shop_price_unit, ""));
            if (StringUtils.isEmpty(goods.main_img)){
                lin.setVisibility(View.GONE);
            }else {
                lin.setVisibility(View.VISIBLE);
                // Stores the image URL in the view's tag before loading it.
                image.setTag(StringUtils.disposeEmpty(goods.main_img, ""));
                // The default loading image is configured on the BitmapUtils instance itself, so
                // it also applies to the activity image display below.
                bitmapUtils.configDefaultLoadingImage(R.drawable.default_bign_bg);
                bitmapUtils.display(image, StringUtils.disposeEmpty(goods.main_img, ""));
            }

            if(StringUtils.isEmpty(goods.activity_img)){
                zheImageView.setVisibility(View.INVISIBLE);
            }else {
                zheImageView.setVisibility(View.VISIBLE);
                zheImageView.setTag(StringUtils.disposeEmpty(goods.activity_img, ""));
                bitmapUtils.display(zheImageView, StringUtils.disposeEmpty(goods.activity_img, ""));
            }
            // 点击商品事件
            lin.setOnClickListener(new myOnClickListener(slot,StringUtils.disposeEmpty(goods.goods_id, "")));
            lin.setVisibility(View.VISIBLE);
        }else {
            lin.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, so restoreState has nothing to read.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }


    /**
     * Resolves the four slots' views once per bind. Suffixes 0 to 3 match the slot numbers passed
     * to setData.
     */
    class ViewHolder {
        private TextView name0, name1, name2, name3, price0, price1, price2, price3;
        private ImageView image0, image1, image2, image3;
        private ImageView zheImageView0, zheImageView1, zheImageView2, zheImageView3;
        private LinearLayout lin0, lin1, lin2, lin3;

        public ViewHolder(View view) {
            name0 = (TextView) view.findViewById(R.id.supermarketpage_comment_name_tv0);
            name1 = (TextView) view.findViewById(R.id.supermarketpage_comment_name_tv1);
            name2 = (TextView) view.findViewById(R.id.supermarketpage_comment_name_tv2);
            name3 = (TextView) view.findViewById(R.id.supermarketpage_comment_name_tv3);
            price0 = (TextView) view.findViewById(R.id.supermarketpage_comment_price_tv0);
            price1 = (TextView) view.findViewById(R.id.supermarketpage_comment_price_tv1);
            price2 = (TextView) view.findViewById(R.id.supermarketpage_comment_price_tv2);
            price3 = (TextView) view.findViewById(R.id.supermarketpage_comment_price_tv3);
            image0 = (ImageView) view.findViewById(R.id.supermarketpage_comment_ImageView0);
            image1 = (ImageView) view.findViewById(R.id.supermarketpage_comment_ImageView1);
            image2 = (ImageView) view.findViewById(R.id.supermarketpage_comment_ImageView2);
            image3 = (ImageView) view.findViewById(R.id.supermarketpage_comment_ImageView3);
            zheImageView0 = (ImageView) view.findViewById(R.id.zheImageView0);
            zheImageView1 = (ImageView) view.findViewById(R.id.zheImageView1);
            zheImageView2 = (ImageView) view.findViewById(R.id.zheImageView2);
            zheImageView3 = (ImageView) view.findViewById(R.id.zheImageView3);
            lin0 = (LinearLayout) view.findViewById(R.id.item_supermarketpage_lin0);
            lin1 = (LinearLayout) view.findViewById(R.id.item_supermarketpage_lin1);
            lin2 = (LinearLayout) view.findViewById(R.id.item_supermarketpage_lin2);
            lin3 = (LinearLayout) view.findViewById(R.id.item_supermarketpage_lin3);
        }

    }

    /**
     * Click handler for one slot. The goods id is captured when the slot is bound, so a page that
     * is bound again gets a new listener with the current id.
     */
    class myOnClickListener implements View.OnClickListener{
        String goods_id;
        int posttion;

        myOnClickListener(int postion,String goods_id){
            this.goods_id = goods_id;
            posttion = postion;
        }

        @Override
        public void onClick(View v) {
            // An empty id is only logged, and no detail screen opens.
            if(!StringUtils.isEmpty(goods_id)){
                ctx.intoGoodsDetail(goods_id);
            }else {
                Log.i("myp", "goods_id  is  null");
            }
        }
    }
}
