/*
 * Shows the account screen as a two-section list. The first section holds the signed-in athlete,
 * or null for a guest, and the second holds a fixed set of social media links. The fragment acts
 * as UserPresenter's view: the presenter picks the state and calls back showAthlete, showGuest,
 * showLoginToStrava, showLogoutDialog or showErrorLogin, while taps from the view holders go back
 * to the presenter. Strava login runs as a separate activity started for result, and
 * onActivityResult hands the returned code to the presenter. The adapter is built before the
 * presenter is initialized so that the presenter's first callbacks have a list to update.
 */
package com.fenbelio.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenbelio.R
import com.fenbelio.home.domain.model.SocialMediaItem
import com.fenbelio.home.presenter.UserPresenter
import com.fenbelio.home.ui.adapter.viewholder.AccountViewHolder
import com.fenbelio.home.ui.adapter.viewholder.SocialMediaListViewHolder
import com.fenbelio.home.ui.listener.OnAccountClickedListener
import com.fenbelio.home.ui.listener.OnSocialMediaSelectionListener
import com.fenbelio.infrastructure.base.ui.adapter.BaseNestedListsAdapter
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment
import com.fenbelio.infrastructure.di.components.FragmentComponent
import com.fenbelio.infrastructure.util.IntentUtil
import com.sweetzpot.stravazpot.athlete.model.Athlete
import com.sweetzpot.stravazpot.authenticaton.api.AccessScope
import com.sweetzpot.stravazpot.authenticaton.api.ApprovalPrompt
import com.sweetzpot.stravazpot.authenticaton.api.StravaLogin
import javax.inject.Inject

class AccountFragment : BaseFragment(),
        UserPresenter.View,
        OnAccountClickedListener,
        OnSocialMediaSelectionListener {

    companion object {
        /**
         * The three companion arrays are read in parallel by index, so each position describes one
         * item; the icon and link arrays need at least as many entries as the name array, or
         * building the list throws.
         */
        private val social_media_name = arrayOf("Facebook", "Twitter", "Instagram")

        private val social_media_icon = intArrayOf(
                R.drawable.ic_facebook,
                R.drawable.ic_twitter,
                R.drawable.ic_instagram)

        private val social_media_link = arrayOf(
                "https://www.facebook.com/example_app",
                "https://twitter.com/ExampleApp",
                "https://www.instagram.com/example_app")

        /**
         * onActivityResult compares against this request code to recognize the result of the
         * Strava login.
         */
        private val REQUEST_LOGIN = 1002

        fun newInstance(): AccountFragment {
            val fragment = AccountFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable because it is only built in setupRecyclerView; the show callbacks use ?. and do
     * nothing while it is still null.
     */
    private var adapter: BaseNestedListsAdapter<Athlete?, ArrayList<SocialMediaItem>, AccountViewHolder, SocialMediaListViewHolder>? = null

    @Inject
    lateinit var userPresenter: UserPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    override fun injectDependencies() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // This comes after setupRecyclerView so that the presenter's first showAthlete or
        // showGuest call finds an adapter instead of being silently skipped.
        userPresenter.initialize(this)
    }

    private fun setupRecyclerView() {

        // The first section starts as null, the same state showGuest sets, until the presenter
        // reports an athlete.
        adapter = object : BaseNestedListsAdapter<Athlete?, ArrayList<SocialMediaItem>, AccountViewHolder, SocialMediaListViewHolder>(
                null, createSocialMediaItemList()) {
            override fun getSecondViewHolder(parent: ViewGroup): SocialMediaListViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return SocialMediaListViewHolder.create(inflater, parent, this@AccountFragment)
            }

            override fun getFirstViewHolder(parent: ViewGroup): AccountViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return AccountViewHolder.create(inflater, parent, this@AccountFragment)
            }
        }

        // view!! holds because this is only called from onViewCreated, when the fragment's view
        // already exists; calling it earlier would throw.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private fun createSocialMediaItemList(): ArrayList<SocialMediaItem> {
        val socialMediaItemList = ArrayList<SocialMediaItem>()
        val length = social_media_name.size
        // With three names, i runs from 0 to 2, and each step pairs name[i], icon[i] and link[i]
        // into one SocialMediaItem.
        for (i in 0 until length) {
            socialMediaItemList.add(SocialMediaItem(social_media_name[i], social_media_icon[i], social_media_link[i]))
        }
        return socialMediaItemList
    }

    override fun showAthlete(athlete: Athlete) {
        // Replacing the first-section data does not refresh the list by itself, so the whole data
        // set is invalidated afterwards.
        adapter?.apply {
            updateFirstData(athlete)
            notifyDataSetChanged()
        }
    }

    override fun showGuest() {
        adapter?.apply {
            updateFirstData(null)
            notifyDataSetChanged()
        }
    }

    override fun showErrorLogin() {
        // No message is shown if the fragment's view is already gone.
        view?.apply {
            Snackbar.make(this, R.string.error_login, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showLoginToStrava() {

        // Builds the Strava authorization intent, which forces the approval prompt every time and
        // requests the VIEW_PRIVATE_WRITE scope.
        val intent = StravaLogin.withContext(activity)
                .withClientID(0)
                .withRedirectURI("http://www.app.example/token_exchange")
                .withApprovalPrompt(ApprovalPrompt.FORCE)
                .withAccessScope(AccessScope.VIEW_PRIVATE_WRITE)
                .makeIntent()

        startActivityForResult(intent, REQUEST_LOGIN)
    }

    override fun showLogoutDialog() {
        // OK hands off to the presenter's confirmLogout; Cancel has no listener and only closes
        // the dialog.
        AlertDialog.Builder(context)
                .setMessage(R.string.do_you_want_to_logout)
                .setPositiveButton(android.R.string.ok) { dialog, which -> userPresenter.confirmLogout() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, a cancelled login or a null intent are ignored, so
        // the presenter is only told about completed logins.
        if(requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK && data != null) {
            val code = data.getStringExtra("StravaLoginActivity.RESULT_CODE")
            userPresenter.onStravaCodeReceived(code)
        }
    }

    override fun onSocialMediaSelected(link: String) {
        startActivity(IntentUtil.openWebsite(link))
    }

    /**
     * User and logout clicks carry no data and go straight to the presenter, which decides which
     * view callback follows.
     */
    override fun onUserClicked() {
        userPresenter.onUserClicked()
    }

    override fun onLogoutClicked() {
        userPresenter.onLogoutClicked()
    }

}
