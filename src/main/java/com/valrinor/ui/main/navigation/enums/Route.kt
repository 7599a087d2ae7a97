package com.valrinor.ui.main.navigation.enums

import android.location.Location
import com.valrinor.ui.main.navigation.FragmentAnimation
import com.valrinor.ui.main.navigation.MiddleFragmentSlideAnimation
import com.valrinor.ui.main.navigation.RootFragmentSlideAnimation

/**
 * Defaults give a root-level screen: it is kept off the child back stack, uses the root slide
 * animation and leaves the existing stack in place.
 */
sealed class Route(
    val addToChildBackStack: Boolean = false,
    val fragmentAnimation: FragmentAnimation = RootFragmentSlideAnimation,
    val clearBackStack: Boolean = false,
) {
    object Layers : Route()

    class Content(val savedTabId: Int = 0) : Route()

    object Maps : Route()

    object Profile : Route()

    object Search : Route()

    /**
     * When the route is not added to the child back stack, clearBackStack is set instead. So a
     * detail screen either stacks on top or replaces the whole stack, never neither.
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
     * Unlike the detail routes, clearing here is chosen separately from stacking, so both flags
     * can be false.
     */
    class FeatureEdit(
        val featureId: Int,
        addChildBackStack: Boolean = true,
        val isEdit: Boolean = true,
        clearBackStack: Boolean = false,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, clearBackStack)

    object CreateWaypoint : Route()

    /**
     * Always pushed onto the child back stack with the middle slide, without clearing.
     */
    class CollectionDetails(val collectionId: Int) :
        Route(true, MiddleFragmentSlideAnimation, false)

    class CollectionDeleteDialog(val featureId: Int, val collectionId: Int) : Route()

    class AddFeatureToCollection(
        val featureId: Int,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, false)

    class AddPhotoToFeature(
        val location: Location,
        val featureId: Int? = null,
    ) : Route()

    class FeaturePhotos(
        val featureId: Int,
        val photoPosition: Int,
    ) : Route()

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
    class AcceptSharedDialog(val featureToken: String) : Route()
    object NewOfflineMap : Route()
    class OfflineMapDetails(
        val offlineMapId: Int,
        val latitude: Double,
        val longitude: Double,
        addChildBackStack: Boolean = true,
    ) : Route(addChildBackStack, MiddleFragmentSlideAnimation, false)

    class OfflineMapDeleteOptionsDialog(val downloadState: String) : Route()
    class AboutLocation(val location: Location) : Route()
    object MeasureDistance : Route()
    class MoveWaypoint(val featureId: Int) : Route()
    /**
     * Both diagnostics screens are pushed as child screens rather than shown as roots.
     */
    object Diagnostics : Route(true, MiddleFragmentSlideAnimation, false)
    object DiagnosticsDetails : Route(true, MiddleFragmentSlideAnimation, false)
    object AppearanceDialog : Route()
    object CoordinatesSystemDialog : Route()
    object ResetLayerOrderingDialog : Route()
    object HideMapToolsDialog : Route()
    object MapToolsLocationDialog : Route()
}
