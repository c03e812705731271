/*
 * Contract to read and persist whether onboarding should be shown.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

public interface ShouldShowOnboarding {
    boolean execute();
    void save(boolean shouldShowOnboarding);
}
