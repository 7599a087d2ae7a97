/*
 * Holds the splash delay in milliseconds: 2000L, so two seconds.
 */
package com.valrinor.ui.setup.splash

internal object SplashConstants {
    const val DELAY = 2000L
}
