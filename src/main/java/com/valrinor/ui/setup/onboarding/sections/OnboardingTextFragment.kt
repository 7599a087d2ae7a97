/*
 * Shows one onboarding page's title and message. newInstance stores both strings in the arguments
 * bundle under two keys, and onViewCreated reads them back under the same keys. If the keys ever
 * differ between the two places, both reads return null and the page hides its text.
 */
package com.valrinor.ui.setup.onboarding.sections

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.base.fragment.BaseFragment

//--------------------------------------------------------------------------------------------
class OnboardingTextFragment : BaseFragment(R.layout.fragment_onboarding_text) {

    //----------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are null when the fragment is built with its plain constructor instead of
        // newInstance. The safe call then leaves both strings null, and both views are hidden.
        val title = arguments?.getString("title_key")
        val message = arguments?.getString("message_key")
        val titleView = view.findViewById<TextView>(R.id.onboarding_fragment_title)
        val messageView = view.findViewById<TextView>(R.id.onboarding_fragment_message)
        // Both views are hidden only when both strings are null or blank. With title "Welcome" and
        // message null, both views are shown and the message view is simply empty.
        if (title.isNullOrBlank() == true && message.isNullOrBlank() == true) {
            titleView.visibility = View.GONE
            messageView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            messageView.visibility = View.VISIBLE
            // A null string passed to setText shows as empty text rather than failing.
            titleView.text = title
            messageView.text = message
        }
    }
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    companion object {
        /**
         * The strings travel in the arguments bundle rather than in constructor parameters because
         * the framework re-creates fragments with the no-argument constructor and restores their
         * arguments.
         */
        fun newInstance(title: String?, message: String?): OnboardingTextFragment {
            val fragment = OnboardingTextFragment()
            val args = Bundle()
            args.putString("title_key", title)
            args.putString("message_key", message)
            fragment.arguments = args
            return fragment
        }
    }
    //----------------------------------------------------------------------------------------
}
//--------------------------------------------------------------------------------------------
