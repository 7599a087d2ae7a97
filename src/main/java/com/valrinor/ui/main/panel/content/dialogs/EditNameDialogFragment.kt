/*
 * Shows a dialog with one text field, filled in with oldName, and passes the entered text to
 * callback when Save is pressed. The title and hint replace the layout's defaults only when they
 * are non-empty. The dialog asks for the soft keyboard and focuses the field, so the user can type
 * straight away.
 */
package com.valrinor.ui.main.panel.content.dialogs

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

class EditNameDialogFragment(
    val oldName: String = "",
    val callback: (String) -> Unit = {},
    private val title: String = "",
    private val hint: String = ""
) : BaseDialogFragment(R.layout.dialog_edit_name) {

    lateinit var dialogEditNameTitle: TextView
    private lateinit var dialogEditName: EditText
    private lateinit var dialogEditNameSaveBtn: Button
    private lateinit var dialogEditNameCancelBtn: Button

    private fun onSaveClick(view: View?) {
        // Only an empty field is rejected. A value such as "  " is non-empty, so it still reaches
        // the callback.
        if (dialogEditName.text.isNotEmpty()) {
            // The dialog is dismissed before the callback runs.
            dismiss()
            callback.invoke(dialogEditName.text.toString())
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.name_field_mustnt_be_empty),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This asks for the keyboard to be shown when the dialog window gets focus. requestFocus
        // at the end directs the typing into the name field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        dialogEditNameTitle = view.findViewById(R.id.dialog_edit_name_title)
        dialogEditName = view.findViewById(R.id.dialog_edit_name)
        dialogEditNameSaveBtn = view.findViewById(R.id.dialog_edit_name_save_btn)
        dialogEditNameCancelBtn = view.findViewById(R.id.dialog_edit_name_cancel_btn)

        if (title.isNotEmpty()) dialogEditNameTitle.text = title
        if (hint.isNotEmpty()) dialogEditName.hint = hint
        // The hint appears only while the field is empty, for example when oldName keeps its
        // default empty value.
        dialogEditName.setText(oldName)

        dialogEditNameSaveBtn.text = getString(R.string.collection_create_dialog_save)

        dialogEditNameSaveBtn.setOnClickListener { onSaveClick(it) }
        dialogEditNameCancelBtn.setOnClickListener { onCancelClick(it) }

        dialogEditName.requestFocus()
    }
}
