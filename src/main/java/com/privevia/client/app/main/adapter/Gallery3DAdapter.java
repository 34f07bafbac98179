/*
 * Supplies poster images from AdvBean entries to a Gallery, using ImageViews built ahead of time
 * rather than in each getView call. After setPosterList, createImageView must be called to rebuild
 * ivList, with one ImageView per poster loaded through the shared BitmapUtils. getView then
 * returns the stored view for the position. getScale gives a size factor that halves for each unit
 * of offset, and readBitMap decodes a raw resource into a lower-memory bitmap.
 */
package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.appindex.AdvBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Gallery3DAdapter extends BaseAdapter {
    private List<AdvBean> posterList;
    private Context context;

    private List<ImageView> ivList;
    int mGalleryItemBackground;
    /**
     * Each poster view is 320 pixels wide and fills the gallery's height.
     */
    Gallery.LayoutParams lp = new Gallery.LayoutParams(320, Gallery.LayoutParams.FILL_PARENT);
    private BitmapUtils bitmapUtils;

    public Gallery3DAdapter(Context context, BitmapUtils bitmapUtils) {
        this.context = context;
        ivList = new ArrayList<>();
        this.bitmapUtils = bitmapUtils;
    }

    public List<AdvBean> getPosterList() {
        return posterList;
    }

    public void setPosterList(List<AdvBean> posterList) {
        this.posterList = posterList;
    }

    @Override
    public int getCount() {
        return posterList == null ? 0 : posterList.size();
    }

    @Override
    public AdvBean getItem(int position) {
        return posterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void createImageView() {
        if (ivList != null) {
            ivList.clear();
        }
        for (int i = 0; i < getCount(); i++) {
            AdvBean adv = getItem(i);
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iv.setBackgroundResource(R.drawable.default_bign_bg);
            iv.setLayoutParams(lp);
            // This sets the loading image on the shared BitmapUtils, so it also applies to later
            // display calls made through that instance.
            bitmapUtils.configDefaultLoadingImage(R.drawable.default_small_bg);
            bitmapUtils.display(iv, adv.img);
            ivList.add(iv);
        }
    }

    /**
     * RGB_565 uses two bytes per pixel instead of the four used by ARGB_8888. The stream is closed
     * in finally even if decoding throws, and a failure to close is ignored.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns the prebuilt view and ignores convertView. The position must be below ivList's
        // size, so createImageView has to run after each setPosterList.
        return ivList.get(position);
    }

    /**
     * An offset of 0 gives 1, an offset of 1 or -1 gives 0.5, and an offset of 2 gives 0.25.
     */
    public float getScale(boolean focused, int offset) {
        /* Formula: 1 / (2 ^ |offset|) */
        return Math.max(0, 1.0f / (float) Math.pow(2, Math.abs(offset)));
    }

}
