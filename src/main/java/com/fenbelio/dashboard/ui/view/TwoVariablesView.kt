/*
 * Contract for a view that charts two readings in a sliding window and shows the sensor's
 * connection state.
 */
package com.fenbelio.dashboard.ui.view

import com.fenbelio.infrastructure.base.ui.view.BaseView

interface TwoVariablesView<T1, T2> : BaseView {
	fun showVar1Changed(var1: T1)
	fun showVar2Changed(var2: T2)
	fun updateWindowSize(windowSize: Int)
	fun showBreathingSensorConnected()
	fun showBreathingSensorDisconnected()
	fun showBreathingSensorError()
	fun reset()
}
