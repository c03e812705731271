/*
 * Supplies the ComputeStroke binding by passing a ComputeStrokeInteractor, taken from a provider,
 * into LogicModule.provideComputeStroke and rejecting a null result. Instances come from create or
 * the constructor, and proxyProvideComputeStroke serves callers that already hold an interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.ComputeStrokeInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.ComputeStroke;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideComputeStrokeFactory implements Factory<ComputeStroke> {
  private final LogicModule module;

  /**
   * Queried again on each get call, so how long an interactor lives depends on this provider's own
   * scope.
   */
  private final Provider<ComputeStrokeInteractor> interactorProvider;

  public LogicModule_ProvideComputeStrokeFactory(
      LogicModule module, Provider<ComputeStrokeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Nothing is cached here: each call runs the module method afresh, and a null return makes
   * Preconditions.checkNotNull throw a NullPointerException carrying the message below.
   */
  @Override
  public ComputeStroke get() {
    return Preconditions.checkNotNull(
        module.provideComputeStroke(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideComputeStrokeFactory create(
      LogicModule module, Provider<ComputeStrokeInteractor> interactorProvider) {
    return new LogicModule_ProvideComputeStrokeFactory(module, interactorProvider);
  }

  public static ComputeStroke proxyProvideComputeStroke(
      LogicModule instance, ComputeStrokeInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideComputeStroke(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
