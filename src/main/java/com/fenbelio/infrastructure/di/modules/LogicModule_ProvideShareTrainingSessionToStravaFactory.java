/*
 * Builds the ShareTrainingSessionToStrava dependency by passing a
 * ShareTrainingSessionToStravaInteractor from interactorProvider into
 * LogicModule.provideShareTrainingSessionToStrava. Each get call resolves the interactor before
 * calling the module, so failures while building the interactor appear first. The module's result
 * is run through checkNotNull, which raises a NullPointerException with the quoted message on
 * null. create produces a factory from module and provider, and
 * proxyProvideShareTrainingSessionToStrava runs the module method and null check for an interactor
 * obtained elsewhere.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.ShareTrainingSessionToStravaInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ShareTrainingSessionToStrava;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideShareTrainingSessionToStravaFactory
    implements Factory<ShareTrainingSessionToStrava> {
  private final LogicModule module;

  private final Provider<ShareTrainingSessionToStravaInteractor> interactorProvider;

  public LogicModule_ProvideShareTrainingSessionToStravaFactory(
      LogicModule module, Provider<ShareTrainingSessionToStravaInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShareTrainingSessionToStrava get() {
    // No value is stored between calls; reuse of the returned object rests entirely on the module
    // and provider.
    return Preconditions.checkNotNull(
        module.provideShareTrainingSessionToStrava(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideShareTrainingSessionToStravaFactory create(
      LogicModule module, Provider<ShareTrainingSessionToStravaInteractor> interactorProvider) {
    return new LogicModule_ProvideShareTrainingSessionToStravaFactory(module, interactorProvider);
  }

  public static ShareTrainingSessionToStrava proxyProvideShareTrainingSessionToStrava(
      LogicModule instance, ShareTrainingSessionToStravaInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideShareTrainingSessionToStrava(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
