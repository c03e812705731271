/*
 * Finds the four views that SessionInfoFragment marks with @BindView in the inflated layout and
 * writes them into its fields; unbind clears them again. If a view is missing, construction fails,
 * and the quoted field name appears in the error message.
 */
package com.fenbelio.history.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class SessionInfoFragment_ViewBinding implements Unbinder {
  private SessionInfoFragment target;

  @UiThread public SessionInfoFragment_ViewBinding(SessionInfoFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    // The list view is also checked to be a ListView before it is assigned.
    target.listView = Utils.findRequiredViewAsType(source, R.id.session_stats_list,
        "field 'listView'", ListView.class);
  }

  @Override @CallSuper public void unbind() {
    SessionInfoFragment target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.loadingView = null;
    target.emptyView = null;
    target.contentView = null;
    target.listView = null;
  }
}
