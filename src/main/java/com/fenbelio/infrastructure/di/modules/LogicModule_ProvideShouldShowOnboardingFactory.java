/*
 * Supplies a ShouldShowOnboarding to the Dagger graph by taking an interactor from
 * interactorProvider and passing it to LogicModule.provideShouldShowOnboarding. get() repeats this
 * on every call, so whether callers share one instance depends only on the provider and the module
 * method. create() builds the factory, and the static proxy method does the same module call with
 * an interactor the caller already holds.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.ShouldShowOnboardingInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ShouldShowOnboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideShouldShowOnboardingFactory implements Factory<ShouldShowOnboarding> {
  private final LogicModule module;

  private final Provider<ShouldShowOnboardingInteractor> interactorProvider;

  public LogicModule_ProvideShouldShowOnboardingFactory(
      LogicModule module, Provider<ShouldShowOnboardingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShouldShowOnboarding get() {
    // A null from the module method throws a NullPointerException with this message here, so it
    // never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideShouldShowOnboarding(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideShouldShowOnboardingFactory create(
      LogicModule module, Provider<ShouldShowOnboardingInteractor> interactorProvider) {
    return new LogicModule_ProvideShouldShowOnboardingFactory(module, interactorProvider);
  }

  public static ShouldShowOnboarding proxyProvideShouldShowOnboarding(
      LogicModule instance, ShouldShowOnboardingInteractor shouldShowOnboardingInteractor) {
    // No provider is consulted on this path; the caller must already hold the interactor, and the
    // same null check applies.
    return Preconditions.checkNotNull(
        instance.provideShouldShowOnboarding(shouldShowOnboardingInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
