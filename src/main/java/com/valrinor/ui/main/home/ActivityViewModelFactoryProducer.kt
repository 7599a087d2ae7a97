/*
 * Each call returns the host activity's default ViewModel factory, and requireActivity throws if
 * the fragment is not attached to an activity.
 */
package com.valrinor.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
