/*
 * Draws a breathing exercise. An indicator image travels once around a circular path per cycle and
 * leaves a trail behind it. A target circle grows or shrinks to show the expected action, and a
 * breathing circle grows or shrinks only while the user's action matches. The presenter calls
 * showInitialState first (steps, instructions, cycle count, idle pulsing), then startGuidance
 * (path animation), then the per-step show methods, and finally cleanUp. The flags continuousPath
 * and isHoldingPhase decide how each new trail point joins the paths. Those paths are handed to
 * BreathingGuideCircleView on every frame and cleared on every cycle repeat.
 */
package com.fenbelio.guidance.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.speech.tts.TextToSpeech
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.guidance.domain.model.BreathingAction
import com.fenbelio.guidance.presenter.GuidancePresenter

import java.util.Locale
import java.util.Random

/**
 * Implements GuidancePresenter.View, so the presenter drives every override below; all child views
 * come from the layout inflated in initialize.
 */
class BreathingGuidanceView : ConstraintLayout, GuidancePresenter.View {

    /**
     * Each pair is an action and its duration in seconds (multiplied by 1000L for animator
     * milliseconds); the same position indexes both this list and instructions.
     */
    private lateinit var steps: ArrayList<Pair<BreathingAction, Int>>

    private lateinit var instructions: ArrayList<Int>

    /**
     * Seconds per lap of the indicator; the arcs are proportioned by the step durations, so the
     * indicator's position matches step timing when this equals their sum.
     */
    private var cycleDuration: Int = 0

    /**
     * Stays -1 until showInitialState computes it; animateCircle turns it into a repeat count.
     */
    private var nbOfCycles: Int = -1

    /**
     * Only feeds the radius of the indicator's circular path in animateCircle.
     */
    private var shapeSideLength: Float = pxFromDp(360F)

    private var shapePadding: Float = pxFromDp(10F)

    /**
     * Path animator on API 21 and above; below that animateCircle returns null here and drives the
     * indicator through valueAnimator instead.
     */
    private var refObjectAnimator: ObjectAnimator? = null

    private var valueAnimator: ValueAnimator? = null

    private var inhalingAnimator: ObjectAnimator? = null

    private var exhalingAnimator: ObjectAnimator? = null

    /**
     * Idle pulsing of the breathing circle, started at initial state and cancelled for good at the
     * first correct action.
     */
    private var shapeSizeSmallVariationsAnimator: ObjectAnimator? = null

    /**
     * Main trail, extended only while the user follows correctly outside a hold phase.
     */
    private var trail: Path
    private var holdingTrail1: Path
    private var holdingTrail2: Path

    // offset between the top-left corner of the follow indicator and it's center
    // this offset is used to draw the trail from the center of the moving indicator
    private var offsetX = 54F
    /**
     * Defaults only; getOffsets overwrites both from real positions when guidance starts.
     */
    private var offsetY = -258F

    /**
     * Bounds of the circle whose arcs form the indicator's path, filled in animateCircle.
     */
    private val oval: RectF

    private var testAnimatorSet: AnimatorSet
    /**
     * Keeps the scale animators so cleanUp can cancel them.
     */
    private var testAnimators: ArrayList<ObjectAnimator> = ArrayList<ObjectAnimator>()

    private var textToSpeech: TextToSpeech? = null

    /**
     * True after a correct action, false after a wrong one or a cycle reset; when false,
     * updateTrail moves without drawing a connecting segment.
     */
    private var continuousPath: Boolean = false

    /**
     * Set by handleHoldingTrail whenever the current step is a HOLD.
     */
    private var isHoldingPhase: Boolean = false

    /**
     * Raised on each wrong action during a hold, cleared on a wrong action outside a hold and at
     * every new step instruction.
     */
    private var countWrongActionsWhileHolding: Int = 0

