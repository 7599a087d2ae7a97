/*
 * Shows the delete choices for an offline map: remove the whole offline map, remove only its
 * downloaded files, or cancel. newInstance stores the download state as a string argument,
 * onCreate parses it, and onViewCreated shows the files option and its divider only when the state
 * is SAVED. Clicks are forwarded to callbacks on the injected activity-scoped
 * OfflineMapDeleteOptionsListener, so the caller must set those callbacks before the user taps;
 * until then the no-op defaults run.
 */
package com.valrinor.ui.main.panel.maps.all.offline.delete

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.valrinor.R
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.maps.all.offline.delete.listener.OfflineMapDeleteOptionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class OfflineMapDeleteOptionsDialogFragment: Hilt_OfflineMapDeleteOptionsDialogFragment(R.layout.dialog_offline_map_delete_options) {
    @Inject lateinit var userPreferencesRepository: UserPreferencesRepository
    @Inject lateinit var offlineMapDeleteOptionsListener: OfflineMapDeleteOptionsListener


    lateinit var btmOfflineDeleteOfflineMap: Button
    lateinit var btnOfflineDeleteDownload: Button
    lateinit var btnOfflineDeleteCancel: Button
    lateinit var dialogDeleteDivider: View


    /**
     * Stays ABSENT when the fragment has no arguments, which hides the files option.
     */
    private var downloadState: DownloadState = DownloadState.ABSENT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetch arguments from bundle
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so toEnum always receives a non-null string.
            this.downloadState = DownloadState.toEnum(it.getString("download_state")
                .toString())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.btmOfflineDeleteOfflineMap = view.findViewById(R.id.btn_offline_delete_offline_map)
        this.btnOfflineDeleteDownload = view.findViewById(R.id.btn_offline_delete_download)
        this.btnOfflineDeleteCancel = view.findViewById(R.id.btn_offline_delete_cancel)
        this.dialogDeleteDivider = view.findViewById(R.id.dialog_delete_divider)


        // Only a SAVED map has files to remove, so every other state hides that button and the
        // divider next to it.
        if (this.downloadState != DownloadState.SAVED) {
            this.btnOfflineDeleteDownload.visibility = View.GONE
            this.dialogDeleteDivider.visibility = View.GONE
        }



        this.btmOfflineDeleteOfflineMap.setOnClickListener {this.onDeleteAllClicked(it)}
        this.btnOfflineDeleteDownload.setOnClickListener {this.onDeleteFilesClicked(it)}
        this.btnOfflineDeleteCancel.setOnClickListener {this.onCancelClicked(it)}
    }

    fun onDeleteAllClicked(view: View) {
        this.offlineMapDeleteOptionsListener.offlineMapDeleteAllClicked()
        this.dismiss()
    }

    fun onDeleteFilesClicked(view: View) {

        // While offline, the dialog shows a message and stays open, so the user can still cancel
        // or try again.
        if (userPreferencesRepository.isOfflineNow) {
            showMessage(getString(R.string.no_internet))
        } else {
            this.offlineMapDeleteOptionsListener.offlineMapDeleteFilesClicked()
            this.dismiss()
        }

    }

    fun onCancelClicked(view: View) {
        this.dismiss()
    }




    companion object{
        @JvmStatic
        fun newInstance(downloadState: String): OfflineMapDeleteOptionsDialogFragment {

            // The state goes into the arguments bundle under the same key that onCreate reads, so
            // it is still available when Android recreates the fragment.
            return OfflineMapDeleteOptionsDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString("download_state", downloadState)
                }
            }
        }
    }

}
