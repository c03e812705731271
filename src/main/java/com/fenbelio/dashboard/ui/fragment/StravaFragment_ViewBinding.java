/*
 * Connects StravaFragment's view fields to views found by id under a given layout root, and clears
 * them again on unbind. The constructor throws if a required view is missing or, for the typed
 * fields, is of another type; the message names the field.
 */
package com.fenbelio.dashboard.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class StravaFragment_ViewBinding implements Unbinder {
  private StravaFragment target;

  @UiThread
  public StravaFragment_ViewBinding(StravaFragment target, View source) {
    this.target = target;

    target.formView = Utils.findRequiredView(source, R.id.form_view, "field 'formView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.successView = Utils.findRequiredView(source, R.id.success_view, "field 'successView'");
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleEdit'", TextInputEditText.class);
    target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionEdit'", TextInputEditText.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StravaFragment target = this.target;
    // A second unbind throws because target is cleared on the first call. Nulling the fields then
    // drops the fragment's references to the old layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formView = null;
    target.loadingView = null;
    target.errorView = null;
    target.successView = null;
    target.titleEdit = null;
    target.descriptionEdit = null;
    target.progressText = null;
  }
}
