/*
 * Shows a whole set of social media entries as one row, by nesting a ListView inside this holder.
 * create inflates the row layout, init binds its views, and render then gives the ListView a new
 * BaseListAdapter over the items. That adapter builds one SocialMediaViewHolder per entry and
 * hands each the same selection listener, so taps on any entry reach the listener given here.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.home.domain.model.SocialMediaItem
import com.fenbelio.home.ui.listener.OnSocialMediaSelectionListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseListAdapter
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class SocialMediaListViewHolder(
    itemView: View,
    private val listener: OnSocialMediaSelectionListener
) : BaseViewHolder<ArrayList<SocialMediaItem>>(itemView) {

    @BindView(R.id.social_media_list)
    lateinit var socialMediaList: ListView

    companion object {
        fun create(inflater: LayoutInflater,
                   parent: ViewGroup,
                   listener: OnSocialMediaSelectionListener
        ): SocialMediaListViewHolder {
            // The view is inflated with attachToRoot false, so the parent only supplies layout
            // params; the holder's container adds the view itself.
            val view = inflater.inflate(R.layout.view_social_media_list, parent, false)
            return SocialMediaListViewHolder(view, listener)
        }
    }

    init {
        // Binding must run here, before any render call, because socialMediaList is lateinit and
        // would throw if read unbound.
        ButterKnife.bind(this, itemView)
    }

    /**
     * A null list leaves whatever adapter was set before; a non-null list always replaces the
     * adapter, even if it holds the same items.
     */
    override fun render(items: ArrayList<SocialMediaItem>?, position: Int){
        items?.let {
            socialMediaList.adapter = object: BaseListAdapter<SocialMediaItem, SocialMediaViewHolder>(items) {
                override fun getViewHolder(parent: ViewGroup): SocialMediaViewHolder {
                    return SocialMediaViewHolder.create(LayoutInflater.from(parent.context), parent, listener)
                }
            }
        }
    }
}
