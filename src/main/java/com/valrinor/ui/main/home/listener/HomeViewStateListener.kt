/*
 * Holds one replaceable callback for home view state changes, shared within an activity scope; it
 * does nothing until assigned.
 */
package com.valrinor.ui.main.home.listener

import com.valrinor.ui.main.home.states.HomeViewState

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class HomeViewStateListener @Inject constructor() {
    var onHomeViewStateChanged: (HomeViewState) -> Unit = { }
}
