/*
 * Shows one collection's details in a panel: its name in the toolbar, its creation date, editable
 * notes and a paged list of its features. newInstance puts the collection id into the fragment
 * arguments, and onCreate reads it back. onViewCreated then uses the id to load the entity, which
 * every later handler changes and passes back to the view model. Changes to the notes, the name
 * and the select-all checkbox each save the whole entity through the view model. The content list
 * stream sets the checkbox and the content container's visibility.
 */
package com.valrinor.ui.main.panel.content.sections.collections.details

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.log
import com.valrinor.etc.toStringDate
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.ui.main.panel.content.dialogs.EditNameDialogFragment
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import com.valrinor.ui.main.panel.views.PanelToolbarView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionDetailsPanelFragment : Hilt_CollectionDetailsPanelFragment(R.layout.fragment_panel_collection_details) {

    private lateinit var panelToolbarView: PanelToolbarView
    private lateinit var collectionCreatedDate: TextView
    private lateinit var notesEt: EditText
    private lateinit var btnEdit: AppCompatImageButton
    private lateinit var btnDelete: AppCompatImageButton
    private lateinit var collectionDetailsContentContainer: View

    private val viewModel: CollectionDetailsViewModel by viewModels()

    /**
     * Stays -1 only when no arguments were supplied; if a bundle is present but lacks the key,
     * Bundle.getInt returns 0.
     */
    private var collectionId: Int = -1
    /**
     * Assigned in onViewCreated before any listener is bound, so the handlers can read it without
     * a check.
     */
    private lateinit var entity: CollectionsEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            collectionId = it.getInt(COLLECTION_ID_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentRecyclerView = view.findViewById(R.id.content_recycler_view)
        checkBoxAll = view.findViewById(R.id.check_box_all)
        panelToolbarView = view.findViewById(R.id.panel_toolbar_view)
        collectionCreatedDate = view.findViewById(R.id.collection_created_date)
        notesEt = view.findViewById(R.id.notes_et)
        btnEdit = view.findViewById(R.id.btn_edit)
        btnDelete = view.findViewById(R.id.btn_delete)
        collectionDetailsContentContainer =
            view.findViewById(R.id.collection_details_content_container)

        // All views, including the inherited content list and checkbox fields, are looked up
        // before the super call, so they are already assigned while it runs.
        super.onViewCreated(view, savedInstanceState)

        entity = viewModel.getCollectionById(collectionId)

        // Bind listeners
        checkBoxAll.setOnClickListener {
            onCheckBoxAllClick(it)
        }

        panelToolbarView.setTitle(entity.name)

        collectionCreatedDate.text = entity.date.toStringDate()

        // The text is set before the watcher is attached, so loading the stored notes does not
        // cause an update write.
        notesEt.setText(entity.notes)
        // Every text change copies the full text into the entity and saves it, so the notes are
        // kept without a save button.
        notesEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                entity.notes = s.toString()
                viewModel.updateCollectionNotes(entity)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        panelToolbarView.panelBackListener = { navigationRouter.onBackPressed() }

        btnEdit.setOnClickListener { onEditClick(it) }
        btnDelete.setOnClickListener { onDeleteClick(it) }

        // Starts the content query. Results arrive through contentUpdatesLiveData, which is
        // observed with the view lifecycle, so its callbacks stop when the view is destroyed.
        viewModel.fetchContentByCollectionId(entity.id)

        viewModel.contentUpdatesLiveData.observe(viewLifecycleOwner) {
            onContentListChanged(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            logError(it)
        }

        bindNotesListeners()
    }

    private fun bindNotesListeners() {
        notesEt.setOnFocusChangeListener { view, hasFocus ->
            onNotesFocusChange(view, hasFocus)
        }

        notesEt.setOnClickListener {
            onNotesClick(it)
        }
    }

    /**
     * If the checkbox is activated, the click clears that state and forces it checked, so a click
     * from that state always selects all. Otherwise the checked value the click produced is used.
     * The flag is stored on the collection and then applied to the visibility of all its features.
     */
    private fun onCheckBoxAllClick(view: View) {
        if (checkBoxAll.isActivated) {
            checkBoxAll.isActivated = false
            checkBoxAll.isChecked = true
        }

        val isChecked = checkBoxAll.isChecked

        entity.isChecked = isChecked

        viewModel.updateCollection(entity)
        viewModel.setAllFeaturesVisibility(entity.id, isChecked)
    }

    private fun onEditClick(view: View) {
        val dialogTitle = getString(R.string.collection_edit_dialog_title)
        val hintText = getString(R.string.collection_create_dialog_hint)

        // The callback changes the entity in place, saves it and shows the new name in the toolbar
        // title.
        val dialog = EditNameDialogFragment(
            oldName = entity.name,
            callback = { newName ->
                with(entity) {
                    name = newName
                    viewModel.updateCollection(this)
                }
                panelToolbarView.setTitle(newName)
            },
            title = dialogTitle,
            hint = hintText
        )
        dialog.show(childFragmentManager, "edit_collection_dialog")

        KeyboardHelper.open(btnEdit)
    }

    private fun onDeleteClick(view: View) {
        val title = resources.getString(R.string.delete_collection_dialog_title)
        val message = resources.getString(R.string.delete_collection_dialog_description)

        val deleteDialog = DeleteWithMessageDialogFragment(title,
            message,
            deleteClickListener = {
                removeCollection()
            }
        )
        deleteDialog.show(childFragmentManager, "DeleteDialogFragment")
    }

    /**
     * Inside the coroutine, going back comes after the removeCollection call, so the panel closes
     * only once that call returns.
     */
    private fun removeCollection() {
        launch {
            viewModel.removeCollection(entity)
            navigationRouter.onBackPressed()
        }
    }

    /**
     * An empty list skips checkMainCheckbox and hides the content container, but the adapter still
     * receives the list.
     */
    private fun onContentListChanged(list: PagedList<FeaturesEntity>) {
        if (list.isNotEmpty()) {
            checkMainCheckbox(list)
        }
        collectionDetailsContentContainer.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        contentRecyclerAdapter.submitList(list)
    }

    private fun logError(s: String?) {
        // A null message is logged as the text "null", because toString is called on the nullable
        // string.
        log(Log.ERROR, "CollectionDetailsPanelFragment", s.toString())
    }

    /**
     * The hasFocus flag is ignored, so both gaining and losing focus expand the panel.
     */
    private fun onNotesFocusChange(view: View, hasFocus: Boolean) {
        navigationRouter.expandModalPanel()
    }

    private fun onNotesClick(view: View) {
        navigationRouter.expandModalPanel()
    }

    companion object {
        /**
         * Shared by newInstance, which writes the id, and onCreate, which reads it.
         */
        private const val COLLECTION_ID_KEY = "collection_id"
        @JvmStatic
        fun newInstance(collectionId: Int) = CollectionDetailsPanelFragment().apply {
            arguments = Bundle().apply {
                putInt(COLLECTION_ID_KEY, collectionId)
            }
        }
    }
}
