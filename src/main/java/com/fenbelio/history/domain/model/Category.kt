/*
 * Gives a grouping its element list; HistoryCategory and TrainingHistory implement it.
 */
package com.fenbelio.history.domain.model

interface Category<T> {
  val elements: ArrayList<T>
}
