/*
 * Binds a PhoneLocalizacion screen to its layout: the constructor fills the target's phone field
 * and attaches debounced click listeners that forward taps on two views to target.buscar and
 * target.back. Those two views are kept in fields so that unbind can detach their listeners and
 * release the references.
 */
package com.torteren.locator.ubication.number;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneLocalizacion_ViewBinding implements Unbinder {
  private PhoneLocalizacion target;

  private View viewBuscar;

  private View viewBack;

  @UiThread
  public PhoneLocalizacion_ViewBinding(PhoneLocalizacion target) {
    // Binds against the target window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLocalizacion_ViewBinding(final PhoneLocalizacion target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.etphonen, "field 'phone'", EditText.class);
    // findRequiredView throws if the id is missing, and the description string names the member in
    // that error.
    view = Utils.findRequiredView(source, R.id.lay_buscar, "method 'buscar'");
    viewBuscar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buscar(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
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
    PhoneLocalizacion target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;

    // Clearing the listeners drops the anonymous listeners, and with them their captured target.
    viewBuscar.setOnClickListener(null);
    viewBuscar = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
