/*
 * Connects RewardActivity's views and click handlers to the activity. bind finds each view by its
 * resource id in the given source, casts it to the field's widget type and stores it on the
 * target. It also attaches click listeners that forward to the target's handler methods, and
 * unbind clears the stored view fields. bind must run before any field or handler is used.
 */
package com.privevia.client.app.main.center.personal.reward;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class RewardActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.reward.RewardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView reports a missing id instead of returning null, and the quoted text names
    // the field or method in that report; castView uses the same text if the view has another
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.tipImg, "field 'tipImg'");
    target.tipImg = (ImageView) finder.castView(view, R.id.tipImg, "field 'tipImg'");
    view = finder.findRequiredView(source, R.id.faceImg, "field 'faceImg'");
    target.faceImg = (ImageView) finder.castView(view, R.id.faceImg, "field 'faceImg'");
    view = finder.findRequiredView(source, R.id.contextLv, "field 'contextLv'");
    target.contextLv = (ListView) finder.castView(view, R.id.contextLv, "field 'contextLv'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = (TextView) finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.reward_rightTv, "field 'reward_rightTv' and method 'rewardInPenaltyOnClick'");
    target.reward_rightTv = (TextView) finder.castView(view, R.id.reward_rightTv, "field 'reward_rightTv'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rewardInPenaltyOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_Button, "field 'reward_Button' and method 'rewardOnClick'");
    target.reward_Button = (Button) finder.castView(view, R.id.reward_Button, "field 'reward_Button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rewardOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_leftTv, "field 'reward_leftTv' and method 'reward_leftTvOnClick'");
    target.reward_leftTv = (TextView) finder.castView(view, R.id.reward_leftTv, "field 'reward_leftTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reward_leftTvOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tipLin, "field 'tipLin'");
    target.tipLin = (LinearLayout) finder.castView(view, R.id.tipLin, "field 'tipLin'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    // left_button has no field on the activity, only a click handler, so it is looked up without a
    // cast or assignment.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are nulled; the click listeners set in bind stay on their views.
    target.tipImg = null;
    target.faceImg = null;
    target.contextLv = null;
    target.tipTv = null;
    target.reward_rightTv = null;
    target.reward_Button = null;
    target.reward_leftTv = null;
    target.tipLin = null;
    target.top_title_content = null;
  }
}