    /**
     * Paths and oval are created before initialize, and initialize inflates the layout before
     * setIndicatorMargin and setFont look up child views, which would not exist yet otherwise. All
     * three constructors repeat this order.
     */
    constructor(context: Context) : super(context, null, 0) {
        trail = Path()
        holdingTrail1 = Path()
        holdingTrail2 = Path()
        oval = RectF()
        testAnimatorSet = AnimatorSet()
        initialize(context)
        setMaxAndMinRadius()
        setIndicatorMargin()
        setFont()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        trail = Path()
        holdingTrail1 = Path()
        holdingTrail2 = Path()
        oval = RectF()
        testAnimatorSet = AnimatorSet()
        initialize(context)
        setMaxAndMinRadius()
        setIndicatorMargin()
        setFont()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        trail = Path()
        holdingTrail1 = Path()
        holdingTrail2 = Path()
        oval = RectF()
        testAnimatorSet = AnimatorSet()
        initialize(context)
        setMaxAndMinRadius()
        setIndicatorMargin()
        setFont()
    }

    /**
     * Kotlin runs property initializers before the constructor body, so setMaxAndMinRadius always
     * replaces these defaults.
     */
    private var maxRadius: Float = 320F
    private var minRadius: Float = 125F

    /**
     * Thresholds are raw pixel widths. For example, a width of 1080 gives 1080 / 2.5 * 0.73 =
     * 315.36 and a minimum of 315.36 * 0.38 ≈ 119.84; a width of 480 gives about 120.8 and 45.9.
     */
    private fun setMaxAndMinRadius() {
        maxRadius = if (context.resources.displayMetrics.widthPixels <= 360) {
            context.resources.displayMetrics.widthPixels / 3.7f * 0.73f
        } else if (context.resources.displayMetrics.widthPixels <= 540) {
            context.resources.displayMetrics.widthPixels / 2.9f * 0.73f
        } else {
            context.resources.displayMetrics.widthPixels / 2.5f * 0.73f
        }
        minRadius = maxRadius * 0.38F
    }

    // compensate for the circle radius changes so that the indicator is aligned with the circle drawn
    private fun setIndicatorMargin() {
        // Screens wider than 540 px keep the margin from the layout; narrower ones move the
        // indicator down by 80dp (≤360 px) or 44dp, matching the smaller circle chosen in
        // animateCircle.
        if (context.resources.displayMetrics.widthPixels <= 540) {
            val followIndicatorImage = findViewById<ImageView>(R.id.follow_indicator)
            val params = followIndicatorImage.layoutParams as ConstraintLayout.LayoutParams
            val newTopMargin = if (context.resources.displayMetrics.widthPixels <= 360) {
                80F
            } else {
                44F
            }
            params.topMargin = pxFromDp(newTopMargin).toInt()
        }
    }

