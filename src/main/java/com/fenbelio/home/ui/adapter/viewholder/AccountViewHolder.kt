/*
 * Renders the account row of a list, showing either the signed-in athlete or a guest state.
 * ButterKnife binds the row's views when the holder is built, and render chooses between the two
 * states. Clicks on the user button and the log-out control go to the OnAccountClickedListener
 * passed to create.
 */
package com.fenbelio.home.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.fenbelio.R
import com.fenbelio.home.ui.listener.OnAccountClickedListener
import com.fenbelio.home.ui.view.UserView
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder
import com.sweetzpot.stravazpot.athlete.model.Athlete

class AccountViewHolder(itemView: View, private val listener: OnAccountClickedListener) : BaseViewHolder<Athlete?>(itemView)  {

    @BindView(R.id.user_button)
    lateinit var userButton: View

    @BindView(R.id.login_view)
    lateinit var loginView: UserView

    @BindView(R.id.log_out)
    lateinit var logOutView: View

    init {
        // Fills the lateinit view fields; it must run before render, which would otherwise throw
        // on first access to them.
        ButterKnife.bind(this, itemView)
    }

    override fun render(data: Athlete?, position: Int) {

        // Listeners are set again on every render, so a reused holder keeps forwarding to the
        // listener it was built with.
        userButton.setOnClickListener { listener.onUserClicked() }
        logOutView.setOnClickListener { listener.onLogoutClicked() }
        if(data!=null){
            loginView.showAthlete(data)
            // Visibility is set in both branches because a recycled row may still show a previous
            // item's state; a null athlete hides the log-out control.
            logOutView.visibility = View.VISIBLE
        }
        else{
            loginView.showGuest()
            logOutView.visibility = View.GONE
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, listener: OnAccountClickedListener): AccountViewHolder {
            // attachToRoot is false so the view gets the parent's layout params while the
            // RecyclerView attaches it itself.
            val view = inflater.inflate(R.layout.view_account, parent, false)
            return AccountViewHolder(view, listener)
        }
    }
}
