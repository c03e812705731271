/*
 * Fills GraphFragment's injected presenter field. Each injectMembers call takes one presenter from
 * the provider and assigns it through the static injectPresenter, which can also be called
 * directly with a given presenter.
 */
package com.fenbelio.history.ui.fragment;

import com.fenbelio.history.presenter.GraphPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment> {
  private final Provider<GraphPresenter> presenterProvider;

  public GraphFragment_MembersInjector(Provider<GraphPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GraphFragment> create(Provider<GraphPresenter> presenterProvider) {
      return new GraphFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GraphFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GraphFragment instance, GraphPresenter presenter) {
    instance.presenter = presenter;
  }
}
