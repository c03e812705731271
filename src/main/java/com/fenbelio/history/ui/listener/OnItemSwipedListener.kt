/*
 * Receives a swiped item's adapter position with its list's category string.
 */
package com.fenbelio.history.ui.listener

interface OnItemSwipedListener {

    fun onSwiped(position: Int, category: String)
}
