/*
 * Shows a reconcile-items dialog that cannot be cancelled. Its logout and cancel buttons each
 * dismiss the dialog first and then invoke their caller-set callback.
 */
package com.valrinor.ui.main.panel.profile.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class ReconcileItemsDialogFragment : BaseDialogFragment(R.layout.dialog_reconcile_items) {

    /**
     * Defaults to a no-op. The property is read when the button is clicked, so the caller must set
     * it before the user can tap.
     */
    var reconcileItemLogoutClickListener: () -> Unit = {}

    var reconcileItemCanceledClickListener: () -> Unit = {}

    private lateinit var logOutBtn: Button

    private lateinit var cancelBtn: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        logOutBtn = view.findViewById(R.id.btn_logout)
        cancelBtn = view.findViewById(R.id.btn_cancel)

        // Dismissal comes first, so the dialog is already closing when the callback runs.
        logOutBtn.setOnClickListener {
            dismiss()
            reconcileItemLogoutClickListener.invoke()
        }
        cancelBtn.setOnClickListener {
            dismiss()
            reconcileItemCanceledClickListener.invoke()
        }
    }
}
