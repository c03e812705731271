/*
 * ButterKnife binding that fills GraphMarkerView's two annotated view fields by id and type from a
 * source view, and sets them back to null on unbind. findRequiredViewAsType throws at bind time
 * when a view is missing or has the wrong type.
 */
package com.fenbelio.history.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class GraphMarkerView_ViewBinding implements Unbinder {
    private GraphMarkerView target;

    @UiThread
    public GraphMarkerView_ViewBinding(GraphMarkerView target) {
        // The marker itself serves as the view tree to search.
        this(target, target);
    }

    @UiThread
    public GraphMarkerView_ViewBinding(GraphMarkerView target, View source) {
        this.target = target;

        target.var1Value = Utils.findRequiredViewAsType(source, R.id.var_entry, "field 'var1Value'", TextView.class);
        target.entryCircleMarker = Utils.findRequiredViewAsType(source, R.id.circle_marker, "field 'entryCircleMarker'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GraphMarkerView target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.var1Value = null;
        target.entryCircleMarker = null;
    }
}
