/*
 * Answers whether onboarding should be shown and records that it was; execute returns false on
 * every call and save leaves the injected preferences untouched.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ShouldShowOnboarding;
import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import javax.inject.Inject;

public class ShouldShowOnboardingInteractor implements ShouldShowOnboarding {

    private SweetzpotPreferences preferences;

    @Inject
    public ShouldShowOnboardingInteractor(SweetzpotPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean execute() {
        return false;
    }

    @Override
    public void save(boolean showed) {
    }
}
