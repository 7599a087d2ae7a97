package com.valrinor.ui.main.navigation.enums

import androidx.fragment.app.Fragment

import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment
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
 * Converts [Route] to a dedicated [Fragment] implementation.
 * @return [Fragment]
 * */
fun Route.toFragment(): Fragment {
    // This when is the return value and has no else branch, so the compiler requires a branch for
    // every Route. A new Route case will not compile until it is mapped here. Each call builds a
    // new Fragment instance.
    return when (this) {
        // Branches without "is" match single argument-free Route values by equality. Their
        // fragments are built with a plain constructor. Branches with "is" read the route's own
        // properties and pass them to a newInstance factory.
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
        // CreateWaypoint builds FeatureEditFragment with no arguments, so it carries no feature
        // id. FeatureEdit, above, passes featureId, addToChildBackStack and isEdit.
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
        // AddRecordTrack opens RecordTrackFragment with no arguments. RecordTrack, with a feature
        // id, opens FeatureDetailsFragment instead, the same screen used for Waypoint, Line and
        // Polygon.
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
        Route.Diagnostics -> DiagnosticsFragment()
        Route.DiagnosticsDetails -> DiagnosticsDetailsFragment()
        is Route.MoveWaypoint -> MoveWaypointFragment.newInstance(featureId)
        Route.MeasureDistance -> MeasureDistanceFragment()
        Route.AppearanceDialog -> AppearanceDialogFragment()
        Route.CoordinatesSystemDialog -> CoordinatesSystemDialogFragment()
        Route.ResetLayerOrderingDialog -> ResetLayerOrderingDialogFragment()
        // HideMapToolsDialog opens HideMapCoordinatesDialogFragment, so the route name and the
        // fragment name differ here.
        Route.HideMapToolsDialog -> HideMapCoordinatesDialogFragment()
        Route.MapToolsLocationDialog -> MapToolsLocationDialogFragment()
    }
}
