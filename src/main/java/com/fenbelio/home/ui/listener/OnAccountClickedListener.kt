/*
 * Callback contract for the two account actions of a screen.
 */
package com.fenbelio.home.ui.listener

interface OnAccountClickedListener {
    fun onUserClicked()
    fun onLogoutClicked()
}
