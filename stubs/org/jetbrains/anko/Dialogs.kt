// Stand-in for Anko's alert dialog DSL (the library is not served here): Context.alert { negativeButton(...) }.show(),
// built on android.support.v7.app.AlertDialog.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog

/**
 * Only negativeButton and show exist in this stub; Anko's AlertBuilder also offers positive
 * buttons, item lists, custom views and more, so such calls cannot build against it.
 */
interface AlertBuilder<out D : DialogInterface> {

    fun negativeButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun show(): D
}

class AndroidAlertBuilder(ctx: Context) : AlertBuilder<AlertDialog> {

    private val builder = AlertDialog.Builder(ctx)

    fun setTitle(title: CharSequence) {
        builder.setTitle(title)
    }

    fun setMessage(message: CharSequence) {
        builder.setMessage(message)
    }

    override fun negativeButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): AlertDialog = builder.show()
}

fun Context.alert(
        message: CharSequence,
        title: CharSequence? = null,
        init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> {
    val builder = AndroidAlertBuilder(this)
    if (title != null) builder.setTitle(title)
    builder.setMessage(message)
    if (init != null) builder.init()
    return builder
}
