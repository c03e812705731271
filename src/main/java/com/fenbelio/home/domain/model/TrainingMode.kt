/*
 * Holds a training mode's name, its description and an Int icon.
 */
package com.fenbelio.home.domain.model

class TrainingMode(
    val trainingModeName: String,
    val trainingModeDescription: String,
    val trainingModeIconRes: Int
)
