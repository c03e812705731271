/*
 * Binds the GetBreathingAction interface to what LogicModule.provideGetBreathingAction builds from
 * a GetBreathingActionInteractor. get looks the interactor up through its provider, while
 * proxyProvideGetBreathingAction takes it as an argument. Both throw NullPointerException if the
 * module returns null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.guidance.domain.logic.implementation.GetBreathingActionInteractor;
import com.fenbelio.guidance.domain.logic.interfaces.GetBreathingAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetBreathingActionFactory implements Factory<GetBreathingAction> {
  private final LogicModule module;

  /**
   * Consulted once per get call; its scope decides whether the interactor is shared.
   */
  private final Provider<GetBreathingActionInteractor> interactorProvider;

  public LogicModule_ProvideGetBreathingActionFactory(
      LogicModule module, Provider<GetBreathingActionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The module method sees the interactor only after the provider has produced it.
   */
  @Override
  public GetBreathingAction get() {
    return Preconditions.checkNotNull(
        module.provideGetBreathingAction(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory wrapping the given module and provider.
   */
  public static LogicModule_ProvideGetBreathingActionFactory create(
      LogicModule module, Provider<GetBreathingActionInteractor> interactorProvider) {
    return new LogicModule_ProvideGetBreathingActionFactory(module, interactorProvider);
  }

  public static GetBreathingAction proxyProvideGetBreathingAction(
      LogicModule instance, GetBreathingActionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetBreathingAction(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
