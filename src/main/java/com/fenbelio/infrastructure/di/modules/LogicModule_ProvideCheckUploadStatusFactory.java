/*
 * Supplies CheckUploadStatus: get fetches a CheckUploadStatusInteractor from its Provider, passes
 * it to LogicModule.provideCheckUploadStatus and throws NullPointerException if that returns null.
 * Wiring happens once at construction, through the constructor or create. After that, get can be
 * called as often as needed, and each call consults the provider afresh.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.implementation.CheckUploadStatusInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.CheckUploadStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideCheckUploadStatusFactory
    implements Factory<CheckUploadStatus> {
  private final LogicModule module;

  private final Provider<CheckUploadStatusInteractor> interactorProvider;

  public LogicModule_ProvideCheckUploadStatusFactory(
      LogicModule module, Provider<CheckUploadStatusInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CheckUploadStatus get() {
    return Preconditions.checkNotNull(
        module.provideCheckUploadStatus(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideCheckUploadStatusFactory create(
      LogicModule module, Provider<CheckUploadStatusInteractor> interactorProvider) {
    return new LogicModule_ProvideCheckUploadStatusFactory(module, interactorProvider);
  }

  /**
   * Static form for a caller that already holds the interactor; it skips the provider but not the
   * null check.
   */
  public static CheckUploadStatus proxyProvideCheckUploadStatus(
      LogicModule instance, CheckUploadStatusInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideCheckUploadStatus(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
