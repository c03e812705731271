/*
 * Renders one SensorItem row in a list: shows its name and address, and forwards row taps and
 * popup-menu choices to the listener by row position. The private constructor leaves create as the
 * only way to build one, and init binds the lateinit views before render can use them.
 */
package com.fenbelio.settings.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder
import com.fenbelio.settings.domain.model.SensorItem
import com.fenbelio.settings.ui.listener.OnSensorItemSelectionListener

class SensorItemViewHolder private constructor(itemView: View, private val listener: OnSensorItemSelectionListener) : BaseViewHolder<SensorItem>(itemView) {

  @BindView(R.id.sensor_name) lateinit var sensorName: TextView
  @BindView(R.id.sensor_address) lateinit var sensorAddress: TextView

  @BindView(R.id.sensor_menu_button) lateinit var sensorMenuButton: View

  init {
    ButterKnife.bind(this, itemView)
  }

  /**
   * Null data blanks both texts. Click listeners are replaced on every call, so a recycled row
   * reports the position of its latest render, not its first.
   */
  override fun render(data: SensorItem?, position: Int) {
    sensorName.text = data?.name
    sensorAddress.text = data?.address

    itemView.setOnClickListener {
      listener.onSensorSelected(position)
    }

    sensorMenuButton.setOnClickListener {
      // A new popup is built on each tap and anchored to the menu button.
      val popup = PopupMenu(itemView.context, sensorMenuButton)
      popup.inflate(R.menu.menu_sensor_actions)

      popup.setOnMenuItemClickListener {
        when (it.itemId) {
          R.id.rename -> listener.onRenameClicked(position)
          R.id.reset -> listener.onResetClicked(position)
          R.id.test -> listener.onTestClicked(position)
        }

        // Returns false, so the click is not reported as consumed; item ids other than these three
        // are ignored.
        false
      }

      popup.show()
    }
  }

  companion object {

    /**
     * Inflates with attachToRoot false, leaving the list to attach the row itself.
     */
    fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnSensorItemSelectionListener): SensorItemViewHolder {
      val itemView = inflater.inflate(R.layout.view_sensor, parent, false)
      return SensorItemViewHolder(itemView, listener)
    }
  }
}
