/*
 * Drives the home map screen. It binds the map, scene and overlay views, turns map touches and
 * menu taps into navigation routes, and keeps the crosshair position, offline mode and
 * location-tracking state in step with the UI. onViewCreated does all of the wiring and starts a
 * basemap load through reloadMap; that Job is kept in mapLoadJob so showLocation can wait for it
 * before moving the camera. Every viewpoint change writes the crosshair position and map scale to
 * crossHairLocationRepository, which is read back when the map reloads and when instance state is
 * saved. Bound track-recording and go-to services feed their state into the location button and
 * the label bubble.
 */
package com.valrinor.ui.main.home

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.esri.arcgisruntime.mapping.ArcGISScene
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.mapping.view.SceneView
import com.valrinor.R
import com.valrinor.database.entity.sufficientDataForTrackSaving
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.getCurrentMapLocation
import com.valrinor.etc.elevationInFeet
import com.valrinor.etc.getMapScaleInMiles
import com.valrinor.etc.helpers.DEFAULT_ZOOM
import com.valrinor.etc.log
import com.valrinor.etc.helpers.GPSChecker
import com.valrinor.etc.helpers.PermissionHelper
import com.valrinor.etc.helpers.getCentralGeoCoordinate
import com.valrinor.etc.managers.LocationManager
import com.valrinor.etc.managers.hasInternet
import com.valrinor.receiver.listener.ConnectionStateChange
import com.valrinor.ui.main.dialogs.PermissionDialog
import com.valrinor.ui.main.home.adapter.FeaturesMapAdapter
import com.valrinor.ui.main.home.adapter.MapsExtentsAdapter
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper
import com.valrinor.ui.main.home.dialog.listener.PhotoWaypointListener
import com.valrinor.ui.main.home.extentions.setLocation
import com.valrinor.ui.main.home.listener.HomeViewStateListener
import com.valrinor.ui.main.home.listener.MapTouchListener
import com.valrinor.ui.main.home.listener.SetupCameraListener
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository
import com.valrinor.ui.main.home.states.HomeViewState
import com.valrinor.ui.main.home.views.MenuFabView
import com.valrinor.ui.main.home.views.TopLabelBubbleView
import com.valrinor.ui.main.home.views.location.LocationIconView
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import com.valrinor.ui.main.panel.feature.dialog.MessageDialogFragment
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService
import com.valrinor.ui.main.panel.feature.wayback.GoToService
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel
import com.valrinor.ui.main.panel.maps.all.showOfflineMapConfirmationDialog
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel
import com.valrinor.ui.main.panel.profile.ProfileViewModel
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The fragment is its own touch and menu listener, so every map tap and menu button arrives
 * through the override methods below.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_main_home),
  MapTouchListener.Listener, MenuFabView.Listener {
  private val homeViewModel by viewModels<HomeViewModel>()
  private val featureUpdatesViewModel by viewModels<FeatureUpdatesViewModel>()
  private val offlineMapsViewModel by viewModels<OfflineMapsViewModel>()
  private val reconciliationViewModel by viewModels<ReconciliationViewModel>()
  private val serverSyncViewModel by viewModels<ServerSyncViewModel>()
  internal val photoWaypointViewModel by viewModels<PhotoWaypointViewModel>()
  private val profileViewModel by viewModels<ProfileViewModel>()
  /**
   * activityViewModels scopes this view model to the host activity, so its isMeasurementToolActive
   * flag is shared with other fragments of that activity; the other view models live only as long
   * as this fragment.
   */
  private val measureDistanceViewModel by activityViewModels<MeasureDistanceViewModel>()
  /**
   * Created together with the fragment. It is registered with locationManager in onViewCreated and
   * removed in onDestroyView, and observeUpdateTracking also feeds it results built from recorded
   * track points.
   */
  internal val locationCallback = HomeFragmentLocationCallback(this)

  /**
   * Holds the latest basemap load started by reloadMap; showLocation joins it so the camera move
   * lands after the new map's initial viewpoint.
   */
  private var mapLoadJob: Job? = null

  private lateinit var sceneView: SceneView
  private lateinit var offlineIndicator: ImageView
  private lateinit var offlineBarIndicator: ImageView
  private lateinit var ivCompassView: View
  private lateinit var locationContainer: View
  /**
   * Internal so other code in the module can reach it; it is passed to getCurrentMapLocation each
   * time the crosshair location is recorded.
   */
  internal lateinit var cross: ImageView
  private lateinit var lat: TextView
  private lateinit var lon: TextView
  private lateinit var elv: TextView
  private lateinit var scaleBarView: AppCompatImageView
  private lateinit var dynamicMapScale: TextView
  private lateinit var topLabelBubbleContainer: TopLabelBubbleView
  internal lateinit var btnLocationSet: LocationIconView
  private lateinit var threeDBtnText: TextView
  private lateinit var btnFabThreeD: ImageView
  private lateinit var btnBasemapStyle: ImageView
  private lateinit var btnBasemapText: TextView
  private lateinit var fabPlus: FloatingActionButton

  lateinit var mapView: MapView
  lateinit var btnFabMenu: MenuFabView

  @Inject lateinit var arcGISScene: ArcGISScene
  @Inject lateinit var connectionManager: ConnectivityManager
  @Inject lateinit var connectionStateChange: ConnectionStateChange
  @Inject lateinit var createMarkerHelper: CreateMarkerHelper
  @Inject lateinit var crossHairLocationRepository: CrossHairLocationRepository
  @Inject lateinit var featuresMapAdapter: FeaturesMapAdapter
  @Inject lateinit var gotoListener: GotoListener
  @Inject lateinit var graphicsOverlay: GraphicsOverlay
  @Inject lateinit var homeViewStateListener: HomeViewStateListener
  @Inject lateinit var locationManager: LocationManager
  @Inject lateinit var offlineMapsMapAdapter: MapsExtentsAdapter
  @Inject lateinit var permissionHelper: PermissionHelper
  @Inject lateinit var photoWaypointListener: PhotoWaypointListener
  @Inject lateinit var setupCameraListener: SetupCameraListener

  /**
   * Must run before any other code touches the lateinit views. The last six views are looked up
   * inside btnFabMenu, so they must be children of that menu view.
   */
  private fun bindViews(view: View) {
    scaleBarView = view.findViewById(R.id.scale_bar_view)
    dynamicMapScale = view.findViewById(R.id.dynamic_map_scale)
    lat = view.findViewById(R.id.lat)
    lon = view.findViewById(R.id.lon)
    elv = view.findViewById(R.id.elv)
    cross = view.findViewById(R.id.cross)
    sceneView = view.findViewById(R.id.scene_view)
    mapView = view.findViewById(R.id.map_view)
    btnFabMenu = view.findViewById(R.id.btn_fab_menu)
    offlineIndicator = view.findViewById(R.id.offline_indicator)
    topLabelBubbleContainer = view.findViewById(R.id.top_label_bubble_container)
    offlineBarIndicator = view.findViewById(R.id.offline_indication_bar)
    ivCompassView = view.findViewById(R.id.iv_compass_view)
    locationContainer = view.findViewById(R.id.location_container)

    btnLocationSet = btnFabMenu.findViewById(R.id.btn_location_set)
    threeDBtnText = btnFabMenu.findViewById(R.id.three_d_btn_text)
    btnFabThreeD = btnFabMenu.findViewById(R.id.btn_fab_three_d)
    btnBasemapStyle = btnFabMenu.findViewById(R.id.btn_basemap_style)
    btnBasemapText = btnFabMenu.findViewById(R.id.btn_basemap_text)
    fabPlus = btnFabMenu.findViewById(R.id.fab_plus)
  }

  /**
   * Does nothing until a crosshair location has been recorded by a viewpoint change or a map move.
   */
  override fun onAddPhotoClick() {
    crossHairLocationRepository.crossHairLocation?.let { location ->
      navigationRouter.navigateTo(
        Route.AddPhotoToFeature(location)
      )
    }
  }

  override fun onAddWaypointClick() {
    navigationRouter.navigateTo(Route.CreateWaypoint)
  }

  /**
   * The location button's go-to flag follows the binder's way-back LiveData for as long as the
   * view lifecycle lasts.
   */
  override fun onBindGotoService(gotoServiceBinder: GoToService.GoToTrackBinder) {
    topLabelBubbleContainer.setGoToServiceBinder(viewLifecycleOwner, gotoServiceBinder)
    gotoServiceBinder.getWayBackStateChangeListener().observe(viewLifecycleOwner) { isWayBack ->
      btnLocationSet.isGoToTrackingActive = isWayBack
    }
  }

  /**
   * Observers are tied to viewLifecycleOwner, so binding again after the view is recreated
   * registers fresh ones. Each of the two launched coroutines waits for one event from the
   * service.
   */
  override fun onBindTrackService(serviceBinder: RecordingTrackService.RecordingTrackBinder) {
    topLabelBubbleContainer.setServiceBinder(viewLifecycleOwner, serviceBinder)
    serviceBinder.stateChangeListener.observe(viewLifecycleOwner) { isRecording ->
      btnLocationSet.isRecordTrackingActive = isRecording
    }
    observeUpdateTracking(serviceBinder)
    observeFinishTrackingEvents(serviceBinder)
  }

  /**
   * The checks run in order: foreground location permission, then background permission behind an
   * explanatory dialog, then GPS. The record-track screen opens only when all three pass, and
   * after a background grant the flow continues in backgroundLocationPermissionCallback.
   */
  override fun onCreateRecordTrackClick() {
    when {
      !permissionHelper.isLocationCheckAllowed() -> permissionHelper.requestLocationPermission(this)
      !permissionHelper.isBackgroundLocationCheckAllowed() -> {
        val title = getString(R.string.background_permission_title)
        val description = getString(R.string.background_permission_description)
        PermissionDialog(title, description)
          .apply {
            givePermissionClickListener = {
              permissionHelper.requestBackgroundLocationPermission(this@HomeFragment)
            }
          }
          .show(childFragmentManager, "BackgroundPermissionDescriptionDialog")
      }
      GPSChecker.isEnabled(requireActivity()) -> navigationRouter.navigateTo(Route.AddRecordTrack)
      else -> showGpsDisabledDialog()
    }
  }

  /**
   * The map is disposed and location updates are stopped before super, while the views are still
   * bound.
   */
  override fun onDestroyView() {
    mapView.dispose()
    locationManager.removeUpdates(locationCallback)
    mapView.graphicsOverlays.clear()
    super.onDestroyView()
  }

  /**
   * Ignored while measuring. The feature is looked up in the latest LiveData value, so a tap
   * before the first emission or on an unknown id opens nothing but still clears the location
   * change.
   */
  override fun onLineClick(featureId: Int) {
    if (!measureDistanceViewModel.isMeasurementToolActive)
    {
      val feature = featureUpdatesViewModel.observeFeatureUpdatesLiveData.value?.find {
        it.id == featureId
      }
      feature?.let {
        navigationRouter.closeAllDrawers()
        // Only the line and track types have routes. The camera target is the central coordinate
        // of the feature's points.
        when (feature.type) {
          FeatureTypeEnum.ENTITY_TYPE_LINE -> navigationRouter.navigateTo(
            Route.Line(
              feature.id, feature.coordinates.getCentralGeoCoordinate(), false
            )
          )
          FeatureTypeEnum.ENTITY_TYPE_TRACK -> navigationRouter.navigateTo(
            Route.RecordTrack(
              feature.id, feature.coordinates.getCentralGeoCoordinate(), false
            )
          )
          else -> Unit
        }
      }
      btnLocationSet.removeLocationChange()
    }
  }

  /**
   * While the measurement tool is active, a tap adds a measuring point to the shared overlay
   * instead of opening the screen about that location.
   */
  override fun onMapClick(latitude: Double, longitude: Double) {
    if (measureDistanceViewModel.isMeasurementToolActive)
    {
      measureDistanceViewModel.addMeasureDistanceIcon(requireContext(), graphicsOverlay, latitude, longitude)
    } else {
      navigationRouter.navigateTo(Route.AboutLocation(Location("").also { it.latitude = latitude; it.longitude = longitude }))
    }
  }

  /**
   * Dragging the map stops following the device and records the new crosshair position and scale.
   */
  override fun onMapMoved() {
    btnLocationSet.disableLocationTracking()
    crossHairLocationRepository.crossHairLocation = mapView.getCurrentMapLocation(cross)
    crossHairLocationRepository.zoomLevel = mapView.mapScale
  }

  /**
   * Creating an offline map needs a connection, so in offline mode this only shows a message.
   */
  override fun onNewOfflineMapClick() {
    if (userPreferencesRepository.isOfflineNow) {
      showMessage(getString(R.string.no_internet))
    } else {
      showOfflineMapConfirmationDialog {
        navigationRouter.navigateTo(Route.NewOfflineMap)
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // The map's rendering is paused and resumed together with the fragment.
    mapView.pause()
  }

  /**
   * Follows the same lookup and measuring rules as onLineClick, but every feature it finds opens
   * as a polygon, whatever its type.
   */
  override fun onPolygonClick(featureId: Int) {
    if (!measureDistanceViewModel.isMeasurementToolActive)
    {
      val feature = featureUpdatesViewModel.observeFeatureUpdatesLiveData.value?.find {
        it.id == featureId
      }
      feature?.let {
        navigationRouter.closeAllDrawers()
        navigationRouter.navigateTo(
          Route.Polygon(
            feature.id, feature.coordinates.getCentralGeoCoordinate(), false
          )
        )
      }
      btnLocationSet.removeLocationChange()
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwards the results to permissionHelper, which holds the location permission callbacks
    // assigned in onViewCreated.
    permissionHelper.onRequestPermissionsResult(
      requestCode,
      grantResults,
      requireActivity()
    )
  }

  override fun onResume() {
    super.onResume()
    mapView.resume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // With no crosshair location yet, 0.0 and 0.0 are stored, so a restore centers on latitude 0,
    // longitude 0 at the saved scale.
    val location = crossHairLocationRepository.crossHairLocation
    outState.putDouble("latitude", location?.latitude ?: 0.0)
    outState.putDouble("longitude", location?.longitude ?: 0.0)
    outState.putDouble("zoomLevel", mapView.mapScale)
  }

  override fun onStartMeasurementClick()
  {
    navigationRouter.navigateTo(Route.MeasureDistance)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews(view)
    // The injected scene goes to the scene view, while the map view gets its map from reloadMap
    // below.
    sceneView.scene = arcGISScene
    mapView.graphicsOverlays.add(graphicsOverlay)
    // The touch listener receives the shared overlay and reports map events back to this fragment
    // as its Listener.
    mapView.setOnTouchListener(
      MapTouchListener(
        requireContext(),
        mapView,
        graphicsOverlay,
        this@HomeFragment
      )
    )
    mapView.isAttributionTextVisible = false
    mapView.addMapRotationChangedListener {
      // The compass turns opposite to the map: a map rotation of 30 degrees sets the icon to -30.
      ivCompassView.rotation = -(mapView.mapRotation).toFloat()
    }
    mapView.addMapScaleChangedListener {
      val scale = mapView.getMapScaleInMiles(scaleBarView)

      // Scales up to 0.99 mile show one decimal, so 0.42 gives 0.4; larger scales are truncated,
      // so 3.8 gives 3. String.format uses the default locale, so the decimal separator may be a
      // comma.
      val formattedDynamicScale = if (scale.toFloat() <= 0.99f) {
        val oneDecimalScale = String.format("%.1f", scale)
        getString(R.string.miles_scale, oneDecimalScale)
      } else {
        getString(R.string.miles_scale, scale.toInt().toString())
      }

      dynamicMapScale.text = formattedDynamicScale
    }

    // The basemap load starts before any camera move, so the showLocation calls below can join its
    // Job.
    reloadMap()

    // Saved state restores the last crosshair position and scale. Without it, the camera goes to
    // the device's last known location at DEFAULT_ZOOM.
    savedInstanceState?.let {
      val latitude = it.getDouble("latitude")
      val longitude = it.getDouble("longitude")
      val zoomLevel = it.getDouble("zoomLevel")
      val location = Location("")
      location.longitude = longitude
      location.latitude = latitude
      showLocation(
        location = location,
        zoomLevel = zoomLevel
      )
    } ?: startLocationLoad()

    btnFabThreeD.apply {
      // The label names the mode a tap switches to, showing 2D while 3D is on. Clicks only flip
      // the preference and the label.
      threeDBtnText.text = getString(
        if (userPreferencesRepository.isMap3d) R.string.two_d else R.string.three_d
      )
      setOnClickListener {
        if (!userPreferencesRepository.isMap3d) {
          threeDBtnText.text = getString(R.string.two_d)
          userPreferencesRepository.isMap3d = true
        } else {
          threeDBtnText.text = getString(R.string.three_d)
          userPreferencesRepository.isMap3d = false
        }
      }
    }

    // A non-null feature starts navigation toward it and closes the drawers; null stops the go-to
    // service.
    gotoListener.onGotoListener = { feature ->
      if (feature != null) {
        GoToService.start(requireContext(), feature)
        navigationRouter.closeAllDrawers()
      } else {
        GoToService.finish(requireContext())
      }
    }

    topLabelBubbleContainer.moveToWaypointModalContainer.setOnClickListener {
      // Taps act only while a move-to is running. Confirming hides the bubble and clears the go-to
      // status.
      if (topLabelBubbleContainer.isMoveToLocationActive) {
        val title = resources.getString(R.string.finish_move_to_dialog_title)
        val description = resources.getString(R.string.finish_move_to_dialog_description)
        val dialog = DeleteWithMessageDialogFragment(title, description, {
          topLabelBubbleContainer.moveToWaypointModalContainer.visibility = View.GONE
          gotoListener.changeStatus(null)
        })
        dialog.show(childFragmentManager, "StopWayBackDialogFragment")
      }
    }


    btnBasemapStyle.setOnClickListener {
      val isOffline = userPreferencesRepository.isOfflineNow
      // The style advances through next, which is given the offline flag, and the map is reloaded
      // to show the new style.
      userPreferencesRepository.baseMapStyle = userPreferencesRepository.baseMapStyle.next(isOffline)
      btnBasemapText.setText(userPreferencesRepository.baseMapStyle.baseMapId)
      reloadMap()
    }

    offlineIndicator.setOnClickListener {
      // Offline mode can be toggled only while a real connection exists; manuallyChanged and
      // isOfflineNow always flip together.
      if (connectionManager.hasInternet()) {
        connectionStateChange.manuallyChanged = !connectionStateChange.manuallyChanged
        userPreferencesRepository.isOfflineNow = !userPreferencesRepository.isOfflineNow
        val message = if (userPreferencesRepository.isOfflineNow) {
          getString(R.string.you_are_offline)
        } else {
          getString(R.string.you_are_online)
        }
        showMessage(message)
      } else {
        showMessage(getString(R.string.no_internet_toast))
      }
    }

    ivCompassView.setOnClickListener {
      mapView.setViewpointRotationAsync(0.0)
    }

    btnBasemapText.setText(userPreferencesRepository.baseMapStyle.baseMapId)

    // Each emission hands the full list to its adapter inside a launched coroutine.
    offlineMapsViewModel.offlineMapsUpdates.observe(viewLifecycleOwner) { maps ->
      launch { offlineMapsMapAdapter.set(maps) }
    }

    featureUpdatesViewModel.observeFeatureUpdatesLiveData.observe(viewLifecycleOwner) { features ->
      launch { featuresMapAdapter.set(features) }
    }

    featureUpdatesViewModel.messageLiveData.observe(viewLifecycleOwner) { result ->
      log(Log.ERROR, "HomeFragment", result.toString())
    }

    // Records the offline state at setup so the observer below reloads the map only on a real
    // change, not when the LiveData first delivers the same value.
    var isOffline: Boolean
    offlineIndicator.setImageResource(
      if (userPreferencesRepository.isOfflineNow) {
        isOffline = true
        R.drawable.ic_offline_indicator
      } else {
        isOffline = false
        R.drawable.ic_online_indicator
      }
    )

    offlineBarIndicator.visibility = if (userPreferencesRepository.isOfflineNow) {
      View.VISIBLE
    } else {
      View.GONE
    }

    userPreferencesRepository.offlineModeLiveData.observe(viewLifecycleOwner) {
      offlineIndicator.setImageResource(
        if (it) R.drawable.ic_offline_indicator else R.drawable.ic_online_indicator
      )
      offlineBarIndicator.visibility = if (it) {
        View.VISIBLE
      } else {
        View.GONE
      }
      // Example: offline at setup, then an online emission reloads the map and sets isOffline to
      // false; a repeated false does nothing.
      if (isOffline != it) {
        reloadMap()
        isOffline = it
      }

      // Every online emission, including the first, starts a sync with the current count of items
      // to reconcile.
      if (!it) {
        val reconcileItemsAmount = reconciliationViewModel.getReconcileItemsAmount()
        serverSyncViewModel.startSyncAndReconcileProcess(reconcileItemsAmount)
      }
    }

    // Applied once from the stored preference, then again on every change.
    showMapCoordinates(profileViewModel.getDoHideMapCoordinates())
    profileViewModel.doHideMapCoordinatesLiveData.observe(viewLifecycleOwner, ::showMapCoordinates)

    btnFabMenu.setListener(this@HomeFragment)
    // The menu's placement follows the map tool location preference, both now and on later
    // changes.
    btnFabMenu.setScreenUiLocation(profileViewModel.getMapToolLocation())
    profileViewModel.mapToolLocationLiveData.observe(viewLifecycleOwner) { location ->
      btnFabMenu.setScreenUiLocation(location)
    }

    // Other code asks for camera moves through this listener; tracking is disabled unless the
    // caller passes false.
    setupCameraListener.onSetupCamera = { location, disableLocationTracking ->
      setupCamera(location, disableLocationTracking)
    }

    // Each ready photo waypoint is handled in its own coroutine by photoWaypointCoroutine, which
    // is given this fragment.
    photoWaypointListener.onPhotoWaypointReady = { imageUrl, location ->
      launch {
        photoWaypointCoroutine(this@HomeFragment, imageUrl, location)
      }
    }

    btnLocationSet.startLocationTrackingGlobal = {
      permissionHelper.requestLocationPermission(
        this@HomeFragment
      )
    }

    // The button reports a point, a scale and a rotation. The rotation is negated before it is
    // applied, and a null point or rotation leaves that part of the view as it is.
    btnLocationSet.onChangeUserLocation = { point, zoomLevel, rotation ->
      point?.let { mapView.setViewpointCenterAsync(it, zoomLevel) }
      rotation?.let { mapView.setViewpointRotationAsync(-it) }
    }

    // Runs on every viewpoint change, including programmatic ones, so reloadMap and
    // onSaveInstanceState always read the latest crosshair and scale.
    mapView.addViewpointChangedListener {
      crossHairLocationRepository.crossHairLocation = mapView.getCurrentMapLocation(cross)
      crossHairLocationRepository.zoomLevel = mapView.mapScale
    }

    homeViewStateListener.onHomeViewStateChanged = ::onHomeViewStateChanged

    // Updates are set up before the permission check; once permission is granted, the callback
    // below repeats the setup after the camera move.
    locationManager.setup(locationCallback)

    if (!permissionHelper.isLocationCheckAllowed()) {
      permissionHelper.requestLocationPermission(this@HomeFragment)
    }

    // After a grant, the camera moves to the last known location and only then is locationManager
    // set up again.
    permissionHelper.locationPermissionCallback = {
      startLocationLoad(onLoaded = { locationManager.setup(locationCallback) })
    }

    // Picks up onCreateRecordTrackClick after background permission is granted.
    permissionHelper.backgroundLocationPermissionCallback = {
      if (GPSChecker.isEnabled(requireActivity())) {
        navigationRouter.navigateTo(Route.AddRecordTrack)
      } else {
        showGpsDisabledDialog()
      }
    }
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // Repeats the restore done in onViewCreated; each call launches its own showLocation, and both
    // wait for the same map load.
    savedInstanceState?.let {
      val latitude = it.getDouble("latitude")
      val longitude = it.getDouble("longitude")
      val zoomLevel = it.getDouble("zoomLevel")
      val location = Location("")
      location.longitude = longitude
      location.latitude = latitude
      showLocation(
        location = location,
        zoomLevel = zoomLevel
      )
    }
  }

  /**
   * Waypoints use their own latitude and longitude rather than a central coordinate; the lookup
   * and measuring rules match onLineClick.
   */
  override fun onWaypointClick(featureId: Int) {
    if (!measureDistanceViewModel.isMeasurementToolActive) {
      val feature = featureUpdatesViewModel.observeFeatureUpdatesLiveData.value?.find {
        it.id == featureId
      }
      feature?.let {
        navigationRouter.navigateTo(
          Route.Waypoint(
            feature.id,
            Location("").apply {
              latitude = feature.latitude
              longitude = feature.longitude
            },
            false
          )
        )
      }
      btnLocationSet.removeLocationChange()
    }
  }

  private fun showMapCoordinates(doHide: HideMapCoordinatesEnum?) {
    // Only YES hides the coordinates; null and every other value show them.
    locationContainer.visibility = if (doHide == HideMapCoordinatesEnum.YES) View.GONE else View.VISIBLE
  }

  private fun onHomeViewStateChanged(state: HomeViewState) {
    // Only Normal makes hidden controls visible again, and it applies the coordinate preference
    // rather than forcing the coordinates visible.
    when(state) {
      HomeViewState.CreateOfflineMap -> {
        offlineIndicator.visibility = View.GONE
        btnFabMenu.visibility = View.GONE
        locationContainer.visibility = View.GONE
        ivCompassView.visibility = View.GONE
      }
      HomeViewState.EditLineOrTrack -> {
        fabPlus.visibility = View.GONE
        btnFabThreeD.visibility = View.GONE
      }
      HomeViewState.EditWaypoint -> {
        fabPlus.visibility = View.GONE
        btnFabThreeD.visibility = View.GONE
      }
      HomeViewState.MoveWaypoint -> {
        fabPlus.visibility = View.GONE
        btnFabThreeD.visibility = View.GONE
      }
      HomeViewState.Normal -> {
        fabPlus.visibility = View.VISIBLE
        btnFabThreeD.visibility = View.VISIBLE
        offlineIndicator.visibility = View.VISIBLE
        btnFabMenu.visibility = View.VISIBLE
        showMapCoordinates(profileViewModel.getDoHideMapCoordinates())
        ivCompassView.visibility = View.VISIBLE
      }
      HomeViewState.MeasurementTool -> {
        fabPlus.visibility = View.GONE
        btnFabThreeD.visibility = View.GONE
      }
    }
  }

  /**
   * Waits for a basemap load in progress, whose initial viewpoint would otherwise replace this
   * one. The returned future of setViewpointAsync is not awaited. mapLoadedListener runs right
   * after the request is issued, not after the viewpoint has been reached.
   */
  private fun showLocation(
    location: Location,
    zoomLevel: Double,
    mapLoadedListener: () -> Unit = {}
  ): Job = launch {
    // join returns at once when no load was started or the load has finished, and it also waits
    // for a cancelled load to complete.
    mapLoadJob?.join()
    mapView.setViewpointAsync(Viewpoint(location.latitude, location.longitude, zoomLevel))
    mapLoadedListener()
    // The location button is set up only after the camera request, so it starts from the new
    // viewpoint.
    btnLocationSet.setup()
  }

  private fun observeFinishTrackingEvents(
    serviceBinder: RecordingTrackService.RecordingTrackBinder
  ) = launch {
    // Waits for a single finish event from the service, then clears the record flag.
    val finishTrackingChannel = serviceBinder.finishTrackingListener.safeSubscription()
    val feature = finishTrackingChannel.receive()
    btnLocationSet.isRecordTrackingActive = false

    // open the track edit card only when the track has enough data to be saved
    if (feature.sufficientDataForTrackSaving()) {
      topLabelBubbleContainer.hideRecordingTrackBubble()
      // The camera centers on the track's central coordinate before the edit card opens.
      setupCamera(feature.coordinates.getCentralGeoCoordinate())
      navigationRouter.navigateTo(
        Route.FeatureEdit(
          feature.id,
          false,
          false,
          true
        )
      )
    } else {
      topLabelBubbleContainer.hideRecordingTrackBubble()
    }
  }

  private fun reloadMap() {
    // An unfinished load is cancelled before a new one starts, and mapLoadJob then points to the
    // new load.
    if (mapLoadJob?.isActive == true) {
      mapLoadJob?.cancel()
    }
    mapLoadJob = launch {
      try {
        // The new map opens at the crosshair position, or at DEFAULT_UNKNOWN_LOCATION before one
        // is known, at the current scale, so a style switch keeps the view. If getMap returns
        // null, no viewpoint is set and mapView.map becomes null.
        val location = crossHairLocationRepository.crossHairLocation ?: DEFAULT_UNKNOWN_LOCATION
        mapView.map = homeViewModel.getMap().apply {
          this?.initialViewpoint = Viewpoint(
            location.latitude,
            location.longitude,
            mapView.mapScale
          )
        }
      } catch (e: CancellationException) {
        e.printStackTrace()
      }
    }
  }

  private fun observeUpdateTracking(
    serviceBinder: RecordingTrackService.RecordingTrackBinder
  ): Job = launch {
    // Receives only one update. Its last coordinate goes to locationCallback as if it were a
    // device fix, so the coordinate list must not be empty.
    val updateTrackingChannel = serviceBinder.updateTrackingListener.safeSubscription()
    val feature = updateTrackingChannel.receive()

    val latitude = feature.coordinates[feature.coordinates.lastIndex].latitude
    val longitude = feature.coordinates[feature.coordinates.lastIndex].longitude

    val location = Location("")
    location.longitude = longitude
    location.latitude = latitude

    locationCallback.onLocationResult(LocationResult.create(listOf(location)))
  }

  private fun setupCamera(
    location: Location,
    disableLocationTracking: Boolean = true
  ) {
    // Callers that pass false keep the button following the device while the camera moves.
    if (disableLocationTracking) {
      btnLocationSet.disableLocationTracking()
    }
    mapView.setLocation(location)
  }

  internal fun updateCoordinateLabels(location: Location) {
    // NaN values show as 0.0. The altitude is truncated before conversion, so 12.9 becomes 12 and
    // then passes through elevationInFeet.
    val latValue = if (location.latitude.isNaN())
      0.0
    else
      location.latitude
    val lonValue = if (location.longitude.isNaN())
      0.0
    else
      location.longitude
    val elvValue = if (location.altitude.isNaN())
      0.0
    else
      location.altitude

    lat.text = getString(R.string.home_lat, latValue)
    lon.text = getString(R.string.home_lon, lonValue)
    elv.text = getString(R.string.home_elv, elvValue.toInt().elevationInFeet)
  }

  private fun showGpsDisabledDialog() {
    val title = getString(R.string.gps_not_enabled_title)
    val message = getString(R.string.gps_not_enabled_message)
    // The settings button opens the system location source settings screen.
    val gpsDisabledDialog = MessageDialogFragment(
      title,
      message,
      getString(R.string.settings),
      getString(R.string.cancel),
      {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
      }
    )
    gpsDisabledDialog.show(childFragmentManager, "MessageDialogFragment")
  }

  private fun startLocationLoad(onLoaded: () -> Unit = {}) = launch {
    // Runs inside a coroutine so the suspending fetch can complete; onLoaded runs right after the
    // camera request is issued.
    showLocation(fetchLastLocation(), DEFAULT_ZOOM, onLoaded)
  }

  @SuppressLint("MissingPermission")
  private suspend fun fetchLastLocation(): Location {
    if (!permissionHelper.isLocationCheckAllowed()) {
      return DEFAULT_UNKNOWN_LOCATION
    } else {
      return suspendCoroutine { cont ->
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
          .addOnCompleteListener { task ->
            cont.resume(task.takeIf { it.isSuccessful }?.result ?: DEFAULT_UNKNOWN_LOCATION)
          }
      }
    }
  }

  companion object {
    const val MEASURE_POINT_ATTRIBUTE_ID = "measure_point_attribute_id"
    const val MEASURE_LINE_ATTRIBUTE_ID = "measure_line_attribute_id"
  }
}
