/*
 * Converts a Date to whole seconds since the epoch, dropping milliseconds.
 */
package com.valrinor.ui.main.panel.feature.track.services.interactor

import java.util.Date

fun Date.timeSeconds(): Long = time / 1000
