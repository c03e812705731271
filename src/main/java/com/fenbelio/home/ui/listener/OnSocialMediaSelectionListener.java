/*
 * Callback receiving the link string of a chosen social media entry.
 */
package com.fenbelio.home.ui.listener;

public interface OnSocialMediaSelectionListener {

    void onSocialMediaSelected(String link);
}
