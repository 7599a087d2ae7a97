/*
 * Describes each screen and dialog the navigation layer can open as a sealed Route, and toFragment
 * maps each route to a new Fragment. Every route carries three settings: whether it joins the
 * child back stack, which FragmentAnimation it uses, and whether it clears the back stack. Routes
 * that pass nothing to the constructor keep the defaults: false, RootFragmentSlideAnimation and
 * false. Route arguments such as ids reach the fragment through its newInstance call in
 * toFragment.
 */
package com.valrinor.ui.main.navigation.enums

import android.location.Location
import androidx.fragment.app.Fragment
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment
import com.valrinor.ui.main.navigation.FragmentAnimation
import com.valrinor.ui.main.navigation.MiddleFragmentSlideAnimation
import com.valrinor.ui.main.navigation.RootFragmentSlideAnimation
import com.valrinor.ui.main.panel.about.AboutLocationFragment
import com.valrinor.ui.main.panel.content.ContentPanelFragment
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsPanelFragment
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment
import com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionFragment
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment
import com.valrinor.ui.main.panel.layers.LayersPanelFragment
import com.valrinor.ui.main.panel.layers.sections.all.categories.LayersCategoriesFragment
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsFragment
import com.valrinor.ui.main.panel.maps.MapsPanelFragment
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment
import com.valrinor.ui.main.panel.profile.ProfileFragment
import com.valrinor.ui.main.panel.profile.diagnostics.DiagnosticsFragment
import com.valrinor.ui.main.panel.profile.diagnostics.details.DiagnosticsDetailsFragment
import com.valrinor.ui.main.panel.profile.preferences.AppearanceDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.CoordinatesSystemDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.HideMapCoordinatesDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.MapToolsLocationDialogFragment
import com.valrinor.ui.main.panel.profile.preferences.ResetLayerOrderingDialogFragment
import com.valrinor.ui.main.panel.search.SearchFragment

/**
 * The defaults describe a top-level panel, which stays off the child back stack, uses the root
 * slide and leaves the back stack as it is. Subclasses change these values only through their
 * constructor call.
 */
sealed class Route(
    val addToChildBackStack: Boolean = false,
    val fragmentAnimation: FragmentAnimation = RootFragmentSlideAnimation,
    val clearBackStack: Boolean = false,
) {
    /**
     * Routes with no arguments are objects, so each one is a single shared instance. Routes with
     * arguments are classes, and a new instance is made for each navigation.
     */
    object Layers : Route()

    /**
     * savedTabId defaults to 0 and goes on to ContentPanelFragment.newInstance.
     */
    class Content(val savedTabId: Int = 0) : Route()

    object Maps : Route()

    object Profile : Route()

    object Search : Route()

    /**
     * Here and in Line, Polygon and RecordTrack, clearBackStack is always the opposite of
     * addChildBackStack. A route that joins the child stack keeps the back stack, while one opened
     * without joining clears it. The location is stored on the route, but toFragment passes only
     * featureId and the flag.
     */
    class Waypoint(
        val featureId: Int,
        val location: Location,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, !addChildBackStack)

    class Line(
        val featureId: Int,
        val location: Location,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, !addChildBackStack)

    class Polygon(
        val featureId: Int,
        val location: Location,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, !addChildBackStack)

    class RecordTrack(
        val featureId: Int,
        val location: Location,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, !addChildBackStack)

    /**
     * Unlike the feature routes, clearBackStack is a separate argument here, so both flags can be
     * true or both false. isEdit defaults to true.
     */
    class FeatureEdit(
        val featureId: Int,
        addChildBackStack: Boolean = true,
        val isEdit: Boolean = true,
        clearBackStack: Boolean = false,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, clearBackStack)

    /**
     * Opens FeatureEditFragment with no arguments, while FeatureEdit passes featureId,
     * addToChildBackStack and isEdit.
     */
    object CreateWaypoint : Route()

    /**
     * Always joins the child back stack, never clears it, and uses the middle slide.
     * LayerCategories, LayerCategoryDetails, Diagnostics and DiagnosticsDetails use the same three
     * values.
     */
    class CollectionDetails(val collectionId: Int) :
        Route(true, MiddleFragmentSlideAnimation, false)

    /**
     * Keeps every default. toFragment passes collectionId first and featureId second to
     * DeleteCollectionDialogFragment.newInstance.
     */
    class CollectionDeleteDialog(val featureId: Int, val collectionId: Int) : Route()

    /**
     * clearBackStack is fixed at false whatever addChildBackStack is, and OfflineMapDetails
     * follows the same rule. toFragment passes only featureId on to the fragment.
     */
    class AddFeatureToCollection(
        val featureId: Int,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, false)

    /**
     * featureId is nullable and defaults to null, and both it and location go to
     * AddPhotoDialogFragment.newInstance.
     */
    class AddPhotoToFeature(
        val location: Location,
        val featureId: Int? = null,
    ) : Route()

    /**
     * featureId and photoPosition are both passed unchanged to
     * FeaturePhotosSliderFragment.newInstance.
     */
    class FeaturePhotos(
        val featureId: Int,
        val photoPosition: Int,
    ) : Route()

    /**
     * All three values go in this order to PhotoOptionsDialogFragment.newInstance.
     */
    class FeaturePhotosOptionsDialog(
        val photoId: Int,
        val photoServerId: String,
        val photoLocalUrl: String,
    ) : Route()

    object ContentSortDialog : Route()
    class LayerCategories(val layerStateId: Int) : Route(true, MiddleFragmentSlideAnimation, false)
    class LayerCategoryDetails(val layerStateId: Int, val layerCategoryId: Int) :
        Route(true, MiddleFragmentSlideAnimation, false)

    object AddRecordTrack : Route()
    /**
     * The token string goes unchanged to AcceptSharedDialogFragment.newInstance.
     */
    class AcceptSharedDialog(val featureToken: String) : Route()
    object NewOfflineMap : Route()
    /**
     * latitude and longitude are held on the route, but toFragment passes only offlineMapId and
     * addToChildBackStack.
     */
    class OfflineMapDetails(
        val offlineMapId: Int,
        val latitude: Double,
        val longitude: Double,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, false)

    /**
     * The downloadState string goes unchanged to
     * OfflineMapDeleteOptionsDialogFragment.newInstance.
     */
    class OfflineMapDeleteOptionsDialog(val downloadState: String) : Route()
    class AboutLocation(val location: Location) : Route()
    object MeasureDistance : Route()
    class MoveWaypoint(val featureId: Int) : Route()
    object Diagnostics : Route(true, MiddleFragmentSlideAnimation, false)
    object DiagnosticsDetails : Route(true, MiddleFragmentSlideAnimation, false)
    /**
     * This route and the preference dialog objects below it keep every default and map to
     * fragments built with no arguments.
     */
    object AppearanceDialog : Route()
    object CoordinatesSystemDialog : Route()
    object ResetLayerOrderingDialog : Route()
    object HideMapToolsDialog : Route()
    object MapToolsLocationDialog : Route()
}

