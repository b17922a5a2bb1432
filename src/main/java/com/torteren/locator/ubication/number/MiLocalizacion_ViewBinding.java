/*
 * Wires the view with id back in a MiLocalizacion window to its back(View) method, and removes
 * that wiring in unbind. The one-argument constructor binds against the activity's decor view.
 * findRequiredView fails with the given description when the view is absent.
 */
package com.torteren.locator.ubication.number;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MiLocalizacion_ViewBinding implements Unbinder {
  private MiLocalizacion target;

  private View viewBack;

  @UiThread
  public MiLocalizacion_ViewBinding(MiLocalizacion target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiLocalizacion_ViewBinding(final MiLocalizacion target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to target, so the activity is no longer held
    // through the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
