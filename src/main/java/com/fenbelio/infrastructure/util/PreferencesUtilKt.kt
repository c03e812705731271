/*
 * Opens a preferences editor, lets the caller change it, then applies the changes asynchronously.
 */
package com.fenbelio.infrastructure.util

import android.content.SharedPreferences

inline fun SharedPreferences.editValue(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    operation(editor)
    editor.apply()
}
