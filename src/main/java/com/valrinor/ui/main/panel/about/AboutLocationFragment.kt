/*
 * Shows details for one chosen location: it marks the point on the injected graphics overlay,
 * prints its coordinates, looks up its elevation in the background, and offers cancel, add-photo
 * and add-waypoint actions. The location comes from the argument bundle that newInstance builds
 * and onCreate reads, so it is set before onViewCreated uses it. The elevation lookup stores its
 * result in a field that the add-waypoint action later copies into the saved record. If the user
 * saves before the lookup finishes, that field still holds 0.
 */
package com.valrinor.ui.main.panel.about

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.esri.arcgisruntime.mapping.ArcGISScene
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.elevationInFeet
import com.valrinor.etc.toStringDate
import com.valrinor.ui.main.home.AddWayPointViewModel
import com.valrinor.ui.main.home.extentions.graphics.addAboutThisLocationPoint
import com.valrinor.ui.main.home.extentions.graphics.removeAboutThisLocationPoint
import com.valrinor.ui.main.home.listener.HomeViewStateListener
import com.valrinor.ui.main.home.usecases.getElevation
import com.valrinor.ui.main.home.views.location.getPoint
import com.valrinor.ui.main.navigation.enums.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class AboutLocationFragment : Hilt_AboutLocationFragment(R.layout.fragment_about_location) {
    /**
     * Filled only in onCreate from the "about_model" argument; onViewCreated and every click
     * handler read it.
     */
    private lateinit var location: Location

    @Inject
    lateinit var arcGISScene: ArcGISScene

    @Inject
    lateinit var graphicsOverlay: GraphicsOverlay

    @Inject
    lateinit var homeViewStateListener: HomeViewStateListener

    /**
     * Holds the value from getElevation cut to an Int, not the feet value shown on screen; for
     * example, 123.9 is stored as 123.
     */
    private var elevation = 0

    private val viewModel: AddWayPointViewModel by viewModels()

    private lateinit var coordinatesView: TextView
    private lateinit var elevationView: TextView
    private lateinit var cancelButton: ImageView
    private lateinit var addPhotoButton: View
    private lateinit var addWaypointButton: View

    /**
     * Built on first access at a placeholder point, hidden, and added to the overlay once; later
     * reads reuse the same graphic.
     */
    private val locationGraphic by lazy {
        Graphic(Location("").getPoint())
            .also {
                it.isVisible = false
                graphicsOverlay.graphics.add(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            location = it.getParcelable<Parcelable>("about_model") as Location
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Takes the marker off the overlay when the view goes, so it does not remain on the shared
        // scene after the panel closes.
        locationGraphic.removeAboutThisLocationPoint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coordinatesView = view.findViewById(R.id.about_location_coordinates)
        elevationView = view.findViewById(R.id.about_location_elevation)
        cancelButton = view.findViewById(R.id.about_cancel)
        addPhotoButton = view.findViewById(R.id.btn_about_add_photo)
        addWaypointButton = view.findViewById(R.id.btn_about_add_waypoint)

        // The marker is moved to the real coordinates here, which replaces the placeholder point.
        locationGraphic.addAboutThisLocationPoint(
            requireContext(),
            location.latitude,
            location.longitude
        )

        coordinatesView.text = getString(
            R.string.about_coordinates_template,
            location.latitude,
            location.longitude
        )

        // Shows "..." until the coroutine below replaces it with the real value.
        elevationView.text = getString(R.string.about_elevation_template, "...")
        launch {
            // Kept in the field so that onAddWaypointClick can reuse it without a second lookup.
            elevation = arcGISScene.getElevation(
                location,
                userPreferencesRepository.isNotOfflineMode
            ).toInt()
            // Only the displayed text is converted with elevationInFeet; the field keeps the raw
            // value.
            elevationView.text = getString(
                R.string.about_elevation_template,
                elevation.elevationInFeet.toString()
            )
        }

        cancelButton.setOnClickListener(::onCancelClick)
        addPhotoButton.setOnClickListener(::onAddPhotoClick)
        addWaypointButton.setOnClickListener(::onAddWaypointClick)
    }

    private fun onCancelClick(view: View) {
        navigationRouter.closeAllDrawers()
    }

    private fun onAddPhotoClick(v: View) {
        navigationRouter.closeAllDrawers()
        // The drawers close before navigating, and the same location is passed on to the photo
        // screen.
        navigationRouter
            .navigateTo(Route.AddPhotoToFeature(location))
    }

    private fun onAddWaypointClick(view: View) {
        launch {
            // The title is built from the current date; coordinates come from the panel's
            // location, and the elevation is whatever the lookup has stored so far.
            val feature = FeaturesEntity().apply {
                title = getString(R.string.home_default_text, Date().toStringDate())
                latitude = location.latitude
                longitude = location.longitude
                type = FeatureTypeEnum.ENTITY_TYPE_WAYPOINT
                elevation = this@AboutLocationFragment.elevation
            }
            // saveWaypoint returns the new id, which is written back so the edit route opens the
            // stored record.
            feature.id = viewModel.saveWaypoint(feature)
            // Closed after the save: closing pops this panel, which cancels this coroutine.
            navigationRouter.closeAllDrawers()
            navigationRouter
                .navigateTo(Route.FeatureEdit(feature.id, false, false))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(model: Location?): AboutLocationFragment {
            return AboutLocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("about_model", model)
                }
            }
        }
    }
}
