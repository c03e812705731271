package com.fenbelio.home.ui.fragment;

import com.fenbelio.home.presenter.CalibrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CalibrationFragment's presenter field. injectMembers pulls one CalibrationPresenter from
 * the Provider per call, and injectPresenter assigns it directly, which is why the fragment's
 * field is public and non-private.
 */
public final class CalibrationFragment_MembersInjector
    implements MembersInjector<CalibrationFragment> {
  private final Provider<CalibrationPresenter> presenterProvider;

  public CalibrationFragment_MembersInjector(Provider<CalibrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalibrationFragment> create(
      Provider<CalibrationPresenter> presenterProvider) {
    return new CalibrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CalibrationFragment instance) {
    // Each injection calls get again; whether instances are shared follows the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CalibrationFragment instance, CalibrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
