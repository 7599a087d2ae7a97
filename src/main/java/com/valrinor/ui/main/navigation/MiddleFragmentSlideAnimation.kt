/*
 * Sets all four transitions to slide resources; Route passes it for feature, collection, layer
 * category, offline map and diagnostics routes.
 */
package com.valrinor.ui.main.navigation

import com.valrinor.R

object MiddleFragmentSlideAnimation : FragmentAnimation(
    enter = R.anim.enter_from_right,
    exit = R.anim.exit_to_left,
    popEnter = R.anim.enter_from_left,
    popExit = R.anim.exit_to_right
)
