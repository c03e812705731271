/*
 * Shows the current repetition and the total count as two text fields from an inflated layout,
 * styled with a font loaded from the app's assets. A presenter drives it through the two show
 * methods, which it implements for RepetitionsPresenter.View.
 */
package com.fenbelio.guidance.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenbelio.R
import com.fenbelio.guidance.presenter.RepetitionsPresenter
import com.fenbelio.infrastructure.base.ui.view.SZTextView

class RepetitionsView

@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), RepetitionsPresenter.View {

    init {
        // The layout must be inflated before setFont, which looks up the text views inside it.
        initialize(context)
        setFont()
    }

    private fun initialize(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_repetitions, this, true)
    }

    private fun setFont() {
        // Loaded from assets each time a view is built, then shared by both text fields.
        val typeface = Typeface.createFromAsset(context.assets, "JosefinSans-SemiBold.ttf")
        findViewById<SZTextView>(R.id.repetitions_text).typeface = typeface
        findViewById<SZTextView>(R.id.total_repetitions_text).typeface = typeface
    }

    override fun showTotalRepetitions(totalRepetitions: String) {
        // The total goes into the repetitions_over string resource as its format argument, not
        // shown as bare text.
        findViewById<SZTextView>(R.id.total_repetitions_text)
                .text = context.getString(R.string.repetitions_over, totalRepetitions)
    }

    override fun showRepetition(repetition: String) {
        findViewById<SZTextView>(R.id.repetitions_text).text = repetition
    }

}
