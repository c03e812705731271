/*
 * Supplies GetValuesFromFile: get asks its Provider for a GetValuesFromFileInteractor and routes
 * it through FlavorModule.provideGetValuesFromFile, which returns the same object typed as the
 * interface. The result is checked for null, so a null from the provider surfaces here as
 * NullPointerException instead of later, where the object is used.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetValuesFromFileInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorModule_ProvideGetValuesFromFileFactory
    implements Factory<GetValuesFromFile> {
  private final FlavorModule module;

  /**
   * Queried anew on every get call; this class stores no result of its own.
   */
  private final Provider<GetValuesFromFileInteractor> interactorProvider;

  public FlavorModule_ProvideGetValuesFromFileFactory(
      FlavorModule module,
      Provider<GetValuesFromFileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetValuesFromFile get() {
    return Preconditions.checkNotNull(
        module.provideGetValuesFromFile(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlavorModule_ProvideGetValuesFromFileFactory create(
      FlavorModule module,
      Provider<GetValuesFromFileInteractor> interactorProvider) {
    return new FlavorModule_ProvideGetValuesFromFileFactory(module, interactorProvider);
  }

  /**
   * Static route for an interactor that is already built, with the identical null check.
   */
  public static GetValuesFromFile proxyProvideGetValuesFromFile(
      FlavorModule instance, GetValuesFromFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetValuesFromFile(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
