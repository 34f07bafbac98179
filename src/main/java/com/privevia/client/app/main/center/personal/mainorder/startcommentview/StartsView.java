/*
 * Holds a row of star views inflated from R.layout.view_start and shows the first N of them.
 * setStarts must run before showStarts, because only setStarts inflates and adds the row that
 * showStarts walks. CommentView calls them in that order.
 */
package com.privevia.client.app.main.center.personal.mainorder.startcommentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.privevia.client.app.main.R;

/*
*
* 星星的显示方式
* */
public class StartsView extends LinearLayout {

    private int startSize;
    private LinearLayout startView;
    private Context context;
    public StartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    /*
    * 设置星星的大小
    * */
    public void setStartSize(int size){

    }
    /*
    * 设置星星的个数
    * */
    public void setStarts(int starts){
        //初始化装卸空间的父控件
        this.startView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_start, null);
        //添加到父控件中进行显示
        addView(startView);
    }
    /*
    * 显示多少颗星星
    * */
    public void showStarts(int count) {
        for (int i = 0; i < startView.getChildCount(); i++) {
            // A child at index i stays visible while i < count. For example, a count of 3 over
            // five stars shows indexes 0 to 2 and hides 3 and 4. A count of zero or less hides
            // every star, and a count above the child total shows them all.
            if (i > count - 1) {
                //如果i的个数大于现实的个数
                //隐藏多余的星星
                this.startView.getChildAt(i).setVisibility(GONE);
            } else {
                //显示应该显示的星星
                this.startView.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }
}
