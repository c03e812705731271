/*
 * Fills an AccountViewHolder's view fields from its item view and nulls them again on unbind. Only
 * loginView is type-checked; the other two are kept as plain views.
 */
package com.fenbelio.home.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;
import com.fenbelio.home.ui.view.UserView;

public final class AccountViewHolder_ViewBinding implements Unbinder {
    private AccountViewHolder target;

    @UiThread
    public AccountViewHolder_ViewBinding(AccountViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source. loginView also throws if the view
        // is not a UserView.
        target.loginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'loginView'", UserView.class);
        target.userButton = Utils.findRequiredView(source, R.id.user_button, "field 'userButton'");
        target.logOutView = Utils.findRequiredView(source, R.id.log_out, "field 'logOutView'");
    }

    @Override
    public void unbind() {
        // target is nulled after the first call, so a second unbind throws instead of clearing
        // twice.
        AccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginView = null;
        target.userButton = null;
        target.logOutView = null;
    }
}
