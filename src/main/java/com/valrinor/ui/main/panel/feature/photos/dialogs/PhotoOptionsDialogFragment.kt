/*
 * Presents a three-button options dialog for one feature photo and hands the chosen action to an
 * injected FeaturePhotoOptionsListener. The photo's id, server id and local URL travel through the
 * fragment arguments: newInstance writes them and onCreate reads them back into fields. Those
 * fields are set before onViewCreated wires the buttons. The click handlers then use them and
 * close the dialog.
 */
package com.valrinor.ui.main.panel.feature.photos.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.valrinor.R
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.feature.photos.dialogs.listener.FeaturePhotoOptionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotoOptionsDialogFragment : Hilt_PhotoOptionsDialogFragment(R.layout.dialog_feature_photo_options) {
    /**
     * Stays -1 unless onCreate finds arguments; only the delete path sends it onward, paired with
     * photoServerId.
     */
    private var photoId: Int = -1
    private lateinit var photoServerId: String
    private lateinit var photoLocalUrl: String

    private lateinit var btnSaveToPhotos: Button
    private lateinit var btnWaypointPhotoDelete: Button
    private lateinit var btnWaypointPhotoCancel: Button

    @Inject
    lateinit var featurePhotoOptionsListener: FeaturePhotoOptionsListener
    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    companion object {
        /**
         * The key strings here must match those read in onCreate; putting the values in arguments
         * lets the framework restore them when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(photoId: Int, photoServerId: String, photoLocalUrl: String) =
            PhotoOptionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("feature_photo_id", photoId)
                    putString("feature_photo_server_id", photoServerId)
                    putString("feature_photo_local_url", photoLocalUrl)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads back the three keys written by newInstance; a missing int key would yield 0 from
        // Bundle.getInt rather than -1.
        arguments?.let {
            photoId = it.getInt("feature_photo_id")
            photoServerId = it.getString("feature_photo_server_id").toString()
            photoLocalUrl = it.getString("feature_photo_local_url").toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnSaveToPhotos = view.findViewById(R.id.btn_save_to_photos)
        btnWaypointPhotoDelete = view.findViewById(R.id.btn_waypoint_photo_delete)
        btnWaypointPhotoCancel = view.findViewById(R.id.btn_waypoint_photo_cancel)

        btnSaveToPhotos.setOnClickListener { onSaveToPhotosClick(it) }
        btnWaypointPhotoDelete.setOnClickListener { onDeleteClick(it) }
        btnWaypointPhotoCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onSaveToPhotosClick(view: View) {
        // Saving needs only the local URL, so the ids are not passed here.
        featurePhotoOptionsListener.featurePhotoDownloadEvent(photoLocalUrl)
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        // When offline the dialog stays open after the message, so the user can retry or cancel;
        // only the online branch sends the delete event and dismisses.
        if (userPreferencesRepository.isOfflineNow) {
            showMessage(getString(R.string.no_internet))
        } else {
            featurePhotoOptionsListener.featurePhotoDeleteEvent(photoId, photoServerId)
            dismiss()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
