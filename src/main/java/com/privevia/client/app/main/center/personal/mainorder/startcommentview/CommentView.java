/*
 * Shows a rating as a row of stars, or the text "未评论" when the score is zero or below. The
 * constructor builds a text label and a StartsView from the public size, color and count fields.
 * It adds both children and hides them. A later setCommentCount call then picks which one is
 * visible. The int and String overloads run the same branch, and the String form parses the score
 * first.
 */
package com.privevia.client.app.main.center.personal.mainorder.startcommentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.client.app.main.R;

/*
* 评论内容
* */
public class CommentView extends LinearLayout{
    private Context context;
    /**
     * Field initializers run right after super(), so initChildView sees the defaults: text size
     * 16, star size 22 and five stars. Changing those fields after construction does not touch the
     * children already built. The text view is added first, so it sits left of the stars.
     */
    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化自控件
        initChildView(context, attrs);
        //添加自控件
        this.addView(textView);
        this.addView(startsView);
        //设置控件的居中
        this.setGravity(Gravity.CENTER_VERTICAL);
    }
    private StartsView startsView;
    private TextView textView;
    private void initChildView(Context context, AttributeSet attrs) {
        this.context = context;
        //初始化未评论的显示方式
        this.textView = new TextView(context);
        this.textView.setText("未评论");
        //设置未评论的字体大小
        this.textView.setTextSize(getSize(textSize));
        //设置未评论的字体颜色
        this.textView.setTextColor(this.getResources().getColor(textColor));
        //初始化星星的评论
        this.startsView = new StartsView(context, attrs);
        //设置星星的大小
        this.startsView.setStartSize(getSize(startSize));
        //设置星星的个数
        this.startsView.setStarts(starts);
        //隐藏未评论和星星
        this.textView.setVisibility(GONE);
        // Both children start GONE, so the row is empty until setCommentCount is called.
        this.startsView.setVisibility(GONE);
    }
    /*
    * 字体大小
    * */
    public int textSize = 16;
    /*
    * 字体颜色
    * */
    public int textColor = R.color.red_color;
    /*
    * 星星的大小
    * */
    public int startSize = 22;
    /*
    * 星星的个数
    * */
    public int starts = 5;
    /*
    * 设置评论等级
    * */
    public void setCommentCount(int count){
        // Example: a count of 3 shows the star row with its first three stars visible, while 0 or
        // -2 shows the text instead.
        if(count > 0){
            //设置未评论的隐藏
            this.textView.setVisibility(GONE);
            //设置星星的显示
            this.startsView.setVisibility(View.VISIBLE);
            //显示填充多少个星星数
            this.startsView.showStarts(count);
        }else {
            //如果未评论
            this.startsView.setVisibility(GONE);
            this.textView.setVisibility(View.VISIBLE);
            this.textView.setText("未评论");
        }
    }
    /*
   * 设置评论
   * */
    public void setCommentCount(String score){
        // A null, empty or non-integer score such as "4.5" throws NumberFormatException before any
        // visibility changes.
        int count = Integer.parseInt(score);
        if(count > 0){
            //设置未评论的隐藏
            this.textView.setVisibility(GONE);
            //设置星星的显示
            this.startsView.setVisibility(View.VISIBLE);
            //显示填充多少个星星数
            this.startsView.showStarts(count);
        }else {
            //如果未评论
            this.startsView.setVisibility(GONE);
            this.textView.setVisibility(View.VISIBLE);
            this.textView.setText("未评论");
        }
    }
    /*
    * 大小原样返回
    * */
    private int getSize(int size){
        return size;
    }
}
