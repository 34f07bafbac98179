/*
 * Connects PersonalCenterActivity's fields and click handlers to the views found in whatever
 * source ButterKnife's Finder searches. bind runs one fixed sequence. Each id is looked up with
 * findRequiredView, cast to the field's declared type with castView and stored on the target. Ids
 * that have handlers also get a DebouncingOnClickListener that passes the clicked view on to a
 * target method: fifteen ids go to the shared OnClick switch, three to the wait* order shortcuts
 * and one to weChatC. unbind clears the eighteen stored references but leaves every listener
 * attached to its view.
 */
package com.privevia.client.app.main.center.personal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.other.customview.BottomAdvLayout;

/**
 * T is bounded by the activity class, so a subclass of PersonalCenterActivity can be bound too;
 * the binder keeps no state of its own between calls.
 */
public class PersonalCenterActivity$$ViewBinder<T extends com.privevia.client.app.main.center.personal.PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings are used only in the error raised when an id cannot be found or cast.
   * bind therefore stops at the first bad view, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listeners below reach the activity through the
    // final target, not through this variable, so overwriting it later does not change what an
    // earlier listener calls.
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source.
    // castView fails when the found view is not an ImageView, the type of shareImg.
    view = finder.findRequiredView(source, R.id.shareImg, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.shareImg, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottomLayout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.order_numTv, "field 'order_numTv'");
    target.order_numTv = finder.castView(view, R.id.order_numTv, "field 'order_numTv'");
    view = finder.findRequiredView(source, R.id.wait_moneyTv, "field 'wait_moneyTv'");
    target.wait_moneyTv = finder.castView(view, R.id.wait_moneyTv, "field 'wait_moneyTv'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.shop_numTv, "field 'shop_numTv'");
    target.shop_numTv = finder.castView(view, R.id.shop_numTv, "field 'shop_numTv'");
    view = finder.findRequiredView(source, R.id.save_timeTv, "field 'save_timeTv'");
    target.save_timeTv = finder.castView(view, R.id.save_timeTv, "field 'save_timeTv'");
    view = finder.findRequiredView(source, R.id.wait_receiptTv, "field 'wait_receiptTv'");
    target.wait_receiptTv = finder.castView(view, R.id.wait_receiptTv, "field 'wait_receiptTv'");
    view = finder.findRequiredView(source, R.id.integral_lable, "field 'integral_lable'");
    target.integral_lable = finder.castView(view, R.id.integral_lable, "field 'integral_lable'");
    view = finder.findRequiredView(source, R.id.balance_lable, "field 'balance_lable'");
    target.balance_lable = finder.castView(view, R.id.balance_lable, "field 'balance_lable'");
    view = finder.findRequiredView(source, R.id.save_moneyTv, "field 'save_moneyTv'");
    target.save_moneyTv = finder.castView(view, R.id.save_moneyTv, "field 'save_moneyTv'");
    // right_button is both stored and given a listener, so its description names the field and the
    // method weChatC. A lookup failure then reports both uses.
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'weChatC'");
    target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
    // This debouncing drops a second click that arrives before the listener re-enables itself. It
    // is separate from the two-second isFastClick check that weChatC applies on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.weChatC(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_view_lin, "field 'person_view_lin'");
    target.person_view_lin = finder.castView(view, R.id.person_view_lin, "field 'person_view_lin'");
    // left_button is stored and also routed to OnClick. The switch there finishes the activity for
    // this id.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'OnClick'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // level_img is bound as an ImageView. showInfo loads the member's level picture into it by
    // URL.
    view = finder.findRequiredView(source, R.id.level_img, "field 'level_img'");
    target.level_img = finder.castView(view, R.id.level_img, "field 'level_img'");
    view = finder.findRequiredView(source, R.id.wait_commentTv, "field 'wait_commentTv'");
    target.wait_commentTv = finder.castView(view, R.id.wait_commentTv, "field 'wait_commentTv'");
    view = finder.findRequiredView(source, R.id.order_count_lable, "field 'order_count_lable'");
    target.order_count_lable = finder.castView(view, R.id.order_count_lable, "field 'order_count_lable'");
    // login_tel is the last field assigned here. The views from here on are bound for clicks only
    // and are never stored on the target.
    view = finder.findRequiredView(source, R.id.login_tel, "field 'login_tel'");
    target.login_tel = finder.castView(view, R.id.login_tel, "field 'login_tel'");
    // Views bound only for a listener get no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.wait_commentLayout, "method 'waitCommentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.waitCommentClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wait_moneyLayout, "method 'waitMoneyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.waitMoneyClick(p0);
      }
    });
    // From here through depositLayout, every id goes to the same OnClick method, which tells them
    // apart by v.getId(). An id wired here with no matching case in that switch would click
    // without effect.
    view = finder.findRequiredView(source, R.id.integral_Layout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.balance_layout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orderLayout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_manager_lable, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.update_password_lable, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedbackLayout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.helpLayout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aboutLayout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myredpacket, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_Collection, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_exit_lable, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // call_service_line routes to OnClick. The switch offers a phone call only when a SIM check
    // passes.
    view = finder.findRequiredView(source, R.id.call_service_line, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tdc_lable, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.depositLayout, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // wait_receiptLayout has its own handler. It and the other two wait* layouts open the same
    // order screen, each with a different order_type value.
    view = finder.findRequiredView(source, R.id.wait_receiptLayout, "method 'waitReceiptClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.waitReceiptClick(p0);
      }
    });
  }

  /**
   * unbind nulls exactly the eighteen fields that bind assigned, in the same order. It removes no
   * click listener, so the views keep their references to target.
   */
  @Override public void unbind(T target) {
    target.shareImg = null;
    target.bottomLayout = null;
    target.order_numTv = null;
    target.wait_moneyTv = null;
    target.top_title_content = null;
    target.shop_numTv = null;
    target.save_timeTv = null;
    target.wait_receiptTv = null;
    target.integral_lable = null;
    target.balance_lable = null;
    target.save_moneyTv = null;
    target.right_button = null;
    target.person_view_lin = null;
    target.left_button = null;
    target.level_img = null;
    target.wait_commentTv = null;
    target.order_count_lable = null;
    target.login_tel = null;
  }
}
