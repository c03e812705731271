/*
 * Draws a circular breathing guide: a ring split into one arc per exercise step, each arc's sweep
 * proportional to that step's duration, with hold steps dashed and thicker and dots where two
 * non-hold steps meet. It then overlays trail paths that are built elsewhere. initialize must be
 * called before the first draw, because the step list is lateinit and onDraw reads it. updateTrail
 * swaps in the caller's Path objects and invalidates. resetTrail also clears the two holding paths
 * over the next two draws.
 */
package com.fenbelio.guidance.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.RectF
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.fenbelio.R
import com.fenbelio.guidance.domain.model.BreathingAction

import java.util.ArrayList
import kotlin.math.cos
import kotlin.math.sin

class BreathingGuideCircleView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    /**
     * Each pair is an action and its duration weight. Weights are only compared with their sum to
     * size each arc, so their unit cancels out.
     */
    private lateinit var breathingExerciseSteps: ArrayList<Pair<BreathingAction, Int>>
    /**
     * Top point of the circle. It is computed on the first draw while startPointX is still 0 and
     * kept afterwards, so later size changes don't move it.
     */
    var startPointX = 0F
    var startPointY = 0F

    private var viewHeight = 0
    private var viewWidth = 0

    private var strokePaint = Paint()
    private var pointPaint = Paint()
    private var defaultPathEffect = PathEffect()
    /**
     * Used for hold arcs and holding trails: 2dp dashes separated by 60dp gaps. With round caps
     * each dash shows as a dot.
     */
    private var dashedPathEffect = DashPathEffect(
            floatArrayOf(pxFromDp(2F), pxFromDp(60F)),
            pxFromDp(2F))

    private var dashedPathEffect2 = DashPathEffect(
            floatArrayOf(pxFromDp(1F), pxFromDp(10F)),
            0F)

    private var defaultPadding = pxFromDp(6F)
    /**
     * Measured in degrees, not pixels. It is trimmed from arc ends to leave gaps at step
     * boundaries.
     */
    private var paddingPoint = 4f
    private val oval = RectF()

    /**
     * configureTrail matches these by index with trailPaintColors and trailPaintStrokeWidth, so
     * all three must keep the same length (four).
     */
    private val trailPaints = arrayListOf(Paint(), Paint(), Paint(), Paint())
    private val holdingTrailPaints = arrayListOf(Paint(), Paint(), Paint(), Paint())

    private val trailPaintColors = intArrayOf(
            R.color.trail_1,
            R.color.trail_2,
            R.color.trail_3,
            R.color.trail_4)

    private val trailPaintStrokeWidth = arrayListOf(12F, 9F, 6F, 3F)
    private var holdingTrail2Paint = Paint()

    private var holdingTrail1 = Path()
    private var holdingTrail2 = Path()
    private var trail = Path()

    /**
     * Counts draws since resetTrail. The holding paths are cleared on two consecutive draws before
     * the flag drops.
     */
    private var resetTrailCount = 0
    private var shouldResetTrail = false

    private fun init() {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = pxFromDp(3F)
        strokePaint.color = ContextCompat.getColor(context, R.color.breathing_guide_stroke)
        strokePaint.strokeCap = Paint.Cap.ROUND

        pointPaint.style = Paint.Style.STROKE
        pointPaint.strokeWidth = pxFromDp(8F)
        pointPaint.color = ContextCompat.getColor(context, R.color.breathing_guide_stroke)
        pointPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Widths run 12, 9, 6 and 3 dp. drawTrail strokes the same path with each paint in that order,
     * so each narrower stroke lies inside the wider one and the trail shows as colored bands.
     */
    private fun configureTrail() {
        var index = 0
        var index2 = 0
        trailPaints.forEach {
            it.strokeWidth = pxFromDp(trailPaintStrokeWidth[index2])
            it.color = ContextCompat.getColor(context, trailPaintColors[index2])
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
            index2++
        }

        holdingTrailPaints.forEach {
            it.strokeWidth = pxFromDp(trailPaintStrokeWidth[index])
            it.color = ContextCompat.getColor(context, trailPaintColors[index])
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
            it.pathEffect = dashedPathEffect
            index++
        }
        holdingTrail2Paint.strokeWidth = pxFromDp(4F)
        holdingTrail2Paint.color = ContextCompat.getColor(context, R.color.trail_3)
        holdingTrail2Paint.style = Paint.Style.STROKE
        holdingTrail2Paint.strokeCap = Paint.Cap.ROUND
        holdingTrail2Paint.pathEffect = dashedPathEffect2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewHeight = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        viewWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * Sets the steps first and then the paints. This must happen before the first onDraw.
     */
    fun initialize(steps: ArrayList<Pair<BreathingAction, Int>>) {
        breathingExerciseSteps = steps
        init()
        configureTrail()
    }

    /**
     * Stores references, not copies, so the reset in drawTrail also clears the caller's Path
     * objects.
     */
    fun updateTrail(trail: Path, holdingTrail1: Path, holdingTrail2: Path) {
        this.trail = trail
        this.holdingTrail1 = holdingTrail1
        this.holdingTrail2 = holdingTrail2
        invalidate()
    }

    fun resetTrail(trail: Path, holdingTrail1: Path, holdingTrail2: Path) {
        this.shouldResetTrail = true
        updateTrail(trail, holdingTrail1, holdingTrail2)
    }

    override
    fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawExerciseGuideLine(canvas)
        drawTrail(canvas)
    }

    private fun drawExerciseGuideLine(canvas: Canvas) {
        val totalSteps = breathingExerciseSteps.sumBy { it.second }
        val centerX = viewWidth / 2F
        // Centered on the width, not the height, and pushed down by two paddings: 6dp at density 3
        // adds 36px.
        val centerY = viewWidth / 2F + (defaultPadding * 2)
        // The thresholds compare raw pixels. For example, a width of 1080 gives a radius of 1080 /
        // 2.3 ≈ 469.6px.
        val radius = if (viewWidth <= 360) {
            viewWidth / 3.5F
        } else if (viewWidth <= 540) {
            viewWidth / 2.6F
        } else {
            viewWidth / 2.3F
        }
        // Canvas angles run clockwise from 3 o'clock, so 270 starts the ring at the top.
        var startAngle = 270F

        if (startPointX == 0F) {
            startPointX = (centerX + radius * cos(Math.toRadians(270.toDouble()))).toFloat()
            startPointY = (centerY + radius * sin(Math.toRadians(270.toDouble()))).toFloat()
        }

        oval.set((centerX - radius), (centerY - radius), (centerX + radius), (centerY + radius))

        var index = 0

        breathingExerciseSteps.forEach { step ->
            if (step.first == BreathingAction.HOLD) {
                strokePaint.pathEffect = dashedPathEffect
                strokePaint.strokeWidth = pxFromDp(5F)
            } else {
                strokePaint.pathEffect = defaultPathEffect
                strokePaint.strokeWidth = pxFromDp(3F)
            }
            // Wraps around so the first step is compared with the last, closing the ring. Taken
            // together, the three clauses of appendDot come down to: this step and the one before
            // it are both non-hold.
            val previousIndex = if (index == 0) {
                breathingExerciseSteps.size - 1
            } else index - 1

            // A dot marks the boundary between two consecutive non-hold steps
            val appendDot = index == breathingExerciseSteps.size -1 && step.first != BreathingAction.HOLD && breathingExerciseSteps[previousIndex].first != BreathingAction.HOLD
                    || index != breathingExerciseSteps.size -1 && step.first != BreathingAction.HOLD && breathingExerciseSteps[previousIndex].first != BreathingAction.HOLD
                    || index == 0 && step.first != BreathingAction.HOLD && breathingExerciseSteps[previousIndex].first != BreathingAction.HOLD

            if (appendDot) {
                canvas.drawPoint(
                        (centerX + radius * cos(Math.toRadians(startAngle.toDouble()))).toFloat(),
                        (centerY + radius * sin(Math.toRadians(startAngle.toDouble()))).toFloat(),
                        pointPaint)
            }

            // For example, steps (INHALE,4), (HOLD,7), (EXHALE,8) sum to 19, so the inhale arc
            // sweeps 360*4/19 ≈ 75.8 degrees.
            val sweepAngle = 360 * (step.second.toFloat() / totalSteps)

            // With a dot, the arc starts 4 degrees past the dot and stops 4 degrees short of the
            // next boundary. Without one, it starts on the boundary and stops 4 degrees short, so
            // every step still leaves a gap before the next.
            canvas.drawArc(
                    oval,
                    if (appendDot) startAngle + paddingPoint else startAngle,
                    sweepAngle - if (appendDot) paddingPoint * 2 else paddingPoint,
                    false,
                    strokePaint)

            startAngle += sweepAngle
            index++
        }
    }

    private fun drawTrail(canvas: Canvas) {
        // The reset runs on this draw and the next one, and the flag is cleared after the second.
        if (shouldResetTrail) {
            holdingTrail1.reset()
            holdingTrail2.reset()
            resetTrailCount++
            if (resetTrailCount > 1) {
                shouldResetTrail = false
                resetTrailCount = 0
            }
        }

        // Draw order sets the layering: holdingTrail2 at the bottom, then the dashed holding
        // trail, then the solid trail on top.
        canvas.drawPath(holdingTrail2, holdingTrail2Paint)

        holdingTrailPaints.forEach {
            canvas.drawPath(holdingTrail1, it)
        }

        trailPaints.forEach {
            canvas.drawPath(trail, it)
        }
    }

    /**
     * For example, 6dp at density 3 is 18px.
     */
    private fun pxFromDp(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