    private fun initialize(context: Context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_breathing_guidance, this, true)
        ButterKnife.bind(this)
        initializeTextToSpeech(context)
    }

    private fun initializeTextToSpeech(context: Context) {
        // The listener sets US English, a slower rate and a lower pitch once the engine reports
        // back; the safe calls do nothing if the field is still null.
        textToSpeech = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            textToSpeech?.language = Locale.US
            textToSpeech?.setSpeechRate(0.6f)
            textToSpeech?.setPitch(0.7f)
        })
    }

    private fun setFont() {
        val exerciseStepInstruction = this.findViewById<TextView>(R.id.exercise_step_instruction)
        // Typeface.createFromAsset throws if the font is missing from the assets folder.
        exerciseStepInstruction.typeface = Typeface.createFromAsset(context.assets, "JosefinSans-Regular.ttf")
    }

    override fun showInitialState(name: Int, steps: ArrayList<Pair<BreathingAction, Int>>, instructions: ArrayList<Int>,
                                  cycleDuration: Int, programDuration: Int, color1: Int, color2: Int) {
        val programName = this.findViewById<TextView>(R.id.program_name)
        programName.text = context.getString(name)

        this.steps = steps
        this.instructions = instructions
        this.cycleDuration = cycleDuration
        // programDuration is in minutes and cycleDuration in seconds; e.g. 5 minutes with a 16 s
        // cycle gives floor(300 / 16) = floor(18.75) = 18 cycles, so a partial last cycle is
        // dropped.
        nbOfCycles = Math.floor((programDuration * 60.0) / cycleDuration).toInt()
        // The breathing and target circles start at minRadius, which the constructor has already
        // computed.
        initializeBreathingGuideCircle()

        initializeBreathingCircle(color1, color2)

        initializeBreathingTarget()
    }

    private fun initializeBreathingGuideCircle() {
        val breathingGuideCircleView = this.findViewById<BreathingGuideCircleView>(R.id.breathing_guide_circle_view)
        breathingGuideCircleView.initialize(steps)
    }

    private fun initializeBreathingCircle(color1: Int, color2: Int) {
        val breathingCircleView = this.findViewById<BreathingCircleView>(R.id.breathing_circle_view)
        breathingCircleView.setColors(color1, color2)
        breathingCircleView.shapeSize = minRadius
        animateInitialBreathingCircle()
    }

    private fun initializeBreathingTarget() {
        val breathingTargetView = this.findViewById<BreathingTargetView>(R.id.breathing_target_view)
        breathingTargetView.circleRadius = minRadius
    }

    /**
     * X and Y scale animate with different periods (3.5 s and 4.5 s), so the circle wobbles out of
     * phase; each animator is started on its own, and the set only groups them.
     */
    private fun animateInitialBreathingCircle() {
        setupShapeSizeSmallVariationsAnimator()
        val breathingCircleView = this.findViewById<BreathingCircleView>(R.id.breathing_circle_view)
        val scaleXAnimator = ObjectAnimator.ofFloat(breathingCircleView, "ScaleX", 1F, 1.13F)
        scaleXAnimator.duration = 3500

        val breathingCircleView2 = this.findViewById<BreathingCircleView>(R.id.breathing_circle_view)
        val scaleYAnimator = ObjectAnimator.ofFloat(breathingCircleView2, "ScaleY", 1F, 1.13F)
        scaleYAnimator.duration = 4500

        testAnimators.add(scaleXAnimator)
        testAnimators.add(scaleYAnimator)

        for (animator in testAnimators) {
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            animator.interpolator = LinearInterpolator()
            animator.start()
        }

        testAnimatorSet.playTogether(testAnimators.toList())
    }

    private fun setupShapeSizeSmallVariationsAnimator() {
        val breathingCircleView = this.findViewById<BreathingCircleView>(R.id.breathing_circle_view)

        // set a rand scale between 0.99 and 1.01 of current shapeSize to animate to
        val inflatedSize = breathingCircleView.shapeSize * (1 + (-0.01f + Random().nextDouble() * 0.02f).toFloat())
        shapeSizeSmallVariationsAnimator = ObjectAnimator.ofFloat(
                breathingCircleView,
                "shapeSize",
                breathingCircleView.shapeSize, // initial shapeSize
                inflatedSize // inflatedSize
        )

        shapeSizeSmallVariationsAnimator?.let { animator ->
            animator.duration = 800
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }


    }

    /**
     * Needs showInitialState first, because animateCircle reads steps, cycleDuration and
     * nbOfCycles. Offsets are taken before the indicator starts moving. On API below 21 the
     * returned animator is null, so these listeners are never attached; the fallback in
     * animateCircle handles reset and trail updates itself.
     */
    override fun startGuidance() {
        getOffsets()
        val exerciseStepInstruction = this.findViewById<TextView>(R.id.exercise_step_instruction)
        exerciseStepInstruction.text = context.getString(instructions[0])
        val followIndicatorImage = this.findViewById<ImageView>(R.id.follow_indicator)
        refObjectAnimator = animateCircle(followIndicatorImage)
        refObjectAnimator?.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                resetTrail()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}

        })
        refObjectAnimator?.addUpdateListener {
            updateTrail()
        }
    }

    /**
     * Runs at each cycle repeat so every lap draws a fresh trail that does not start joined to the
     * previous point.
     */
    private fun resetTrail() {
        continuousPath = false
        trail.reset()
        holdingTrail1.reset()
        holdingTrail2.reset()

        val breathingGuideCircleView = this.findViewById<BreathingGuideCircleView>(R.id.breathing_guide_circle_view)
        breathingGuideCircleView.resetTrail(trail, holdingTrail1, holdingTrail2)
    }

    /**
     * Difference between the guide circle's start point and the indicator's top-left position;
     * adding it to the indicator's x and y gives the point where the trail is drawn.
     */
    private fun getOffsets() {
        val breathingGuideCircleView = this.findViewById<BreathingGuideCircleView>(R.id.breathing_guide_circle_view)
        offsetX = breathingGuideCircleView.startPointX - findViewById<ImageView>(R.id.follow_indicator).x

        val breathingGuideCircleView2 = this.findViewById<BreathingGuideCircleView>(R.id.breathing_guide_circle_view)
        offsetY = breathingGuideCircleView2.startPointY - findViewById<ImageView>(R.id.follow_indicator).y
    }

    /**
     * The main trail only gets a segment when the user is following correctly outside a hold;
     * otherwise it just moves. During a hold, holdingTrail1 draws every point, while holdingTrail2
     * draws only while continuousPath is true and leaves gaps after wrong actions.
     */
    private fun updateTrail() {
        val currentX = findViewById<ImageView>(R.id.follow_indicator).x + offsetX
        val currentY = findViewById<ImageView>(R.id.follow_indicator).y + offsetY
        if (!continuousPath || isHoldingPhase) {
            trail.moveTo(currentX, currentY)
        } else if (continuousPath && !isHoldingPhase) {
            trail.lineTo(currentX, currentY)
        }

        if (isHoldingPhase) {
            holdingTrail1.lineTo(currentX, currentY)
            if (!continuousPath) {
                holdingTrail2.moveTo(currentX, currentY)
            } else {
                holdingTrail2.lineTo(currentX, currentY)
            }
        }

        val breathingGuideCircleView = this.findViewById<BreathingGuideCircleView>(R.id.breathing_guide_circle_view)
        breathingGuideCircleView.updateTrail(trail, holdingTrail1, holdingTrail2)
    }

    /**
     * QUEUE_FLUSH drops any speech still pending, so only the newest instruction is read; API 21
     * added the four-argument speak overload.
     */
    override fun showStepInstruction(instructionPosition: Int) {
        val stepInstructionText = context.getString(instructions[instructionPosition])
        val exerciseStepInstruction = this.findViewById<TextView>(R.id.exercise_step_instruction)
        exerciseStepInstruction.text = stepInstructionText
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech?.speak(stepInstructionText, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            textToSpeech?.speak(stepInstructionText, TextToSpeech.QUEUE_FLUSH, null);
        }
        handleHoldingTrail(instructionPosition)
    }

    override fun showNextStepInstruction(instructionPosition: Int) {
        // The next instruction is inserted into the R.string.next format string.
        val nextStepInstructionText = context.getString(R.string.next, context.getString(instructions[instructionPosition]))
        val exerciseNextStepInstruction = this.findViewById<TextView>(R.id.exercise_next_step_instruction)
        exerciseNextStepInstruction.text = nextStepInstructionText
    }

    /**
     * At the start of a HOLD, both holding paths begin a new subpath at the indicator's current
     * trail point, so the lineTo calls in updateTrail draw from there.
     */
    private fun handleHoldingTrail(instructionPosition: Int) {
        isHoldingPhase = steps[instructionPosition].first == BreathingAction.HOLD
        if (isHoldingPhase) {
            holdingTrail1.moveTo(findViewById<ImageView>(R.id.follow_indicator).x + offsetX,
                    findViewById<ImageView>(R.id.follow_indicator).y + offsetY)
            holdingTrail2.moveTo(findViewById<ImageView>(R.id.follow_indicator).x + offsetX,
                    findViewById<ImageView>(R.id.follow_indicator).y + offsetY)
        }
        countWrongActionsWhileHolding = 0
    }

    /**
     * Cancelling the motion animators leaves them neither paused nor started, so the next correct
     * action builds fresh ones for this step. The target animates from its current radius to
     * maxRadius or minRadius over the step's seconds; a HOLD leaves it where it is.
     */
    override fun showStepTarget(stepPosition: Int) {
        stopBreathingMotionAnimators()
        val step = steps[stepPosition]
        var breathingTargetView = this.findViewById<BreathingTargetView>(R.id.breathing_target_view)
        val animator = when (step.first) {
            BreathingAction.INHALE -> ObjectAnimator.ofFloat(breathingTargetView, "circleRadius",
                    breathingTargetView.circleRadius, maxRadius)
            BreathingAction.EXHALE -> ObjectAnimator.ofFloat(breathingTargetView, "circleRadius",
                    breathingTargetView.circleRadius, minRadius)
            else -> null
        }

        animator?.let {
            it.duration = step.second * 1000L
            it.repeatCount = 0
            it.start()
        }
    }

    private fun stopBreathingMotionAnimators() {
        inhalingAnimator?.cancel()
        exhalingAnimator?.cancel()
    }

    override fun showStartCountdown(countdown: Int) {
        val exerciseStepInstruction = this.findViewById<TextView>(R.id.exercise_step_instruction)
        exerciseStepInstruction.text = context.getString(R.string.countdown_inhale, countdown)
    }

    /**
     * Builds one arc per step, with sweeps proportional to duration, starting at 270° (top of the
     * oval). For example, steps of 4, 4 and 8 s sweep 90°, 90° and 180°. Because arcTo is called
     * with forceMoveTo false, a line joins the indicator's start point to the first arc and the
     * path stays a single contour.
     */
    private fun animateCircle(view: View): ObjectAnimator? {
        val curX = view.x
        val curY = view.y

        val path = Path()
        var totalDuration = 0
        steps.forEach { totalDuration += it.second }
        var startAngle = 270F

        // Radius of the path; these width bands match those in setMaxAndMinRadius and
        // setIndicatorMargin.
        var radiusOffset = if (context.resources.displayMetrics.widthPixels <= 360) {
            shapeSideLength / 3.5f
        } else if (context.resources.displayMetrics.widthPixels <= 540) {
            shapeSideLength / 2.6f
        } else {
            shapeSideLength / 2.3f
        }

        val breathCircleCenterX = curX + shapePadding - view.width / 2F
        val breathCircleCenterY = curY + radiusOffset + shapePadding - view.height / 2F
        oval.set(
                breathCircleCenterX - radiusOffset, // left
                breathCircleCenterY - radiusOffset, // top
                breathCircleCenterX + radiusOffset, // right
                breathCircleCenterY + radiusOffset // bottom
        )

        path.moveTo(curX, curY)
        steps.forEach { step: Pair<BreathingAction, Int> ->
            val sweepAngle = 360F * (step.second.toFloat() / totalDuration)
            path.arcTo(oval, startAngle, sweepAngle, false)
            startAngle += sweepAngle
        }

        // On API 21 and above the animator sets X and Y straight from the path. Below that, the
        // fraction times the path length is mapped to a position with PathMeasure, which covers
        // the single contour built above.
        val mAnimator: ObjectAnimator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ObjectAnimator.ofFloat(view, View.X, View.Y, path)

        } else {
            val pathMeasure = PathMeasure(path, false)
            val pos = floatArrayOf(0F, 0F)
            valueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                addUpdateListener {
                    val animatedValue: Float = animatedFraction * pathMeasure.length
                    pathMeasure.getPosTan(animatedValue, pos, null)
                    findViewById<ImageView>(R.id.follow_indicator).x = pos[0]
                    findViewById<ImageView>(R.id.follow_indicator).y = pos[1]
                    updateTrail()
                }
            }
            valueAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                    // start a fresh trail for the next cycle
                    resetTrail()
                }

                override fun onAnimationCancel(p0: Animator?) {}

                override fun onAnimationEnd(p0: Animator?) {
                }

                override fun onAnimationStart(p0: Animator?) {
                }

            })
            null
        }

        // Whichever animator exists gets the timing. repeatCount = nbOfCycles - 1 gives nbOfCycles
        // laps in total (18 gives 17 repeats); a value of 0 gives -1, which equals
        // ValueAnimator.INFINITE.
        val compatibleAnimator: ValueAnimator? = mAnimator ?: valueAnimator

        compatibleAnimator?.apply {
            duration = cycleDuration * 1000L
            repeatCount = nbOfCycles - 1
            interpolator = LinearInterpolator()
            start()
        }

        return mAnimator
    }

    /**
     * A paused animator (from a wrong action) resumes where it stopped. A missing or unstarted one
     * is rebuilt from the current size over the whole step duration. One that is still running is
     * left alone, so repeated correct reports do not restart it.
     */
    override fun showCorrectBreathingAction(breathingSectionPosition: Int) {
        continuousPath = true
        if (shapeSizeSmallVariationsAnimator != null) {
            shapeSizeSmallVariationsAnimator?.cancel()
            shapeSizeSmallVariationsAnimator = null
        }
        val step = steps[breathingSectionPosition]
        when (step.first) {
            BreathingAction.INHALE -> {
                if (inhalingAnimator != null && inhalingAnimator!!.isPaused) {
                    inhalingAnimator?.resume()
                } else if (inhalingAnimator == null || !inhalingAnimator!!.isStarted) {
                    val breathingCircleView = this.findViewById<BreathingCircleView>(R.id.breathing_circle_view)
                    inhalingAnimator = ObjectAnimator.ofFloat(breathingCircleView, "shapeSize",
                            breathingCircleView.shapeSize, maxRadius)
                    configureBreathingMotionAnimator(inhalingAnimator, step.second)
                }
            }
            BreathingAction.EXHALE -> {
                if (exhalingAnimator != null && exhalingAnimator!!.isPaused) {
                    exhalingAnimator?.resume()
                } else if (exhalingAnimator == null || !exhalingAnimator!!.isStarted) {
                    val breathingCircleView = this.findViewById<BreathingCircleView>(R.id.breathing_circle_view)
                    exhalingAnimator = ObjectAnimator.ofFloat(breathingCircleView, "shapeSize",
                            breathingCircleView.shapeSize, minRadius)
                    configureBreathingMotionAnimator(exhalingAnimator, step.second)
                }
            }
            // A HOLD cancels both motion animators, freezing the circle at its current size.
            BreathingAction.HOLD -> {
                stopBreathingMotionAnimators()
            }
        }
    }

    /**
     * Linear timing with no repeats makes the circle's growth follow the step's seconds at a
     * constant rate.
     */
    private fun configureBreathingMotionAnimator(animator: ObjectAnimator?, stepDuration: Int) {
        animator?.let {
            it.duration = stepDuration * 1000L
            it.repeatCount = 0
            it.interpolator = LinearInterpolator()
            it.start()
        }
    }

    /**
     * Breaks the trail and pauses the motion animators, so the circle freezes until
     * showCorrectBreathingAction resumes it.
     */
    override fun showWrongBreathingAction(breathingSectionPosition: Int) {
        continuousPath = false
        if (isHoldingPhase) {
            countWrongActionsWhileHolding++
        } else {
            countWrongActionsWhileHolding = 0
        }
        inhalingAnimator?.pause()
        exhalingAnimator?.pause()
    }

    /**
     * Cancels every animator the view started and nulls the fields; the speech engine is stopped
     * and shut down, and this class never creates a new one.
     */
    override fun cleanUp() {
        refObjectAnimator?.cancel()
        refObjectAnimator = null

        valueAnimator?.cancel()
        valueAnimator = null

        for (testAnimator in testAnimators) {
            testAnimator.cancel()
        }
        testAnimators.clear()
        shapeSizeSmallVariationsAnimator?.cancel()
        shapeSizeSmallVariationsAnimator = null

        exhalingAnimator?.cancel()
        exhalingAnimator = null

        inhalingAnimator?.cancel()
        inhalingAnimator = null

        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }

    // convert dp to px
    private fun pxFromDp(dp: Float): Float {
        // For example, density 3 turns 360dp into 1080 px; property initializers can call this
        // because the superclass constructor has already set context.
        return dp * context.resources.displayMetrics.density
    }

}
