/*
 * Renders one settings category row: sets its title and hands the row's nested RecyclerView,
 * together with the category, to the listener, which fills that inner list. ButterKnife binds the
 * views in init, before render reads them.
 */
package com.fenbelio.settings.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder
import com.fenbelio.settings.domain.model.SettingsCategory
import com.fenbelio.settings.ui.listener.OnSettingsCategoryReadyListener

class SettingsCategoryViewHolder(itemView: View, val listener: OnSettingsCategoryReadyListener) : BaseViewHolder<SettingsCategory>(itemView) {

  @BindView(R.id.category_title) lateinit var settingsCategoryTitle: TextView
  @BindView(R.id.settings_list) lateinit var settingsList: RecyclerView

  init {
    ButterKnife.bind(this, itemView)
  }

  /**
   * With null data the title is cleared and the listener still receives null, so it must handle a
   * missing category.
   */
  override fun render(data: SettingsCategory?, position: Int) {
    settingsCategoryTitle.text = data?.categoryName
    listener.setupSettingsItemRecyclerViewForCategory(settingsList, data)
  }

  companion object {

    /**
     * Inflates without attaching to parent; the outer list attaches the row.
     */
    fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnSettingsCategoryReadyListener): SettingsCategoryViewHolder {
      val itemView = inflater.inflate(R.layout.view_settings_category, parent, false)
      return SettingsCategoryViewHolder(itemView, listener)
    }
  }
}
