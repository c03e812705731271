/*
 * Callback receiving the link string of a clicked product.
 */
package com.fenbelio.home.ui.listener;

public interface OnProductClickedListener {

    void onProductClicked(String link);
}