/**
 * Converts [Route] to a dedicated [Fragment] implementation.
 * @return [Fragment]
 * */
fun Route.toFragment(): Fragment {
    // The when is exhaustive over the sealed class with no else branch, so a new Route subclass
    // fails to compile until it gets a branch here. Each call builds a new Fragment, even for
    // object routes. Waypoint, Line, Polygon and RecordTrack all map to
    // FeatureDetailsFragment.newInstance with featureId and addToChildBackStack.
    return when (this) {
        // Object routes are matched here by equality and some by is. For an object both forms
        // match only that one instance.
        Route.Layers -> LayersPanelFragment()
        is Route.Content -> ContentPanelFragment.newInstance(savedTabId)
        is Route.Maps -> MapsPanelFragment()
        Route.Profile -> ProfileFragment()
        Route.Search -> SearchFragment()
        is Route.Waypoint -> FeatureDetailsFragment.newInstance(featureId, addToChildBackStack)
        is Route.Line -> FeatureDetailsFragment.newInstance(featureId, addToChildBackStack)
        is Route.Polygon -> FeatureDetailsFragment.newInstance(featureId, addToChildBackStack)
        is Route.RecordTrack -> FeatureDetailsFragment.newInstance(featureId, addToChildBackStack)
        is Route.FeatureEdit -> FeatureEditFragment.newInstance(
            featureId,
            addToChildBackStack,
            isEdit
        )
        Route.CreateWaypoint -> FeatureEditFragment()
        is Route.CollectionDetails -> CollectionDetailsPanelFragment.newInstance(collectionId)
        is Route.CollectionDeleteDialog -> DeleteCollectionDialogFragment.newInstance(collectionId, featureId)
        is Route.AddFeatureToCollection -> AddFeatureToCollectionFragment.newInstance(featureId)
        is Route.AddPhotoToFeature -> AddPhotoDialogFragment.newInstance(location, featureId)
        is Route.FeaturePhotos -> FeaturePhotosSliderFragment.newInstance(featureId, photoPosition)
        is Route.FeaturePhotosOptionsDialog ->
            PhotoOptionsDialogFragment.newInstance(photoId, photoServerId, photoLocalUrl)
        Route.ContentSortDialog -> SortContentDialogFragment()
        is Route.LayerCategories -> LayersCategoriesFragment.newInstance(layerStateId)
        is Route.LayerCategoryDetails -> LayerCategoryDetailsFragment.newInstance(
            layerStateId,
            layerCategoryId
        )
        // AddRecordTrack opens RecordTrackFragment, whereas RecordTrack opens
        // FeatureDetailsFragment.
        Route.AddRecordTrack -> RecordTrackFragment()
        is Route.AcceptSharedDialog -> AcceptSharedDialogFragment.newInstance(featureToken)
        Route.NewOfflineMap -> NewOfflineMapFragment()
        is Route.OfflineMapDetails -> OfflineMapDetailsFragment.newInstance(
            offlineMapId,
            addToChildBackStack
        )
        is Route.OfflineMapDeleteOptionsDialog ->
            OfflineMapDeleteOptionsDialogFragment.newInstance(downloadState)
        is Route.AboutLocation -> AboutLocationFragment.newInstance(location)
        // Both diagnostics screens are built with no arguments.
        Route.Diagnostics -> DiagnosticsFragment()
        Route.DiagnosticsDetails -> DiagnosticsDetailsFragment()
        is Route.MoveWaypoint -> MoveWaypointFragment.newInstance(featureId)
        Route.MeasureDistance -> MeasureDistanceFragment()
        Route.AppearanceDialog -> AppearanceDialogFragment()
        Route.CoordinatesSystemDialog -> CoordinatesSystemDialogFragment()
        Route.ResetLayerOrderingDialog -> ResetLayerOrderingDialogFragment()
        // The HideMapToolsDialog route opens HideMapCoordinatesDialogFragment.
        Route.HideMapToolsDialog -> HideMapCoordinatesDialogFragment()
        Route.MapToolsLocationDialog -> MapToolsLocationDialogFragment()
    }
}
