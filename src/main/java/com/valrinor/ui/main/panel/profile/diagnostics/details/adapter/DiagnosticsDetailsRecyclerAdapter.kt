/*
 * Shows reconciliation records as rows of item_diagnostics_details, giving each row its record and
 * the shared delete callback; setupReconcileList replaces the whole list and redraws it.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.profile.diagnostics.details.adapter.holders.DiagnosticsDetailsViewHolder

class DiagnosticsDetailsRecyclerAdapter: BaseRecyclerAdapter() {

    var reconcileItemsList: List<ReconciliationEntity> = emptyList()
    /**
     * Starts as a no-op. It is read at bind time, so a listener set later reaches only rows bound
     * after that.
     */
    var onDeleteClickListener: (ReconciliationEntity) -> Unit = {}

    override fun getItemCount(): Int {
        return reconcileItemsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiagnosticsDetailsViewHolder).bind(reconcileItemsList[position], onDeleteClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return DiagnosticsDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_diagnostics_details, parent, false))
    }

    fun setupReconcileList(reconcileItemsList: List<ReconciliationEntity>) {
        this.reconcileItemsList = reconcileItemsList
        // Rebinds every row without diffing; an empty list clears the view.
        notifyDataSetChanged()
    }
}
