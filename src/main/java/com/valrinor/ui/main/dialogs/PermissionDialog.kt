/*
 * Shows a dialog with a given title and description that the user cannot dismiss by back press or
 * outside touch. The settings button closes it and then runs givePermissionClickListener, while
 * the cancel button only closes it. Views are looked up and bound in onViewCreated, so the
 * lateinit view fields are set only from then on.
 */
package com.valrinor.ui.main.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class PermissionDialog(
    private val title: String = "",
    private val description: String = ""
) : BaseDialogFragment(R.layout.dialog_permission_description) {

    private lateinit var twTitle: TextView
    private lateinit var twDescription: TextView
    private lateinit var btnSettings: Button
    private lateinit var btnCancel: Button
    /**
     * Dismisses first, so the dialog is already closing when the caller's action starts.
     */
    private fun onGivePermissionClicked(view: View) {
        dismiss()
        givePermissionClickListener.invoke()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Defaults to a no-op, so clicking settings without assigning it just closes the dialog.
     */
    var givePermissionClickListener: () -> Unit = {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        twTitle = view.findViewById(R.id.tw_title)
        twDescription = view.findViewById(R.id.tw_description)
        btnSettings = view.findViewById(R.id.btn_settings)
        btnCancel = view.findViewById(R.id.btn_cancel)
        twTitle.text = title
        twDescription.text = description
        btnSettings.setOnClickListener {
            onGivePermissionClicked(it)
        }
        btnCancel.setOnClickListener {
            onCancelClicked(it)
        }
    }


}
