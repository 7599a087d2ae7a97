/*
 * Shows an editing panel for one map feature (waypoint, track, line or polygon) and keeps its
 * graphic on the shared overlay in step with the choices made in the panel. onViewCreated binds
 * the views and loads the feature by the id from the arguments. populateFeature then fills the
 * views, or builds a new waypoint at the crosshair when no stored feature exists. Colour, species
 * and weight callbacks write into the one shared feature object and redraw it through
 * updateMapGraphics. Cancel either removes the new feature or restores the stored one's look. Save
 * inserts or updates the feature, resets the home view state and navigates away.
 */
package com.valrinor.ui.main.panel.feature.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.esri.arcgisruntime.mapping.ArcGISScene
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.Constants
import com.valrinor.etc.afterTextChangedDelayed
import com.valrinor.etc.observeOnce
import com.valrinor.etc.toFeatureTitleStringDate
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.ui.main.home.AddWayPointViewModel
import com.valrinor.ui.main.home.RemoveFeatureViewModel
import com.valrinor.ui.main.home.adapter.getId
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper
import com.valrinor.ui.main.home.extentions.graphics.addWaypoint
import com.valrinor.ui.main.home.extentions.graphics.removeFeature
import com.valrinor.ui.main.home.extentions.graphics.updateLine
import com.valrinor.ui.main.home.extentions.graphics.updateTrack
import com.valrinor.ui.main.home.extentions.graphics.updateWaypoint
import com.valrinor.ui.main.home.listener.HomeViewStateListener
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository
import com.valrinor.ui.main.home.states.HomeViewState
import com.valrinor.ui.main.home.usecases.getElevation
import com.valrinor.ui.main.navigation.showFeature
import com.valrinor.ui.main.panel.feature.edit.views.colors.ColorsView
import com.valrinor.ui.main.panel.feature.edit.views.species.SpeciesView
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum
import com.valrinor.ui.main.panel.feature.edit.views.weight.WeightView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeatureEditFragment : Hilt_FeatureEditFragment(R.layout.fragment_panel_feature_edit),
    ColorsView.Listener, SpeciesView.Listener, WeightView.Listener {

    /**
     * Single mutable entity shared by every callback; buildFeatureFromViews returns this same
     * object, so writes to it after building still reach the saved entity.
     */
    private var feature: FeaturesEntity = FeaturesEntity()
    private val featureEditViewModel: FeatureEditViewModel by viewModels()
    private val removeFeatureViewModel: RemoveFeatureViewModel by viewModels()
    private val addWayPointViewModel: AddWayPointViewModel by viewModels()

    private lateinit var titleEditText: EditText
    private lateinit var colorsView: ColorsView

    @Inject
    lateinit var sceneView: ArcGISScene

    private lateinit var speciesView: SpeciesView

    private lateinit var weightView: WeightView

    private lateinit var speciesContainer: View
    private lateinit var weightContainer: View
    private lateinit var cancelButton: TextView
    private lateinit var saveButton: TextView
    private lateinit var deleteTitleButton: ImageView

    private lateinit var titleTextView: TextView

    @Inject
    lateinit var graphicsOverlay: GraphicsOverlay

    @Inject
    lateinit var createMarkerHelper: CreateMarkerHelper

    @Inject
    lateinit var crossHairLocationRepository: CrossHairLocationRepository

    @Inject
    lateinit var homeViewStateListener: HomeViewStateListener


    /**
     * -1 means no stored feature, so onSaveClicked takes the insert branch for any non-track
     * feature.
     */
    private var featureId = -1
    private var addedToBackStack = false
    private var isEdit = false
    private var featureName: String? = null
    /**
     * True once the user's title no longer matches the automatic "<species> <date>" form; while
     * false, picking a species rewrites the title.
     */
    private var titleModified = false
    /**
     * Stays -1 when there is no crosshair location, because no lookup job is started then.
     */
    private var elevation = -1
    private var elevationJob: Job? = null


    /**
     * Writes the attributes only when all three are present, so a missing colour, image or weight
     * leaves the entity as it was, but the map graphic is redrawn in every case.
     */
    private fun applyFeatureAttributes(
        colorId: String?,
        imageName: String?,
        weight: Float?
    ) {

        if (!colorId.isNullOrEmpty() && !imageName.isNullOrEmpty() && weight != null) {
            feature.color = colorId
            feature.image = imageName
            feature.weight = weight
        }

        updateMapGraphics(feature)

    }


    /**
     * In edit mode the position is taken from the crosshair instead of the stored one, and falls
     * back to 0.0/0.0 when no crosshair location exists; new features keep the position set in
     * populateFeature.
     */
    private fun buildFeatureFromViews(): FeaturesEntity {
        feature.color = colorsView.selectedColor
        feature.title = titleEditText.text.toString()
        feature.image = speciesView.getSelectedImage()
        feature.weight = weightView.selectedWeight
        if (isEdit) {
            feature.latitude =
                crossHairLocationRepository.crossHairLocation?.latitude ?: 0.0
            feature.longitude =
                crossHairLocationRepository.crossHairLocation?.longitude ?: 0.0
        }

        return feature

    }


    /**
     * Has a side effect: when the image matches a species, featureName is set to that species'
     * localized name, which the title watcher later needs. Example: species "Deer" and a date
     * shown as "12.05" give the default "Deer 12.05", and any other title counts as edited. An
     * unmatched or missing image always gives false.
     */
    private fun isTitleEdited(feature: FeaturesEntity?): Boolean {
        val localName =
            SpeciesEnum.values().firstOrNull { it.serverName == feature?.image }?.localName
        if (localName != null) {
            featureName = requireContext().getString(localName)
            val defaultTitle = "$featureName ${feature?.date?.toFeatureTitleStringDate()}"
            if (defaultTitle != this.feature.title) {
                return true
            }
        }
        return false
    }

    private fun populateFeature(feature: FeaturesEntity?) {

        // A null feature means nothing is stored under featureId, so a new waypoint is built with
        // a date-based default title at the crosshair position.
        val f: FeaturesEntity = feature ?: FeaturesEntity().apply {
            title = resources.getString(
                R.string.waypoint_default_text,
                Date().toFeatureTitleStringDate()
            )

            crossHairLocationRepository.crossHairLocation?.also { point ->
                latitude = point.latitude
                longitude = point.longitude
                // The elevation lookup finishes some time after this method returns. Its result
                // lands in the elevation field, which is copied into the entity in the insert
                // branch of onSaveClicked.
                this@FeatureEditFragment.elevationJob = launch {
                    this@FeatureEditFragment.elevation = sceneView.getElevation(
                        point,
                        userPreferencesRepository.isNotOfflineMode
                    ).toInt()
                }
            }
            type = FeatureTypeEnum.ENTITY_TYPE_WAYPOINT
        }

        // Set before the title check and redraw below, because both read the field and not the
        // parameter.
        this.feature = f


        this.titleModified = isTitleEdited(feature = this.feature)
        updateMapGraphics(this.feature)
        // Listeners are attached only after the feature exists, so view callbacks cannot fire
        // against the empty placeholder entity.
        colorsView.listener = this
        speciesView.setListener(this)
        weightView.listener = this
        // Unknown types give an empty label, so the header reads as the bare edit or new text.
        val featureType = when (this.feature.type) {
            FeatureTypeEnum.ENTITY_TYPE_LINE -> getString(R.string.line)
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> getString(R.string.track)
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> getString(R.string.waypoint)
            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> getString(R.string.polygon)
            else -> ""

        }

        val title = if (isEdit) getString(R.string.feature_edit, featureType) else getString(
            R.string.new_title,
            featureType
        )
        titleTextView.text = title

        titleEditText.setText(this.feature.title)
        colorsView.selectedColor = this.feature.color
        speciesView.setSelectColor(this.feature.color)
        speciesView.setSelectedImage(this.feature.image)
        weightView.selectedWeight = this.feature.weight

        // Only tracks, lines and waypoints change the home view state and containers; a polygon
        // leaves both as they were in the layout.
        if (this.feature.type == FeatureTypeEnum.ENTITY_TYPE_TRACK || this.feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
            homeViewStateListener.onHomeViewStateChanged(HomeViewState.EditLineOrTrack)
            speciesContainer.visibility = View.GONE
            weightContainer.visibility = View.VISIBLE
        } else if (this.feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
            homeViewStateListener.onHomeViewStateChanged(HomeViewState.EditWaypoint)
            speciesContainer.visibility = View.VISIBLE
            weightContainer.visibility = View.GONE
        }
    }

    /**
     * Work runs in a coroutine because the edit branch reads the stored feature before the graphic
     * can be restored; navigation happens only after that.
     */
    private fun onCancelClicked(rootView: View) {
        launch {
            val isTrackOrLine =
                this@FeatureEditFragment.feature.type == FeatureTypeEnum.ENTITY_TYPE_TRACK || this@FeatureEditFragment.feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE
            val isWaypoint = this@FeatureEditFragment.feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT

            // A new track or line goes through the view model, which suggests it is already
            // stored; a new waypoint only exists as a graphic, so only the graphic is removed.
            if (!isEdit) {
                when {
                    //new Track or Line
                    isTrackOrLine -> {
                        removeFeatureViewModel.removeFeature(this@FeatureEditFragment.feature)
                    }
                    //new waypoint
                    isWaypoint -> {
                        graphicsOverlay.removeFeature(this@FeatureEditFragment.feature)
                    }
                }
            } else {
                // restore the stored feature's look on the map
                val f = featureEditViewModel.getFeatureById(featureId)!!
                val graphic =
                    graphicsOverlay.graphics.firstOrNull { graphic -> graphic.getId() == f.id }

                when {
                    //edit Track or Line
                    isTrackOrLine -> {
                        graphic?.also {
                            it.updateTrack(f)
                        }
                    }
                    //edit waypoint
                    isWaypoint -> {
                        graphic?.also {
                            val drawable = createMarkerHelper.get(f)
                            it.updateWaypoint(f, drawable, createMarkerHelper.waypointOffsetY)
                        }
                    }
                }
            }

            KeyboardHelper.hide(rootView)
            homeViewStateListener.onHomeViewStateChanged(HomeViewState.Normal)
            navigationRouter.onBackPressed()
        }
    }

    /**
     * An empty title blocks saving and only shows a message; whitespace alone counts as non-empty.
     */
    private fun onSaveClicked(rootView: View) {
        if (titleEditText.text?.isEmpty() == true) {
            showMessage(getString(R.string.waypoint_title_is_empty))
        } else {

            launch {

                val entity = buildFeatureFromViews()

                // Branch order matters: a track always goes to saveTrack even when featureId is
                // -1, and only then does featureId decide between insert and update.
                when {

                    //update track
                    this@FeatureEditFragment.feature.type == FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                        featureEditViewModel.saveTrack(entity)
                    }

                    //insert waypoint
                    featureId == -1 -> {

                        //remove waypoint graphic from map
                        graphicsOverlay.removeFeature(this@FeatureEditFragment.feature)
                        // Waits for the elevation lookup started in populateFeature; without the
                        // join, -1 or a partial result could be saved.
                        elevationJob?.join()
                        this@FeatureEditFragment.feature.elevation = elevation

                        val entityId =
                            addWayPointViewModel.saveWaypoint(entity).toInt()
                        // The new row id is stored on the entity so showFeature below opens the
                        // inserted feature and not one with id -1.
                        entity.id = entityId
                    }

                    //update existing feature
                    else -> {
                        featureEditViewModel.updateFeature(this@FeatureEditFragment.feature)
                    }
                }

                KeyboardHelper.hide(rootView)
                homeViewStateListener.onHomeViewStateChanged(HomeViewState.Normal)

                // When opened outside the back stack, the stack is cleared and the saved feature
                // is shown instead of returning to a screen that was never pushed.
                if (addedToBackStack) {
                    navigationRouter.onBackPressed()
                } else {
                    navigationRouter.clearBackStack()
                    navigationRouter.showFeature(entity, false)
                }

            }
        }

    }

    private fun onClearTitleClicked(view: View) {
        titleEditText.text?.clear()
    }

    /**
     * Builds the title from the feature's own date, not today's, and records featureName so the
     * title watcher can recognise the automatic title.
     */
    @SuppressLint("SetTextI18n")
    fun setDefaultTitle(featureName: String) {
        val title = "$featureName ${feature.date.toFeatureTitleStringDate()}"
        titleEditText.setText(title)
        this.featureName = featureName
    }

    /**
     * The species view is recoloured first, so getSelectedImage reflects the new colour before the
     * graphic is redrawn.
     */
    override fun onColorClicked(color: String) {
        speciesView.setSelectColor(color)
        val selectedImage = speciesView.getSelectedImage()
        applyFeatureAttributes(color, selectedImage, weightView.selectedWeight)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // The keys must match those written in newInstance.
            featureId = it.getInt("feature_id")
            addedToBackStack = it.getBoolean("is_added_to_back_stack")
            isEdit = it.getBoolean("is_edit")
        }
    }


    /**
     * Resets the home view state on every exit, including leaving by system back without pressing
     * cancel or save.
     */
    override fun onDestroyView() {
        homeViewStateListener.onHomeViewStateChanged(HomeViewState.Normal)
        super.onDestroyView()
    }

    override fun onSpeciesClicked(imageId: String, featureName: String) {
        applyFeatureAttributes(colorsView.selectedColor, imageId, weightView.selectedWeight)

        // Only waypoints get an automatic title, and only while the user has not typed their own.
        if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT && !titleModified) {
            setDefaultTitle(featureName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleEditText = view.findViewById(R.id.et_edit_feature_title)
        colorsView = view.findViewById(R.id.colors_view)
        speciesView = view.findViewById(R.id.species_view)
        weightView = view.findViewById(R.id.weight_view)
        speciesContainer = view.findViewById(R.id.edit_feature_species_container)

        cancelButton = view.findViewById(R.id.btn_edit_feature_cancel)
        saveButton = view.findViewById(R.id.btn_edit_feature_save)
        deleteTitleButton = view.findViewById(R.id.btn_delete_title)
        titleTextView = view.findViewById(R.id.edit_feature_title)
        weightContainer = view.findViewById(R.id.edit_feature_weight_container)

        // The loaded feature is passed to populateFeature through observeOnce, and all views above
        // must be bound before then because populateFeature writes to them.
        val featureLiveData = featureEditViewModel.getFeatureByIdLiveData(featureId)
        featureLiveData.observeOnce(viewLifecycleOwner,
            Observer { feature -> populateFeature(feature) })

        cancelButton.setOnClickListener { onCancelClicked(view) }
        saveButton.setOnClickListener { onSaveClicked(view) }
        deleteTitleButton.setOnClickListener { onClearTitleClicked(it) }
        titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button is shown only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                deleteTitleButton.visibility =
                    if (titleEditText.length() > 0) View.VISIBLE else View.GONE
            }

        })

        // Example with featureName "Deer": "Deer 12.05" keeps titleModified false, "Camp" sets it
        // true, and an empty field sets it false. When featureName is null its toString is "null",
        // so any non-empty title without that text counts as modified.
        titleEditText.afterTextChangedDelayed { text ->
            if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                titleModified = !text.isNullOrEmpty() && !(text.contains(featureName.toString()))
            }
        }
    }


    companion object {

        /**
         * A null featureId is stored as -1, so the fragment treats it as a new feature.
         */
        @JvmStatic
        fun newInstance(
            featureId: Int?,
            isAddedToBackStack: Boolean,
            isEdit: Boolean
        ): FeatureEditFragment = FeatureEditFragment().apply {
            arguments = Bundle().apply {
                putInt("feature_id", featureId ?: -1)
                putBoolean("is_added_to_back_stack", isAddedToBackStack)
                putBoolean("is_edit", isEdit)
            }
        }
    }

    /**
     * Colour and species are read from their views, so each redraw carries the current choice of
     * all three attributes.
     */
    override fun onWeightClicked(weight: Float) {
        val selectedColor = colorsView.selectedColor
        applyFeatureAttributes(selectedColor, speciesView.getSelectedImage(), weight)
    }

    /**
     * Graphics are matched by the FEATURE_ID attribute against the entity id. When no graphic
     * matches, only a waypoint is added; a track, line or polygon without a graphic is not drawn.
     * Polygons are never updated here.
     */
    private fun updateMapGraphics(feature: FeaturesEntity): Job =
        launch {
            val graphic =
                graphicsOverlay.graphics.firstOrNull { graphic -> graphic.attributes[Constants.FEATURE_ID] == feature.id }

            if (graphic == null) {
                if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                    val drawable = createMarkerHelper.get(feature)
                    graphicsOverlay.addWaypoint(
                        feature,
                        drawable,
                        createMarkerHelper.waypointOffsetY
                    )
                }
            } else {
                when {
                    feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                        val drawable = createMarkerHelper.get(feature)
                        graphic.updateWaypoint(
                            feature,
                            drawable,
                            createMarkerHelper.waypointOffsetY
                        )
                    }
                    feature.type == FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                        graphic.updateTrack(feature)
                    }
                    this@FeatureEditFragment.feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                        graphic.updateLine(feature)
                    }
                }
            }
        }

}
