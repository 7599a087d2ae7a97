/*
 * Lists the collections in a RecyclerView sorted by date and passes the adapter's listener
 * callbacks to two view models and the navigation router. On view creation it wires up the
 * adapter, asks the panel view model to update visibility, and then observes collection updates
 * and errors for the life of the view. Each emitted list is handed back to the view model for
 * counting before it is sorted into the adapter. Saving from the create dialog adds a collection
 * and then opens its details using the returned id.
 */
package com.valrinor.ui.main.panel.content.sections.collections

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.log
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.content.sections.collections.adapter.CollectionsRecyclerAdapter
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel
import com.valrinor.ui.main.panel.content.sections.collections.dialog.CollectionsCreateDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionsPanelFragment :
    Hilt_CollectionsPanelFragment(R.layout.fragment_panel_collections),
    CollectionsRecyclerAdapter.Listener {

  /**
   * Assigned in onViewCreated; onResume and onPause read it, so they rely on the view already
   * existing.
   */
  lateinit var collectionsRecyclerView: RecyclerView

  /**
   * Lazy, so one adapter per fragment instance, reused if the view is recreated.
   */
  private val collectionsAdapter by lazy { CollectionsRecyclerAdapter(this) }

  private val panelViewModel: CollectionsPanelViewModel by viewModels()
  private val detailsViewModel: CollectionDetailsViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    collectionsRecyclerView = view.findViewById(R.id.collections_recycler_view)
    collectionsRecyclerView.adapter = collectionsAdapter
    collectionsRecyclerView.addItemDecoration(
        DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

    panelViewModel.updateVisibilityForCollections()

    panelViewModel.collectionsUpdates.observe(viewLifecycleOwner) { onCollectionsLoaded(it) }

    panelViewModel.errorLiveData.observe(viewLifecycleOwner) { logError(it) }
  }

  override fun onResume() {
    // Nested scrolling is on only while resumed and is switched off again in onPause.
    collectionsRecyclerView.isNestedScrollingEnabled = true
    super.onResume()
  }
  override fun onPause() {
    collectionsRecyclerView.isNestedScrollingEnabled = false
    super.onPause()
  }

  private fun onCollectionsLoaded(list: List<CollectionsEntity>) {
    panelViewModel.updateCollectionsWithCount(list)

    // Ascending by date, for example dates 3, 1, 2 become 1, 2, 3; the adapter gets its own
    // mutable list.
    collectionsAdapter.collectionsList =
        list.sortedWith(compareBy { it.date }).toMutableList()
    // The whole list is replaced, so the full refresh is needed.
    collectionsRecyclerView.adapter?.notifyDataSetChanged()
  }

  private fun logError(error: String?) {
    // A null error is logged as the text "null".
    log(Log.ERROR, "CollectionDetailsPanelFragment", error.toString())
  }

  override fun onCollectionClicked(collection: CollectionsEntity) {

    navigationRouter.navigateTo(Route.CollectionDetails(collection.id))
  }

  override fun onCollectionVisibilityClicked(collection: CollectionsEntity) {
    // Applies the collection's checked state to all its features, then saves the collection.
    detailsViewModel.setAllFeaturesVisibility(collection.id, collection.isChecked)
    panelViewModel.updateCollection(collection)
  }

  override fun onCreateCollectionClicked() {
    val dialog = CollectionsCreateDialogFragment()
    // The callback is set before showing, so a save can reach this fragment.
    dialog.onSaveNewCollectionClicked = {
      onSaveNewCollectionClicked(it)
    }
    dialog.show(childFragmentManager, "CollectionsCreateDialogFragment")
  }

  private fun onSaveNewCollectionClicked(collectionName: String) {
    launch {
      val collectionEntity = CollectionsEntity().apply { name = collectionName }
      // Navigation waits for the insert, because it needs the id that addCollection returns.
      val id = panelViewModel.addCollection(collectionEntity)

      navigationRouter.navigateTo(Route.CollectionDetails(id))
    }
  }
}
