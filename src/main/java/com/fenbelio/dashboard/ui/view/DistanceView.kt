/*
 * Inflates a distance readout into itself, shows the distance and unit strings and an error icon
 * that the presenter pushes through DistancePresenter.View, and saves or restores those values
 * through a Bundle. The icon's resource id is kept in permissionResource, since saveInstanceState
 * records that id and not the ImageView's drawable. The layout is inflated in init, so every show
 * and restore method can find its child views as soon as the view is constructed.
 */
package com.fenbelio.dashboard.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.fenbelio.R
import com.fenbelio.dashboard.presenter.DistancePresenter
import com.fenbelio.infrastructure.base.ui.view.SZTextView

class DistanceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), DistancePresenter.View {

    /**
     * Resource id last passed to updatePermissionImage, or NO_RESOURCE while no icon is shown.
     */
    private var permissionResource: Int = NO_RESOURCE

    init {
        if (attrs != null) {
            // Reads this view's XML attributes; the finally block recycles the TypedArray even if
            // reading throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DistanceView, 0, 0)
            val showFullName: Boolean
            try {
                // First attribute of the DistanceView styleable: whether the full name is shown
                showFullName = typedArray.getBoolean(0, true)
            } finally {
                typedArray.recycle()
            }
            // Without XML attributes, as when the view is built in code, the full name stays on.
            initialize(context, showFullName)
        } else {
            initialize(context, true)
        }
    }

    private fun initialize(context: Context, showFullName: Boolean) {
        LayoutInflater.from(context).inflate(R.layout.view_distance, this, true)
        // Only the short form needs a change: the short dist string replaces the label, while the
        // full name keeps the layout's own text.
        if (!showFullName) {
            findViewById<SZTextView>(R.id.distance_name_text).setText(R.string.dist)
        }
    }

    override fun showUnit(unit: String?) {
        // A nullable lookup, so a layout without unit_text makes this a no-op rather than a crash.
        val unitTextView: SZTextView? = findViewById(R.id.unit_text)
        unitTextView?.apply {
            text = unit
        }
    }

    override fun showDistance(distance: String) {
        findViewById<SZTextView>(R.id.distance_text).text = distance
    }

    override fun showError() {
        updatePermissionImage(R.drawable.ic_error)
    }

    override fun hideError() {
        updatePermissionImage(NO_RESOURCE)
    }

    /**
     * NO_RESOURCE (-1) clears the drawable and any other value is set as a drawable resource;
     * showError passes ic_error and hideError passes NO_RESOURCE.
     */
    private fun updatePermissionImage(resource: Int) {
        permissionResource = resource
        findViewById<ImageView>(R.id.permission_image).apply {
            if (resource == NO_RESOURCE) {
                setImageDrawable(null)
            } else {
                setImageResource(resource)
            }
        }
    }

    /**
     * Keys carry the class name as a prefix, so they do not clash with other views' entries in a
     * shared Bundle.
     */
    fun saveInstanceState(outState: Bundle) {
        outState.putString(KEY_DISTANCE, findViewById<SZTextView>(R.id.distance_text).text.toString())
        outState.putString(KEY_UNIT, findViewById<SZTextView>(R.id.unit_text)?.text.toString())
        outState.putInt(KEY_PERMISSION_RESOURCE, permissionResource)
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        showDistance(savedInstanceState.getString(KEY_DISTANCE))
        if (findViewById<SZTextView>(R.id.unit_text)?.text.toString() == savedInstanceState.getString(KEY_UNIT)) {
            showUnit(savedInstanceState.getString(KEY_UNIT))
        }
        // A saved NO_RESOURCE clears the icon again, and a saved ic_error shows it.
        updatePermissionImage(savedInstanceState.getInt(KEY_PERMISSION_RESOURCE))
    }

    companion object {
        private const val KEY_DISTANCE = "DistanceView.KEY_DISTANCE"
        private const val KEY_UNIT = "DistanceView.KEY_UNIT"
        private const val KEY_PERMISSION_RESOURCE = "DistanceView.KEY_PERMISSION_RESOURCE"
        /**
         * Sentinel for no icon, checked in updatePermissionImage.
         */
        private const val NO_RESOURCE = -1
    }
}
