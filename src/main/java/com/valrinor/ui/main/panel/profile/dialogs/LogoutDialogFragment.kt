/*
 * Shows a logout confirmation dialog that cannot be cancelled. Each of its two buttons dismisses
 * the dialog and then calls a callback set by the caller, one for logout and one for cancel.
 */
package com.valrinor.ui.main.panel.profile.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class LogoutDialogFragment : BaseDialogFragment(R.layout.dialog_logout) {

    /**
     * Defaults to doing nothing. It is read when the button is tapped, so it can be assigned any
     * time before that.
     */
    var logOutClickListener: () -> Unit = {}

    var logOutCanceledClickListener: () -> Unit = {}

    private lateinit var logOutBtn: Button

    private lateinit var cancelBtn: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so the user can only leave through the
        // two buttons.
        isCancelable = false
        logOutBtn = view.findViewById(R.id.btn_logout)
        cancelBtn = view.findViewById(R.id.btn_cancel)

        logOutBtn.setOnClickListener {
            dismiss()
            logOutClickListener.invoke()
        }
        cancelBtn.setOnClickListener {
            dismiss()
            logOutCanceledClickListener.invoke()
        }
    }
}
