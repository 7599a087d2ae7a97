/*
 * Checks and requests the camera, storage, fine/coarse location and background location runtime
 * permissions, and turns each request's result into either a stored callback or a toast. A screen
 * assigns the matching callback property and calls a request method with its fragment. It then has
 * to forward the request code, grant array and activity to onRequestPermissionsResult, which uses
 * the code to pick the branch. The is...Allowed checks read the current grant state from the
 * application context, so they need no activity.
 */
package com.valrinor.etc.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valrinor.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one instance for the whole app, so the callback properties are shared. A screen that
 * assigns one replaces whatever an earlier screen set, and the lambda stays referenced until it is
 * replaced.
 */
@Singleton
class PermissionHelper @Inject constructor(
    @ApplicationContext
    private val appContext: Context
) {
    /**
     * Each callback defaults to a no-op and runs only from onRequestPermissionsResult when the
     * first grant result is granted, so set it before calling the matching request method.
     */
    var cameraPermissionCallback: () -> Unit = {}
    var storagePermissionCallback: () -> Unit = {}
    var locationPermissionCallback: () -> Unit = {}
    var backgroundLocationPermissionCallback: () -> Unit = {}

    /**
     * Per the platform API, this returns false both before the permission was ever asked and after
     * the user chose not to be asked again. It returns true after an ordinary denial.
     */
    fun shouldShowRationale(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    fun isBackgroundLocationCheckAllowed(): Boolean {
        // Below Android Q, background location is not a separate permission, so the check passes
        // there without reading the grant state.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun isCameraPermissionAllowed(): Boolean {
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isGalleryPermissionAllowed(): Boolean {
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationCheckAllowed(): Boolean {
        val locationPermission = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val locationPermissionApprox = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Returns true only when both fine and coarse are granted, so a user who grants only
        // approximate location gets false.
        return locationPermissionApprox == PackageManager.PERMISSION_GRANTED &&
                locationPermission == PackageManager.PERMISSION_GRANTED
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        activity: Activity
    ) {
        // Codes not listed in the companion object fall through with no effect.
        when (requestCode) {
            LOCATION_PERMISSION_REQ -> {
                // Only the first entry is read, and for the location request that is
                // ACCESS_FINE_LOCATION, the first element of the array in
                // requestLocationPermission. An empty array, which the platform delivers when the
                // request is interrupted, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, do the location-related task
                    locationPermissionCallback()
                } else {
                    //Permission denied
                    if (shouldShowRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) &&
                        shouldShowRationale(
                            activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        // the permission can still be requested again, nothing to show
                    } else {
                        //Access to location was denied with complete denial
                        Toast.makeText(
                            appContext,
                            appContext.resources.getString(R.string.you_need_to_give_read_access_to_location),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            CAMERA_PERMISSION_REQ -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, do the camera-related task
                    cameraPermissionCallback()
                } else {
                    //Permission denied
                    if (shouldShowRationale(activity, Manifest.permission.CAMERA)) {
                        // the permission can still be requested again, nothing to show
                    } else {
                        //Access to camera was denied with complete denial
                        Toast.makeText(
                            appContext,
                            appContext.resources.getString(R.string.you_need_to_give_read_access_to_photos),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            GALLERY_PERMISSION_REQ -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, do the storage-related task
                    storagePermissionCallback()
                } else {
                    //Permission denied
                    if (shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // the permission can still be requested again, nothing to show
                    } else {
                        //Access to gallery was denied with complete denial
                        Toast.makeText(
                            appContext,
                            appContext.resources.getString(R.string.you_need_to_give_read_access_to_gallery),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            // This branch is reachable only from Android Q onward, because
            // requestBackgroundLocationPermission sends nothing on older versions.
            BACKGROUND_LOCATION_PERMISSION_REQ ->{
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, do the location-related task
                    backgroundLocationPermissionCallback()
                } else {
                    //Permission denied
                    if (shouldShowRationale(
                            activity,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        // the permission can still be requested again, nothing to show
                    } else {
                        //Access to background location was denied with complete denial
                        Toast.makeText(
                            appContext,
                            appContext.resources.getString(R.string.you_need_to_give_read_access_to_location),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    fun requestBackgroundLocationPermission(fragment: Fragment) {
        // On older versions nothing is requested and no result arrives, so
        // backgroundLocationPermissionCallback is not called; isBackgroundLocationCheckAllowed
        // returns true there instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                BACKGROUND_LOCATION_PERMISSION_REQ
            )
        }
    }

    fun requestCameraPermission(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            CAMERA_PERMISSION_REQ
        )
    }

    fun requestLocationPermission(fragment: Fragment) {
        // Both location permissions go in one request under one code, and the result handler
        // judges the pair by the fine-location entry alone.
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSION_REQ
        )
    }

    fun requestStoragePermission(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            GALLERY_PERMISSION_REQ
        )
    }

    /**
     * These request codes tie each request to its branch in onRequestPermissionsResult, so they
     * must stay distinct from any other codes the same fragment uses.
     */
    companion object {
        const val LOCATION_PERMISSION_REQ = 101
        const val CAMERA_PERMISSION_REQ = 102
        const val GALLERY_PERMISSION_REQ = 103
        const val BACKGROUND_LOCATION_PERMISSION_REQ = 104
    }
}
