/*
 * Callbacks that report a Shot chosen either for opening or for sharing.
 */
package com.fenbelio.history.ui.listener;

import com.fenbelio.history.domain.model.Shot;

public interface OnShotSelectionListener {

    void onShotSelected(Shot shot);

    void onShareShotSelected(Shot shot);
}
