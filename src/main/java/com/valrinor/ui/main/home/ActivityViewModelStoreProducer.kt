/*
 * Each call returns the host activity's ViewModelStore, and requireActivity throws if the fragment
 * is detached.
 */
package com.valrinor.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
