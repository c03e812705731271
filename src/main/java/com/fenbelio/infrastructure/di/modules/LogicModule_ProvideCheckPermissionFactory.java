/*
 * Supplies CheckPermission by taking a CheckPermissionInteractor from its Provider, handing it to
 * LogicModule.provideCheckPermission and returning the result only when it is not null. The
 * constructor and create just store the module and provider. proxyProvideCheckPermission performs
 * the same checked call for a caller that already has an interactor.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.settings.domain.logic.implementation.CheckPermissionInteractor;
import com.fenbelio.settings.domain.logic.interfaces.CheckPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideCheckPermissionFactory
    implements Factory<CheckPermission> {
  private final LogicModule module;

  private final Provider<CheckPermissionInteractor> interactorProvider;

  public LogicModule_ProvideCheckPermissionFactory(
      LogicModule module, Provider<CheckPermissionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No result is kept, so each call asks the provider again and reruns the module method.
   */
  @Override
  public CheckPermission get() {
    return Preconditions.checkNotNull(
        module.provideCheckPermission(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideCheckPermissionFactory create(
      LogicModule module, Provider<CheckPermissionInteractor> interactorProvider) {
    return new LogicModule_ProvideCheckPermissionFactory(module, interactorProvider);
  }

  public static CheckPermission proxyProvideCheckPermission(
      LogicModule instance, CheckPermissionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideCheckPermission(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
