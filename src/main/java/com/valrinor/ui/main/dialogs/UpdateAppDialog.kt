package com.valrinor.ui.main.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class UpdateAppDialog : BaseDialogFragment(R.layout.dialog_update_app) {

    private lateinit var btnUpdateMeNow: Button
    private lateinit var btnRemindMeLayer: Button
    /**
     * Both callbacks default to no-ops, so either button still closes the dialog if nothing is
     * assigned.
     */
    var updateNowClickListener: () -> Unit = {}
    var remindLayerClickListener: () -> Unit = {}
    private fun onUpdateNowClicked(view: View) {
        dismiss()
        updateNowClickListener.invoke()
    }

    private fun onRemindLayerClicked(view: View) {
        dismiss()
        remindLayerClickListener.invoke()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, so the user must choose one of the two buttons to leave the dialog.
        setCancelable(false)
        btnUpdateMeNow = view.findViewById(R.id.btn_update_now)
        btnRemindMeLayer = view.findViewById(R.id.btn_remind_later)
        btnUpdateMeNow.setOnClickListener {
            onUpdateNowClicked(it)
        }
        btnRemindMeLayer.setOnClickListener {
            onRemindLayerClicked(it)
        }
    }
}
