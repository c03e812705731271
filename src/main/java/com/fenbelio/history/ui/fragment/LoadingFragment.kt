/*
 * Dialog fragment that shows the loading layout and injects no dependencies.
 */
package com.fenbelio.history.ui.fragment

import android.os.Bundle
import android.support.annotation.LayoutRes
import com.fenbelio.R
import com.fenbelio.infrastructure.base.ui.fragment.BaseDialogFragment

class LoadingFragment : BaseDialogFragment() {

    override val layoutId: Int
        @LayoutRes
        get() = R.layout.fragment_loading

    override fun injectDependencies() {}

    companion object {

        fun newInstance(): LoadingFragment {

            val fragment = LoadingFragment()
            // An empty Bundle is set, so arguments is non-null for this fragment even though it
            // carries no values.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
