/*
 * Connects TradeMarkActivity's view fields and click handlers to its inflated layout for
 * ButterKnife. bind looks up each id in the source, casts it into the matching field of the
 * target, and attaches debounced click listeners for the favourite checkbox and the back button.
 * unbind clears the same eleven fields. Every lookup is required, so bind only works once the
 * layout holding all these ids has been set.
 */
package com.privevia.client.app.main.brands;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class TradeMarkActivity$$ViewBinder<T extends TradeMarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes the same two steps: findRequiredView resolves the id and reports the quoted
   * description if the layout lacks it, then castView converts the view to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.search_gridview, "field 'search_gridview'");
    target.search_gridview = finder.castView(view, R.id.search_gridview, "field 'search_gridview'");
    view = finder.findRequiredView(source, R.id.collection_checked, "field 'collection_checked' and method 'brandsCollection'");
    target.collection_checked = finder.castView(view, R.id.collection_checked, "field 'collection_checked'");
    // The checkbox is both a field and a click source. Its listener passes the tapped view to
    // brandsCollection, and DebouncingOnClickListener drops taps that come too quickly after the
    // previous one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.brandsCollection(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.have_data_layout, "field 'have_data_layout'");
    target.have_data_layout = finder.castView(view, R.id.have_data_layout, "field 'have_data_layout'");
    view = finder.findRequiredView(source, R.id.screenTextView, "field 'screenTextView'");
    target.screenTextView = finder.castView(view, R.id.screenTextView, "field 'screenTextView'");
    view = finder.findRequiredView(source, R.id.screentLayout, "field 'screentLayout'");
    target.screentLayout = finder.castView(view, R.id.screentLayout, "field 'screentLayout'");
    view = finder.findRequiredView(source, R.id.artnumImageView, "field 'artnumImageView'");
    target.artnumImageView = finder.castView(view, R.id.artnumImageView, "field 'artnumImageView'");
    view = finder.findRequiredView(source, R.id.screenLayout, "field 'screenLayout'");
    target.screenLayout = finder.castView(view, R.id.screenLayout, "field 'screenLayout'");
    view = finder.findRequiredView(source, R.id.brands_no_data, "field 'brands_no_data'");
    target.brands_no_data = finder.castView(view, R.id.brands_no_data, "field 'brands_no_data'");
    view = finder.findRequiredView(source, R.id.brands_products_gridview, "field 'brands_products_gridview'");
    target.brands_products_gridview = finder.castView(view, R.id.brands_products_gridview, "field 'brands_products_gridview'");
    view = finder.findRequiredView(source, R.id.artnumTextView, "field 'artnumTextView'");
    target.artnumTextView = finder.castView(view, R.id.artnumTextView, "field 'artnumTextView'");
    // The back button is looked up only for its click handler. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.left_button, "method 'leftButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.leftButton(p0);
        }
      });
  }

  /**
   * Nulls each field that bind set, so the activity no longer holds references to those views; the
   * click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.top_title_content = null;
    target.search_gridview = null;
    target.collection_checked = null;
    target.have_data_layout = null;
    target.screenTextView = null;
    target.screentLayout = null;
    target.artnumImageView = null;
    target.screenLayout = null;
    target.brands_no_data = null;
    target.brands_products_gridview = null;
    target.artnumTextView = null;
  }
}
