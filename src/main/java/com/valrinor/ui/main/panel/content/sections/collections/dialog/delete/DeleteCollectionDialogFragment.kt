/*
 * Shows a confirmation dialog for removing a feature from a collection. newInstance stores both
 * ids in the arguments, onCreate reads them back, and onViewCreated uses them to load the feature
 * and collection through the view model and build the confirmation message. Pressing delete opens
 * a second DeleteWithMessageDialogFragment. Confirming that one passes the collection entity to
 * the activity-scoped DeleteDialogListener callback and closes this dialog. onCreate must run
 * before onViewCreated, because the lookups depend on the ids it reads.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners.DeleteDialogListener
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteCollectionDialogFragment : Hilt_DeleteCollectionDialogFragment(R.layout.dialog_collection_delete) {

    /**
     * The value -1 survives only when no arguments bundle exists. A bundle that lacks the key
     * gives 0 from getInt instead. The later `!= -1` checks use this value to decide whether there
     * is a collection to name and to remove from.
     */
    private var collectionId = -1
    private var featureId = -1

    val viewModel by viewModels<DeleteDialogViewModel>()

    /**
     * This is activity-scoped, so it is the same instance any other object in this activity
     * injects. Whoever sets its callback receives the removal request made here.
     */
    @Inject
    lateinit var deleteDialogListener: DeleteDialogListener

    private lateinit var btnFeatureCancel: Button
    private lateinit var btnWaypointDelete: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            collectionId = it.getInt(COLLECTION_ID_KEY)
            featureId = it.getInt(FEATURE_ID_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnFeatureCancel = view.findViewById(R.id.btn_feature_cancel)
        btnWaypointDelete = view.findViewById(R.id.btn_waypoint_delete)

        // Both lookups run synchronously as soon as the view exists, before any click. The
        // entities are then captured by the message and the click lambdas below.
        val featuresEntity = viewModel.getFeatureById(featureId)
        val collectionEntity = viewModel.getCollectionById(collectionId)

        btnFeatureCancel.setOnClickListener {
            dismiss()
        }

        // For example, with collectionId 5, the description resource is filled with the feature's
        // title and the collection's name. Only the -1 case skips formatting.
        val message = if (collectionId != -1) {
            resources.getString(
                R.string.remove_waypoint_from_collection_description,
                featuresEntity.title,
                collectionEntity.name
            )
        } else {
            "Null"
        }

        val title = resources.getString(R.string.remove_waypoint_from_collection_title)

        // This button does not remove anything itself. It opens a nested confirmation dialog on
        // childFragmentManager, and only that dialog's delete action reaches the listener.
        btnWaypointDelete.setOnClickListener {
            DeleteWithMessageDialogFragment(
                title,
                message,
                deleteClickListener = {
                    if (collectionId != -1) {
                        // If no callback is registered, the invocation is skipped, but this dialog
                        // is still dismissed either way.
                        deleteDialogListener.removeFeatureFromCollection?.invoke(collectionEntity)
                    }
                    dismiss()
                },
                deleteCanceledClickListener = {
                    dismiss()
                }).show(childFragmentManager, "DeleteDialogFragment")
        }
    }

    companion object {
        private const val COLLECTION_ID_KEY = "collection_id"
        private const val FEATURE_ID_KEY = "feature_id"

        @JvmStatic
        fun newInstance(collectionId : Int, featureId: Int) =
            DeleteCollectionDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(COLLECTION_ID_KEY, collectionId)
                    putInt(FEATURE_ID_KEY, featureId)
                }
            }
    }
}
