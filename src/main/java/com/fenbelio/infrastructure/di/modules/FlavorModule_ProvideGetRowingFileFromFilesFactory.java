/*
 * Supplies GetRowingFileFromFiles by pulling a GetRowingFileFromFilesInteractor from its Provider
 * and passing it through FlavorModule.provideGetRowingFileFromFiles. That method returns its
 * argument unchanged, so the object handed out is the interactor itself. The null check can
 * therefore only trip if the provider yields null.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetRowingFileFromFilesInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorModule_ProvideGetRowingFileFromFilesFactory
    implements Factory<GetRowingFileFromFiles> {
  private final FlavorModule module;

  private final Provider<GetRowingFileFromFilesInteractor> interactorProvider;

  public FlavorModule_ProvideGetRowingFileFromFilesFactory(
      FlavorModule module,
      Provider<GetRowingFileFromFilesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call queries the provider again; whether callers share one interactor depends on how that
   * provider is scoped, not on this class.
   */
  @Override
  public GetRowingFileFromFiles get() {
    return Preconditions.checkNotNull(
        module.provideGetRowingFileFromFiles(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlavorModule_ProvideGetRowingFileFromFilesFactory create(
      FlavorModule module,
      Provider<GetRowingFileFromFilesInteractor> interactorProvider) {
    return new FlavorModule_ProvideGetRowingFileFromFilesFactory(module, interactorProvider);
  }

  /**
   * Same path without a provider, for a caller that already has the interactor.
   */
  public static GetRowingFileFromFiles proxyProvideGetRowingFileFromFiles(
      FlavorModule instance, GetRowingFileFromFilesInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetRowingFileFromFiles(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
