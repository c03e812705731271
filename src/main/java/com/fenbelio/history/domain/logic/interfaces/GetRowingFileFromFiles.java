/*
 * Contract that builds a rowing file for a named session and reports only success or error.
 */
package com.fenbelio.history.domain.logic.interfaces;

import android.support.annotation.NonNull;

public interface GetRowingFileFromFiles {

    interface Callback {

        void onFileCreated();

        void onError();

    }

    void execute(@NonNull String sessionName, @NonNull Callback callback);

}
