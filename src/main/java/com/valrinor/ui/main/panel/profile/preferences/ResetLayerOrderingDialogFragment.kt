/*
 * Asks the user to confirm resetting the layer order. Reset tells ProfileViewModel to clear the
 * saved layer ordering and then closes the dialog, while Cancel only closes it.
 */
package com.valrinor.ui.main.panel.profile.preferences

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.ui.main.panel.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetLayerOrderingDialogFragment: Hilt_ResetLayerOrderingDialogFragment(R.layout.dialog_preferences_reset_layer_reordering) {

    /**
     * viewModels scopes this to the dialog fragment, so it is a separate instance from any
     * ProfileViewModel held by the host screen.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    private lateinit var btnPreferenceCancel: Button
    private lateinit var btnPreferenceReset: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnPreferenceCancel = view.findViewById(R.id.btn_reorder_preference_cancel)
        btnPreferenceReset = view.findViewById(R.id.btn_reorder_preference_reset)

        btnPreferenceCancel.setOnClickListener { onCancelClicked(it) }
        btnPreferenceReset.setOnClickListener { onResetClicked(it) }
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    /**
     * The clear request is sent before dismiss on every Reset click.
     */
    private fun onResetClicked(v: View) {
        viewModel.clearLayerOrdering()
        dismiss()
    }
}
