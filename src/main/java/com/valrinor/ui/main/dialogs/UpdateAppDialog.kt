/*
 * Offers a choice between updating now and being reminded later that the user cannot dismiss any
 * other way. Each button dismisses the dialog and then invokes its own listener, which the caller
 * assigns.
 */
package com.valrinor.ui.main.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class UpdateAppDialog : BaseDialogFragment(R.layout.dialog_update_app) {

    private lateinit var btnUpdateMeNow: Button
    private lateinit var btnRemindMeLater: Button
    /**
     * Both listeners default to no-ops, so an unassigned choice only closes the dialog.
     */
    var updateNowClickListener: () -> Unit = {}
    var remindLaterClickListener: () -> Unit = {}
    private fun onUpdateNowClicked(view: View) {
        dismiss()
        updateNowClickListener.invoke()
    }

    private fun onRemindLaterClicked(view: View) {
        dismiss()
        remindLaterClickListener.invoke()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches are ignored, so the two buttons are the user's only way
        // out.
        setCancelable(false)
        btnUpdateMeNow = view.findViewById(R.id.btn_update_now)
        btnRemindMeLater = view.findViewById(R.id.btn_remind_later)
        btnUpdateMeNow.setOnClickListener {
            onUpdateNowClicked(it)
        }
        btnRemindMeLater.setOnClickListener {
            onRemindLaterClicked(it)
        }
    }
}
