/*
 * Draws a wobbling ring: each onDraw traces points around a circle of circleRadius, shifts every
 * point's x and y by Perlin noise sampled near that point, and strokes the path centred in the
 * view. Two random noise offsets, picked in initialize, keep the x and y wobble independent, and
 * frameCount nudges both samples forward on each redraw so the shape drifts over time.
 */
package com.fenbelio.guidance.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.fenbelio.R
import com.fenbelio.guidance.domain.model.Perlin

class BreathingTargetView

@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    // Radius in pixels of the undistorted ring; setting it redraws the view at once.
    var circleRadius = 125f
        set(value) {
            field = value
            invalidate()
        }

    // Step through noise space: at radius 125 one turn spans about ±0.17 in noise coordinates, and
    // each frame moves both axes on by 0.00135.
    private val scale = 0.00135f
    private val path = Path()
    private val paint: Paint = Paint()

    // Largest displacement in pixels, set to 34dp; at density 2 that is 68px either way.
    private var variation = 0f

    private lateinit var offset1: Pair<Double, Double>
    private lateinit var offset2: Pair<Double, Double>
    private var frameCount = 0

    init {
        variation = pxFromDp(34f)
        initialize()
    }

    // Public, so callers can pick new offsets and get a fresh wobble pattern; each offset falls in
    // [0, variation).
    fun initialize() {
        configurePaint()
        offset1 = Pair(Math.random() * variation, Math.random() * variation)
        offset2 = Pair(Math.random() * variation, Math.random() * variation)
    }

    private fun configurePaint() {
        paint.setColor(ContextCompat.getColor(context, R.color.breathing_target))
        paint.setStrokeWidth(pxFromDp(6f))
        paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Counted before sampling, so the first frame already samples one step along.
        frameCount++
        canvas?.translate(width / 2f, height / 2f)
        path.reset()

        var angle = 0f
        // The inclusive bound gives 361 vertices, and the one at 360° lands back on the start and
        // closes the ring.
        while (angle <= 360) {

            val x = circleRadius.toDouble()
            val y = circleRadius.toDouble()

            val theta = Math.toRadians(angle.toDouble())

            val xBase = x * Math.cos(theta)
            val yBase = y * Math.sin(theta)

            val xOffset = (scale * xBase) + offset1.first + (scale * frameCount)
            val yOffset = (scale * yBase) + offset1.second + (scale * frameCount)
            val r = Perlin.noise(xOffset, yOffset, 0.0)
            // Rescales noise from 0..1 to -variation..variation, so a value of 0.5 leaves the
            // point on the circle.
            val rMapped = map(r.toFloat(), 0f, 1f, -variation, variation)
            val xMapped = xBase + rMapped

            val xOffset2 = (scale * xBase) + offset2.first + (scale * frameCount)
            val yOffset2 = (scale * yBase) + offset2.second + (scale * frameCount)
            val r2 = Perlin.noise(xOffset2, yOffset2, 0.0)
            val rMapped2 = map(r2.toFloat(), 0f, 1f, -variation, variation)
            val yMapped = yBase + rMapped2

            // Starts the contour at the first vertex; the lineTo below then adds a zero-length
            // segment there.
            if (angle == 0f) {
                path.moveTo(xMapped.toFloat(), yMapped.toFloat())
            }
            path.lineTo(xMapped.toFloat(), yMapped.toFloat())

            angle++
        }

        canvas?.drawPath(path, paint)
    }

    private fun pxFromDp(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
