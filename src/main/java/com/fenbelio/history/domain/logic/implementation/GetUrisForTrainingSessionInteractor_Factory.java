/*
 * Dagger factory for GetUrisForTrainingSessionInteractor holding four providers: the Android
 * context, the concrete XML conversion interactor, the executor and the UI-thread handle. The
 * providers stay unresolved until get(), which pulls one value from each in the constructor's
 * parameter order and builds a new interactor.
 */
package com.fenbelio.history.domain.logic.implementation;

import android.content.Context;

import com.fenbelio.dashboard.storage.implementation.ConvertBreathingToRawDataXMLInteractor;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUrisForTrainingSessionInteractor_Factory
    implements Factory<GetUrisForTrainingSessionInteractor> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to the concrete ConvertBreathingToRawDataXMLInteractor rather than its interface,
   * because that is what the interactor's constructor takes.
   */
  private final Provider<ConvertBreathingToRawDataXMLInteractor>
      convertBreathingToRawDataXMLProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public GetUrisForTrainingSessionInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<ConvertBreathingToRawDataXMLInteractor> convertBreathingToRawDataXMLProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    this.contextProvider = contextProvider;
    this.convertBreathingToRawDataXMLProvider = convertBreathingToRawDataXMLProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GetUrisForTrainingSessionInteractor get() {
    // A new interactor per call; since that interactor keeps its session and callback in fields,
    // separate instances keep separate requests from overwriting each other.
    return new GetUrisForTrainingSessionInteractor(
        contextProvider.get(),
        convertBreathingToRawDataXMLProvider.get(),
        executorProvider.get(),
        uiThreadProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get().
   */
  public static GetUrisForTrainingSessionInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<ConvertBreathingToRawDataXMLInteractor> convertBreathingToRawDataXMLProvider,
      Provider<Executor> executorProvider,
      Provider<UIThread> uiThreadProvider) {
    return new GetUrisForTrainingSessionInteractor_Factory(
        contextProvider,
        convertBreathingToRawDataXMLProvider,
        executorProvider,
        uiThreadProvider);
  }
}
