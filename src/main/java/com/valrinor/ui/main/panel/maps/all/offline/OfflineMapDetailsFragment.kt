/*
 * Shows one stored offline map and its layers in a panel, and lets the user download, rename,
 * delete or move the camera to it. The map id comes from the fragment arguments.
 * OfflineMapDetailsViewModel loads the map with its layers, and map and layer observers then
 * redraw the buttons, info text and layer list. Two injected receivers deliver download progress,
 * and their callbacks write straight into the progress texts and the layer adapter. Every button
 * handler works on the view model's cached entity, so that entity must be loaded before the
 * observers start.
 */
package com.valrinor.ui.main.panel.maps.all.offline

import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.toStringDate
import com.valrinor.ui.main.home.extentions.graphics.removeLayer
import com.valrinor.ui.main.home.listener.SetupCameraListener
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.content.dialogs.EditNameDialogFragment
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import com.valrinor.ui.main.panel.maps.all.DownloadMapViewModel
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel
import com.valrinor.ui.main.panel.maps.all.offline.adapter.OfflineMapLayersRecyclerAdapter
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_LARGE
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_MEDIUM
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_SMALL
import com.valrinor.ui.main.panel.maps.all.offline.delete.listener.OfflineMapDeleteOptionsListener
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressReceiver
import com.valrinor.ui.main.panel.maps.all.offline.views.DownloadButton
import com.valrinor.ui.main.panel.views.PanelToolbarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Turns a download state into the status text for a style row. The when needs no else because
 * DownloadState has exactly these four values. Only FAILED is coloured, with red over the whole
 * string. Only SAVED uses size: a size of "30 MB" gives "30 MB, " followed by the downloaded
 * string.
 */
fun DownloadState.getDownloadStateText(
    resources: Resources,
    size: String
): Spannable {
    return when (this) {
        DownloadState.DOWNLOADING -> SpannableString(resources.getString(R.string.map_download_in_progress))
        DownloadState.ABSENT -> SpannableString(resources.getString(R.string.map_download_ready))
        DownloadState.FAILED -> {
            val failedMessage = resources.getString(R.string.failed)
            SpannableString(failedMessage).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.waypoint_red)),
                    0,
                    failedMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        DownloadState.SAVED -> SpannableString("$size, ${resources.getString(R.string.map_string_downloaded)}");
    }
}

