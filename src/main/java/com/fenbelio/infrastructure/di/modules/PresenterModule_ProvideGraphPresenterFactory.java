/*
 * Produces a GraphPresenter from four dependencies by delegating to
 * PresenterModule.provideGraphPresenter. Instances are made with the constructor or create, which
 * only store the module and the four Providers, so nothing is resolved until get runs. Each get
 * call reads every Provider once, in the order graph variables, values from file, rowing file from
 * files, pace unit transformer, and passes the results on. A null from the module method becomes a
 * NullPointerException carrying the message below, both here and in proxyProvideGraphPresenter,
 * which takes ready-made instances instead of Providers.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;
import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;
import com.fenbelio.history.presenter.GraphPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideGraphPresenterFactory implements Factory<GraphPresenter> {
  private final PresenterModule module;

  private final Provider<GetGraphVariables> getGraphVariablesProvider;

  private final Provider<GetValuesFromFile> getValuesFromFileProvider;

  private final Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider;

  private final Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider;

  public PresenterModule_ProvideGraphPresenterFactory(
      PresenterModule module,
      Provider<GetGraphVariables> getGraphVariablesProvider,
      Provider<GetValuesFromFile> getValuesFromFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider,
      Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider) {
    this.module = module;
    this.getGraphVariablesProvider = getGraphVariablesProvider;
    this.getValuesFromFileProvider = getValuesFromFileProvider;
    this.getRowingFileFromFilesProvider = getRowingFileFromFilesProvider;
    this.getPaceUnitTransformerProvider = getPaceUnitTransformerProvider;
  }

  @Override
  public GraphPresenter get() {
    // The argument order must match the parameter order of provideGraphPresenter. These are four
    // different types, so a mismatch fails to compile rather than wiring the wrong dependency.
    // Each call repeats the whole lookup, because no result is cached here.
    return Preconditions.checkNotNull(
            module.provideGraphPresenter(
                getGraphVariablesProvider.get(),
                getValuesFromFileProvider.get(),
                getRowingFileFromFilesProvider.get(),
                getPaceUnitTransformerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is the constructor behind a static method, and neither checks its arguments for null.
   */
  public static PresenterModule_ProvideGraphPresenterFactory create(
      PresenterModule module,
      Provider<GetGraphVariables> getGraphVariablesProvider,
      Provider<GetValuesFromFile> getValuesFromFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider,
      Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider) {
    return new PresenterModule_ProvideGraphPresenterFactory(module, getGraphVariablesProvider, getValuesFromFileProvider, getRowingFileFromFilesProvider, getPaceUnitTransformerProvider);
  }

  public static GraphPresenter proxyProvideGraphPresenter(
      PresenterModule instance,
      GetGraphVariables getGraphVariables,
      GetValuesFromFile getValuesFromFile,
      GetRowingFileFromFiles getRowingFileFromFiles,
      GetPaceUnitTransformer getPaceUnitTransformer) {
    return Preconditions.checkNotNull(
            instance.provideGraphPresenter(getGraphVariables, getValuesFromFile, getRowingFileFromFiles, getPaceUnitTransformer),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
