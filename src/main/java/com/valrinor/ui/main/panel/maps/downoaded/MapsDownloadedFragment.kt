/*
 * Lists the downloaded offline maps in a divided RecyclerView. The injected adapter gets its click
 * callbacks first, and the list comes from the view model's LiveData. Tapping "create map" is
 * blocked while the app is offline; otherwise a confirmation dialog opens and leads to the new-map
 * route. Tapping a map opens its details route.
 */
package com.valrinor.ui.main.panel.maps.downoaded

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.maps.all.showOfflineMapConfirmationDialog
import com.valrinor.ui.main.panel.maps.downoaded.adapter.MapDownloadedRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapsDownloadedFragment : Hilt_MapsDownloadedFragment(R.layout.fragment_panel_maps_downloaded) {

    private val viewModel by viewModels<MapsDownloadedViewModel>()

    @Inject
    lateinit var mapDownloadedAdapter: MapDownloadedRecyclerAdapter

    lateinit var mapsRecyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapsRecyclerView = view.findViewById(R.id.maps_downloaded_recycler_view)
        // The callbacks are set on the adapter before it is attached, so clicks reach this
        // fragment from the first bind.
        mapDownloadedAdapter.apply {
            onCreateMapClicked = { this@MapsDownloadedFragment.onCreateMapClicked() }
            onMapDownloadedClicked = { onMapClicked(it) }
        }
        mapsRecyclerView.adapter = mapDownloadedAdapter
        mapsRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // The observer is tied to the view lifecycle, so list updates stop when the view is
        // destroyed and start again when it is recreated.
        viewModel.observeDownloadedOfflineMapsLiveData.observe(viewLifecycleOwner) { mapList ->
            mapDownloadedAdapter.data = mapList
        }
    }

    private fun onCreateMapClicked() {
        // While offline, only a no-internet message is shown and no dialog opens.
        if (userPreferencesRepository.isOfflineNow) {
            showMessage(getString(R.string.no_internet))
        } else {
            showOfflineMapConfirmationDialog {
                navigationRouter.navigateTo(Route.NewOfflineMap)
            }
        }
    }

    /**
     * Navigates with the map id and its stored latitude and longitude, all taken from the wrapped
     * offline map entity.
     */
    private fun onMapClicked(
        model: OfflineMapWIthOfflineLayerDataModel
    ) {
        navigationRouter.navigateTo(
            Route.OfflineMapDetails(
                offlineMapId = model.offlineMapEntity.id,
                latitude = model.offlineMapEntity.latitude,
                longitude = model.offlineMapEntity.longitude
            )
        )
    }


}
