/*
 * Setup screen that asks for location, camera and gallery access. Each button is first styled from
 * the current grant state, and only denied buttons get a click listener that asks PermissionHelper
 * to request access. The results come back through onRequestPermissionsResult to the helper, which
 * invokes the callbacks set in onViewCreated. Those callbacks restyle the matching button and move
 * on to the loading screen once all three are granted. Back presses are swallowed while the view
 * exists, and Skip always goes to loading.
 */
package com.valrinor.ui.setup.permissions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.valrinor.R
import com.valrinor.etc.helpers.PermissionHelper
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

//--------------------------------------------------------------------------------------------
@AndroidEntryPoint
class PermissionsFragment :
    Hilt_PermissionsFragment(R.layout.fragment_permissions) {

    //----------------------------------------------------------------------------------------
    lateinit var locationBtn: TextView
    lateinit var cameraBtn: TextView
    lateinit var galleryBtn: TextView

    /**
     * Hilt injects this field when the fragment attaches, so it is ready before onViewCreated
     * reads the grant states.
     */
    @Inject
    lateinit var permissionHelper: PermissionHelper
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skip layout-level
        view.findViewById<View>(R.id.permissions_skip)
            .setOnClickListener(::onSkipClicked)

        // Location layout
        locationBtn = view.find(R.id.permissions_location_btn)
        // Camera layout
        cameraBtn = view.find(R.id.permissions_camera_btn)
        // Gallery layout
        galleryBtn = view.find(R.id.permissions_gallery_btn)

        // Check location
        if (hasLocationPermission) {
            // A granted button gets no click listener and is made non-clickable, so it cannot
            // start a request again.
            setAllowedButton(
                locationBtn,
                R.string.permission_location_allowed
            )
        } else {
            setDisabledButton(
                locationBtn,
                R.drawable.ic_permission_location,
                R.string.permission_location_disabled
            )
            // The listener is attached after setDisabledButton, which had already made the button
            // clickable.
            locationBtn.setOnClickListener(::onLocationClicked)
        }
        // Check camera
        if (hasCameraPermission) {
            setAllowedButton(
                cameraBtn,
                R.string.permission_camera_allowed
            )
        } else {
            setDisabledButton(
                cameraBtn,
                R.drawable.ic_permission_photo,
                R.string.permission_camera_disabled
            )
            cameraBtn.setOnClickListener(::onCameraClicked)
        }

        // Check gallery
        if (hasGalleryPermission) {
            setAllowedButton(
                galleryBtn,
                R.string.permission_gallery_allowed
            )
        } else {
            setDisabledButton(
                galleryBtn,
                R.drawable.ic_permission_gallery,
                R.string.permission_gallery_disabled
            )
            galleryBtn.setOnClickListener(::onGalleryClicked)
        }

        // Permission helper listeners
        permissionHelper.locationPermissionCallback = {
            setAllowedButton(locationBtn, R.string.permission_location_allowed)
            navigateIfAllGranted()
        }
        // Gallery access is requested as storage permission (see onGalleryClicked), so its result
        // arrives through the storage callback.
        permissionHelper.storagePermissionCallback = {
            setAllowedButton(galleryBtn, R.string.permission_gallery_allowed)
            navigateIfAllGranted()
        }
        // Each callback rechecks all three grants through navigateIfAllGranted, so whichever grant
        // arrives last triggers navigation, in any order.
        permissionHelper.cameraPermissionCallback = {
            setAllowedButton(cameraBtn, R.string.permission_camera_allowed)
            navigateIfAllGranted()
        }

        // Register callback
        registerBackCallback()

        // Check already granted
        navigateIfAllGranted()
    }
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permissions helper
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is what lets the helper match the request code and invoke the callbacks
        // assigned in onViewCreated. requireActivity throws if the fragment is no longer attached.
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults, requireActivity())
    }
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    val hasCameraPermission: Boolean
        get() = permissionHelper.isCameraPermissionAllowed()

    /**
     * These getters query the helper on every read and cache nothing, so a grant made elsewhere
     * shows up on the next check.
     */
    val hasGalleryPermission: Boolean
        get() = permissionHelper.isGalleryPermissionAllowed()

    val hasLocationPermission: Boolean
        get() = permissionHelper.isLocationCheckAllowed()
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    fun setAllowedButton(textView: TextView, text: Int) {
        // Granted style: grey background, secondary text colour, the granted icon, and not
        // clickable.
        styleButton(
            textView,
            text,
            R.drawable.background_grey_rounded,
            R.color.secondary_text,
            false,
            R.drawable.ic_permission_granted
        )
    }

    /**
     * Shared by both button states, so the allowed and disabled looks differ only in the arguments
     * passed here.
     */
    fun styleButton(
        textView: TextView,
        text: Int,
        background: Int,
        textColor: Int,
        clickable: Boolean,
        iconRes: Int
    ) {
        textView.setText(text)
        textView.setBackgroundResource(background)
        textView.setTextColor(resources.getColor(textColor))
        // setOnClickListener switches clickable back on. When a grant callback restyles a button
        // whose listener is already attached, this call runs afterwards, so the false value sticks
        // and taps stop.
        textView.isClickable = clickable
        // The icon goes at the start edge. Zeros mean no drawable on the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    fun setDisabledButton(textView: TextView, icon: Int, text: Int) {
        // Denied style: orange background, white text, the permission's own icon, and clickable.
        styleButton(textView, text, R.drawable.button_orange_rounded, R.color.white_only, true, icon)
    }
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    fun navigateToLoading() {
        // Navigation is handed to signInEventListener with the loading destination rather than
        // performed by this fragment.
        signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_LOADING_FRAGMENT)
    }

    // Continues only once every permission has been granted
    fun navigateIfAllGranted() {
        // This also runs at the end of onViewCreated, so when all three grants already exist the
        // screen moves on straight away.
        if (hasGalleryPermission && hasCameraPermission && hasLocationPermission) {
            navigateToLoading()
        }
    }
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    fun registerBackCallback() {
        // The callback is created enabled and is tied to viewLifecycleOwner, so the dispatcher
        // drops it when the view is destroyed and back presses then behave normally.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are ignored
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    //----------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------
    private fun onSkipClicked(view: View) {
        // Skip moves on without checking any grant.
        navigateToLoading()
    }

    private fun onLocationClicked(view: View) {
        permissionHelper.requestLocationPermission(this)
    }

    private fun onCameraClicked(view: View) {
        permissionHelper.requestCameraPermission(this)
    }

    private fun onGalleryClicked(view: View) {
        permissionHelper.requestStoragePermission(this)
    }
    //----------------------------------------------------------------------------------------
}
//----------------------------------------------------------------------------------------
