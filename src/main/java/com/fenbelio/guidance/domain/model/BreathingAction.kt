/*
 * Breathing actions, each tied to a string resource used as its label.
 */
package com.fenbelio.guidance.domain.model

import com.fenbelio.R

enum class BreathingAction(val label : Int) {
    INHALE(R.string.inhale),
    EXHALE(R.string.exhale),
    HOLD(R.string.hold)
}
