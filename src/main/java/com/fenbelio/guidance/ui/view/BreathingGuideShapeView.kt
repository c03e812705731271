/*
 * Draws a single polyline from a list of relative (x, y) steps, scaled so the x steps fill the
 * width inside the padding. initialize must run before the first draw. Each draw rebuilds the path
 * from the left padding and a start height chosen by shouldStartHigher.
 */
package com.fenbelio.guidance.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.fenbelio.R

import java.util.ArrayList

class BreathingGuideShapeView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private lateinit var pathData: ArrayList<Pair<Int, Int>>
    private var viewHeight = 0
    private var viewWidth = 0
    private val startPoint = PointF()
    private var strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path = Path()
    private var shouldStartHigher = false
    private var defaultPadding = 10F

    fun initialize(pathData: ArrayList<Pair<Int, Int>>, shouldStartHigher: Boolean) {
        this.pathData = pathData
        this.shouldStartHigher = shouldStartHigher
        init()
    }

    /**
     * Scales defaultPadding in place, so each call to initialize multiplies it by the density
     * again.
     */
    private fun init() {
        val scale = context.resources.displayMetrics.density
        defaultPadding *= scale

        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 3 * scale

        strokePaint.color = ContextCompat.getColor(context, R.color.training_mode_primary)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewHeight = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        viewWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override
    fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Absolute x steps are summed, so backward moves still count toward the scale. An empty
        // list draws nothing.
        val maxSummedTotal = pathData.sumBy { Math.abs(it.first) }.toFloat()
        if (viewHeight > 0 && viewWidth > 0) {
            path.apply {
                reset()
                startPoint.x = defaultPadding
                startPoint.y = if (shouldStartHigher) {
                    viewHeight / 2.75F
                } else {
                    viewHeight - defaultPadding * 2
                }
                path.moveTo(startPoint.x, startPoint.y)
            }
            var counter = 0
            pathData.forEach {
                // For example, steps (2,1), (2,-1) with width 300, height 100 and padding 10 give
                // a total of 4, an x unit of 70 and a y unit of 25. The first point is (150, 55),
                // starting from (10, 80).
                val newX = startPoint.x + it.first * ((viewWidth - 2 * defaultPadding) / maxSummedTotal)
                // A positive second value moves up, because canvas y grows downward. The y scale
                // divides the height by the same x total.
                val newY = startPoint.y - it.second * (viewHeight / maxSummedTotal)

                // The last step keeps its computed y but always ends at the right padding edge,
                // which is (290, 80) in the example.
                if (counter != pathData.size - 1) {
                    path.lineTo(newX, newY)
                    startPoint.x = newX
                    startPoint.y = newY
                } else path.lineTo(viewWidth - defaultPadding, newY)

                counter++
            }

            canvas.drawPath(path, strokePaint)
        }
    }
}
