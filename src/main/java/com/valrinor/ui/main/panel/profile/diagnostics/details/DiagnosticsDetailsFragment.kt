/*
 * Shows the reconciliation entries that have not been synced as a vertical list with dividers, and
 * lets the user delete entries or leave the screen. onViewCreated finds the views, attaches the
 * adapter, then observes the view model's LiveData so that each list it emits updates both the
 * toolbar title and the adapter. Deletes made in a row are passed to the view model instead of
 * being removed from the adapter directly.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.ui.main.panel.profile.diagnostics.details.adapter.DiagnosticsDetailsRecyclerAdapter
import com.valrinor.ui.main.panel.views.PanelToolbarView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiagnosticsDetailsFragment : Hilt_DiagnosticsDetailsFragment(R.layout.fragment_main_profile_diagnostics_details) {

    /**
     * These views are assigned in onViewCreated, so reading them before that call throws.
     */
    private lateinit var panelToolbarView: PanelToolbarView
    private lateinit var btnClose: ImageView
    private lateinit var rwDiagnosticDetails: RecyclerView

    /**
     * The adapter is made once for each fragment instance, and the same instance is attached again
     * if the view is rebuilt.
     */
    private val adapter by lazy {
        DiagnosticsDetailsRecyclerAdapter()
    }

    private val viewModel: DiagnosticsDetailsViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        panelToolbarView = view.findViewById(R.id.panel_toolbar_view)
        btnClose = view.findViewById(R.id.btn_close)
        rwDiagnosticDetails = view.findViewById(R.id.rw_diagnostic_details)

        rwDiagnosticDetails.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        rwDiagnosticDetails.adapter = adapter

        // Binding to viewLifecycleOwner stops updates once the view is destroyed, so no stale
        // views get written to.
        viewModel.getNotSyncedItemsLiveData().observe(viewLifecycleOwner) {
            showNotSyncedItems(it)
        }

        setupListeners()
    }

    private fun showNotSyncedItems(list: List<ReconciliationEntity>) {
        // A list of 3 gives "Not synced 3 items", and an empty list gives "Not synced 0 items".
        panelToolbarView.setTitle("Not synced ${list.size} items")
        adapter.setupReconcileList(list)
    }

    /**
     * This closes every drawer instead of stepping back one screen, as the toolbar back action
     * does.
     */
    private fun onCloseClicked(view: View) {
        navigationRouter.closeAllDrawers()
    }

    private fun setupListeners() {
        panelToolbarView.panelBackListener = {
            navigationRouter.onBackPressed()
        }
        btnClose.setOnClickListener {
            onCloseClicked(it)
        }
        adapter.onDeleteClickListener = {
            viewModel.deleteReconcileItem(it)
        }
    }
}
