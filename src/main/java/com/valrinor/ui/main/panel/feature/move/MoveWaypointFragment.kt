/*
 * Moves an existing feature to the map crosshair position. newInstance stores the feature id,
 * onCreate loads the entity with it, and resume or pause switches the home view into or out of
 * MoveWaypoint state. Saving copies the crosshair coordinates into the entity, hands it to the
 * view model and navigates to the waypoint route, while the two cancel controls close the drawers.
 */
package com.valrinor.ui.main.panel.feature.move

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels

import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.home.listener.HomeViewStateListener
import com.valrinor.ui.main.home.repository.CrossHairLocationRepository
import com.valrinor.ui.main.home.states.HomeViewState
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.feature.dialog.MessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoveWaypointFragment : Hilt_MoveWaypointFragment(R.layout.fragment_panel_move_waypoint) {

    /**
     * Read from the arguments in onCreate; with no arguments it stays -1 and featureEntity is
     * never set.
     */
    private var featureId: Int = -1

    private lateinit var featureEntity : FeaturesEntity

    @Inject
    lateinit var crossHairLocationRepository: CrossHairLocationRepository

    @Inject
    lateinit var homeViewStateListener: HomeViewStateListener

    private lateinit var cancelButton: AppCompatButton
    private lateinit var saveButton: AppCompatButton
    private lateinit var moveCancelButton: ImageView

    private val viewModel by viewModels<MoveWaypointViewModel>()

    private val moveViewModel: MoveWaypointViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            featureId = it.getInt(FEATURE_ID)
            // The !! throws if the view model finds no feature for this id.
            featureEntity = moveViewModel.getFeatureById(featureId)!!
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so the home view is in MoveWaypoint state only while this fragment
        // is resumed.
        homeViewStateListener.onHomeViewStateChanged(HomeViewState.Normal)
    }

    override fun onResume() {
        super.onResume()
        homeViewStateListener.onHomeViewStateChanged(HomeViewState.MoveWaypoint)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        cancelButton = view.findViewById(R.id.btn_cancel)
        saveButton = view.findViewById(R.id.btn_save)
        moveCancelButton = view.findViewById(R.id.btn_move_cancel)

        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so they never
        // touch buttons from an old view.
        crossHairLocationRepository.crossHairLocationLiveData
            .observe(viewLifecycleOwner, this::onCrossHairLocationChanged)

        moveViewModel.errorLiveData.observe(viewLifecycleOwner, this::onErrorMessage)

        saveButton.setOnClickListener(this::onSaveClicked)
        cancelButton.setOnClickListener(this::onCancelClicked)
        moveCancelButton.setOnClickListener(this::onMoveCancelClicked)
    }

    /**
     * The emitted location is ignored: any update, even null, enables saving, and onSaveClicked
     * checks the current location itself.
     */
    private fun onCrossHairLocationChanged(location: Location?) {
        saveButton.isEnabled = true
        saveButton.alpha = 1f
    }

    private fun onErrorMessage(message: String) {
        showMessage(message)
    }

    private fun onSaveClicked(view: View) = launch {
        // Uses the repository's location at tap time; if it is null nothing is saved and no
        // navigation happens.
        val location = crossHairLocationRepository.crossHairLocation ?: return@launch

        // The entity is changed in place, e.g. a crosshair at 48.2, 16.3 gives latitude 48.2 and
        // longitude 16.3 before saveLocation.
        featureEntity.latitude = location.latitude
        featureEntity.longitude = location.longitude
        moveViewModel.saveLocation(featureEntity)
        navigationRouter.navigateTo(Route.Waypoint(featureId = featureId, location, false))
    }

    /**
     * Drawers close only from the dialog's OK listener.
     */
    private fun onCancelClicked(view: View) {
        MessageDialogFragment(
            title = getString(R.string.cancel_move_waypoint_title),
            message = getString(R.string.cancel_move_waypoint_message),
            btnOk = getString(R.string.yes),
            btnCancel = getString(R.string.no),
            okClickListener = { navigationRouter.closeAllDrawers() }
        ).show(childFragmentManager, "MessageDialogFragment")
    }

    /**
     * Closes at once, without the confirmation cancelButton asks for.
     */
    private fun onMoveCancelClicked(view: View) {
        navigationRouter.closeAllDrawers()
    }

    companion object {

        private const val FEATURE_ID = "feature_id"

        @JvmStatic
        fun newInstance(featureId: Int) = MoveWaypointFragment().apply {
            arguments = Bundle().apply {
                putInt(FEATURE_ID, featureId)
            }
        }
    }
}