@AndroidEntryPoint
class OfflineMapDetailsFragment :
    Hilt_OfflineMapDetailsFragment(R.layout.fragment_panel_offline_map) {

    /**
     * Id of the map to show, read in onCreate. It stays -1 only when the fragment has no arguments
     * bundle; a bundle without the key gives 0.
     */
    private var offlineMapId : Int = -1

    private val downloadMapViewModel: DownloadMapViewModel by viewModels()
    private val offlineMapDetailsViewModel: OfflineMapDetailsViewModel by viewModels()
    private val offlineMapsViewModel: OfflineMapsViewModel by viewModels()

    private var showBackButton: Boolean = false

    private lateinit var offlineMapLayersRecyclerview: RecyclerView
    private lateinit var btnDownload: DownloadButton
    private lateinit var layersTextView: TextView
    private lateinit var btnDeleteMap: AppCompatImageButton
    private lateinit var panelToolbarView: PanelToolbarView
    private lateinit var btnEditMap: AppCompatImageButton
    private lateinit var btnMoveToLocation: AppCompatImageButton
    private lateinit var topoProgressTextView: TextView
    private lateinit var hybProgressTextView: TextView
    private lateinit var satProgressTextView: TextView
    private lateinit var mapInfoTextView: TextView

    @Inject
    lateinit var setupCameraListener: SetupCameraListener

    @Inject
    lateinit var offlineMapDeleteOptionsListener: OfflineMapDeleteOptionsListener

    @Inject
    lateinit var layerDownloadProgressReceiver: LayerDownloadProgressReceiver

    @Inject
    lateinit var mapDownloadProgressReceiver: MapDownloadProgressReceiver

    @Inject
    lateinit var offlineMapLayersRecyclerAdapter: OfflineMapLayersRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the ones written in newInstance. With no arguments, the defaults
        // -1 and false stay.
        arguments?.let {
            offlineMapId = it.getInt("map_layers_data_id")
            showBackButton = it.getBoolean("is_show_back_button")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the progress callbacks set in onViewCreated, so the receivers stop writing into
        // this fragment's views and adapter after it is destroyed.
        mapDownloadProgressReceiver.onReceive = null
        layerDownloadProgressReceiver.onReceive = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        offlineMapLayersRecyclerview = view.findViewById(R.id.offline_map_layers_recyclerview)
        btnDownload = view.findViewById(R.id.btnDownload)
        layersTextView = view.findViewById(R.id.layersTextView)
        btnDeleteMap = view.findViewById(R.id.btnDeleteMap)
        btnEditMap = view.findViewById(R.id.btnEditMap)
        btnMoveToLocation = view.findViewById(R.id.btnMoveToLocation)
        panelToolbarView = view.findViewById(R.id.panel_toolbar_view)
        topoProgressTextView = view.findViewById(R.id.topoProgressTextView)
        hybProgressTextView = view.findViewById(R.id.hybProgressTextView)
        satProgressTextView = view.findViewById(R.id.satProgressTextView)
        mapInfoTextView = view.findViewById(R.id.mapInfoTextView)

        // Loading runs in a coroutine. The observers are attached only after the map has been
        // fetched and copied into the view model's fields.
        launch {
            offlineMapDetailsViewModel.getOfflineMapWithLayersByMapId(offlineMapId)

            // These copies must come before observeMapUpdates and observeLayerUpdates, because
            // both read offlineMapEntity.id when called; if the copies came later, the observers
            // would watch the default entity's id.
            offlineMapDetailsViewModel.offlineMapEntity = offlineMapDetailsViewModel.offlineMapWIthOfflineLayerDataModel.offlineMapEntity
            offlineMapDetailsViewModel.offlineLayerEntityList = offlineMapDetailsViewModel.offlineMapWIthOfflineLayerDataModel.offlineLayersEntity

            offlineMapLayersRecyclerview.adapter = offlineMapLayersRecyclerAdapter

            offlineMapDetailsViewModel
                .observeMapUpdates()
                .observe(viewLifecycleOwner) {
                    // Null updates are ignored, so the last state shown stays on screen.
                    it ?: return@observe

                    btnDownload.setState(it.downloadState)
                    showMapEntity(it)
                }

            offlineMapDetailsViewModel
                .observeLayerUpdates()
                .observe(viewLifecycleOwner) {
                    // An empty list hides both the heading and the list, and the adapter keeps its
                    // previous list, because it is only replaced when layers exist.
                    val anyLayers = it.isNotEmpty()

                    layersTextView.visibility = if (anyLayers) View.VISIBLE else View.GONE
                    offlineMapLayersRecyclerview.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

                    if (it.isNotEmpty()) {
                        offlineMapLayersRecyclerAdapter.offlineMapLayersList = it
                    }
                }
        }

        btnDeleteMap.setOnClickListener(::onDeleteMapClicked)

        // These callbacks on the injected listener open the confirm dialogs: one removes the whole
        // map, the other removes only its files.
        offlineMapDeleteOptionsListener.offlineMapDeleteAllClicked = ::showRemoveOfflineMapDialog

        offlineMapDeleteOptionsListener.offlineMapDeleteFilesClicked = ::showRemoveOfflineMapFilesOnlyDialog

        panelToolbarView.setBackButtonVisibility(showBackButton)

        panelToolbarView.panelBackListener = { navigationRouter.onBackPressed() }

        btnEditMap.setOnClickListener(::onEditMapClicked)

        btnMoveToLocation.setOnClickListener(::onMoveToLocationClicked)

        btnDownload.setOnClickListener(::onDownloadClicked)

        // Progress is shown only for the map on screen, matched against the cached entity id. The
        // style picks the row: progress 42 for TOPO sets the topo text to the in-progress string
        // plus " 42%". Any other style is ignored.
        mapDownloadProgressReceiver.onReceive = { mapId, progress, style ->
            if (offlineMapDetailsViewModel.offlineMapEntity.id == mapId) {
                val progressString = "${resources.getString(R.string.map_download_in_progress)} $progress%"

                when (style) {
                    BaseMapStyle.TOPO -> topoProgressTextView.text = progressString
                    BaseMapStyle.HYB -> hybProgressTextView.text = progressString
                    BaseMapStyle.SAT -> satProgressTextView.text = progressString
                    else -> {}
                }
            }
        }

        // Layer progress goes to the adapter by layer id, with no check of which map the layer
        // belongs to.
        layerDownloadProgressReceiver.onReceive = { layerId, progress ->
            offlineMapLayersRecyclerAdapter.setProgress(layerId, progress)
        }


    }

    private fun showRemoveOfflineMapDialog() {
        val title = resources.getString(R.string.remove_waypoint_from_collection_title)
        val description = resources.getString(R.string.remove_offline_map_description)

        // Both remove dialogs read the view model's cached entity when the user confirms, not when
        // the dialog opens.
        DeleteWithMessageDialogFragment(title, description, {
            deleteOfflineMap(offlineMapDetailsViewModel.offlineMapEntity)
        }).show(
            childFragmentManager,
            "DeleteDialogFragment")
    }

    private fun showRemoveOfflineMapFilesOnlyDialog() {
        val title = resources.getString(R.string.remove_waypoint_from_collection_title)
        val description = resources.getString(R.string.remove_offline_map_download_description)

        DeleteWithMessageDialogFragment(title, description, {
            deleteOfflineMapFiles(offlineMapDetailsViewModel.offlineMapEntity)
        }).show(
            childFragmentManager,
            "DeleteDialogFragment")
    }

    /**
     * Layer names are read first, while the map is still stored. After the map is removed, each
     * named layer is taken off the live map view if one exists, and the panel goes back.
     */
    private fun deleteOfflineMap(offlineMapEntity: OfflineMapEntity) = launch {
        val offlineLayers = offlineMapsViewModel.getOfflineLayerNames(offlineMapEntity.id)?.offlineLayersEntity
        offlineMapsViewModel.removeOfflineMap(offlineMapEntity)

        offlineLayers
            ?.forEach {
                mapView()
                    ?.map
                    ?.removeLayer(it.layerName)
            }

        navigationRouter.onBackPressed()
    }

    /**
     * Removes only the map's files and stays on this screen, unlike deleteOfflineMap.
     */
    private fun deleteOfflineMapFiles(offlineMapEntity: OfflineMapEntity) = launch {
        offlineMapsViewModel.removeOfflineMapFiles(offlineMapEntity)
    }

    /**
     * Passes the name of the current download state to the delete-options route as a string.
     */
    private fun onDeleteMapClicked(view: View) {
        navigationRouter.navigateTo(
            Route.OfflineMapDeleteOptionsDialog(
                offlineMapDetailsViewModel.offlineMapEntity.downloadState.name))
    }

    private fun onEditMapClicked(view: View) {
        val title = getString(R.string.offline_map_edit_name)
        val hint = getString(R.string.offline_map_edit_name_hint)

        // On confirm, the new title is saved through the view model and put in the toolbar at
        // once, without waiting for the map observer.
        EditNameDialogFragment(
            offlineMapDetailsViewModel.offlineMapEntity.title,
            {
                offlineMapDetailsViewModel.updateMapTitle(it)

                panelToolbarView.setTitle(it)
            },
            title,
            hint)
            .show(childFragmentManager, "edit_offline_map_dialog")
    }

    private fun onMoveToLocationClicked(view: View) {
        // Inside apply, this refers to the Location, so this@with reaches the map entity's stored
        // longitude and latitude; the camera moves to that point.
        with(offlineMapDetailsViewModel.offlineMapEntity) {
            setupCameraListener.setupCamera(Location("").apply {
                longitude = this@with.longitude
                latitude = this@with.latitude
            })
        }
    }

    private fun onDownloadClicked(view: View) {
        // A SAVED map is not downloaded again. ABSENT, FAILED and DOWNLOADING all start a download
        // by map id.
        if (offlineMapDetailsViewModel.offlineMapEntity.downloadState != DownloadState.SAVED) {
            downloadMapViewModel.download(offlineMapDetailsViewModel.offlineMapEntity.id)
        }
    }

    /**
     * Redraws the title, the info line and the style texts from an updated entity; it runs for
     * every non-null map update.
     */
    private fun showMapEntity(mapEntity: OfflineMapEntity) {
        panelToolbarView.setTitle(mapEntity.title)

        // 1.0, 0.5 and 0.0 are the large, medium and small offline map sizes
        var resolution = when (mapEntity.resolution) {
            OFFLINE_MAP_LARGE -> getString(
                R.string.resolution_high,
                getString(R.string.resolution_detail))

            OFFLINE_MAP_MEDIUM -> getString(
                R.string.resolution_medium,
                getString(R.string.resolution_detail))

            OFFLINE_MAP_SMALL -> getString(
                R.string.resolution_low,
                getString(R.string.resolution_detail))

            else -> getString(R.string.resolution_none)
        }

        // Only a saved map shows its file size, placed in front: a fileSize of "12 MB" gives "12
        // MB, " followed by the resolution text.
        if (mapEntity.downloadState == DownloadState.SAVED) {
            resolution = "${mapEntity.fileSize}, $resolution"
        }

        // The info line combines the creation date with the resolution text built above.
        mapInfoTextView.text =
            getString(
                R.string.map_saved_at_second_line,
                mapEntity.created.toStringDate(),
                resolution)

        // This state text replaces any progress string a receiver wrote, until the next progress
        // callback writes over it.
        topoProgressTextView.text =
            mapEntity.topoDownloadState.getDownloadStateText(resources, mapEntity.topoSize)
        val hybSatText = mapEntity.satDownloadState.getDownloadStateText(resources, mapEntity.satSize)

        satProgressTextView.text = hybSatText
        hybProgressTextView.text = hybSatText
    }

    companion object {
        @JvmStatic
        fun newInstance(offlineMapId: Int, isShowBackButton: Boolean): OfflineMapDetailsFragment =
            OfflineMapDetailsFragment().apply {
                // These keys are the ones onCreate reads; changing them on only one side loses the
                // values.
                arguments = Bundle().apply {
                    putInt("map_layers_data_id", offlineMapId)
                    putBoolean("is_show_back_button", isShowBackButton)
                }
            }
    }

}
