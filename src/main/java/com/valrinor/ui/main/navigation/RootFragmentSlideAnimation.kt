/*
 * Sets only exit and popExit, so enter and popEnter stay 0; it is the default animation of every
 * Route.
 */
package com.valrinor.ui.main.navigation

import com.valrinor.R

object RootFragmentSlideAnimation : FragmentAnimation(
    exit = R.anim.exit_to_left,
    popExit = R.anim.exit_to_right
)
