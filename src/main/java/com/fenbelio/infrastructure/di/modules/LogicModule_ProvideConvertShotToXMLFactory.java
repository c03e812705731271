/*
 * Yields the ConvertShotToXML interface by passing a ConvertShotToXMLInteractor to
 * LogicModule.provideConvertShotToXML, with a non-null check on what comes back.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.ConvertShotToXMLInteractor;
import com.fenbelio.history.domain.logic.interfaces.ConvertShotToXML;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideConvertShotToXMLFactory implements Factory<ConvertShotToXML> {
  private final LogicModule module;

  /**
   * Source of the interactor; one lookup happens per get call.
   */
  private final Provider<ConvertShotToXMLInteractor> interactorProvider;

  public LogicModule_ProvideConvertShotToXMLFactory(
      LogicModule module, Provider<ConvertShotToXMLInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Steps run in a fixed order: interactorProvider.get first, then the module method, then the
   * null check, which throws NullPointerException on a null result.
   */
  @Override
  public ConvertShotToXML get() {
    return Preconditions.checkNotNull(
        module.provideConvertShotToXML(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideConvertShotToXMLFactory create(
      LogicModule module, Provider<ConvertShotToXMLInteractor> interactorProvider) {
    return new LogicModule_ProvideConvertShotToXMLFactory(module, interactorProvider);
  }

  /**
   * Same call and check as get, but using an interactor the caller already has.
   */
  public static ConvertShotToXML proxyProvideConvertShotToXML(
      LogicModule instance, ConvertShotToXMLInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideConvertShotToXML(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
