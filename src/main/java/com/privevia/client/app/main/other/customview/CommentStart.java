/*
 * Five-star rating control inflated from start_layout. Tapping the nth star paints stars one to n
 * with redstar and the rest with huistar and records n, which getCommentNum returns. setStart
 * paints a given rating for display only, and cencelListener removes the tap handlers so the stars
 * become read-only. setStart never changes the recorded number.
 */
package com.privevia.client.app.main.other.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privevia.client.app.main.R;

public class CommentStart extends LinearLayout implements View.OnClickListener{
	
	private ImageView start1,start2,start3,start4,start5;
	/**
	 * Rating chosen by tapping, 1 to 5; 0 until a star is tapped.
	 */
	private int num=0;
	
	public CommentStart(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public CommentStart(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * Returns 0 when the user has not tapped any star, even after setStart has painted a rating.
	 */
	public int getCommentNum(){
		return num;
	}
	
	/**
	 * After this, taps no longer change the stars or the recorded number; nothing here re-attaches
	 * the handlers.
	 */
	public void cencelListener(){
		start1.setOnClickListener(null);
		start2.setOnClickListener(null);
		start3.setOnClickListener(null);
		start4.setOnClickListener(null);
		start5.setOnClickListener(null);
	}
	
	public void setStart(String numberStr){
		// A null or non-numeric string makes Integer.valueOf throw NumberFormatException; numbers
		// outside 1 to 5 leave the stars as they are.
		int number=Integer.valueOf(numberStr);
		
		switch (number) {
		case 1:
			start1.setImageResource(R.drawable.redstar);
			start2.setImageResource(R.drawable.huistar);
			start3.setImageResource(R.drawable.huistar);
			start4.setImageResource(R.drawable.huistar);
			start5.setImageResource(R.drawable.huistar);
			break;
		case 2:
			start1.setImageResource(R.drawable.redstar);
			start2.setImageResource(R.drawable.redstar);
			start3.setImageResource(R.drawable.huistar);
			start4.setImageResource(R.drawable.huistar);
			start5.setImageResource(R.drawable.huistar);
			break;
		case 3:
			start1.setImageResource(R.drawable.redstar);
			start2.setImageResource(R.drawable.redstar);
			start3.setImageResource(R.drawable.redstar);
			start4.setImageResource(R.drawable.huistar);
			start5.setImageResource(R.drawable.huistar);
			break;
		case 4:
			start1.setImageResource(R.drawable.redstar);
			start2.setImageResource(R.drawable.redstar);
			start3.setImageResource(R.drawable.redstar);
			start4.setImageResource(R.drawable.redstar);
			start5.setImageResource(R.drawable.huistar);
			break;
		case 5:
			start1.setImageResource(R.drawable.redstar);
			start2.setImageResource(R.drawable.redstar);
			start3.setImageResource(R.drawable.redstar);
			start4.setImageResource(R.drawable.redstar);
			start5.setImageResource(R.drawable.redstar);
			break;
		default:
			break;
		}
		
	}
	
	private void initView(Context context){
		View view=inflate(context, R.layout.start_layout, null);
		start1=(ImageView) view.findViewById(R.id.startIv1);
		start2=(ImageView) view.findViewById(R.id.startIv2);
		start3=(ImageView) view.findViewById(R.id.startIv3);
		start4=(ImageView) view.findViewById(R.id.startIv4);
		start5=(ImageView) view.findViewById(R.id.startIv5);
		// The inflated layout is added as a child, so the stars found in it are the ones onClick
		// matches by id.
		addView(view);
		
		start1.setOnClickListener(this);
		start2.setOnClickListener(this);
		start3.setOnClickListener(this);
		start4.setOnClickListener(this);
		start5.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Each case repaints all five stars, so no earlier state shows through; tapping the star
		// that matches the current rating does nothing, e.g. tapping star 3 twice repaints only
		// once.
		switch (view.getId()) {
		case R.id.startIv1:
			if(num!=1){
				start1.setImageResource(R.drawable.redstar);
				start2.setImageResource(R.drawable.huistar);
				start3.setImageResource(R.drawable.huistar);
				start4.setImageResource(R.drawable.huistar);
				start5.setImageResource(R.drawable.huistar);
				num=1;
			}
			break;
		case R.id.startIv2:
			if(num!=2){
				start1.setImageResource(R.drawable.redstar);
				start2.setImageResource(R.drawable.redstar);
				start3.setImageResource(R.drawable.huistar);
				start4.setImageResource(R.drawable.huistar);
				start5.setImageResource(R.drawable.huistar);
				num=2;
			}
			break;
		case R.id.startIv3:
			if(num!=3){
				start1.setImageResource(R.drawable.redstar);
				start2.setImageResource(R.drawable.redstar);
				start3.setImageResource(R.drawable.redstar);
				start4.setImageResource(R.drawable.huistar);
				start5.setImageResource(R.drawable.huistar);
				num=3;
			}
			break;
		case R.id.startIv4:
			if(num!=4){
				start1.setImageResource(R.drawable.redstar);
				start2.setImageResource(R.drawable.redstar);
				start3.setImageResource(R.drawable.redstar);
				start4.setImageResource(R.drawable.redstar);
				start5.setImageResource(R.drawable.huistar);
				num=4;
			}
			break;
		case R.id.startIv5:
			if(num!=5){
				start1.setImageResource(R.drawable.redstar);
				start2.setImageResource(R.drawable.redstar);
				start3.setImageResource(R.drawable.redstar);
				start4.setImageResource(R.drawable.redstar);
				start5.setImageResource(R.drawable.redstar);
				num=5;
			}
			break;
		default:
			
			break;
		}
	}

}
