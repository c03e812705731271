/*
 * Provides GetFirmwareVersion to Dagger from LogicModule.provideGetFirmwareVersion, fed with a
 * GetFirmwareVersionInteractor from the stored provider. get performs that lookup and module call
 * on every request and rejects null. create is a static shortcut for the constructor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.GetFirmwareVersionInteractor;
import com.fenbelio.settings.domain.logic.interfaces.GetFirmwareVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideGetFirmwareVersionFactory implements Factory<GetFirmwareVersion> {
  private final LogicModule module;

  /**
   * Queried inside get, not in the constructor, so the interactor is built only once a
   * GetFirmwareVersion is requested.
   */
  private final Provider<GetFirmwareVersionInteractor> interactorProvider;

  public LogicModule_ProvideGetFirmwareVersionFactory(LogicModule module,
      Provider<GetFirmwareVersionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetFirmwareVersion get() {
    return Preconditions.checkNotNull(
        module.provideGetFirmwareVersion(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideGetFirmwareVersionFactory create(LogicModule module,
      Provider<GetFirmwareVersionInteractor> interactorProvider) {
    return new LogicModule_ProvideGetFirmwareVersionFactory(module, interactorProvider);
  }

  /**
   * Runs the same module call and null check for a caller-supplied interactor.
   */
  public static GetFirmwareVersion proxyProvideGetFirmwareVersion(LogicModule instance,
      GetFirmwareVersionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetFirmwareVersion(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
