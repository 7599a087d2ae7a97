/*
 * Shows a two-button message dialog on the permission-description layout, with optional overrides
 * for the title, the message and both button labels. An empty argument leaves the layout's own
 * text in place. Each button dismisses the dialog and then calls its callback, and both callbacks
 * do nothing by default.
 */
package com.valrinor.ui.main.panel.feature.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class MessageDialogFragment(val title: String = "",
                            val message: String = "",
                            val btnOk: String = "",
                            val btnCancel: String = "",
                            private val okClickListener: () -> Unit = {},
                            private val cancelClickListener: () -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_permission_description) {


    private lateinit var dialogDeleteMessage: TextView
    private lateinit var dialogDeleteTitle: TextView
    private lateinit var dialogWaypointSettingsBtn: Button
    private lateinit var dialogWaypointCancelBtn: Button


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Despite their field names, these hold this layout's description, title, settings and
        // cancel views.
        dialogDeleteMessage = view.findViewById(R.id.tw_description) as TextView
        dialogDeleteTitle = view.findViewById(R.id.tw_title) as TextView
        dialogWaypointSettingsBtn = view.findViewById(R.id.btn_settings) as Button
        dialogWaypointCancelBtn = view.findViewById(R.id.btn_cancel) as Button

        if(message.isNotEmpty()){
            dialogDeleteMessage.setText(message)
        }
        if (title.isNotEmpty()) {
            dialogDeleteTitle.setText(title)
        }
        // btnOk relabels the btn_settings button, which is the button that runs okClickListener.
        if(btnOk.isNotEmpty()) {
            dialogWaypointSettingsBtn.setText(btnOk)
        }
        if(btnCancel.isNotEmpty()) {
            dialogWaypointCancelBtn.setText(btnCancel)
        }


        dialogWaypointSettingsBtn.setOnClickListener {
            dismiss()
            okClickListener()
        }
        dialogWaypointCancelBtn.setOnClickListener {
            dismiss()
            cancelClickListener()
        }
    }
}
