/*
 * Dialog that lets the user take a photo with the camera, pick one from the gallery, or cancel.
 * Both picker routes end in save, which turns the returned URI into a file path and passes it to
 * one of two listeners, depending on whether a feature id was supplied. When a permission is
 * missing, the click asks permissionHelper to request it. The callbacks set in onViewCreated,
 * which permissionHelper holds, relaunch the same picker. Build the dialog with newInstance so
 * onCreate finds its location and feature id.
 */
package com.valrinor.ui.main.home.dialog

import android.content.Context
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.esri.arcgisruntime.mapping.ArcGISScene
import com.valrinor.R
import com.valrinor.etc.createImageFile
import com.valrinor.etc.getPath
import com.valrinor.etc.helpers.PermissionHelper
import com.valrinor.ui.main.home.dialog.listener.GetImageListener
import com.valrinor.ui.main.home.dialog.listener.PhotoWaypointListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPhotoDialogFragment : Hilt_AddPhotoDialogFragment(R.layout.dialog_add_photo) {

    @Inject lateinit var arcGISScene: ArcGISScene
    @Inject lateinit var permissionHelper: PermissionHelper
    @Inject lateinit var photoWaypointListener: PhotoWaypointListener
    @Inject lateinit var getImageListener: GetImageListener

    private var photoUri: Uri? = null
    private lateinit var btnTakePhoto: Button
    private lateinit var btnSelectPhoto: Button
    private lateinit var btnAddPhotoCancel: Button
    private lateinit var location: Location
    /**
     * -1 means no feature, which sends the image down the photo-waypoint route in save.
     */
    private var featureId: Int = -1

    companion object {
        private const val ARG_LOCATION = "location_model"
        private const val ARG_FEATURE_ID = "feature_id"

        @JvmStatic
        fun newInstance(
            location: Location,
            featureId: Int?
        ) = AddPhotoDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_LOCATION, location)
                // A Bundle int cannot be null, so a missing feature id is stored as -1. For
                // example, newInstance(loc, null) reads back featureId == -1 and later calls
                // onPhotoWaypointReady.
                putInt(ARG_FEATURE_ID, featureId ?: -1)
            }
        }
    }

    /**
     * GetContent delivers null when the user backs out without choosing, and the dialog then
     * closes without saving anything.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) {
            dismiss()
        } else {
            save(uri)
        }
    }

    /**
     * TakePicture only reports success and writes the image into the URI given at launch, so the
     * saved image is read from photoUri rather than from the result. A false result closes the
     * dialog.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success == true) {
            photoUri?.let { uri ->
                save(uri)
            }
        } else {
            dismiss()
        }
    }

    private fun onTakePhotoClick(view: View) {
        if (permissionHelper.isCameraPermissionAllowed()) {
            // The URI is kept in a field because the camera result callback receives only a
            // success flag and needs it to locate the picture.
            photoUri = context?.createPhotoUri()
            cameraLauncher.launch(photoUri)
        } else {
            permissionHelper.requestCameraPermission(this)
        }
    }

    private fun onSelectPhotoClick(view: View) {
        if (permissionHelper.isGalleryPermissionAllowed()) {
            galleryLauncher.launch("image/*")
        } else {
            permissionHelper.requestStoragePermission(this)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // Creates a new image file and returns a content URI for it through the app's FileProvider
    fun Context.createPhotoUri(): Uri = FileProvider.getUriForFile(
        this,
        getString(R.string.FILE_PROVIDER_AUTHORITY),
        this.createImageFile()
    )

    /**
     * Resolves the content URI to a path with getPath. With featureId -1 the path goes to the
     * waypoint listener together with the dialog's location; any other value attaches it to that
     * feature through getImageListener.
     */
    private fun save(uri: Uri): Job = launch {
        dismiss()

        val imagePath = requireContext().getPath(uri).toString()

        if (featureId == -1) {
            photoWaypointListener.onPhotoWaypointReady(imagePath, location)
        } else {
            getImageListener.onImageReady(imagePath, featureId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the fragment was created with arguments lacking a location, so
            // creation must go through newInstance.
            location = it.getParcelable(ARG_LOCATION)!!
            featureId = it.getInt(ARG_FEATURE_ID)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to permissionHelper together with the activity; the helper holds the
        // callbacks assigned in onViewCreated.
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults, requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnTakePhoto = view.findViewById(R.id.btn_take_photo)
        btnSelectPhoto = view.findViewById(R.id.btn_select_photo)
        btnAddPhotoCancel = view.findViewById(R.id.btn_add_photo_cancel)

        btnTakePhoto.setOnClickListener(::onTakePhotoClick)
        btnSelectPhoto.setOnClickListener(::onSelectPhotoClick)
        btnAddPhotoCancel.setOnClickListener(::onCancelClick)

        // Reassigned on each view creation so the helper's callbacks use this fragment's
        // launchers. The camera callback creates a fresh file URI, as onTakePhotoClick does.
        permissionHelper.storagePermissionCallback = { galleryLauncher.launch("image/*") }
        permissionHelper.cameraPermissionCallback = {
            photoUri = context?.createPhotoUri()
            cameraLauncher.launch(photoUri)
        }
    }
}
