/*
 * Shows one stored map feature (line, polygon, track or waypoint) in a panel. onCreate loads the
 * entity synchronously from the id in the arguments, and onViewCreated fills the toolbar, the
 * measurement text for the feature's type and the action buttons. User actions either route
 * elsewhere through navigationRouter, move the map camera through cameraListener, or call the view
 * models to save notes, request a share token, unlink a collection or remove the feature. Results
 * return through LiveData observers, which refill the collection and photo lists or open a share
 * chooser. Injected listeners and permission callbacks are pointed at this fragment's lambdas in
 * onViewCreated and reset to no-ops in onDestroyView, and every handler reads featureEntity, which
 * only onCreate sets.
 */
package com.valrinor.ui.main.panel.feature

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.entity.getDistanceInMiles
import com.valrinor.database.entity.getFeatureTypeString
import com.valrinor.database.entity.getSpeedMilesPerHour
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.elevationInFeet
import com.valrinor.etc.log
import com.valrinor.etc.toStringDate
import com.valrinor.etc.toStringDistance
import com.valrinor.etc.toStringSpeed
import com.valrinor.etc.helpers.DistanceAndAreaSumHelper
import com.valrinor.etc.helpers.ImagesMergeHelper
import com.valrinor.etc.helpers.PermissionHelper
import com.valrinor.etc.helpers.getCentralGeoCoordinate
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.ui.main.home.PhotoWaypointViewModel
import com.valrinor.ui.main.home.RemoveFeatureViewModel
import com.valrinor.ui.main.home.dialog.listener.GetImageListener
import com.valrinor.ui.main.home.extentions.createDynamicLink
import com.valrinor.ui.main.home.extentions.formatSeconds
import com.valrinor.ui.main.home.listener.HomeViewStateListener
import com.valrinor.ui.main.home.listener.SetupCameraListener
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners.DeleteDialogListener
import com.valrinor.ui.main.panel.feature.adapter.collections.FeatureCollectionsRecyclerAdapter
import com.valrinor.ui.main.panel.feature.adapter.photos.FeaturePhotosRecyclerAdapter
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment
import com.valrinor.ui.main.panel.views.PanelToolbarView
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Besides showing the feature, acts as the listener for add and remove clicks in the collections
 * list adapter.
 */
