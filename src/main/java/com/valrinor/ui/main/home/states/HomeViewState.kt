/*
 * Lists the home screen's modes as singleton objects, so a when over HomeViewState can cover every
 * case.
 */
package com.valrinor.ui.main.home.states

sealed class HomeViewState {
  object Normal : HomeViewState()
  object EditWaypoint : HomeViewState()
  object EditLineOrTrack : HomeViewState()
  object CreateOfflineMap : HomeViewState()
  object MoveWaypoint : HomeViewState()
  object MeasurementTool : HomeViewState()
}
