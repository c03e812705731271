/*
 * Binds two history-file interfaces to their interactor classes: each @Provides method takes the
 * injected interactor and returns that same object typed as its interface, so nothing is wrapped
 * or copied here.
 */
package com.fenbelio.infrastructure.di.modules;

import com.fenbelio.history.domain.logic.implementation.GetRowingFileFromFilesInteractor;
import com.fenbelio.history.domain.logic.implementation.GetValuesFromFileInteractor;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;

import dagger.Provides;

@dagger.Module
public class FlavorModule {

	@Provides
	public GetRowingFileFromFiles provideGetRowingFileFromFiles(GetRowingFileFromFilesInteractor interactor) {
		return interactor;
	}

	@Provides
	public GetValuesFromFile provideGetValuesFromFile(GetValuesFromFileInteractor interactor) {
		return interactor;
	}
}
