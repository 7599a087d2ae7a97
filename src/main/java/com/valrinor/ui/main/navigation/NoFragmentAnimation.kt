/*
 * A FragmentAnimation whose four ids all stay at their default of 0.
 */
package com.valrinor.ui.main.navigation

object NoFragmentAnimation : FragmentAnimation()
