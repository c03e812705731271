/*
 * Builds a new CheckUploadStatusInteractor on each get(), taking its token source, executor and
 * UI-thread handle from three providers. create is a static wrapper around the constructor, and no
 * provider is queried until get() runs.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUploadStatusInteractor_Factory implements Factory<CheckUploadStatusInteractor> {
  private final Provider<GetToken> getTokenProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UIThread> uiThreadProvider;

  public CheckUploadStatusInteractor_Factory(Provider<GetToken> getTokenProvider, Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    this.getTokenProvider = getTokenProvider;
    this.executorProvider = executorProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public CheckUploadStatusInteractor get() {
    // Each interactor keeps its request in fields, so handing out a separate one per get() keeps
    // callers apart; the provider order matches the constructor's parameter order.
    return new CheckUploadStatusInteractor(getTokenProvider.get(), executorProvider.get(), uiThreadProvider.get());
  }

  public static CheckUploadStatusInteractor_Factory create(Provider<GetToken> getTokenProvider, Provider<Executor> executorProvider, Provider<UIThread> uiThreadProvider) {
    return new CheckUploadStatusInteractor_Factory(getTokenProvider, executorProvider, uiThreadProvider);
  }
}
