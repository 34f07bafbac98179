/*
 * Binds the address-editing screen's views to the activity's fields by id and attaches debounced
 * click listeners that forward taps to the activity's handlers: delete, back, confirm, open map
 * and cancel. Eight views are kept in fields. The map entry and the cancel button get only
 * listeners. unbind clears the eight stored fields afterwards, and ButterKnife's findRequiredView
 * throws when a listed id is missing from the layout.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.app.center.view.NoEmojiEditText;

public class ChangeAdressActivity$$ViewBinder<T extends ChangeAdressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jiedaoEditText, "field 'jiedaoEditText'");
    target.jiedaoEditText = finder.castView(view, R.id.jiedaoEditText, "field 'jiedaoEditText'");
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.nameEditText, "field 'nameEditText'");
    // The id is adressTextView, but the field it fills is addressTextView.
    view = finder.findRequiredView(source, R.id.adressTextView, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, R.id.adressTextView, "field 'addressTextView'");
    // The top-right button is both stored and wired to deleteAddress, so its visibility and its
    // click share one view.
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'deleteAddress'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.deleteAddress(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.phoneEditText, "field 'phoneEditText'");
    target.phoneEditText = finder.castView(view, R.id.phoneEditText, "field 'phoneEditText'");
    // The back button is stored and also closes the screen through leftOnClick.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'leftOnClick'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.leftOnClick(p0);
        }
      });
    // The confirm button is stored and sends the save through querenOnClick.
    view = finder.findRequiredView(source, R.id.querenButton, "field 'querenButton' and method 'querenOnClick'");
    target.querenButton = finder.castView(view, R.id.querenButton, "field 'querenButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.querenOnClick(p0);
        }
      });
    // The map entry and the cancel button are looked up only to attach listeners, so unbind leaves
    // them alone.
    view = finder.findRequiredView(source, R.id.to_map_getaddress, "method 'toMapGetAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toMapGetAddress(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cancelButton, "method 'cancelOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelOnClick(p0);
        }
      });
  }

  /**
   * Nulls the eight stored fields; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.jiedaoEditText = null;
    target.nameEditText = null;
    target.addressTextView = null;
    target.right_button = null;
    target.top_title_content = null;
    target.phoneEditText = null;
    target.left_button = null;
    target.querenButton = null;
  }
}
