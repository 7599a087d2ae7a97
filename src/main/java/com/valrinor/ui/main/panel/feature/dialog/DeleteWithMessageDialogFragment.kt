/*
 * Shows a delete confirmation dialog with an optional title and message and two buttons. Each
 * button dismisses the dialog and then runs its own caller-supplied callback. The views are looked
 * up in onViewCreated, so the lateinit fields can be used only from that point on.
 */
package com.valrinor.ui.main.panel.feature.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class DeleteWithMessageDialogFragment(val title: String = "",
                                      val message: String = "",
                                      private val deleteClickListener: () -> Unit = {},
                                      private val deleteCanceledClickListener: () -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_feature_delete) {


    private lateinit var dialogDeleteMessage: TextView
    private lateinit var dialogDeleteTitle: TextView
    private lateinit var dialogWaypointDeleteBtn: Button
    private lateinit var dialogWaypointCancelBtn: Button


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogDeleteMessage = view.findViewById(R.id.dialog_delete_message) as TextView
        dialogDeleteTitle = view.findViewById(R.id.dialog_delete_title) as TextView
        dialogWaypointDeleteBtn = view.findViewById(R.id.dialog_waypoint_delete_btn) as Button
        dialogWaypointCancelBtn = view.findViewById(R.id.dialog_waypoint_cancel_btn) as Button

        // An empty string skips setText, so the text already in the layout stays.
        if(message.isNotEmpty()){
            dialogDeleteMessage.setText(message)
        }
        if (title.isNotEmpty()) {
            dialogDeleteTitle.setText(title)
        }

        // dismiss is called before the callback, so the callback runs after the dialog has been
        // asked to close; both callbacks do nothing by default.
        dialogWaypointDeleteBtn.setOnClickListener {
            dismiss()
            deleteClickListener()
        }
        dialogWaypointCancelBtn.setOnClickListener {
            dismiss()
            deleteCanceledClickListener()
        }
    }
}
