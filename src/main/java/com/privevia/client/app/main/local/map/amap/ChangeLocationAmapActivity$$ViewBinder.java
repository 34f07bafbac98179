/*
 * Binds the activity's views and click handlers by resource ID, in place of reflection at run
 * time. bind looks each required view up in the source, casts it into its matching field on the
 * target and, for four of the views, attaches a listener that forwards the click to a handler
 * method on the target. Two of those views, the location row and the search button, get only a
 * listener and no field. unbind clears exactly the eight fields that bind set; it does not remove
 * the listeners.
 */
package com.privevia.client.app.main.local.map.amap;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;

public class ChangeLocationAmapActivity$$ViewBinder<T extends ChangeLocationAmapActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the description string when the ID is
        // missing from the layout, so a renamed layout ID breaks binding at once rather than
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.downImage, "field 'downImage'");
        target.downImage = finder.castView(view, R.id.downImage, "field 'downImage'");
        view = finder.findRequiredView(source, R.id.listView1, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView1, "field 'listView'");
        view = finder.findRequiredView(source, R.id.searchLin, "field 'searchLin'");
        target.searchLin = finder.castView(view, R.id.searchLin, "field 'searchLin'");
        view = finder.findRequiredView(source, R.id.searchKey_input, "field 'searchKey_input'");
        target.searchKey_input = finder.castView(view, R.id.searchKey_input, "field 'searchKey_input'");
        // This one view serves as both a field and a click target, so the description names both
        // and the same view object gets cast and then gets a listener.
        view = finder.findRequiredView(source, R.id.cityLIin, "field 'cityLIin' and method 'cityClick'");
        target.cityLIin = finder.castView(view, R.id.cityLIin, "field 'cityLIin'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been handled, so a quick double tap opens the city dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.cityClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'returnView'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.returnView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cityTv, "field 'cityTv'");
        target.cityTv = finder.castView(view, R.id.cityTv, "field 'cityTv'");
        view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
        target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
        // No field is declared for this view, so only the listener is attached and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.location_layout, "method 'toLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.toLocation(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.changeSearchSure, "method 'searchSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.searchSure(p0);
            }
        });
    }

    /**
     * Only fields are nulled here; the listeners set in bind stay on the views and still reference
     * the target through the anonymous classes.
     */
    @Override public void unbind(T target) {
        target.downImage = null;
        target.listView = null;
        target.searchLin = null;
        target.searchKey_input = null;
        target.cityLIin = null;
        target.left_button = null;
        target.cityTv = null;
        target.top_title_content = null;
    }
}
