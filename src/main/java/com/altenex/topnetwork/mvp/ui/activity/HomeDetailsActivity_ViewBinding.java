/*
 * Connects HomeDetailsActivity's layout to the activity: the constructor looks up each view by id,
 * stores it in the matching field, and routes the clicks of six views to the activity's onClick.
 * unbind reverses this by clearing the fields and detaching the listeners. The base class binding
 * runs first in both directions, so the title-bar views it manages are bound before this class's
 * own views.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeDetailsActivity_ViewBinding<T extends HomeDetailsActivity> extends BacksActivity_ViewBinding<T> {
  /**
   * Each click-bound view is kept here only so that unbind can later remove its listener.
   */
  private View backView;

  private View imgSearchView;

  private View imgDeleteView;

  private View imgNodataView;

  private View llServerOneView;

  private View imgView;

  @UiThread
  public HomeDetailsActivity_ViewBinding(final T target, View source) {
    // The base binding runs before any lookup here.
    super(target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in a short burst and forwards
    // the rest to onClick with the clicked view, and onClick then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast to their declared type in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageButton.class);
    target.rightMenu = Utils.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", TextView.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", AutoFrameLayout.class);
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", ConvenientBanner.class);
    target.txtServer = Utils.findRequiredViewAsType(source, R.id.txt_server, "field 'txtServer'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoLinearLayout.class);
    target.edtServer = Utils.findRequiredViewAsType(source, R.id.edt_server, "field 'edtServer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRecentNodata = Utils.findRequiredViewAsType(source, R.id.rl_recent_nodata, "field 'rlRecentNodata'", AutoRelativeLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", AutoRelativeLayout.class);
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txtNodata'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.txtLine = Utils.findRequiredViewAsType(source, R.id.txt_line, "field 'txtLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlErrorNodata = Utils.findRequiredViewAsType(source, R.id.rl_error_nodata, "field 'rlErrorNodata'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_nodata, "field 'imgNodata' and method 'onClick'");
    target.imgNodata = Utils.castView(view, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    imgNodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", AutoLinearLayout.class);
    // ll_server_one and img have no activity field; only their listener is bound, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_server_one, "method 'onClick'");
    llServerOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read into a local before super.unbind runs, and the clearing below uses only that
    // local.
    T target = this.target;
    super.unbind();

    // Every field set in the constructor is nulled so the activity no longer holds its views.
    target.back = null;
    target.title = null;
    target.moreBtn = null;
    target.rightMenu = null;
    target.titleLay = null;
    target.bannerGuideContent = null;
    target.txtServer = null;
    target.recyclerView = null;
    target.ll = null;
    target.edtServer = null;
    target.imgSearch = null;
    target.rlRecentNodata = null;
    target.rlError = null;
    target.txtNodata = null;
    target.imgDown = null;
    target.txtLine = null;
    target.imgDelete = null;
    target.rlErrorNodata = null;
    target.imgNodata = null;
    target.llData = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. The stored references are then nulled as well.
    backView.setOnClickListener(null);
    backView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgNodataView.setOnClickListener(null);
    imgNodataView = null;
    llServerOneView.setOnClickListener(null);
    llServerOneView = null;
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
