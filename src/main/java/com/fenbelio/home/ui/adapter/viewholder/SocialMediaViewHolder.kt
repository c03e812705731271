/*
 * Shows one social media entry with its icon and name, and reports its link to the selection
 * listener when the row is tapped. create inflates the item layout and init binds the views.
 * render fills them and sets the click handler again each time it runs, so the row always reports
 * the entry it last rendered.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.home.domain.model.SocialMediaItem
import com.fenbelio.home.ui.listener.OnSocialMediaSelectionListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder

class SocialMediaViewHolder(itemView: View, private val listener: OnSocialMediaSelectionListener) :
    BaseViewHolder<SocialMediaItem>(itemView) {

    @BindView(R.id.icon)
    lateinit var socialMediaIcon: ImageView
    @BindView(R.id.name)
    lateinit var socialMediaName: TextView

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnSocialMediaSelectionListener): SocialMediaViewHolder {
            val view = inflater.inflate(R.layout.view_social_media_list_item, parent, false)
            return SocialMediaViewHolder(view, listener)
        }
    }

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * With null data the icon keeps its previous image, but the name is cleared, because the safe
     * call yields null text.
     */
    override fun render(data: SocialMediaItem?, position: Int){
        data?.let {
            socialMediaIcon.setImageResource(data.icon)
        }

        socialMediaName.text = data?.name

        // Each render installs a new listener that captures this call's data, so a recycled row
        // never reports the link of an earlier entry.
        itemView.setOnClickListener( object: View.OnClickListener {
            override fun onClick(view: View?) {
                // When data is null, the listener receives a null link.
                listener.onSocialMediaSelected(data?.link)
            }
        })
    }
}
