/*
 * Binds the two radio groups, five radio buttons, name field, title and list view of
 * InvoiceInfoActivity by resource id. It attaches debouncing click listeners that forward to
 * changeRadioButton, submitInvoiceButton and returnMethod. Both invoice-type buttons share one
 * handler, so the activity tells them apart only through the clicked view it receives.
 */
package com.privevia.client.app.main.center.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

public class InvoiceInfoActivity$$ViewBinder<T extends InvoiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoiceinfoListView, "field 'invoiceinfoListView'");
    target.invoiceinfoListView = finder.castView(view, R.id.invoiceinfoListView, "field 'invoiceinfoListView'");
    view = finder.findRequiredView(source, R.id.choose_type3, "field 'choose_type3'");
    target.choose_type3 = finder.castView(view, R.id.choose_type3, "field 'choose_type3'");
    view = finder.findRequiredView(source, R.id.choose_type_name, "field 'choose_type_name'");
    target.choose_type_name = finder.castView(view, R.id.choose_type_name, "field 'choose_type_name'");
    view = finder.findRequiredView(source, R.id.choose_type1, "field 'choose_type1'");
    target.choose_type1 = finder.castView(view, R.id.choose_type1, "field 'choose_type1'");
    view = finder.findRequiredView(source, R.id.invoice_name, "field 'invoice_name'");
    target.invoice_name = finder.castView(view, R.id.invoice_name, "field 'invoice_name'");
    // This view serves as a field and as a click source, so the description text names both in
    // case lookup or cast fails.
    view = finder.findRequiredView(source, R.id.regular_invoice, "field 'regular_invoice' and method 'changeRadioButton'");
    target.regular_invoice = finder.castView(view, R.id.regular_invoice, "field 'regular_invoice'");
    // target is final so the anonymous listener can call it. The debouncing base ignores rapid
    // repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.changeRadioButton(p0);
      }
    });
    // Same handler as the personal-invoice button; changeRadioButton reads the clicked button's
    // label to pick the hint.
    view = finder.findRequiredView(source, R.id.company_invoice, "field 'company_invoice' and method 'changeRadioButton'");
    target.company_invoice = finder.castView(view, R.id.company_invoice, "field 'company_invoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.changeRadioButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.invoice_type_choose, "field 'invoice_type_choose'");
    target.invoice_type_choose = finder.castView(view, R.id.invoice_type_choose, "field 'invoice_type_choose'");
    view = finder.findRequiredView(source, R.id.choose_type2, "field 'choose_type2'");
    target.choose_type2 = finder.castView(view, R.id.choose_type2, "field 'choose_type2'");
    // The confirm and left buttons are not stored in fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.confirm_button, "method 'submitInvoiceButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submitInvoiceButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_button, "method 'returnMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returnMethod(p0);
      }
    });
  }

  /**
   * Only the ten view fields are nulled; the click listeners set in bind stay on their views and
   * still reference the target.
   */
  @Override public void unbind(T target) {
    target.invoiceinfoListView = null;
    target.choose_type3 = null;
    target.choose_type_name = null;
    target.choose_type1 = null;
    target.invoice_name = null;
    target.regular_invoice = null;
    target.company_invoice = null;
    target.top_title_content = null;
    target.invoice_type_choose = null;
    target.choose_type2 = null;
  }
}
