/*
 * Supplies a ForceCurvePresenter built by PresenterModule.provideForceCurvePresenter from a single
 * GetStroke, read from its Provider on each get call, and throws NullPointerException if the
 * module returns null; a static proxy method does the same with a GetStroke the caller already
 * has.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetStroke;
import com.fenbelio.dashboard.presenter.ForceCurvePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideForceCurvePresenterFactory implements Factory<ForceCurvePresenter> {
  private final PresenterModule module;

  private final Provider<GetStroke> getStrokeProvider;

  public PresenterModule_ProvideForceCurvePresenterFactory(PresenterModule module,
      Provider<GetStroke> getStrokeProvider) {
    this.module = module;
    this.getStrokeProvider = getStrokeProvider;
  }

  @Override
  public ForceCurvePresenter get() {
    return Preconditions.checkNotNull(
            module.provideForceCurvePresenter(getStrokeProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideForceCurvePresenterFactory create(PresenterModule module,
      Provider<GetStroke> getStrokeProvider) {
    return new PresenterModule_ProvideForceCurvePresenterFactory(module, getStrokeProvider);
  }

  public static ForceCurvePresenter proxyProvideForceCurvePresenter(
      PresenterModule instance,
      GetStroke getStroke) {
    // Uses the same null check as get, but no Provider is involved, so the caller decides whether
    // the GetStroke is shared or new.
    return Preconditions.checkNotNull(
            instance.provideForceCurvePresenter(getStroke),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
