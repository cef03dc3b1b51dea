/*
 * Binds RegisterValidateActivity's title-bar, phone text, captcha, send and next2 views from
 * source by id, and wires back, send and next2 to the activity's one onClick through debouncing
 * listeners. A missing id or a view of the wrong class throws inside the constructor, so the
 * layout must provide all nine. unbind nulls the nine fields, then removes the three listeners
 * from the stored views and drops them.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.zhy.autolayout.AutoFrameLayout;

public class RegisterValidateActivity_ViewBinding<T extends RegisterValidateActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * The three raw views are kept only so that unbind can clear their listeners.
   */
  private View backView;

  private View sendView;

  private View next2View;

  @UiThread
  public RegisterValidateActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Looked up as a plain View first, because the same object receives the listener and is stored
    // in backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so repeated taps on back, send or next2 reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageButton.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", AutoFrameLayout.class);
    // Plain lookups: these views get no listener, so no raw view is stored for them.
    target.retrieveSendVcodeText = Utils.findRequiredViewAsType(source, R.id.retrieve_sendVcode_text, "field 'retrieveSendVcodeText'", AppCompatTextView.class);
    target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", AppCompatEditText.class);
    // send must be found before the activity's initData, which passes it to CountTimerUtil.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", AppCompatTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // next2's enabled state is later switched by the activity's isMeet as the captcha text
    // changes.
    view = Utils.findRequiredView(source, R.id.next2, "field 'next2' and method 'onClick'");
    target.next2 = Utils.castView(view, R.id.next2, "field 'next2'", AppCompatTextView.class);
    next2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field clearing below still reaches the activity.
    T target = this.target;
    super.unbind();

    target.back = null;
    target.title = null;
    target.moreBtn = null;
    target.rightMenu = null;
    target.titleLay = null;
    target.retrieveSendVcodeText = null;
    target.captcha = null;
    target.send = null;
    target.next2 = null;

    // Each stored view has its listener removed and is then nulled, so a second unbind would fail
    // on these calls.
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    next2View.setOnClickListener(null);
    next2View = null;
  }
}
