/*
 * Fills StravaFragment's injected presenter field. injectMembers pulls one StravaPresenter from
 * the provider on each call and assigns it through injectPresenter, which writes the
 * package-visible field directly.
 */
package com.fenbelio.dashboard.ui.fragment;

import com.fenbelio.history.presenter.StravaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StravaFragment_MembersInjector implements MembersInjector<StravaFragment> {
   private final Provider<StravaPresenter> presenterProvider;
 
  public StravaFragment_MembersInjector(Provider<StravaPresenter> presenterProvider) {
     this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StravaFragment> create(Provider<StravaPresenter> presenterProvider) {
      return new StravaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StravaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  
  /**
   * Being static, this lets a caller set the field with a presenter it already holds, without
   * going through a provider.
   */
  public static void injectPresenter(StravaFragment instance, StravaPresenter presenter) {
    instance.presenter = presenter;
  }
}
