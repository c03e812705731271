/*
 * Provides ConvertBreathingToXML through LogicModule.provideConvertBreathingToXML, feeding it an
 * interactor drawn from interactorProvider on demand. The get path and the static proxy path run
 * the same module method and the same non-null check. They differ only in where the interactor
 * comes from.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.storage.implementation.ConvertBreathingToXMLInteractor;
import com.fenbelio.dashboard.storage.interfaces.ConvertBreathingToXML;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can stand wherever a Provider of ConvertBreathingToXML is
 * expected.
 */
public final class LogicModule_ProvideConvertBreathingToXMLFactory implements Factory<ConvertBreathingToXML> {
  private final LogicModule module;

  private final Provider<ConvertBreathingToXMLInteractor> interactorProvider;

  public LogicModule_ProvideConvertBreathingToXMLFactory(
      LogicModule module, Provider<ConvertBreathingToXMLInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Two calls yield two module invocations; whether they return the same object depends entirely
   * on the module method and the interactor provider.
   */
  @Override
  public ConvertBreathingToXML get() {
    return Preconditions.checkNotNull(
        module.provideConvertBreathingToXML(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogicModule_ProvideConvertBreathingToXMLFactory create(
      LogicModule module, Provider<ConvertBreathingToXMLInteractor> interactorProvider) {
    return new LogicModule_ProvideConvertBreathingToXMLFactory(module, interactorProvider);
  }

  public static ConvertBreathingToXML proxyProvideConvertBreathingToXML(
      LogicModule instance, ConvertBreathingToXMLInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideConvertBreathingToXML(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
