/*
 * Fills a shared edit-name dialog layout with strings for creating a collection and wires its
 * buttons. onViewCreated binds the four views and sets the listeners. Save checks that the field
 * is not empty, then dismisses and passes the text to the callback. Cancel only dismisses, and the
 * callback does nothing until the owner replaces it.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.valrinor.R
import com.valrinor.ui.base.dialog.BaseDialogFragment

/**
 * Asks for the name of a new collection and hands it to onSaveNewCollectionClicked.
 */
class CollectionsCreateDialogFragment : BaseDialogFragment(R.layout.dialog_edit_name) {

    var onSaveNewCollectionClicked: (String) -> Unit = {}

    private lateinit var dialogTitle: TextView
    private lateinit var collectionName: EditText
    private lateinit var saveButton: Button
    private lateinit var cancelButton: Button

    private fun onSaveClick(view: View?) {
        // Only a zero-length field is rejected; a name made only of spaces passes.
        if (collectionName.text.isNotEmpty()) {
            dismiss()
            onSaveNewCollectionClicked(collectionName.text.toString())
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.name_field_mustnt_be_empty),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the window to show the keyboard as the dialog opens; this works together with the
        // focus request at the end.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // These lateinit views are bound only here, so onSaveClick must not run before
        // onViewCreated, which the click listeners ensure.
        dialogTitle = view.findViewById(R.id.dialog_edit_name_title)
        collectionName = view.findViewById(R.id.dialog_edit_name)
        saveButton = view.findViewById(R.id.dialog_edit_name_save_btn)
        cancelButton = view.findViewById(R.id.dialog_edit_name_cancel_btn)

        // The layout is shared with other dialogs, so its title, hint and save label are set here
        // for creating a collection.
        dialogTitle.text = getString(R.string.collection_create_dialog_title)
        collectionName.hint = getString(R.string.collection_create_dialog_hint)
        saveButton.text = getString(R.string.collection_create_dialog_save)

        saveButton.setOnClickListener { onSaveClick(it) }
        cancelButton.setOnClickListener { dismiss() }

        collectionName.requestFocus()
    }
}
