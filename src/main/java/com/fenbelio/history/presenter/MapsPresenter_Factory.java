/*
 * Supplies MapsPresenter instances to Dagger. On each get call it asks its single provider for a
 * GetCoordinatesFromFile and returns a new presenter, and create wraps the constructor.
 */
package com.fenbelio.history.presenter;

import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsPresenter_Factory implements Factory<MapsPresenter> {
  private final Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider;

  public MapsPresenter_Factory(Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    this.getCoordinatesFromFileProvider = getCoordinatesFromFileProvider;
  }

  @Override
  public MapsPresenter get() {
    return new MapsPresenter(getCoordinatesFromFileProvider.get());
  }

  public static MapsPresenter_Factory create(
      Provider<GetCoordinatesFromFile> getCoordinatesFromFileProvider) {
    // Does the same as calling the constructor directly.
    return new MapsPresenter_Factory(getCoordinatesFromFileProvider);
  }
}
