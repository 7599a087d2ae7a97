/*
 * Shows the screen after a reset request succeeds, registers itself as the toolbar listener and
 * wires the return button to the inherited back handling.
 */
package com.valrinor.ui.login.sections.reset

import android.os.Bundle
import android.view.View

import com.valrinor.R
import com.valrinor.ui.base.fragment.BaseLoginFragment
import com.valrinor.ui.login.views.ToolbarView

class ResetCompletedFragment : BaseLoginFragment(R.layout.fragment_login_reset_completed) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ToolbarView>(R.id.toolbarView).listener = this
        view.findViewById<View>(R.id.return_to_login_button).setOnClickListener { returnToLogin(it) }
    }

    /**
     * Ignores the clicked view and only calls the inherited onBackClickListener.
     */
    fun returnToLogin(view: View){
        onBackClickListener()
    }
}
