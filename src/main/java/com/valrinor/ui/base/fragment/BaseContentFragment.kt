/*
 * Abstract fragment that lists features in a RecyclerView, keeps an "all" checkbox in step with
 * feature visibility, and navigates when a feature is tapped. Subclasses must assign checkBoxAll
 * before onViewCreated runs. They must also assign contentRecyclerView then, or the list is never
 * wired. The lazily created adapter sends check events to onFeatureChecked, which updates
 * visibility through the view model. It sends taps to onFeatureClicked, which picks a route by
 * feature type.
 */
package com.valrinor.ui.base.fragment

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.helpers.getCentralGeoCoordinate
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.content.sections.content.adapter.ContentRecyclerAdapter
import com.valrinor.ui.main.panel.content.sections.content.usecases.FeatureVisibilityViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseContentFragment(@LayoutRes layoutId: Int) : Hilt_BaseContentFragment(layoutId) {

    lateinit var checkBoxAll: CheckBox
    var contentRecyclerView: RecyclerView? = null

    private val featureVisibilityViewModel: FeatureVisibilityViewModel by viewModels()

    /**
     * Built on first access, which is in onViewCreated when a recycler view is set; the callbacks
     * are bound to this fragment instance.
     */
    val contentRecyclerAdapter: ContentRecyclerAdapter by lazy {
        ContentRecyclerAdapter().apply {
            onFeatureChecked = this@BaseContentFragment::onFeatureChecked
            onFeatureClicked = this@BaseContentFragment::onFeatureClicked
        }
    }

    /**
     * Null entries are ignored. With 3 features, 1 visible gives checked and activated, returning
     * true; 3 gives checked, not activated; 0 gives unchecked, returning false. An empty list
     * matches the rootSize branch first, so it counts as all selected and returns true.
     */
    fun checkMainCheckbox(contentsList: List<FeaturesEntity?>): Boolean {
        val rootSize = contentsList.filterNotNull().size
        val selectedSize = contentsList.filterNotNull().filter { it.isVisible }.size
        when (selectedSize) {
            rootSize -> {
                checkBoxAll.isChecked = true
                checkBoxAll.isActivated = false
            }
            0 -> {
                checkBoxAll.isChecked = false
                checkBoxAll.isActivated = false
                return false
            }
            else -> {
                checkBoxAll.isChecked = true
                checkBoxAll.isActivated = true
            }
        }
        return true
    }

    /**
     * Overrides must call super, or the visibility change is not passed to the view model.
     */
    @CallSuper
    open fun onFeatureChecked(model: FeaturesEntity) {
        featureVisibilityViewModel.updateFeatureVisibility(model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null-safe calls mean a missing recycler view silently skips adapter, layout manager and
        // divider setup.
        contentRecyclerView?.adapter = contentRecyclerAdapter
        contentRecyclerView?.layoutManager = LinearLayoutManager(context)
        contentRecyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // An activated (partial) state is turned into plain checked when the view is created.
        // Reading checkBoxAll here throws if a subclass has not assigned it yet.
        when {
            checkBoxAll.isActivated -> {
                checkBoxAll.isActivated = false
                checkBoxAll.isChecked = true
            }
        }
        // The superclass runs only after the list is wired.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onFeatureClicked(featuresEntity: FeaturesEntity) {
        // Waypoints route with their stored latitude and longitude. Lines, polygons and tracks
        // route with the central coordinate computed from their coordinate list. Any other type is
        // ignored.
        when (featuresEntity.type) {
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                val latitude = featuresEntity.latitude
                val longitude = featuresEntity.longitude
                navigationRouter.navigateTo(Route.Waypoint(featuresEntity.id, Location("").also {
                    it.longitude = longitude
                    it.latitude = latitude
                }))
            }
            FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                navigationRouter.navigateTo(Route.Line(featuresEntity.id, featuresEntity.coordinates.getCentralGeoCoordinate()))
            }
            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> {
                navigationRouter.navigateTo(Route.Polygon(featuresEntity.id, featuresEntity.coordinates.getCentralGeoCoordinate()))
            }
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                navigationRouter.navigateTo(Route.RecordTrack(featuresEntity.id, featuresEntity.coordinates.getCentralGeoCoordinate()))
            }
            else -> {}
        }
    }
}
