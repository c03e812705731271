/*
 * Supplies MapsPresenter objects made by PresenterModule.provideMapsPresenter from one
 * GetCoordinatesFromFile, which is resolved from its Provider on every get call. A null result
 * from the module raises NullPointerException with a fixed message, and the static proxy method
 * does the same with an instance already in hand.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.presenter.MapsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMapsPresenterFactory implements Factory<MapsPresenter> {
  private final PresenterModule module;

  private final Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider;

  public PresenterModule_ProvideMapsPresenterFactory(
      PresenterModule module,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    this.module = module;
    this.getCoordinatesFromFileProvider = getCoordinatesFromFileProvider;
  }

  @Override
  public MapsPresenter get() {
    // Nothing is cached, so each call asks the Provider again and reruns the module method.
    return Preconditions.checkNotNull(
            module.provideMapsPresenter(getCoordinatesFromFileProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideMapsPresenterFactory create(
      PresenterModule module,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    return new PresenterModule_ProvideMapsPresenterFactory(module, getCoordinatesFromFileProvider);
  }

  public static MapsPresenter proxyProvideMapsPresenter(
      PresenterModule instance,
      GetCoordinatesFromFile getCoordinatesFromFile) {
    // This path skips the Provider, so whether the GetCoordinatesFromFile is shared is up to the
    // caller.
    return Preconditions.checkNotNull(
            instance.provideMapsPresenter(getCoordinatesFromFile),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
