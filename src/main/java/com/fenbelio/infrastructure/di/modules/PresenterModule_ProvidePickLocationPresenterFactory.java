/*
 * Builds a PickLocationPresenter on demand. It asks three providers for the address-lookup,
 * file-coordinate and shooting-range objects and passes them, in that order, to
 * PresenterModule.providePickLocationPresenter. The instance method get() resolves the providers
 * each time it runs. The static proxy method takes objects the caller has already resolved and
 * never touches a provider. Both paths refuse a null result from the module method, so callers
 * never receive a null presenter.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.domain.logic.interfaces.GetLocationFromAddress;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;
import com.fenbelio.history.presenter.PickLocationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidePickLocationPresenterFactory
    implements Factory<PickLocationPresenter> {
  /**
   * Module whose providePickLocationPresenter does the real construction. It is stored as given,
   * so a null module only shows up as a NullPointerException the first time get() runs.
   */
  private final PresenterModule module;

  /**
   * Each provider is kept unresolved until get(), so building this factory creates none of the
   * dependencies.
   */
  private final Provider<GetLocationFromAddress> getLocationFromAddressProvider;

  private final Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider;

  private final Provider<GetShootingRange> getShootingRangeProvider;

  public PresenterModule_ProvidePickLocationPresenterFactory(
      PresenterModule module,
      Provider<GetLocationFromAddress> getLocationFromAddressProvider,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider,
      Provider<GetShootingRange> getShootingRangeProvider) {
    this.module = module;
    this.getLocationFromAddressProvider = getLocationFromAddressProvider;
    this.getCoordinatesFromFileProvider = getCoordinatesFromFileProvider;
    this.getShootingRangeProvider = getShootingRangeProvider;
  }

  @Override
  public PickLocationPresenter get() {
    // Resolves the three providers left to right, then calls the module method again on every
    // call; this class caches no presenter. If a provider throws, the module is never reached. If
    // the module returns null, checkNotNull throws NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.providePickLocationPresenter(
            getLocationFromAddressProvider.get(),
            getCoordinatesFromFileProvider.get(),
            getShootingRangeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order.
   */
  public static PresenterModule_ProvidePickLocationPresenterFactory create(
      PresenterModule module,
      Provider<GetLocationFromAddress> getLocationFromAddressProvider,
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider,
      Provider<GetShootingRange> getShootingRangeProvider) {
    return new PresenterModule_ProvidePickLocationPresenterFactory(
        module,
        getLocationFromAddressProvider,
        getCoordinatesFromFileProvider,
        getShootingRangeProvider);
  }

  /**
   * Path for callers that already hold the three dependencies. No provider is consulted, but the
   * same null check guards the result.
   */
  public static PickLocationPresenter proxyProvidePickLocationPresenter(
      PresenterModule instance,
      GetLocationFromAddress getLocationFromAddress,
      GetCoordinatesFromFile getCoordinatesFromFile,
      GetShootingRange getShootingRange) {
    return Preconditions.checkNotNull(
        instance.providePickLocationPresenter(
            getLocationFromAddress, getCoordinatesFromFile, getShootingRange),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
