/*
 * Runs a confirmation dialog for an offline map download. Continue closes the dialog and then runs
 * the listener passed into the constructor. Cancel only closes it.
 */
package com.valrinor.ui.main.panel.maps.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

/**
 * The listener defaults to a no-op, so the dialog can be built without one and Continue then only
 * closes it.
 */
class DownloadOfflineMapDialogFragment(
    private val continueClickListener: () -> Unit = {}
) :
    BaseDialogFragment(layout = R.layout.dialog_offline_map_download) {

    private lateinit var btnOfflineDownloadContinue: Button
    private lateinit var btnOfflineDownloadCancel: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnOfflineDownloadContinue = view.findViewById(R.id.btn_offline_map_continue)
        btnOfflineDownloadCancel = view.findViewById(R.id.btn_offline_map_cancel)

        btnOfflineDownloadContinue.setOnClickListener {
            onContinueClicked()
        }

        btnOfflineDownloadCancel.setOnClickListener {
            onCancelClicked()
        }
    }

    private fun onContinueClicked() {
        // The dialog closes before the listener runs, so any navigation the listener starts
        // happens after the dialog is gone.
        dismiss()
        (continueClickListener)()
    }

    private fun onCancelClicked() {
        dismiss()
    }

}
