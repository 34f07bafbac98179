/*
 * Binds the rating screen's views to CommentActivity's fields through ButterKnife's ViewBinder
 * contract. bind looks up nine views by id and casts each into its field. Only left_button also
 * gets a debounced click listener, which calls backClick. unbind sets the fields back to null.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class CommentActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.mainorder.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id massComent and the field massComment are spelled differently. Only the id has
    // to match the layout.
    view = finder.findRequiredView(source, R.id.massComent, "field 'massComment'");
    target.massComment = finder.castView(view, R.id.massComent, "field 'massComment'");
    // left_button is both stored as leftBtn and wired to backClick.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftBtn' and method 'backClick'");
    target.leftBtn = finder.castView(view, R.id.left_button, "field 'leftBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.backClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.serviceComent, "field 'serviceComment'");
    target.serviceComment = finder.castView(view, R.id.serviceComent, "field 'serviceComment'");
    view = finder.findRequiredView(source, R.id.reason_textView, "field 'reason_textView'");
    target.reason_textView = finder.castView(view, R.id.reason_textView, "field 'reason_textView'");
    view = finder.findRequiredView(source, R.id.speedComent, "field 'speedComment'");
    target.speedComment = finder.castView(view, R.id.speedComent, "field 'speedComment'");
    // The EditText with id liyouEditText is stored in reasonEt.
    view = finder.findRequiredView(source, R.id.liyouEditText, "field 'reasonEt'");
    target.reasonEt = finder.castView(view, R.id.liyouEditText, "field 'reasonEt'");
    view = finder.findRequiredView(source, R.id.reasonTV, "field 'reasonTV'");
    target.reasonTV = finder.castView(view, R.id.reasonTV, "field 'reasonTV'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.top_title_content, "field 'titleTv'");
    // confirmBtn is only stored. The activity attaches its click listener itself in onCreate.
    view = finder.findRequiredView(source, R.id.tijiaoButton, "field 'confirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.tijiaoButton, "field 'confirmBtn'");
  }

  /**
   * Clears the nine fields set in bind. The listener on left_button stays attached.
   */
  @Override public void unbind(T target) {
    target.massComment = null;
    target.leftBtn = null;
    target.serviceComment = null;
    target.reason_textView = null;
    target.speedComment = null;
    target.reasonEt = null;
    target.reasonTV = null;
    target.titleTv = null;
    target.confirmBtn = null;
  }
}
