/*
 * Result of a layer sync: whether the backend fetch succeeded.
 */
package com.valrinor.ui.main.sync.usecases.layers

enum class FetchLayersState {
    SUCCESS,
    FAILED
}
