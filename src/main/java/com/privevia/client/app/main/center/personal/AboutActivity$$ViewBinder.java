/*
 * Connects AboutActivity's annotated fields and click handler to the inflated views. bind looks up
 * each id as a required view and casts it into the target's field. It wraps the back button's
 * click in a DebouncingOnClickListener that calls leftOnClik. unbind clears both view fields but
 * leaves the click listener on the button.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class AboutActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = (TextView) finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftOnClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.leftOnClik(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.top_title_content = null;
  }
}
