/*
 * Shows the collections a feature can be added to, lets the user check some, and on save passes
 * the checked set to the view model and navigates back. newInstance puts the feature id in the
 * argument bundle, onCreate reads it, and onViewCreated binds views, loads the feature and
 * connects the adapter callbacks to the view model, which keeps the checked state. Two LiveData
 * streams feed the fragment: the full collection list, used only to reject duplicate names for new
 * collections, and the available collections, copied into the list the adapter draws. A child
 * dialog creates new collections by name.
 */
package com.valrinor.ui.main.panel.feature.add

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.ui.main.panel.content.sections.collections.dialog.CollectionsCreateDialogFragment
import com.valrinor.ui.main.panel.feature.add.adapter.AddFeatureToCollectionsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddFeatureToCollectionFragment :
    Hilt_AddFeatureToCollectionFragment(R.layout.fragment_panel_add_waypoint_to_collection) {
    /* Views */
    private lateinit var collectionRecyclerView: RecyclerView
    private lateinit var saveButton: TextView
    private lateinit var cancelButton: TextView
    private lateinit var createCollectionButton: Button

    /* Arguments */
    private var featureId: Int = -1
    /**
     * Set in onViewCreated from featureId and passed to the view model on save.
     */
    private lateinit var feature: FeaturesEntity
    /**
     * Assigned only when the all-collections LiveData emits; isValidCollectionName reads it, so
     * that emission must come before a new name is checked.
     */
    private lateinit var allCollections: List<CollectionsEntity>

    private val viewModel: AddFeatureToCollectionViewModel by viewModels()

    /* Data */
    private var availableCollections: List<CollectionsEntity> = listOf()

    /* Composed data */
    private val displayedCollections = mutableListOf<CollectionsEntity>()

    /* Adapters */
    private val adapter: AddFeatureToCollectionsRecyclerAdapter by lazy {
        // The adapter keeps this same list object, so refilling displayedCollections in place and
        // calling notifyDataSetChanged updates the rows without a new adapter.
        AddFeatureToCollectionsRecyclerAdapter(displayedCollections)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments featureId stays -1 and that value is what gets looked up.
            featureId = it.getInt(ARG_FEATURE_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectionRecyclerView = view.findViewById(R.id.waypoint_collection_recycler_view)
        saveButton = view.findViewById(R.id.btn_add_feature_to_collection_save)
        cancelButton = view.findViewById(R.id.btn_add_feature_to_collection_cancel)
        createCollectionButton = view.findViewById(R.id.btn_create_new_collection)
        feature = viewModel.getFeatureById(featureId)

        with(collectionRecyclerView) {
            adapter = this@AddFeatureToCollectionFragment.adapter
            layoutManager = LinearLayoutManager(this@AddFeatureToCollectionFragment.context)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // The adapter reports checks to the view model and asks viewModel.isChecked when binding,
        // so a row's checked state is kept there, not in the row.
        adapter.onCollectionChecked = this::onCollectionChecked
        adapter.isCollectionChecked = viewModel::isChecked
        saveButton.setOnClickListener { onSaveButtonClicked() }
        cancelButton.setOnClickListener { onCancelButtonClicked(it) }
        createCollectionButton.setOnClickListener { onCreateCollectionButtonClicked(it) }

        viewModel.fetchAllCollectionsLiveData.observe(viewLifecycleOwner, Observer {
            onAllCollectionsLoaded(it)
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer(this::showMessage))

        // The fetch is started first and the observer is attached afterwards; `also` only orders
        // these two steps.
        viewModel.fetchAvailableCollections(featureId).also {
            viewModel.availableCollectionsLiveData.observe(
                viewLifecycleOwner,
                Observer(this::onAvailableCollectionsChanged)
            )
        }
    }

    private fun onAllCollectionsLoaded(list: List<CollectionsEntity>) {
        allCollections = list
    }

    private fun onAvailableCollectionsChanged(collectionsList: List<CollectionsEntity>) {
        with(displayedCollections) {
            // Clearing and refilling in place keeps the list reference the adapter holds.
            clear(); addAll(collectionsList)
        }
        availableCollections = collectionsList
        collectionRecyclerView.adapter?.notifyDataSetChanged()
    }


    /* Click Listeners */
    private fun onCollectionChecked(collection: CollectionsEntity, isChecked: Boolean) {
        // Checking calls addChecked and unchecking calls removeUnchecked, so the view model's
        // checked list follows the check boxes.
        if (isChecked) {
            viewModel.addChecked(collection)
        } else {
            viewModel.removeUnchecked(collection)
        }
    }

    private fun onCreateCollectionButtonClicked(ignoredView: View) {
        val dialogFragment = CollectionsCreateDialogFragment().also {
            it.onSaveNewCollectionClicked = this::onSaveNewCollectionClicked
        }
        dialogFragment.show(childFragmentManager, "CollectionsCreateDialogFragment")
    }

    private fun onSaveButtonClicked(): Job = launch {
        // With nothing checked, save does nothing and the screen stays open.
        if (viewModel.checkedCollectionsList.isEmpty()) return@launch
        KeyboardHelper.hide(view)
        viewModel.addFeatureToCollection(feature)
        // Navigates back only after addFeatureToCollection has returned inside the coroutine.
        navigationRouter.onBackPressed()
    }

    private fun onCancelButtonClicked(ignoredView: View) = navigationRouter.onBackPressed()

    private fun onSaveNewCollectionClicked(name: String) {
        launch {
            // Empty or duplicate names are dropped with no message, and the dialog's name is not
            // saved.
            if (!isValidCollectionName(name)) return@launch
            KeyboardHelper.hide(view)
            viewModel.createNewCollection(name)
            collectionRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun isValidCollectionName(proposedName: String): Boolean {
        if (proposedName.isEmpty()) {
            return false
        }
        // The match is exact and case-sensitive: with "Trails" present, "Trails" is rejected but
        // "trails" passes.
        allCollections.forEach {
            if (it.name == proposedName) {
                return false
            }
        }
        return true
    }

    companion object {
        const val ARG_FEATURE_ID = "feature_id"

        @JvmStatic
        fun newInstance(featureId: Int) =
            AddFeatureToCollectionFragment().apply {
                // For example, newInstance(7) stores feature_id = 7, which onCreate later reads
                // into featureId.
                arguments = Bundle().apply {
                    putInt(ARG_FEATURE_ID, featureId)
                }
            }
    }
}
