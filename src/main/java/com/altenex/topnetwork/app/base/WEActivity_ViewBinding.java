package com.altenex.topnetwork.app.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Root of the activity bindings: WEActivity binds no views itself, so this only keeps the target
 * for the subclasses and guards against a second unbind.
 */
public class WEActivity_ViewBinding<T extends WEActivity> implements Unbinder {
  /**
   * Null after unbind(). While it is non-null, the bindings are live.
   */
  protected T target;

  @UiThread
  public WEActivity_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclass bindings call super.unbind(), so a second unbind on any of them ends here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
