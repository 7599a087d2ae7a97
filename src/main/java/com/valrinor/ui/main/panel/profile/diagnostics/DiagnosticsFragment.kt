/*
 * Shows the sync diagnostics panel: how many items are waiting to be reconciled, when the last
 * sync happened, and a button that starts a sync. The button follows the sync state from the
 * injected listener's LiveData. While a sync runs, the button is disabled. Any other state
 * re-enables it and refreshes the item status and last sync time. A hidden tap counter on the
 * details button opens a details route after enough taps.
 */
package com.valrinor.ui.main.panel.profile.diagnostics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.ui.main.home.ReconciliationViewModel
import com.valrinor.ui.main.home.ServerSyncViewModel
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncRunningListener
import com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncState
import com.valrinor.ui.main.panel.views.PanelToolbarView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DiagnosticsFragment : Hilt_DiagnosticsFragment(R.layout.fragment_main_profile_diagnostics) {

    @Inject
    lateinit var configDataProvider: ConfigDataProvider

    private lateinit var panelToolbarView: PanelToolbarView
    private lateinit var btnSyncNow: TextView
    private lateinit var twItemsStatus: TextView
    private lateinit var lastSyncTime: TextView
    private lateinit var btnClose: ImageView
    private lateinit var btnOpenDetails: TextView
    /**
     * Taps on the details button since the last opening or view teardown.
     */
    private var tapCount = 0

    @Inject
    lateinit var syncRunningListener: SyncRunningListener

    private val serverSyncViewModel: ServerSyncViewModel by viewModels()
    private val reconciliationViewModel: ReconciliationViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the count is cleared to start fresh with
        // the next view.
        tapCount = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        panelToolbarView = view.findViewById<PanelToolbarView>(R.id.panel_toolbar_view)
        btnSyncNow = view.findViewById<TextView>(R.id.btn_sync_now)
        twItemsStatus = view.findViewById<TextView>(R.id.tw_items_status)
        lastSyncTime = view.findViewById<TextView>(R.id.last_sync_time)
        btnClose = view.findViewById<ImageView>(R.id.btn_close)
        btnOpenDetails = view.findViewById<TextView>(R.id.btn_open_details)
        updateItemsStatus()

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. The
        // views must be looked up first because the handler writes to btnSyncNow.
        syncRunningListener.syncStateLiveData.observe(viewLifecycleOwner) { this.handleSyncState(it) }

        updateLastSyncTime()
        bindListeners()
    }

    private fun handleSyncState(state: SyncState) {
        // Only RUNNING locks the button. Every other state restores it and refreshes the pending
        // count and timestamp, since a finished sync may have changed both.
        if (state == SyncState.RUNNING) {
            btnSyncNow.text = (getString(R.string.sync_in_progress))
            btnSyncNow.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            btnSyncNow.setEnabled(false)
        } else {
            btnSyncNow.text = (getString(R.string.sync_now))
            btnSyncNow.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            btnSyncNow.setEnabled(true)
            updateItemsStatus()
            updateLastSyncTime()
        }
    }

    private fun bindListeners() {
        btnSyncNow.setOnClickListener { view: View? -> this.onSyncClicked(view) }
        btnClose.setOnClickListener { view: View? -> this.onCloseClicked(view) }
        panelToolbarView.panelBackListener = { navigationRouter.onBackPressed() }
        btnOpenDetails.setOnClickListener { view: View? -> this.onOpenDetailsClicked(view) }
    }

    private fun onSyncClicked(view: View?) {
        // When offline, a message is shown and no sync starts.
        if (userPreferencesRepository.isOfflineNow) {
            showMessage(getString(R.string.no_internet))
        } else {
            // The pending count is read at click time and handed to the sync process.
            val itemsToSyncAmount: Int = reconciliationViewModel.getReconcileItemsAmount()
            serverSyncViewModel.startSyncAndReconcileProcess(itemsToSyncAmount)
        }
    }

    private fun onCloseClicked(view: View?) {
        navigationRouter.closeAllDrawers()
    }

    // The details screen only opens after many taps in a row
    private fun onOpenDetailsClicked(view: View?) {
        // The counter starts at 0 and rises only while it is 55 or less, so the 57th tap navigates
        // and resets it.
        if (tapCount > 55) {
            navigationRouter.navigateTo(Route.DiagnosticsDetails)
            tapCount = 0
        } else {
            tapCount++
        }
    }

    private fun updateLastSyncTime() {
        val formatter = "MM/dd/yyyy, hh:mm a"
        val sdf = SimpleDateFormat(formatter, Locale.getDefault())
        // The stored value is read as epoch milliseconds, as Date(Long) expects, and shown in the
        // device's default locale with a 12-hour clock.
        val lastSyncTimeValue: Long = userPreferencesRepository.lastSyncTime
        val date = Date(lastSyncTimeValue)
        lastSyncTime.text = (sdf.format(date))
    }

    private fun updateItemsStatus() {
        val itemsToSyncAmount: Int = reconciliationViewModel.getReconcileItemsAmount()
        // Any positive pending count shows the pending message; zero or a negative count shows the
        // up-to-date message.
        twItemsStatus.text = (if (itemsToSyncAmount > 0)
            getString(R.string.new_items_pending)
        else
            getString(R.string.you_are_up_to_date))
    }
}
