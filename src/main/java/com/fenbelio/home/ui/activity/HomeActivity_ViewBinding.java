/*
 * Binds HomeActivity's bottomNavigationView field to the bottom_navigation view and clears it on
 * unbind. It adds this to the bindings handled by the base class, which runs first on bind and
 * last on unbind.
 */
package com.fenbelio.home.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.R;
import com.fenbelio.infrastructure.base.ui.activity.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {

    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View view) {
        super(target, view);

        this.target = target;

        // Throws if no view with this id exists under view or it is not an AHBottomNavigation.
        target.bottomNavigationView = Utils.findRequiredViewAsType(view,
                R.id.bottom_navigation, "field 'bottomNavigationView'", AHBottomNavigation.class);
    }

    @Override
    public void unbind() {
        // Only one unbind is allowed. target is nulled here, so a second call throws.
        HomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.bottomNavigationView = null;

        super.unbind();
    }
}
