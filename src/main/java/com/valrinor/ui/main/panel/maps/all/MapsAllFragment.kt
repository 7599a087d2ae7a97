/*
 * Lists the offline maps and handles each row action: creating a map, opening a map's details or
 * downloading a map. The injected adapter gets its three click callbacks before it is attached to
 * the list. Its data is replaced whenever the view model sends a new list. Downloads go through a
 * separate view model, while map creation checks the offline flag and asks for confirmation before
 * it navigates.
 */
package com.valrinor.ui.main.panel.maps.all

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.database.enums.DownloadState
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.maps.all.adapter.MapRecyclerAdapter
import com.valrinor.ui.main.panel.maps.dialog.DownloadOfflineMapDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapsAllFragment : Hilt_MapsAllFragment(R.layout.fragment_panel_maps_all) {

    @Inject
    lateinit var mapAdapter: MapRecyclerAdapter

    private lateinit var mapsRecyclerView: RecyclerView
    private val offlineMapsViewModel: OfflineMapsViewModel by viewModels()
    private val downloadMapViewModel: DownloadMapViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapsRecyclerView = view.findViewById(R.id.maps_recycler_view)

        mapAdapter.onCreateMapClicked = ::onCreateMapClicked
        mapAdapter.onMapClicked = ::onMapClicked
        mapAdapter.onDownloadMapClicked = ::onDownloadMapClicked

        mapsRecyclerView.adapter = mapAdapter
        mapsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed,
        // and a rebuilt view adds only one new observer.
        offlineMapsViewModel.offlineMapsWithLayersUpdates.observe(viewLifecycleOwner) { mapList ->
            mapAdapter.data = mapList
        }
    }

    private fun onCreateMapClicked() {
        // When the device is offline, only a message appears, and neither the dialog nor
        // navigation happens.
        if(userPreferencesRepository.isOfflineNow)
            showMessage(getString(R.string.no_internet))
        else
            showOfflineMapConfirmationDialog {
                navigationRouter.navigateTo(Route.NewOfflineMap)
            }
    }

    private fun onDownloadMapClicked(offlineMapWIthOfflineLayerDataModel: OfflineMapWIthOfflineLayerDataModel) {
        val offlineMapEntity = offlineMapWIthOfflineLayerDataModel.offlineMapEntity
        // A map that is already SAVED is skipped, and a map in any other state starts a new
        // download.
        if (offlineMapEntity.downloadState != DownloadState.SAVED) {
            downloadMapViewModel.download(offlineMapEntity.id)
        }
    }

    private fun onMapClicked(offlineMapWIthOfflineLayerDataModel: OfflineMapWIthOfflineLayerDataModel) {
        val mapId = offlineMapWIthOfflineLayerDataModel.offlineMapEntity.id
        val mapLatitude = offlineMapWIthOfflineLayerDataModel.offlineMapEntity.latitude
        val mapLongitude = offlineMapWIthOfflineLayerDataModel.offlineMapEntity.longitude

        // The details route takes the map's id with its latitude and longitude.
        navigationRouter.navigateTo(Route.OfflineMapDetails(mapId, mapLatitude, mapLongitude))
    }
}

/**
 * Works from any fragment. The dialog is put in that fragment's child manager and holds the
 * callback, which leads to navigation only through the dialog.
 */
fun Fragment.showOfflineMapConfirmationDialog(callback: () -> Unit) {
    DownloadOfflineMapDialogFragment(callback)
        .show(childFragmentManager, "DeleteDialogFragment")
}
