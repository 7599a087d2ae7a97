/*
 * Drives the permission helper through real permission requests on a Robolectric activity. A
 * fragment forwards each system answer to the helper, and a test routine answers the last system
 * dialog with a chosen result. The tests check which permissions each request asks for and that a
 * grant runs the callback of its kind. They also check that a denial toasts only once the system
 * will no longer show a rationale, and which grants the location checks need.
 */
package com.valrinor.etc.helpers

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrinor.R
import com.valrinor.app
import com.valrinor.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionHelperTest {

    /** Forwards results to the helper, as the app's screens do. */
    class ForwardingFragment : Fragment() {
        /**
         * Set before the fragment is added, since every result passes through it.
         */
        lateinit var helper: PermissionHelper

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // Only the request code, the results and the activity reach the helper; the permission
            // names are not passed on.
            helper.onRequestPermissionsResult(requestCode, grantResults, requireActivity())
        }
    }

    /**
     * Records which kinds of callback ran, in order.
     */
    private val calls = mutableListOf<String>()
    private lateinit var helper: PermissionHelper
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: ForwardingFragment

    @Before
    fun setUp() {
        // Each callback records its kind, so a test can see which ran and in what order.
        helper = PermissionHelper(app()).apply {
            locationPermissionCallback = { calls += "location" }
            cameraPermissionCallback = { calls += "camera" }
            storagePermissionCallback = { calls += "storage" }
            backgroundLocationPermissionCallback = { calls += "background" }
        }
        // The activity is fully set up and the fragment committed at once, so the fragment is
        // attached before any request is made.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = ForwardingFragment().also { it.helper = helper }
        activity.supportFragmentManager.beginTransaction().add(fragment, "permissions").commitNow()
    }

    /** Answers the last system permission dialog with [result] for every permission it asked. */
    private fun answer(result: Int): List<String> {
        // Robolectric keeps the last permission request made through the activity, with its
        // request code and permission names.
        val request = shadowOf(activity).lastRequestedPermission
        val asked = request.requestedPermissions
        // The result intent carries the asked names and one result per name, under the extras the
        // platform reads for permission answers.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result })
        // Dispatching the answer as the result for the internal permission-request caller sends it
        // along the same route as a real dialog's answer, on to the fragment; idling then runs
        // what that dispatch posts.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, RESULT_OK, answer)
        idleMain()
        return asked.toList()
    }

    /**
     * Sets whether the system would show a rationale for each permission; false stands for the
     * state where the system will not ask again.
     */
    private fun rationale(vararg permissions: String, show: Boolean) =
        permissions.forEach { shadowOf(app().packageManager).setShouldShowRequestPermissionRationale(it, show) }

    @Test
    fun grantedRequestsRunTheCallbackOfTheirKind() {
        helper.requestLocationPermission(fragment)
        // A location request asks for fine and coarse location together, in that order.
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), answer(PERMISSION_GRANTED))
        helper.requestCameraPermission(fragment)
        assertEquals(listOf(CAMERA), answer(PERMISSION_GRANTED))
        helper.requestStoragePermission(fragment)
        assertEquals(listOf(READ_EXTERNAL_STORAGE), answer(PERMISSION_GRANTED))
        helper.requestBackgroundLocationPermission(fragment)
        assertEquals(listOf(ACCESS_BACKGROUND_LOCATION), answer(PERMISSION_GRANTED))
        assertEquals(listOf("location", "camera", "storage", "background"), calls)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun aDenialToastsOnlyWhenTheSystemWillNotAskAgain() {
        // While a rationale would still be shown, denials show no toast.
        rationale(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA, show = true)
        helper.requestLocationPermission(fragment)
        answer(PERMISSION_DENIED)
        helper.requestCameraPermission(fragment)
        answer(PERMISSION_DENIED)
        assertEquals(0, ShadowToast.shownToastCount())

        rationale(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA, show = false)
        // With rationales off, each kind of request is denied in turn and the text of the latest
        // toast is collected.
        val toasts = listOf<(Fragment) -> Unit>(
            helper::requestLocationPermission,
            helper::requestCameraPermission,
            helper::requestStoragePermission,
            helper::requestBackgroundLocationPermission,
        ).map { request ->
            request(fragment)
            answer(PERMISSION_DENIED)
            ShadowToast.getTextOfLatestToast()
        }
        // Background location reuses the location message, while the camera and storage requests
        // each have their own.
        val expected = listOf(
            R.string.you_need_to_give_read_access_to_location,
            R.string.you_need_to_give_read_access_to_photos,
            R.string.you_need_to_give_read_access_to_gallery,
            R.string.you_need_to_give_read_access_to_location,
        ).map { app().getString(it) }
        assertEquals(expected, toasts)
        assertEquals(4, ShadowToast.shownToastCount())
        // No callback runs on a denial.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun locationChecksNeedEveryLocationPermission() {
        val shadowApp = shadowOf(app())
        // Coarse location alone is not enough; the check also needs fine location.
        shadowApp.grantPermissions(ACCESS_COARSE_LOCATION)
        assertFalse(helper.isLocationCheckAllowed())
        shadowApp.grantPermissions(ACCESS_FINE_LOCATION)
        assertTrue(helper.isLocationCheckAllowed())
        // The background check needs the background permission on top of the two already granted.
        assertFalse(helper.isBackgroundLocationCheckAllowed())
        shadowApp.grantPermissions(ACCESS_BACKGROUND_LOCATION)
        assertTrue(helper.isBackgroundLocationCheckAllowed())
    }
}
