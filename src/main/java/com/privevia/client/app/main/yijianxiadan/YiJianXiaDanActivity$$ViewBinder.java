/*
 * Connects the activity's layout to its fields and click handlers. bind looks up each view by id,
 * casts it into the matching field of the target, and for some ids attaches a debouncing click
 * listener that forwards to the target's handler method; unbind clears the same fields. bind needs
 * the target's content view to be in place, which the activity ensures by calling ButterKnife.bind
 * right after setContentView. Views that only carry a handler (voice, delete, supermarket,
 * keyword, back and time buttons) get no field, so unbind has nothing to clear for them.
 */
package com.privevia.client.app.main.yijianxiadan;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privevia.client.app.main.R;

/**
 * The type parameter lets the same binder serve YiJianXiaDanActivity or a subclass; every field it
 * writes is package-visible on that activity.
 */
public class YiJianXiaDanActivity$$ViewBinder<T extends YiJianXiaDanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses source as the view root and finder to resolve ids. The quoted description is
   * only used in the error raised when a required view is missing or has the wrong type, so it
   * names both the field and any handler bound to that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener set after a lookup always attaches to
    // the view just found.
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // or removed id surfaces at bind time instead of as a later null field.
    view = finder.findRequiredView(source, R.id.text_layout, "field 'text_layout'");
    target.text_layout = finder.castView(view, R.id.text_layout, "field 'text_layout'");
    view = finder.findRequiredView(source, R.id.sendto_textview, "field 'sendto_textview'");
    target.sendto_textview = finder.castView(view, R.id.sendto_textview, "field 'sendto_textview'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.have_address_layout, "field 'have_address_layout'");
    target.have_address_layout = finder.castView(view, R.id.have_address_layout, "field 'have_address_layout'");
    view = finder.findRequiredView(source, R.id.top_viewgroup, "field 'top_viewgroup'");
    target.top_viewgroup = finder.castView(view, R.id.top_viewgroup, "field 'top_viewgroup'");
    view = finder.findRequiredView(source, R.id.top_title_content, "field 'top_title_content'");
    target.top_title_content = finder.castView(view, R.id.top_title_content, "field 'top_title_content'");
    view = finder.findRequiredView(source, R.id.title_lable, "field 'title_lable'");
    target.title_lable = finder.castView(view, R.id.title_lable, "field 'title_lable'");
    // The description mentions the handler too because this id feeds both a field and orderSubmit;
    // a missing view fails before either is set.
    view = finder.findRequiredView(source, R.id.lijixiadan_button, "field 'lijixiadan_button' and method 'orderSubmit'");
    target.lijixiadan_button = finder.castView(view, R.id.lijixiadan_button, "field 'lijixiadan_button'");
    // DebouncingOnClickListener drops a click that follows another too quickly, and target is
    // final so the anonymous listener can call orderSubmit later with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.orderSubmit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yjxd_voice_message_layout, "field 'yjxd_voice_message_layout'");
    target.yjxd_voice_message_layout = finder.castView(view, R.id.yjxd_voice_message_layout, "field 'yjxd_voice_message_layout'");
    view = finder.findRequiredView(source, R.id.shouhuoshijian_button, "field 'shouhuoshijian_button'");
    target.shouhuoshijian_button = finder.castView(view, R.id.shouhuoshijian_button, "field 'shouhuoshijian_button'");
    // castView returns the declared field's type, here a ViewPager, so no explicit cast is
    // written.
    view = finder.findRequiredView(source, R.id.top_viewpager, "field 'top_viewpager'");
    target.top_viewpager = finder.castView(view, R.id.top_viewpager, "field 'top_viewpager'");
    view = finder.findRequiredView(source, R.id.suerpmarket_logo, "field 'suerpmarket_logo'");
    target.suerpmarket_logo = finder.castView(view, R.id.suerpmarket_logo, "field 'suerpmarket_logo'");
    // create_address is both stored and wired to createAddress, which opens the map screen to add
    // an address.
    view = finder.findRequiredView(source, R.id.create_address, "field 'create_address' and method 'createAddress'");
    target.create_address = finder.castView(view, R.id.create_address, "field 'create_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yijianxiadan_layout, "field 'yijianxiadan_layout'");
    target.yijianxiadan_layout = finder.castView(view, R.id.yijianxiadan_layout, "field 'yijianxiadan_layout'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phone_tv'");
    target.phone_tv = finder.castView(view, R.id.phone_tv, "field 'phone_tv'");
    view = finder.findRequiredView(source, R.id.no_address_layout, "field 'no_address_layout'");
    target.no_address_layout = finder.castView(view, R.id.no_address_layout, "field 'no_address_layout'");
    view = finder.findRequiredView(source, R.id.text_message_layout, "field 'text_message_layout'");
    target.text_message_layout = finder.castView(view, R.id.text_message_layout, "field 'text_message_layout'");
    view = finder.findRequiredView(source, R.id.yuyinxiadan_tip_message, "field 'yuyinxiadan_tip_message'");
    target.yuyinxiadan_tip_message = finder.castView(view, R.id.yuyinxiadan_tip_message, "field 'yuyinxiadan_tip_message'");
    view = finder.findRequiredView(source, R.id.yuyinxiadan_foot_tip, "field 'yuyinxiadan_foot_tip'");
    target.yuyinxiadan_foot_tip = finder.castView(view, R.id.yuyinxiadan_foot_tip, "field 'yuyinxiadan_foot_tip'");
    view = finder.findRequiredView(source, R.id.change_address, "field 'change_address' and method 'toChangeAddress'");
    target.change_address = finder.castView(view, R.id.change_address, "field 'change_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toChangeAddress(p0);
      }
    });
    // Tapping the voice player row calls playerVoiceFile, which toggles between playing and
    // pausing the recorded file.
    view = finder.findRequiredView(source, R.id.voice_player_layout, "field 'voice_player_layout' and method 'playerVoiceFile'");
    target.voice_player_layout = finder.castView(view, R.id.voice_player_layout, "field 'voice_player_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playerVoiceFile(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remark_layout, "field 'remark_layout'");
    target.remark_layout = finder.castView(view, R.id.remark_layout, "field 'remark_layout'");
    view = finder.findRequiredView(source, R.id.voice_time_length, "field 'voice_time_length'");
    target.voice_time_length = finder.castView(view, R.id.voice_time_length, "field 'voice_time_length'");
    view = finder.findRequiredView(source, R.id.voice_player_image, "field 'voice_player_image'");
    target.voice_player_image = finder.castView(view, R.id.voice_player_image, "field 'voice_player_image'");
    view = finder.findRequiredView(source, R.id.supermarket_tv, "field 'supermarket_tv'");
    target.supermarket_tv = finder.castView(view, R.id.supermarket_tv, "field 'supermarket_tv'");
    view = finder.findRequiredView(source, R.id.commont_tv, "field 'commont_tv'");
    target.commont_tv = finder.castView(view, R.id.commont_tv, "field 'commont_tv'");
    view = finder.findRequiredView(source, R.id.supermarket_list_layout, "field 'supermarket_list_layout'");
    target.supermarket_list_layout = finder.castView(view, R.id.supermarket_list_layout, "field 'supermarket_list_layout'");
    view = finder.findRequiredView(source, R.id.voice_message_button, "field 'voice_message_button'");
    target.voice_message_button = finder.castView(view, R.id.voice_message_button, "field 'voice_message_button'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
    // From here on the ids carry handlers only; each view is looked up to attach the listener and
    // is not stored on the target.
    view = finder.findRequiredView(source, R.id.voice_button, "method 'voiceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.voiceClick(p0);
      }
    });
    // delete_voice_button goes through deleteVoice, which asks for confirmation before any file is
    // removed.
    view = finder.findRequiredView(source, R.id.delete_voice_button, "method 'deleteVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteVoice(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_supermarket, "method 'changeSupermarket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeSupermarket(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_keyword_button, "method 'textKeywordClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.textKeywordClick(p0);
      }
    });
    // left_button closes the screen through back, which only calls finish.
    view = finder.findRequiredView(source, R.id.left_button, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    // change_time leads to openChooseTime, which opens the time picker only while the network is
    // connected.
    view = finder.findRequiredView(source, R.id.change_time, "method 'openChooseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openChooseTime(p0);
      }
    });
  }

  /**
   * Clears every field bind assigned so the activity no longer holds its views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.text_layout = null;
    target.sendto_textview = null;
    target.name_tv = null;
    target.have_address_layout = null;
    target.top_viewgroup = null;
    target.top_title_content = null;
    target.title_lable = null;
    target.lijixiadan_button = null;
    target.yjxd_voice_message_layout = null;
    target.shouhuoshijian_button = null;
    target.top_viewpager = null;
    target.suerpmarket_logo = null;
    target.create_address = null;
    target.yijianxiadan_layout = null;
    target.phone_tv = null;
    target.no_address_layout = null;
    target.text_message_layout = null;
    target.yuyinxiadan_tip_message = null;
    target.yuyinxiadan_foot_tip = null;
    target.change_address = null;
    target.voice_player_layout = null;
    target.remark_layout = null;
    target.voice_time_length = null;
    target.voice_player_image = null;
    target.supermarket_tv = null;
    target.commont_tv = null;
    target.supermarket_list_layout = null;
    target.voice_message_button = null;
    // unbind only assigns null, so it has no effect on handler-only views and does not need bind
    // to have succeeded.
    target.address_tv = null;
  }
}
