/*
 * Turns a ConvertBreathingToRawDataXMLInteractor into the ConvertBreathingToRawDataXML storage
 * interface by calling LogicModule.provideConvertBreathingToRawDataXML. The factory holds just the
 * module and an interactor provider and keeps no result between calls.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.storage.implementation.ConvertBreathingToRawDataXMLInteractor;
import com.fenbelio.dashboard.storage.interfaces.ConvertBreathingToRawDataXML;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideConvertBreathingToRawDataXMLFactory implements Factory<ConvertBreathingToRawDataXML> {
  private final LogicModule module;

  /**
   * Not asked for anything until this factory's own get runs, so building the factory never
   * requests an interactor.
   */
  private final Provider<ConvertBreathingToRawDataXMLInteractor> interactorProvider;

  public LogicModule_ProvideConvertBreathingToRawDataXMLFactory(
      LogicModule module, Provider<ConvertBreathingToRawDataXMLInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConvertBreathingToRawDataXML get() {
    return Preconditions.checkNotNull(
        module.provideConvertBreathingToRawDataXML(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning a fresh factory on each call.
   */
  public static LogicModule_ProvideConvertBreathingToRawDataXMLFactory create(
      LogicModule module, Provider<ConvertBreathingToRawDataXMLInteractor> interactorProvider) {
    return new LogicModule_ProvideConvertBreathingToRawDataXMLFactory(module, interactorProvider);
  }

  /**
   * For callers that already hold an interactor; a null from the module method raises a
   * NullPointerException with the message given.
   */
  public static ConvertBreathingToRawDataXML proxyProvideConvertBreathingToRawDataXML(
      LogicModule instance, ConvertBreathingToRawDataXMLInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideConvertBreathingToRawDataXML(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