@AndroidEntryPoint
class FeatureDetailsFragment : Hilt_FeatureDetailsFragment(R.layout.fragment_panel_feature),
    FeatureCollectionsRecyclerAdapter.Listener {

    /**
     * All three view models are scoped to this fragment through viewModels(), so they live as long
     * as the fragment instance, not just its view.
     */
    private val featureViewModel: FeatureDetailsViewModel by viewModels()
    private val removeFeatureViewModel: RemoveFeatureViewModel by viewModels()
    private val photoWaypointViewModel: PhotoWaypointViewModel by viewModels()

    private lateinit var waypointCollectionRecyclerView: RecyclerView
    private lateinit var waypointCollectionNested: NestedScrollView
    private lateinit var waypointPhotosRecyclerView: RecyclerView
    private lateinit var waypointPhotosNested: NestedScrollView
    private lateinit var panelToolbarView: PanelToolbarView
    private lateinit var featureCoords: View
    private lateinit var lineAndPolygonCoords: View
    private lateinit var editButton: AppCompatImageButton
    private lateinit var moveButton: AppCompatImageButton
    private lateinit var navigateToWaypointButton: AppCompatImageButton
    private lateinit var polygonAndLineCoordsText: TextView
    private lateinit var recordTrackDetails: View
    private lateinit var waypointLatText: TextView
    private lateinit var waypointLonText: TextView
    private lateinit var waypointElevationText: TextView
    private lateinit var featureDate: TextView
    private lateinit var featureDescription: EditText
    private lateinit var recordTrackTimeText: TextView
    private lateinit var recordTrackDistanceText: TextView
    private lateinit var recordTrackSpeedText: TextView
    private lateinit var takePhotoButton: AppCompatImageButton
    private lateinit var shareButton: AppCompatImageButton
    private lateinit var collectionsButton: AppCompatImageButton
    private lateinit var locateBackButton: AppCompatImageButton
    private lateinit var deleteButton: AppCompatImageButton
    private lateinit var collectionsContainer: View
    private lateinit var photosContainer: View

    private lateinit var editLabel: TextView
    private lateinit var moveLabel: TextView

    private lateinit var takePhotoLabel: TextView
    private lateinit var navigateLabel: TextView
    private lateinit var shareLabel: TextView
    private lateinit var addToCollectionsLabel: TextView
    private lateinit var locateBackLabel: TextView
    private lateinit var deleteLabel: TextView

    @Inject lateinit var cameraListener: SetupCameraListener
    @Inject lateinit var deleteDialogListener: DeleteDialogListener
    @Inject lateinit var getImageListener: GetImageListener
    @Inject lateinit var gotoListener: GotoListener
    @Inject lateinit var homeViewStateListener: HomeViewStateListener
    @Inject lateinit var permissionHelper: PermissionHelper
    @Inject lateinit var remoteConfig: ConfigDataProvider
    /**
     * Stays -1 until onCreate reads the argument; a bundle without the key gives 0 instead.
     */
    private var featureId = -1
    private var showBackButton = false
    /**
     * Shared mutable object: the description watcher writes into it directly before asking the
     * view model to save it.
     */
    private lateinit var featureEntity: FeaturesEntity

    /**
     * The adapter is handed this same list instance, so observers clear and refill it in place
     * instead of replacing it.
     */
    private val collections: MutableList<CollectionsEntity> = mutableListOf()
    private val photos: MutableList<PhotosEntity> = mutableListOf()

    /**
     * Created on first access and kept for the fragment instance, so a recreated view reattaches
     * the same adapter over the same backing list.
     */
    private val collectionsAdapter: FeatureCollectionsRecyclerAdapter by lazy {
        FeatureCollectionsRecyclerAdapter(this, collections)
    }

    private val photosAdapter: FeaturePhotosRecyclerAdapter by lazy {
        FeaturePhotosRecyclerAdapter(photos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            featureId = it.getInt(ARG_FEATURE_ID)
            // The !! throws if the view model finds no feature for this id, so the fragment can
            // only be opened for an existing feature.
            featureEntity = featureViewModel.getFeatureById(featureId)!!
            showBackButton = it.getBoolean(ARG_IS_SHOW_BACK_BUTTON)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waypointCollectionRecyclerView = view.findViewById(R.id.waypoint_collection_recycler_view)
        waypointCollectionNested = view.findViewById(R.id.waypoint_collection_nested)
        waypointPhotosRecyclerView = view.findViewById(R.id.waypoint_photos_recyclerview)
        waypointPhotosNested = view.findViewById(R.id.waypoint_photos_nested)
        panelToolbarView = view.findViewById(R.id.panel_toolbar_view)
        featureCoords = view.findViewById(R.id.feature_coords)
        lineAndPolygonCoords = view.findViewById(R.id.line_and_polygon_coords)
        editButton = view.findViewById(R.id.btn_edit)
        moveButton = view.findViewById(R.id.btn_move)
        navigateToWaypointButton = view.findViewById(R.id.btn_navigate)
        polygonAndLineCoordsText = view.findViewById(R.id.polygon_and_line_cords)
        recordTrackDetails = view.findViewById(R.id.feature_record_track_details)
        waypointLatText = view.findViewById(R.id.waypoint_lat)
        waypointLonText = view.findViewById(R.id.waypoint_lon)
        waypointElevationText = view.findViewById(R.id.waypoint_elv)
        featureDate = view.findViewById(R.id.feature_date)
        featureDescription = view.findViewById(R.id.feature_description)
        recordTrackTimeText = view.findViewById(R.id.tw_record_track_time)
        recordTrackDistanceText = view.findViewById(R.id.tw_record_track_distance)
        recordTrackSpeedText = view.findViewById(R.id.tw_record_track_speed)
        takePhotoButton = view.findViewById(R.id.btn_take_photo)
        shareButton = view.findViewById(R.id.btn_share)
        collectionsButton = view.findViewById(R.id.btn_collections)
        locateBackButton = view.findViewById(R.id.btn_locate_back)
        deleteButton = view.findViewById(R.id.btn_delete)
        collectionsContainer = view.findViewById(R.id.feature_collections_container)
        photosContainer = view.findViewById(R.id.feature_photos_container)
        editLabel = view.findViewById(R.id.text_edit)
        moveLabel = view.findViewById(R.id.text_move)
        takePhotoLabel = view.findViewById(R.id.text_take_photo)
        navigateLabel = view.findViewById(R.id.text_navigate)
        shareLabel = view.findViewById(R.id.text_share)
        addToCollectionsLabel = view.findViewById(R.id.text_add_to_collections)
        locateBackLabel = view.findViewById(R.id.text_locate_back)
        deleteLabel = view.findViewById(R.id.text_delete)

        // Nested scrolling is turned off on the wrapping NestedScrollView; the photos list below
        // gets the same setup.
        waypointCollectionRecyclerView.adapter = collectionsAdapter
        waypointCollectionNested.isNestedScrollingEnabled = false

        waypointPhotosRecyclerView.adapter = photosAdapter
        // The position is the index in the photos list, which the photos route receives along with
        // the feature id.
        photosAdapter.onFeaturePhotoClicked = { _, position ->
            navigationRouter.navigateTo(Route.FeaturePhotos(featureId, position))
        }
        waypointPhotosNested.isNestedScrollingEnabled = false
        featureViewModel.errorLiveData.observe(
                viewLifecycleOwner) { error -> logError(error)
        }
        // Lets the delete-from-collection dialog, reached through the CollectionDeleteDialog
        // route, call back into this fragment; cleared again in onDestroyView.
        deleteDialogListener.removeFeatureFromCollection = this::removeFeatureFromCollection

        panelToolbarView.setBackButtonVisibility(showBackButton)
        panelToolbarView.panelBackListener = {
            navigationRouter.onBackPressed()
        }
        // Picks the toolbar icon by feature type, tinted with the entity colour; waypoints also
        // pass their image. Any other type keeps whatever icon the toolbar already has.
        when (featureEntity.type) {
            FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createLine(requireContext(), featureEntity.color)
                )
            }
            FeatureTypeEnum.ENTITY_TYPE_POLYGON ->  {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createPolygon(requireContext(), featureEntity.color)
                )
            }
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createRecordTrack(requireContext(), featureEntity.color)
                )
            }
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createWaypoint(requireContext(), featureEntity.color, featureEntity.image)
                )
            }
            else -> {}
        }

        panelToolbarView.setTitle(featureEntity.title)

        // Besides choosing the date text, each branch switches which detail views and buttons are
        // shown. Go-to features and any other unlisted type fall into the else branch and are
        // shown like waypoints.
        val featureDateString = when (featureEntity.type) {
            FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createLine(requireContext(), featureEntity.color)
                )
                featureCoords.visibility = View.GONE
                lineAndPolygonCoords.visibility = View.VISIBLE
                editButton.visibility = View.VISIBLE
                editLabel.visibility = View.VISIBLE
                // kilometres to miles
                val distance =
                    DistanceAndAreaSumHelper.getNumberDistanceInKm(featureEntity.coordinates.toMutableList()) * MeasureDistanceFragment.MILES
                // Two decimals in the device locale, so 3.14159 becomes "3.14", or "3,14" in
                // locales that use a decimal comma.
                val formattedDistance = String.format(Locale.getDefault(), "%.2f", distance)
                polygonAndLineCoordsText.text =
                    getString(R.string.lines_length,
                        formattedDistance)
                featureEntity.date.toStringDate()
            }
            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createPolygon(requireContext(), featureEntity.color)
                )
                featureCoords.visibility = View.GONE
                lineAndPolygonCoords.visibility = View.VISIBLE
                // Polygons get no edit button; openFeatureEditor likewise has no polygon branch.
                editButton.visibility = View.GONE
                editLabel.visibility = View.GONE
                // The area goes into the string as returned by the helper, while the perimeter
                // goes through the same kilometre-to-mile path length used for lines.
                val polygonArea =
                    DistanceAndAreaSumHelper.getArea(featureEntity.coordinates.toMutableList())
                val polygonPerimeter =
                    DistanceAndAreaSumHelper.getNumberDistanceInKm(featureEntity.coordinates.toMutableList()) * MeasureDistanceFragment.MILES
                val formattedPerimeter = String.format(Locale.getDefault(), "%.2f", polygonPerimeter)
                polygonAndLineCoordsText.text = getString(
                    R.string.polygon_length,
                    polygonArea,
                    formattedPerimeter
                )
                featureEntity.date.toStringDate()
            }
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createRecordTrack(requireContext(), featureEntity.color)
                )
                featureCoords.visibility = View.GONE
                // Tracks hide the text view itself rather than its lineAndPolygonCoords container;
                // their figures appear in recordTrackDetails instead.
                polygonAndLineCoordsText.visibility = View.GONE
                recordTrackDetails.visibility = View.VISIBLE
                // Only tracks wrap the date in the "recorded" string; the other types show the
                // bare formatted date.
                getString(R.string.recorded, featureEntity.date.toStringDate())
            }
            else -> {
                panelToolbarView.setIcon(
                    ImagesMergeHelper.createWaypoint(requireContext(), featureEntity.color, featureEntity.image)
                )
                featureCoords.visibility = View.VISIBLE
                navigateToWaypointButton.visibility = View.VISIBLE
                navigateLabel.visibility = View.VISIBLE
                moveButton.visibility = View.VISIBLE
                moveLabel.visibility = View.VISIBLE
                lineAndPolygonCoords.visibility = View.GONE
                // Latitude gets a trailing comma so the two fields read as one coordinate pair,
                // each rounded to six decimals.
                waypointLatText.text =
                    formatCoordinate(featureEntity.latitude, 6) + getString(R.string.comma)
                waypointLonText.text = formatCoordinate(featureEntity.longitude, 6)
                waypointElevationText.text =
                        getString(R.string.home_elv, featureEntity.elevation.elevationInFeet)
                featureEntity.date.toStringDate()
            }
        }
        featureDate.text = featureDateString
        featureDescription.setText(featureEntity.description)
        // Time, distance and speed are filled for every type, but the track branch is the only one
        // that makes recordTrackDetails visible.
        recordTrackTimeText.text = featureEntity.time.formatSeconds()
        recordTrackDistanceText.text = String.format(
            "%s %s",
            featureEntity.getDistanceInMiles().toStringDistance(),
            getString(R.string.mi).uppercase(Locale.ROOT)
        )
        recordTrackSpeedText.text = String.format(
            "%s %s",
            featureEntity.getSpeedMilesPerHour().toStringSpeed(),
            getString(R.string.mph).uppercase(Locale.ROOT)
        )
        editButton.setOnClickListener{
            openFeatureEditor(featureEntity)
        }
        moveButton.setOnClickListener{
            // The navigate button's activated state mirrors whether go-to is running for this
            // waypoint, and moving is refused while it is.
            if (!navigateToWaypointButton.isActivated) {
                navigationRouter.navigateTo(Route.MoveWaypoint(featureId))
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.you_cant_move_waypoint_during_go_to),
                    Toast.LENGTH_LONG).show()
            }
        }
        // Runs after the location permission request is answered, and starts go-to the same way a
        // direct tap does when permission is already held.
        permissionHelper.locationPermissionCallback = {
            gotoListener.changeStatus(featureEntity)
            navigateToWaypointButton.isActivated = true
        }

        // Restores the active state when the panel is reopened for the waypoint that go-to is
        // currently targeting.
        navigateToWaypointButton.isActivated = featureEntity.id == gotoListener.waypointID
        // Go-to can be cancelled outside this panel, and this keeps the button in step when that
        // happens.
        gotoListener.onGotoCancelStateListener = {
            navigateToWaypointButton.isActivated = false
        }
        navigateToWaypointButton.setOnClickListener {

            // Three paths: without location permission, request it and let the callback above
            // finish; while active, ask before stopping go-to; otherwise start go-to at once.
            if (!permissionHelper.isLocationCheckAllowed()) {
                permissionHelper.requestLocationPermission(this)
            } else {
                if (navigateToWaypointButton.isActivated) {
                    val title = resources.getString(R.string.finish_move_to_dialog_title)
                    val description = resources.getString(R.string.finish_move_to_dialog_description)
                    DeleteWithMessageDialogFragment(title, description, {
                        // Passing null to changeStatus ends go-to rather than pointing it at
                        // another feature.
                        gotoListener.changeStatus(null)
                    }).show(childFragmentManager, "StopWayBackDialogFragment")
                } else {
                    gotoListener.changeStatus(featureEntity)
                    navigateToWaypointButton.isActivated = true
                }
            }
        }
        takePhotoButton.setOnClickListener { navigateToAddPhoto() }
        shareButton.setOnClickListener { onShareButtonClicked() }
        collectionsButton.setOnClickListener { onCollectionButtonClicked() }
        locateBackButton.setOnClickListener {
            // Waypoints centre the camera on their own point; the other types centre on the
            // central coordinate of their coordinate list.
            if (featureEntity.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                Location("").apply {
                    longitude = featureEntity.longitude
                    latitude = featureEntity.latitude
                }.also {
                    cameraListener.setupCamera(it)
                }
            } else {
                cameraListener.setupCamera(featureEntity.coordinates.getCentralGeoCoordinate())
            }
        }
        deleteButton.setOnClickListener { showDeleteDialog() }

        // Added after the setText above, so filling the field from the entity does not trigger a
        // save. The comparison also skips the write when the text equals the stored description.
        featureDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (featureEntity.description != s.toString()) {
                    featureEntity.description = s.toString()
                    featureViewModel.updateFeatureNotes(featureEntity)
                }
            }
        })
        // The pair carries the share token and the entity it was made for. A link is built from
        // the configured base path, for example a token abc gives base + "?token=abc", and then
        // wrapped as a dynamic link before sharing. The button disabled in onShareButtonClicked is
        // re-enabled here.
        featureViewModel.shareFeaturesTokenLiveData.observe(viewLifecycleOwner, {
            val token = it.first
            val featuresEntity = it.second

            val shareTitle = getString(R.string.share_title,
                featuresEntity.getFeatureTypeString(requireContext())
            )
            val shareLink =
                remoteConfig.configData.SERVER_GH_SHARE_BASE_PATH + "?token=" + token
            val dynamicLink = Firebase.createDynamicLink(
                shareLink,
                context?.packageName.toString(),
                remoteConfig.configData.SERVER_GH_FIREBASE_PREFIX,
                shareTitle,
            )
            shareButton.isEnabled = true
            shareFeatureLink(dynamicLink.uri.toString(), shareTitle)
        })
        // On failure the share button is re-enabled so the user can retry, and the error is only
        // logged.
        featureViewModel.errorShareFeatureLiveData.observe(viewLifecycleOwner, {
            shareButton.isEnabled = true
            logError(it)
        })
        // fetch all collections of the feature for the list
        featureViewModel.fetchAllCollections(featureId)
        // Each emission replaces the whole list. The container is hidden when the feature belongs
        // to no collection, and photos below follow the same rule.
        featureViewModel.fetchAllCollectionsPerFeatureLiveData.observe(viewLifecycleOwner, {
            collections.clear()
            collections.addAll(it)
            waypointCollectionRecyclerView.adapter?.notifyDataSetChanged()
            collectionsContainer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        })

        featureViewModel.fetchAllPhotosByFeature(featureId)
        featureViewModel.photosFetchedByWaypointId.observe(viewLifecycleOwner, {
            photos.clear()
            photos.addAll(it)
            waypointPhotosRecyclerView.adapter?.notifyDataSetChanged()
            photosContainer.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        })

        // When an image becomes available, it is attached to this feature in a coroutine started
        // with launch.
        getImageListener.onImageReady = { imageUrl, _ ->
            launch {
                photoWaypointViewModel.addPhotoToFeature(featureEntity.id, imageUrl)
            } }

        // The camera and storage callbacks both check both permissions, so the photo screen opens
        // only once camera and gallery are both granted, whichever answer arrives last.
        permissionHelper.cameraPermissionCallback = {
            if (hasCameraAndGalleryPermission()){
                navigateToAddPhoto()
            }
        }

        permissionHelper.storagePermissionCallback = {
            if (hasCameraAndGalleryPermission()) {
                navigateToAddPhoto()
            }
        }

        // Registered last, after the description text has already been set from the entity.
        bindDescriptionListeners()
    }

    /**
     * The photo route gets a Location built from the entity's latitude and longitude fields plus
     * the feature id, for every feature type.
     */
    private fun navigateToAddPhoto() {
        navigationRouter.navigateTo(
            Route.AddPhotoToFeature(
                Location("").also {
                    it.longitude = featureEntity.longitude
                    it.latitude = featureEntity.latitude
                },
                featureEntity.id
            )
        )
    }

    /**
     * The link is removed in the view model and the row is dropped from the adapter straight away,
     * without waiting for a refetch.
     */
    private fun removeFeatureFromCollection(collection: CollectionsEntity) {
        featureViewModel.removeCollectionFromFeatureLink(featureEntity, collection)
        collectionsAdapter.removeCollection(collection)
    }

    private fun hasCameraAndGalleryPermission(): Boolean {
        val gallery = permissionHelper.isGalleryPermissionAllowed()
        val camera = permissionHelper.isCameraPermissionAllowed()
        return gallery && camera
    }


    private fun onShareButtonClicked() {
        // Sharing needs the server to issue a token, so it is refused while offline.
        val isOffline = userPreferencesRepository.isOfflineNow
        if (isOffline) {
            showMessage(getString(R.string.no_internet))
            return
        }

        // Disabled until one of the two share observers re-enables it, which keeps repeated taps
        // from requesting several tokens.
        shareButton.isEnabled = false
        featureViewModel.generateShareLink(featureEntity)
    }

    private fun shareFeatureLink(link: String, featureTitle: String) {
        var typeName: String? = null

        // Chooses the chooser title by type; an unlisted type leaves it null.
        when (featureEntity.type) {
            FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                typeName = getString(R.string.share_line)
            }

            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> {
                typeName = getString(R.string.share_polygon)
            }

            FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                typeName = getString(R.string.share_track)
            }

            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                typeName = getString(R.string.share_waypoint)
            }

            FeatureTypeEnum.ENTITY_TYPE_GO_TO -> {
                typeName = getString(R.string.share_way_back)
            }

            else -> {}
        }

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the title, a space, then the link.
            putExtra(Intent.EXTRA_TEXT, "$featureTitle $link")
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, typeName)
        startActivity(shareIntent)
    }

    private fun onCollectionButtonClicked() {
        // Editing collections is refused offline, and the message shown is specific to feature
        // collections.
        val isOffline = userPreferencesRepository.isOfflineNow
        if (isOffline) {
            showMessage(getString(R.string.no_internet_edit_the_feature_collection))
            return
        }
        navigationRouter.navigateTo(Route.AddFeatureToCollection(featureId, showBackButton))
    }

    private fun formatCoordinate(coordinate: Double, numDecimalPlaces: Int): String {
        // Scales, rounds to an integer and scales back. For example, 51.5073509 with 6 places
        // becomes 51507350.9, rounds to 51507351 and gives "51.507351". Trailing zeros are
        // dropped, so 10.5 stays "10.5", and very small values can print in exponent form such as
        // "1.0E-4". roundToInt clamps to the Int range and throws on NaN, so six places are enough
        // for latitude and longitude but larger scales would saturate.
        val powerOf10 = 10.0.pow(numDecimalPlaces.toDouble())
        return ((coordinate * powerOf10).roundToInt() / powerOf10).toString()
    }

    /**
     * The injected listeners can outlive this view, so each one is reset to a no-op or null before
     * super, which stops them touching views from the destroyed layout.
     */
    override fun onDestroyView() {
        deleteDialogListener.removeFeatureFromCollection = null
        permissionHelper.locationPermissionCallback = {}
        permissionHelper.cameraPermissionCallback = {}
        permissionHelper.storagePermissionCallback = {}
        getImageListener.onImageReady = { _, _ -> }
        gotoListener.onGotoCancelStateListener = {}
        super.onDestroyView()
    }

    /**
     * Goes to the same route as the collections button, with the same offline check but the
     * general no-internet message.
     */
    override fun onAddCollectionClicked() {
        val isOffline = userPreferencesRepository.isOfflineNow
        if (isOffline) {
            showMessage(getString(R.string.no_internet))
            return
        }
        navigationRouter.navigateTo(Route.AddFeatureToCollection(featureId, showBackButton))
    }

    /**
     * Unlinking is not done here: the route opens a confirmation dialog, which calls back
     * removeFeatureFromCollection through deleteDialogListener.
     */
    override fun onRemoveCollectionClicked(collection: CollectionsEntity) {
        var isOffline = userPreferencesRepository.isOfflineNow
        if (isOffline) {
            showMessage(getString(R.string.no_internet))
            return
        }
        navigationRouter.navigateTo(Route.CollectionDeleteDialog(featureId, collection.id))
    }

    private fun openFeatureEditor(featuresEntity: FeaturesEntity) {
        // Waypoints navigate first and then centre the camera on their point; lines and tracks
        // centre first and then navigate. Polygons and any other type do nothing.
        when (featuresEntity.type) {
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                navigationRouter.navigateTo(Route.FeatureEdit(featuresEntity.id,showBackButton))
                Location("").apply {
                    longitude = featuresEntity.longitude
                    latitude = featuresEntity.latitude
                }.also {
                    cameraListener.setupCamera(it)
                }
            }
            FeatureTypeEnum.ENTITY_TYPE_LINE,
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                cameraListener.setupCamera(featuresEntity.coordinates.getCentralGeoCoordinate())
                navigationRouter.navigateTo(Route.FeatureEdit(featuresEntity.id, showBackButton))
            }
            else -> {}
        }
    }

    private fun showDeleteDialog() {
        // Message and title are chosen separately by type; tracks and go-to features share the
        // track message and the plain delete title.
        val message = when (featureEntity.type) {
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> resources.getString(R.string.delete_dialog_description)
            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> resources.getString(R.string.delete_polygon_dialog_description)
            FeatureTypeEnum.ENTITY_TYPE_LINE -> resources.getString(R.string.delete_line_dialog_description)
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> resources.getString(R.string.delete_dialog_track_description)
            FeatureTypeEnum.ENTITY_TYPE_GO_TO -> resources.getString(R.string.delete_dialog_track_description)
            else -> "Null"
        }
        //Title of dialog
        val title = when (featureEntity.type) {
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> resources.getString(R.string.delete_dialog_title)
            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> resources.getString(R.string.delete_polygon_dialog_title)
            FeatureTypeEnum.ENTITY_TYPE_LINE -> resources.getString(R.string.delete_line_dialog_title)
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> resources.getString(R.string.delete)
            FeatureTypeEnum.ENTITY_TYPE_GO_TO -> resources.getString(R.string.delete)
            else -> "null"
        }

        // On confirm, the feature is removed in a coroutine, and the panel is popped only after
        // removeFeature returns.
        DeleteWithMessageDialogFragment(title, message, {
            launch {
                removeFeatureViewModel.removeFeature(featureEntity)
                navigationRouter.onBackPressed()
            }
        }).show(childFragmentManager, "DeleteDialogFragment")
    }

    private fun bindDescriptionListeners() {
        // The modal panel expands on any focus change, gained or lost, and on every click in the
        // notes field.
        featureDescription.setOnFocusChangeListener { _, _ ->
            navigationRouter.expandModalPanel()
        }
        featureDescription.setOnClickListener {
            navigationRouter.expandModalPanel()
        }
    }

    /**
     * Logs at error level under a fixed tag; a null message is logged as the text "null".
     */
    private fun logError(message: String?) {
        log(Log.ERROR, "CollectionDetailsPanelFragment", message.toString())
    }

    /**
     * The result is also forwarded to permissionHelper along with the hosting activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults, requireActivity())
    }
    
    companion object {
        const val ARG_FEATURE_ID = "feature_id"
        const val ARG_IS_SHOW_BACK_BUTTON = "is_show_back_button"

        @JvmStatic
        fun newInstance(featureId: Int, isShowBackButton: Boolean): FeatureDetailsFragment {
            val args = Bundle()
            val fragment = FeatureDetailsFragment()

            args.apply {
                putInt(ARG_FEATURE_ID, featureId)
                putBoolean(ARG_IS_SHOW_BACK_BUTTON, isShowBackButton)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
