/*
 * Draws concentric, noise-warped rings centred in the view. Each onDraw steps the radius down from
 * shapeSize by 12dp per ring and colours each ring by interpolating HSL between color1 and color2.
 * It moves each of 361 points per ring by Perlin noise sampled at random offsets plus a drift that
 * grows with frameCount. Each redraw advances frameCount, so repeated invalidation animates the
 * rings, and setting shapeSize triggers a redraw.
 */
package com.fenbelio.guidance.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.ColorUtils
import android.util.AttributeSet
import android.view.View

import com.fenbelio.R
import com.fenbelio.guidance.domain.model.Perlin

import kotlin.math.cos
import kotlin.math.sin

fun map(value: Float, inStart: Float, inStop: Float,
        outStart: Float, outStop: Float): Float {
    // This is a linear remap, so map(150, 0, 300, 10, 40) gives 10 + 30 * 0.5 = 25. Values outside
    // the input range extrapolate.
    return outStart + (outStop - outStart) * ((value - inStart) / (inStop - inStart))
}

class BreathingCircleView : View {

    private val scale = 0.0015f

    var shapeSize = 125f
        set(value) {
            field = value.toFloat()
            invalidate()
        }

    private val paint = Paint()
    var path = Path()
    lateinit var offset1: Pair<Double, Double>
    lateinit var offset2: Pair<Double, Double>
    private var variation = 100f
    var color1 = 0
    var color2 = 0
    private var frameCount = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initialize()
        // initialize runs before this line, so the random offsets are drawn while variation is
        // still 100.
        variation = pxFromDp(34f)
    }

    fun initialize() {
        offset1 = Pair(Math.random() * variation, Math.random() * variation)
        offset2 = Pair(Math.random() * variation, Math.random() * variation)

        setColors(R.color.gray_blue_gradient_end, R.color.gray_blue_gradient_start)
    }

    fun setColors(centerColor: Int, edgeColor: Int) {
        color1 = ContextCompat.getColor(context, centerColor)
        color2 = ContextCompat.getColor(context, edgeColor)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Each draw adds one here, and this count drives the noise drift below.
        frameCount += 1

        // The canvas origin moves to the view centre, so ring points are relative to the centre.
        canvas?.translate(width / 2f, height / 2f)
        var i = shapeSize
        // With shapeSize 125 and density 1, rings are drawn at radii 125, 113, … 5, which makes 11
        // rings.
        while (i > 0) {
            val color1 = floatArrayOf(0f, 0f, 0f)
            val color2 = floatArrayOf(0f, 0f, 0f)

            ColorUtils.colorToHSL(this.color1, color1)
            ColorUtils.colorToHSL(this.color2, color2)

            // The blend runs over 0–300 rather than up to shapeSize, so at radius 125 the colour
            // is only 125/300 of the way toward color2. Hue is interpolated linearly without
            // wrap-around.
            paint.color = ColorUtils.HSLToColor(floatArrayOf(
                    map(i, 0f, 300f, color1[0], color2[0]),
                    map(i, 0f, 300f, color1[1], color2[1]),
                    map(i, 0f, 300f, color1[2], color2[2])))

            path.reset()
            var a = 0f
            // Angles 0 to 360 inclusive give 361 points, and the last repeats the first to close
            // the ring.
            while (a <= 360) {
                val ar = Math.toRadians(a.toDouble())

                val x = cos(ar) * i
                val y = sin(ar) * i

                // Coordinates are scaled by 0.0015, and both axes shift by scale × frameCount.
                // After 1000 frames, for example, the sample point has moved 1.5 along the
                // diagonal.
                val n1 = Perlin.noise((x * scale + offset1.first + (scale * frameCount)),
                        (y * scale + offset1.second + (scale * frameCount)), 0.0)
                val n2 = Perlin.noise((x * scale + offset2.first + (scale * frameCount)),
                        (y * scale + offset2.second + (scale * frameCount)), 0.0)

                // map treats the noise as spanning 0–1, so 0.5 leaves the point unchanged and 0 or
                // 1 shifts it by −variation or +variation.
                val newX = x + map(n1.toFloat(), 0f, 1f, -variation, variation)
                val newY = y + map(n2.toFloat(), 0f, 1f, -variation, variation)

                path.lineTo(newX.toFloat(), newY.toFloat())

                a += 1
            }

            canvas?.drawPath(path, paint)
            i -= pxFromDp(12f)
        }
    }

    private fun pxFromDp(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
