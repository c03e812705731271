/*
 * Handles the two buttons of a store dialog. Both buttons persist the onboarding choice and close
 * the dialog. The store button also asks the View to open a web page before closing.
 */
package com.fenbelio.dashboard.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.ShouldShowOnboarding;

import javax.inject.Inject;

public class StoreDialogPresenter {

    private ShouldShowOnboarding shouldShowOnboarding;
    private View view;

    @Inject
    public StoreDialogPresenter(ShouldShowOnboarding shouldShowOnboarding) {
        this.shouldShowOnboarding = shouldShowOnboarding;
    }

    /**
     * Must be called before either click handler, since both of them use view.
     */
    public void initialize(View view) {
        this.view = view;
    }

    public void onSkipStoreClicked(boolean doNotShowAgain) {
        saveShouldShow(doNotShowAgain);
        view.closeDialog();
    }

    public void onStoreClicked(boolean doNotShowAgain) {
        saveShouldShow(doNotShowAgain);
        view.openWebsite("http://www.store.example/shop");
        view.closeDialog();
    }

    /**
     * Saves the inverse of the flag, so doNotShowAgain true saves false and false saves true.
     */
    private void saveShouldShow(boolean doNotShowAgain) {
        shouldShowOnboarding.save(!doNotShowAgain);
    }

    public interface View {
        void openWebsite(String url);
        void closeDialog();
    }
}
