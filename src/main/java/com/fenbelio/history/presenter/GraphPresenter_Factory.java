/*
 * Builds GraphPresenter instances for Dagger from four providers, one per constructor argument.
 * Each get call asks every provider for a value and passes the values in the order the constructor
 * expects, so every call returns a new presenter. Whether the dependencies inside are shared
 * depends on the providers themselves. create is a static shorthand for the constructor.
 */
package com.fenbelio.history.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;
import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphPresenter_Factory implements Factory<GraphPresenter> {
  private final Provider<GetGraphVariables> getGraphVariablesProvider;

  private final Provider<GetValuesFromFile> getValuesFromFileProvider;

  private final Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider;

  private final Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public GraphPresenter_Factory(
      Provider<GetGraphVariables> getGraphVariablesProvider,
      Provider<GetValuesFromFile> getValuesFromFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider,
      Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider) {
    this.getGraphVariablesProvider = getGraphVariablesProvider;
    this.getValuesFromFileProvider = getValuesFromFileProvider;
    this.getRowingFileFromFilesProvider = getRowingFileFromFilesProvider;
    this.getPaceUnitTransformerProvider = getPaceUnitTransformerProvider;
  }

  @Override
  public GraphPresenter get() {
    // The argument order must follow GraphPresenter's constructor: graph variables, values reader,
    // rowing file builder, then pace transformer.
    return new GraphPresenter(
        getGraphVariablesProvider.get(),
        getValuesFromFileProvider.get(),
        getRowingFileFromFilesProvider.get(),
        getPaceUnitTransformerProvider.get());
  }

  public static GraphPresenter_Factory create(
      Provider<GetGraphVariables> getGraphVariablesProvider,
      Provider<GetValuesFromFile> getValuesFromFileProvider,
      Provider<GetRowingFileFromFiles> getRowingFileFromFilesProvider,
      Provider<GetPaceUnitTransformer> getPaceUnitTransformerProvider) {
    return new GraphPresenter_Factory(
        getGraphVariablesProvider,
        getValuesFromFileProvider,
        getRowingFileFromFilesProvider,
        getPaceUnitTransformerProvider);
  }
}
